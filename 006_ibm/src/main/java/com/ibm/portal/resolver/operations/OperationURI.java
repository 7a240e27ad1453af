/*
 * Converts between an operation's parts (an id, an optional resource URI and a map of string-array
 * arguments) and a single "op" URI of the form op:id(json). newInstance builds that URI by writing
 * the arguments, with the resource URI added under the resourceURI key, as one JSON object between
 * the parentheses. The URI-parsing constructor reverses this: it splits out the id, streams the
 * JSON back into the argument map, and then lifts the resourceURI entry out of the map into its
 * own field. The two constructors meet in the same state, so the getters work the same whichever
 * way an instance was built.
 */
package com.ibm.portal.resolver.operations;

import com.ibm.portal.resolver.exceptions.uri.InvalidURISchemeException;
import com.ibm.portal.resolver.exceptions.uri.MissingTokenException;
import com.ibm.portal.resolver.service.PocURIFactory;
import com.ibm.portal.resolver.uri.BaseURI;
import com.ibm.portal.streaming.json.DefaultJsonContentHandler;
import com.ibm.portal.streaming.json.JSONHandlerFactory;
import com.ibm.portal.streaming.json.JsonParserReader;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Instances are built in one step by either constructor; only resourceURI and the contents of args
 * can differ after construction.
 */
public class OperationURI extends BaseURI implements Constants
{
    private static final String COPYRIGHT = 
        "Licensed Materials - Property of Northwind Systems, 5724-E76, 5724-E77, 5724-I29 and 5655-Y16, " +
        "(C) Copyright Northwind Systems 2001, 2014 - All Rights reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or " + 
        "disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";   
    
    /**
     * Gates all tracing in this class, so nothing is formatted unless FINE logging is on for this
     * logger.
     */
    private final static Level LOG_LEVEL = Level.FINE;
    private final static String CLASS_NAME = OperationURI.class.getName();
    private final static Logger LOGGER = Logger.getLogger(CLASS_NAME);
    
    /**
     * Used only when no URI factory is given and the URI string is put together by hand.
     */
    private final static String SCHEME_SEPARATOR = ":";
    private final static String ARGUMENTS_START = "(";
    private final static String ARGUMENTS_END = ")";
    
    /**
     * The full operation URI: the parsed input in one constructor, the result of newInstance in
     * the other.
     */
    private final URI uri;
    private final String id;
    /**
     * Not final because the parsing constructor sets it late, and only when the arguments hold a
     * resourceURI entry.
     */
    private URI resourceURI;
    /**
     * The parsing constructor fills this map; the other constructor replaces it with the caller's
     * map.
     */
    private Map<String, String[]> args = new HashMap<String, String[]>();
    
    /**
     * @param id  The operation identifier
     * @param resourceURI  The resource URI - may be null
     * @param args  The operation arguments - may be null
     * @param uriFactory The URIFactory service
     * @param jsonFactory the JSON factory service
     * @throws URISyntaxException 
     * @throws IOException 
     */
    public OperationURI(String id, URI resourceURI, Map<String, String[]> args,
                    PocURIFactory uriFactory, JSONHandlerFactory jsonFactory)
                throws URISyntaxException, IOException
    {
        this.id = id;
        this.resourceURI = resourceURI;
        this.args = args;
        // When args is null, the field stays null.
        this.uri = newInstance(id, resourceURI, args, jsonFactory, uriFactory);
    }
    
    /**
     * @param uri
     *            the input URI
     * @param uriFactory
     *            the URIFactory service
     * @param jsonFactory
     *            the JSON Factory Service
     * @throws IOException
     * @throws URISyntaxException
     */
    public OperationURI(URI uri, PocURIFactory uriFactory, JSONHandlerFactory jsonFactory)
                    throws URISyntaxException, IOException
    {
        // These checks run only with assertions enabled; the code below still handles a null
        // uriFactory.
        assert uri != null;
        assert uriFactory != null;
        
        final boolean loggable = LOGGER.isLoggable(LOG_LEVEL);
        if (loggable)
            LOGGER.entering(CLASS_NAME, "OperationURI", uri);
        
        // The comparison is case-sensitive, so a URI whose scheme is "OP" is rejected.
        if (!Constants.OPERATION_URI_SCHEME.equals(uri.getScheme()))
            throw new InvalidURISchemeException(Constants.OPERATION_URI_SCHEME, uri);
        
        this.uri = uri;
        
        final String schemeSpecificPart = uri.getSchemeSpecificPart();
        
        // The id is the text before the first "(", and the arguments run up to the last ")". For
        // op:copy(x), the id is "copy" and the argument text is "x".
        final int schemeSeparatorIndex = schemeSpecificPart.indexOf(ARGUMENTS_START);
        final int schemeEndIndex = schemeSpecificPart.lastIndexOf(ARGUMENTS_END);
        // This rejects a missing "(" (-1), an empty id as in op:(x) (index 0), and a ")" that
        // comes before the first "(".
        if ((schemeSeparatorIndex <= 0) || (schemeEndIndex <= schemeSeparatorIndex))
            throw new MissingTokenException("operationID", this.uri);
        
        this.id = schemeSpecificPart.substring(0, schemeSeparatorIndex);
        if (loggable)
            LOGGER.logp(LOG_LEVEL, CLASS_NAME, "OperationURI", "Operation id = {0}", this.id);
        
        // The last ")" is used so that parentheses inside JSON values do not end the arguments
        // early; any text after it is dropped, so op:copy(a)b gives the argument text "a".
        final String argumentString = schemeSpecificPart.substring(schemeSeparatorIndex + 1,
                        schemeEndIndex);
        // substring never returns null, so this only skips the empty case: op:copy() leaves args
        // empty and resourceURI null.
        if ((argumentString != null) && (argumentString.length() > 0))
        {
            if (loggable)
                LOGGER.logp(LOG_LEVEL, CLASS_NAME, "OperationURI", "Argument string: {0}",
                        argumentString);
            final JsonParserReader reader = jsonFactory.createJsonParserReader(new StringReader(argumentString));
            JsonParserReader.Entry entry = reader.getNextEntry();
            
            // One list is reused for every member; it is cleared at each member start, and toArray
            // copies it into a new array, so clearing it later does not change values already
            // stored.
            List<String> args = new ArrayList<String>();
            String key = null;
            
            while (entry != null)
            {
                final JsonParserReader.TYPE type = entry.getType();
                if (type == JsonParserReader.TYPE.START_MEMBER)
                {
                    key = entry.readString();
                    args.clear();
                }
                else if (type == JsonParserReader.TYPE.START_STRING)
                {
                    // Every string met between a member's start and end is added, so each member
                    // ends up as a String[] however many strings it held.
                    args.add(entry.readString());
                }
                else if (type == JsonParserReader.TYPE.END_MEMBER)
                {
                    // If a key appears twice, the later member replaces the earlier one in the
                    // map.
                    this.args.put(key, args.toArray(new String[args.size()]));
                }
                
                entry = reader.getNextEntry();
            }
            
            if (loggable)
            {
                
                // Each argument is logged on its own line as key = [v1, v2].
                LOGGER.logp(LOG_LEVEL, CLASS_NAME, "OperationURI", "Operation arguments");
                for (final Map.Entry<String,String[]> arg : this.args.entrySet())
                {
                    key = arg.getKey();
                    final String[] values = arg.getValue();
                    final StringBuilder builder = new StringBuilder();
                    builder.append("[");
                    if ((values != null) && (values.length > 0))
                    {
                        boolean first = true;
                        for (final String str : values)
                        {
                            if (!first)
                            {
                                builder.append(", ");
                            }
                            else
                            {
                                first = false;
                            }
                            builder.append(str);
                        }
                    }
                    builder.append("]");
                    LOGGER.logp(LOG_LEVEL, CLASS_NAME, "OperationURI", key + " = " + builder.toString());
                }
            }
            
            // Removing the entry keeps getArguments to the operation's own arguments; only the
            // first value is used as the resource URI.
            final String[] resourceURIstring = this.args.remove(RESOURCE_URI);
            if ((resourceURIstring != null) && (resourceURIstring.length > 0))
            {
                if (uriFactory != null)
                {
                    this.resourceURI = uriFactory.createURI(resourceURIstring[0]);
                }
                else
                {
                    this.resourceURI = new URI(resourceURIstring[0]);
                }
            }
        }
    }
    
    /**
     * @return the identifier
     */
    public String getIdentifier()
    {
        // The text before the first "(" when parsed, or the id passed to the other constructor.
        return this.id;
    }
    
    /**
     * @return the resource URI - may be null
     */
    public URI getResourceURI()
    {
        return this.resourceURI;
    }

    /**
     * @return the URI
     */
    public URI getURI()
    {
        return this.uri;
    }
    
    /**
     * Returns the field itself, not a copy, so changes the caller makes alter this object; it is
     * null when the first constructor was given null arguments.
     */
    public Map<String, String[]> getArguments()
    {
        return this.args;
    }

    /**
     * @return the URI as a string
     */
    @Override
    public String toString()
    {
        // Gives the text of the stored URI, not a string rebuilt from the id and arguments.
        return this.uri.toString();
    }
    
    /**
     * @param id  The operation identifier
     * @param resourceURI  The resource URI - may be null
     * @param arguments  The operation arguments - may be null
     * @param jsonFactory
     * @param uriFactory the pocURIFactory
     * @return the operation URI
     * @throws URISyntaxException 
     * @throws IOException 
     */
    public final static URI newInstance(String id, URI resourceURI, Map<String, String[]> arguments,
                    JSONHandlerFactory jsonFactory, PocURIFactory uriFactory)
                throws URISyntaxException, IOException
    {
        assert id != null;
        assert uriFactory != null;
        
        // Computed once, so the entry and exit traces agree for this call.
        final boolean loggable = LOGGER.isLoggable(LOG_LEVEL);
        if (loggable)
            LOGGER.entering(CLASS_NAME, "newInstance", new Object[] { id, resourceURI, arguments });
        
        // A copy of the caller's map, so the resourceURI entry stays out of the caller's map.
        final Map<String, String[]> args;
        if (arguments != null)
            args = new HashMap<String, String[]>(arguments);
        else
        	args = new HashMap<String, String[]>();
        
        // Add the resource URI to the args
        if (resourceURI != null)
            args.put(RESOURCE_URI, new String[] { resourceURI.toString() });
        
        // The scheme-specific part starts as id followed by "(", for example "copy(".
        final StringWriter schemeSpecificPart = new StringWriter();
        schemeSpecificPart.append(id).append(ARGUMENTS_START);
        final StringWriter argumentString = new StringWriter();
        
        // With no arguments and no resource URI, no JSON is written and the argument text stays
        // empty.
        if (args.size() > 0)
        {
            final DefaultJsonContentHandler contentHander = jsonFactory.createJsonContentHandler(argumentString);
            
            contentHander.startDocument();
            contentHander.startObject();
            
            // HashMap iteration order is unspecified, so the order of members in the generated
            // JSON can differ between calls with equal maps.
            for (final Map.Entry<String, String[]> arg : args.entrySet())
            {
                final String[] values = arg.getValue();
                // Null or empty values are written as a member with no value, several values as an
                // array, and exactly one value as a plain string.
                if ((values == null) || (values.length <= 0))
                {
                    contentHander.jsonMember(arg.getKey());
                }
                else if (values.length > 1)
                {
                    contentHander.jsonMember(arg.getKey(), values);
                }
                else
                {
                    contentHander.jsonMember(arg.getKey(), values[0]);
                }
            }
            contentHander.endObject();
            contentHander.endDocument();
        }
        
        // The JSON text is passed with the writer to the inherited encode helper, and the closing
        // ")" is added only afterwards.
        encode(schemeSpecificPart, argumentString.toString());
        schemeSpecificPart.write(ARGUMENTS_END);
        
        final String uriPart = schemeSpecificPart.toString();
        URI uri;
        // Without a factory the URI is parsed from "op:" plus the part, so "copy()" becomes
        // op:copy().
        if (uriFactory != null)
        	uri = uriFactory.createURI(Constants.OPERATION_URI_SCHEME, uriPart);
        else
        	uri = new URI(Constants.OPERATION_URI_SCHEME + SCHEME_SEPARATOR + uriPart);        
        
        if (loggable)
            LOGGER.exiting(CLASS_NAME, "newInstance", uri);

        return uri;
    }
}

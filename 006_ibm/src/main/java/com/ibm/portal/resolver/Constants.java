package com.ibm.portal.resolver;

import com.ibm.portal.resolver.bindings.HttpBinding;
import com.ibm.portal.resolver.bindings.HttpDeleteBinding;
import com.ibm.portal.resolver.bindings.HttpGetBinding;
import com.ibm.portal.resolver.bindings.HttpPostMultipartMimeBinding;
import com.ibm.portal.resolver.bindings.HttpPostUrlEncodedBinding;
import com.ibm.portal.resolver.bindings.WpSelectionBinding;
import com.ibm.portal.resolver.data.CreateDataSinkFactoryEx;
import com.ibm.portal.resolver.data.DataSinkFactoryEx;
import com.ibm.portal.resolver.data.DataSourceFactoryEx;
import com.ibm.portal.resolver.data.DeleteDataSinkFactoryEx;
import com.ibm.portal.resolver.data.UpdateDataSinkFactoryEx;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * Interface that declares some useful constants.
 * </p>
 * 
 */
public interface Constants
{
    /**
     * Name of the <tt>pocURI</tt> parameter.
     */
    public static final String KEY_POCURI_PARAM = "pocURI";

    /**
     * The scheme of portlet URIs.
     */
    public static final String SCHEME_PORTLET = "portlet";

    /**
     * The scheme of portlet redirect URIs.
     */
    public static final String SCHEME_REDIRECT = "redirect";

    /**
     * The extension point identifier for the content resolver service extensions.
     */
    public static final String RESOLVER_EXTENSION_POINT = ResolutionService.class.getName();

    /**
     * The extension point identifier for the data source factory extensions.
     */
    public static final String DATA_SOURCE_FACTORY_EXTENSION_POINT = DataSourceFactoryEx.class.getName();

    /**
     * The extension point identifier for the data sink factory extensions.
     */
    public static final String DATA_SINK_FACTORY_EXTENSION_POINT = DataSinkFactoryEx.class.getName();

    /**
     * The extension point identifier for the create data sink factory extensions.
     */
    public static final String CREATE_DATA_SINK_FACTORY_EXTENSION_POINT = CreateDataSinkFactoryEx.class.getName();

    /**
     * The extension point identifier for the update data sink factory extensions.
     */
    public static final String UPDATE_DATA_SINK_FACTORY_EXTENSION_POINT = UpdateDataSinkFactoryEx.class.getName();

    /**
     * The extension point identifier for the delete data sink factory extensions.
     */
    public static final String DELETE_DATA_SINK_FACTORY_EXTENSION_POINT = DeleteDataSinkFactoryEx.class.getName();

    /**
     * Help constant for the HTTP binding.
     */
    public static final Binding HTTP_BINDING = new HttpBinding()
    {
        // The plain HTTP binding reports GET, the same verb as HTTP_GET_BINDING. The two are still
        // distinct objects and are listed separately in every array below.
        @Override
        public String getMethod()
        {
            return "GET";
        }

        // Names the binding by its interface, not by this anonymous class, whose generated name
        // depends on its position among the anonymous classes in this file.
        @Override
        public String toString()
        {
            return HttpBinding.class.getName();
        }
    };

    /**
     * Help constant for the HTTP GET binding.
     */
    public static final Binding HTTP_GET_BINDING = new HttpGetBinding()
    {
        // Same verb as HTTP_BINDING, so callers that must tell the two apart have to compare the
        // objects or their types, not getMethod().
        @Override
        public String getMethod()
        {
            return "GET";
        }

        // Reports HttpGetBinding's name, so this constant's toString() stays the same when
        // constants are added or reordered above it.
        @Override
        public String toString()
        {
            return HttpGetBinding.class.getName();
        }
    };

    /**
     * Help constant for the HTTP POST binding.
     */
    public static final Binding HTTP_POST_BINDING = new HttpPostUrlEncodedBinding()
    {
        // URL-encoded form posts. The multipart variant below also reports POST, so getMethod()
        // alone cannot tell the two apart.
        public String getMethod()
        {
            return "POST";
        }

        // Reports HttpPostUrlEncodedBinding's name instead of the anonymous class name.
        @Override
        public String toString()
        {
            return HttpPostUrlEncodedBinding.class.getName();
        }
    };

    /**
     * Help constant for the multipart/form-data variant of the HTTP POST binding.
     */
    public static final Binding HTTP_MULTIPART_POST_BINDING = new HttpPostMultipartMimeBinding()
    {
        // Multipart/form-data posts report the same verb as HTTP_POST_BINDING; only the binding
        // type carries the encoding.
        public String getMethod()
        {
            return "POST";
        }

        // Reports HttpPostMultipartMimeBinding's name instead of the anonymous class name.
        @Override
        public String toString()
        {
            return HttpPostMultipartMimeBinding.class.getName();
        }
    };

    /**
     * Help constant for the HTTP DELETE binding.
     */
    public static final Binding HTTP_DELETE_BINDING = new HttpDeleteBinding()
    {
        // The only binding that reports DELETE. It appears in ALL_BINDINGS but in neither default
        // array.
        public String getMethod()
        {
            return "DELETE";
        }

        // Reports HttpDeleteBinding's name instead of the anonymous class name.
        @Override
        public String toString()
        {
            return HttpDeleteBinding.class.getName();
        }
    };

    /**
     * Help constant for the Portal Selection binding.
     */
    public static final Binding WP_SELECTION_BINDING = new WpSelectionBinding()
    {
        // Three of the six binding constants report GET: HTTP_BINDING, HTTP_GET_BINDING and this
        // one.
        @Override
        public String getMethod()
        {
            return "GET";
        }

        // Reports WpSelectionBinding's name instead of the anonymous class name.
        @Override
        public String toString()
        {
            return WpSelectionBinding.class.getName();
        }
    };

    /**
     * The three GET bindings. The compiler rejects an initializer that names a field declared
     * further down, so arrays stay below the bindings and sets below the arrays.
     * DEFAULT_BINDING_SET copies this array when the interface is initialized, so later writes to
     * its elements do not reach the set.
     */
    public static final Binding[] DEFAULT_BINDINGS =
    { HTTP_BINDING, HTTP_GET_BINDING, WP_SELECTION_BINDING };

    /**
     * DEFAULT_BINDINGS in the same order, plus both POST bindings: five entries.
     */
    public static final Binding[] DEFAULT_POST_BINDINGS =
    { HTTP_BINDING, HTTP_GET_BINDING, WP_SELECTION_BINDING, HTTP_POST_BINDING, HTTP_MULTIPART_POST_BINDING };

    /**
     * Every binding constant, six entries; HTTP_DELETE_BINDING appears only here and in
     * ALL_BINDING_SET.
     */
    public static final Binding[] ALL_BINDINGS =
    { HTTP_BINDING, HTTP_GET_BINDING, WP_SELECTION_BINDING, HTTP_POST_BINDING, HTTP_MULTIPART_POST_BINDING,
            HTTP_DELETE_BINDING };

    /**
     * Constant that defines a set containing the <code>HTTP</code> and the <code>HTTP GET</code> and the
     * <code>WP Selection</code> binding.
     */
    public static final Set<Binding> DEFAULT_BINDING_SET = Collections.unmodifiableSet(new HashSet<Binding>(Arrays
            .asList(DEFAULT_BINDINGS)));

    /**
     * Constant that defines a set containing the <code>HTTP</code> and the <code>HTTP GET</code> and the
     * <code>WP Selection</code> and the <code>HTTP POST</code> binding and the <code>HTTP multipart POST</code> binding.
     */
    public static final Set<Binding> DEFAULT_POST_BINDING_SET = Collections.unmodifiableSet(new HashSet<Binding>(Arrays
            .asList(DEFAULT_POST_BINDINGS)));

    /**
     * Constant that defines a set containing all of the supported bindings.
     */
    public static final Set<Binding> ALL_BINDING_SET = Collections.unmodifiableSet(new HashSet<Binding>(Arrays
            .asList(ALL_BINDINGS)));

    /**
     * <p>
     * Name of <tt>Location</tt> elements of content requests that indicates that this is a Portlet Content Location.
     * </p>
     */
    public static final String PORTLET_CONTENT_LOCATION_TYPE = Constants.class.getPackage().getName() + ".portlet";

    /**
     * <p>
     * Name of the (single valued) <tt>mime-type</tt> property in portlet content location descriptors that defines the
     * requested content type. For defined property values refer to javax.activation.MimeType.getValue
     * </p>
     */
    public static final String KEY_MIME_TYPE = "mime-type";

    /**
     * <p>
     * Name of the (single valued) <tt>uri</tt> property in portlet content location descriptors that defines the
     * concrete URI of a request.
     * </p>
     */
    public static final String KEY_URI = "uri";

    /**
     * <p>
     * Name of the (single valued) <tt>urile</tt> property in portlet content location descriptors that defines the
     * concrete URI of a request.
     * </p>
     */
    public static final String KEY_UNENCODED_URI = "urile";

    /**
     * <p>
     * Name of the <tt>verb</tt> property in portlet content location descriptors that defines the operation(s) in the
     * context of the request which are allowed to be performed if such an operation is requested (SHOULD be used).
     * </p>
     * 
     * @deprecated Use the {@link #KEY_MODE} parameter instead.
     */
    @Deprecated
    public static final String KEY_VERB = "verb";

    /**
     * <p>
     * Name of the <tt>mode</tt> property in portlet content location descriptors that defines the operation(s) in the
     * context of the request which are allowed to be performed if such an operation is requested (SHOULD be used).
     * </p>
     * <p>
     * <tt>Digest</tt>-<tt>Mode</tt> combinations are used as consistency check for the (raw) crawling of
     * {@link ResourceLocation}s.
     * </p>
     * 
     */
    public static final String KEY_MODE = "mode";

    /**
     * <p>
     * Name of the (single valued) <tt>digest</tt> property which is is included in a request to provide the
     * {@link Digest} of the {@link ResourceLocation} together with the operation(s) retrieved from its {@link Location}.
     * </p>
     * <p>
     * <tt>Digest</tt>-<tt>Mode</tt> combinations are used as consistency check for the (raw) crawling of
     * {@link ResourceLocation}s.
     * </p>
     * 
     * @see EntityTagHash
     */
    public static final String KEY_DIGEST = "digest";

    /**
     * <p>
     * Name of the <tt>locale</tt> property in portlet content location descriptors that provides access to the locale
     * used in the request.
     * </p>
     */
    public static final String KEY_LOCALE = "locale";

    /**
     * <p>
     * Name of the (single valued) <tt>time-zone</tt> property in portlet content location descriptors that provides
     * access to the time zone used in the request.
     * </p>
     */
    public static final String KEY_TIME_ZONE = "time-zone";

    /**
     * <p>
     * Name of the (single valued) <tt>calendar</tt> property in portlet content location descriptors that provides
     * access to the calendar system used in the request.
     * </p>
     */
    public static final String KEY_CALENDAR = "calendar";

    /**
     * <p>
     * String that defines a <tt>download</tt> operation in the context of a content request.
     * </p>
     */
    public static final String VALUE_DOWNLOAD = "download";

    /**
     * <p>
     * String that defines an <tt>upload</tt> operation in the context of a content request.
     * </p>
     */
    public static final String VALUE_UPLOAD = "upload";

    /**
     * <p>
     * String that defines a <tt>view</tt> operation in the context of a content request.
     * </p>
     */
    public static final String VALUE_VIEW = "view";

    /**
     * <p>
     * String that defines a <tt>lookup</tt> operation in the context of a content request.
     * </p>
     */
    public static final String VALUE_LOOKUP = "lookup";

    /**
     * <p>
     * String that defines a <tt>refresh</tt> operation in the context of a content request.
     * </p>
     */
    public static final String VALUE_REFRESH = "refresh";

    /**
     * <p>
     * String that defines a <tt>replace</tt> operation in the context of a content request.
     * </p>
     */
    public static final String VALUE_REPLACE = "replace";

    /**
     * <p>
     * String that defines a <tt>update</tt> operation in the context of a content request.
     * </p>
     */
    public static final String VALUE_UPDATE = "update";

    /**
     * <p>
     * String that defines a <tt>merge</tt> operation in the context of a content request.
     * </p>
     */
    public static final String VALUE_MERGE = "merge";

    /**
     * <p>
     * String that defines a <tt>delete</tt> operation in the context of a content request.
     * </p>
     */
    public static final String VALUE_DELETE = "delete";

    /**
     * <p>
     * String that defines a <tt>drop</tt> operation in the context of a content request.
     * </p>
     */
    public static final String VALUE_DROP = "drop";

    /**
     * <p>
     * Name of the <tt>pragma</tt> property in portlet content location descriptors that defines values a content user
     * agent MUST return to the portal server in order to allow the portal server to do an appropriate caching of the
     * result (content provider hint).
     * </p>
     */
    public static final String KEY_PRAGMA = "pragma";

    /**
     * <p>
     * String that defines values for the <tt>pragma</tt> key for maxAge defined in seconds.
     * </p>
     */
    public static final String KEY_MAX_AGE = "max-age";

    /**
     * <p>
     * String that defines values for the <tt>pragma</tt> key which indicates special cases for caching, such as for
     * example style# or /skins#language#xx
     * </p>
     */
    public static final String KEY_VARY = "vary";

    /**
     * <p>
     * String that defines values for the <tt>pragma</tt> key that defines the caching policy. <br/>
     * The following values are supported:
     * <ul>
     * <li>private - content may be cached by the requesting client only</li>
     * <li>public - content may be cached by any intermediary</li>
     * <li>nocache - no caching allowed. All requests will be routed to the content provider/InputStreamCreator</li>
     * <li>limited - indicates that caching should be done for the current request only</li>
     * <li>none - unspecified policy which may get interpreted by the respective RC based on other given hints</li>
     * <li>may-revalidate - the content may be cached, but retrieved resources should be revalidated.</li>
     * <li>must-revalidate - the content MUST be revalidated by the user agent before allowing access to the content by
     * a user</li>
     * <li>no-store - cached content must not be stored in a temporary file on disk</li> <br/>
     * <br/>
     * The following table shows all possible combinations of the values of the CacheCapability and the CacheScope and
     * the CachePolicy and PortalCacheScope fields assuming that only one of the capabilities is given in the request.
     * <table border=1>
     * <tr>
     * <th>Field</th>
     * <th>Value</th>
     * <th>Meaning</th>
     * </tr>
     * <tr>
     * <td>cache-policy</td>
     * <td>private | public | no-cache | none</td>
     * <td>Indicates whether the cache is private, public or denied. Private also means cached only by the client.</td>
     * </tr>
     * <tr>
     * <td>cache-scope</td>
     * <td>limited | none</td>
     * <td>Limited indicates that there is a constraint in regard to the scope where the content should be valid (e.g.
     * session). The scope is provided in the context field.</td>
     * <tr>
     * </tr>
     * <tr>
     * <td>user-context</td>
     * <td>ID</td>
     * <td>Mandatory: The scope is for this user - i.e., the content is valid for this user only</td>
     * </tr>
     * <tr>
     * <td>project-context</td>
     * <td>ID</td>
     * <td>Optional: The scope is for this project - i.e., the content is valid for this project only</td>
     * </tr>
     * <tr>
     * <td>virtual-portal-context</td>
     * <td>ID</td>
     * <td>Optional: The scope is for this Portal - i.e., the content is valid for this Portal only</td>
     * </tr>
     * </table>
     * 
     * </ul>
     */
    public static final String KEY_CACHE_POLICY = "cache-policy";

    /**
     * <p>
     * String that defines values for the <tt>pragma</tt> key that indicates if the request affects the caching
     * scope/context.
     * <ul>
     * <li>limited - indicates that caching should be done for the current request only</li>
     * <li>none - indicates that caching should apply to all instances</li>
     * <li>none - no context available which may get interpreted by the respective RC based on other given hints</li>
     * </ul>
     * </p>
     */
    public static final String KEY_CACHE_SCOPE = "cache-scope";

    /**
     * <p>
     * String that defines values for the <tt>pragma</tt> key that provides a user context. <br/>
     * The context with this name is used by the input stream creator to return consistent content which requires
     * regeneration. The actual name schema is free defined. For example it can be <br/>
     * &lt;seurity_domain&gt;:&lt;user_name&gt;
     * </p>
     */
    public static final String KEY_USER_CONTEXT = "user-context";

    /**
     * <p>
     * String that defines values for the <tt>pragma</tt> key that provides a project context. <br/>
     * The context with this name is used by the input stream creator to return consistent content which requires
     * regeneration. The actual name schema is free defined. For example it can be &lt;seurity_name&gt;:&lt;project
     * name&gt;
     * </p>
     */
    public static final String KEY_PROJECT_CONTEXT = "project-context";

    /**
     * <p>
     * String that defines values for the <tt>pragma</tt> key that provides a virtual portal context. <br/>
     * The context with this name is used by the input stream creator to return consistent content which requires
     * regeneration. The actual name schema is free defined. For example it can be
     * &lt;seurity_name&gt;:&lt;portal_name&gt;
     * </p>
     */
    public static final String KEY_VIRTUAL_PORTAL_CONTEXT = "virtual-portal-context";

    /**
     * <p>
     * String that defines values for the <tt>pragma</tt> key "must-revalidate" option. <br/>
     * This option permits caching. However, previously retrieved resources should be verified before other attempts to
     * retrieve them
     * </p>
     */
    public static final String VALUE_MUST_REVALIDATE = "must-revalidate";

    /**
     * <p>
     * String that defines values for the <tt>pragma</tt> key "no-store" option. <br/>
     * This option disallows storing the retrieved content within temporary files when it was used to fulfill a request.
     * </p>
     */
    public static final String VALUE_NO_STORE = "no-store";

    /**
     * <p>
     * String that defines values for the <tt>pragma</tt> key "undefined" option. <br/>
     * This value will replace the cacheability property of an existing pragma if not set explicitly.
     * </p>
     */
    public static final String VALUE_UNDEFINED = "undefined";

    /**
     * <p>
     * String that defines values for the <tt>pragma</tt> key "private" option. <br/>
     * This option permits caching for the specific user.
     * </p>
     */
    public static final String VALUE_PRIVATE = "private";

    /**
     * <p>
     * String that defines values for the <tt>pragma</tt> key "none" option. <br/>
     * Provides no caching information. The content will be cached based on other available hints.
     * </p>
     */
    public static final String VALUE_NONE = "none";

    /**
     * <p>
     * String that defines values for the <tt>pragma</tt> key "public" option. <br/>
     * This option permits general caching.
     * </p>
     */
    public static final String VALUE_PUBLIC = "public";

    /**
     * <p>
     * String that defines a <tt>cache-control</tt> key to be added to the content request headers by the portal server
     * in order to instruct the current content handler not the use its filesystem cache. When this key is added, the
     * content locator is not able to perform the local file caching. The key is intended to be used internally between
     * the content handlers to establish proper setup for the response header.
     * </p>
     */
    public static final String KEY_CACHE_CONTROL = "cache-control";

    /**
     * <p>
     * String that defines values for the <tt>Cache-Control</tt> key "no-cache" option. <br/>
     * This instructs the content handler not to use its cache.
     * </p>
     */
    public static final String VALUE_NO_CACHE = "no-cache";

    /**
     * <p>
     * String that defines values for the <tt>Cache-Control</tt> key "cache" option. <br/>
     * Instructs the content handler to cache its content internally and advise its content consumers to do the same
     * </p>
     */
    public static final String VALUE_CACHE = "cache";

    /**
     * A key which associates an aspect with the request
     */
    public static final String KEY_ASPECT = "aspect";

    /**
     * A key which associates a representation mode with the request.
     */
    public static final String KEY_REPRESENTATION_MODE = "rep";

    /**
     * String that defines a value for the representation mode which requests a full representation.
     */
    public static final String VALUE_REPRESENTATION_FULL = "full";

    /**
     * String that defines a value for the representation mode which requests a medium representation.
     */
    public static final String VALUE_REPRESENTATION_MEDIUM = "medium";

    /**
     * String that defines a value for the representation mode which requests a compact representation.
     */
    public static final String VALUE_REPRESENTATION_COMPACT = "compact";

    /**
     * String that defines a value for the representation mode which requests an empty representation.
     */
    public static final String VALUE_REPRESENTATION_EMPTY = "empty";

    /**
     * @deprecated Use {@link #VALUE_REPRESENTATION_FULL} instead.
     */
    @Deprecated
    public static final String KEY_REPRESENTATION_FULL = "full";

    /**
     * @deprecated Use {@link #VALUE_REPRESENTATION_MEDIUM} instead.
     */
    @Deprecated
    public static final String KEY_REPRESENTATION_MEDIUM = "medium";

    /**
     * @deprecated Use {@link #VALUE_REPRESENTATION_COMPACT} instead.
     */
    @Deprecated
    public static final String KEY_REPRESENTATION_COMPACT = "compact";

    /**
     * @deprecated Use {@link #VALUE_REPRESENTATION_EMPTY} instead.
     */
    @Deprecated
    public static final String KEY_REPRESENTATION_EMPTY = "empty";

    /**
     * <p>
     * A key to associate an URL with a request which returns a URL with the same state as the current request after
     * applying any parameter changes.
     * </p>
     * <p>
     * It is set by the HTTP GET and POST binding of the actual portlet service.
     * </p>
     * <p>
     * When set this URL is provided by clients in case of export data types which can be sent by reference only.
     * </p>
     */
    public static final String KEY_STATE_URL = "stateURL";
    
    /**
     * Compile-time constant, so javac copies 1024 into calling classes; a changed value reaches
     * them only after they are recompiled.
     */
    public static final int DEFAULT_BUFFER_SIZE = 1024;
}

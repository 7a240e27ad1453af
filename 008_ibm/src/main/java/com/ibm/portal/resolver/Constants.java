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
 * Fields of an interface are implicitly public, static and final and initialize in textual order,
 * so each binding must be declared above the arrays that list it; a forward reference by simple
 * name does not compile. The groups nest: DEFAULT_BINDINGS has 3 bindings, DEFAULT_POST_BINDINGS
 * adds the two POST bindings for 5, and ALL_BINDINGS adds DELETE for 6. The arrays keep this
 * declared order, while the sets built from them are HashSets, so their iteration order is
 * unspecified; the sets are also unmodifiable, so add or remove throws
 * UnsupportedOperationException. The extension point names are fully qualified class names, for
 * example "com.ibm.portal.resolver.data.DataSourceFactoryEx", and PORTLET_CONTENT_LOCATION_TYPE
 * evaluates to "com.ibm.portal.resolver.portlet". The deprecated KEY_REPRESENTATION_* names hold
 * the same strings as the VALUE_REPRESENTATION_* constants, so either spelling compares equal.
 */
public interface Constants {
    /**
     * Extension point for resolver extensions.
     */
    public static final String RESOLVER_EXTENSION_POINT = ResolutionService.class.getName();
    
    /**
     * Extension point for preferred DataSourceFactoryEx extensions.
     */
    public static final String DATA_SOURCE_FACTORY_EXTENSION_POINT = DataSourceFactoryEx.class.getName();
    
    /**
     * Extension point for preferred DataSinkFactoryEx extensions.
     */
    public static final String DATA_SINK_FACTORY_EXTENSION_POINT = DataSinkFactoryEx.class.getName();

    /**
     * Extension point for preferred CreateDataSinkFactoryEx extensions.
     */
    public static final String CREATE_DATA_SINK_FACTORY_EXTENSION_POINT = CreateDataSinkFactoryEx.class.getName();
    
    /**
     * Extension point for preferred UpdateDataSinkFactoryEx extensions.
     */
    public static final String UPDATE_DATA_SINK_FACTORY_EXTENSION_POINT = UpdateDataSinkFactoryEx.class.getName();
    
    /**
     * Extension point for preferred DeleteDataSinkFactoryEx extensions.
     */
    public static final String DELETE_DATA_SINK_FACTORY_EXTENSION_POINT = DeleteDataSinkFactoryEx.class.getName();
    
    /**
     * Generic HTTP binding object.
     */
    public static final Binding HTTP_BINDING = new HttpBinding() {
        
        // The generic binding still reports GET, the same method as HTTP_GET_BINDING; the two stay
        // distinct objects of different binding types, and both sit in every binding group.
        @Override
        public String getMethod() {
            return "GET";
        }
        
        @Override
        public String toString() {
            // Names the implemented binding interface,
            // "com.ibm.portal.resolver.bindings.HttpBinding", rather than the generated name of
            // this anonymous class.
            return HttpBinding.class.getName();
        }
    };
    
    /**
     * HTTP GET binding object.
     */
    public static final Binding HTTP_GET_BINDING = new HttpGetBinding() {
        
        @Override
        public String getMethod() {
            return "GET";
        }
        
        @Override
        public String toString() {
            // As with every binding here, the printed name is the binding interface, not the
            // anonymous class.
            return HttpGetBinding.class.getName();
        }
    };
    
    /**
     * HTTP POST/application-x-www-form-urlencoded binding object.
     */
    public static final Binding HTTP_POST_BINDING = new HttpPostUrlEncodedBinding() {
        
        // Form-encoded POST. HTTP_MULTIPART_POST_BINDING returns the same method, so getMethod
        // alone does not tell the two POST bindings apart.
        public String getMethod() {
            return "POST";
        }
        
        @Override
        public String toString() {
            return HttpPostUrlEncodedBinding.class.getName();
        }
    };
    
    /**
     * HTTP POST/multipart-mime binding object.
     */
    public static final Binding HTTP_MULTIPART_POST_BINDING = new HttpPostMultipartMimeBinding() {
        
        // Also POST; only the binding type and toString distinguish it from the form-encoded
        // binding.
        public String getMethod() {
            return "POST";
        }
        
        @Override
        public String toString() {
            return HttpPostMultipartMimeBinding.class.getName();
        }
    };
    
    /**
     * HTTP DELETE binding.
     */
    public static final Binding HTTP_DELETE_BINDING = new HttpDeleteBinding() {
        
        // DELETE appears only in ALL_BINDINGS and ALL_BINDING_SET, never in either default group.
        public String getMethod() {
            return "DELETE";
        }
        
        @Override
        public String toString() {
            return HttpDeleteBinding.class.getName();
        }
    };

    /**
     * Selection object.
     */
    public static final Binding WP_SELECTION_BINDING = new WpSelectionBinding() {
        
        // The selection binding is answered with GET and belongs to all three binding groups,
        // including the defaults.
        @Override
        public String getMethod() {
            return "GET";
        }
        
        @Override
        public String toString() {
            return WpSelectionBinding.class.getName();
        }
    };
    
    /**
     * Default binding array.
     */
    public static final Binding[] DEFAULT_BINDINGS = new Binding[] { HTTP_BINDING, HTTP_GET_BINDING, WP_SELECTION_BINDING };
    
    /**
     * Default+POST binding array.
     */
    public static final Binding[] DEFAULT_POST_BINDINGS = new Binding[] { HTTP_BINDING, HTTP_GET_BINDING, WP_SELECTION_BINDING, HTTP_POST_BINDING, HTTP_MULTIPART_POST_BINDING };
    
    /**
     * All bindings array.
     */
    public static final Binding[] ALL_BINDINGS = new Binding[] { HTTP_BINDING, HTTP_GET_BINDING, WP_SELECTION_BINDING, HTTP_POST_BINDING, HTTP_MULTIPART_POST_BINDING, HTTP_DELETE_BINDING };

    /**
     * Default binding set.
     */
    public static final Set<Binding> DEFAULT_BINDING_SET = Collections.unmodifiableSet(new HashSet<Binding>(Arrays.asList(DEFAULT_BINDINGS)));
    
    /**
     * Default+POST binding set.
     */
    public static final Set<Binding> DEFAULT_POST_BINDING_SET = Collections.unmodifiableSet(new HashSet<Binding>(Arrays.asList(DEFAULT_POST_BINDINGS)));
    
    /**
     * All bindings set.
     */
    public static final Set<Binding> ALL_BINDING_SET = Collections.unmodifiableSet(new HashSet<Binding>(Arrays.asList(ALL_BINDINGS)));
       
    /**
     * Location type for resources with scheme "portlet".
     */
    public static final String PORTLET_CONTENT_LOCATION_TYPE = Constants.class.getPackage().getName() + ".portlet";
    
    /**
     * Property representing the pocURI parameter
     */
    public static final String KEY_POCURI_PARAM = "pocURI";
    
    /**
     * Property "mime-type" representing the requested media type.
     */
    public static final String KEY_MIME_TYPE = "mime-type";
    /**
     * Property "uri" holding a string representation of the URI.
     */
    public static final String KEY_URI = "uri";
    /**
     * Property "urile" holding a string representation of the unencoded URI.
     */
    public static final String KEY_UNENCODED_URI = "urile";
    /**
     * Property "verb".
     * @deprecated Use KEY_CACHE_POLICY.
     */
    @Deprecated
    public static final String KEY_VERB = "verb";
    
    /**
     * Property "mode".
     */
    public static final String KEY_MODE = "mode";
    
    /**
     * Property "digest".
     */
    public static final String KEY_DIGEST = "digest";
    /**
     * Property "locale" holding the desired locale.
     */
    public static final String KEY_LOCALE = "locale";
    /**
     * Property "time-zone" holding a time zone identifier.
     */
    public static final String KEY_TIME_ZONE = "time-zone";
    /**
     * Property "calendar".
     */
    public static final String KEY_CALENDAR = "calendar";
    /**
     * Request property "verb" value for the download operation.
     */
    public static final String VALUE_DOWNLOAD = "download";
    /**
     * Request property "verb" value for the upload operation.
     */
    public static final String VALUE_UPLOAD = "upload";
    /**
     * Request property "verb" value for the view operation.
     */
    public static final String VALUE_VIEW = "view";
    /**
     * Request property value for the lookup operation.
     */
    public static final String VALUE_LOOKUP = "lookup";
    /**
     * Request property "verb" value for the refresh operation.
     */
    public static final String VALUE_REFRESH = "refresh";
    /**
     * Request property "verb" value for the replace operation.
     */
    public static final String VALUE_REPLACE = "replace";
    /**
     * Request property "verb" value for the update operation.
     */
    public static final String VALUE_UPDATE = "update";
    /**
     * Request property "verb" value for the merge operation.
     */
    public static final String VALUE_MERGE = "merge";
    /**
     * Request property "verb" value for the delete operation.
     */
    public static final String VALUE_DELETE = "delete";
    /**
     * Property "pragma" used by HTTP/1.0 protocol.
     * Cf. HTTP response property "cache-control" for HTTP/1.1 protocol
     */
    public static final String KEY_PRAGMA = "pragma";
    /**
     * Property "max-age" holding a number of seconds.
     */
    public static final String KEY_MAX_AGE = "max-age";
    /**
     * Property "vary".
     */
    public static final String KEY_VARY = "vary";
    /**
     * Property "cache-policy".
     */
    public static final String KEY_CACHE_POLICY = "cache-policy";
    /**
     * Property "cache-scope".
     */
    public static final String KEY_CACHE_SCOPE = "cache-scope";
    /**
     * Property "user-context".
     */
    public static final String KEY_USER_CONTEXT = "user-context";
    /**
     * Property "project-context".
     */
    public static final String KEY_PROJECT_CONTEXT = "project-context";
    /**
     * Property "virtual-portal-context".
     */
    public static final String KEY_VIRTUAL_PORTAL_CONTEXT = "virtual-portal-context";
    /**
     * Property value "must-revalidate".
     */
    public static final String VALUE_MUST_REVALIDATE = "must-revalidate";
    /**
     * Property value "no-store" do not cache information
     */
    public static final String VALUE_NO_STORE = "no-store";
    /**
     * Property value "undefined".
     */
    public static final String VALUE_UNDEFINED = "undefined";
    /**
     * Property value "private".
     */
    public static final String VALUE_PRIVATE = "private";
    /**
     * Property value "none".
     */
    public static final String VALUE_NONE = "none";
    /**
     * Property value "public".
     */
    public static final String VALUE_PUBLIC = "public";
    /**
     * Property "cache-control" used by HTTP/1.1 protocol
     * Cf. HTTP response property "pragma" for HTTP/1.0 protocol.
     */
    public static final String KEY_CACHE_CONTROL = "cache-control";
    /**
     * Property value "no-cache".
     */
    public static final String VALUE_NO_CACHE = "no-cache";
    /**
     * Property value "cache".
     */
    public static final String VALUE_CACHE = "cache";
    /**
    * Property "aspect".
     */
    public static final String KEY_ASPECT = "aspect";
    /**
    * Property indicating the representation mode.
     */
    public static final String KEY_REPRESENTATION_MODE = "rep";
    /**
     * Representation mode value "full".
     */
    public static final String VALUE_REPRESENTATION_FULL = "full";
    /**
     * Representation mode value "medium".
     */
    public static final String VALUE_REPRESENTATION_MEDIUM = "medium";
    /**
     * Representation mode value "compact".
     */
    public static final String VALUE_REPRESENTATION_COMPACT = "compact";
    /**
     * Representation mode value "empty".
     */
    public static final String VALUE_REPRESENTATION_EMPTY = "empty";
    /**
    * @deprecated use VALUE_REPRESENTATION_FULL.
    */
    @Deprecated
    public static final String KEY_REPRESENTATION_FULL = VALUE_REPRESENTATION_FULL;
    /**
    * @deprecated use VALUE_REPRESENTATION_MEDIUM.
    */
    @Deprecated
    public static final String KEY_REPRESENTATION_MEDIUM = VALUE_REPRESENTATION_MEDIUM;
    /**
    * @deprecated use VALUE_REPRESENTATION_COMPACT
    */
    @Deprecated
    public static final String KEY_REPRESENTATION_COMPACT = VALUE_REPRESENTATION_COMPACT;
    /**
    * @deprecated use VALUE_REPRESENTATION_EMPTY
     */
    @Deprecated
    public static final String KEY_REPRESENTATION_EMPTY = VALUE_REPRESENTATION_EMPTY;
    /**
    * Property "stateURL".
     */
    public static final String KEY_STATE_URL = "stateURL";
    
    /**
    * default Buffer size for Buffered Streams
     */
    public static final int DEFAULT_BUFFER_SIZE = 1024;
    
    /**
     * URI scheme "portlet".
     */
    public static final String SCHEME_PORTLET = "portlet";
    
    /**
     * URI scheme for redirects.
     */
    public static final String SCHEME_REDIRECT = "redirect";
}

package com.ibm.wps.auth.tai;

import java.util.HashMap;
import java.util.Map;

/**
 * A Facebook user read from the Graph API's "me" answer: the user name is the Facebook id, and the
 * attributes are the required attributes of the settings (local name to Graph field; a blank
 * field is the local name), each of which must be present.
 */
public class FacebookResultImpl extends AbstractIdPResultImpl {

    static final String SERVICE = "facebook";

    private final String iUserName;
    private final Map<String, Object> iAttributes = new HashMap<String, Object>();

    public FacebookResultImpl(JsonParser parser, IdentityProviderSettings settings) throws MissingUserAttributeException {
        iUserName = parser.getValue(FaceBookProviderImpl.FB_ID_ATTR);
        if (iUserName == null) {
            throw new MissingUserAttributeException(FaceBookProviderImpl.FB_ID_ATTR, null);
        }
        for (Map.Entry<String, String> attribute : settings.getRequiredAttributes().entrySet()) {
            String field = attribute.getValue().isEmpty() ? attribute.getKey() : attribute.getValue();
            String value = parser.getValue(field);
            if (value == null) {
                throw new MissingUserAttributeException(field, attribute.getKey());
            }
            iAttributes.put(attribute.getKey(), value);
        }
    }

    @Override
    public String getUserName() {
        return iUserName;
    }

    @Override
    public String getServiceName() {
        return SERVICE;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return iAttributes;
    }

    @Override
    public String toString() {
        return "FacebookResultImpl [user=" + iUserName + ", attributes=" + iAttributes + "]";
    }
}

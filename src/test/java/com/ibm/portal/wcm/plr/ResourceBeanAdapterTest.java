/*
 * Checks that a ResourceBeanAdapter implementing only getId and getTitle works as a
 * personalization Resource with no property map: put and remove change nothing, while get and keys
 * return null.
 */
package com.ibm.portal.wcm.plr;

import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.ibm.websphere.personalization.resources.Resource;

public class ResourceBeanAdapterTest {

    @Test
    public void aBeanIsAPersonalizationResourceWithoutProperties() throws Exception {
        ResourceBeanAdapter bean = new ResourceBeanAdapter() {
            public String getId() {
                return "1";
            }

            public String getTitle() {
                return "One";
            }
        };
        // Assigned to the Resource type so that the map methods are called through that interface.
        Resource resource = bean;
        resource.put("k", "v");
        assertNull(resource.get("k"));
        assertNull(resource.keys());
        resource.remove("k");
        assertNull(bean.getDynamicAttributeValue("k"));
    }
}

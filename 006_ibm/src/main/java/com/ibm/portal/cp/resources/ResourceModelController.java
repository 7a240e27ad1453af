/*
 * Joins the Resource Model list view with a committable list controller over modifiable resources.
 */
package com.ibm.portal.cp.resources;

import com.ibm.portal.Committable;
import com.ibm.portal.CommittableListModelController;

public interface ResourceModelController<R extends Resource, M extends ModifiableResource>
    extends
    CommittableListModelController<R, M>,
    ResourceModel<R>,
    Committable
{
 
}

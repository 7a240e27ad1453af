package com.ibm.portal.cp.tagging;

import com.ibm.portal.CommittableListModelController;
import com.ibm.portal.SearchableListModelController;

/**
 * 
 * A controller associated with a TagModel that supports batch commit.
 * 
 * @ibm-api 
 */
public interface TagModelController<T extends Tag, M extends ModifiableTag> 
        extends SearchableListModelController<T,M>, TagModel<T>, CommittableListModelController<T, M> {

}

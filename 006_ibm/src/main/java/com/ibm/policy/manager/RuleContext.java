package com.ibm.policy.manager;

import java.util.Collection;

/** The context a policy rule is evaluated in, with the id of the target it belongs to. */
public interface RuleContext {

    Collection getContext();

    String getId();
}

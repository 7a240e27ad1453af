package com.ibm.policy.manager;

import java.util.Set;

/** 
 * Policy evaluation target. Targets of policy evaluation are requestors of 
 * services or associated with such requestors.
 */
public interface Target {
    public Object get (String attribute);

    /**
     * @return the Set of Keys
     */
    public Set keys();

    public String getId();

    /**
     * Together with get, remove and keys, this gives a key-value view of the target's attributes.
     */
    public void put(String key, Object o);

    public void remove(String key);

    /** 
     * Attach the target to associated context
     */
    public void setContext(RuleContext ctx);

    /**
     * @return RuleContext associated to Target
     */
    public RuleContext getRuleContext();

    /** 
     * @return Get the String that defines this object (for caching purposes)
     */
    public String getCacheKey();
}

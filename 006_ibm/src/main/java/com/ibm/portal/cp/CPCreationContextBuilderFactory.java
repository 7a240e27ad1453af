package com.ibm.portal.cp;

import com.ibm.portal.ObjectID;
import com.ibm.portal.cp.rating.controller.RatingCreationContext;
import com.ibm.portal.cp.resources.CustomResourceCreationContext;
import com.ibm.portal.cp.tagging.controller.UserTagCreationContext;
import com.ibm.portal.model.controller.CreationContextBuilderFactory;

import java.net.URI;
import java.util.Locale;
import java.util.Set;

/**
 * This factory implements the factory pattern for providing a simple way
 * to get implementations for the different needed context builders.
 * 
 * All users of the cp module should use this factory to get
 * an implementation.
 */
public abstract class CPCreationContextBuilderFactory extends
        CreationContextBuilderFactory
{
    
    //--------------------------- Static Fields ----------------------------
    
    private static final String COPYRIGHT = "(C) Copyright Example Corp. All Rights reserved.";

    /**
     * Holds the single factory for the process. It is null until the package-private setter runs.
     * Both accessors synchronize on the class, so an instance set by one thread is seen by every
     * later reader.
     */
    private static CPCreationContextBuilderFactory INSTANCE;
    
    //--------------------------- Static Methods ---------------------------

    /**
     * Gets the current CPCreationContextBuilderFactory instance.
     * 
     * @return the current CPCreationContextBuilderFactory instance.
     * @throws IllegalStateException if no instance has been set.
     */
    public static synchronized CPCreationContextBuilderFactory getCPCreationContextBuilderFactoryInstance()
    {
        // Fail fast instead of returning null, so callers need no null check. The factory must be
        // installed before the first call, or every call throws.
        if (INSTANCE == null)
        {
            throw new IllegalStateException("no factory implementation has been set");
        }
        
        return INSTANCE;
    }
    
    /**
     * Package-private, so only code in com.ibm.portal.cp can install the factory. A null argument
     * is not rejected and makes the getter throw again.
     */
    static synchronized void setCPCreationContextBuilderFactoryInstance(CPCreationContextBuilderFactory factory)
    {
        // Replaces any earlier instance without a check, so the last call wins and earlier callers
        // may still hold the old factory.
        INSTANCE = factory;
    }

    //--------------------------- Public Methods ---------------------------
    
    /**
     * Gets a {@link CreationContextBuilder} to create a {@link Resource} instance.
     * 
     * @param id the ID of the resource, represented an URI.
     * @see CreationContextBuilder
     */
    public abstract CustomResourceCreationContext newCustomResourceCreationContext(URI id);

    /**
     * Gets a {@link CreationContextBuilder} to create a {@link Resource} instance.
     * 
     * @param resourceURI the ID of the resource, represented an URI.
     * @param defNodeObjNames the desired names (Part.TITLE as for example "ControlContent") of the new resource,
     *        can be set to null to use the default name.
     * @see CreationContextBuilder
     */
    public abstract CustomResourceCreationContext newCustomResourceCreationContext(URI resourceURI,
                                                                                   Set<String> defNodeObjNames);
    
    /**
     * Gets a {@link CreationContextBuilder} to create a {@link UserTag} instance.
     * 
     * @param resourceID ID of the object to tag.
     * @param ownerID ID of the user who creates the tag.
     * @param value value of the tag.
     * @param isPrivate determines whether the tag should be private or not.
     * @param locale the Locale of the tag.
     * @param inheritProtection flag if the generated object should reuse the protection.
     * @see UserTagCreationContext
     */
    public abstract UserTagCreationContext<URI> newTagCreationContext(URI resourceID,
                                                                      ObjectID ownerID,
                                                                      String value,
                                                                      boolean isPrivate, 
                                                                      Locale locale,
                                                                      boolean inheritProtection);
    
    /**
     * Gets a {@link CreationContextBuilder} to create a {@link UserTag} instance.
     * 
     * @param referencedResourceID ID of the object to tag.
     * @param defNodeObjNames the desired names (Part.TITLE as for example "ControlContent") of the new tag,
     *        can be set to null to use the default name
     * @param ownerID ID of the user who creates the tag.
     * @param tagValue value of the tag.
     * @param isPrivate determines whether the tag should be private or not.
     * @param locale the Locale of the tag.
     * @see UserTagCreationContext
     */
    public abstract UserTagCreationContext<URI> newTagCreationContext(URI referencedResourceID,
                                                                      Set<String> defNodeObjNames,
                                                                      ObjectID ownerID,
                                                                      String tagValue,
                                                                      boolean isPrivate, 
                                                                      Locale locale);

    /**
     * Gets a {@link CreationContextBuilder} to create a {@link UserTag} instance.
     * 
     * @param resourceID {@link ObjectID} of the object to tag.
     * @param ownerID ID of the user who creates the tag.
     * @param value value of the tag.
     * @param isPrivate determines whether the tag should be private or not.
     * @param locale the Locale of the tag.
     * @param inheritProtection flag if the generated object should reuse the protection.
     * @see UserTagCreationContext
     */
    public abstract UserTagCreationContext<ObjectID> newTagCreationContext(ObjectID resourceID,
                                                                           ObjectID ownerID, 
                                                                           String value,
                                                                           boolean isPrivate, 
                                                                           Locale locale,
                                                                           boolean inheritProtection);
    
    /**
     * Gets a {@link CreationContextBuilder} to create a {@link UserTag} instance.
     * 
     * @param referencedResourceID {@link ObjectID} of the object to tag.
     * @param defNodeObjNames the desired names (Part.TITLE as for example "ControlContent") of the new tag,
     *        can be set to null to use the default name
     * @param ownerID ID of the user who creates the tag.
     * @param tagValue value of the tag.
     * @param isPrivate determines whether the tag should be private or not.
     * @param locale the Locale of the tag.
     * @see UserTagCreationContext
     */
    public abstract UserTagCreationContext<ObjectID> newTagCreationContext(ObjectID referencedResourceID,
                                                                           Set<String> defNodeObjNames,
                                                                           ObjectID ownerID, 
                                                                           String tagValue,
                                                                           boolean isPrivate, 
                                                                           Locale locale);
    
    /**
     * Gets a {@link CreationContextBuilder} to create a {@link UserRating} instance
     * for an given URI as resource ID.
     * 
     * @param referencedResourceID ID of the object to rate.
     * @param ownerID ID of the user who creates the rating.
     * @param value value of the rating.
     * @param isPrivate determines whether the rating should be private or not.
     * @param inheritProtection flag if the generated object should reuse the protection.
     * @see RatingCreationContext
     */
    public abstract RatingCreationContext<URI> newRatingCreationContext(URI referencedResourceID,
                                                                        ObjectID ownerID, 
                                                                        int value,
                                                                        boolean isPrivate,
                                                                        boolean inheritProtection);
    
    
    /**
     * Gets a {@link CreationContextBuilder} to create a {@link UserRating} instance
     * for an given URI as resource ID.
     * 
     * @param referencedResourceID ID of the object to rate.
     * @param defNodeObjNames the desired names (Part.TITLE as for example "ControlContent") of the new rating,
     *        can be set to null to use the default name
     * @param ownerID ID of the user who creates the rating.
     * @param ratingValue value of the rating.
     * @param isPrivate determines whether the rating should be private or not.
     * @see RatingCreationContext
     */
    public abstract RatingCreationContext<URI> newRatingCreationContext(URI referencedResourceID,
                                                                        Set<String> defNodeObjNames,
                                                                        ObjectID ownerID, 
                                                                        int ratingValue,
                                                                        boolean isPrivate);
    
    /**
     * Gets a {@link CreationContextBuilder} to create a {@link UserRating} instance
     * for an given {@link ObjectID} as resource ID.
     * 
     * @param resourceID the {@link ObjectID} ID of the object to rate.
     * @param ownerID ID of the user who creates the rating.
     * @param ratingValue value of the rating.
     * @param isPrivate determines whether the rating should be private or not.
     * @param inheritProtection flag if the generated object should reuse the protection.
     * @see RatingCreationContext
     */
    public abstract RatingCreationContext<ObjectID> newRatingCreationContext(ObjectID resourceID,
                                                                             ObjectID ownerID, 
                                                                             int ratingValue,
                                                                             boolean isPrivate,
                                                                             boolean inheritProtection);
    
    /**
     * Gets a {@link CreationContextBuilder} to create a {@link UserRating} instance
     * for an given {@link ObjectID} as resource ID.
     * 
     * @param referencedResourceID the {@link ObjectID} ID of the object to rate.
     * @param defNodeObjNames the desired names (Part.TITLE as for example "ControlContent") of the new rating,
     *        can be set to null to use the default name
     * @param ownerID ID of the user who creates the rating.
     * @param ratingValue value of the rating.
     * @param isPrivate determines whether the rating should be private or not.
     * @see RatingCreationContext
     */
    public abstract RatingCreationContext<ObjectID> newRatingCreationContext(ObjectID referencedResourceID,
                                                                             Set<String> defNodeObjNames,
                                                                             ObjectID ownerID, 
                                                                             int ratingValue,
                                                                             boolean isPrivate);
    
}

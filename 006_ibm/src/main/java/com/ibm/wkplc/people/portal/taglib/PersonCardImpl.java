/*
 * Implements every PersonCard overload by handing a fresh HcardWriter one fixed eight-argument
 * call: value type, value, active flag, Lotus-tag flag, display name, page context, people
 * settings and a trailing false. Overloads that take no isActive or includeLotusTag pass true for
 * it, and those without a display name pass null. Only the PersonCardOptions overload validates
 * its input. A lazily created singleton from getInstance backs PersonCard.INSTANCE, so callers
 * normally reach these methods through that constant.
 */
package com.ibm.wkplc.people.portal.taglib;

import com.ibm.workplace.people.portal.workspace.PersonTagPeopleSettings;

import javax.servlet.jsp.PageContext;

/**
 * The PersonCard class is used to generate HTML markup for rendering person cards.
 */
public class PersonCardImpl implements PersonCard {

	/**
	 * Created by the first getInstance call and reused afterwards; PersonCard.INSTANCE ends up
	 * holding this same object.
	 */
	private static PersonCardImpl INSTANCE = null;
	
    @Override
    public String generatePersonCardMarkup(final PageContext pageContext, final String valueType, final String value)
    {
    	// This overload and the next are the only ones that build people settings from the
    	// caller's page context; every other overload builds them from null.
    	final PersonTagPeopleSettings peopleSettings = new PersonTagPeopleSettings(pageContext);
        final boolean isActive = true;
        // Display name and the writer's page-context argument go as null, and the Lotus-tag flag
        // is fixed at true.
        return new HcardWriter().generatePersonCardMarkup(valueType, value, isActive, true, null, null, peopleSettings, false);
    }
	
    @Override
    public String generatePersonCardMarkup(final PageContext pageContext, final String valueType, final String value,
            final boolean isActive)
        {
            final PersonTagPeopleSettings peopleSettings = new PersonTagPeopleSettings(pageContext);
            return new HcardWriter().generatePersonCardMarkup(valueType, value, isActive, true, null, null, peopleSettings, false);
        }
    
	@Override
	public String generatePersonCardMarkup(final String valueType, final String value)
	{
		// The cast gives the null literal the PageContext type for the PersonTagPeopleSettings
		// constructor.
		final PersonTagPeopleSettings peopleSettings = new PersonTagPeopleSettings((PageContext) null);
		final boolean isActive = true;
        return new HcardWriter().generatePersonCardMarkup(valueType, value, isActive, true, null, null, peopleSettings, false);
	}
	
	@Override
	public String generatePersonCardMarkup(final String valueType, final String value,
			final boolean isActive)
	{
		final PersonTagPeopleSettings peopleSettings = new PersonTagPeopleSettings((PageContext) null);
        return new HcardWriter().generatePersonCardMarkup(valueType, value, isActive, true, null, null, peopleSettings, false);
	}
	
	@Override
	public String generatePersonCardMarkup(final String valueType, final String value,
			final boolean includeLotusTag, final boolean isActive)
	{
		final PersonTagPeopleSettings peopleSettings = new PersonTagPeopleSettings((PageContext) null);
        // The Lotus-tag flag is forwarded from the caller here, where the overloads above always
        // pass true.
        return new HcardWriter().generatePersonCardMarkup(valueType, value, isActive, includeLotusTag, null, null, peopleSettings, false);
	}
	
    public static void main(final String[] args)
	{
		System.out.println(PersonCardImpl.getInstance());
	}	
	/**
	 * Synchronized so two threads making the first call cannot each create an instance; every
	 * later call returns the stored one.
	 */
	public static synchronized PersonCard getInstance()
	{
		if (INSTANCE == null) INSTANCE = new PersonCardImpl();
		return (PersonCard) INSTANCE;
	}
	
	@Override
	public String generatePersonCardMarkup(final String valueType, final String value,
			final String displayName, final boolean includeLotusTag, final boolean isActive)
	{
		final PersonTagPeopleSettings peopleSettings = new PersonTagPeopleSettings((PageContext) null);
        return new HcardWriter().generatePersonCardMarkup(valueType, value, isActive, includeLotusTag, displayName, null, peopleSettings, false);
	}

	
    @Override
    public String generatePersonCardMarkup(final String valueType, final String value,
            final String displayName, final boolean includeLotusTag)
        {
            final PersonTagPeopleSettings peopleSettings = new PersonTagPeopleSettings((PageContext) null);
            final boolean isActive = true;
            return new HcardWriter().generatePersonCardMarkup(valueType, value, isActive, includeLotusTag, displayName, null, peopleSettings, false);
        }
	
    @Override
    public String generatePersonCardMarkup(PageContext context, String valueType, String value, String displayName, boolean includeLotusTag)
        {
            // The context parameter is never read: the settings are built from null and the writer
            // also gets null as its page context, as the interface notes.
            final PersonTagPeopleSettings peopleSettings = new PersonTagPeopleSettings((PageContext) null);
            final boolean isActive = true;
            return new HcardWriter().generatePersonCardMarkup(valueType, value, isActive, includeLotusTag, displayName, null, peopleSettings, false);
        }
    
    @Override
    public String generatePersonCardMarkup(PageContext context, String valueType, String value, String displayName, boolean includeLotusTag,
            final boolean isActive)
        {
            // As in the overload above, context is ignored and only isActive is taken from the
            // caller instead of being fixed at true.
            final PersonTagPeopleSettings peopleSettings = new PersonTagPeopleSettings((PageContext) null);
            return new HcardWriter().generatePersonCardMarkup(valueType, value, isActive, includeLotusTag, displayName, null, peopleSettings, false);
        }
    
	@Override
	public String generatePersonCardMarkup(PersonCardOptions personCardOptions)
	          throws InvalidPersonCardOptions {

	      // Both checks run before any settings are built; getValueTypeAsString yields null when
	      // no value type is set, for example after setValueType(null), so that case throws here
	      // too.
	      if ((personCardOptions.getValue() == null)
	            || (personCardOptions.getValueTypeAsString() == null)) {
	         throw new InvalidPersonCardOptions(
	               "Either value or valueType is null. You need to provide both");
	      }

	      final PersonTagPeopleSettings peopleSettings = new PersonTagPeopleSettings((PageContext) null);
	      // This is the only overload that passes a page context to the writer, taken from the
	      // options, while the people settings are still built from null.
	      return new HcardWriter().generatePersonCardMarkup(personCardOptions.getValueTypeAsString(), personCardOptions.getValue(), personCardOptions.isIsActive(), 
	    		  personCardOptions.isIncludeLotusTag(),personCardOptions.getDisplayName(), personCardOptions.getPageContext(), peopleSettings, false);
	   }
}

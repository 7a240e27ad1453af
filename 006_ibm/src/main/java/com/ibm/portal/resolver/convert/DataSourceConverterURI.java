package com.ibm.portal.resolver.convert;

import com.ibm.portal.resolver.uri.BaseURI;

import java.net.URI;
import java.net.URISyntaxException;

public class DataSourceConverterURI extends BaseURI
{
	public static final String SCHEME = "datasourceconverter";

	private static final String PREFIX = SCHEME + ":";

	public static final URI newInstance(URI pocURI) throws URISyntaxException
	{
		// The full PoC URI, scheme included, follows the prefix. The constructor recovers it from
		// the raw scheme-specific part and raw fragment, so escapes survive the round trip.
		return new URI(PREFIX + pocURI.toString());
	}

	private final URI pocURI;

	private final URI uri;

	public DataSourceConverterURI(URI uri) throws URISyntaxException
	{
		this.uri = uri;
		final String fragment = uri.getRawFragment();
		this.pocURI = new URI(fragment == null ? uri.getRawSchemeSpecificPart()
				: uri.getRawSchemeSpecificPart() + "#" + fragment);
	}

	public URI getPocURI()
	{
		return this.pocURI;
	}

	public URI getURI()
	{
		return this.uri;
	}
}

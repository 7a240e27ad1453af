/*
 * Holds one '+'-joined part of an RDN, so PumaDNHelper can sort the parts into a fixed order.
 * Ordering, equality and hashing all ignore case, so "CN=a" and "cn=A" match. hashCode uppercases
 * with the English locale to stay consistent with equals.
 */
package com.ibm.wps.puma.util;

import java.util.Locale;

public class RdnElement implements Comparable {
	String type;

	String value;
	/** False for a part without '=', which is written back without one. */
	boolean hasValue;

	/**
	 * Creates a new RdnElement object.
	 */
	RdnElement(StringBuffer t, StringBuffer v, boolean hasValue) {
		this.type = t.toString();
		this.value = v.toString();
		this.hasValue = hasValue;
	}

	/**
	 * Orders by type, then by value; hasValue plays no part. For ("cn","b") against ("CN","a") the
	 * types tie and the result is positive.
	 */
	public int compareTo(Object o) {
		RdnElement r = (RdnElement) o;

		int result = this.type.compareToIgnoreCase(r.type);

		if (result != 0)
			return result;
		else if (this.value.equals(r.value))
			return 0;
		else
			return this.value.compareToIgnoreCase(r.value);
	}

	public boolean equals(Object o) {
		if (o == this)
			return true;

		RdnElement r = (RdnElement) o;

		return this.type.equalsIgnoreCase(r.type) && this.value.equalsIgnoreCase(r.value);
	}

	public int hashCode() {
		return this.type.toUpperCase(Locale.ENGLISH).hashCode() + this.value.toUpperCase(Locale.ENGLISH).hashCode();
	}
}

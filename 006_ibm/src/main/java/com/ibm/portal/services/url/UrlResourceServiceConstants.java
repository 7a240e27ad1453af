package com.ibm.portal.services.url;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Each scope is the single instance of its own final class, so scopes compare by identity. The
 * readResolve method in each class keeps this true after serialization.
 */
public interface UrlResourceServiceConstants {

	/**
	 * reference to a configuration scope
	 *   
	 */
	public static interface ScopeConstants {}
	
	/**
	 * constant for all configuration scopes
	 */
	public static final ScopeAllConstant SCOPE_ALL = new ScopeAllConstant();
	
	/**
	 * constant for the node configuration scope
	 */
	public static final ScopeNodeConstant SCOPE_NODE = new ScopeNodeConstant();

	/**
	 * constant for the cell configuration scope
	 */
	public static final ScopeCellConstant SCOPE_CELL = new ScopeCellConstant();

	
	/**
	 * constant for the server configuration scope
	 */
	public static final ScopeServerConstant SCOPE_SERVER = new ScopeServerConstant();

	
	final class ScopeAllConstant implements ScopeConstants, Serializable {
		/**
		 * Prevent manual instantiation of this class
		 */
		protected ScopeAllConstant() {
			// The class is final, so this protected constructor can be called only from within
			// this package. Outside it, the four constants are the only instances.
			super();
		}
	
		/**
		 * Prevent duplicate instantiation of this class when
		 * de-serializing.
		 * @throws ObjectStreamException when the de-serialization fails
		 */
		private Object readResolve() throws ObjectStreamException {
			// Deserialization would otherwise build a new object. Returning the shared constant
			// keeps == comparisons against SCOPE_ALL working.
			return SCOPE_ALL;
		}
	
		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			return "SCOPE_ALL";	
		}
	}

	/**
	 * Same pattern as ScopeAllConstant, with SCOPE_NODE as the canonical instance.
	 */
	final class ScopeNodeConstant implements ScopeConstants, Serializable {

		/**
		 * Prevent manual instantiation of this class
		 */
		protected ScopeNodeConstant() {
			super();
		}
	
		/**
		 * Prevent duplicate instantiation of this class when
		 * de-serializing.
		 * @throws ObjectStreamException when the de-serialization fails
		 */
		private Object readResolve() throws ObjectStreamException {
			return SCOPE_NODE;
		}
	
		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			return "SCOPE_NODE";	
		}
	}

	final class ScopeCellConstant implements ScopeConstants, Serializable {

		/**
		 * Prevent manual instantiation of this class
		 */
		protected ScopeCellConstant() {
			super();
		}
	
		/**
		 * Prevent duplicate instantiation of this class when
		 * de-serializing.
		 * @throws ObjectStreamException when the de-serialization fails
		 */
		private Object readResolve() throws ObjectStreamException {
			return SCOPE_CELL;
		}
	
		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			return "SCOPE_CELL";	
		}
	}
	
	final class ScopeServerConstant implements ScopeConstants, Serializable {

		/**
		 * Prevent manual instantiation of this class
		 */
		protected ScopeServerConstant() {
			super();
		}
	
		/**
		 * Prevent duplicate instantiation of this class when
		 * de-serializing.
		 * @throws ObjectStreamException when the de-serialization fails
		 */
		private Object readResolve() throws ObjectStreamException {
			return SCOPE_SERVER;
		}
	
		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			return "SCOPE_SERVER";	
		}
	}
	
}

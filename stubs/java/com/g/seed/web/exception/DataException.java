// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.web.exception;

/** A reply that could not be read. */
public class DataException extends RuntimeException {

	public DataException(Throwable cause, String raw) {
		super(cause);
	}
}

// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.web.exception;

/** A reply that could not be read; keeps the raw reply. */
public class DataException extends RuntimeException {

	private final String raw;

	public DataException(Throwable cause, String raw) {
		super(cause);
		this.raw = raw;
	}

	public String getRaw() {
		return raw;
	}
}

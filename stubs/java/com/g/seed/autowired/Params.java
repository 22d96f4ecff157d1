// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.autowired;

/** Values for @Inject fields: "${bean}" is the object given here. */
public class Params {

	private final Object bean;

	public Params(Object bean) {
		this.bean = bean;
	}

	public Object get(String expression) {
		if ("${bean}".equals(expression)) {
			return bean;
		}
		throw new IllegalArgumentException("unknown parameter " + expression);
	}
}

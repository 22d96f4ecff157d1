// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.autowired;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class for injection; on a view, value is the layout that fills it. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Autowired {
	int value() default 0;
}

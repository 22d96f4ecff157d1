// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.autowired;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Clicks on the view with this id run the method, which takes the View. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnClick2 {
	int value();
}

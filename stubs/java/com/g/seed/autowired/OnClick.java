// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.autowired;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Clicks on the field's view run the owner's method of this name, taking the View. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OnClick {
	String value();
}

// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.autowired;

/** Heard by an @Autowired view once its layout is in and its fields are filled. */
public interface ViewManagerCallBack {
	void ready(GIntent intent);
}

// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.web;

public enum EncryptType {
	RSA
}

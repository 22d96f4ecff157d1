/*
 * Wraps a private string-to-string map that no method here reads or writes.
 */
package com.bellavio.gemallapp.config;

import java.util.Map;

public class UserParams {
	private Map<String, String> mParams;

}

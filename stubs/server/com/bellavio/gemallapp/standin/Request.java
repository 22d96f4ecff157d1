// Stand-in for the app's shop backend: one form request as the stand-in's handlers read it.
package com.bellavio.gemallapp.standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {

	public final String path;
	/** The form fields (query and url-encoded body), RSA fields decrypted. */
	public final Map<String, String> params = new LinkedHashMap<>();

	Request(ShopStandIn standIn, String path, HttpExchange exchange) throws Exception {
		this.path = path;
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			parseForm(query);
		}
		try (InputStream in = exchange.getRequestBody()) {
			parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		params.replaceAll((k, v) -> standIn.decrypt(v));
	}

	/** A field as the app meant it (decrypted), or null when absent. */
	public String param(String name) {
		return params.get(name);
	}

	public String param(String name, String absent) {
		String v = params.get(name);
		return v == null || v.isEmpty() ? absent : v;
	}

	public int intParam(String name, int absent) {
		try {
			return Integer.parseInt(params.get(name).trim());
		} catch (RuntimeException e) {
			return absent;
		}
	}

	/** The field, or a refusal naming it when it is absent or empty. */
	public String required(String name) {
		String v = params.get(name);
		if (v == null || v.isEmpty()) {
			throw new ShopStandIn.Refusal("1002", "缺少参数 " + name);
		}
		return v;
	}

	private void parseForm(String form) throws Exception {
		for (String pair : form.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}
}

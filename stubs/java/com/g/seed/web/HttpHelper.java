// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.web;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Posts a request object as a form: one key per field (@Name or the field's name), @Optional
 * fields left out when null, @Encrypt values passed through the registered IEncryptor.
 */
public class HttpHelper {

	private static int timeout = 30 * 1000;
	private static IEncryptor encryptor;

	public static void setTimeout(int ms) {
		timeout = ms;
	}

	public static void setEncryptor(IEncryptor e) {
		encryptor = e;
	}

	/** host + path with exactly one "/" between them. */
	public static String join(String host, String path) {
		if (host.endsWith("/") && path.startsWith("/")) {
			return host + path.substring(1);
		}
		if (!host.endsWith("/") && !path.startsWith("/")) {
			return host + "/" + path;
		}
		return host + path;
	}

	/** The url-encoded form for po; a null po gives an empty form. */
	public static String form(Object po) {
		StringBuilder sb = new StringBuilder();
		for (Class<?> c = po == null ? Object.class : po.getClass(); c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) {
					continue;
				}
				f.setAccessible(true);
				Object v;
				try {
					v = f.get(po);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
				if (v == null && f.isAnnotationPresent(Optional.class)) {
					continue;
				}
				String value = v == null ? "" : String.valueOf(v);
				if (f.isAnnotationPresent(Encrypt.class) && encryptor != null) {
					value = encryptor.exe(value, EncryptType.RSA, EKeyType.PublicKey);
				}
				Name name = f.getAnnotation(Name.class);
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(encode(name != null ? name.value() : f.getName())).append('=').append(encode(value));
			}
		}
		return sb.toString();
	}

	private static String encode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Posts po to host + path and returns the reply body. */
	public static String post(String host, String path, Object po) throws IOException {
		byte[] body = form(po).getBytes("UTF-8");
		HttpURLConnection conn = (HttpURLConnection) new URL(join(host, path)).openConnection();
		try {
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body);
			out.close();
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) != -1;) {
				buf.write(b, 0, n);
			}
			in.close();
			return buf.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}

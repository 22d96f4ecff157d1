// Stand-in for the app's shop backend: the WebServiceURL paths, on 127.0.0.1, for the tests and the start command.
package com.bellavio.gemallapp.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public class ShopStandIn {

	/** Answers one path: returns the reply body, made with ok(..) or fail(..). */
	public interface Handler {
		String handle(Request request) throws Exception;
	}

	/** Thrown by a handler (or by member(..)) to answer with an error envelope. */
	public static class Refusal extends RuntimeException {
		public final String code;

		public Refusal(String code, String desc) {
			super(desc);
			this.code = code;
		}
	}

	/** The area classes that register their paths; absent ones are skipped. */
	static final String[] AREAS = { "HomePaths", "CategoryPaths", "DetailPaths", "TopicPaths", "AccountPaths",
			"CartPaths", "AddressPaths", "PayPaths", "OrderPaths", "CollectPaths" };

	public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	private static ShopStandIn instance;

	public final Store store = new Store();
	private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
	private final KeyPair keys;
	private final HttpServer server;
	private JsonObject catalogue;

	public static synchronized ShopStandIn get() {
		if (instance == null) {
			try {
				instance = new ShopStandIn();
				instance.registerAreas();
			} catch (Exception e) {
				throw new IllegalStateException("stand-in did not start", e);
			}
		}
		return instance;
	}

	private ShopStandIn() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		keys = generator.generateKeyPair();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "shop-stand-in");
			t.setDaemon(true);
			return t;
		}));
		server.createContext("/", this::serve);
		// the dispatcher thread takes its daemon flag from the thread that starts it
		Thread starter = new Thread(server::start);
		starter.setDaemon(true);
		starter.start();
		starter.join();
		store.apk.put("downloadUrl", url() + "apk/gemallapp.apk");
		on("machine/checkversion", r -> ok(Map.of("version", store.apk)));
	}

	private void registerAreas() throws Exception {
		for (String area : AREAS) {
			Class<?> c;
			try {
				c = Class.forName(ShopStandIn.class.getPackage().getName() + "." + area);
			} catch (ClassNotFoundException absent) {
				continue;
			}
			Method register = c.getDeclaredMethod("register", ShopStandIn.class);
			register.setAccessible(true);
			register.invoke(null, this);
		}
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/** The public key as the app's environments give theirs: X.509, base64. */
	public String publicKeyBase64() {
		return Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(keys.getPublic().getEncoded()) + "\n";
	}

	/** Registers a path; "/cart/returnNum" and "cart/returnNum" are one. */
	public void on(String path, Handler handler) {
		handlers.put(normalise(path), handler);
	}

	/** The catalogue data file, "{host}" in it replaced by url(). */
	public synchronized JsonObject catalogue() {
		if (catalogue == null) {
			try (InputStream in = ShopStandIn.class.getResourceAsStream("catalogue.json")) {
				String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{host}", url());
				catalogue = JsonParser.parseString(text).getAsJsonObject();
			} catch (Exception e) {
				throw new IllegalStateException("catalogue.json", e);
			}
		}
		return catalogue;
	}

	public static String ok(Object data) {
		return reply("0001", "成功", data);
	}

	public static String ok(Object data, String desc) {
		return reply("0001", desc, data);
	}

	public static String fail(String code, String desc) {
		return reply(code, desc, null);
	}

	/** The envelope that the app's JsonResultMaker reads. */
	public static String reply(String code, String desc, Object data) {
		Map<String, Object> response = new LinkedHashMap<>();
		response.put("resultCode", code);
		response.put("resultDesc", desc);
		if (data != null) {
			response.put("resultData", data);
		}
		return GSON.toJson(Map.of("Response", response));
	}

	/** The member named by the request's GW number and token, or a refusal with 1001. */
	public Store.Member member(Request request) {
		Store.Member m = store.memberByToken(request.param("GWnumber"), request.param("token"));
		if (m == null) {
			throw new Refusal("1001", "请先登录");
		}
		return m;
	}

	/** A request field: the app's RSA hex ciphertext of this key decrypted, any other value as it came. */
	String decrypt(String value) {
		if (value == null || value.length() != 256 || !value.matches("[0-9a-f]+")) {
			return value;
		}
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
			byte[] bytes = new byte[128];
			for (int i = 0; i < 128; i++) {
				bytes[i] = (byte) Integer.parseInt(value.substring(2 * i, 2 * i + 2), 16);
			}
			return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
		} catch (Exception notOurs) {
			return value;
		}
	}

	static String normalise(String path) {
		int q = path.indexOf('?');
		if (q >= 0) {
			path = path.substring(0, q);
		}
		while (path.startsWith("/")) {
			path = path.substring(1);
		}
		return path;
	}

	private void serve(HttpExchange exchange) {
		String path = normalise(exchange.getRequestURI().toString());
		int status = 200;
		byte[] body;
		String type = "application/json;charset=utf-8";
		try {
			if (path.startsWith("img/") && path.endsWith(".png")) {
				body = picture(path.substring(4, path.length() - 4));
				type = "image/png";
			} else {
				Handler handler = handlers.get(path);
				if (handler == null) {
					System.err.println("stand-in: no path " + path);
					status = 404;
					body = fail("9404", "no path " + path).getBytes(StandardCharsets.UTF_8);
				} else {
					Request request = new Request(this, path, exchange);
					String text;
					try {
						synchronized (store) {
							text = handler.handle(request);
						}
					} catch (Refusal r) {
						text = fail(r.code, r.getMessage());
					}
					body = text.getBytes(StandardCharsets.UTF_8);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			body = fail("9500", String.valueOf(e)).getBytes(StandardCharsets.UTF_8);
		}
		try (OutputStream out = exchange.getResponseBody()) {
			exchange.getResponseHeaders().set("Content-Type", type);
			exchange.sendResponseHeaders(status, body.length);
			out.write(body);
		} catch (Exception ignored) {
			// the app went away
		}
	}

	/** A plain square, its colour taken from the name, so that pictures tell apart. */
	static byte[] picture(String name) throws Exception {
		name = URLDecoder.decode(name, "UTF-8");
		BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.5f, 0.85f);
		java.awt.Graphics2D g = image.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, 64, 64);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}

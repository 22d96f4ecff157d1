// Stand-in for the app's shop backend: its in-memory state, shared by all paths.
package com.bellavio.gemallapp.standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {

	public static class Member {
		public String gwNumber;
		public String phone;
		public String password;
		/** Empty until the member sets one. */
		public String payPassword = "";
		public String username;
		public String headPortrait = "";
		public String token;
		/** Start at 0; only a test's own call credits them. */
		public int points;
	}

	private final SecureRandom random = new SecureRandom();
	private final AtomicInteger ids = new AtomicInteger(1000);

	/** By GW number. */
	public final Map<String, Member> members = new LinkedHashMap<>();
	/** Token to member. */
	public final Map<String, Member> tokens = new LinkedHashMap<>();
	/** The last code sent, by phone. */
	public final Map<String, String> smsCodes = new LinkedHashMap<>();
	/** The published app version: ApkInfo's keys. */
	public final Map<String, Object> apk = new LinkedHashMap<>(Map.of("apkVersion", "1.0", "apkLog", "",
			"isAutoDownload", "0"));

	/** Rows by GW number, filled by the areas; each row a map of the keys the app reads. */
	public final Map<String, List<Map<String, Object>>> carts = new LinkedHashMap<>();
	public final Map<String, List<Map<String, Object>>> orders = new LinkedHashMap<>();
	public final Map<String, List<Map<String, Object>>> addresses = new LinkedHashMap<>();
	public final Map<String, List<Map<String, Object>>> collects = new LinkedHashMap<>();
	public final Map<String, List<Map<String, Object>>> boundCards = new LinkedHashMap<>();

	/** The member's rows in one of the maps above, made when absent. */
	public synchronized List<Map<String, Object>> rows(Map<String, List<Map<String, Object>>> map, Member m) {
		return map.computeIfAbsent(m.gwNumber, k -> new ArrayList<>());
	}

	public int nextId() {
		return ids.incrementAndGet();
	}

	/** A new member with a GW number of its own; one phone may hold several. */
	public synchronized Member newMember(String phone, String password) {
		Member m = new Member();
		do {
			m.gwNumber = "GW" + (10000000 + random.nextInt(90000000));
		} while (members.containsKey(m.gwNumber));
		m.phone = phone;
		m.password = password;
		m.username = phone;
		members.put(m.gwNumber, m);
		return m;
	}

	public synchronized List<Member> membersByPhone(String phone) {
		List<Member> list = new ArrayList<>();
		for (Member m : members.values()) {
			if (m.phone.equals(phone)) {
				list.add(m);
			}
		}
		return list;
	}

	/** A fresh login token for the member; its older one stops working. */
	public synchronized String issueToken(Member m) {
		if (m.token != null) {
			tokens.remove(m.token);
		}
		byte[] bytes = new byte[16];
		random.nextBytes(bytes);
		m.token = String.format("%032x", new java.math.BigInteger(1, bytes));
		tokens.put(m.token, m);
		return m.token;
	}

	public synchronized void dropToken(Member m) {
		tokens.remove(m.token);
		m.token = null;
	}

	/** The member whose GW number and token these are, or null. */
	public synchronized Member memberByToken(String gwNumber, String token) {
		Member m = token == null ? null : tokens.get(token);
		return m != null && m.gwNumber.equals(gwNumber) ? m : null;
	}

	/** Sends an SMS code: a new random one per send, printed for the start run. */
	public synchronized String sendCode(String phone) {
		String code = String.format("%06d", random.nextInt(1000000));
		smsCodes.put(phone, code);
		System.out.println("stand-in SMS to " + phone + ": " + code);
		return code;
	}

	public synchronized String smsCode(String phone) {
		return smsCodes.get(phone);
	}

	/** Whether the code is the one last sent to the phone; a code works once. */
	public synchronized boolean useCode(String phone, String code) {
		if (code == null || !code.equals(smsCodes.get(phone))) {
			return false;
		}
		smsCodes.remove(phone);
		return true;
	}

	/** The UserInfo the app reads after login, registration or GetUserInfo. */
	public Map<String, Object> userInfo(Member m) {
		Map<String, Object> info = new LinkedHashMap<>();
		info.put("mobile", m.phone);
		info.put("username", m.username);
		info.put("headPortrait", m.headPortrait);
		info.put("gaiNumber", m.gwNumber);
		info.put("token", m.token);
		info.put("ratio", "1");
		info.put("time", System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
		info.put("balance", m.points);
		info.put("shopCartNum", String.valueOf(CartPaths.count(m)));
		return info;
	}
}

/*
 * Stand-in for the app's HTTP backend (not available): a small HTTP server on loopback (JDK
 * com.sun.net.httpserver) answering the endpoints the app calls (www.health-app.example/shopxx,
 * bbs.health-app.example:8080/bbs3, shop.example/shopxx) from seed.json plus what the app posts.
 * start() binds 127.0.0.1 on a free port and sets http.proxyHost/http.proxyPort, so
 * HttpURLConnection sends the app's absolute URLs here unchanged; routes are matched on the last
 * path segment (e.g. "jk_doctor!getDoctorDetail.action"), parameters come from the query string
 * or the form body (UTF-8). Answers use the server's envelope
 * {message, page, totaldatasource, datasource, success, totalpage}.
 */
package com.welnotro.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import static com.welnotro.backend.Store.bool;
import static com.welnotro.backend.Store.num;
import static com.welnotro.backend.Store.str;

/**
 * Everything is static, so there is one server, one route table and one Store per JVM. start must
 * run before the app's first plain-http request, because only then does the proxy setting send
 * that request here.
 */
public final class BackendServer {

	/**
	 * A single endpoint. It takes the merged query and form parameters and returns the whole
	 * envelope. serve calls it while holding the Store's monitor, so a handler can read and change
	 * the store without locking of its own.
	 */
	interface Route {
		JsonObject handle(Map<String, String> p);
	}

	/**
	 * serializeNulls keeps the JsonNull members of the envelope (page, totalpage and so on) and
	 * the null properties that addProperty stores in the JSON text, instead of dropping them.
	 */
	private static final Gson GSON = new GsonBuilder().serializeNulls().create();
	/**
	 * Draws the six-digit SMS codes and the four-digit suffix of order ids.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();
	/**
	 * Keyed by the URL-decoded last path segment. The static block fills it once and serve only
	 * reads it afterwards. The "#updateProfile" entry is picked by serve's fallback, not by a
	 * plain path.
	 */
	private static final Map<String, Route> ROUTES = new HashMap<String, Route>();
	/**
	 * null while stopped. port keeps its last value after stop, and store is never cleared by
	 * stop, so data outlives a stop/start cycle.
	 */
	private static HttpServer server;
	private static int port;
	/**
	 * volatile, so the double-checked creation in store() and the swap in reset() are seen by the
	 * handler threads without their taking the class lock.
	 */
	private static volatile Store store;

	private BackendServer() {
	}

	/** Starts the server once (later calls return the same port) and points the JVM's HTTP proxy at it. */
	public static synchronized int start() {
		// When the server is already running, creation is skipped, but the proxy properties below
		// are still set again, so a repeated call restores them if something else cleared them.
		if (server == null) {
			// A Store that store() or reset() already made is kept rather than replaced.
			if (store == null) {
				store = new Store();
			}
			try {
				// Port 0 lets the OS pick a free port. A backlog of 0 means the system default.
				server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			} catch (IOException e) {
				throw new IllegalStateException("cannot bind loopback port", e);
			}
			// One context for "/" receives every path. All routing happens in serve by the last
			// path segment.
			server.createContext("/", new HttpHandler() {
				@Override
				public void handle(HttpExchange exchange) throws IOException {
					serve(exchange);
				}
			});
			// A cached pool lets requests run at the same time. serve still runs the route
			// handlers one at a time through the Store lock.
			server.setExecutor(Executors.newCachedThreadPool());
			server.start();
			// The port the OS actually assigned. It is needed because 0 was requested.
			port = server.getAddress().getPort();
		}
		// http.proxyHost and http.proxyPort only affect plain http URLs. https connections would
		// not come here.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		// Replaces the JVM's default exclusion list, which normally sends localhost and loopback
		// addresses directly. With it empty, every http host goes through this proxy.
		System.setProperty("http.nonProxyHosts", "");
		return port;
	}

	/**
	 * stop(0) does not wait for exchanges in progress. Clearing host and port makes later
	 * HttpURLConnection calls connect directly again.
	 */
	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	/**
	 * 0 until the first start. It keeps the old value after stop.
	 */
	public static synchronized int port() {
		return port;
	}

	/** Reloads the seed data: everything posted so far, SMS codes and orders are dropped. */
	public static synchronized void reset() {
		store = new Store();
	}

	/** The last SMS verification code sent to this phone number by getValiCode, or null. */
	public static String lastSmsCode(String phone) {
		// Locks the same Store monitor that serve holds during a handler, so smsCodes is not read
		// while getValiCode or checkSms changes it. A successful checkSms removes the code, so
		// this returns null after the code is used.
		synchronized (store()) {
			return store().smsCodes.get(phone);
		}
	}

	/**
	 * Double-checked lazy creation. The volatile field makes the fully built Store visible to
	 * threads that skip the lock.
	 */
	static Store store() {
		if (store == null) {
			synchronized (BackendServer.class) {
				if (store == null) {
					store = new Store();
				}
			}
		}
		return store;
	}

	// ------------------------------------------------------------------ HTTP plumbing

	private static void serve(HttpExchange ex) throws IOException {
		// Any path containing /upload/avatar/ is first looked up as an avatar file, by the file
		// name that uploadHead made. An unknown name falls through to routing, where it finds no
		// route and gets the 404 envelope.
		String path = ex.getRequestURI().getRawPath();
		if (path != null && path.contains("/upload/avatar/")) {
			byte[] jpeg;
			Store st = store();
			synchronized (st) {
				jpeg = st.avatars.get(path.substring(path.lastIndexOf('/') + 1));
			}
			if (jpeg != null) {
				ex.getResponseHeaders().set("Content-Type", "image/jpeg");
				// The length is known, so the response is sent fixed-length rather than chunked.
				ex.sendResponseHeaders(200, jpeg.length);
				ex.getResponseBody().write(jpeg);
				ex.getResponseBody().close();
				return;
			}
		}
		String body;
		// Stays 200 when a handler answers with fail(). Only an unknown endpoint (404) or a
		// RuntimeException (500) changes it, so callers have to read the success flag.
		int status = 200;
		try {
			String rawPath = ex.getRequestURI().getRawPath();
			String query = ex.getRequestURI().getRawQuery();
			Map<String, String> params = new HashMap<String, String>();
			// The query is parsed first, so a same-named field in a POST body overwrites the query
			// value.
			parseForm(query, params);
			if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
				byte[] data = readAll(ex.getRequestBody());
				String type = ex.getRequestHeaders().getFirst("Content-Type");
				// Compared in lower case, so "Multipart/Form-Data" is also accepted.
				if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
					parseMultipart(data, type, params);
				} else {
					parseForm(new String(data, "UTF-8"), params);
				}
			}
			// Host and leading path segments are ignored. For example
			// ".../shopxx/app/jk_doctor!getDoctorDetail.action" gives
			// "jk_doctor!getDoctorDetail.action", so the same action name on any of the hosts
			// reaches one route. A path ending in "/" gives "".
			String key = rawPath == null ? "" : URLDecoder.decode(rawPath.substring(rawPath.lastIndexOf('/') + 1), "UTF-8");
			Route route = ROUTES.get(key);
			// A member! action with no route of its own, but carrying usernameId, is treated as a
			// profile update.
			if (route == null && params.containsKey("usernameId") && key.startsWith("member!")) {
				route = ROUTES.get("#updateProfile");
			}
			JsonObject answer;
			if (route == null) {
				status = 404;
				answer = fail("no such endpoint: " + key);
			} else {
				Store s = store();
				// The whole handler runs under the Store lock, so multi-step updates (find, then
				// change) are not interleaved with other requests.
				synchronized (s) {
					answer = route.handle(params);
				}
			}
			body = GSON.toJson(answer);
		} catch (RuntimeException e) {
			status = 500;
			body = GSON.toJson(fail("server error: " + e));
		}
		byte[] out = body.getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		ex.sendResponseHeaders(status, out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}

	/**
	 * Reads until read returns -1. With a non-empty buffer, read never returns 0, so the > 0 test
	 * only stops at the end of the stream.
	 */
	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) > 0) {
			bos.write(buf, 0, n);
		}
		return bos.toByteArray();
	}

	/**
	 * Splits on both '&' and '?', skips empty pieces, and turns '+' into a space. A key without
	 * '=' gets "", and a repeated key keeps its last value. For example, "a=1&b&c=x+y" gives
	 * a="1", b="", c="x y". null input adds nothing.
	 */
	private static void parseForm(String s, Map<String, String> params) throws IOException {
		if (s == null) {
			return;
		}
		for (String pair : s.split("[&?]")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
			params.put(k, v);
		}
	}

	/**
	 * Only text fields are kept: parts whose headers contain filename= are skipped. With no
	 * boundary= in the content type, nothing is parsed.
	 */
	private static void parseMultipart(byte[] data, String type, Map<String, String> params) throws IOException {
		int b = type.indexOf("boundary=");
		if (b < 0) {
			return;
		}
		String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
		// ISO-8859-1 maps each byte to one char and back unchanged, so splitting works on the raw
		// bytes. Each value is then turned back into bytes and decoded as UTF-8.
		String text = new String(data, "ISO-8859-1");
		for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
			// The preamble and the closing "--" tail have no blank line, so they are skipped here.
			int headerEnd = part.indexOf("\r\n\r\n");
			if (headerEnd < 0) {
				continue;
			}
			String headers = part.substring(0, headerEnd);
			int n = headers.indexOf("name=\"");
			if (n < 0 || headers.contains("filename=")) {
				continue;
			}
			// The field name is the text between name=" and the next quote.
			String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
			String value = part.substring(headerEnd + 4);
			// Drops the CRLF that comes before the next boundary line and belongs to the
			// delimiter, not to the value.
			if (value.endsWith("\r\n")) {
				value = value.substring(0, value.length() - 2);
			}
			params.put(name, new String(value.getBytes("ISO-8859-1"), "UTF-8"));
		}
	}

	// ------------------------------------------------------------------ envelopes

	static JsonObject envelope(boolean success, String message, JsonElement datasource) {
		JsonObject o = new JsonObject();
		o.addProperty("message", message);
		o.add("page", JsonNull.INSTANCE);
		o.add("totaldatasource", JsonNull.INSTANCE);
		o.add("datasource", datasource == null ? JsonNull.INSTANCE : datasource);
		o.addProperty("success", success);
		o.add("totalpage", JsonNull.INSTANCE);
		o.addProperty("errorCode", success ? 0 : 1);
		return o;
	}

	/**
	 * Success with a fixed message and the given datasource.
	 */
	static JsonObject ok(JsonElement datasource) {
		return envelope(true, "操作成功", datasource);
	}

	static JsonObject okMessage(String message) {
		return envelope(true, message, null);
	}

	static JsonObject fail(String message) {
		return envelope(false, message, null);
	}

	/** A one-element list: the account endpoints answer ActionValue, whose datasource is a list. */
	static JsonArray one(JsonObject row) {
		JsonArray a = new JsonArray();
		a.add(row);
		return a;
	}

	/** The whole list, un-paged. */
	static JsonObject list(List<JsonObject> rows) {
		JsonArray a = new JsonArray();
		for (JsonObject r : rows) {
			a.add(r);
		}
		JsonObject o = ok(a);
		o.addProperty("page", 1);
		o.addProperty("totaldatasource", rows.size());
		o.addProperty("totalpage", rows.isEmpty() ? 0 : 1);
		return o;
	}

	/** One page of rows, by the app's pageApp (1-based) / pageSizeApp parameters. */
	static JsonObject paged(List<JsonObject> rows, Map<String, String> p) {
		int page = Math.max(1, intParam(p, "pageApp", 1));
		int size = intParam(p, "pageSizeApp", 10);
		if (size <= 0) {
			size = 10;
		}
		int total = rows.size();
		int from = Math.min((page - 1) * size, total);
		int to = Math.min(from + size, total);
		JsonArray a = new JsonArray();
		for (JsonObject r : rows.subList(from, to)) {
			a.add(r);
		}
		JsonObject o = ok(a);
		o.addProperty("page", page);
		o.addProperty("totaldatasource", total);
		o.addProperty("totalpage", (total + size - 1) / size);
		return o;
	}

	/**
	 * Parsed as a double and truncated toward zero, so "2.9" gives 2 and "-1.5" gives -1. Values
	 * beyond the int range saturate. Absent, blank or non-numeric text gives def.
	 */
	static int intParam(Map<String, String> p, String key, int def) {
		String v = p.get(key);
		if (v == null || v.trim().isEmpty()) {
			return def;
		}
		try {
			return (int) Double.parseDouble(v.trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/**
	 * A null value makes parseDouble throw NullPointerException, which is caught here, so absent
	 * keys give false. "NaN" and "Infinity" count as numbers.
	 */
	static boolean hasNumber(Map<String, String> p, String key) {
		try {
			Double.parseDouble(p.get(key));
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	static boolean isBlank(String s) {
		return s == null || s.trim().isEmpty();
	}

	/**
	 * Only "1" or "true" (any case) are true. null, "0", "yes" and anything else are false.
	 */
	static boolean truthy(String s) {
		return "1".equals(s) || "true".equalsIgnoreCase(s);
	}

	// ------------------------------------------------------------------ formatting

	static String date(long millis, String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(millis));
	}

	/**
	 * Formats the row's createDate milliseconds as "yyyy-MM-dd HH:mm".
	 */
	static String dateTime(JsonObject o) {
		return date((long) num(o, "createDate"), "yyyy-MM-dd HH:mm");
	}

	/** Great-circle distance in km. */
	static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
		double r = 6371.0;
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/** Rows sorted nearest first, each copy carrying "distance" (km, 2 decimals, as text). */
	static List<JsonObject> byDistance(List<JsonObject> rows, double lat, double lng) {
		final Map<JsonObject, Double> d = new HashMap<JsonObject, Double>();
		for (JsonObject r : rows) {
			d.put(r, distanceKm(lat, lng, num(r, "lat"), num(r, "lng")));
		}
		List<JsonObject> sorted = new ArrayList<JsonObject>(rows);
		Collections.sort(sorted, new Comparator<JsonObject>() {
			@Override
			public int compare(JsonObject a, JsonObject b) {
				return Double.compare(d.get(a), d.get(b));
			}
		});
		for (JsonObject r : sorted) {
			// d.get(r) is evaluated before addProperty changes r. This order is needed because
			// Gson's JsonObject hashes by content, and a lookup after the change would miss.
			r.addProperty("distance", String.format(java.util.Locale.US, "%.2f", d.get(r)));
		}
		return sorted;
	}

	/**
	 * Highest value first. Collections.sort is stable, so ties keep the input order, which is the
	 * stored order for Store lists.
	 */
	static List<JsonObject> byNumberDesc(List<JsonObject> rows, final String field) {
		List<JsonObject> sorted = new ArrayList<JsonObject>(rows);
		Collections.sort(sorted, new Comparator<JsonObject>() {
			@Override
			public int compare(JsonObject a, JsonObject b) {
				return Double.compare(num(b, field), num(a, field));
			}
		});
		return sorted;
	}

	/** Does the place text the app sends (e.g. "福建省厦门市思明区" or "厦门") name this city? */
	static boolean inArea(String city, String areaName) {
		if (isBlank(areaName) || city == null) {
			return false;
		}
		String c = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
		return areaName.contains(c) || c.contains(areaName.replace("市", ""));
	}

	// ------------------------------------------------------------------ projections

	static Store s() {
		return store();
	}

	/**
	 * Each consult kind stores sex differently (text, boolean or number). Any value not recognised
	 * as male, including "1", "false" and "女", gives "女". A missing field gives "".
	 */
	static String sexText(JsonObject o, String field) {
		String v = str(o, field);
		if (v == null) {
			return "";
		}
		// the app sends 0 for male and 1 for female; stored rows hold booleans (true = male) or 男/女
		if ("true".equals(v) || "0".equals(v) || "male".equals(v) || "男".equals(v)) {
			return "男";
		}
		return "女";
	}

	static boolean isMale(JsonObject o, String field) {
		return "男".equals(sexText(o, field));
	}

	/**
	 * Matches the doctor's hospitalId against the hospitaId field of hospital rows.
	 */
	static JsonObject hospitalOf(JsonObject doctor) {
		return s().find("hospitals", "hospitaId", str(doctor, "hospitalId"));
	}

	/**
	 * The doctor list projection. popularity is cut to an int, and the hospital name is joined in.
	 */
	static JsonObject doctorRow(JsonObject d) {
		JsonObject o = new JsonObject();
		o.addProperty("doctorId", str(d, "doctorId"));
		o.addProperty("username", str(d, "username"));
		o.addProperty("name", str(d, "name"));
		o.addProperty("headimgurl", str(d, "headimgurl"));
		o.addProperty("area", str(d, "area"));
		o.addProperty("doctorPost", str(d, "doctorPost"));
		o.addProperty("popularity", (int) num(d, "popularity"));
		o.addProperty("introduce", str(d, "introduce"));
		o.addProperty("lat", num(d, "lat"));
		o.addProperty("lng", num(d, "lng"));
		JsonObject h = hospitalOf(d);
		o.addProperty("hospitalName", str(h, "name"));
		return o;
	}

	/**
	 * The same doctor data under the field names of the psychologist lists. The name is written as
	 * both psychologistName and doctorName.
	 */
	static JsonObject psychologyRow(JsonObject d) {
		JsonObject o = new JsonObject();
		o.addProperty("id", str(d, "doctorId"));
		o.addProperty("psychologistName", str(d, "name"));
		o.addProperty("doctorName", str(d, "name"));
		o.addProperty("avatar", str(d, "headimgurl"));
		o.addProperty("positionName", str(d, "doctorPost"));
		o.addProperty("cityName", str(d, "area"));
		o.addProperty("popularity", (int) num(d, "popularity"));
		o.addProperty("introduce", str(d, "introduce"));
		o.addProperty("lat", num(d, "lat"));
		o.addProperty("lng", num(d, "lng"));
		return o;
	}

	static JsonObject hospitalRow(JsonObject h) {
		JsonObject o = new JsonObject();
		o.addProperty("hospitaId", str(h, "hospitaId"));
		o.addProperty("name", str(h, "name"));
		o.addProperty("headimgurl", str(h, "headimgurl"));
		o.addProperty("address", str(h, "address"));
		o.addProperty("introduce", str(h, "introduce"));
		o.addProperty("area", str(h, "area"));
		o.addProperty("phone", str(h, "phone"));
		o.addProperty("lat", num(h, "lat"));
		o.addProperty("lng", num(h, "lng"));
		return o;
	}

	/**
	 * The psychologist flag splits one doctors table into ordinary doctors (false) and
	 * psychologists (true).
	 */
	static List<JsonObject> doctors(boolean psychologists) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject d : s().all("doctors")) {
			if (bool(d, "psychologist") == psychologists) {
				list.add(d);
			}
		}
		return list;
	}

	/**
	 * kind 0 gives doctor rows, 1 gives psychologist rows, and any other value gives hospital
	 * rows.
	 */
	static List<JsonObject> rows(List<JsonObject> src, int kind) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject d : src) {
			out.add(kind == 0 ? doctorRow(d) : kind == 1 ? psychologyRow(d) : hospitalRow(d));
		}
		return out;
	}

	static JsonObject user(String key, String value) {
		return s().find("users", key, value);
	}

	/**
	 * The nickname unless it is blank, otherwise the username. No user gives "".
	 */
	static String displayName(JsonObject u) {
		if (u == null) {
			return "";
		}
		return !isBlank(str(u, "nickname")) ? str(u, "nickname") : str(u, "username");
	}

	/** The user as the app's User bean reads it (several names for the same fields, as the callers use them). */
	static JsonObject userRow(JsonObject u) {
		JsonObject o = new JsonObject();
		String doctorId = str(u, "doctorId");
		JsonObject d = s().find("doctors", "doctorId", doctorId);
		o.addProperty("userId", str(u, "userId"));
		o.addProperty("user_id", str(u, "userId"));
		o.addProperty("id", str(u, "userId"));
		o.addProperty("username", str(u, "username"));
		o.addProperty("userName", str(u, "username"));
		o.addProperty("name", str(u, "name"));
		o.addProperty("nickname", str(u, "nickname"));
		o.addProperty("avatar", str(u, "avatar"));
		o.addProperty("gender", str(u, "gender"));
		o.addProperty("birth", str(u, "birth"));
		o.addProperty("email", str(u, "email"));
		o.addProperty("phone", str(u, "phone"));
		o.addProperty("areaStore", str(u, "areaStore"));
		o.addProperty("address", str(u, "address"));
		o.addProperty("zipCode", str(u, "zipCode"));
		o.addProperty("isDoctor", d != null);
		o.addProperty("doctorId", doctorId);
		o.addProperty("doctorName", str(d, "name"));
		o.addProperty("doctorHead", str(d, "headimgurl"));
		return o;
	}

	/** Activity points: questions, VIP and phone consults, replies and comments the user made. */
	static JsonObject levelRow(JsonObject u) {
		String id = str(u, "userId");
		int points = s().where("freeQuestions", "memberId", id).size() + s().where("vipCases", "memberId", id).size()
				+ s().where("telCounsels", "memberId", id).size() + s().where("comments", "userId", id).size();
		for (JsonObject q : s().all("freeQuestions")) {
			for (JsonElement r : q.getAsJsonArray("memberReplies")) {
				if (id.equals(str(r.getAsJsonObject(), "userId"))) {
					points++;
				}
			}
		}
		JsonObject level = null;
		// Levels are scanned in stored order and the last one whose threshold is reached wins.
		// Levels stored in ascending threshold order therefore yield the highest level reached.
		// With none reached, groupId falls back to 1.
		for (JsonObject l : s().all("levels")) {
			if (points >= num(l, "points")) {
				level = l;
			}
		}
		JsonObject o = new JsonObject();
		o.addProperty("userId", id);
		o.addProperty("groupId", level == null ? 1 : (int) num(level, "groupId"));
		o.addProperty("groupName", str(level, "groupName"));
		// Unlike sexText, only a gender stored as exactly "male" counts here.
		o.addProperty("isSex", "male".equals(str(u, "gender")));
		o.addProperty("points", points);
		return o;
	}

	// ------------------------------------------------------------------ routes

	static {
		// ---- articles
		ROUTES.put("jk_article!knowledgeList.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				JsonObject cat = s().find("articleCategories", "id", p.get("categoryId"));
				for (JsonObject a : byNumberDesc(s().all("articles"), "createDate")) {
					if (isBlank(p.get("categoryId")) || cat != null && str(cat, "name").equals(str(a, "category"))) {
						out.add(articleRow(a));
					}
				}
				return paged(out, p);
			}
		});
		ROUTES.put("jk_article!knowledgeCategory.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject c : s().all("articleCategories")) {
					JsonObject o = new JsonObject();
					o.addProperty("scienceCategory_Id", str(c, "id"));
					o.addProperty("scienceCategory_Name", str(c, "name"));
					out.add(o);
				}
				return list(out);
			}
		});
		// The list row plus the full content and guide image.
		ROUTES.put("jk_article!knowledgeDetail.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject a = s().find("articles", "id", p.get("id"));
				if (a == null) {
					return fail("文章不存在");
				}
				JsonObject o = articleRow(a);
				o.addProperty("content", str(a, "content"));
				o.addProperty("guideImg", str(a, "guideImg"));
				return ok(o);
			}
		});
		// The 10 most-searched keywords. Counts are kept by knowledgeSearch.
		ROUTES.put("jk_article!knowledgeSearchPage.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject k : byNumberDesc(s().all("hotKeys"), "count")) {
					JsonObject o = new JsonObject();
					o.addProperty("hostKey", str(k, "key"));
					out.add(o);
					if (out.size() == 10) {
						break;
					}
				}
				return list(out);
			}
		});
		// Plain, case-sensitive substring search over title, description, content and category,
		// newest first.
		ROUTES.put("jk_article!knowledgeSearch.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				String key = p.get("key") == null ? "" : p.get("key").trim();
				if (key.isEmpty()) {
					return fail("搜索内容不能为空");
				}
				// Counts a keyword only on the first page (an absent pageApp counts as 1), so
				// paging through results does not inflate it. A new keyword is stored with 0 and
				// then raised to 1.
				if (intParam(p, "pageApp", 1) <= 1) {
					JsonObject hot = s().find("hotKeys", "key", key);
					if (hot == null) {
						hot = new JsonObject();
						hot.addProperty("key", key);
						hot.addProperty("count", 0);
						s().add("hotKeys", hot);
					}
					hot.addProperty("count", (int) num(hot, "count") + 1);
				}
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject a : byNumberDesc(s().all("articles"), "createDate")) {
					String text = str(a, "title") + "\n" + str(a, "description") + "\n" + str(a, "content") + "\n" + str(a, "category");
					if (text.contains(key)) {
						out.add(articleRow(a));
					}
				}
				return paged(out, p);
			}
		});
		// Returns the stored ad rows as they are, without projection.
		ROUTES.put("jk_article!getAdvertising.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				return list(s().all("ads"));
			}
		});

		// ---- doctors
		ROUTES.put("jk_doctor!recommendedDoctor.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject d : byNumberDesc(doctors(false), "popularity")) {
					if (bool(d, "recommended")) {
						out.add(doctorRow(d));
					}
				}
				return list(out);
			}
		});
		// Every ordinary doctor, nearest to the given lat/lng first, then paged.
		ROUTES.put("jk_doctor!selectDoctorArea.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				return paged(byDistance(rows(doctors(false), 0), numParam(p, "lat"), numParam(p, "lng")), p);
			}
		});
		// Ordinary doctors whose area matches areaName, most popular first.
		ROUTES.put("jk_doctor!getDoctorArea.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject d : byNumberDesc(doctors(false), "popularity")) {
					if (inArea(str(d, "area"), p.get("areaName"))) {
						out.add(doctorRow(d));
					}
				}
				return paged(out, p);
			}
		});
		ROUTES.put("jk_doctor!recommendedCounseling.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject d : byNumberDesc(doctors(true), "popularity")) {
					if (bool(d, "recommended")) {
						out.add(psychologyRow(d));
					}
				}
				return list(out);
			}
		});
		// The distance is always computed, so both orders carry the "distance" field.
		ROUTES.put("jk_doctor!getPsychologists.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> near = byDistance(rows(doctors(true), 1), numParam(p, "lat"), numParam(p, "lng"));
				// sort=1: nearest first; otherwise most popular first
				return paged(intParam(p, "sort", 1) == 1 ? near : byNumberDesc(near, "popularity"), p);
			}
		});
		ROUTES.put("jk_doctor!getDoctorDetail.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject d = s().find("doctors", "doctorId", p.get("doctorId"));
				return d == null ? fail("医生不存在") : ok(doctorDetail(d));
			}
		});
		// Doctors from the user's VIP consults, then phone consults (each newest first), then
		// comments in stored order. The LinkedHashSet keeps first-seen order and drops repeats.
		// Ids that no longer find a doctor are skipped.
		ROUTES.put("jk_doctor!getMyDoctor.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				String userId = p.get("userId");
				Set<String> ids = new LinkedHashSet<String>();
				for (String t : new String[] { "vipCases", "telCounsels" }) {
					for (JsonObject c : byNumberDesc(s().where(t, "memberId", userId), "createDate")) {
						if (str(c, "doctorId") != null) {
							ids.add(str(c, "doctorId"));
						}
					}
				}
				for (JsonObject c : s().where("comments", "userId", userId)) {
					ids.add(str(c, "doctorId"));
				}
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (String id : ids) {
					JsonObject d = s().find("doctors", "doctorId", id);
					if (d != null) {
						out.add(doctorRow(d));
					}
				}
				return paged(out, p);
			}
		});
		ROUTES.put("jk_doctor!getOpinionList.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				return list(s().all("opinions"));
			}
		});
		// Needs an existing doctor and non-blank content. The listed parameters are copied as
		// sent, and missing ones are stored as null.
		ROUTES.put("jk_doctor!releaseComment.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				if (s().find("doctors", "doctorId", p.get("doctorId")) == null) {
					return fail("医生不存在");
				}
				if (isBlank(p.get("content"))) {
					return fail("评论不能为空");
				}
				JsonObject c = new JsonObject();
				c.addProperty("id", Store.newId());
				for (String k : new String[] { "userId", "doctorId", "opinionId", "satisfactionId", "counselId", "content" }) {
					c.addProperty(k, p.get(k));
				}
				c.addProperty("commentType", intParam(p, "commentType", 1));
				c.addProperty("isAnswerCall", intParam(p, "isAnswerCall", 0));
				c.addProperty("isRefund", intParam(p, "isRefund", 0));
				c.addProperty("createDate", System.currentTimeMillis());
				s().add("comments", c);
				JsonObject tel = s().find("telCounsels", "id", p.get("counselId"));
				// isRefund=1 marks the phone consult named by counselId as refunded. A counselId
				// that finds nothing is ignored.
				if (tel != null && intParam(p, "isRefund", 0) == 1) {
					tel.addProperty("refund", true);
				}
				return okMessage("评论成功");
			}
		});

		// ---- hospitals
		ROUTES.put("jk_hospital!recommendedHospital.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject h : byNumberDesc(s().all("hospitals"), "popularity")) {
					if (bool(h, "recommended")) {
						out.add(hospitalRow(h));
					}
				}
				return list(out);
			}
		});
		// Every hospital, nearest first, paged.
		ROUTES.put("jk_hospital!getNearbyHospitalList.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				return paged(byDistance(rows(s().all("hospitals"), 2), numParam(p, "lat"), numParam(p, "lng")), p);
			}
		});
		ROUTES.put("jk_hospital!getHospitalList.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject h : byNumberDesc(s().all("hospitals"), "popularity")) {
					if (inArea(str(h, "area"), p.get("areaName"))) {
						out.add(hospitalRow(h));
					}
				}
				return paged(out, p);
			}
		});
		// The hospitalId parameter is matched against hospitaId. doctorList includes every doctor
		// of that hospital, psychologists too, most popular first.
		ROUTES.put("jk_hospital!getHospitalDetail.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject h = s().find("hospitals", "hospitaId", p.get("hospitalId"));
				if (h == null) {
					return fail("医院不存在");
				}
				JsonObject o = hospitalRow(h);
				JsonArray docs = new JsonArray();
				for (JsonObject d : byNumberDesc(s().where("doctors", "hospitalId", str(h, "hospitaId")), "popularity")) {
					docs.add(doctorRow(d));
				}
				o.add("doctorList", docs);
				return ok(o);
			}
		});

		// ---- self diagnosis, free questions
		ROUTES.put("jk_cases!selfDiagnoseList.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject g : s().all("diseaseGroups")) {
					JsonObject o = new JsonObject();
					o.addProperty("id", str(g, "id"));
					o.addProperty("name", str(g, "name"));
					JsonArray cats = new JsonArray();
					for (JsonElement e : g.getAsJsonArray("diseaseCategory")) {
						JsonObject c = new JsonObject();
						c.addProperty("diseaseCategoryId", str(e.getAsJsonObject(), "diseaseCategoryId"));
						c.addProperty("diseaseCategoryName", str(e.getAsJsonObject(), "diseaseCategoryName"));
						cats.add(c);
					}
					o.add("diseaseCategory", cats);
					out.add(o);
				}
				return list(out);
			}
		});
		// category() scans all groups linearly and returns the first category with that id.
		ROUTES.put("jk_cases!getDiseaseDetail.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject c = category(p.get("diseaseCategoryId"));
				if (c == null) {
					return fail("病种不存在");
				}
				JsonObject o = new JsonObject();
				for (String k : new String[] { "alias", "instructions", "manifestations", "cause", "checkDiagnosis", "prevention" }) {
					o.addProperty(k, str(c, k));
				}
				o.addProperty("name", str(c, "diseaseCategoryName"));
				return ok(o);
			}
		});
		// An empty or absent search gives an empty list, not every category. The match is a
		// substring of the name, alias, instructions or manifestations.
		ROUTES.put("jk_cases!searchDisease.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				String key = p.get("search") == null ? "" : p.get("search").trim();
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject c : categories()) {
					String text = str(c, "diseaseCategoryName") + "\n" + str(c, "alias") + "\n" + str(c, "instructions") + "\n"
							+ str(c, "manifestations");
					if (!key.isEmpty() && text.contains(key)) {
						JsonObject o = new JsonObject();
						o.addProperty("id", str(c, "diseaseCategoryId"));
						o.addProperty("name", str(c, "diseaseCategoryName"));
						out.add(o);
					}
				}
				return paged(out, p);
			}
		});
		// An anonymous question hides both the asker's name and avatar. replyCount adds doctor and
		// member replies.
		ROUTES.put("jk_cases!getQuestionDetail.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject q = s().find("freeQuestions", "casesId", p.get("casesId"));
				if (q == null) {
					return fail("问题不存在");
				}
				JsonObject u = user("userId", str(q, "memberId"));
				JsonObject o = new JsonObject();
				o.addProperty("casesId", str(q, "casesId"));
				o.addProperty("content", str(q, "content"));
				o.addProperty("sex", sexText(q, "sex"));
				o.addProperty("age", (int) num(q, "age"));
				o.addProperty("isAnonymous", bool(q, "isAnonymous"));
				o.addProperty("name", bool(q, "isAnonymous") ? "匿名用户" : displayName(u));
				o.addProperty("headImg", bool(q, "isAnonymous") ? null : str(u, "avatar"));
				o.addProperty("createDate", (long) num(q, "createDate"));
				o.addProperty("replyCount", q.getAsJsonArray("doctorReplies").size() + q.getAsJsonArray("memberReplies").size());
				return ok(o);
			}
		});
		ROUTES.put("jk_cases!getDoctorReply.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject q = s().find("freeQuestions", "casesId", p.get("casesId"));
				List<JsonObject> out = new ArrayList<JsonObject>();
				if (q != null) {
					for (JsonElement e : q.getAsJsonArray("doctorReplies")) {
						out.add(doctorReplyRow(e.getAsJsonObject()));
					}
				}
				return paged(out, p);
			}
		});
		ROUTES.put("jk_cases!getMemberReply.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject q = s().find("freeQuestions", "casesId", p.get("casesId"));
				List<JsonObject> out = new ArrayList<JsonObject>();
				if (q != null) {
					for (JsonElement e : q.getAsJsonArray("memberReplies")) {
						JsonObject r = e.getAsJsonObject();
						JsonObject o = new JsonObject();
						o.addProperty("replyId", str(r, "replyId"));
						o.addProperty("replyContent", str(r, "replyContent"));
						o.addProperty("replyCreateDate", (long) num(r, "replyCreateDate"));
						o.addProperty("replyIsAnonymous", bool(r, "replyIsAnonymous"));
						o.addProperty("replyName", bool(r, "replyIsAnonymous") ? "匿名用户" : displayName(user("userId", str(r, "userId"))));
						out.add(o);
					}
				}
				return paged(out, p);
			}
		});
		// A non-blank doctorId makes this a doctor reply, which must name an existing doctor and
		// is returned as a one-row list. Otherwise it is a member reply, which needs an existing
		// userId and returns only a message.
		ROUTES.put("jk_cases!doctorReplyConsult.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject q = s().find("freeQuestions", "casesId", p.get("casesId"));
				if (q == null) {
					return fail("问题不存在");
				}
				if (isBlank(p.get("content"))) {
					return fail("内容不能为空");
				}
				JsonObject r = new JsonObject();
				r.addProperty("replyId", Store.newId());
				r.addProperty("replyContent", p.get("content"));
				r.addProperty("replyCreateDate", System.currentTimeMillis());
				if (!isBlank(p.get("doctorId"))) {
					if (s().find("doctors", "doctorId", p.get("doctorId")) == null) {
						return fail("医生不存在");
					}
					r.addProperty("doctorId", p.get("doctorId"));
					q.getAsJsonArray("doctorReplies").add(r);
					JsonArray added = new JsonArray();
					added.add(doctorReplyRow(r));
					return ok(added);
				}
				if (user("userId", p.get("userId")) == null) {
					return fail("请先登录");
				}
				r.addProperty("userId", p.get("userId"));
				r.addProperty("replyIsAnonymous", truthy(p.get("isAnonymous")));
				q.getAsJsonArray("memberReplies").add(r);
				return okMessage("回复成功");
			}
		});
		// Merges the member's free questions (type 1), VIP consults (type 2) and phone consults
		// (type 3), newest first across all three. A free question's status is 1 once any doctor
		// has replied, else 0.
		ROUTES.put("jk_cases!getCounselHistory.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				String memberId = p.get("memberId");
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject q : s().where("freeQuestions", "memberId", memberId)) {
					out.add(historyRow(q, "casesId", 1, q.getAsJsonArray("doctorReplies").size() > 0 ? 1 : 0, null));
				}
				for (JsonObject c : s().where("vipCases", "memberId", memberId)) {
					out.add(historyRow(c, "counselId", 2, (int) num(c, "status"), str(c, "doctorId")));
				}
				for (JsonObject t : s().where("telCounsels", "memberId", memberId)) {
					out.add(historyRow(t, "id", 3, (int) num(t, "status"), str(t, "doctorId")));
				}
				return list(byNumberDesc(out, "createTime"));
			}
		});
		// Needs an existing user and non-blank question and age. The new casesId is returned as
		// the datasource, which overwrites the envelope's null.
		ROUTES.put("jk_cases!freeConsult.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				if (user("userId", p.get("userId")) == null) {
					return fail("请先登录");
				}
				if (isBlank(p.get("patientQuest"))) {
					return fail("内容不能为空");
				}
				if (isBlank(p.get("patientAge"))) {
					return fail("年龄不能为空");
				}
				JsonObject q = new JsonObject();
				q.addProperty("casesId", Store.newId());
				q.addProperty("memberId", p.get("userId"));
				// Stored as the text "男" or "女". vipConsult instead stores a boolean, and
				// addTelCounsel stores the raw number.
				q.addProperty("sex", sexCode(p.get("patientSex")));
				q.addProperty("age", intParam(p, "patientAge", 0));
				q.addProperty("isAnonymous", truthy(p.get("isAnonymous")));
				q.addProperty("content", p.get("patientQuest"));
				q.addProperty("createDate", System.currentTimeMillis());
				q.add("doctorReplies", new JsonArray());
				q.add("memberReplies", new JsonArray());
				s().add("freeQuestions", q);
				JsonObject o = okMessage("提交成功");
				o.addProperty("datasource", str(q, "casesId"));
				return o;
			}
		});
		// The total number of free questions ever asked, as a bare number datasource.
		ROUTES.put("jk_cases!getCasesCount.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject o = okMessage(null);
				o.addProperty("datasource", s().all("freeQuestions").size());
				return o;
			}
		});

		// ---- VIP consults
		ROUTES.put("jk_vip_consulting!getConsultingList.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject c : byNumberDesc(s().where("vipCases", "diseaseCategoryId", p.get("diseaseCategoryId")), "createDate")) {
					JsonObject d = s().find("doctors", "doctorId", str(c, "doctorId"));
					JsonObject o = new JsonObject();
					o.addProperty("consultingId", str(c, "counselId"));
					o.addProperty("content", str(c, "content"));
					o.addProperty("age", (int) num(c, "age"));
					o.addProperty("sex", sexText(c, "sex"));
					o.addProperty("doctorName", d == null ? "等待医生接诊" : str(d, "name"));
					o.addProperty("doctorHead", str(d, "headimgurl"));
					o.addProperty("createDate", dateTime(c));
					out.add(o);
				}
				return paged(out, p);
			}
		});
		ROUTES.put("jk_vip_consulting!getCounselDetail.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject c = s().find("vipCases", "counselId", p.get("counselId"));
				return c == null ? fail("咨询不存在") : ok(counselDetail(c));
			}
		});
		// Consult status 0 means new, 1 means a doctor has replied, and 2 means finished. A
		// consult that has a doctor can only be finished with that doctor's id, while one without
		// a doctor can be finished by anyone.
		ROUTES.put("jk_vip_consulting!finish.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject c = s().find("vipCases", "counselId", p.get("consultingId"));
				if (c == null) {
					return fail("咨询不存在");
				}
				if (str(c, "doctorId") != null && !str(c, "doctorId").equals(p.get("doctorId"))) {
					return fail("不是该咨询的医生");
				}
				c.addProperty("status", 2);
				return okMessage("咨询已完成");
			}
		});
		// The number of finished VIP consults (status 2) over all users.
		ROUTES.put("jk_vip_consulting!getFinishCount.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				int n = 0;
				for (JsonObject c : s().all("vipCases")) {
					if (num(c, "status") == 2) {
						n++;
					}
				}
				JsonObject o = okMessage(null);
				o.addProperty("datasource", n);
				return o;
			}
		});
		// Creates a consult with status 0 and a payment order at the doctor's consultPrice. It
		// returns both ids so the app can go on to getAlipaySign. sex is stored as true for male.
		ROUTES.put("jk_vip_consulting!vipConsult.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				if (user("userId", p.get("userId")) == null) {
					return fail("请先登录");
				}
				JsonObject d = s().find("doctors", "doctorId", p.get("doctorId"));
				if (d == null) {
					return fail("您还未选择医师");
				}
				if (isBlank(p.get("patientQuest"))) {
					return fail("请输入您的问题");
				}
				JsonObject c = new JsonObject();
				c.addProperty("counselId", Store.newId());
				c.addProperty("diseaseCategoryId", p.get("diseaseCategoryId"));
				c.addProperty("memberId", p.get("userId"));
				c.addProperty("sex", "男".equals(sexCode(p.get("patientSex"))));
				c.addProperty("age", intParam(p, "patientAge", 0));
				c.addProperty("isAnonymous", truthy(p.get("isAnonymous")));
				c.addProperty("content", p.get("patientQuest"));
				c.addProperty("createDate", System.currentTimeMillis());
				c.addProperty("doctorId", str(d, "doctorId"));
				c.addProperty("status", 0);
				c.addProperty("money", num(d, "consultPrice"));
				c.addProperty("paid", false);
				c.add("replies", new JsonArray());
				s().add("vipCases", c);
				JsonObject ds = new JsonObject();
				ds.addProperty("orderId", newOrder("vip", str(c, "counselId"), num(d, "consultPrice"), "VIP咨询-" + str(d, "name")));
				ds.addProperty("consultingId", str(c, "counselId"));
				return ok(ds);
			}
		});
		// The consult is looked up by consultingId, or by questionId when that is absent. Blank
		// content gets the same not-found answer. Only isDoctor "1" counts as a doctor, and the
		// first doctor reply moves status from 0 to 1.
		ROUTES.put("jk_vip_consulting!vipReply.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject c = s().find("vipCases", "counselId", p.get("consultingId") != null ? p.get("consultingId") : p.get("questionId"));
				if (c == null || isBlank(p.get("content"))) {
					return fail("咨询不存在");
				}
				JsonObject r = new JsonObject();
				boolean doctor = "1".equals(p.get("isDoctor"));
				r.addProperty("type", doctor ? 1 : 0);
				r.addProperty("content", p.get("content"));
				r.addProperty("createDate", System.currentTimeMillis());
				c.getAsJsonArray("replies").add(r);
				if (num(c, "status") == 0 && doctor) {
					c.addProperty("status", 1);
				}
				return okMessage("发送成功");
			}
		});

		// ---- phone consults and payment
		ROUTES.put("jk_tel_counsel!getTelOrderDetail.action", new Route() {
			// The phone number is the hospital's. orderTime is the doctor's weekly hours as text,
			// or null when none are set.
			public JsonObject handle(Map<String, String> p) {
				JsonObject d = s().find("doctors", "doctorId", p.get("doctorId"));
				if (d == null) {
					return fail("医生不存在");
				}
				JsonObject o = new JsonObject();
				o.addProperty("id", str(d, "doctorId"));
				o.addProperty("name", str(d, "name"));
				o.addProperty("phone", str(hospitalOf(d), "phone"));
				o.addProperty("price1", (int) num(d, "telConsultPrice1"));
				o.addProperty("price2", (int) num(d, "telConsultPrice2"));
				o.add("orderTime", visitTimeText(d));
				return ok(o);
			}
		});
		// The amount comes from the request's money parameter (integer, default 0), not from the
		// doctor's prices, and becomes the order amount.
		ROUTES.put("jk_tel_counsel!addTelCounsel.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				if (user("userId", p.get("memberId")) == null) {
					return fail("请先登录");
				}
				JsonObject d = s().find("doctors", "doctorId", p.get("doctorId"));
				if (d == null) {
					return fail("医生不存在");
				}
				if (isBlank(p.get("orderTime"))) {
					return fail("时间不能为空");
				}
				JsonObject t = new JsonObject();
				t.addProperty("id", Store.newId());
				t.addProperty("doctorId", p.get("doctorId"));
				t.addProperty("memberId", p.get("memberId"));
				t.addProperty("phone", p.get("phone"));
				t.addProperty("sex", intParam(p, "sex", 0));
				t.addProperty("age", intParam(p, "age", 0));
				t.addProperty("orderTime", p.get("orderTime"));
				t.addProperty("orderDuration", intParam(p, "orderDuration", 0));
				t.addProperty("money", intParam(p, "money", 0));
				t.addProperty("status", 0);
				t.addProperty("doctorTime", "");
				t.addProperty("createDate", System.currentTimeMillis());
				t.addProperty("paid", false);
				s().add("telCounsels", t);
				JsonObject ds = new JsonObject();
				ds.addProperty("orderId", newOrder("tel", str(t, "id"), num(t, "money"), "电话咨询-" + str(d, "name")));
				ds.addProperty("counselId", str(t, "id"));
				return ok(ds);
			}
		});
		// Builds the order-info string and appends a sign that is the SHA-1 hex of that string.
		// Locale.US keeps '.' as the decimal mark, so 30 becomes "30.00".
		ROUTES.put("jk_order!getAlipaySign.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject order = s().orders.get(p.get("orderId"));
				if (order == null) {
					return fail("订单不存在");
				}
				String info = "partner=\"health-app\"&out_trade_no=\"" + str(order, "orderId") + "\"&subject=\"" + str(order, "subject")
						+ "\"&body=\"" + str(order, "subject") + "\"&total_fee=\"" + String.format(java.util.Locale.US, "%.2f", num(order, "money"))
						+ "\"&notify_url=\"http://www.health-app.example/shopxx/app/jk_order!notify.action\"&service=\"mobile.securitypay.pay\"";
				JsonObject o = okMessage(null);
				o.addProperty("datasource", info + "&sign=\"" + sha1Hex(info) + "\"&sign_type=\"RSA\"");
				return o;
			}
		});

		// ---- accounts
		ROUTES.put("member!LonginVer.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject u = user("username", p.get("verappusername"));
				if (u == null) {
					return fail("用户不存在");
				}
				if (!str(u, "password").equals(p.get("verapppawss"))) {
					return fail("密码错误");
				}
				u.addProperty("imie", p.get("imie"));
				return envelope(true, "登录成功", one(userRow(u)));
			}
		});
		ROUTES.put("member!UserList.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject u = user("username", p.get("usernameapp"));
				return u == null ? fail("用户不存在") : ok(one(userRow(u)));
			}
		});
		// The user's activity points and level from levelRow, as a one-row list.
		ROUTES.put("getUserInfo.jhtml", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject u = user("userId", p.get("userId"));
				return u == null ? fail("用户不存在") : ok(one(levelRow(u)));
			}
		});
		// Needs an 11-digit number starting with 1 and then 3-9. validation=0 (sign-up) rejects
		// known numbers, validation=1 (reset) rejects unknown ones, and any other value checks
		// neither.
		ROUTES.put("member!getValiCode.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				String phone = p.get("appusername");
				if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
					return fail("手机号码格式不正确");
				}
				boolean exists = user("username", phone) != null;
				if ("0".equals(p.get("validation")) && exists) {
					return fail("该手机号已注册");
				}
				if ("1".equals(p.get("validation")) && !exists) {
					return fail("该手机号未注册");
				}
				// A zero-padded six-digit code: 4821 gives "004821". A new request replaces the
				// earlier code for that phone.
				s().smsCodes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
				return okMessage("验证码已发送");
			}
		});
		// The checks run in order: name, not yet registered, SMS code, then password length. The
		// code is used up by the SMS check, so a password of the wrong length needs a new code.
		ROUTES.put("member!Registara.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				String phone = p.get("registrappusername");
				if (isBlank(phone)) {
					return fail("用户名不能为空");
				}
				if (user("username", phone) != null) {
					return fail("该手机号已注册");
				}
				if (!checkSms(phone, p.get("vcode"))) {
					return fail("验证码错误");
				}
				String pwd = p.get("registrapppassw");
				if (pwd == null || pwd.length() < 6 || pwd.length() > 16) {
					return fail("密码长度为6-16位");
				}
				JsonObject u = new JsonObject();
				u.addProperty("userId", Store.newId());
				u.addProperty("username", phone);
				u.addProperty("password", pwd);
				u.addProperty("nickname", p.get("nickname"));
				u.addProperty("name", p.get("nickname"));
				u.addProperty("gender", p.get("gender"));
				u.addProperty("email", p.get("registrappemail"));
				u.addProperty("phone", phone);
				u.addProperty("channel", p.get("channel"));
				u.addProperty("imie", p.get("imie"));
				// An explicit null doctorId, so userRow reports the new user as not a doctor.
				u.add("doctorId", JsonNull.INSTANCE);
				u.addProperty("createDate", System.currentTimeMillis());
				s().add("users", u);
				return envelope(true, "注册成功", one(userRow(u)));
			}
		});
		// Same order as sign-up: the code is used up before the 6-16 length check.
		ROUTES.put("member!retrievePassword.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject u = user("username", p.get("appusername"));
				if (u == null) {
					return fail("该手机号未注册");
				}
				if (!checkSms(p.get("appusername"), p.get("vcode"))) {
					return fail("验证码错误");
				}
				String pwd = p.get("newpassw");
				if (pwd == null || pwd.length() < 6 || pwd.length() > 16) {
					return fail("密码长度为6-16位");
				}
				u.addProperty("password", pwd);
				return okMessage("密码修改成功");
			}
		});
		// Changes the password only when the old password matches exactly and the new one is 6-16
		// characters.
		ROUTES.put("member!updateUser.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject u = user("username", p.get("updateusernameapp"));
				if (u == null) {
					return fail("用户不存在");
				}
				if (!str(u, "password").equals(p.get("oldpassw"))) {
					return fail("原密码错误");
				}
				String pwd = p.get("newpassw");
				if (pwd == null || pwd.length() < 6 || pwd.length() > 16) {
					return fail("密码长度为6-16位");
				}
				u.addProperty("password", pwd);
				return okMessage("密码修改成功");
			}
		});
		// Profile update: ApiClient.updateUserProfile posts to "shop" + a suffix its caller chooses;
		// any member!*.action carrying usernameId lands here.
		ROUTES.put("#updateProfile", new Route() {
			// usernameId is tried as a userId first, then as a username. Only keys present in the
			// request are written, so a present but empty field sets "" and an absent one is left
			// unchanged.
			public JsonObject handle(Map<String, String> p) {
				JsonObject u = user("userId", p.get("usernameId"));
				if (u == null) {
					u = user("username", p.get("usernameId"));
				}
				if (u == null) {
					return fail("用户不存在");
				}
				for (String k : new String[] { "gender", "birth", "name", "areaStore", "address", "zipCode", "phone", "nickname", "email" }) {
					if (p.containsKey(k)) {
						u.addProperty(k, p.get(k));
					}
				}
				return envelope(true, "修改成功", one(userRow(u)));
			}
		});
		// UserInfoActivity's avatar upload: userId and the Base64 JPEG in "image"
		ROUTES.put("member!uploadHead.action", new Route() {
			// The MIME decoder ignores line breaks and other characters outside the Base64
			// alphabet, so wrapped Base64 is accepted.
			public JsonObject handle(Map<String, String> p) {
				JsonObject u = user("userId", p.get("userId"));
				if (u == null) {
					return fail("用户不存在");
				}
				if (isBlank(p.get("image"))) {
					return fail("头像上传失败");
				}
				byte[] jpeg;
				try {
					jpeg = java.util.Base64.getMimeDecoder().decode(p.get("image"));
				} catch (IllegalArgumentException e) {
					return fail("头像上传失败");
				}
				// The name is the userId plus the current milliseconds. serve later finds the
				// bytes by this name under /upload/avatar/.
				String name = str(u, "userId") + "-" + System.currentTimeMillis() + ".jpg";
				s().avatars.put(name, jpeg);
				u.addProperty("avatar", "http://www.health-app.example/shopxx/upload/avatar/" + name);
				return envelope(true, "头像已经上传", one(userRow(u)));
			}
		});

		// These run after the routes above, so an entry they put under an existing key replaces
		// the one defined here. serve looks up and locks their routes the same way.
		DoctorRoutes.register(ROUTES);
		XjkRoutes.register(ROUTES);
	}

	// ------------------------------------------------------------------ helpers used by the routes

	static JsonObject articleRow(JsonObject a) {
		JsonObject o = new JsonObject();
		o.addProperty("id", str(a, "id"));
		o.addProperty("title", str(a, "title"));
		o.addProperty("description", str(a, "description"));
		o.addProperty("icon", str(a, "icon"));
		o.addProperty("category", str(a, "category"));
		o.addProperty("createDate", dateTime(a));
		return o;
	}

	/**
	 * All categories of all disease groups in one flat list, in group order.
	 */
	static List<JsonObject> categories() {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject g : s().all("diseaseGroups")) {
			for (JsonElement e : g.getAsJsonArray("diseaseCategory")) {
				out.add(e.getAsJsonObject());
			}
		}
		return out;
	}

	static JsonObject category(String id) {
		for (JsonObject c : categories()) {
			if (str(c, "diseaseCategoryId").equals(id)) {
				return c;
			}
		}
		return null;
	}

	/** "男"/"女" from the app's sex parameter (0 male / 1 female, true/false, male/female, 男/女). */
	static String sexCode(String v) {
		return v != null && ("0".equals(v) || "true".equalsIgnoreCase(v) || "male".equalsIgnoreCase(v) || "男".equals(v)) ? "男" : "女";
	}

	/**
	 * One-time codes: a matching code is removed, while a wrong code keeps the stored one so the
	 * user can try again.
	 */
	static boolean checkSms(String phone, String code) {
		String expected = s().smsCodes.get(phone);
		if (expected == null || !expected.equals(code)) {
			return false;
		}
		s().smsCodes.remove(phone);
		return true;
	}

	/**
	 * The id is a 14-digit local timestamp plus 4 random digits, 18 characters in all. Orders are
	 * kept only in memory, keyed by that id, with paid false.
	 */
	static String newOrder(String type, String refId, double money, String subject) {
		JsonObject order = new JsonObject();
		String id = date(System.currentTimeMillis(), "yyyyMMddHHmmss") + String.format("%04d", RANDOM.nextInt(10000));
		order.addProperty("orderId", id);
		order.addProperty("type", type);
		order.addProperty("refId", refId);
		order.addProperty("money", money);
		order.addProperty("subject", subject);
		order.addProperty("paid", false);
		s().orders.put(id, order);
		return id;
	}

	/**
	 * 20 digest bytes give 40 lowercase hex digits. The & 0xff keeps negative bytes as two digits
	 * instead of a sign-extended value.
	 */
	static String sha1Hex(String s) {
		try {
			byte[] d = java.security.MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Joins the replying doctor's public fields onto a doctor reply.
	 */
	static JsonObject doctorReplyRow(JsonObject r) {
		JsonObject d = s().find("doctors", "doctorId", str(r, "doctorId"));
		JsonObject o = new JsonObject();
		o.addProperty("replyId", str(r, "replyId"));
		o.addProperty("replyContent", str(r, "replyContent"));
		o.addProperty("replyCreateDate", (long) num(r, "replyCreateDate"));
		o.addProperty("doctorId", str(d, "doctorId"));
		o.addProperty("doctorName", str(d, "name"));
		o.addProperty("doctorHead", str(d, "headimgurl"));
		o.addProperty("doctorArea", str(d, "area"));
		o.addProperty("doctorPosition", str(d, "doctorPost"));
		o.addProperty("doctorPopularity", (int) num(d, "popularity"));
		o.addProperty("doctorIsCertification", bool(d, "isCertification"));
		return o;
	}

	/**
	 * status is sent as text, e.g. "2". createTime keeps the raw milliseconds so the history can
	 * be sorted. A phone consult shows its booked time as the content.
	 */
	static JsonObject historyRow(JsonObject c, String idField, int type, int status, String doctorId) {
		JsonObject d = s().find("doctors", "doctorId", doctorId);
		JsonObject o = new JsonObject();
		o.addProperty("id", str(c, idField));
		o.addProperty("counselType", type);
		o.addProperty("status", String.valueOf(status));
		o.addProperty("content", type == 3 ? "电话咨询 " + str(c, "orderTime") : str(c, "content"));
		o.addProperty("age", (int) num(c, "age"));
		// isMale goes through sexText, which reads each kind's stored form of sex.
		o.addProperty("isSex", isMale(c, "sex"));
		o.addProperty("doctorId", doctorId);
		o.addProperty("doctorName", d == null ? "" : str(d, "name"));
		o.addProperty("doctorSex", d == null ? "" : str(d, "sex"));
		o.addProperty("createDate", dateTime(c));
		o.addProperty("createTime", (long) num(c, "createDate"));
		return o;
	}

	/**
	 * The VIP consult with the asker's and the doctor's fields joined in. Anonymous consults hide
	 * the name but still send the username and avatar.
	 */
	static JsonObject counselDetail(JsonObject c) {
		JsonObject u = user("userId", str(c, "memberId"));
		JsonObject d = s().find("doctors", "doctorId", str(c, "doctorId"));
		JsonObject o = new JsonObject();
		o.addProperty("counselId", str(c, "counselId"));
		o.addProperty("memberId", str(c, "memberId"));
		o.addProperty("username", str(u, "username"));
		o.addProperty("name", bool(c, "isAnonymous") ? "匿名用户" : displayName(u));
		o.addProperty("avatar", str(u, "avatar"));
		o.addProperty("isSex", isMale(c, "sex"));
		o.addProperty("age", (int) num(c, "age"));
		o.addProperty("content", str(c, "content"));
		o.addProperty("createDate", dateTime(c));
		o.addProperty("status", (int) num(c, "status"));
		o.addProperty("doctorId", str(c, "doctorId"));
		o.addProperty("doctorName", str(d, "name"));
		o.addProperty("doctorHead", str(d, "headimgurl"));
		o.addProperty("doctorUsername", str(d, "username"));
		o.addProperty("diseaseCategoryId", str(c, "diseaseCategoryId"));
		return o;
	}

	/**
	 * The profile, satisfaction counts, top opinions and every comment on the doctor, newest
	 * first.
	 */
	static JsonObject doctorDetail(JsonObject d) {
		JsonObject h = hospitalOf(d);
		JsonObject o = new JsonObject();
		o.addProperty("doctorId", str(d, "doctorId"));
		o.addProperty("username", str(d, "username"));
		o.addProperty("doctorName", str(d, "name"));
		o.addProperty("name", str(d, "name"));
		o.addProperty("headimgurl", str(d, "headimgurl"));
		o.addProperty("position", str(d, "doctorPost"));
		o.addProperty("area", str(d, "area"));
		o.addProperty("hopital", str(h, "name"));
		o.addProperty("hopitalId", str(h, "hospitaId"));
		o.addProperty("address", str(h, "address"));
		o.addProperty("goodat", str(d, "goodat"));
		o.addProperty("introduce", str(d, "introduce"));
		o.addProperty("popularity", (int) num(d, "popularity"));
		o.addProperty("isCertification", bool(d, "isCertification"));
		o.addProperty("lat", num(d, "lat"));
		o.addProperty("lng", num(d, "lng"));
		List<JsonObject> comments = byNumberDesc(s().where("comments", "doctorId", str(d, "doctorId")), "createDate");
		// satisfaction counts in the order 很满意, 满意, 不满意
		JsonArray satisfaction = new JsonArray();
		for (JsonObject level : s().all("satisfactions")) {
			int n = 0;
			for (JsonObject c : comments) {
				if (str(level, "id").equals(str(c, "satisfactionId"))) {
					n++;
				}
			}
			JsonObject item = new JsonObject();
			item.addProperty("count", n);
			satisfaction.add(item);
		}
		o.add("satisfactionList", satisfaction);
		// opinion tags with their counts, most given first (at most 4 are shown)
		List<JsonObject> opinions = new ArrayList<JsonObject>();
		for (JsonObject op : s().all("opinions")) {
			int n = 0;
			for (JsonObject c : comments) {
				if (str(op, "id").equals(str(c, "opinionId"))) {
					n++;
				}
			}
			if (n > 0) {
				JsonObject item = new JsonObject();
				item.addProperty("message", str(op, "name"));
				item.addProperty("status", n);
				opinions.add(item);
			}
		}
		JsonArray opinionList = new JsonArray();
		// Only opinions given at least once are listed, most given first. Stable sorting keeps
		// ties in stored order, and the first 4 are taken.
		for (JsonObject item : byNumberDesc(opinions, "status")) {
			if (opinionList.size() < 4) {
				opinionList.add(item);
			}
		}
		o.add("opinionList", opinionList);
		JsonArray commentList = new JsonArray();
		for (JsonObject c : comments) {
			JsonObject item = new JsonObject();
			item.addProperty("name", displayName(user("userId", str(c, "userId"))));
			item.addProperty("content", str(c, "content"));
			item.addProperty("createDate", dateTime(c));
			commentList.add(item);
		}
		o.add("comment", commentList);
		return o;
	}

	/** The doctor's weekly visiting hours as text, e.g. "周一 09:00-11:30；周三 14:30-17:00". */
	static JsonElement visitTimeText(JsonObject d) {
		JsonObject ct = d.getAsJsonObject("callTime");
		if (ct == null) {
			return JsonNull.INSTANCE;
		}
		String[] days = { "周一", "周二", "周三", "周四", "周五", "周六", "周日" };
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i <= 7; i++) {
			String part = DoctorRoutes.detailPart(ct, str(ct, "week" + i));
			if (part != null) {
				sb.append(sb.length() > 0 ? "；" : "").append(days[i - 1]).append(' ').append(part);
			}
		}
		return sb.length() == 0 ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(sb.toString());
	}

	/** Numeric parameter as a double (0 when absent). */
	static double numParam(Map<String, String> p, String key) {
		return hasNumber(p, key) ? Double.parseDouble(p.get(key)) : 0;
	}
}

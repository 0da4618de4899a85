/*
 * Stand-in for the app's HTTP backend (not available): the in-memory data store behind BackendServer.
 * It loads seed.json (doctors, hospitals, psychologists, articles, hot search keys, disease groups,
 * VIP cases, free questions, opinions, ads, users ...) and keeps everything the app posts, so later
 * calls see it. reload() throws all posted data away and starts again from the seed file.
 */
package com.welnotro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {

	/** Seed file: system property backend.seed, else seed.json beside this class on the class path, else the source tree copy. */
	static final String SEED_PROPERTY = "backend.seed";
	static final String SEED_SOURCE_PATH = "stubs/com/welnotro/backend/seed.json";

	private JsonObject db;
	/** Latest SMS code per phone number. */
	final Map<String, String> smsCodes = new HashMap<String, String>();
	/** Orders waiting for (or done with) payment: orderId -> order. */
	final Map<String, JsonObject> orders = new HashMap<String, JsonObject>();
	/** Uploaded avatars: file name -> JPEG bytes. */
	final Map<String, byte[]> avatars = new HashMap<String, byte[]>();

	Store() {
		db = loadSeed();
	}

	private static JsonObject loadSeed() {
		try {
			InputStream in = null;
			String path = System.getProperty(SEED_PROPERTY);
			if (path != null && new File(path).isFile()) {
				in = new FileInputStream(path);
			}
			if (in == null) {
				in = Store.class.getResourceAsStream("seed.json");
			}
			if (in == null && new File(SEED_SOURCE_PATH).isFile()) {
				in = new FileInputStream(SEED_SOURCE_PATH);
			}
			if (in == null) {
				throw new IllegalStateException("seed.json not found (class path com/welnotro/backend/seed.json, "
						+ SEED_SOURCE_PATH + " or -D" + SEED_PROPERTY + "=...)");
			}
			Reader reader = new InputStreamReader(in, "UTF-8");
			try {
				return JsonParser.parseReader(reader).getAsJsonObject();
			} finally {
				reader.close();
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException("cannot read seed.json", e);
		}
	}

	/** The named collection (created empty when the seed has none). */
	synchronized JsonArray table(String name) {
		JsonArray a = db.getAsJsonArray(name);
		if (a == null) {
			a = new JsonArray();
			db.add(name, a);
		}
		return a;
	}

	synchronized List<JsonObject> all(String name) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : table(name)) {
			list.add(e.getAsJsonObject());
		}
		return list;
	}

	/** First row of the collection whose field equals value, or null. */
	synchronized JsonObject find(String name, String field, String value) {
		if (value == null) {
			return null;
		}
		for (JsonElement e : table(name)) {
			JsonObject o = e.getAsJsonObject();
			if (value.equals(str(o, field))) {
				return o;
			}
		}
		return null;
	}

	synchronized List<JsonObject> where(String name, String field, String value) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonObject o : all(name)) {
			if (value != null && value.equals(str(o, field))) {
				list.add(o);
			}
		}
		return list;
	}

	synchronized void add(String name, JsonObject row) {
		table(name).add(row);
	}

	static String newId() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	// ---- field access on rows ----

	static String str(JsonObject o, String key) {
		if (o == null) {
			return null;
		}
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	static double num(JsonObject o, String key) {
		JsonElement e = o == null ? null : o.get(key);
		if (e == null || e.isJsonNull()) {
			return 0;
		}
		try {
			return e.getAsDouble();
		} catch (NumberFormatException ex) {
			return 0;
		}
	}

	static boolean bool(JsonObject o, String key) {
		JsonElement e = o == null ? null : o.get(key);
		return e != null && !e.isJsonNull() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()));
	}
}

/*
 * Stand-in for the app's HTTP backend (not available): the endpoints of the screens joined from
 * the other version (gifts and thanks to a doctor, favourites, doctor certification, doctor search
 * with area / sort / department filters). Paths are ApiClient's, matched on the last path segment
 * like all other routes; answers are computed from the seed data and what the app posted.
 */
package com.welnotro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.welnotro.backend.BackendServer.*;
import static com.welnotro.backend.Store.num;
import static com.welnotro.backend.Store.str;

public final class XjkRoutes {

	private XjkRoutes() {
	}

	static void register(Map<String, Route> routes) {
		// ---- gifts and thanks (SendFlowerActivity)
		routes.put("jk_gift!giftList.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				return list(s().all("gifts"));
			}
		});
		routes.put("jk_gift!sendFlower.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject u = user("userId", p.get("userId"));
				if (u == null) {
					return fail("请先登录");
				}
				JsonObject d = s().find("doctors", "doctorId", p.get("doctorId"));
				if (d == null) {
					return fail("医生不存在");
				}
				JsonObject gift = s().find("gifts", "id", p.get("flowerId"));
				if (gift == null) {
					return fail("礼物不存在");
				}
				if (isBlank(p.get("content"))) {
					return fail("请输点感谢的话吧~~");
				}
				JsonObject mind = new JsonObject();
				mind.addProperty("id", Store.newId());
				mind.addProperty("doctorId", str(d, "doctorId"));
				mind.addProperty("userId", str(u, "userId"));
				mind.addProperty("memberName", displayName(u));
				mind.addProperty("flowerId", str(gift, "id"));
				mind.addProperty("flowerName", str(gift, "name"));
				mind.addProperty("price", str(gift, "price"));
				mind.addProperty("content", p.get("content"));
				mind.addProperty("createDate", System.currentTimeMillis());
				s().add("doctorMinds", mind);
				return okMessage("赠送成功");
			}
		});

		// ---- favourites (MyCollectActivity): the user's collects, newest first, each shown as its
		// article (type 1) or disease category (type 2)
		routes.put("member!getCollects.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				if (user("userId", p.get("userId")) == null) {
					return fail("请先登录");
				}
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject c : byNumberDesc(s().where("collects", "userId", p.get("userId")), "createDate")) {
					JsonObject o = new JsonObject();
					o.addProperty("type", (int) num(c, "type"));
					o.addProperty("createDate", (long) num(c, "createDate"));
					if (num(c, "type") == 2) {
						JsonObject cat = diseaseCategory(str(c, "targetId"));
						if (cat == null) {
							continue;
						}
						o.addProperty("id", str(cat, "diseaseCategoryId"));
						o.addProperty("diseaseName", str(cat, "diseaseCategoryName"));
						o.addProperty("description", str(cat, "instructions"));
					} else {
						JsonObject a = s().find("articles", "id", str(c, "targetId"));
						if (a == null) {
							continue;
						}
						o.addProperty("id", str(a, "id"));
						o.addProperty("title", str(a, "title"));
						o.addProperty("description", str(a, "description"));
					}
					out.add(o);
				}
				return paged(out, p);
			}
		});

		// ---- doctor certification (UserCompleteProfileActivity, UserApproveActivity): the choices
		// come from the hospitals and the titles the doctors hold; the profile and both uploads are
		// kept per user, and the user's review state (verify) moves to 10 (pending) once the ID card
		// sides are in
		routes.put("jk_doctor!getApproveInfo.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject o = new JsonObject();
				JsonArray hospitals = new JsonArray();
				for (JsonObject h : s().all("hospitals")) {
					hospitals.add(entry(str(h, "hospitaId"), str(h, "name")));
				}
				o.add("hospital", hospitals);
				o.add("position", titles(false));
				o.add("psychology", titles(true));
				return ok(o);
			}
		});
		routes.put("jk_doctor!submitProfile.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject u = user("userId", p.get("userId"));
				if (u == null) {
					return fail("请先登录");
				}
				JsonObject h = s().find("hospitals", "hospitaId", p.get("hospitalId"));
				if (h == null) {
					return fail("请选择您所在医院！");
				}
				for (String k : new String[] { "headImg", "realName", "levelId", "adept", "description" }) {
					if (isBlank(p.get(k))) {
						return fail("资料不完整");
					}
				}
				JsonObject a = approval(u);
				a.addProperty("realName", p.get("realName"));
				a.addProperty("gender", intParam(p, "gender", 1));
				a.addProperty("hospitalId", str(h, "hospitaId"));
				a.addProperty("hospitalName", str(h, "name"));
				a.addProperty("levelType", intParam(p, "levelType", 0));
				a.addProperty("levelName", p.get("levelId"));
				a.addProperty("adept", p.get("adept"));
				a.addProperty("description", p.get("description"));
				a.addProperty("headImg", p.get("headImg"));
				return okMessage("资料提交成功");
			}
		});
		routes.put("jk_doctor!uploadCertificate.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject u = user("userId", p.get("userId"));
				if (u == null) {
					return fail("请先登录");
				}
				if (isBlank(p.get("certificate"))) {
					return fail("请上传您的职业资格证书！");
				}
				approval(u).addProperty("certificate", p.get("certificate"));
				return okMessage("上传成功");
			}
		});
		routes.put("jk_doctor!uploadIdCard.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject u = user("userId", p.get("userId"));
				if (u == null) {
					return fail("请先登录");
				}
				String[] sides = p.get("idCard") == null ? new String[0] : p.get("idCard").split("=aiyi=", -1);
				if (sides.length != 2 || isBlank(sides[0]) || isBlank(sides[1])) {
					return fail("请上传您的身份证正反面照！");
				}
				JsonObject a = approval(u);
				if (str(a, "certificate") == null) {
					return fail("请上传您的职业资格证书！");
				}
				a.addProperty("idCardFront", sides[0]);
				a.addProperty("idCardReverse", sides[1]);
				u.addProperty("verify", 10);
				return okMessage("上传成功");
			}
		});

		// ---- doctor search (SearchDoctorActivity): area from the regions (a province or a city
		// code, matched on the doctor's area), department from the departments' doctor lists,
		// keyword in name / title / expertise / hospital; sort 0 nearest, 1 most reviews, 2 most
		// replies; pageApp / pageSizeApp paging
		routes.put("jk_doctor!getDoctors.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				return list(rows(doctors(false), 0));
			}
		});
		routes.put("jk_doctor!getProvinces.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				return list(s().all("regions"));
			}
		});
		routes.put("jk_doctor!getClassifies.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject c : s().all("departments")) {
					JsonObject o = new JsonObject();
					o.addProperty("code", str(c, "code"));
					o.addProperty("name", str(c, "name"));
					out.add(o);
				}
				return list(out);
			}
		});
		routes.put("jk_doctor!searchDoctors.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<String> cities = citiesOf(p.get("areaCode"));
				JsonObject department = s().find("departments", "code", p.get("classifyCode"));
				String key = p.get("key") == null ? "" : p.get("key").trim();
				List<JsonObject> found = new ArrayList<JsonObject>();
				for (JsonObject d : doctors(false)) {
					if (cities != null && !cities.contains(str(d, "area"))) {
						continue;
					}
					if (!isBlank(p.get("classifyCode")) && (department == null || !contains(department.getAsJsonArray("doctorIds"), str(d, "doctorId")))) {
						continue;
					}
					String text = str(d, "name") + " " + str(d, "doctorPost") + " " + str(d, "goodat") + " " + str(hospitalOf(d), "name");
					if (!key.isEmpty() && !text.contains(key)) {
						continue;
					}
					found.add(d);
				}
				List<JsonObject> rows = byDistance(rows(found, 0), numParam(p, "lat"), numParam(p, "lng"));
				int sort = intParam(p, "sortType", 0);
				if (sort == 1 || sort == 2) {
					for (JsonObject r : rows) {
						r.addProperty("count", sort == 1 ? s().where("comments", "doctorId", str(r, "doctorId")).size() : repliesOf(str(r, "doctorId")));
					}
					rows = byNumberDesc(rows, "count");
				}
				return paged(rows, p);
			}
		});
	}

	/** The city names a region code stands for (a province: all its cities), null for no filter, empty for an unknown code. */
	static List<String> citiesOf(String code) {
		if (isBlank(code)) {
			return null;
		}
		List<String> names = new ArrayList<String>();
		for (JsonObject province : s().all("regions")) {
			for (JsonElement e : province.getAsJsonArray("childs")) {
				if (code.equals(str(province, "rootCode")) || code.equals(str(e.getAsJsonObject(), "childCode"))) {
					names.add(str(e.getAsJsonObject(), "childName"));
				}
			}
		}
		return names;
	}

	static boolean contains(JsonArray a, String value) {
		if (a != null) {
			for (JsonElement e : a) {
				if (e.getAsString().equals(value)) {
					return true;
				}
			}
		}
		return false;
	}

	/** How many free-question replies the doctor has written. */
	static int repliesOf(String doctorId) {
		int n = 0;
		for (JsonObject q : s().all("freeQuestions")) {
			for (JsonElement e : q.getAsJsonArray("doctorReplies")) {
				if (doctorId.equals(str(e.getAsJsonObject(), "doctorId"))) {
					n++;
				}
			}
		}
		return n;
	}

	static JsonObject entry(String id, String name) {
		JsonObject o = new JsonObject();
		o.addProperty("id", id);
		o.addProperty("name", name);
		return o;
	}

	/** The distinct titles the (non-)psychologist doctors hold; a title is its own id. */
	static JsonArray titles(boolean psychologists) {
		JsonArray a = new JsonArray();
		List<String> seen = new ArrayList<String>();
		for (JsonObject d : s().all("doctors")) {
			String post = str(d, "doctorPost");
			if (Store.bool(d, "psychologist") == psychologists && post != null && !seen.contains(post)) {
				seen.add(post);
				a.add(entry(post, post));
			}
		}
		return a;
	}

	/** The user's certification record (created on first use). */
	static JsonObject approval(JsonObject u) {
		JsonObject a = s().find("approvals", "userId", str(u, "userId"));
		if (a == null) {
			a = new JsonObject();
			a.addProperty("userId", str(u, "userId"));
			s().add("approvals", a);
		}
		return a;
	}

	/** The user's review state and certification record as "verify|realName|hospital|title|certificate?|idCards?" (a test's own call reads it). */
	public static String approvalOf(String userId) {
		JsonObject u = user("userId", userId);
		JsonObject a = s().find("approvals", "userId", userId);
		if (a == null) {
			return (int) num(u, "verify") + "|none";
		}
		return (int) num(u, "verify") + "|" + str(a, "realName") + "|" + str(a, "hospitalName") + "|" + str(a, "levelName")
				+ "|" + (str(a, "certificate") != null) + "|" + (str(a, "idCardFront") != null && str(a, "idCardReverse") != null);
	}

	static JsonObject diseaseCategory(String id) {
		for (JsonObject g : s().all("diseaseGroups")) {
			for (JsonElement e : g.getAsJsonArray("diseaseCategory")) {
				if (id != null && id.equals(str(e.getAsJsonObject(), "diseaseCategoryId"))) {
					return e.getAsJsonObject();
				}
			}
		}
		return null;
	}

	/** The thanks a doctor received, newest first, as "sender|gift|price|message" (a test's own call reads them). */
	public static List<String> thanksOf(String doctorId) {
		List<String> rows = new ArrayList<String>();
		for (JsonObject m : s().where("doctorMinds", "doctorId", doctorId)) {
			rows.add(0, str(m, "memberName") + "|" + str(m, "flowerName") + "|" + str(m, "price") + "|" + str(m, "content"));
		}
		return rows;
	}
}

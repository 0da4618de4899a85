/*
 * Stand-in for the app's HTTP backend (not available): the doctor-side endpoints (visiting hours and
 * prices, the doctor's picture and phone consults, phone-consult handling, grab answers, diagnosis
 * notes, complaints and appeals, wallet and settlements, VIP consult lists and replies, rankings).
 * The app's tree names no URL for these calls; the paths are the ones DatabaseHelper sends
 * (see the route keys below) and are matched on the last path segment like all other routes.
 * jk_doctor!appeal.action (doctorId, complaintId, content) is ApiClient's.
 */
package com.welnotro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.welnotro.backend.BackendServer.*;
import static com.welnotro.backend.Store.bool;
import static com.welnotro.backend.Store.num;
import static com.welnotro.backend.Store.str;

final class DoctorRoutes {

	private DoctorRoutes() {
	}

	/** The first of the given parameters that is present (DatabaseHelper and the screens name ids differently). */
	static String first(Map<String, String> p, String... keys) {
		for (String k : keys) {
			if (!isBlank(p.get(k))) {
				return p.get(k);
			}
		}
		return null;
	}

	/** Hours text of a callTime detail id, or null. */
	static String detailPart(JsonObject callTime, String id) {
		if (callTime == null || id == null || callTime.getAsJsonArray("details") == null) {
			return null;
		}
		for (JsonElement e : callTime.getAsJsonArray("details")) {
			if (id.equals(str(e.getAsJsonObject(), "id"))) {
				return str(e.getAsJsonObject(), "part1");
			}
		}
		return null;
	}

	private static JsonObject doctor(Map<String, String> p) {
		return s().find("doctors", "doctorId", first(p, "doctorId", "id"));
	}

	private static JsonObject callTime(JsonObject d) {
		JsonObject ct = d.getAsJsonObject("callTime");
		if (ct == null) {
			ct = new JsonObject();
			d.add("callTime", ct);
		}
		if (ct.getAsJsonArray("details") == null) {
			ct.add("details", new JsonArray());
		}
		return ct;
	}

	/** Finds or adds the detail entry holding these hours; returns its id. */
	private static String detailId(JsonObject ct, String part) {
		JsonArray details = ct.getAsJsonArray("details");
		for (JsonElement e : details) {
			if (part.equals(str(e.getAsJsonObject(), "part1"))) {
				return str(e.getAsJsonObject(), "id");
			}
		}
		JsonObject detail = new JsonObject();
		String id = String.valueOf(details.size() + 1);
		detail.addProperty("id", id);
		detail.addProperty("part1", part);
		details.add(detail);
		return id;
	}

	private static String hour(String v) {
		if (v == null) {
			return "";
		}
		return v.contains(":") ? v : String.format("%02d:00", (int) Double.parseDouble(v));
	}

	private static JsonObject visitTime(JsonObject d) {
		JsonObject o = new JsonObject();
		o.addProperty("doctorId", str(d, "doctorId"));
		o.addProperty("name", str(d, "name"));
		JsonObject ct = callTime(d).deepCopy();
		// every day key is present ("" = no hours), the screens look each one up by id
		for (String k : new String[] { "week1", "week2", "week3", "week4", "week5", "week6", "week7", "especial" }) {
			if (str(ct, k) == null) {
				ct.addProperty(k, "");
			}
		}
		o.add("callTime", ct);
		return ok(o);
	}

	private static JsonObject patientRow(JsonObject q) {
		JsonObject u = user("userId", str(q, "memberId"));
		JsonObject o = new JsonObject();
		o.addProperty("id", str(q, "casesId"));
		o.addProperty("avatar", bool(q, "isAnonymous") ? null : str(u, "avatar"));
		o.addProperty("sex", sexText(q, "sex"));
		o.addProperty("age", (int) num(q, "age"));
		o.addProperty("content", str(q, "content"));
		o.addProperty("createDate", (long) num(q, "createDate"));
		return o;
	}

	private static JsonObject counselsPage(List<JsonObject> rows, String listName, Map<String, String> p) {
		JsonObject page = paged(rows, p);
		JsonObject ds = new JsonObject();
		ds.add(listName, page.get("datasource"));
		page.add("datasource", ds);
		return page;
	}

	private static JsonObject phoneDetail(JsonObject t) {
		JsonObject u = user("userId", str(t, "memberId"));
		JsonObject o = new JsonObject();
		o.addProperty("id", str(t, "id"));
		o.addProperty("doctorId", str(t, "doctorId"));
		o.addProperty("name", displayName(u));
		o.addProperty("avatar", str(u, "avatar"));
		o.addProperty("sex", isMale(t, "sex"));
		o.addProperty("age", (int) num(t, "age"));
		o.addProperty("phone", str(t, "phone"));
		o.addProperty("createDate", dateTime(t));
		o.addProperty("orderTime", str(t, "orderTime"));
		// orderDuration is the app's tier: 0 = 0~15 minutes, 1 = 15~30 minutes
		o.addProperty("durationLabel", (int) num(t, "orderDuration") == 0 ? "0~15分钟：" : "15~30分钟：");
		o.addProperty("money", (int) num(t, "money"));
		o.addProperty("status", (int) num(t, "status"));
		o.addProperty("doctorTime", str(t, "doctorTime"));
		return o;
	}

	static void register(Map<String, Route> routes) {
		// ---- visiting hours (VisitTime) and prices (VisitMoney)
		Route getVisitTime = new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject d = doctor(p);
				return d == null ? fail("医生不存在") : visitTime(d);
			}
		};
		routes.put("jk_doctor!getVisitTime.action", getVisitTime);
		routes.put("jk_doctor!updateVisitTime.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject d = doctor(p);
				if (d == null) {
					return fail("医生不存在");
				}
				// type 1-7: Monday..Sunday, startTime the start hour; type 0 (CalendarActivity): one special
				// day, startTime is the day's label followed by the start hour ("08月5日周三12")
				int week = intParam(p, "type", 0);
				String startText = p.get("startTime") == null ? "" : p.get("startTime").trim();
				java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(.*?)(\\d{1,2}(:\\d\\d)?)$").matcher(startText);
				if (!m.matches() || isBlank(p.get("endTime"))) {
					return fail("时间不能为空");
				}
				String label = m.group(1);
				String start = hour(m.group(2));
				String end = hour(p.get("endTime").trim());
				if (start.compareTo(end) > 0) {
					return fail("亲，时间是不能倒流的哦~~");
				}
				JsonObject ct = callTime(d);
				String key = week >= 1 && week <= 7 ? "week" + week : "especial";
				ct.addProperty(key, detailId(ct, (label.isEmpty() ? "" : label + " ") + start + "~" + end));
				return okMessage("设置成功");
			}
		});
		routes.put("jk_doctor!getVisitMoney.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject d = doctor(p);
				if (d == null) {
					return fail("医生不存在");
				}
				JsonObject o = new JsonObject();
				o.addProperty("consultPrice", (int) num(d, "consultPrice"));
				o.addProperty("telConsultPrice1", (int) num(d, "telConsultPrice1"));
				o.addProperty("telConsultPrice2", (int) num(d, "telConsultPrice2"));
				return ok(o);
			}
		});
		routes.put("jk_doctor!updateVisitMoney.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject d = doctor(p);
				String price = p.get("price");
				if (d == null) {
					return fail("医生不存在");
				}
				if (price == null || !price.trim().matches("\\d+(\\.\\d+)?")) {
					return fail("内容不能为空");
				}
				// consultType as VisitMoneyFragment sends it: 0 picture, 1 phone 0~15 min, 2 phone 15~30 min
				String[] fields = { "consultPrice", "telConsultPrice1", "telConsultPrice2" };
				int type = intParam(p, "consultType", -1);
				if (type < 0 || type > 2) {
					return fail("价格类型错误");
				}
				d.addProperty(fields[type], (int) Double.parseDouble(price.trim()));
				return okMessage("设置成功");
			}
		});

		// ---- the doctor's picture (VIP) and phone consults
		routes.put("jk_cases!getTextCounsels.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject c : byNumberDesc(s().where("vipCases", "doctorId", p.get("doctorId")), "createDate")) {
					JsonObject u = user("userId", str(c, "memberId"));
					JsonObject o = new JsonObject();
					o.addProperty("id", str(c, "counselId"));
					o.addProperty("avatar", str(u, "avatar"));
					o.addProperty("isMale", isMale(c, "sex"));
					o.addProperty("name", bool(c, "isAnonymous") ? "匿名用户" : displayName(u));
					o.addProperty("content", str(c, "content"));
					o.addProperty("status", (int) num(c, "status"));
					out.add(o);
				}
				return counselsPage(out, "counsels", p);
			}
		});
		routes.put("jk_tel_counsel!getTelCounsels.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject t : byNumberDesc(s().where("telCounsels", "doctorId", p.get("doctorId")), "createDate")) {
					JsonObject u = user("userId", str(t, "memberId"));
					JsonObject o = new JsonObject();
					o.addProperty("id", str(t, "id"));
					o.addProperty("avatar", str(u, "avatar"));
					o.addProperty("isMale", isMale(t, "sex"));
					o.addProperty("name", displayName(u));
					o.addProperty("content", "预约时间：" + str(t, "orderTime"));
					o.addProperty("status", (int) num(t, "status"));
					out.add(o);
				}
				return counselsPage(out, "counsels", p);
			}
		});
		routes.put("jk_tel_counsel!getPhoneDetail.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject t = s().find("telCounsels", "id", first(p, "counselId", "id"));
				return t == null ? fail("咨询不存在") : ok(phoneDetail(t));
			}
		});
		routes.put("jk_tel_counsel!updatePhoneTime.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject t = s().find("telCounsels", "id", p.get("counselId"));
				String time = p.get("doctorTime");
				if (t == null) {
					return fail("咨询不存在");
				}
				if (time == null) {
					return fail("时间不能为空");
				}
				// the app URL-encodes the time itself before posting it
				try {
					t.addProperty("doctorTime", java.net.URLDecoder.decode(time, "UTF-8"));
				} catch (java.io.UnsupportedEncodingException e) {
					throw new IllegalStateException(e);
				}
				// status 0 from the doctor's time change confirms the booking (0 未确定 -> 1 已确定)
				t.addProperty("status", 1);
				return okMessage("修改成功");
			}
		});
		routes.put("jk_tel_counsel!retreat.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject t = s().find("telCounsels", "id", p.get("counselId"));
				String reason = p.get("reason");
				if (t == null) {
					return fail("咨询不存在");
				}
				if (reason == null) {
					return fail("原因不能为空");
				}
				t.addProperty("status", 3);
				t.addProperty("retreatType", intParam(p, "type", 0));
				t.addProperty("retreatReason", reason);
				return okMessage("退回成功");
			}
		});

		// ---- free questions seen by doctors
		Route freeList = new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject q : byNumberDesc(s().all("freeQuestions"), "createDate")) {
					out.add(patientRow(q));
				}
				return paged(out, p);
			}
		};
		routes.put("jk_cases!getFreeConsultList.action", freeList);
		routes.put("jk_cases!getPatientConsults.action", freeList);
		routes.put("jk_cases!getDiagnosisNotes.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				String doctorId = p.get("doctorId");
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject q : byNumberDesc(s().all("freeQuestions"), "createDate")) {
					boolean replied = false;
					for (JsonElement e : q.getAsJsonArray("doctorReplies")) {
						replied |= doctorId != null && doctorId.equals(str(e.getAsJsonObject(), "doctorId"));
					}
					if (replied) {
						JsonObject u = user("userId", str(q, "memberId"));
						JsonObject o = new JsonObject();
						o.addProperty("id", str(q, "casesId"));
						o.addProperty("avatar", bool(q, "isAnonymous") ? null : str(u, "avatar"));
						o.addProperty("sex", isMale(q, "sex"));
						o.addProperty("age", (int) num(q, "age"));
						o.addProperty("content", str(q, "content"));
						o.addProperty("createDate", dateTime(q));
						out.add(o);
					}
				}
				return counselsPage(out, "cases", p);
			}
		});

		// ---- grab answers: paid VIP questions no doctor has taken yet
		routes.put("jk_cases!getGrabAnswerList.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject c : byNumberDesc(s().all("vipCases"), "createDate")) {
					if (str(c, "doctorId") == null && bool(c, "paid")) {
						JsonObject u = user("userId", str(c, "memberId"));
						JsonObject o = new JsonObject();
						o.addProperty("caseId", str(c, "counselId"));
						o.addProperty("headUrl", str(u, "avatar"));
						o.addProperty("name", bool(c, "isAnonymous") ? "匿名用户" : displayName(u));
						o.addProperty("isMale", isMale(c, "sex"));
						o.addProperty("age", String.valueOf((int) num(c, "age")));
						out.add(o);
					}
				}
				return counselsPage(out, "counsels", p);
			}
		});
		routes.put("jk_cases!grabCase.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject c = s().find("vipCases", "counselId", p.get("caseId"));
				if (c == null) {
					return fail("咨询不存在");
				}
				if (str(c, "doctorId") != null) {
					return fail("该问题已被抢答");
				}
				if (s().find("doctors", "doctorId", p.get("doctorId")) == null) {
					return fail("医生不存在");
				}
				c.addProperty("doctorId", p.get("doctorId"));
				c.addProperty("status", 1);
				return okMessage("抢答成功");
			}
		});

		// ---- VIP consult list and the replies of one consult
		routes.put("jk_vip_consulting!getVipConsultList.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject c : byNumberDesc(s().all("vipCases"), "createDate")) {
					if (!isBlank(p.get("memberId")) && !p.get("memberId").equals(str(c, "memberId"))) {
						continue;
					}
					JsonObject d = s().find("doctors", "doctorId", str(c, "doctorId"));
					JsonObject o = new JsonObject();
					o.addProperty("consultingId", str(c, "counselId"));
					o.addProperty("doctorHead", str(d, "headimgurl"));
					o.addProperty("doctorName", d == null ? "等待医生接诊" : str(d, "name"));
					o.addProperty("content", str(c, "content"));
					o.addProperty("createDate", (long) num(c, "createDate"));
					out.add(o);
				}
				return paged(out, p);
			}
		});
		routes.put("jk_vip_consulting!getCounselReplies.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject c = s().find("vipCases", "counselId", p.get("counselId"));
				List<JsonObject> out = new ArrayList<JsonObject>();
				if (c != null) {
					JsonObject d = s().find("doctors", "doctorId", str(c, "doctorId"));
					for (JsonElement e : c.getAsJsonArray("replies")) {
						JsonObject r = e.getAsJsonObject();
						JsonObject o = new JsonObject();
						o.addProperty("type", (int) num(r, "type"));
						o.addProperty("content", str(r, "content"));
						o.addProperty("createDate", dateTime(r));
						o.addProperty("doctorAvatar", str(d, "headimgurl"));
						out.add(o);
					}
				}
				return paged(out, p);
			}
		});

		// ---- thesis service, complaints and appeals
		routes.put("jk_vip_consulting!commitServiceConsult.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				if (s().find("doctors", "doctorId", p.get("doctorId")) == null) {
					return fail("医生不存在");
				}
				JsonObject o = new JsonObject();
				o.addProperty("id", Store.newId());
				o.addProperty("doctorId", p.get("doctorId"));
				o.addProperty("items", p.get("items"));
				o.addProperty("content", p.get("content"));
				o.addProperty("createDate", System.currentTimeMillis());
				s().add("serviceConsults", o);
				return okMessage("您已成功提交咨询");
			}
		});
		routes.put("jk_doctor!getComplaintList.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject c : byNumberDesc(s().where("complaints", "doctorId", p.get("doctorId")), "createDate")) {
					JsonObject o = new JsonObject();
					o.addProperty("id", str(c, "id"));
					o.addProperty("casesId", str(c, "counselId"));
					o.addProperty("content", str(c, "content"));
					o.addProperty("createDate", dateTime(c));
					o.addProperty("appealed", c.get("appeal") != null && !c.get("appeal").isJsonNull());
					out.add(o);
				}
				return paged(out, p);
			}
		});
		routes.put("jk_doctor!appeal.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				JsonObject c = s().find("complaints", "id", first(p, "id", "complaintId"));
				if (c == null) {
					return fail("投诉不存在");
				}
				if (isBlank(p.get("content"))) {
					return fail("内容不能为空");
				}
				c.addProperty("appeal", p.get("content"));
				c.addProperty("appealDate", System.currentTimeMillis());
				return okMessage("申诉成功，请耐心等待工作人员处理");
			}
		});

		// ---- wallet and settlements
		routes.put("jk_doctor!getWallet.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				String doctorId = p.get("doctorId");
				if (s().find("doctors", "doctorId", doctorId) == null) {
					return fail("医生不存在");
				}
				java.util.Set<String> patients = new java.util.HashSet<String>();
				double income = 0;
				for (String t : new String[] { "vipCases", "telCounsels" }) {
					for (JsonObject c : s().where(t, "doctorId", doctorId)) {
						if (bool(c, "paid") && num(c, "status") != 3) {
							patients.add(str(c, "memberId"));
							income += num(c, "money");
						}
					}
				}
				for (JsonObject a : s().where("settleAccounts", "doctorId", doctorId)) {
					income -= num(a, "money");
				}
				JsonObject o = new JsonObject();
				o.addProperty("balance", patients.size());
				o.addProperty("inspectionNum", Math.max(0, income));
				return ok(o);
			}
		});
		routes.put("jk_doctor!getSettleAccounts.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject a : byNumberDesc(s().where("settleAccounts", "doctorId", p.get("doctorId")), "createDate")) {
					JsonObject o = new JsonObject();
					o.addProperty("id", str(a, "id"));
					o.addProperty("createDate", dateTime(a));
					o.addProperty("money", num(a, "money"));
					o.addProperty("bankCardNo", str(a, "bankCardNo"));
					o.addProperty("status", (int) num(a, "status"));
					out.add(o);
				}
				return paged(out, p);
			}
		});

		// ---- rankings
		routes.put("jk_doctor!doctorRank.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject d : byNumberDesc(doctors(false), "popularity")) {
					out.add(doctorRow(d));
				}
				if (hasNumber(p, "lat") && hasNumber(p, "lng")) {
					byDistance(out, numParam(p, "lat"), numParam(p, "lng"));
				}
				return paged(out, p);
			}
		});
		routes.put("jk_hospital!hospitalRank.action", new Route() {
			public JsonObject handle(Map<String, String> p) {
				List<JsonObject> out = new ArrayList<JsonObject>();
				for (JsonObject h : byNumberDesc(s().all("hospitals"), "popularity")) {
					out.add(hospitalRow(h));
				}
				return paged(out, p);
			}
		});
	}
}

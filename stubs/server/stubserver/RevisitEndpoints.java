// Stand-in for the back end's customer revisit (call-back) service on saturn (/qdp2-saturn-web): the revisits of a
// tenant by state, a revisit's detail with its work order, history and the customer's evaluation, the form to carry
// one out, and saving the result. State lives here: a saved revisit leaves the to-revisit list (reached) or stays on
// it with one more attempt in its history (not reached), a closed one moves to the closed list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every revisit in the static VISITS map, seeded once with four revisits of tenant t01 and
 * one of t02, plus one evaluation, a staff member, a menu entry and a push message; the endpoints
 * read those same maps and saveVisitImp changes them, so changes last as long as the process. Each
 * handler first resolves the calling staff member, and own() refuses an id that is missing or
 * belongs to another tenant. The list endpoint counts states over the whole tenant before it
 * filters by state, project and keyword, then pages the rows. Saving is accepted only while the
 * revisit is TO_VISIT.
 */
public final class RevisitEndpoints {
    static final String SW = "/qdp2-saturn-web/v1/api";
    static final long HOUR = 3_600_000L;
    static final long T0 = System.currentTimeMillis();

    /** Revisit states as the lists filter them. */
    public static final int TO_VISIT = 1, VISITED = 3, CLOSED = 4;

    /** A work order a revisit calls back about. */
    static final class WorkOrder {
        final String id, code, communityId, communityName, orderTypeName, informUserName, informPhone, address, memo;
        final Double billAmount, payAmount;
        final long time;
        boolean reactivated;
        WorkOrder(String id, String code, String communityId, String communityName, String orderTypeName, String informUserName,
                  String informPhone, String address, String memo, Double billAmount, Double payAmount, long time) {
            this.id = id; this.code = code; this.communityId = communityId; this.communityName = communityName;
            this.orderTypeName = orderTypeName; this.informUserName = informUserName; this.informPhone = informPhone;
            this.address = address; this.memo = memo; this.billAmount = billAmount; this.payAmount = payAmount; this.time = time;
        }
    }

    /** A revisit: one customer call-back about one work order. */
    public static final class Visit {
        public final String id, visitNum, tenantId, ownerName, ownerPhone;
        final WorkOrder order;
        final long planEnd;
        public int state = TO_VISIT, frequency;
        public Integer visitResult, failType, isActivation;
        public String visitMemo, failDesc, activationMemo, visitPeopleName;
        Long visitTime;
        /** The answers saved with the last reached call (null until then). */
        public JsonArray answers, scores;
        public final List<JsonObject> history = new ArrayList<>();
        Visit(String id, String visitNum, String tenantId, String ownerName, String ownerPhone, WorkOrder order, long planEnd) {
            this.id = id; this.visitNum = visitNum; this.tenantId = tenantId; this.ownerName = ownerName; this.ownerPhone = ownerPhone;
            this.order = order; this.planEnd = planEnd;
        }
    }

    public static final Map<String, Visit> VISITS = new LinkedHashMap<>();
    /** The customer's evaluation of a work order (score items), by work order id. */
    static final Map<String, JsonArray> EVALUATIONS = new LinkedHashMap<>();

    static {
        WorkOrder w1 = new WorkOrder("wo1001", "WO-1001", "c01", "Green Park", "Plumbing", "Zhang Wei", "13900001111",
                "Green Park 3-1-502", "Kitchen tap leaking", 120.0, 120.0, T0 - 48 * HOUR);
        WorkOrder w2 = new WorkOrder("wo1002", "WO-1002", "c01", "Green Park", "Electrical", "Li Na", "13900002222",
                "Green Park 5-2-101", "Corridor light out", 80.0, 50.0, T0 - 30 * HOUR);
        WorkOrder w3 = new WorkOrder("wo1003", "WO-1003", "c02", "River Court", "Cleaning", "Wang Lei", "13900003333",
                "River Court 1-1-203", "Stairwell cleaning", null, null, T0 - 72 * HOUR);
        WorkOrder w4 = new WorkOrder("wo1004", "WO-1004", "c02", "River Court", "Plumbing", "Chen Jie", "13900004444",
                "River Court 2-3-801", "Blocked drain", 60.0, 60.0, T0 - 96 * HOUR);
        WorkOrder w9 = new WorkOrder("wo9001", "WO-9001", "c11", "Lake View", "Security", "Sun Hui", "13900009999",
                "Lake View 9-9-909", "Gate card", null, null, T0 - 10 * HOUR);
        visit(new Visit("v01", "RV-0001", "t01", "Zhang Wei", "13900001111", w1, T0 + 2 * HOUR));
        visit(new Visit("v02", "RV-0002", "t01", "Li Na", "13900002222", w2, T0 - HOUR));           // overdue
        Visit done = visit(new Visit("v03", "RV-0003", "t01", "Wang Lei", "13900003333", w3, T0 - 24 * HOUR));
        done.state = VISITED; done.visitResult = 1; done.frequency = 1; done.visitTime = T0 - 30 * HOUR;
        done.visitPeopleName = "Lin Wei"; done.visitMemo = "Customer satisfied";
        done.answers = template(); done.scores = ratings();
        done.answers.get(0).getAsJsonObject().getAsJsonObject("subsidiaryDTO").getAsJsonArray("customWordList")
                .get(0).getAsJsonObject().addProperty("isCheck", 1);
        done.scores.get(0).getAsJsonObject().getAsJsonObject("subsidiaryDTO").addProperty("rulesScore", 4);
        done.scores.get(1).getAsJsonObject().getAsJsonObject("subsidiaryDTO").addProperty("rulesScore", 9);
        done.history.add(history(done, "Lin Wei", 1, null, T0 - 30 * HOUR));
        Visit closed = visit(new Visit("v04", "RV-0004", "t01", "Chen Jie", "13900004444", w4, T0 - 48 * HOUR));
        closed.state = CLOSED; closed.frequency = 2;
        closed.history.add(history(closed, "Lin Wei", 0, "No answer", T0 - 60 * HOUR));
        closed.history.add(history(closed, "Lin Wei", null, null, T0 - 50 * HOUR));
        visit(new Visit("v91", "RV-9001", "t02", "Sun Hui", "13900009999", w9, T0 + 5 * HOUR));   // another tenant's

        JsonArray eval = new JsonArray();
        eval.add(score("e1", "Attitude", 5, "1"));
        eval.add(score("e2", "Speed", 4, "1"));
        eval.add(score("e3", "Overall", 90, "2"));
        EVALUATIONS.put("wo1003", eval);

        // a staff member whose push message is about the due revisits; tapping it opens the revisit list
        AuthEndpoints.seed(new AuthEndpoints.Staff("u1101", "+86", "13800000011", "Passw0rd!", "Gu Ping", "t01", 0, 1));
        MainEndpoints.msg(5901, "u1101", "t01", "Revisits due", "Two customers are waiting for a call-back.",
                MainEndpoints.skip("/revisit/RvMainActivity", "{\"menuId\":\"m31\",\"messageId\":\"5901\"}"), T0 - HOUR, false, false);
    }

    static Visit visit(Visit v) { VISITS.put(v.id, v); return v; }

    static JsonObject score(String id, String name, int score, String rulesType) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("type", 12);
        o.addProperty("rulesScore", score);
        o.addProperty("rulesType", rulesType);
        o.addProperty("createTime", String.valueOf(T0 - 20 * HOUR));
        return o;
    }

    /** The revisit form every call-back asks: one required choice, one optional note, optional photos (up to three). */
    static JsonArray template() {
        JsonArray list = new JsonArray();
        JsonObject q1 = new JsonObject();
        q1.addProperty("id", "q1");
        q1.addProperty("name", "Was the problem solved?");
        q1.addProperty("type", 2);
        q1.addProperty("isRequired", 1);
        JsonObject rule = new JsonObject();
        JsonArray words = new JsonArray();
        for (String w : new String[]{"Solved", "Not solved"}) {
            JsonObject o = new JsonObject();
            o.addProperty("name", w);
            o.addProperty("isCheck", 0);
            words.add(o);
        }
        rule.add("customWordList", words);
        q1.add("subsidiaryDTO", rule);
        list.add(q1);
        JsonObject q2 = new JsonObject();
        q2.addProperty("id", "q2");
        q2.addProperty("name", "Other remarks");
        q2.addProperty("type", 1);
        q2.addProperty("isRequired", 0);
        JsonObject rule2 = new JsonObject();
        rule2.addProperty("wordNum", 200);
        q2.add("subsidiaryDTO", rule2);
        list.add(q2);
        JsonObject q3 = new JsonObject();
        q3.addProperty("id", "q3");
        q3.addProperty("name", "Photos of the repair");
        q3.addProperty("type", 4);
        q3.addProperty("isRequired", 0);
        JsonObject rule3 = new JsonObject();
        rule3.addProperty("wordNum", 3);
        q3.add("subsidiaryDTO", rule3);
        list.add(q3);
        return list;
    }

    /** The customer's ratings every call-back asks for: stars (rulesType 1) and a mark out of ten (rulesType 2), both required. */
    static JsonArray ratings() {
        JsonArray list = new JsonArray();
        String[][] items = {{"r1", "Staff attitude", "1"}, {"r2", "Repair quality", "2"}};
        for (String[] i : items) {
            JsonObject r = new JsonObject();
            r.addProperty("id", i[0]);
            r.addProperty("name", i[1]);
            r.addProperty("type", 12);
            r.addProperty("isRequired", 1);
            JsonObject rule = new JsonObject();
            rule.addProperty("rulesType", Integer.parseInt(i[2]));
            rule.addProperty("rulesScore", 0);
            r.add("subsidiaryDTO", rule);
            list.add(r);
        }
        return list;
    }

    /** A call of the revisit's history: reached (result 1, the app shows its answers), not reached (0, with why) or the closing (null). */
    static JsonObject history(Visit v, String who, Integer result, String failInfo, long time) {
        JsonObject h = new JsonObject();
        h.addProperty("id", v.id + "-h" + (v.history.size() + 1));
        h.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date(time)));
        h.addProperty("creatorName", who);
        h.addProperty("visitNum", v.visitNum);
        h.addProperty("visitResult", result == null ? stateName(CLOSED) : result == 1 ? "Reached" : "Not reached");
        h.addProperty("visitState", result == null ? CLOSED : result);
        h.addProperty("failTypeInfo", failInfo);
        return h;
    }

    static String stateName(int state) {
        switch (state) {
            case TO_VISIT: return "To revisit";
            case VISITED: return "Revisited";
            case CLOSED: return "Closed";
            default: return "";
        }
    }

    static final String[] FAIL_TYPES = {"", "No answer", "Wrong number", "Refused", "Busy", "Other"};

    /** A revisit of the caller's tenant, or a refusal. */
    static Visit own(StubServer.Call c, String id) {
        AuthEndpoints.Staff st = AuthEndpoints.caller(c);
        Visit v = id == null ? null : VISITS.get(id);
        if (v == null || !v.tenantId.equals(st.tenantId)) throw new StubServer.Refused("500", "no such revisit");
        return v;
    }

    /** A revisit as the list rows show it. */
    static Map<String, Object> row(Visit v) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", v.id);
        r.put("visitNum", v.visitNum);
        r.put("tenantId", v.tenantId);
        r.put("projectId", v.order.communityId);
        r.put("projectName", v.order.communityName);
        r.put("buildingId", v.order.address);
        r.put("ownerName", v.ownerName);
        r.put("ownerPhone", v.ownerPhone);
        r.put("reportingWorkOrderId", v.order.id);
        r.put("reportingWorkOrderNum", v.order.code);
        r.put("workOrderTime", String.valueOf(v.order.time));
        r.put("visitTime", v.visitTime == null ? null : String.valueOf(v.visitTime));
        r.put("visitState", String.valueOf(v.state));
        r.put("visitStateName", stateName(v.state));
        r.put("visitFrequency", String.valueOf(v.frequency));
        r.put("visitPeopleName", v.visitPeopleName);
        r.put("visitResult", v.visitResult == null ? null : String.valueOf(v.visitResult));
        r.put("planEndVisitTime", v.planEnd);
        return r;
    }

    /** The revisit as the execute screen loads it: the saved answers, or the blank form while it is open. */
    static JsonObject detail(Visit v) {
        JsonObject d = StubServer.GSON.toJsonTree(row(v)).getAsJsonObject();
        d.addProperty("visitState", v.state);
        d.addProperty("visitFrequency", v.frequency);
        d.addProperty("workOrderTime", v.order.time);
        if (v.visitTime != null) d.addProperty("visitTime", v.visitTime);
        d.remove("visitResult");
        if (v.visitResult != null) d.addProperty("visitResult", v.visitResult);
        d.addProperty("isClose", 1);
        d.addProperty("isActivation", v.isActivation == null ? 0 : v.isActivation);
        d.addProperty("activationMemo", v.activationMemo);
        d.addProperty("visitMemo", v.visitMemo);
        d.addProperty("failDesc", v.failDesc);
        if (v.failType != null) d.addProperty("failType", v.failType);
        d.add("customVisitList", v.answers != null ? v.answers.deepCopy() : template());
        d.add("customEvaluatList", v.scores != null ? v.scores.deepCopy() : ratings());
        return d;
    }

    static void register(StubServer s) {
        // the revisit's entry on the apps menu of tenant t01
        MainEndpoints.menu("t01", "m31", "Customer revisits", "1", MainEndpoints.route("/revisit/RvMainActivity"), 31);
        s.post(SW + "/visit/page", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            JsonObject b = c.json();
            int state = b.has("visitState") ? b.get("visitState").getAsInt() : TO_VISIT;
            int pageNum = b.has("pageNum") ? b.get("pageNum").getAsInt() : 1;
            int pageSize = b.has("pageSize") ? b.get("pageSize").getAsInt() : 10;
            String key = c.str("dgjSearchKeyWord");
            List<String> projects = new ArrayList<>();
            if (b.has("projectIds") && b.get("projectIds").isJsonArray())
                for (JsonElement e : b.getAsJsonArray("projectIds")) projects.add(e.getAsString());
            List<Map<String, Object>> rows = new ArrayList<>();
            int up = 0, complete = 0, closed = 0, total = 0;
            for (Visit v : VISITS.values()) {
                if (!v.tenantId.equals(st.tenantId)) continue;
                total++;
                if (v.state == TO_VISIT) up++;
                if (v.state == VISITED) complete++;
                if (v.state == CLOSED) closed++;
                if (v.state != state) continue;
                if (!projects.isEmpty() && !projects.contains(v.order.communityId)) continue;
                if (key != null && !key.isEmpty() && !(v.visitNum.contains(key) || v.ownerName.contains(key) || v.order.code.contains(key))) continue;
                rows.add(row(v));
            }
            int from = Math.min((pageNum - 1) * pageSize, rows.size()), to = Math.min(from + pageSize, rows.size());
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("current", pageNum);
            page.put("pages", String.valueOf((rows.size() + pageSize - 1) / pageSize));
            page.put("records", rows.subList(from, to));
            page.put("size", String.valueOf(pageSize));
            page.put("total", String.valueOf(rows.size()));
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("upTotal", up);
            stats.put("completeTotal", String.valueOf(complete));
            stats.put("closeTotal", String.valueOf(closed));
            stats.put("total", String.valueOf(total));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("pageResult", page);
            out.put("visitStatisticsDTO", stats);
            return out;
        });
        s.post(SW + "/visit/dgjDetail", c -> {
            Visit v = own(c, c.str("id"));
            Map<String, Object> visitDto = row(v);
            visitDto.put("orderId", v.order.id);
            visitDto.put("visitState", v.state);
            visitDto.put("visitFrequency", v.frequency);
            visitDto.put("workOrderTime", v.order.time);
            visitDto.put("visitTime", v.visitTime);
            Map<String, Object> wo = new LinkedHashMap<>();
            wo.put("id", v.order.id);
            wo.put("code", v.order.code);
            wo.put("billAmount", v.order.billAmount);
            wo.put("payAmount", v.order.payAmount);
            wo.put("memo", v.order.memo);
            wo.put("modifiedTime", String.valueOf(v.order.time));
            wo.put("informUserName", v.order.informUserName);
            wo.put("informUserId", "o-" + v.order.id);
            wo.put("informPhone", v.order.informPhone);
            wo.put("informCommunityId", v.order.communityId);
            wo.put("informCommunityName", v.order.communityName);
            wo.put("informAddress", v.order.address);
            wo.put("orderTypeName", v.order.orderTypeName);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("visitDTO", visitDto);
            out.put("visitHistory", v.history);
            out.put("workOrderDetailDTO", wo);
            JsonArray eval = EVALUATIONS.get(v.order.id);
            if (eval != null) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("customDTOList", eval);
                e.put("modifiedTime", "2026-01-05");
                out.put("evaluateDTO", e);
            }
            return out;
        });
        s.get(SW + "/visit/visitImp", c -> detail(own(c, c.str("id"))));
        s.post(SW + "/visit/saveVisitImp", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            JsonObject b = c.json();
            Visit v = own(c, c.str("id"));
            if (v.state != TO_VISIT) throw new StubServer.Refused("500", "this revisit is already " + stateName(v.state).toLowerCase());
            int state = b.has("visitState") && !b.get("visitState").isJsonNull() ? b.get("visitState").getAsInt() : TO_VISIT;
            long now = System.currentTimeMillis();
            if (state == CLOSED) {
                v.state = CLOSED;
                v.history.add(history(v, st.name, null, null, now));
                return "success";
            }
            Integer result = b.has("visitResult") && !b.get("visitResult").isJsonNull() ? b.get("visitResult").getAsInt() : null;
            if (result == null) throw new StubServer.Refused("500", "choose whether the customer was reached");
            v.frequency++;
            v.visitPeopleName = st.name;
            v.visitTime = now;
            if (result == 1) {
                JsonArray answers = b.has("customVisitList") && b.get("customVisitList").isJsonArray() ? b.getAsJsonArray("customVisitList") : new JsonArray();
                for (JsonElement e : answers) {
                    JsonObject q = e.getAsJsonObject();
                    if (q.has("isRequired") && q.get("isRequired").getAsInt() == 1 && !answered(q))
                        throw new StubServer.Refused("500", "answer \"" + q.get("name").getAsString() + "\"");
                }
                v.answers = answers;
                v.scores = b.has("customEvaluatList") && b.get("customEvaluatList").isJsonArray() ? b.getAsJsonArray("customEvaluatList") : new JsonArray();
                v.visitResult = 1;
                v.visitMemo = c.str("visitMemo");
                v.isActivation = b.has("isActivation") && !b.get("isActivation").isJsonNull() ? b.get("isActivation").getAsInt() : 0;
                v.activationMemo = c.str("activationMemo");
                if (v.isActivation == 1) v.order.reactivated = true;
                v.state = VISITED;
                v.history.add(history(v, st.name, 1, null, now));
            } else {
                int fail = b.has("failType") && !b.get("failType").isJsonNull() ? b.get("failType").getAsInt() : 0;
                if (fail < 1 || fail > 5) throw new StubServer.Refused("500", "choose why the customer was not reached");
                v.visitResult = 0;
                v.failType = fail;
                v.failDesc = c.str("failDesc");
                v.history.add(history(v, st.name, 0, fail == 5 && v.failDesc != null ? v.failDesc : FAIL_TYPES[fail], now));
            }
            return "success";
        });
        s.post(SW + "/visit/getVisitAndScoreCustomDTOByVisitId", c -> {
            Visit v = own(c, c.str("visitId"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", v.id);
            out.put("visitCustomList", v.answers != null ? v.answers : new JsonArray());
            out.put("visitScoreCustomList", v.scores != null ? v.scores : new JsonArray());
            return out;
        });
        s.post(SW + "/evaluate/getEvaluateDTOByOrderId", c -> {
            AuthEndpoints.caller(c);
            String orderId = c.str("orderId");
            JsonArray eval = orderId == null ? null : EVALUATIONS.get(orderId);
            if (eval == null) throw new StubServer.Refused("500", "the customer has not evaluated this order");
            int sum = 0;
            for (JsonElement e : eval) if ("2".equals(e.getAsJsonObject().get("rulesType").getAsString())) sum += e.getAsJsonObject().get("rulesScore").getAsInt();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", "ev-" + orderId);
            out.put("code", orderId);
            out.put("customDTOList", eval);
            out.put("evaluateScore", String.valueOf(sum));
            return out;
        });
        // the major order types of the work orders the tenant's revisits call back about (the filter's types)
        s.post(SW + "/common/queryMajorOrderTypeList", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            Map<String, Map<String, Object>> out = new LinkedHashMap<>();
            for (Visit v : VISITS.values()) {
                if (!v.tenantId.equals(st.tenantId) || out.containsKey(v.order.orderTypeName)) continue;
                String id = "rt-" + v.order.orderTypeName.toLowerCase();
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("id", id);
                t.put("parentId", "0");
                t.put("rootId", id);
                t.put("name", v.order.orderTypeName);
                t.put("state", true);
                t.put("type", "1");
                t.put("upgrade", false);
                t.put("children", null);
                t.put("select", false);
                t.put("isReturnPool", 1);
                out.put(v.order.orderTypeName, t);
            }
            return new ArrayList<>(out.values());
        });
    }

    /** Whether a form item carries an answer: a chosen word, a text, a score or an attached file. */
    static boolean answered(JsonObject q) {
        JsonObject r = q.has("subsidiaryDTO") && q.get("subsidiaryDTO").isJsonObject() ? q.getAsJsonObject("subsidiaryDTO") : null;
        if (r == null) return false;
        if (r.has("customWordList") && r.get("customWordList").isJsonArray())
            for (JsonElement w : r.getAsJsonArray("customWordList"))
                if (w.getAsJsonObject().has("isCheck") && w.getAsJsonObject().get("isCheck").getAsInt() == 1) return true;
        if (r.has("textDescription") && !r.get("textDescription").isJsonNull() && !r.get("textDescription").getAsString().isEmpty()) return true;
        if (r.has("rulesScore") && !r.get("rulesScore").isJsonNull() && r.get("rulesScore").getAsInt() > 0) return true;
        return r.has("attachFiles") && r.get("attachFiles").isJsonArray() && r.getAsJsonArray("attachFiles").size() > 0;
    }
}

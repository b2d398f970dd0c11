// Stand-in for the back end's special tasks (source S003, qmSpecialModule) and spot checks (source S004, spotCheckModule)
// on the venus plan-order service (/qdp2-venus-app). The orders themselves (lists, detail, grab, cancel, problem, offline
// download, standardOrderFinish) are the shared plan-order API's (PlanOrderEndpoints); this file seeds the S003 and S004
// orders with what they hold and answers the paths only these two modules call.
// Special tasks: each standard has focus points; scoring a focus point deducts from its score and records the problem
// reported with it (workOrder/specialScore). A standard is done once each of its focus points is scored; the order is
// finished (workOrder/specialOrderFinish) when the user finishes it, a standard not scored keeping its full score, and
// then leaves the to-do list.
// Spot checks: each order has check items holding standards; an item is checked with a result for each of its standards
// (workOrder/checkOrderItemFinish), an unqualified one with its problem report; the order is finished
// (workOrder/checkOrderFinish, or the shared standardOrderFinish) once every item is checked.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.PlanOrderEndpoints.Order;
import stubserver.PlanOrderEndpoints.PointQm;
import stubserver.PlanOrderEndpoints.PointQm.Std;

public final class SpecialCheckEndpoints {
    static final String VA = PlanOrderEndpoints.VA;
    static final long HOUR = PlanOrderEndpoints.HOUR, DAY = PlanOrderEndpoints.DAY, T0 = PlanOrderEndpoints.T0;
    static final String LIN = "u1001", LIN_NAME = "Lin Wei";

    /** A focus point of a special-task standard: its full score, what was deducted and the records of each deduction. */
    public static final class Focus {
        public final String id, content;
        public final int score;
        public int deducted;
        public final List<JsonObject> records = new ArrayList<>();
        Focus(String id, String content, int score) { this.id = id; this.content = content; this.score = score; }
    }

    /** A standard of a special task, with its focus points; done (resultState 1) once each focus point is scored. */
    public static final class SpecialStd {
        public final String id, standardId, name, memo;
        public final List<Focus> focus = new ArrayList<>();
        public int resultState;
        public Long finishTime;
        SpecialStd(String id, String standardId, String name, String memo) { this.id = id; this.standardId = standardId; this.name = name; this.memo = memo; }
        SpecialStd focus(Focus f) { focus.add(f); return this; }
        int score() { int s = 0; for (Focus f : focus) s += f.score; return s; }
        int actual() { int s = 0; for (Focus f : focus) s += f.score - f.deducted; return s; }
    }

    /** A check item of a spot check: 0 not checked, 1 every standard qualified, 2 one unqualified. */
    public static final class CheckItem {
        public final String id, memo;
        public final List<Std> standards = new ArrayList<>();
        public int resultState;
        public Long finishTime;
        /** The CRM work order the item checks (refModule "1"), or null. */
        public String refOrderId;
        CheckItem(String id, String memo, Std... standards) { this.id = id; this.memo = memo; this.standards.addAll(List.of(standards)); }
    }

    /** The standards of each special task, and the check items of each spot check, by order id. */
    public static final Map<String, List<SpecialStd>> SPECIAL = new LinkedHashMap<>();
    public static final Map<String, List<CheckItem>> CHECK = new LinkedHashMap<>();

    static {
        reset();
    }

    static Order order(String id, String code, String source, String tenant, String communityId, String communityName, String name,
                       String module, String moduleDesc, String memo, String state, String handlerId, String handlerName, long start, long end) {
        return new Order(id, code, source, tenant, communityId, communityName, "P-" + code, "tpl-" + code, name, module, moduleDesc,
                "Inspection", null, null, null, null, null, null, null, "0", memo, state, handlerId, handlerName, start, end, end + DAY);
    }

    static Order special(String id, String code, String tenant, String name, String state, String handler, long start, long end) {
        return order(id, code, "S003", tenant, tenant.equals("t01") ? "c01" : "c11", tenant.equals("t01") ? "Sunrise Garden" : "Harbour View",
                name, "6", "Special", name, state, handler, handler == null ? null : LIN_NAME, start, end);
    }

    static Order check(String id, String code, String tenant, String name, String state, String handler, long start, long end) {
        return order(id, code, "S004", tenant, tenant.equals("t01") ? "c01" : "c11", tenant.equals("t01") ? "Sunrise Garden" : "Harbour View",
                name, "7", "Spot check", name, state, handler, handler == null ? null : LIN_NAME, start, end);
    }

    /** Seeds the special tasks and spot checks afresh (tests start from here). */
    public static synchronized void reset() {
        SPECIAL.clear(); CHECK.clear();
        // special tasks (S003), tenant t01, Sunrise Garden
        PlanOrderEndpoints.seed(special("sp-1", "SP-0001", "t01", "Lobby special inspection", PlanOrderEndpoints.TO_FINISH, LIN, T0 - HOUR, T0 + 6 * HOUR));
        SpecialStd signs = new SpecialStd("sp-1-s1", "sst-signs", "Signs", "Signs in place");
        Focus exit = new Focus("sp-1-f1", "Exit signs lit", 5);
        exit.records.add(record("sp-1", "sp-1-f1", "PB-SP-1", "Checked, nothing found", T0 - HOUR));
        signs.focus(exit).resultState = 1;
        SPECIAL.put("sp-1", new ArrayList<>(List.of(signs,
                new SpecialStd("sp-1-s2", "sst-clean", "Cleanliness", "Floor and glass").focus(new Focus("sp-1-f2", "Floor clean", 10)))));
        PlanOrderEndpoints.seed(special("sp-2", "SP-0002", "t01", "Garage special inspection", PlanOrderEndpoints.TO_RESPOND, null, T0 - HOUR, T0 + 6 * HOUR));
        SPECIAL.put("sp-2", new ArrayList<>(List.of(new SpecialStd("sp-2-s1", "sst-light", "Lighting", null).focus(new Focus("sp-2-f1", "Lamps on", 10)))));
        PlanOrderEndpoints.seed(special("sp-3", "SP-0003", "t01", "Roof special inspection", PlanOrderEndpoints.TO_FINISH, LIN, T0 - HOUR, T0 + 6 * HOUR));
        SPECIAL.put("sp-3", new ArrayList<>(List.of(new SpecialStd("sp-3-s1", "sst-roof", "Drains", null)
                .focus(new Focus("sp-3-f1", "Drains clear", 4)).focus(new Focus("sp-3-f2", "Gutters clear", 6)))));
        PlanOrderEndpoints.seed(special("sp-9", "SP-0009", "t02", "Harbour special inspection", PlanOrderEndpoints.TO_RESPOND, null, T0 - HOUR, T0 + 6 * HOUR));
        SPECIAL.put("sp-9", new ArrayList<>(List.of(new SpecialStd("sp-9-s1", "sst-pier", "Pier", null).focus(new Focus("sp-9-f1", "Rails", 10)))));
        // spot checks (S004), tenant t01, Sunrise Garden
        PlanOrderEndpoints.seed(check("ck-1", "CK-0001", "t01", "Fire door spot check", PlanOrderEndpoints.TO_FINISH, LIN, T0 - HOUR, T0 + 6 * HOUR));
        CHECK.put("ck-1", new ArrayList<>(List.of(new CheckItem("ck-1-i1", "Stairwell fire door", new Std("ck-1-s1", "cst-door", "Door closes by itself", null)))));
        PlanOrderEndpoints.seed(check("ck-2", "CK-0002", "t01", "Lift lobby spot check", PlanOrderEndpoints.TO_FINISH, LIN, T0 - HOUR, T0 + 6 * HOUR));
        CHECK.put("ck-2", new ArrayList<>(List.of(new CheckItem("ck-2-i1", "Lobby floor", new Std("ck-2-s1", "cst-floor", "Floor dry", null)),
                new CheckItem("ck-2-i2", "Lobby lights", new Std("ck-2-s2", "cst-light", "Lights on", null)))));
        PlanOrderEndpoints.seed(check("ck-3", "CK-0003", "t01", "Garden spot check", PlanOrderEndpoints.TO_RESPOND, null, T0 - HOUR, T0 + 6 * HOUR));
        CheckItem repair = new CheckItem("ck-3-i2", "Pump room noise repair", new Std("ck-3-s2", "cst-repair", "Noise gone", null));
        repair.refOrderId = "o4";   // CRM-0004, Noise from the pump room
        CHECK.put("ck-3", new ArrayList<>(List.of(new CheckItem("ck-3-i1", "Paths", new Std("ck-3-s1", "cst-path", "Paths swept", null)), repair)));
        PlanOrderEndpoints.seed(check("ck-9", "CK-0009", "t02", "Harbour spot check", PlanOrderEndpoints.TO_RESPOND, null, T0 - HOUR, T0 + 6 * HOUR));
        CHECK.put("ck-9", new ArrayList<>(List.of(new CheckItem("ck-9-i1", "Quay", new Std("ck-9-s1", "cst-quay", "Quay swept", null)))));
    }

    static JsonObject record(String orderId, String focusId, String problemId, String content, long time) {
        JsonObject r = new JsonObject();
        r.addProperty("id", "rec-" + problemId);
        r.addProperty("orderId", orderId);
        r.addProperty("refId", focusId);
        r.addProperty("refOrderId", problemId);
        r.addProperty("refOrderCode", problemId);
        r.addProperty("content", content);
        r.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date(time)));
        r.addProperty("creatorUid", LIN);
        r.addProperty("type", 1);
        return r;
    }

    /** Adds a special task's standards (specialStandardList) or a spot check's items (checkOrderList) to an order's json. */
    static void extend(Order o, JsonObject d) {
        List<SpecialStd> stds = SPECIAL.get(o.id);
        if (stds != null) {
            JsonArray list = new JsonArray();
            for (SpecialStd s : stds) {
                JsonObject j = new JsonObject();
                j.addProperty("id", s.id);
                j.addProperty("orderId", o.id);
                j.addProperty("standardId", s.standardId);
                j.addProperty("standardName", s.name);
                j.addProperty("memo", s.memo);
                j.addProperty("score", String.valueOf(s.score()));
                j.addProperty("actualScore", String.valueOf(s.actual()));
                j.addProperty("adjustScore", "0");
                j.addProperty("resultState", s.resultState);
                j.addProperty("finishTime", s.finishTime == null ? null : String.valueOf(s.finishTime));
                j.addProperty("totalScore", s.score());
                j.addProperty("totalActualScore", s.actual());
                j.addProperty("totalDeductionScore", s.score() - s.actual());
                j.add("refOrderDtoList", PointQm.problemsOf(o, s.id));
                JsonArray focus = new JsonArray();
                for (Focus f : s.focus) {
                    JsonObject fj = new JsonObject();
                    fj.addProperty("id", f.id);
                    fj.addProperty("focusId", f.id);
                    fj.addProperty("focusContent", f.content);
                    fj.addProperty("score", String.valueOf(f.score));
                    fj.addProperty("deductionScore", String.valueOf(f.deducted));
                    fj.addProperty("actualScore", String.valueOf(f.score - f.deducted));
                    fj.addProperty("orderId", o.id);
                    fj.addProperty("specialOrderItemId", s.id);
                    JsonArray records = new JsonArray();
                    f.records.forEach(records::add);
                    fj.add("scoreRecordList", records);
                    focus.add(fj);
                }
                j.add("specialOrderItemFocusDTOList", focus);
                list.add(j);
            }
            d.add("specialStandardList", list);
            d.addProperty("scoreType", false);
        }
        List<CheckItem> items = CHECK.get(o.id);
        if (items != null) {
            JsonArray list = new JsonArray();
            for (CheckItem i : items) {
                JsonObject j = new JsonObject();
                j.addProperty("id", i.id);
                j.addProperty("orderId", o.id);
                j.addProperty("memo", i.memo);
                CrmEndpoints.Order ref = i.refOrderId == null ? null : CrmEndpoints.ORDERS.get(i.refOrderId);
                j.addProperty("refModule", ref == null ? "" : "1");
                j.addProperty("refOrderCode", ref == null ? "" : ref.code);
                j.addProperty("refOrderId", ref == null ? "" : ref.id);
                if (ref != null) {
                    j.addProperty("crmInformCommunityId", ref.communityId);
                    j.addProperty("crmInformCommunityName", CrmEndpoints.PLACES.get(ref.communityId).name);
                    j.addProperty("crmInformType", ref.informType);
                    j.addProperty("crmOrderTypeId", ref.orderTypeId);
                    j.addProperty("crmOrderTypeName", CrmEndpoints.typeName(ref.orderTypeId));
                    j.addProperty("crmOrderDetailTypeId", ref.orderDetailTypeId);
                    j.addProperty("crmOrderDetailTypeName", CrmEndpoints.typeName(ref.orderDetailTypeId));
                    j.addProperty("crmInformSpaceId", ref.informSpaceId);
                    j.addProperty("crmInformSpaceCode", ref.informSpaceCode);
                    j.addProperty("crmInformAddress", ref.informAddress);
                }
                j.addProperty("resultState", i.resultState);
                j.addProperty("finishTime", i.finishTime);
                JsonArray stds2 = new JsonArray();
                for (Std s : i.standards) {
                    JsonObject sj = PointQm.stdJson(o, s, null);
                    sj.addProperty("checkOrderItemId", i.id);
                    stds2.add(sj);
                }
                j.add("standardList", stds2);
                list.add(j);
            }
            d.add("checkOrderList", list);
        }
    }

    static <T> T find(List<T> all, java.util.function.Predicate<T> p, String what) {
        for (T t : all) if (p.test(t)) return t;
        throw new StubServer.Refused("VNE00114", what + " does not exist");
    }

    static void finish(Order o, StubServer.Call c) {
        o.state = PlanOrderEndpoints.FINISHED;
        Long at = PlanOrderEndpoints.millis(c.json(), "finishTime");
        o.finishTime = at != null ? at : System.currentTimeMillis();
        PlanOrderEndpoints.FINISHED_WITH.put(o.id, c.json());
    }

    static void register(StubServer s) {
        // the two modules' entries on the apps menu of tenant t01
        MainEndpoints.menu("t01", "m41", "Special tasks", "1", MainEndpoints.route("/qmSpecialModule/orderlist"), 41);
        MainEndpoints.menu("t01", "m42", "Spot check", "1", MainEndpoints.route("/spotCheckModule/orderlist"), 42);
        // special task: a deduction on one focus point, with the problem reported for it
        s.post(VA + "/workOrder/specialScore", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            JsonObject q = c.json();
            synchronized (PlanOrderEndpoints.class) {
                Order o = PointQm.mine(st, PlanOrderEndpoints.text(q, "orderId"));
                SpecialStd std = find(SPECIAL.getOrDefault(o.id, List.of()), x -> x.id.equals(PlanOrderEndpoints.text(q, "orderItemId")), "standard");
                Focus f = find(std.focus, x -> x.id.equals(PlanOrderEndpoints.text(q, "orderItemStandardId")), "focus point");
                double deduct;
                try {
                    deduct = Double.parseDouble(String.valueOf(PlanOrderEndpoints.text(q, "score")));
                } catch (NumberFormatException e) {
                    throw new StubServer.Refused("VNE00136", "no valid score");
                }
                if (deduct < 0 || deduct > f.score - f.deducted) throw new StubServer.Refused("VNE00139", "the deduction exceeds what is left of the score");
                JsonObject create = q.has("createWorkOrderBO") && q.get("createWorkOrderBO").isJsonObject() ? q.getAsJsonObject("createWorkOrderBO") : null;
                if (create == null) throw new StubServer.Refused("VNE00137", "a deduction needs a problem report");
                PlanOrderEndpoints.Problem p = new PlanOrderEndpoints.Problem("PB-" + String.format("%04d", PlanOrderEndpoints.problemSeq++), o.id,
                        std.id, f.id, st.userId, PlanOrderEndpoints.text(create, "memo"), q);
                PlanOrderEndpoints.PROBLEMS.add(p);
                f.deducted += (int) Math.round(deduct);
                f.records.add(record(o.id, f.id, p.id, p.memo, p.time));
                boolean allScored = true;
                for (Focus x : std.focus) if (x.records.isEmpty()) allScored = false;
                if (allScored && std.resultState == 0) {
                    std.resultState = 1;
                    Long at = PlanOrderEndpoints.millis(q, "finishTime");
                    std.finishTime = at != null ? at : System.currentTimeMillis();
                }
                return "";
            }
        });
        // special task: finishing the order once every standard is done
        s.post(VA + "/workOrder/specialOrderFinish", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            synchronized (PlanOrderEndpoints.class) {
                Order o = PointQm.mine(st, c.str("id"));
                // a standard not scored keeps its full score
                for (SpecialStd x : SPECIAL.getOrDefault(o.id, List.of())) if (x.resultState == 0) x.resultState = 1;
                finish(o, c);
                return "";
            }
        });
        // spot check: one check item, with a result for each of its standards
        s.post(VA + "/workOrder/checkOrderItemFinish", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            JsonObject q = c.json();
            synchronized (PlanOrderEndpoints.class) {
                Order o = PointQm.mine(st, PlanOrderEndpoints.text(q, "orderId"));
                CheckItem item = find(CHECK.getOrDefault(o.id, List.of()), x -> x.id.equals(PlanOrderEndpoints.text(q, "orderItemId")), "check item");
                if (item.resultState != 0) throw new StubServer.Refused("VNE00134", "check item already checked");
                JsonArray results = q.has("standardFinishBOS") && q.get("standardFinishBOS").isJsonArray() ? q.getAsJsonArray("standardFinishBOS") : new JsonArray();
                Map<Std, JsonObject> byStd = new LinkedHashMap<>();
                for (JsonElement e : results) {
                    JsonObject r = e.getAsJsonObject();
                    for (Std x : item.standards) if (x.id.equals(PlanOrderEndpoints.text(r, "orderItemStandardId"))) byStd.put(x, r);
                }
                if (byStd.size() != item.standards.size()) throw new StubServer.Refused("VNE00135", "every standard of the check item needs a result");
                for (Map.Entry<Std, JsonObject> e : byStd.entrySet()) PointQm.score(st, o, e.getKey(), e.getValue(), false);
                boolean allPassed = true;
                for (Std x : item.standards) if (x.resultState != 1) allPassed = false;
                item.resultState = allPassed ? 1 : 2;
                Long at = PlanOrderEndpoints.millis(q, "finishTime");
                item.finishTime = at != null ? at : System.currentTimeMillis();
                return "";
            }
        });
        // spot check: finishing the order (as uploaded from off line) once every check item is checked
        s.post(VA + "/workOrder/checkOrderFinish", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            synchronized (PlanOrderEndpoints.class) {
                Order o = PointQm.mine(st, c.str("id"));
                int open = 0;
                for (CheckItem x : CHECK.getOrDefault(o.id, List.of())) if (x.resultState == 0) open++;
                if (open > 0) throw new StubServer.Refused("VNE00138", open + " check items are not checked yet");
                finish(o, c);
                return "";
            }
        });
    }
}

// Stand-in for the back end's plan-order API on the venus service (/qdp2-venus-app), which every inspection module
// shares (fm, em, point, qm, special, check, sc, fire, enterprise): order lists by status tab (plan and space views),
// detail, grab, cancel of an application, finishing an equipment order, problem orders raised from an inspection, and the
// offline download pages. Orders are seeded per source code at start and keep their state: grabbing assigns an order
// to the caller, finishing moves it out of the to-do tab into the done tab, a problem creates a problem order.
// A module adds its own seed orders with one call to seed(...) in its static block (or here), keyed by source code.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class PlanOrderEndpoints {
    static final String VA = "/qdp2-venus-app/v1/api";
    static final long HOUR = 3_600_000L, DAY = 24 * HOUR;
    /** The clock every seeded time is counted from. */
    static final long T0 = System.currentTimeMillis();

    /** The businessCode the app's list and offline requests send, per order source code. */
    static final Map<Integer, String> SOURCE_BY_BUSINESS = new LinkedHashMap<>();

    static {
        SOURCE_BY_BUSINESS.put(3, "S001");   // point
        SOURCE_BY_BUSINESS.put(2, "S002");   // qm standard
        SOURCE_BY_BUSINESS.put(6, "S003");   // special
        SOURCE_BY_BUSINESS.put(7, "S004");   // spot check
        SOURCE_BY_BUSINESS.put(4, "S005");   // sc security patrol
        SOURCE_BY_BUSINESS.put(5, "S006");   // fm
        SOURCE_BY_BUSINESS.put(9, "S016");   // em
        SOURCE_BY_BUSINESS.put(10, "S018");  // fire
        SOURCE_BY_BUSINESS.put(11, "S024");  // enterprise
    }

    /** Order states as the app reads them. */
    public static final String TO_RESPOND = "1", TO_FINISH = "2", FINISHED = "3", CLOSED = "4", EXPIRED = "5";

    /** A checked item of an order (the app's Standard). */
    public static final class Item {
        public final String id, equipmentOrderItemId, standardName, operateType, normalLower, normalUpper, thresholdLower, thresholdUpper;
        public String actualValue, remark;
        public Item(String id, String equipmentOrderItemId, String standardName, String operateType,
                    String normalLower, String normalUpper, String thresholdLower, String thresholdUpper) {
            this.id = id; this.equipmentOrderItemId = equipmentOrderItemId; this.standardName = standardName; this.operateType = operateType;
            this.normalLower = normalLower; this.normalUpper = normalUpper; this.thresholdLower = thresholdLower; this.thresholdUpper = thresholdUpper;
        }
    }

    /** A plan order of the seed data. */
    public static final class Order {
        public final String id, code, sourceCode, tenantId, communityId, communityName, planId, templateId, templateName, module, moduleDesc,
                workTypeDesc, equipmentId, equipmentCode, equipmentName, spaceId, spaceName, spaceDesc, qrCode, isScan, memo;
        public final long planStartTime, planEndTime, planDelayTime;
        public final List<Item> items = new ArrayList<>();
        public String state, handlerId, handlerName;
        public Long finishTime;
        public Order(String id, String code, String sourceCode, String tenantId, String communityId, String communityName, String planId,
                     String templateId, String templateName, String module, String moduleDesc, String workTypeDesc,
                     String equipmentId, String equipmentCode, String equipmentName, String spaceId, String spaceName, String spaceDesc,
                     String qrCode, String isScan, String memo, String state, String handlerId, String handlerName,
                     long planStartTime, long planEndTime, long planDelayTime) {
            this.id = id; this.code = code; this.sourceCode = sourceCode; this.tenantId = tenantId; this.communityId = communityId;
            this.communityName = communityName; this.planId = planId; this.templateId = templateId; this.templateName = templateName;
            this.module = module; this.moduleDesc = moduleDesc; this.workTypeDesc = workTypeDesc; this.equipmentId = equipmentId;
            this.equipmentCode = equipmentCode; this.equipmentName = equipmentName; this.spaceId = spaceId; this.spaceName = spaceName;
            this.spaceDesc = spaceDesc; this.qrCode = qrCode; this.isScan = isScan; this.memo = memo; this.state = state;
            this.handlerId = handlerId; this.handlerName = handlerName;
            this.planStartTime = planStartTime; this.planEndTime = planEndTime; this.planDelayTime = planDelayTime;
        }
        public Order item(Item i) { items.add(i); return this; }
    }

    /** A problem order raised from an inspection item (workOrder/problem). */
    public static final class Problem {
        public final String id, orderId, orderItemId, orderItemStandardId, reporterId, memo;
        public final JsonElement request;
        Problem(String id, String orderId, String orderItemId, String orderItemStandardId, String reporterId, String memo, JsonElement request) {
            this.id = id; this.orderId = orderId; this.orderItemId = orderItemId; this.orderItemStandardId = orderItemStandardId;
            this.reporterId = reporterId; this.memo = memo; this.request = request;
        }
    }

    public static final Map<String, Order> ORDERS = new LinkedHashMap<>();
    public static final List<Problem> PROBLEMS = new ArrayList<>();
    /** What each finished order was finished with (the app's finish request), by order id. */
    public static final Map<String, JsonObject> FINISHED_WITH = new LinkedHashMap<>();
    static int problemSeq = 1;

    public static synchronized void seed(Order o) { ORDERS.put(o.id, o); }

    static {
        // fm (S006): equipment and facility maintenance orders of tenant t01, project c01 Sunrise Garden.
        seed(new Order("fm-1", "FM-0001", "S006", "t01", "c01", "Sunrise Garden", "P-FM-1", "tpl-fm-1", "Pump room weekly check",
                "5", "Equipment", "Inspection", "eq-1", "EQ-0001", "Water pump 1", "sp-1", "Pump room", "Basement 1",
                "QR-EQ-0001", "1", "Check pressure and noise", TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 6 * HOUR, T0 + DAY)
                .item(new Item("fm-1-s1", "fm-1-i1", "Outlet pressure (MPa)", "1", null, null, null, null))
                .item(new Item("fm-1-s2", "fm-1-i1", "Running noise", "1", null, null, null, null)));
        seed(new Order("fm-2", "FM-0002", "S006", "t01", "c01", "Sunrise Garden", "P-FM-1", "tpl-fm-1", "Pump room weekly check",
                "5", "Equipment", "Inspection", "eq-2", "EQ-0002", "Water pump 2", "sp-1", "Pump room", "Basement 1",
                "QR-EQ-0002", "0", "Check pressure and noise", TO_RESPOND, null, null, T0 - HOUR, T0 + 6 * HOUR, T0 + DAY)
                .item(new Item("fm-2-s1", "fm-2-i1", "Outlet pressure (MPa)", "1", null, null, null, null)));
        seed(new Order("fm-3", "FM-0003", "S006", "t01", "c01", "Sunrise Garden", "P-FM-2", "tpl-fm-2", "Lobby facility round",
                "8", "Facility", "Inspection", "eq-3", "FA-0001", "Lobby doors", "sp-2", "Lobby", "Building 1 ground floor",
                "QR-FA-0001", "0", "Doors, lights and floor", TO_FINISH, "u1001", "Lin Wei", T0 - 2 * HOUR, T0 + 4 * HOUR, T0 + DAY)
                .item(new Item("fm-3-s1", "fm-3-i1", "Doors close fully", "1", null, null, null, null)));
        seed(new Order("fm-4", "FM-0004", "S006", "t01", "c01", "Sunrise Garden", "P-FM-3", "tpl-fm-3", "Boiler monthly upkeep",
                "5", "Equipment", "Upkeep", "eq-4", "EQ-0003", "Boiler", "sp-3", "Boiler room", "Basement 2",
                "QR-EQ-0003", "0", "Monthly upkeep", FINISHED, "u1001", "Lin Wei", T0 - 3 * HOUR, T0 - HOUR, T0 + DAY)
                .item(new Item("fm-4-s1", "fm-4-i1", "Burner cleaned", "1", null, null, null, null)));
        seed(new Order("fm-5", "FM-0005", "S006", "t02", "c11", "Harbour View", "P-FM-9", "tpl-fm-9", "Generator check",
                "5", "Equipment", "Inspection", "eq-9", "EQ-0901", "Generator", "sp-9", "Plant room", "Roof",
                "QR-EQ-0901", "0", "Other tenant", TO_RESPOND, null, null, T0 - HOUR, T0 + 6 * HOUR, T0 + DAY)
                .item(new Item("fm-5-s1", "fm-5-i1", "Fuel level", "1", null, null, null, null)));
        // em (S016): elevator maintenance of tenant t01.
        seed(new Order("em-1", "EM-0001", "S016", "t01", "c01", "Sunrise Garden", "P-EM-1", "tpl-em-1", "Elevator half-month upkeep",
                "9", "Elevator", "Upkeep", "el-1", "EL-0001", "Elevator A", "sp-4", "Building 1", "Shaft A",
                "QR-EL-0001", "1", "Half-month upkeep", TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 8 * HOUR, T0 + DAY)
                .item(new Item("em-1-s1", "em-1-i1", "Door sensor works", "1", null, null, null, null)));
        seed(new Order("em-2", "EM-0002", "S016", "t01", "c01", "Sunrise Garden", "P-EM-1", "tpl-em-1", "Elevator half-month upkeep",
                "9", "Elevator", "Upkeep", "el-2", "EL-0002", "Elevator B", "sp-4", "Building 1", "Shaft B",
                "QR-EL-0002", "0", "Half-month upkeep", TO_RESPOND, null, null, T0 - HOUR, T0 + 8 * HOUR, T0 + DAY)
                .item(new Item("em-2-s1", "em-2-i1", "Door sensor works", "1", null, null, null, null)));
        // point (S001): a point patrol order of tenant t01.
        seed(new Order("pt-1", "PT-0001", "S001", "t01", "c01", "Sunrise Garden", "P-PT-1", "tpl-pt-1", "Gate point patrol",
                "3", "Point", "Patrol", null, null, null, "sp-5", "North gate", "Gate house",
                "QR-SP-0005", "1", "Gate point", TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 5 * HOUR, T0 + DAY)
                .item(new Item("pt-1-s1", "pt-1-i1", "Gate locked", "1", null, null, null, null)));
    }

    // ---- reading requests ----

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key, int dflt) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return dflt;
        return (int) Double.parseDouble(e.getAsString());
    }

    static Long millis(JsonObject o, String key) {
        String s = text(o, key);
        if (s == null || s.isEmpty()) return null;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        return out;
    }

    // ---- which orders a tab shows ----

    /** The orders of the caller's tenant and the request's source whose plan window meets [from, to]. */
    static List<Order> inScope(AuthEndpoints.Staff st, String source, Long from, Long to) {
        List<Order> out = new ArrayList<>();
        for (Order o : ORDERS.values()) {
            if (!o.tenantId.equals(st.tenantId) || !o.sourceCode.equals(source)) continue;
            if (from != null && o.planEndTime < from) continue;
            if (to != null && o.planStartTime > to) continue;
            out.add(o);
        }
        out.sort(Comparator.comparingLong((Order o) -> o.planStartTime).thenComparing(o -> o.code));
        return out;
    }

    static boolean grabbable(Order o) { return TO_RESPOND.equals(o.state) && o.handlerId == null; }
    static boolean pendingFor(Order o, AuthEndpoints.Staff st) { return TO_FINISH.equals(o.state) && st.userId.equals(o.handlerId); }
    static boolean doneBy(Order o, AuthEndpoints.Staff st) {
        return (FINISHED.equals(o.state) || CLOSED.equals(o.state) || EXPIRED.equals(o.state)) && st.userId.equals(o.handlerId);
    }

    /** pageMode "1" to grab, "2" to do, "3" done, "4" (and anything else) all the caller may see. */
    static Predicate<Order> tab(String pageMode, AuthEndpoints.Staff st) {
        switch (String.valueOf(pageMode)) {
            case "1": return o -> grabbable(o);
            case "2": return o -> pendingFor(o, st);
            case "3": return o -> doneBy(o, st);
            default: return o -> grabbable(o) || st.userId.equals(o.handlerId);
        }
    }

    /** The orders a list request asks for, before paging, with the counts of its three badges. */
    static final class Listing {
        final List<Order> shown = new ArrayList<>();
        int all, grab, pending;
    }

    static Listing list(StubServer.Call c) {
        AuthEndpoints.Staff st = AuthEndpoints.caller(c);
        JsonObject q = c.json();
        String source = SOURCE_BY_BUSINESS.get(num(q, "businessCode", -1));
        if (source == null) throw new StubServer.Refused("VNE00400", "unknown businessCode");
        List<Order> scope = inScope(st, source, millis(q, "planStartTime"), millis(q, "planEndTime"));
        List<String> communities = strings(q, "communityIds");
        List<String> states = strings(q, "states");
        String qr = text(q, "qrCode");
        Predicate<Order> inTab = tab(text(q, "pageMode"), st);
        Listing l = new Listing();
        for (Order o : scope) {
            if (!communities.isEmpty() && !communities.contains(o.communityId)) continue;
            if (qr != null && !qr.isEmpty() && !qr.equals(o.qrCode)) continue;
            if (tab("4", st).test(o)) l.all++;
            if (grabbable(o)) l.grab++;
            if (pendingFor(o, st)) l.pending++;
            if (!inTab.test(o)) continue;
            if (!states.isEmpty() && !states.contains(o.state)) continue;
            l.shown.add(o);
        }
        return l;
    }

    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    // ---- replies in the app's shapes ----

    /** The buttons an order offers the caller (ButtonType names). */
    static List<String> buttons(Order o, AuthEndpoints.Staff st) {
        List<String> b = new ArrayList<>();
        if (grabbable(o)) b.add("btn_grad");
        else if (pendingFor(o, st)) b.add("btn_execute");
        return b;
    }

    public static JsonObject orderJson(Order o, AuthEndpoints.Staff st) {
        JsonObject d = new JsonObject();
        d.addProperty("id", o.id);
        d.addProperty("code", o.code);
        d.addProperty("businessEnum", o.sourceCode);
        d.addProperty("businessCode", o.module);
        d.addProperty("communityId", o.communityId);
        d.addProperty("communityName", o.communityName);
        d.addProperty("equipmentCode", o.equipmentCode);
        d.addProperty("equipmentId", o.equipmentId);
        d.addProperty("equipmentName", o.equipmentName);
        d.addProperty("qrCode", o.qrCode);
        d.addProperty("isScan", o.isScan);
        d.addProperty("workTypeDesc", o.workTypeDesc);
        d.addProperty("module", o.module);
        d.addProperty("moduleDesc", o.moduleDesc);
        d.addProperty("planId", o.planId);
        d.addProperty("spaceName", o.spaceName);
        d.addProperty("spaceId", o.spaceId);
        d.addProperty("floorDesc", o.spaceDesc);
        d.addProperty("state", o.state);
        d.addProperty("templateId", o.templateId);
        d.addProperty("templateName", o.templateName);
        d.addProperty("memo", o.memo);
        d.addProperty("planStartTime", String.valueOf(o.planStartTime));
        d.addProperty("planEndTime", String.valueOf(o.planEndTime));
        d.addProperty("planDelayTime", String.valueOf(o.planDelayTime));
        d.addProperty("responseType", "1");
        d.addProperty("isSort", 0);
        d.addProperty("isForward", 0);
        d.addProperty("isClose", 0);
        d.addProperty("handlerName", o.handlerName);
        d.addProperty("modifiedTime", String.valueOf(o.finishTime != null ? o.finishTime : o.planStartTime));
        JsonArray btn = new JsonArray();
        for (String b : buttons(o, st)) btn.add(b);
        d.add("tbnList", btn);
        JsonArray items = new JsonArray();
        for (Item i : o.items) {
            JsonObject s = new JsonObject();
            s.addProperty("id", i.id);
            s.addProperty("equipmentOrderItemId", i.equipmentOrderItemId);
            s.addProperty("orderId", o.id);
            s.addProperty("standardId", i.id);
            s.addProperty("standardName", i.standardName);
            s.addProperty("operateType", i.operateType);
            s.addProperty("normalLower", i.normalLower);
            s.addProperty("normalUpper", i.normalUpper);
            s.addProperty("thresholdLower", i.thresholdLower);
            s.addProperty("thresholdUpper", i.thresholdUpper);
            s.addProperty("actualValue", i.actualValue);
            s.addProperty("defaultValue", i.actualValue);
            s.addProperty("remark", i.remark);
            s.addProperty("tenantId", o.tenantId);
            s.addProperty("spaceId", o.spaceId);
            s.addProperty("spaceName", o.spaceName);
            s.addProperty("qrCode", o.qrCode);
            s.addProperty("resultState", FINISHED.equals(o.state) ? 1 : 0);
            items.add(s);
        }
        d.add("standardList", items);
        return d;
    }

    /** The plan view: one record a plan, holding its orders shown on this page. */
    static JsonObject planPage(Listing l, int pageNum, int pageSize, AuthEndpoints.Staff st) {
        Map<String, List<Order>> byPlan = new LinkedHashMap<>();
        for (Order o : l.shown) byPlan.computeIfAbsent(o.planId, k -> new ArrayList<>()).add(o);
        List<List<Order>> plans = new ArrayList<>(byPlan.values());
        JsonArray records = new JsonArray();
        for (List<Order> plan : page(plans, pageNum, pageSize)) {
            Order f = plan.get(0);
            JsonObject r = new JsonObject();
            r.addProperty("planId", f.planId);
            r.addProperty("templateId", f.templateId);
            r.addProperty("templateName", f.templateName);
            r.addProperty("planStartTime", String.valueOf(f.planStartTime));
            r.addProperty("planEndTime", String.valueOf(f.planEndTime));
            r.addProperty("planDelayTime", String.valueOf(f.planDelayTime));
            r.addProperty("module", f.module);
            r.addProperty("moduleDesc", f.moduleDesc);
            r.addProperty("workTypeDesc", f.workTypeDesc);
            r.addProperty("isSort", 0);
            r.addProperty("communityName", f.communityName);
            r.addProperty("communityId", f.communityId);
            r.addProperty("responseType", "1");
            r.addProperty("isForward", 0);
            r.addProperty("isClose", 0);
            JsonArray orders = new JsonArray();
            for (Order o : plan) orders.add(orderJson(o, st));
            r.add("orderList", orders);
            records.add(r);
        }
        JsonObject p = new JsonObject();
        p.add("records", records);
        p.addProperty("total", plans.size());
        p.addProperty("size", String.valueOf(pageSize));
        p.addProperty("current", pageNum);
        p.add("orders", new JsonArray());
        p.addProperty("searchCount", true);
        p.addProperty("pages", Math.max(1, (plans.size() + pageSize - 1) / pageSize));
        JsonObject d = new JsonObject();
        d.addProperty("allCount", String.valueOf(l.all));
        d.addProperty("grabCount", String.valueOf(l.grab));
        d.addProperty("pendingCount", String.valueOf(l.pending));
        d.add("planPageData", p);
        return d;
    }

    /** The space view: one record a space, holding one entry a plan with that plan's orders there. */
    static JsonObject spacePage(Listing l, int pageNum, int pageSize, AuthEndpoints.Staff st) {
        Map<String, Map<String, List<Order>>> bySpace = new LinkedHashMap<>();
        for (Order o : l.shown)
            bySpace.computeIfAbsent(String.valueOf(o.spaceId), k -> new LinkedHashMap<>()).computeIfAbsent(o.planId, k -> new ArrayList<>()).add(o);
        List<Map<String, List<Order>>> spaces = new ArrayList<>(bySpace.values());
        JsonArray records = new JsonArray();
        for (Map<String, List<Order>> space : page(spaces, pageNum, pageSize)) {
            Order f = space.values().iterator().next().get(0);
            JsonObject r = new JsonObject();
            r.addProperty("spaceId", f.spaceId);
            r.addProperty("spaceDesc", f.spaceDesc);
            r.addProperty("spaceName", f.spaceName);
            r.addProperty("communityId", f.communityId);
            r.addProperty("communityName", f.communityName);
            JsonArray plans = new JsonArray();
            for (List<Order> plan : space.values()) {
                Order p = plan.get(0);
                JsonObject pl = new JsonObject();
                pl.addProperty("templateId", p.templateId);
                pl.addProperty("templateName", p.templateName);
                pl.addProperty("planStartTime", String.valueOf(p.planStartTime));
                pl.addProperty("planEndTime", String.valueOf(p.planEndTime));
                pl.addProperty("planDelayTime", String.valueOf(p.planDelayTime));
                pl.addProperty("communityName", p.communityName);
                pl.addProperty("module", p.module);
                pl.addProperty("businessCode", p.module);
                pl.addProperty("moduleDesc", p.moduleDesc);
                pl.addProperty("workTypeDesc", p.workTypeDesc);
                JsonArray orders = new JsonArray();
                for (Order o : plan) orders.add(orderJson(o, st));
                pl.add("orderList", orders);
                plans.add(pl);
            }
            r.add("planOrderList", plans);
            records.add(r);
        }
        JsonObject p = new JsonObject();
        p.add("records", records);
        p.addProperty("total", spaces.size());
        p.addProperty("size", String.valueOf(pageSize));
        p.addProperty("current", pageNum);
        p.addProperty("searchCount", true);
        p.addProperty("pages", Math.max(1, (spaces.size() + pageSize - 1) / pageSize));
        JsonObject d = new JsonObject();
        d.addProperty("allCount", String.valueOf(l.all));
        d.addProperty("grabCount", String.valueOf(l.grab));
        d.addProperty("pendingCount", String.valueOf(l.pending));
        d.add("spacePageData", p);
        return d;
    }

    /** The order a request names, visible to the caller's tenant, or a refusal. */
    static Order order(AuthEndpoints.Staff st, String id) {
        Order o = id == null ? null : ORDERS.get(id);
        if (o == null || !o.tenantId.equals(st.tenantId)) throw new StubServer.Refused("VNE00114", "order does not exist");
        return o;
    }

    static void register(StubServer s) {
        s.post(VA + "/planOrderPage/appPlanOrderPage", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            return planPage(list(c), num(c.json(), "pageNum", 1), num(c.json(), "pageSize", 10), st);
        });
        s.post(VA + "/planOrderPage/equipmentAppPlanOrderPage", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            return spacePage(list(c), num(c.json(), "pageNum", 1), num(c.json(), "pageSize", 10), st);
        });
        s.post(VA + "/planOrderPage/getAppWorkOrderDetailByOrderId", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            return orderJson(order(st, c.str("orderId")), st);
        });
        s.post(VA + "/workOrder/grab", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            List<String> ids = strings(c.json(), "ids");
            if (c.str("id") != null && !c.str("id").isEmpty()) ids.add(0, c.str("id"));
            if (ids.isEmpty()) throw new StubServer.Refused("VNE00400", "no order to grab");
            List<String> grabbed = new ArrayList<>();
            synchronized (PlanOrderEndpoints.class) {
                for (String id : ids) {
                    Order o = order(st, id);
                    if (!grabbable(o)) continue;
                    o.state = TO_FINISH;
                    o.handlerId = st.userId;
                    o.handlerName = st.name;
                    grabbed.add(o.id);
                }
            }
            if (grabbed.isEmpty()) throw new StubServer.Refused("VNE00120", "order already taken");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("successIds", grabbed);
            d.put("msg", grabbed.size() == ids.size() ? "" : (ids.size() - grabbed.size()) + " orders were already taken");
            return d;
        });
        s.post(VA + "/workOrder/cancelApply", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            order(st, c.str("id"));
            return "";
        });
        s.post(VA + "/workOrder/equipmentOrderFinish", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            synchronized (PlanOrderEndpoints.class) {
                Order o = order(st, c.str("id"));
                if (!TO_FINISH.equals(o.state)) throw new StubServer.Refused("VNE00131", "order is not waiting to be finished");
                if (!st.userId.equals(o.handlerId)) throw new StubServer.Refused("VNE00132", "order is handled by someone else");
                JsonArray results = c.json().has("equipmentOrderItemStandardBOS") && c.json().get("equipmentOrderItemStandardBOS").isJsonArray()
                        ? c.json().getAsJsonArray("equipmentOrderItemStandardBOS") : new JsonArray();
                for (JsonElement r : results) {
                    JsonObject ro = r.getAsJsonObject();
                    for (Item i : o.items) if (i.id.equals(text(ro, "id"))) {
                        i.actualValue = text(ro, "actualValue");
                        i.remark = text(ro, "remark");
                    }
                }
                o.state = FINISHED;
                Long at = millis(c.json(), "finishTime");
                o.finishTime = at != null ? at : System.currentTimeMillis();
                FINISHED_WITH.put(o.id, c.json());
                return true;
            }
        });
        s.post(VA + "/workOrder/problem", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            JsonObject q = c.json();
            Order o = order(st, text(q, "orderId"));
            JsonObject create = q.has("createWorkOrderBO") && q.get("createWorkOrderBO").isJsonObject() ? q.getAsJsonObject("createWorkOrderBO") : new JsonObject();
            synchronized (PlanOrderEndpoints.class) {
                Problem p = new Problem("PB-" + String.format("%04d", problemSeq++), o.id, text(q, "orderItemId"), text(q, "orderItemStandardId"),
                        st.userId, text(create, "memo"), q);
                PROBLEMS.add(p);
                return p.id;
            }
        });
        // Offline download: the caller's to-do orders of a source in the window, one page at a time, with their items.
        s.post(VA + "/planOrderPage/appPlanOrderPageOffline", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            return planPage(offline(c, st), num(c.json(), "pageNum", 1), num(c.json(), "pageSize", 10), st);
        });
        s.post(VA + "/planOrderPage/equipmentAppPlanOrderPageOffline", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            return spacePage(offline(c, st), num(c.json(), "pageNum", 1), num(c.json(), "pageSize", 10), st);
        });
        s.post(VA + "/planOrderPage/offlineCount", c -> list(c).pending);
    }

    /** The orders an offline request may download: to do for the caller (pageMode 2), or grab (1). */
    static Listing offline(StubServer.Call c, AuthEndpoints.Staff st) {
        JsonObject q = c.json();
        String source = SOURCE_BY_BUSINESS.get(num(q, "businessCode", -1));
        if (source == null) throw new StubServer.Refused("VNE00400", "unknown businessCode");
        Predicate<Order> inTab = tab(String.valueOf(num(q, "pageMode", 2)), st);
        Listing l = new Listing();
        for (Order o : inScope(st, source, millis(q, "planStartTime"), millis(q, "planEndTime"))) {
            if (grabbable(o)) l.grab++;
            if (pendingFor(o, st)) l.pending++;
            if (inTab.test(o)) { l.shown.add(o); l.all++; }
        }
        return l;
    }
}

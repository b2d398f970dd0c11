// Stand-in for the back end's plan-order API on the venus service (/qdp2-venus-app), which every inspection module
// shares (fm, em, point, qm, special, check, sc, fire, enterprise): order lists by status tab (plan and space views),
// detail, grab, cancel of an application, finishing an equipment order, problem orders raised from an inspection, and the
// offline download pages with the data an offline download takes along. Orders are seeded per source code at start and keep their state: grabbing assigns an order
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
        public final long planStartTime;
        public long planEndTime, planDelayTime;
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
        /** When it was reported. */
        public final long time = System.currentTimeMillis();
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

    /** The job type of an order, by order id, for a module whose lists keep to the job types asked for (fire). */
    public static final Map<String, String> JOB_TYPES = new LinkedHashMap<>();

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
        seed(new Order("fm-6", "FM-0006", "S006", "t01", "c01", "Sunrise Garden", "P-FM-4", "tpl-fm-4", "Tank level check",
                "5", "Equipment", "Inspection", "eq-5", "EQ-0004", "Roof tank", "sp-6", "Roof", "Building 1 roof",
                "QR-EQ-0004", "0", "Check the tank level", TO_RESPOND, null, null, T0, T0 + 7 * HOUR, T0 + DAY)
                .item(new Item("fm-6-s1", "fm-6-i1", "Level (%)", "1", null, null, null, null)));
        seed(new Order("fm-7", "FM-0007", "S006", "t01", "c01", "Sunrise Garden", "P-FM-5", "tpl-fm-5", "Fan room check",
                "5", "Equipment", "Inspection", "eq-6", "EQ-0005", "Exhaust fan", "sp-7", "Fan room", "Basement 1",
                "QR-EQ-0005", "0", "Belts and bearings", TO_FINISH, "u1001", "Lin Wei", T0 + 1000, T0 + 7 * HOUR, T0 + DAY)
                .item(new Item("fm-7-s1", "fm-7-i1", "Belt tension", "1", null, null, null, null))
                .item(new Item("fm-7-s2", "fm-7-i1", "Bearing noise", "1", null, null, null, null)));
        // An order whose grace time ran out an hour ago: the app no longer opens it.
        seed(new Order("fm-8", "FM-0008", "S006", "t01", "c01", "Sunrise Garden", "P-FM-6", "tpl-fm-6", "Morning valve check",
                "5", "Equipment", "Inspection", "eq-7", "EQ-0006", "Main valve", "sp-1", "Pump room", "Basement 1",
                "QR-EQ-0006", "0", "Valve positions", TO_FINISH, "u1001", "Lin Wei", T0 - 3 * HOUR, T0 - 2 * HOUR, T0 - HOUR)
                .item(new Item("fm-8-s1", "fm-8-i1", "Valve open", "1", null, null, null, null)));
        // An order another staff member has already taken.
        seed(new Order("fm-9", "FM-0009", "S006", "t01", "c01", "Sunrise Garden", "P-FM-7", "tpl-fm-7", "Drain check",
                "5", "Equipment", "Inspection", "eq-8", "EQ-0007", "Sump pump", "sp-1", "Pump room", "Basement 1",
                "QR-EQ-0007", "0", "Drains", TO_FINISH, "u1002", "Zhou Min", T0, T0 + 5 * HOUR, T0 + DAY)
                .item(new Item("fm-9-s1", "fm-9-i1", "Drain clear", "1", null, null, null, null)));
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
            case "2": return o -> pendingFor(o, st) || OrderOpsEndpoints.audits(o, st);
            case "3": return o -> doneBy(o, st);
            default: return o -> grabbable(o) || st.userId.equals(o.handlerId) || OrderOpsEndpoints.audits(o, st);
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
        List<String> departments = strings(q, "departmentIds");
        List<String> projects = OrderOpsEndpoints.projectsOf(st.tenantId, departments);
        List<String> states = strings(q, "states");
        List<String> jobTypes = strings(q, "jobTypes");
        String qr = text(q, "qrCode");
        String enterprise = text(q, "enterpriseName");
        Predicate<Order> inTab = tab(text(q, "pageMode"), st);
        Listing l = new Listing();
        for (Order o : scope) {
            if (!communities.isEmpty() && !communities.contains(o.communityId)) continue;
            if (!departments.isEmpty() && !projects.contains(o.communityId)) continue;
            if (qr != null && !qr.isEmpty() && !qr.equals(o.qrCode) && !ScEndpoints.hasPoint(o.id, qr)
                    && PointQm.SPACES.getOrDefault(o.id, List.of()).stream().noneMatch(s -> qr.equals(s.qrCode))) continue;
            // the enterprise search: a part of the name of the order's enterprise, in any case
            if (enterprise != null && !enterprise.isEmpty() && !String.valueOf(EnterpriseEndpoints.enterpriseName(o)).toLowerCase().contains(enterprise.toLowerCase())) continue;
            // -1: every job type
            if (!jobTypes.isEmpty() && !jobTypes.contains("-1") && !jobTypes.contains(jobType(o))) continue;
            if (tab("4", st).test(o)) l.all++;
            if (grabbable(o)) l.grab++;
            if (pendingFor(o, st)) l.pending++;
            if (!inTab.test(o)) continue;
            if (!states.isEmpty() && !states.contains(o.state)) continue;
            l.shown.add(o);
        }
        return l;
    }

    /** The job type an order is listed under: fire's own, else the filter's 1 inspection or 2 upkeep. */
    static String jobType(Order o) {
        return JOB_TYPES.containsKey(o.id) ? JOB_TYPES.get(o.id) : "Upkeep".equals(o.workTypeDesc) ? "2" : "1";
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
        OrderOpsEndpoints.buttons(o, st, b);
        EnterpriseEndpoints.buttons(o, st, b);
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
        List<String> buttons = buttons(o, st);
        d.addProperty("isForward", buttons.contains("btn_forward") ? 1 : 0);
        d.addProperty("isClose", buttons.contains("btn_close") ? 1 : 0);
        d.addProperty("handlerName", o.handlerName);
        d.addProperty("modifiedTime", String.valueOf(o.finishTime != null ? o.finishTime : o.planStartTime));
        JsonArray btn = new JsonArray();
        for (String b : buttons) btn.add(b);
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
        PointQm.extend(o, d);
        SpecialCheckEndpoints.extend(o, d);
        ScEndpoints.extend(o, d);
        EnterpriseEndpoints.extend(o, d);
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
            r.addProperty("isSort", ScEndpoints.SORTED.getOrDefault(f.id, 0));
            r.addProperty("communityName", f.communityName);
            r.addProperty("communityId", f.communityId);
            r.addProperty("responseType", "1");
            r.addProperty("isForward", buttons(f, st).contains("btn_forward") ? 1 : 0);
            r.addProperty("isClose", buttons(f, st).contains("btn_close") ? 1 : 0);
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
            if (!OrderOpsEndpoints.withdraw(order(st, c.str("id")), st)) throw new StubServer.Refused("VNE00143", "no application of yours waiting");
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
        // What an offline download also takes along for reporting problems without network: the caller's projects,
        // the problem order types and forms of the source, the public areas of the projects.
        s.get(VA + "/common/communities", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            Map<String, Map<String, Object>> out = new LinkedHashMap<>();
            for (Order o : ORDERS.values()) if (o.tenantId.equals(st.tenantId) && !out.containsKey(o.communityId)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("communityId", o.communityId);
                m.put("communityName", o.communityName);
                out.put(o.communityId, m);
            }
            return new ArrayList<>(out.values());
        });
        s.post(VA + "/mars/orderType/tree", c -> {
            AuthEndpoints.caller(c);
            Map<String, Object> leaf = new LinkedHashMap<>();
            leaf.put("id", "ot-" + c.str("sourceCode") + "-1-1");
            leaf.put("parentId", "ot-" + c.str("sourceCode") + "-1");
            leaf.put("name", "Equipment fault");
            leaf.put("children", new ArrayList<>());
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("id", "ot-" + c.str("sourceCode") + "-1");
            root.put("parentId", "0");
            root.put("name", "Repair");
            root.put("children", List.of(leaf));
            return List.of(root);
        });
        // the report form of each order type the tree above offers, by order type id: the new-report form the on-line report uses
        s.post(VA + "/mars/form", c -> {
            AuthEndpoints.caller(c);
            Map<String, Object> forms = new LinkedHashMap<>();
            for (String source : SOURCE_BY_BUSINESS.values())
                for (String type : List.of("ot-" + source + "-1", "ot-" + source + "-1-1")) forms.put(type, CrmEndpoints.form(null, type));
            return forms;
        });
        // the public area tree of each of the caller's projects, by project id, as the on-line picker's publicAreaTree shows it
        s.post(VA + "/common/areaTreeByCommunityIdList", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            Map<String, List<Object>> out = new LinkedHashMap<>();
            for (CrmEndpoints.Place p : CrmEndpoints.PLACES.values())
                if ("public".equals(p.kind) && p.tenantId.equals(st.tenantId) && "community".equals(CrmEndpoints.PLACES.get(p.parentId).kind))
                    out.computeIfAbsent(p.parentId, k -> new ArrayList<>()).add(CrmEndpoints.publicBean(p));
            return out;
        });
        PointQm.register(s);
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

    // =====================================================================================================================
    // point (S001) and qm (S002): their seed orders and the paths only they call. Point orders carry points (spaces),
    // each with its standards; qm orders carry standards scored one by one. Both shapes are added to the order's json
    // by extend(...), which orderJson calls.
    // =====================================================================================================================

    /** Point patrol (S001) and standard quality inspection (S002) orders: seeds, state and paths. */
    public static final class PointQm {
        /** A standard of a point, or of a qm order: 0 not done, 1 qualified, 2 unqualified, 3 not applicable. */
        public static final class Std {
            public final String id, standardId, standardName, memo;
            public int resultState;
            public String remark;
            public Long finishTime;
            Std(String id, String standardId, String standardName, String memo) {
                this.id = id; this.standardId = standardId; this.standardName = standardName; this.memo = memo;
            }
        }

        /** A point of a point patrol order: its result is 1 when every standard passed, 2 when one failed, 0 not done. */
        public static final class Space {
            public final String id, spaceId, spaceName, spaceDesc, qrCode;
            public final List<Std> standards = new ArrayList<>();
            public int resultState;
            public Long finishTime;
            public String handlerId, handlerName;
            Space(String id, String spaceId, String spaceName, String spaceDesc, String qrCode) {
                this.id = id; this.spaceId = spaceId; this.spaceName = spaceName; this.spaceDesc = spaceDesc; this.qrCode = qrCode;
            }
            Space std(Std s) { standards.add(s); return this; }
        }

        /** The points of each point order, by order id. */
        public static final Map<String, List<Space>> SPACES = new LinkedHashMap<>();
        /** How many points of a point order must be checked before it may be finished (the sampling count), by order id. */
        public static final Map<String, Integer> SAMPLE = new LinkedHashMap<>();
        /** The standards of each qm order, by order id. */
        public static final Map<String, List<Std>> STANDARDS = new LinkedHashMap<>();

        static {
            reset();
        }

        static Order order(String id, String code, String source, String tenant, String communityId, String communityName, String planId,
                           String templateName, String module, String moduleDesc, String spaceId, String spaceName, String qr, String isScan,
                           String memo, String state, String handlerId, String handlerName, long start, long end) {
            return new Order(id, code, source, tenant, communityId, communityName, planId, "tpl-" + planId, templateName, module, moduleDesc,
                    "Inspection", null, null, null, spaceId, spaceName, null, qr, isScan, memo, state, handlerId, handlerName, start, end, end + DAY);
        }

        static void points(String orderId, int sample, Space... spaces) {
            SPACES.put(orderId, new ArrayList<>(List.of(spaces)));
            SAMPLE.put(orderId, sample);
        }

        /** Seeds the point and qm orders afresh (tests start from here). */
        public static synchronized void reset() {
            SPACES.clear(); SAMPLE.clear(); STANDARDS.clear();
            // point (S001), tenant t01, Sunrise Garden; pt-1 is the shared seed's order, given its points here
            points("pt-1", 2,
                    new Space("pt-1-i1", "sp-5", "North gate", "Gate house", "QR-SP-0005")
                            .std(new Std("pt-1-s1", "st-gate-1", "Gate locked", "Lock and chain in place"))
                            .std(new Std("pt-1-s2", "st-gate-2", "Guard on duty", null)),
                    new Space("pt-1-i2", "sp-6", "East gate", "Gate house", "QR-SP-0006")
                            .std(new Std("pt-1-s3", "st-gate-3", "Barrier works", null)));
            seed(order("pt-2", "PT-0002", "S001", "t01", "c01", "Sunrise Garden", "P-PT-2", "Garage point patrol", "3", "Point",
                    "sp-7", "Garage", "QR-SP-0007", "0", "Garage points", TO_RESPOND, null, null, T0 - HOUR, T0 + 5 * HOUR));
            points("pt-2", 1, new Space("pt-2-i1", "sp-7", "Garage entrance", "Basement 1", "QR-SP-0007")
                    .std(new Std("pt-2-s1", "st-garage-1", "Lights on", null)));
            seed(order("pt-3", "PT-0003", "S001", "t01", "c01", "Sunrise Garden", "P-PT-3", "Garden point patrol", "3", "Point",
                    "sp-8", "Garden", "QR-SP-0008", "0", "Three garden points, two to check", TO_FINISH, "u1001", "Lin Wei",
                    T0 - 2 * HOUR, T0 + 4 * HOUR));
            points("pt-3", 2,
                    new Space("pt-3-i1", "sp-8", "Fountain", "Garden", "QR-SP-0008").std(new Std("pt-3-s1", "st-garden-1", "Water clean", null)),
                    new Space("pt-3-i2", "sp-9", "Playground", "Garden", "QR-SP-0009").std(new Std("pt-3-s2", "st-garden-2", "Swings safe", null)),
                    new Space("pt-3-i3", "sp-10", "Pavilion", "Garden", "QR-SP-0010").std(new Std("pt-3-s3", "st-garden-3", "Benches intact", null)));
            Order done = order("pt-4", "PT-0004", "S001", "t01", "c01", "Sunrise Garden", "P-PT-4", "Roof point patrol", "3", "Point",
                    "sp-11", "Roof", "QR-SP-0011", "0", "Roof", FINISHED, "u1001", "Lin Wei", T0 - 3 * HOUR, T0 - HOUR);
            done.finishTime = T0 - 2 * HOUR;
            seed(done);
            Space roof = new Space("pt-4-i1", "sp-11", "Roof door", "Roof", "QR-SP-0011").std(new Std("pt-4-s1", "st-roof-1", "Door locked", null));
            roof.resultState = 1; roof.finishTime = done.finishTime; roof.standards.get(0).resultState = 1;
            points("pt-4", 1, roof);
            seed(order("pt-9", "PT-0009", "S001", "t02", "c11", "Harbour View", "P-PT-9", "Harbour point patrol", "3", "Point",
                    "sp-90", "Pier", "QR-SP-0090", "0", "Other tenant", TO_RESPOND, null, null, T0 - HOUR, T0 + 5 * HOUR));
            points("pt-9", 1, new Space("pt-9-i1", "sp-90", "Pier", "Harbour", "QR-SP-0090").std(new Std("pt-9-s1", "st-pier-1", "Rails intact", null)));

            // qm (S002), tenant t01, Sunrise Garden
            seed(order("qm-1", "QM-0001", "S002", "t01", "c01", "Sunrise Garden", "P-QM-1", "Lobby quality inspection", "2", "Standard",
                    "sp-2", "Lobby", null, "0", "Cleanliness and signs", TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 6 * HOUR));
            STANDARDS.put("qm-1", new ArrayList<>(List.of(new Std("qm-1-i1", "st-lobby-1", "Floor clean", "No stains or litter"),
                    new Std("qm-1-i2", "st-lobby-2", "Glass clean", null), new Std("qm-1-i3", "st-lobby-3", "Signs in place", null))));
            seed(order("qm-2", "QM-0002", "S002", "t01", "c01", "Sunrise Garden", "P-QM-2", "Garden quality inspection", "2", "Standard",
                    "sp-8", "Garden", null, "0", "Lawn and paths", TO_RESPOND, null, null, T0 - HOUR, T0 + 6 * HOUR));
            STANDARDS.put("qm-2", new ArrayList<>(List.of(new Std("qm-2-i1", "st-garden-4", "Lawn mown", null))));
            Order qmDone = order("qm-3", "QM-0003", "S002", "t01", "c01", "Sunrise Garden", "P-QM-3", "Stairwell quality inspection", "2",
                    "Standard", "sp-12", "Stairwell", null, "0", "Stairs", FINISHED, "u1001", "Lin Wei", T0 - 3 * HOUR, T0 - HOUR);
            qmDone.finishTime = T0 - 2 * HOUR;
            seed(qmDone);
            Std stairs = new Std("qm-3-i1", "st-stairs-1", "Handrails clean", null);
            stairs.resultState = 1; stairs.finishTime = qmDone.finishTime;
            STANDARDS.put("qm-3", new ArrayList<>(List.of(stairs)));
            seed(order("qm-4", "QM-0004", "S002", "t01", "c01", "Sunrise Garden", "P-QM-4", "Car park quality inspection", "2", "Standard",
                    "sp-7", "Car park", null, "0", "Markings", TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 6 * HOUR));
            STANDARDS.put("qm-4", new ArrayList<>(List.of(new Std("qm-4-i1", "st-park-1", "Bay lines visible", null))));
            seed(order("qm-9", "QM-0009", "S002", "t02", "c11", "Harbour View", "P-QM-9", "Harbour quality inspection", "2", "Standard",
                    "sp-91", "Quay", null, "0", "Other tenant", TO_RESPOND, null, null, T0 - HOUR, T0 + 6 * HOUR));
            STANDARDS.put("qm-9", new ArrayList<>(List.of(new Std("qm-9-i1", "st-quay-1", "Quay swept", null))));
            // the shared seed's point order starts over too
            Order pt1 = ORDERS.get("pt-1");
            if (pt1 != null) { pt1.state = TO_FINISH; pt1.handlerId = "u1001"; pt1.handlerName = "Lin Wei"; pt1.finishTime = null; }
        }

        static int checked(List<Space> spaces) {
            int n = 0;
            for (Space s : spaces) if (s.resultState != 0) n++;
            return n;
        }

        static JsonObject stdJson(Order o, Std s, String orderItemId) {
            JsonObject j = new JsonObject();
            j.addProperty("id", s.id);
            j.addProperty("orderId", o.id);
            j.addProperty("standardId", s.standardId);
            j.addProperty("standardName", s.standardName);
            j.addProperty("memo", s.memo);
            j.addProperty("resultState", s.resultState);
            j.addProperty("remark", s.remark);
            j.addProperty("finishTime", s.finishTime);
            j.addProperty("tenantId", o.tenantId);
            j.addProperty("spaceId", o.spaceId);
            j.addProperty("spaceName", o.spaceName);
            if (orderItemId != null) j.addProperty("spaceOrderItemId", orderItemId);
            j.add("refOrderDtoList", problemsOf(o, s.id));
            return j;
        }

        /** The problem orders raised on a standard, as the detail lists them (RefOrderDto). */
        static JsonArray problemsOf(Order o, String standardItemId) {
            JsonArray out = new JsonArray();
            for (Problem p : PROBLEMS) {
                if (!o.id.equals(p.orderId) || !standardItemId.equals(p.orderItemStandardId) && !standardItemId.equals(p.orderItemId)) continue;
                JsonObject r = new JsonObject();
                r.addProperty("orderId", p.id);
                r.addProperty("orderCode", p.id);
                r.addProperty("isOffline", false);
                out.add(r);
            }
            return out;
        }

        /** Adds the points (point orders) or the scored standards (qm orders) to an order's json. */
        static void extend(Order o, JsonObject d) {
            List<Space> spaces = SPACES.get(o.id);
            if (spaces != null) {
                JsonArray list = new JsonArray();
                for (Space s : spaces) {
                    JsonObject j = new JsonObject();
                    j.addProperty("id", s.id);
                    j.addProperty("orderId", o.id);
                    j.addProperty("spaceId", s.spaceId);
                    j.addProperty("spaceName", s.spaceName);
                    j.addProperty("spaceDesc", s.spaceDesc);
                    j.addProperty("qrCode", s.qrCode);
                    j.addProperty("resultState", s.resultState);
                    j.addProperty("finishTime", s.finishTime);
                    j.addProperty("handlerId", s.handlerId);
                    j.addProperty("handlerName", s.handlerName);
                    JsonArray stds = new JsonArray();
                    for (Std st : s.standards) stds.add(stdJson(o, st, s.id));
                    j.add("spaceOrderItemStandardList", stds);
                    list.add(j);
                }
                d.add("spaceList", list);
                JsonObject count = new JsonObject();
                count.addProperty("finishedCount", checked(spaces));
                count.addProperty("totalCount", spaces.size());
                count.addProperty("upToStandardCount", SAMPLE.getOrDefault(o.id, spaces.size()));
                d.add("spaceStandardCount", count);
            }
            List<Std> standards = STANDARDS.get(o.id);
            if (standards != null) {
                JsonArray list = new JsonArray();
                for (Std s : standards) list.add(stdJson(o, s, null));
                d.add("standardList", list);
            }
        }

        /** The order a finish request names: the caller's, waiting to be finished. */
        static Order mine(AuthEndpoints.Staff st, String id) {
            Order o = PlanOrderEndpoints.order(st, id);
            if (!TO_FINISH.equals(o.state)) throw new StubServer.Refused("VNE00131", "order is not waiting to be finished");
            if (!st.userId.equals(o.handlerId)) throw new StubServer.Refused("VNE00132", "order is handled by someone else");
            return o;
        }

        /** Records one scored standard: 1 qualified, 2 unqualified (with the problem it reports), 3 not applicable. */
        static void score(AuthEndpoints.Staff st, Order o, Std s, JsonObject r, boolean notApplicableAllowed) {
            int result = num(r, "result", 0);
            if (result != 1 && result != 2 && !(notApplicableAllowed && result == 3))
                throw new StubServer.Refused("VNE00136", "no valid result for " + s.standardName);
            JsonObject create = r.has("createWorkOrderBO") && r.get("createWorkOrderBO").isJsonObject() ? r.getAsJsonObject("createWorkOrderBO") : null;
            if (result == 2 && create == null) throw new StubServer.Refused("VNE00137", "an unqualified standard needs a problem report");
            s.resultState = result;
            s.remark = text(r, "remark");
            Long at = millis(r, "finishTime");
            s.finishTime = at != null ? at : System.currentTimeMillis();
            if (result == 2) {
                PROBLEMS.add(new Problem("PB-" + String.format("%04d", problemSeq++), o.id, text(r, "orderItemId"), s.id, st.userId,
                        text(create, "memo"), r));
            }
        }

        static void register(StubServer s) {
            // point: the standards of one point, all at once
            s.post(VA + "/workOrder/spaceFinish", c -> {
                AuthEndpoints.Staff st = AuthEndpoints.caller(c);
                JsonObject q = c.json();
                synchronized (PlanOrderEndpoints.class) {
                    Order o = mine(st, text(q, "orderId"));
                    Space space = null;
                    for (Space x : SPACES.getOrDefault(o.id, List.of())) if (x.id.equals(text(q, "orderItemId"))) space = x;
                    if (space == null) throw new StubServer.Refused("VNE00114", "point does not exist");
                    if (space.resultState != 0) throw new StubServer.Refused("VNE00134", "point already checked");
                    JsonArray results = q.has("standardFinishBOS") && q.get("standardFinishBOS").isJsonArray() ? q.getAsJsonArray("standardFinishBOS") : new JsonArray();
                    Map<Std, JsonObject> byStd = new LinkedHashMap<>();
                    for (JsonElement e : results) {
                        JsonObject r = e.getAsJsonObject();
                        for (Std x : space.standards) if (x.id.equals(text(r, "orderItemStandardId"))) byStd.put(x, r);
                    }
                    if (byStd.size() != space.standards.size()) throw new StubServer.Refused("VNE00135", "every standard of the point needs a result");
                    for (Map.Entry<Std, JsonObject> e : byStd.entrySet()) score(st, o, e.getKey(), e.getValue(), false);
                    boolean allPassed = true;
                    for (Std x : space.standards) if (x.resultState != 1) allPassed = false;
                    space.resultState = allPassed ? 1 : 2;
                    Long at = millis(q, "finishTime");
                    space.finishTime = at != null ? at : System.currentTimeMillis();
                    space.handlerId = st.userId;
                    space.handlerName = st.name;
                    return "";
                }
            });
            // point: finishing the order once enough points are checked
            s.post(VA + "/workOrder/spaceOrderFinish", c -> {
                AuthEndpoints.Staff st = AuthEndpoints.caller(c);
                synchronized (PlanOrderEndpoints.class) {
                    Order o = mine(st, c.str("id"));
                    List<Space> spaces = SPACES.getOrDefault(o.id, List.of());
                    int need = SAMPLE.getOrDefault(o.id, spaces.size());
                    if (checked(spaces) < need)
                        throw new StubServer.Refused("VNE00138", (need - checked(spaces)) + " more points must be checked first");
                    o.state = FINISHED;
                    Long at = millis(c.json(), "finishTime");
                    o.finishTime = at != null ? at : System.currentTimeMillis();
                    FINISHED_WITH.put(o.id, c.json());
                    return "";
                }
            });
            // qm: one standard at a time
            s.post(VA + "/workOrder/standardFinish", c -> {
                AuthEndpoints.Staff st = AuthEndpoints.caller(c);
                JsonObject q = c.json();
                synchronized (PlanOrderEndpoints.class) {
                    Order o = mine(st, text(q, "orderId"));
                    Std std = null;
                    for (Std x : STANDARDS.getOrDefault(o.id, List.of())) if (x.id.equals(text(q, "orderItemId"))) std = x;
                    if (std == null) throw new StubServer.Refused("VNE00114", "standard does not exist");
                    if (std.resultState != 0) throw new StubServer.Refused("VNE00134", "standard already checked");
                    score(st, o, std, q, true);
                    return "";
                }
            });
            // qm: finishing the order once every standard is scored
            s.post(VA + "/workOrder/standardOrderFinish", c -> {
                AuthEndpoints.Staff st = AuthEndpoints.caller(c);
                synchronized (PlanOrderEndpoints.class) {
                    Order o = mine(st, c.str("id"));
                    int open = 0;
                    for (Std x : STANDARDS.getOrDefault(o.id, List.of())) if (x.resultState == 0) open++;
                    if (open > 0) throw new StubServer.Refused("VNE00138", open + " standards are not checked yet");
                    o.state = FINISHED;
                    Long at = millis(c.json(), "finishTime");
                    o.finishTime = at != null ? at : System.currentTimeMillis();
                    FINISHED_WITH.put(o.id, c.json());
                    return "";
                }
            });
        }
    }

    // ---- em (S016): the elevator maintenance orders the em tests work on (tenant t01, project c01 Sunrise Garden) ----
    static {
        // a plan with two orders in the grab pool: the list shows it as one row, which unfolds into its two orders
        seed(new Order("em-10", "EM-0010", "S016", "t01", "c01", "Sunrise Garden", "P-EM-10", "tpl-em-10", "Escalator monthly upkeep",
                "9", "Elevator", "Upkeep", "el-10", "EL-0010", "Escalator east", "sp-10", "Mall", "Ground floor",
                "QR-EL-0010", "0", "Monthly upkeep", TO_RESPOND, null, null, T0 - HOUR, T0 + 8 * HOUR, T0 + DAY)
                .item(new Item("em-10-s1", "em-10-i1", "Handrail speed matches steps", "1", null, null, null, null)));
        seed(new Order("em-11", "EM-0011", "S016", "t01", "c01", "Sunrise Garden", "P-EM-10", "tpl-em-10", "Escalator monthly upkeep",
                "9", "Elevator", "Upkeep", "el-11", "EL-0011", "Escalator west", "sp-10", "Mall", "Ground floor",
                "QR-EL-0011", "0", "Monthly upkeep", TO_RESPOND, null, null, T0 - HOUR, T0 + 8 * HOUR, T0 + DAY)
                .item(new Item("em-11-s1", "em-11-i1", "Handrail speed matches steps", "1", null, null, null, null)));
        // one order in the grab pool on its own
        seed(new Order("em-12", "EM-0012", "S016", "t01", "c01", "Sunrise Garden", "P-EM-12", "tpl-em-12", "Freight elevator check",
                "9", "Elevator", "Inspection", "el-12", "EL-0012", "Freight elevator", "sp-12", "Loading bay", "Basement 1",
                "QR-EL-0012", "0", "Weekly check", TO_RESPOND, null, null, T0 - HOUR, T0 + 8 * HOUR, T0 + DAY)
                .item(new Item("em-12-s1", "em-12-i1", "Doors open fully", "1", null, null, null, null)));
        // to do for Lin Wei, finished on line: a text item and a number with its normal range and limits
        seed(new Order("em-20", "EM-0020", "S016", "t01", "c01", "Sunrise Garden", "P-EM-20", "tpl-em-20", "Elevator C quarterly upkeep",
                "9", "Elevator", "Upkeep", "el-20", "EL-0020", "Elevator C", "sp-20", "Building 2", "Shaft C",
                "QR-EL-0020", "0", "Quarterly upkeep", TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 8 * HOUR, T0 + DAY)
                .item(new Item("em-20-s1", "em-20-i1", "Brake checked", "1", null, null, null, null))
                .item(new Item("em-20-s2", "em-20-i1", "Car speed (m/s)", "5", "0.5", "2.0", "0", "3.0")));
        // to do for Lin Wei, finished on line after EM-0020: its plan also holds the finished EM-0030
        seed(new Order("em-24", "EM-0024", "S016", "t01", "c01", "Sunrise Garden", "P-EM-30", "tpl-em-30", "Elevator E yearly inspection",
                "9", "Elevator", "Inspection", "el-24", "EL-0024", "Elevator J", "sp-24", "Building 7", "Shaft J",
                "QR-EL-0024", "0", "Yearly inspection", TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 8 * HOUR, T0 + DAY)
                .item(new Item("em-24-s1", "em-24-i1", "Brake checked", "1", null, null, null, null)));
        // to do for Lin Wei, finished off line and uploaded later
        seed(new Order("em-21", "EM-0021", "S016", "t01", "c01", "Sunrise Garden", "P-EM-21", "tpl-em-21", "Elevator D quarterly upkeep",
                "9", "Elevator", "Upkeep", "el-21", "EL-0021", "Elevator D", "sp-21", "Building 3", "Shaft D",
                "QR-EL-0021", "0", "Quarterly upkeep", TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 8 * HOUR, T0 + DAY)
                .item(new Item("em-21-s1", "em-21-i1", "Brake checked", "1", null, null, null, null)));
        // to do for Lin Wei, finished off line and uploaded from the list of orders waiting for upload
        seed(new Order("em-23", "EM-0023", "S016", "t01", "c01", "Sunrise Garden", "P-EM-23", "tpl-em-23", "Elevator G quarterly upkeep",
                "9", "Elevator", "Upkeep", "el-23", "EL-0023", "Elevator G", "sp-23", "Building 6", "Shaft G",
                "QR-EL-0023", "0", "Quarterly upkeep", TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 8 * HOUR, T0 + DAY)
                .item(new Item("em-23-s1", "em-23-i1", "Brake checked", "1", null, null, null, null)));
        // to do for Lin Wei, past its delay time: it may no longer be worked on
        seed(new Order("em-22", "EM-0022", "S016", "t01", "c01", "Sunrise Garden", "P-EM-22", "tpl-em-22", "Elevator F weekly check",
                "9", "Elevator", "Inspection", "el-22", "EL-0022", "Elevator F", "sp-22", "Building 4", "Shaft F",
                "QR-EL-0022", "0", "Weekly check", TO_FINISH, "u1001", "Lin Wei", T0 - 2 * HOUR, T0 + HOUR, T0 - 60_000L)
                .item(new Item("em-22-s1", "em-22-i1", "Doors open fully", "1", null, null, null, null)));
        // finished by Lin Wei
        seed(new Order("em-30", "EM-0030", "S016", "t01", "c01", "Sunrise Garden", "P-EM-30", "tpl-em-30", "Elevator E yearly inspection",
                "9", "Elevator", "Inspection", "el-30", "EL-0030", "Elevator E", "sp-30", "Building 5", "Shaft E",
                "QR-EL-0030", "0", "Yearly inspection", FINISHED, "u1001", "Lin Wei", T0 - 2 * HOUR, T0 + 2 * HOUR, T0 + DAY)
                .item(new Item("em-30-s1", "em-30-i1", "Safety gear tested", "1", null, null, null, null)));
        // another tenant's elevator order
        seed(new Order("em-90", "EM-0090", "S016", "t02", "c11", "Harbour View", "P-EM-90", "tpl-em-90", "Elevator half-month upkeep",
                "9", "Elevator", "Upkeep", "el-90", "EL-0090", "Elevator H", "sp-90", "Tower", "Shaft H",
                "QR-EL-0090", "0", "Other tenant", TO_RESPOND, null, null, T0 - HOUR, T0 + 8 * HOUR, T0 + DAY)
                .item(new Item("em-90-s1", "em-90-i1", "Door sensor works", "1", null, null, null, null)));
    }
}

// Stand-in for the back end's shared order operations that the common order screens call (commonlib's OrderApiService),
// on the plan orders of every inspection module (venus, /qdp2-venus-app) and on the CRM work orders (mars,
// /qdp2-mars-app): the people who may take an order, assigning an order from the grab pool, forwarding it (to a
// colleague or back to the pool), applying to close it or to delay it, the application's details and its audit (a CRM
// order's close and hold applications too), the materials issued to an order from its project's store or returned to it
// and the store's stock list (jupiter, /qdp2-jupiter), a CRM order's base info, and the projects and department tree of
// the order filter (housekeeper, /qdp2-housekeeper). State lives here: the pending applications (by order), each
// project's stock and the materials each order holds; the orders themselves are PlanOrderEndpoints' and CrmEndpoints'.
// A project's manager assigns its grab-pool orders and audits the applications its staff make on plan orders; a CRM
// order's applications are audited by the order's checker (its reporter).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.PlanOrderEndpoints.DAY;
import static stubserver.PlanOrderEndpoints.HOUR;
import static stubserver.PlanOrderEndpoints.T0;
import static stubserver.PlanOrderEndpoints.text;

public final class OrderOpsEndpoints {
    static final String VA = PlanOrderEndpoints.VA, MA = CrmEndpoints.MA, HK = MainEndpoints.HK, JU = "/qdp2-jupiter/v1/app";

    /** An application on an order, waiting for its audit: "close", "delay" (plan orders) or "close", "hang" (CRM orders). */
    public static final class Application {
        public final String kind, applicantId, applicantName, memo;
        public final JsonElement attachments;
        public final long time = System.currentTimeMillis();
        Application(String kind, String applicantId, String applicantName, String memo, JsonElement attachments) {
            this.kind = kind; this.applicantId = applicantId; this.applicantName = applicantName; this.memo = memo;
            this.attachments = attachments == null || attachments.isJsonNull() ? new JsonArray() : attachments;
        }
    }

    /** A material of a project's store. */
    public static final class Stock {
        public final String materielId, name, no, brand, specifications, model, categoryId, categoryName, warehouseId, communityId, communityName;
        public final double unitPrice;
        public int usable;
        Stock(String materielId, String name, String no, String brand, String specifications, String model, String categoryId, String categoryName,
              String warehouseId, String communityId, String communityName, double unitPrice, int usable) {
            this.materielId = materielId; this.name = name; this.no = no; this.brand = brand; this.specifications = specifications;
            this.model = model; this.categoryId = categoryId; this.categoryName = categoryName; this.warehouseId = warehouseId;
            this.communityId = communityId; this.communityName = communityName; this.unitPrice = unitPrice; this.usable = usable;
        }
    }

    /** The pending application of each order (a PlanOrderEndpoints.Order or a CrmEndpoints.Order). */
    static final Map<Object, Application> APPLICATIONS = new IdentityHashMap<>();
    /** The materials each order holds, by order: materiel id to count. */
    static final Map<Object, Map<String, Integer>> ISSUED = new IdentityHashMap<>();
    /** The stores' materials, by materiel id. */
    public static final Map<String, Stock> STOCK = new LinkedHashMap<>();
    /** The manager of each project: assigns its grab-pool orders and audits its plan orders' applications. */
    static final Map<String, String> MANAGERS = new LinkedHashMap<>();
    /** The order sources whose work takes materials (fm, em). */
    static final List<String> MATERIAL_SOURCES = List.of("S006", "S016");
    static int taskSeq;

    static {
        MANAGERS.put("c01", "u1001");   // Lin Wei manages Sunrise Garden
        stock(new Stock("mt-1", "Washer", "MT-0001", "Acme", "DN15", "W-15", "cat-pl", "Plumbing", "wh-c01", "c01", "Sunrise Garden", 2.5, 200));
        stock(new Stock("mt-2", "Ball valve", "MT-0002", "Acme", "DN20", "BV-20", "cat-pl", "Plumbing", "wh-c01", "c01", "Sunrise Garden", 35, 40));
        stock(new Stock("mt-3", "LED lamp", "MT-0003", "Lumo", "12W", "L-12", "cat-el", "Electrical", "wh-c01", "c01", "Sunrise Garden", 18, 100));
        stock(new Stock("mt-4", "Fuse", "MT-0004", "Lumo", "10A", "F-10", "cat-el", "Electrical", "wh-c01", "c01", "Sunrise Garden", 1.2, 0));
        stock(new Stock("mt-9", "Garden hose", "MT-0009", "Verde", "20m", "GH-20", "cat-gd", "Garden", "wh-c02", "c02", "Lakeside Court", 40, 10));

        // fm (S006) orders of Sunrise Garden the order operations start from, one plan each
        PlanOrderEndpoints.seed(fm("fm-20", "FM-0020", "Chiller weekly check", "EQ-0020", "Chiller", PlanOrderEndpoints.TO_RESPOND, null, null));
        PlanOrderEndpoints.seed(fm("fm-21", "FM-0021", "Gate motor check", "EQ-0021", "Gate motor", PlanOrderEndpoints.TO_FINISH, "u1001", "Lin Wei"));
        PlanOrderEndpoints.seed(fm("fm-22", "FM-0022", "Fountain pump check", "EQ-0022", "Fountain pump", PlanOrderEndpoints.TO_FINISH, "u1001", "Lin Wei"));
        PlanOrderEndpoints.seed(fm("fm-23", "FM-0023", "Sewage pump check", "EQ-0023", "Sewage pump", PlanOrderEndpoints.TO_FINISH, "u1001", "Lin Wei"));
        // Zhou Min's order, waiting for the manager to audit her delay application
        PlanOrderEndpoints.Order delayed = fm("fm-24", "FM-0024", "Cooling tower check", "EQ-0024", "Cooling tower", PlanOrderEndpoints.TO_FINISH, "u1002", "Zhou Min");
        PlanOrderEndpoints.seed(delayed);
        APPLICATIONS.put(delayed, new Application("delay", "u1002", "Zhou Min", "Spare fan belt arrives tomorrow", null));
    }

    static void stock(Stock s) { STOCK.put(s.materielId, s); }

    static PlanOrderEndpoints.Order fm(String id, String code, String name, String equipmentCode, String equipment, String state,
                                       String handlerId, String handlerName) {
        return new PlanOrderEndpoints.Order(id, code, "S006", "t01", "c01", "Sunrise Garden", "P-" + code, "tpl-" + id, name,
                "5", "Equipment", "Inspection", "eq-" + id, equipmentCode, equipment, "sp-" + id, "Plant room", "Basement 1",
                "QR-" + equipmentCode, "0", name, state, handlerId, handlerName, T0 - HOUR, T0 + 6 * HOUR, T0 + DAY);
    }

    /** The application waiting on an order (a CRM hold's only while the order is held), or null. */
    public static synchronized Application pending(Object order) {
        Application a = APPLICATIONS.get(order);
        if (a != null && "hang".equals(a.kind) && !((CrmEndpoints.Order) order).hang) return null;
        return a;
    }

    /** The materials an order holds: materiel id to count. */
    public static synchronized Map<String, Integer> issued(Object order) {
        return new LinkedHashMap<>(ISSUED.getOrDefault(order, Map.of()));
    }

    static boolean manages(AuthEndpoints.Staff st, PlanOrderEndpoints.Order o) {
        return o.tenantId.equals(st.tenantId) && st.userId.equals(MANAGERS.get(o.communityId));
    }

    /** Whether the caller audits an application waiting on the plan order. */
    static boolean audits(PlanOrderEndpoints.Order o, AuthEndpoints.Staff st) {
        Application a = pending(o);
        return a != null && manages(st, o) && !a.applicantId.equals(st.userId);
    }

    /** Adds the buttons (ButtonType names) of the order operations the caller may start on a plan order. */
    static void buttons(PlanOrderEndpoints.Order o, AuthEndpoints.Staff st, List<String> b) {
        Application a = pending(o);
        if (PlanOrderEndpoints.grabbable(o) && manages(st, o)) b.add("btn_assign");
        if (PlanOrderEndpoints.pendingFor(o, st)) {
            if (a == null) {
                b.add("btn_forward");
                b.add("btn_close");
                b.add("btn_delay");
            } else {
                b.add("close".equals(a.kind) ? "btn_close_audit_cancel" : "btn_delay_audit_cancel");
            }
            if (MATERIAL_SOURCES.contains(o.sourceCode)) {
                b.add("btn_materials");
                if (!issued(o).isEmpty()) b.add("btn_reset_materials");
            }
        }
        if (audits(o, st)) b.add("close".equals(a.kind) ? "btn_close_audit" : "btn_delay_audit");
    }

    /** The audit button (CrmOrderBtn name) the caller gets on a CRM order whose application waits for them, or null. */
    static String crmAudit(CrmEndpoints.Order o, String uid) {
        Application a = pending(o);
        if (a == null || !uid.equals(o.checkerUid) || uid.equals(a.applicantId)) return null;
        return "close".equals(a.kind) ? "btn_close_audit" : "btn_hang_audit";
    }

    /** Records a CRM hold application (CrmEndpoints' applyHang), for the order's checker to audit. */
    static synchronized void appliedHang(CrmEndpoints.Order o, AuthEndpoints.Staff me, StubServer.Call c) {
        APPLICATIONS.put(o, new Application("hang", me.userId, me.name, c.str("memo"), c.json().get("attachFileBOList")));
    }

    /** Withdraws the caller's application on an order; false when the caller has none waiting there. */
    static synchronized boolean withdraw(Object order, AuthEndpoints.Staff st) {
        Application a = pending(order);
        if (a == null || !a.applicantId.equals(st.userId)) return false;
        APPLICATIONS.remove(order);
        return true;
    }

    /** The materials a CRM order holds, as the finish screen's fee row charges them (MaterialDetail). */
    static synchronized List<Map<String, Object>> materialDetails(CrmEndpoints.Order o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : ISSUED.getOrDefault(o, Map.of()).entrySet()) {
            Stock s = STOCK.get(e.getKey());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("brand", s.brand);
            m.put("categoryId", s.categoryId);
            m.put("materielId", s.materielId);
            m.put("materielName", s.name);
            m.put("materielNo", s.no);
            m.put("model", s.model);
            m.put("num", String.valueOf(e.getValue()));
            m.put("specifications", s.specifications);
            m.put("unitId", "unit-pc");
            m.put("unitName", "pc");
            m.put("unitPrice", s.unitPrice);
            out.add(m);
        }
        return out;
    }

    // ---- shapes of the replies ----

    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms)); }

    static Map<String, Object> result(List<String> done, int asked) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("successIds", done);
        d.put("msg", done.size() == asked ? "" : (asked - done.size()) + " orders were not changed");
        return d;
    }

    static List<String> ids(StubServer.Call c) {
        List<String> ids = PlanOrderEndpoints.strings(c.json(), "ids");
        String id = c.str("id");
        if (id != null && !id.isEmpty() && !ids.contains(id)) ids.add(0, id);
        if (ids.isEmpty()) throw new StubServer.Refused("VNE00400", "no order given");
        return ids;
    }

    static AuthEndpoints.Staff staff(String tenantId, String userId) {
        for (AuthEndpoints.Staff s : AuthEndpoints.STAFF.values()) if (s.userId.equals(userId) && s.tenantId.equals(tenantId)) return s;
        throw new StubServer.Refused("VNE00400", "unknown staff member");
    }

    /** A CRM order of the caller's tenant, or a refusal. */
    static CrmEndpoints.Order crmOrder(AuthEndpoints.Staff me, String id) {
        CrmEndpoints.Order o = id == null ? null : CrmEndpoints.ORDERS.get(id);
        if (o == null || !o.tenantId.equals(me.tenantId)) throw new StubServer.Refused("MA0404", "no such work order");
        return o;
    }

    /** A material row of the stock list (MaterielItem): usable is what the store has, or what the order holds. */
    static Map<String, Object> materielItem(Stock s, int usable) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("materielId", s.materielId);
        m.put("materielName", s.name);
        m.put("materielNo", s.no);
        m.put("brand", s.brand);
        m.put("specifications", s.specifications);
        m.put("model", s.model);
        m.put("picUrl", "");
        m.put("usableNum", usable);
        m.put("warehouseId", s.warehouseId);
        m.put("communityId", s.communityId);
        m.put("communityName", s.communityName);
        m.put("topCategoryId", s.categoryId);
        m.put("topCategoryName", s.categoryName);
        m.put("selectCount", 0);
        return m;
    }

    /** Issues materials from the order's store to the order (type 2) or returns them (type 1); the stock task's code. */
    static synchronized String moveMaterials(Object order, String communityId, StubServer.Call c) {
        JsonObject q = c.json();
        int type = PlanOrderEndpoints.num(q, "type", 0);
        if (type != 1 && type != 2) throw new StubServer.Refused("JU0400", "unknown stock operation");
        Map<String, Integer> held = ISSUED.computeIfAbsent(order, k -> new LinkedHashMap<>());
        Map<Stock, Integer> moves = new LinkedHashMap<>();
        JsonElement details = q.get("detailList");
        if (details != null && details.isJsonArray()) for (JsonElement e : details.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            Stock s = STOCK.get(text(d, "materielId"));
            if (s == null || !s.communityId.equals(communityId)) throw new StubServer.Refused("JU0404", "no such material in the project's store");
            int num = PlanOrderEndpoints.num(d, "num", 0);
            int have = type == 2 ? s.usable : held.getOrDefault(s.materielId, 0);
            if (num <= 0 || num > have) throw new StubServer.Refused("JU0409", "only " + have + " of " + s.name + " available");
            moves.put(s, num);
        }
        if (moves.isEmpty()) throw new StubServer.Refused("JU0400", "choose a material");
        for (Map.Entry<Stock, Integer> m : moves.entrySet()) {
            int n = type == 2 ? m.getValue() : -m.getValue();
            m.getKey().usable -= n;
            held.merge(m.getKey().materielId, n, Integer::sum);
            if (held.get(m.getKey().materielId) == 0) held.remove(m.getKey().materielId);
        }
        return String.format("ST-%04d", ++taskSeq);
    }

    /** The department tree (CommunityTreeBean) of a tenant: the company, and one department per project. */
    static List<Map<String, Object>> departments(String tenantId) {
        List<Map<String, Object>> kids = new ArrayList<>();
        List<String> all = new ArrayList<>();
        int n = 0;
        for (Map.Entry<String, String[]> c : ScanEndpoints.COMMUNITIES.entrySet()) {
            if (!c.getValue()[2].equals(tenantId)) continue;
            all.add(c.getKey());
            kids.add(department(100 + ++n, "org-" + c.getKey(), "org-" + tenantId, c.getValue()[0] + " team", 2, List.of(c.getKey()), null, tenantId));
        }
        return List.of(department(1, "org-" + tenantId, "0", "Property company", 1, all, kids, tenantId));
    }

    /** The projects of the departments with these orgIds in the tenant's tree, as the order filters narrow to them. */
    @SuppressWarnings("unchecked")
    static List<String> projectsOf(String tenantId, List<String> orgIds) {
        List<String> out = new ArrayList<>();
        List<Map<String, Object>> level = departments(tenantId);
        while (!level.isEmpty()) {
            List<Map<String, Object>> next = new ArrayList<>();
            for (Map<String, Object> d : level) {
                if (orgIds.contains(d.get("orgId"))) out.addAll((List<String>) d.get("communityIds"));
                if (d.get("children") != null) next.addAll((List<Map<String, Object>>) d.get("children"));
            }
            level = next;
        }
        return out;
    }

    static Map<String, Object> department(int id, String orgId, String parentId, String name, int level, List<String> communities,
                                          List<Map<String, Object>> children, String tenantId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("address", "");
        m.put("authStatus", 1);
        m.put("children", children);
        m.put("city", "");
        m.put("communityIds", communities);
        m.put("id", id);
        m.put("idPath", parentId + "/" + orgId);
        m.put("leader", "");
        m.put("level", level);
        m.put("mobile", null);
        m.put("name", name);
        m.put("namePath", name);
        m.put("orgId", orgId);
        m.put("parentId", parentId);
        m.put("pinyinName", name.toLowerCase().replace(" ", ""));
        m.put("province", "");
        m.put("region", "");
        m.put("remark", "");
        m.put("secondMobile", null);
        m.put("shortPinyinName", name.substring(0, 1).toLowerCase());
        m.put("sort", id);
        m.put("status", 1);
        m.put("tenantId", tenantId);
        m.put("thirdPartId", orgId);
        m.put("type", level);
        return m;
    }

    static void register(StubServer s) {
        // ---- the filter's pickers ----
        s.get(HK + "/community/getCommunityByAuth", c -> ScanEndpoints.communities(MainEndpoints.tenant(c)));
        s.get(HK + "/community/getCommunityTree", c -> departments(MainEndpoints.tenant(c)));
        s.get(VA + "/common/communityTree", c -> departments(MainEndpoints.tenant(c)));

        // ---- who may take an order, and assigning it ----
        s.post(VA + "/planOrderPage/workOrderIdentityGrabList", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            PlanOrderEndpoints.Order o = PlanOrderEndpoints.order(st, c.str("orderId"));
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (PlanOrderEndpoints.class) {
                for (AuthEndpoints.Staff p : AuthEndpoints.STAFF.values()) {
                    if (!p.tenantId.equals(o.tenantId) || p.userId.equals(o.handlerId)) continue;
                    int pending = 0;
                    for (PlanOrderEndpoints.Order x : PlanOrderEndpoints.ORDERS.values()) if (PlanOrderEndpoints.pendingFor(x, p)) pending++;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("identityId", p.userId);
                    m.put("identityName", p.name);
                    m.put("orderId", o.id);
                    m.put("tenantId", p.tenantId);
                    m.put("type", 1);
                    m.put("allLetter", p.name.replace(" ", "").toUpperCase());
                    m.put("firstLetter", p.name.substring(0, 1).toUpperCase());
                    m.put("pendingCount", String.valueOf(pending));
                    out.add(m);
                }
            }
            return out;
        });
        s.post(VA + "/workOrder/assign", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            List<String> ids = ids(c);
            AuthEndpoints.Staff to = staff(st.tenantId, c.str("receiver"));
            List<String> done = new ArrayList<>();
            synchronized (PlanOrderEndpoints.class) {
                for (String id : ids) {
                    PlanOrderEndpoints.Order o = PlanOrderEndpoints.order(st, id);
                    if (!manages(st, o)) throw new StubServer.Refused("VNE00141", "only the project's manager assigns its orders");
                    if (!PlanOrderEndpoints.grabbable(o)) continue;
                    o.state = PlanOrderEndpoints.TO_FINISH;
                    o.handlerId = to.userId;
                    o.handlerName = to.name;
                    done.add(o.id);
                }
            }
            if (done.isEmpty()) throw new StubServer.Refused("VNE00120", "order already taken");
            return result(done, ids.size());
        });

        // ---- forwarding to a colleague (type 0) or back to the grab pool (type 1) ----
        s.post(VA + "/workOrder/forward", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            List<String> ids = ids(c);
            int type = PlanOrderEndpoints.num(c.json(), "forwardType", 0);
            AuthEndpoints.Staff to = type == 0 ? staff(st.tenantId, c.str("receiver")) : null;
            if (to == st) throw new StubServer.Refused("VNE00400", "the order is already yours");
            List<String> done = new ArrayList<>();
            synchronized (PlanOrderEndpoints.class) {
                for (String id : ids) {
                    PlanOrderEndpoints.Order o = PlanOrderEndpoints.order(st, id);
                    if (!PlanOrderEndpoints.pendingFor(o, st) || pending(o) != null) continue;
                    if (to != null) {
                        o.handlerId = to.userId;
                        o.handlerName = to.name;
                    } else {
                        o.state = PlanOrderEndpoints.TO_RESPOND;
                        o.handlerId = null;
                        o.handlerName = null;
                    }
                    done.add(o.id);
                }
            }
            if (done.isEmpty()) throw new StubServer.Refused("VNE00132", "no order of yours to forward");
            return result(done, ids.size());
        });

        // ---- applying to close or to delay a plan order ----
        s.post(VA + "/workOrder/closeApply", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            List<String> ids = ids(c);
            String remark = c.str("remark");
            if (remark == null || remark.isEmpty()) throw new StubServer.Refused("VNE00400", "a reason is required");
            List<String> done = new ArrayList<>();
            synchronized (PlanOrderEndpoints.class) {
                for (String id : ids) {
                    PlanOrderEndpoints.Order o = PlanOrderEndpoints.order(st, id);
                    if (!PlanOrderEndpoints.pendingFor(o, st) || pending(o) != null) continue;
                    synchronized (OrderOpsEndpoints.class) {
                        APPLICATIONS.put(o, new Application("close", st.userId, st.name, remark, c.json().get("attachFileBOList")));
                    }
                    done.add(o.id);
                }
            }
            if (done.isEmpty()) throw new StubServer.Refused("VNE00132", "no order of yours to close");
            return result(done, ids.size());
        });
        s.post(VA + "/workOrder/delayApply", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String remark = c.str("remark");
            if (remark == null || remark.isEmpty()) throw new StubServer.Refused("VNE00400", "a reason is required");
            synchronized (PlanOrderEndpoints.class) {
                PlanOrderEndpoints.Order o = PlanOrderEndpoints.order(st, c.str("id"));
                if (!PlanOrderEndpoints.pendingFor(o, st)) throw new StubServer.Refused("VNE00132", "order is not yours to do");
                if (pending(o) != null) throw new StubServer.Refused("VNE00142", "an application is already waiting");
                synchronized (OrderOpsEndpoints.class) {
                    APPLICATIONS.put(o, new Application("delay", st.userId, st.name, remark, c.json().get("attachFileBOList")));
                }
                return "";
            }
        });

        // ---- the application's details and its audit (1 approve, 2 reject) ----
        s.post(VA + "/workOrder/applyInfo", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            PlanOrderEndpoints.Order o = PlanOrderEndpoints.order(st, c.str("orderId"));
            Application a = pending(o);
            String kind = "8".equals(c.str("type")) ? "delay" : "close";
            if (a == null || !a.kind.equals(kind)) throw new StubServer.Refused("VNE00143", "no application waiting");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("remark", a.memo);
            d.put("attachFiles", a.attachments);
            d.put("applyUserName", a.applicantName);
            d.put("applyTime", time(a.time));
            return d;
        });
        for (String kind : new String[]{"close", "delay"}) {
            s.post(VA + "/workOrder/" + kind + "ApplyResult", c -> {
                AuthEndpoints.Staff st = AuthEndpoints.caller(c);
                int result = PlanOrderEndpoints.num(c.json(), "result", 0);
                if (result != 1 && result != 2) throw new StubServer.Refused("VNE00400", "approve or reject");
                synchronized (PlanOrderEndpoints.class) {
                    PlanOrderEndpoints.Order o = PlanOrderEndpoints.order(st, c.str("id"));
                    Application a = pending(o);
                    if (a == null || !a.kind.equals(kind)) throw new StubServer.Refused("VNE00143", "no application waiting");
                    if (!audits(o, st)) throw new StubServer.Refused("VNE00144", "only the project's manager audits it");
                    if (result == 1 && kind.equals("close")) {
                        o.state = PlanOrderEndpoints.CLOSED;
                        o.finishTime = System.currentTimeMillis();
                    } else if (result == 1) {
                        o.planEndTime += DAY;
                        o.planDelayTime += DAY;
                    }
                    synchronized (OrderOpsEndpoints.class) {
                        APPLICATIONS.remove(o);
                    }
                    return result(List.of(o.id), 1);
                }
            });
        }

        // ---- CRM: the close application and the audits of close and hold applications ----
        s.post(MA + "/workorder/applyClose", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            String memo = c.str("memo");
            if (memo == null || memo.isEmpty()) throw new StubServer.Refused("MA0400", "a reason is required");
            synchronized (CrmEndpoints.class) {
                CrmEndpoints.Order o = crmOrder(me, c.str("orderId"));
                if ((o.state != CrmEndpoints.TO_EXECUTE && o.state != CrmEndpoints.TO_FINISH) || !me.userId.equals(o.handlerUid) || o.hang
                        || pending(o) != null) throw new StubServer.Refused("MA0409", "the order can't be closed now");
                synchronized (OrderOpsEndpoints.class) {
                    APPLICATIONS.put(o, new Application("close", me.userId, me.name, memo, c.json().get("attachFileBOList")));
                }
                CrmEndpoints.note(o, "Close application", me.userId, memo, o.checkerUid, CrmEndpoints.staffName(o.checkerUid));
                return "";
            }
        });
        s.get(MA + "/workorder/applyInfo", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            CrmEndpoints.Order o = crmOrder(me, c.str("id"));
            Application a = pending(o);
            String kind = "1".equals(c.str("type")) ? "hang" : "close";
            if (a == null || !a.kind.equals(kind)) throw new StubServer.Refused("MA0404", "no application waiting");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("hangLongTime", o.hangLongTime == null ? null : (o.hangLongTime / DAY) + " days");
            d.put("hangTime", o.hangTime == null ? null : time(o.hangTime));
            d.put("memo", a.memo);
            d.put("attachFileBOS", a.attachments);
            d.put("applyUserName", a.applicantName);
            d.put("applyTime", time(a.time));
            return d;
        });
        for (String kind : new String[]{"close", "hang"}) {
            s.post(MA + "/workorder/apply" + (kind.equals("close") ? "Close" : "Hang") + "Result", c -> {
                AuthEndpoints.Staff me = AuthEndpoints.caller(c);
                int result = PlanOrderEndpoints.num(c.json(), "result", 0);
                if (result != 1 && result != 2) throw new StubServer.Refused("MA0400", "approve or reject");
                synchronized (CrmEndpoints.class) {
                    CrmEndpoints.Order o = crmOrder(me, c.str("orderId"));
                    Application a = pending(o);
                    if (a == null || !a.kind.equals(kind)) throw new StubServer.Refused("MA0404", "no application waiting");
                    if (crmAudit(o, me.userId) == null) throw new StubServer.Refused("MA0409", "only the order's checker audits it");
                    String memo = c.str("memo");
                    if (result == 1 && kind.equals("close")) {
                        o.closeMemo = a.memo;
                        if (o.handlerUid != null) o.handledBy.add(o.handlerUid);
                        o.state = CrmEndpoints.END_CLOSE;
                        o.hang = false;
                    } else if (result == 2 && kind.equals("hang")) {
                        o.hang = false;
                        o.hangTime = null;
                        o.hangLongTime = null;
                    }
                    synchronized (OrderOpsEndpoints.class) {
                        APPLICATIONS.remove(o);
                    }
                    CrmEndpoints.note(o, (kind.equals("close") ? "Close " : "Hold ") + (result == 1 ? "approved" : "rejected"), me.userId,
                            memo == null ? "" : memo, a.applicantId, a.applicantName);
                    return "";
                }
            });
        }

        // ---- the store's materials and the ones an order holds; issuing and returning them ----
        s.post(JU + "/stock/workOrderMaterielList", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String id = c.str("orderId"), communityId = c.str("communityId"), keyword = c.str("keyword");
            Object order = PlanOrderEndpoints.ORDERS.containsKey(id) ? PlanOrderEndpoints.order(st, id) : crmOrder(st, id);
            boolean held = PlanOrderEndpoints.num(c.json(), "type", 2) == 1;
            Map<String, Integer> holds = issued(order);
            Map<String, Map<String, Object>> byCategory = new LinkedHashMap<>();
            synchronized (OrderOpsEndpoints.class) {
                for (Stock x : STOCK.values()) {
                    int usable = held ? holds.getOrDefault(x.materielId, 0) : x.communityId.equals(communityId) ? x.usable : 0;
                    if (usable <= 0 || keyword != null && !keyword.isEmpty() && !x.name.toLowerCase().contains(keyword.toLowerCase())) continue;
                    Map<String, Object> cat = byCategory.computeIfAbsent(x.categoryId, k -> {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("stockDTOList", new ArrayList<>());
                        m.put("topCategoryId", x.categoryId);
                        m.put("topCategoryName", x.categoryName);
                        return m;
                    });
                    @SuppressWarnings("unchecked") List<Object> rows = (List<Object>) cat.get("stockDTOList");
                    rows.add(materielItem(x, usable));
                }
            }
            return new ArrayList<>(byCategory.values());
        });
        s.post(VA + "/workOrder/material", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            JsonObject task = c.json().has("taskRelationBO") && c.json().get("taskRelationBO").isJsonObject()
                    ? c.json().getAsJsonObject("taskRelationBO") : new JsonObject();
            synchronized (PlanOrderEndpoints.class) {
                PlanOrderEndpoints.Order o = PlanOrderEndpoints.order(st, text(task, "orderId"));
                if (!PlanOrderEndpoints.pendingFor(o, st)) throw new StubServer.Refused("VNE00132", "order is not yours to do");
                return moveMaterials(o, o.communityId, c);
            }
        });
        s.post(MA + "/workorder/material", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            JsonObject task = c.json().has("taskRelationBO") && c.json().get("taskRelationBO").isJsonObject()
                    ? c.json().getAsJsonObject("taskRelationBO") : new JsonObject();
            synchronized (CrmEndpoints.class) {
                CrmEndpoints.Order o = crmOrder(me, text(task, "orderId"));
                if ((o.state != CrmEndpoints.TO_EXECUTE && o.state != CrmEndpoints.TO_FINISH) || !me.userId.equals(o.handlerUid))
                    throw new StubServer.Refused("MA0409", "the order is not yours to work on");
                return moveMaterials(o, o.communityId, c);
            }
        });

        // ---- a CRM order's base info (the spot-check item's linked order) ----
        s.post(MA + "/workorder/workOrderBaseInfo/get", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("memo", crmOrder(me, c.str("id")).memo);
            return d;
        });
    }
}

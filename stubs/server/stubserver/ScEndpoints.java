// Stand-in for the back end's security patrol (sc, source S005, smModule) on the venus plan-order service
// (/qdp2-venus-app). The orders themselves (lists, detail, grab, cancel, problem, offline download) are the shared
// plan-order API's (PlanOrderEndpoints); this file seeds the S005 orders with their patrol points and answers the path
// only sc calls: checking in at a point (workOrder/patrolSpaceFinish). A point is checked once; the order is finished
// when its last point is checked, and then leaves the to-do list. Ordered patrols (isSort 1) are walked point by point.
// The shared lists find a round by the QR code of any of its points (the scan list) and give a plan its rounds' isSort.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.PlanOrderEndpoints.Order;

public final class ScEndpoints {
    static final String VA = PlanOrderEndpoints.VA;
    static final long HOUR = PlanOrderEndpoints.HOUR, T0 = PlanOrderEndpoints.T0;

    /** A patrol point of an sc order (the app's Standard): 0 not checked, 1 normal, 2 abnormal, 3 not applicable. */
    public static final class Point {
        public final String id, standardId, name, spaceId, spaceName, spaceDesc, qrCode;
        public int resultState;
        public String remark, handlerId;
        /** The point's photo rule (the app's SubsidiaryRule), and the addresses of the photos sent with its result. */
        JsonObject rule;
        public final List<String> photos = new ArrayList<>();
        public Long finishTime;
        public boolean offline;
        Point(String id, String standardId, String name, String spaceId, String spaceName, String spaceDesc, String qrCode) {
            this.id = id; this.standardId = standardId; this.name = name; this.spaceId = spaceId; this.spaceName = spaceName;
            this.spaceDesc = spaceDesc; this.qrCode = qrCode;
        }
        Point checked() { resultState = 1; finishTime = T0 - HOUR; handlerId = "u1001"; return this; }
        /** Up to max photos may go with a normal result (taken or picked from the gallery), none is required. */
        Point photos(int max) {
            rule = new JsonObject();
            rule.addProperty("openPic", "1");
            rule.addProperty("picState", "0");
            rule.addProperty("picMode", "1");
            rule.addProperty("picNum", max);
            rule.addProperty("openRemarks", "0");
            return this;
        }
    }

    /** The points of each sc order in patrol order, by order id. */
    public static final Map<String, List<Point>> POINTS = new LinkedHashMap<>();
    /** Orders whose points must be walked in their order (the app's isSort 1). */
    public static final Map<String, Integer> SORTED = new LinkedHashMap<>();

    static {
        reset();
    }

    static Order order(String id, String code, String tenant, String communityId, String communityName, String planId, String name,
                       String memo, String state, String handlerId, String handlerName, long start, long end) {
        return new Order(id, code, "S005", tenant, communityId, communityName, planId, "tpl-" + planId, name, "4", "Security",
                "Patrol", null, null, null, null, null, null, null, "1", memo, state, handlerId, handlerName, start, end,
                end + PlanOrderEndpoints.DAY);
    }

    static void points(String orderId, int sorted, Point... points) {
        POINTS.put(orderId, new ArrayList<>(List.of(points)));
        SORTED.put(orderId, sorted);
    }

    /** Seeds the sc orders afresh (tests start from here). */
    public static synchronized void reset() {
        POINTS.clear(); SORTED.clear();
        // to do for Lin Wei (tenant t01, Sunrise Garden): an ordered night round, its first point checked already
        PlanOrderEndpoints.seed(order("sc-1", "SC-0001", "t01", "c01", "Sunrise Garden", "P-SC-1", "Night security round",
                "Gate and car park", PlanOrderEndpoints.TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 5 * HOUR));
        points("sc-1", 1,
                new Point("sc-1-p1", "pt-gate", "Main gate", "sp-31", "Main gate", "Gate house", "QR-SC-0101").checked(),
                new Point("sc-1-p2", "pt-park", "Car park exit", "sp-32", "Car park exit", "Basement 1", "QR-SC-0102").photos(3));
        // in the grab pool
        PlanOrderEndpoints.seed(order("sc-2", "SC-0002", "t01", "c01", "Sunrise Garden", "P-SC-2", "Lobby security round",
                "Lobby doors", PlanOrderEndpoints.TO_RESPOND, null, null, T0 - HOUR, T0 + 5 * HOUR));
        points("sc-2", 0, new Point("sc-2-p1", "pt-lobby", "Lobby", "sp-33", "Lobby", "Building 1", "QR-SC-0201"));
        // to do for Lin Wei: an ordered round of three points, none checked
        PlanOrderEndpoints.seed(order("sc-3", "SC-0003", "t01", "c01", "Sunrise Garden", "P-SC-3", "Perimeter security round",
                "Fence line", PlanOrderEndpoints.TO_FINISH, "u1001", "Lin Wei", T0 - 2 * HOUR, T0 + 4 * HOUR));
        points("sc-3", 1,
                new Point("sc-3-p1", "pt-north", "North fence", "sp-34", "North fence", "Perimeter", "QR-SC-0301"),
                new Point("sc-3-p2", "pt-east", "East fence", "sp-35", "East fence", "Perimeter", "QR-SC-0302"),
                new Point("sc-3-p3", "pt-south", "South fence", "sp-36", "South fence", "Perimeter", "QR-SC-0303"));
        // finished by Lin Wei
        Order done = order("sc-4", "SC-0004", "t01", "c01", "Sunrise Garden", "P-SC-4", "Roof security round", "Roof doors",
                PlanOrderEndpoints.FINISHED, "u1001", "Lin Wei", T0 - 3 * HOUR, T0 - HOUR);
        done.finishTime = T0 - 2 * HOUR;
        PlanOrderEndpoints.seed(done);
        points("sc-4", 0, new Point("sc-4-p1", "pt-roof", "Roof door", "sp-37", "Roof door", "Roof", "QR-SC-0401").checked());
        // another tenant's round
        PlanOrderEndpoints.seed(order("sc-9", "SC-0009", "t02", "c11", "Harbour View", "P-SC-9", "Pier security round",
                "Other tenant", PlanOrderEndpoints.TO_RESPOND, null, null, T0 - HOUR, T0 + 5 * HOUR));
        points("sc-9", 0, new Point("sc-9-p1", "pt-pier", "Pier", "sp-90", "Pier", "Harbour", "QR-SC-0901"));
    }

    /** Whether a point of this sc order carries the QR code (the scan list finds a round by any of its points). */
    static boolean hasPoint(String orderId, String qrCode) {
        for (Point p : POINTS.getOrDefault(orderId, List.of())) if (qrCode.equals(p.qrCode)) return true;
        return false;
    }

    /** Adds an sc order's points (its standardList, each with its photos) and whether they are walked in order to the order's json. */
    static void extend(Order o, JsonObject d) {
        List<Point> points = POINTS.get(o.id);
        if (points == null) return;
        d.addProperty("isSort", SORTED.getOrDefault(o.id, 0));
        JsonArray list = new JsonArray();
        for (Point p : points) {
            JsonObject j = new JsonObject();
            j.addProperty("id", p.id);
            j.addProperty("orderId", o.id);
            j.addProperty("standardId", p.standardId);
            j.addProperty("standardName", p.name);
            j.addProperty("spaceId", p.spaceId);
            j.addProperty("spaceName", p.spaceName);
            j.addProperty("spaceDesc", p.spaceDesc);
            j.addProperty("qrCode", p.qrCode);
            j.addProperty("tenantId", o.tenantId);
            j.addProperty("resultState", p.resultState);
            j.addProperty("remark", p.remark);
            j.addProperty("finishTime", p.finishTime);
            j.add("subsidiaryRule", p.rule);
            j.add("attachUrlList", StubServer.GSON.toJsonTree(p.photos));
            j.add("refOrderDtoList", PlanOrderEndpoints.PointQm.problemsOf(o, p.id));
            list.add(j);
        }
        d.add("standardList", list);
    }

    static void register(StubServer s) {
        // checking in at one point of a patrol, with its result
        s.post(VA + "/workOrder/patrolSpaceFinish", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            JsonObject q = c.json();
            synchronized (PlanOrderEndpoints.class) {
                Order o = PlanOrderEndpoints.order(st, PlanOrderEndpoints.text(q, "orderId"));
                if (!PlanOrderEndpoints.TO_FINISH.equals(o.state)) throw new StubServer.Refused("VNE00131", "order is not waiting to be finished");
                if (!st.userId.equals(o.handlerId)) throw new StubServer.Refused("VNE00132", "order is handled by someone else");
                Point point = null;
                for (Point p : POINTS.getOrDefault(o.id, List.of())) if (p.id.equals(PlanOrderEndpoints.text(q, "orderItemId"))) point = p;
                if (point == null) throw new StubServer.Refused("VNE00114", "point does not exist");
                if (point.resultState != 0) throw new StubServer.Refused("VNE00134", "point already checked");
                JsonArray results = q.has("standardFinishBOS") && q.get("standardFinishBOS").isJsonArray() ? q.getAsJsonArray("standardFinishBOS") : new JsonArray();
                if (results.size() != 1) throw new StubServer.Refused("VNE00135", "the point needs one result");
                JsonObject r = results.get(0).getAsJsonObject();
                int result = PlanOrderEndpoints.num(r, "result", 0);
                if (result < 1 || result > 3) throw new StubServer.Refused("VNE00136", "no valid result for " + point.name);
                JsonElement create = r.get("createWorkOrderBO");
                if (result == 2 && (create == null || !create.isJsonObject()))
                    throw new StubServer.Refused("VNE00137", "an abnormal point needs a problem report");
                point.resultState = result;
                point.remark = PlanOrderEndpoints.text(r, "remark");
                if (r.has("attachFileBOList") && r.get("attachFileBOList").isJsonArray())
                    for (JsonElement a : r.getAsJsonArray("attachFileBOList")) point.photos.add(PlanOrderEndpoints.text(a.getAsJsonObject(), "url"));
                point.handlerId = st.userId;
                point.offline = q.has("isOffline") && !q.get("isOffline").isJsonNull() && q.get("isOffline").getAsBoolean();
                Long at = PlanOrderEndpoints.millis(q, "finishTime");
                point.finishTime = at != null ? at : System.currentTimeMillis();
                if (result == 2) {
                    PlanOrderEndpoints.PROBLEMS.add(new PlanOrderEndpoints.Problem("PB-" + String.format("%04d", PlanOrderEndpoints.problemSeq++),
                            o.id, point.id, point.standardId, st.userId, PlanOrderEndpoints.text(create.getAsJsonObject(), "memo"), r));
                }
                // the last point checked finishes the patrol
                boolean open = false;
                for (Point p : POINTS.get(o.id)) if (p.resultState == 0) open = true;
                if (!open) {
                    o.state = PlanOrderEndpoints.FINISHED;
                    o.finishTime = point.finishTime;
                    PlanOrderEndpoints.FINISHED_WITH.put(o.id, q);
                }
                return "";
            }
        });
    }
}

// Stand-in for the back end's CRM work-order service (mars, /qdp2-mars-app): seeded communities with their buildings,
// units, houses and occupants, public areas, equipment, order types with their forms and finish labels, fee items, and
// seeded work orders. State lives here: grabbing, assigning, executing, upgrading, finishing, accepting or sending back,
// forwarding (and accepting a forward), holding, closing, urging, replying and creating orders change the orders, their
// history and which workbench tab (to grab / to handle / handled / my reports) they are listed under for each caller.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CrmEndpoints {
    static final String MA = "/qdp2-mars-app/v1/api";
    static final String MA2 = "/qdp2-mars-app/v2/api";

    /** Order states as the app's CrmOrderStatus numbers them. */
    public static final int TO_RESPONSE = 0, TO_EXECUTE = 1, TO_FINISH = 2, TO_CHECK = 3, END = 4, END_CLOSE = 5;

    /** A place of the seed data: community, building, unit, house or public area. */
    static final class Place {
        final String id, parentId, name, kind, code, tenantId;
        String floorId, floorName, occupantId, occupantName, occupantPhone;
        Place(String id, String parentId, String name, String kind, String code, String tenantId) {
            this.id = id; this.parentId = parentId; this.name = name; this.kind = kind; this.code = code; this.tenantId = tenantId;
        }
    }

    /** A node of a seeded tree (order types, finish labels, equipment). */
    static final class Node {
        final String id, parentId, name;
        final boolean upgrade;
        final List<Node> children = new ArrayList<>();
        Node(String id, String parentId, String name, boolean upgrade) {
            this.id = id; this.parentId = parentId; this.name = name; this.upgrade = upgrade;
        }
    }

    /** A work order and everything the screens show of it. */
    public static final class Order {
        public String id, code, tenantId, communityId, orderTypeId, orderDetailTypeId, memo, source, sourceName;
        public String informUserId, informUserName, informPhone, informAddress, informSpaceId, informSpaceCode;
        public int informAreaType, informType;
        public String creatorUid, creatorName;
        public int state;
        public String handlerUid, handlerName, checkerUid;
        public boolean hang;
        public Long hangTime, hangLongTime;
        public int urgingTimes;
        public String finishLabelId, finishLabelName, checkLabelId, closeMemo;
        public int closeLabel;
        public long informTime, responseTime, finishTime, checkTime;
        public Long appointmentTime;
        public String equipmentId, equipmentName, equipmentClsId, equipmentClsName;
        public String forwardTo, forwardToName, forwardFrom;
        public boolean charge;
        public Map<String, Object> bill;
        public final List<Object> customFields = new ArrayList<>();
        public final List<Object> collaborators = new ArrayList<>();
        public final Set<String> handledBy = new LinkedHashSet<>();
        public final List<Map<String, Object>> history = new ArrayList<>();
    }

    static final Map<String, Place> PLACES = new LinkedHashMap<>();
    static final List<Node> ORDER_TYPES = new ArrayList<>();
    static final Map<String, List<Node>> FINISH_LABELS = new LinkedHashMap<>();   // by order type (or "*")
    static final Map<String, List<Node>> EQUIPMENT = new LinkedHashMap<>();       // by community
    static final Map<String, String[]> FEE_ITEMS = new LinkedHashMap<>();         // fee id -> name, amount
    public static final Map<String, Order> ORDERS = new LinkedHashMap<>();
    static int orderSeq, historySeq;

    static {
        seed();
    }

    /** Puts the seed data back: the communities, types and the seeded orders, as at start. */
    public static synchronized void reset() {
        PLACES.clear(); ORDER_TYPES.clear(); FINISH_LABELS.clear(); EQUIPMENT.clear(); FEE_ITEMS.clear(); ORDERS.clear();
        seed();
    }

    static void seed() {
        orderSeq = 0; historySeq = 0;
        place(new Place("c01", null, "Sunrise Garden", "community", "SG", "t01"));
        place(new Place("c02", null, "Lakeside Court", "community", "LC", "t01"));
        place(new Place("b011", "c01", "Building 1", "building", "B1", "t01"));
        place(new Place("b012", "c01", "Building 2", "building", "B2", "t01"));
        place(new Place("b021", "c02", "Tower A", "building", "TA", "t01"));
        place(new Place("un0111", "b011", "Unit 1", "unit", "1", "t01"));
        place(new Place("un0121", "b012", "Unit 1", "unit", "1", "t01"));
        place(new Place("un0211", "b021", "Unit 1", "unit", "1", "t01"));
        house("h101", "un0111", "101", "f1", "Floor 1", "oc101", "Chen Jing", "13900000101");
        house("h102", "un0111", "102", "f1", "Floor 1", "oc102", "Wang Fang", "13900000102");
        house("h201", "un0111", "201", "f2", "Floor 2", "oc201", "Zhao Lei", "13900000201");
        house("h211", "un0121", "101", "f21", "Floor 1", "oc211", "Sun Li", "13900000211");
        house("h301", "un0211", "301", "f31", "Floor 3", "oc301", "Liu Yang", "13900000301");
        place(new Place("pa01", "c01", "Lobby", "public", "PA-LOBBY", "t01"));
        place(new Place("pa011", "pa01", "Lobby east door", "public", "PA-LOBBY-E", "t01"));
        place(new Place("pa02", "c01", "Parking", "public", "PA-PARK", "t01"));
        place(new Place("pa21", "c02", "Garden", "public", "PA-GARDEN", "t01"));

        Node repair = type("ot1", "0", "Repair", false);
        child(repair, type("ot11", "ot1", "Plumbing", true));
        child(repair, type("ot12", "ot1", "Electrical", false));
        Node complaint = type("ot2", "0", "Complaint", false);
        child(complaint, type("ot21", "ot2", "Noise", false));
        Node consult = type("ot3", "0", "Consultation", false);
        ORDER_TYPES.addAll(Arrays.asList(repair, complaint, consult));
        FINISH_LABELS.put("*", new ArrayList<>(Arrays.asList(
                new Node("fl1", "0", "Fixed", false), new Node("fl2", "0", "Part replaced", false),
                new Node("fl3", "0", "Not reproducible", false))));
        Node lifts = new Node("eqc1", "0", "Elevators", false);
        lifts.children.add(new Node("eq11", "eqc1", "Elevator 1", false));
        lifts.children.add(new Node("eq12", "eqc1", "Elevator 2", false));
        EQUIPMENT.put("c01", new ArrayList<>(List.of(lifts)));
        Node pumps = new Node("eqc2", "0", "Pumps", false);
        pumps.children.add(new Node("eq21", "eqc2", "Water pump 1", false));
        EQUIPMENT.put("c02", new ArrayList<>(List.of(pumps)));
        FEE_ITEMS.put("fee1", new String[]{"Labour", "50"});
        FEE_ITEMS.put("fee2", new String[]{"Parts", "30"});

        long now = System.currentTimeMillis();
        // in the grab pool
        order("h101", "ot1", "ot11", "Kitchen sink leaks", TO_RESPONSE, null, "u1003", now - 3_600_000L);
        // Lin Wei (u1001) to handle: one to execute, one to finish, one to accept (handled by Zhou Min)
        order("h102", "ot1", "ot12", "Corridor light is out", TO_EXECUTE, "u1001", "u1003", now - 7_200_000L);
        order("h201", "ot1", "ot11", "Bathroom pipe drips", TO_FINISH, "u1001", "u1003", now - 10_800_000L);
        Order check = order("h211", "ot2", "ot21", "Noise from the pump room", TO_CHECK, "u1002", "u1001", now - 86_400_000L);
        check.finishLabelId = "fl1"; check.finishLabelName = "Fixed"; check.finishTime = now - 3_600_000L;
        check.handledBy.add("u1002");
        // finished by Lin Wei, reported by Lin Wei
        Order done = order("h301", "ot3", "", "Question about the parking fee", END, "u1001", "u1001", now - 172_800_000L);
        done.finishLabelId = "fl1"; done.finishLabelName = "Fixed"; done.handledBy.add("u1001");
        // reported by Lin Wei, Zhou Min handles it
        order("h201", "ot1", "ot12", "Doorbell does not ring", TO_EXECUTE, "u1002", "u1001", now - 5_400_000L);
        // another tenant's order: never shown to tenant t01
        Order other = order("h101", "ot1", "ot11", "Other tenant's order", TO_RESPONSE, null, "u1003", now);
        other.tenantId = "t02";
    }

    static void place(Place p) { PLACES.put(p.id, p); }

    static void house(String id, String unitId, String no, String floorId, String floorName, String occupantId, String occupant, String phone) {
        Place h = new Place(id, unitId, no, "house", no, "t01");
        h.floorId = floorId; h.floorName = floorName;
        h.occupantId = occupantId; h.occupantName = occupant; h.occupantPhone = phone;
        place(h);
    }

    static Node type(String id, String parentId, String name, boolean upgrade) { return new Node(id, parentId, name, upgrade); }

    static void child(Node parent, Node c) { parent.children.add(c); }

    static Place up(Place p, String kind) {
        while (p != null && !p.kind.equals(kind)) p = p.parentId == null ? null : PLACES.get(p.parentId);
        return p;
    }

    /** The address of a house: community, building, unit and room. */
    static String address(Place house) {
        Place unit = up(house, "unit"), building = up(house, "building"), community = up(house, "community");
        return community.name + " " + building.name + " " + unit.name + " " + house.name;
    }

    static Order order(String houseId, String typeId, String detailTypeId, String memo, int state, String handler, String creator, long time) {
        Place house = PLACES.get(houseId);
        Order o = new Order();
        o.id = "o" + (++orderSeq);
        o.code = String.format("CRM-%04d", orderSeq);
        o.tenantId = "t01";
        o.communityId = up(house, "community").id;
        o.orderTypeId = typeId;
        o.orderDetailTypeId = detailTypeId;
        o.memo = memo;
        o.source = "S007";
        o.sourceName = "Self-check";
        o.informType = creator != null && creator.equals("u1001") ? 1 : 0;
        o.informUserId = house.occupantId;
        o.informUserName = house.occupantName;
        o.informPhone = house.occupantPhone;
        o.informAddress = address(house);
        o.informSpaceId = house.id;
        o.informSpaceCode = house.code;
        o.creatorUid = creator;
        o.creatorName = staffName(creator);
        o.checkerUid = creator;
        o.state = state;
        o.handlerUid = handler;
        o.handlerName = staffName(handler);
        o.informTime = time;
        if (state >= TO_FINISH) o.responseTime = time + 600_000L;
        if (state >= TO_CHECK) o.finishTime = time + 1_200_000L;
        if (state >= END) o.checkTime = time + 1_800_000L;
        ORDERS.put(o.id, o);
        note(o, "Report", creator, "Reported: " + memo, null, null);
        if (handler != null) note(o, "Assign", creator, "Assigned to " + o.handlerName, handler, o.handlerName);
        return o;
    }

    static String staffName(String userId) {
        if (userId == null) return null;
        for (AuthEndpoints.Staff s : AuthEndpoints.STAFF.values()) if (s.userId.equals(userId)) return s.name;
        return null;
    }

    static AuthEndpoints.Staff staff(String userId) {
        for (AuthEndpoints.Staff s : AuthEndpoints.STAFF.values()) if (s.userId.equals(userId)) return s;
        return null;
    }

    /** Adds a step to the order's history (shown in the step tab and used for send-back nodes). */
    static void note(Order o, String title, String creatorUid, String content, String receiverUid, String receiverName) {
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("id", "hi" + (++historySeq));
        h.put("orderId", o.id);
        h.put("tenantId", o.tenantId);
        h.put("nodeId", "node-" + o.state);
        h.put("title", title);
        h.put("subtitle", "");
        h.put("content", content);
        h.put("contentExt", "");
        h.put("createTime", String.valueOf(System.currentTimeMillis()));
        h.put("creatorUid", creatorUid == null ? "" : creatorUid);
        h.put("creatorName", creatorUid == null ? "" : String.valueOf(staffName(creatorUid)));
        h.put("type", String.valueOf(o.state));
        h.put("receiverUid", receiverUid);
        h.put("receiverName", receiverName);
        h.put("form", false);
        h.put("workOrderCustomFields", null);
        o.history.add(h);
    }

    // ---- which orders a caller sees, under which tab, with which buttons ----

    static boolean toDo(Order o, String uid) {
        if (uid.equals(o.forwardTo)) return true;
        if ((o.state == TO_EXECUTE || o.state == TO_FINISH) && uid.equals(o.handlerUid)) return true;
        if (OrderOpsEndpoints.crmAudit(o, uid) != null) return true;
        return o.state == TO_CHECK && uid.equals(o.checkerUid);
    }

    static boolean grabbable(Order o) { return o.state == TO_RESPONSE && !o.hang; }

    static boolean handled(Order o, String uid) { return o.handledBy.contains(uid) && !toDo(o, uid); }

    static boolean mine(Order o, String uid) { return uid.equals(o.creatorUid); }

    /** Whether the order is listed under the workbench tab ("1" grab, "2" to handle, "3" handled, "5"/"6" my reports ongoing/finished, "7" all). */
    static boolean inTab(Order o, String tab, String uid) {
        switch (tab == null ? "7" : tab) {
            case "1": return grabbable(o);
            case "2": return toDo(o, uid);
            case "3": return handled(o, uid);
            case "5": return mine(o, uid) && o.state < END;
            case "6": return mine(o, uid) && o.state >= END;
            default: return grabbable(o) || toDo(o, uid) || handled(o, uid) || mine(o, uid);
        }
    }

    /** The buttons (CrmOrderBtn names) the caller gets on this order in its current state. */
    public static List<String> buttons(Order o, String uid) {
        List<String> b = new ArrayList<>();
        if (uid.equals(o.forwardTo)) {
            b.add("btn_forward_cancel_ok");
            b.add("btn_forward_cancel_no");
            return b;
        }
        boolean handler = uid.equals(o.handlerUid);
        switch (o.state) {
            case TO_RESPONSE:
                if (!o.hang) { b.add("btn_grad"); b.add("btn_assign"); }
                break;
            case TO_EXECUTE:
            case TO_FINISH:
                if (handler && uid.equals(o.forwardFrom)) { b.add("btn_forward_cancel"); break; }
                if (handler && o.hang) { b.add("btn_canal_hang"); break; }
                if (handler) {
                    b.add(o.state == TO_EXECUTE ? "btn_execute" : "btn_finish");
                    if (o.state == TO_EXECUTE && upgradeable(o)) b.add("btn_upgrade");
                    b.add("btn_forward");
                    b.add("btn_hang");
                    b.add("btn_reply");
                    b.add(OrderOpsEndpoints.pending(o) == null ? "btn_close" : "btn_close_audit_cancel");
                    b.add("btn_materials");
                }
                break;
            case TO_CHECK:
                if (uid.equals(o.checkerUid)) b.add("btn_check");
                break;
            default:
                break;
        }
        String audit = OrderOpsEndpoints.crmAudit(o, uid);
        if (audit != null) b.add(audit);
        if (mine(o, uid) && o.state < END && !handler && !b.contains("btn_urging")) b.add("btn_urging");
        return b;
    }

    static boolean upgradeable(Order o) {
        Node t = findType(o.orderDetailTypeId);
        return t != null && t.upgrade;
    }

    static Node findType(String id) {
        if (id == null) return null;
        for (Node n : ORDER_TYPES) {
            if (n.id.equals(id)) return n;
            for (Node c : n.children) if (c.id.equals(id)) return c;
        }
        return null;
    }

    static String typeName(String id) {
        Node n = findType(id);
        return n == null ? "" : n.name;
    }

    /** Whether the order passes the workbench filter the request carries: projects, departments, states, order types, code, memo, address. */
    static boolean filtered(Order o, StubServer.Call c) {
        List<String> communities = strings(array(c, "communityIds")), states = strings(array(c, "states")), types = strings(array(c, "orderTypeIds"));
        List<String> departments = strings(array(c, "departmentIds"));
        String code = c.str("code"), memo = c.str("memo"), address = c.str("informAddress");
        if (!communities.isEmpty() && !communities.contains(o.communityId)) return false;
        if (!departments.isEmpty() && !OrderOpsEndpoints.projectsOf(o.tenantId, departments).contains(o.communityId)) return false;
        if (!states.isEmpty() && !states.contains(String.valueOf(o.state))) return false;
        if (!types.isEmpty() && !types.contains(o.orderTypeId)) return false;
        if (code != null && !code.isEmpty() && !o.code.contains(code)) return false;
        if (memo != null && !memo.isEmpty() && !o.memo.contains(memo)) return false;
        return address == null || address.isEmpty() || o.informAddress != null && o.informAddress.contains(address);
    }

    static Order order(StubServer.Call c, AuthEndpoints.Staff me, String key) {
        Order o = ORDERS.get(c.str(key));
        if (o == null || !o.tenantId.equals(me.tenantId)) throw new StubServer.Refused("MA0404", "no such work order");
        return o;
    }

    static String s(Object v) { return v == null ? "" : String.valueOf(v); }

    static String ms(long t) { return t == 0 ? "0" : String.valueOf(t); }

    /** A list row (RecordsBean) of the order, as the caller sees it. */
    static Map<String, Object> record(Order o, String uid) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", o.id);
        r.put("code", o.code);
        r.put("currentNodeId", "node-" + o.state);
        r.put("defineId", "def-" + o.orderTypeId);
        r.put("equipmentClsName", s(o.equipmentClsName));
        r.put("equipmentClsId", s(o.equipmentClsId));
        r.put("equipmentId", s(o.equipmentId));
        r.put("equipmentName", s(o.equipmentName));
        r.put("appointmentTime", o.appointmentTime == null ? "0" : String.valueOf(o.appointmentTime));
        r.put("informAddress", s(o.informAddress));
        r.put("informAreaType", o.informAreaType);
        r.put("informCommunityId", o.communityId);
        r.put("informCommunityName", PLACES.get(o.communityId).name);
        r.put("informTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(o.informTime)));
        // the type's name, as the app shows it and compares it ("业主报事": reported by an owner)
        r.put("informType", o.informType == 0 ? "业主报事" : "自查报事");
        r.put("informPhone", o.informPhone);
        r.put("informUserName", s(o.informUserName));
        r.put("informUserVip", null);
        r.put("isCloseConfig", true);
        r.put("isHang", o.hang);
        r.put("isHangConfig", true);
        r.put("isContinueUpgrade", upgradeable(o));
        r.put("isUpgradeConfig", upgradeable(o));
        r.put("isShowNextHandler", false);
        r.put("maxStep", "5");
        r.put("memo", s(o.memo));
        r.put("orderDetailTypeId", s(o.orderDetailTypeId));
        r.put("orderDetailTypeName", typeName(o.orderDetailTypeId));
        r.put("orderTypeId", o.orderTypeId);
        r.put("orderTypeName", typeName(o.orderTypeId));
        r.put("planCheckTime", "0");
        r.put("planFinishTime", "0");
        r.put("planResponseTime", "0");
        r.put("finishTime", ms(o.finishTime));
        r.put("checkTime", ms(o.checkTime));
        r.put("responseTime", ms(o.responseTime));
        r.put("returnType", "0");
        r.put("charge", o.charge);
        r.put("finishLabelId", o.finishLabelId);
        r.put("finishLabelName", o.finishLabelName);
        r.put("state", o.state);
        r.put("step", String.valueOf(o.history.size()));
        r.put("source", s(o.source));
        r.put("tbnList", buttons(o, uid));
        r.put("urgingTimes", String.valueOf(o.urgingTimes));
        r.put("hangLongTime", o.hangLongTime);
        r.put("hangTime", o.hangTime);
        r.put("isReturnPool", 1);
        return r;
    }

    /** The detail (CrmOrderDetailBean) of the order, as the caller sees it. */
    static Map<String, Object> detail(Order o, String uid) {
        Map<String, Object> d = record(o, uid);
        d.put("checkOverTime", "0");
        d.put("closeAttachFileBOList", new ArrayList<>());
        d.put("closeLabel", o.closeLabel);
        d.put("closeMemo", s(o.closeMemo));
        d.put("createAttachFileBOList", new ArrayList<>());
        d.put("creatorName", s(o.creatorName));
        d.put("downOrderCodes", "");
        d.put("downOrderIds", "");
        d.put("evaluateOrderCode", "");
        d.put("evaluateOrderId", "");
        d.put("finishOverTime", "0");
        d.put("informAreaType", String.valueOf(o.informAreaType));
        d.put("informSpaceCode", s(o.informSpaceCode));
        d.put("informSpaceId", s(o.informSpaceId));
        d.put("informUserId", s(o.informUserId));
        d.put("checkOver", o.state >= END ? 1 : 0);
        d.put("isFinishOver", false);
        d.put("isResponseOver", false);
        d.put("modifiedTime", String.valueOf(System.currentTimeMillis()));
        d.put("modifiedUid", s(o.handlerUid));
        d.put("responseOverTime", "0");
        d.put("saturnOrderCode", "");
        d.put("saturnOrderId", "");
        d.put("sourceName", s(o.sourceName));
        d.put("upOrderCodes", "");
        d.put("upOrderIds", "");
        d.put("version", "1");
        d.put("workOrderChargeDetails", o.bill == null ? new ArrayList<>() : o.bill.get("workOrderChargeDetails"));
        d.put("workOrderCustomFieldBOS", o.customFields);
        d.put("workOrderCollaborators", o.collaborators);
        d.put("workTime", "0");
        d.put("payStatus", o.bill == null ? null : o.bill.get("payStatus"));
        return d;
    }

    static Map<String, Object> person(AuthEndpoints.Staff st) {
        int pending = 0;
        for (Order o : ORDERS.values()) if (o.tenantId.equals(st.tenantId) && toDo(o, st.userId)) pending++;
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("personId", st.userId);
        p.put("personName", st.name);
        p.put("skillGroupId", "sg1");
        p.put("roleId", "r1");
        p.put("allLetter", st.name.replace(" ", "").toUpperCase());
        p.put("firstLetter", st.name.substring(0, 1).toUpperCase());
        p.put("pendingCount", String.valueOf(pending));
        p.put("select", false);
        return p;
    }

    static List<Map<String, Object>> people(String tenantId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (AuthEndpoints.Staff st : AuthEndpoints.STAFF.values()) if (st.tenantId.equals(tenantId)) out.add(person(st));
        return out;
    }

    static Map<String, Object> typeBean(Node n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", n.id);
        m.put("parentId", n.parentId);
        m.put("rootId", "0".equals(n.parentId) ? n.id : n.parentId);
        m.put("weight", "1");
        m.put("name", n.name);
        m.put("state", true);
        m.put("type", "1");
        m.put("upgrade", n.upgrade);
        List<Object> kids = new ArrayList<>();
        for (Node c : n.children) kids.add(typeBean(c));
        m.put("children", kids.isEmpty() ? null : kids);
        m.put("select", false);
        m.put("isReturnPool", 1);
        return m;
    }

    static Map<String, Object> equipmentBean(Node n) {
        Map<String, Object> m = new LinkedHashMap<>();
        boolean cls = n.children.size() > 0;
        m.put("equipmentClsId", cls ? n.id : n.parentId);
        m.put("equipmentClsName", cls ? n.name : null);
        m.put("id", n.id);
        m.put("parentId", n.parentId);
        m.put("spaceId", null);
        m.put("spaceName", null);
        m.put("treeNodeId", n.id);
        m.put("treeNodeName", n.name);
        m.put("treeNodeType", cls ? "1" : "2");
        List<Object> kids = new ArrayList<>();
        for (Node c : n.children) kids.add(equipmentBean(c));
        m.put("children", kids.isEmpty() ? null : kids);
        m.put("showOnOffline", false);
        return m;
    }

    static Map<String, Object> field(String id, int operateType, String title, int required) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", id);
        f.put("isRequired", required);
        f.put("operateType", operateType);
        f.put("optionContent", "");
        f.put("orderNum", 0);
        f.put("title", title);
        f.put("type", operateType);
        f.put("componentId", id);
        f.put("formId", "form-" + id);
        Map<String, Object> opt = new LinkedHashMap<>();
        opt.put("textCountLimit", 200);
        opt.put("imgCountLimit", 3);
        opt.put("imgMode", 0);
        opt.put("positionMode", 0);
        opt.put("choiceItemList", operateType == 2 || operateType == 3 ? List.of("Yes", "No") : null);
        opt.put("feeItemList", null);
        opt.put("payWay", null);
        f.put("optionContentDTO", opt);
        return f;
    }

    /** The form to fill: for a new report (no order) by order type, else the one of the order's current step. */
    static List<Map<String, Object>> form(Order o, String typeId) {
        List<Map<String, Object>> f = new ArrayList<>();
        if (o == null) {
            f.add(field("fc-location", 5, "Location", 1));
            f.add(field("fc-appointment", 7, "Appointment", 0));
            f.add(field("fc-handler", 8, "Handler", 0));
            f.add(field("fc-photos", 4, "Photos", 0));
            if (typeId != null && typeId.startsWith("ot1")) f.add(field("fc-equipment", 6, "Equipment", 0));
        } else if (o.state == TO_EXECUTE || o.state == TO_RESPONSE) {
            f.add(field("fe-plan", 1, "Handling plan", 1));
        } else if (o.state == TO_FINISH) {
            f.add(field("ff-result", 1, "Result", 1));
            f.add(field("ff-photos", 4, "Photos", 0));
            f.add(field("ff-collaborators", 9, "Collaborators", 0));
            f.add(field("ff-charges", 10, "Charges", 0));
            f.add(field("ff-signature", 13, "Customer signature", 0));
        } else if (o.state == TO_CHECK) {
            f.add(field("fk-note", 1, "Acceptance note", 0));
        }
        return f;
    }

    static JsonArray array(StubServer.Call c, String key) {
        JsonElement e = c.json().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) if (e != null && !e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    static void keepFields(Order o, StubServer.Call c) {
        JsonArray fields = array(c, "workOrderCustomFieldBOS");
        for (JsonElement e : fields) o.customFields.add(StubServer.GSON.fromJson(e, Object.class));
    }

    static Map<String, Object> houseBean(Place h) {
        Place unit = up(h, "unit"), building = up(h, "building"), community = up(h, "community");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("alias", h.name);
        r.put("buildArea", "89");
        r.put("buildingId", building.id);
        r.put("buildingName", building.name);
        r.put("buildingNo", building.code);
        r.put("communityDTO", null);
        r.put("communityGroupId", "g1");
        r.put("communityGroupNo", "G1");
        r.put("communityId", community.id);
        r.put("communityName", community.name);
        r.put("communityNo", community.code);
        r.put("floorId", h.floorId);
        r.put("floorName", h.floorName);
        r.put("floorNo", h.floorId);
        r.put("floorSort", 1);
        r.put("houseCode", h.code);
        r.put("houseId", h.id);
        r.put("houseNo", h.name);
        r.put("name", h.name);
        r.put("occupantDetailRespDTOS", occupants(h));
        r.put("qrCodeUrl", "");
        r.put("remark", "");
        r.put("unitId", unit.id);
        r.put("unitName", unit.name);
        r.put("unitNo", unit.code);
        r.put("select", false);
        r.put("showEmpty", false);
        return r;
    }

    static List<Object> occupants(Place h) {
        List<Object> out = new ArrayList<>();
        if (h.occupantId == null) return out;
        Map<String, Object> oc = new LinkedHashMap<>();
        oc.put("buildingId", up(h, "building").id);
        oc.put("expirationDateEnd", null);
        oc.put("expirationDateStart", null);
        oc.put("floorId", h.floorId);
        oc.put("houseId", h.id);
        oc.put("id", h.occupantId);
        oc.put("occupantId", h.occupantId);
        oc.put("personId", h.occupantId);
        oc.put("phone", h.occupantPhone);
        oc.put("propertyName", h.occupantName);
        oc.put("remark", "");
        oc.put("secondPhone", null);
        oc.put("unitId", h.parentId);
        oc.put("select", false);
        out.add(oc);
        return out;
    }

    static Map<String, Object> publicBean(Place p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("parentId", "community".equals(PLACES.get(p.parentId).kind) ? "0" : p.parentId);
        m.put("treeNodeId", p.id);
        m.put("treeNodeName", p.name);
        List<Object> kids = new ArrayList<>();
        for (Place c : PLACES.values()) if (p.id.equals(c.parentId)) kids.add(publicBean(c));
        m.put("children", kids.isEmpty() ? null : kids);
        m.put("select", false);
        m.put("showEmpty", false);
        return m;
    }

    static void register(StubServer s) {
        // the CRM's entries on the apps menu of tenant t01 besides the workbench (MainEndpoints' "Work orders", m02)
        MainEndpoints.menu("t01", "m51", "My reports", "1", MainEndpoints.route("/cmModule/create/orderlist"), 51);
        MainEndpoints.menu("t01", "m52", "Report an issue", "1", MainEndpoints.route("/crm/CrmReportCreateActivity"), 52);
        // ---- workbench ----
        s.post(MA + "/workorder/workbench", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            JsonObject b = c.json();
            String tab = c.str("tab");
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Order> all = new ArrayList<>(ORDERS.values());
            java.util.Collections.reverse(all);   // newest first
            for (Order o : all) {
                if (!o.tenantId.equals(me.tenantId) || !inTab(o, tab, me.userId) || !filtered(o, c)) continue;
                rows.add(record(o, me.userId));
            }
            int current = b.has("current") ? b.get("current").getAsInt() : 1;
            int size = b.has("size") ? b.get("size").getAsInt() : 10;
            int from = Math.min((current - 1) * size, rows.size()), to = Math.min(from + size, rows.size());
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("current", current);
            page.put("size", size);
            page.put("total", rows.size());
            page.put("records", rows.subList(from, to));
            return page;
        });
        s.post(MA + "/workorder/workbenchCount", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            int all = 0, todo = 0, grab = 0;
            for (Order o : ORDERS.values()) {
                if (!o.tenantId.equals(me.tenantId) || !filtered(o, c)) continue;
                if (inTab(o, "7", me.userId)) all++;
                if (inTab(o, "2", me.userId)) todo++;
                if (inTab(o, "1", me.userId)) grab++;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("allCount", String.valueOf(all));
            d.put("agencyCount", String.valueOf(todo));
            d.put("gradCount", String.valueOf(grab));
            return d;
        });
        s.get(MA + "/workorder/detail", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            return detail(order(c, me, "id"), me.userId);
        });
        s.get(MA + "/workorder/getWorkHistory", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            List<Map<String, Object>> h = new ArrayList<>(order(c, me, "id").history);
            java.util.Collections.reverse(h);
            return h;
        });
        s.get(MA + "/workorder/getMaterial", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("audit", false);
            d.put("materiels", OrderOpsEndpoints.materialDetails(order(c, me, "id")));
            return d;
        });
        s.get(MA + "/workorder/getReturnNode", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "id");
            List<Map<String, Object>> nodes = new ArrayList<>();
            String[][] steps = {{"1", "Execute"}, {"2", "Finish"}};
            for (String[] st : steps) {
                if (Integer.parseInt(st[0]) >= o.state) continue;
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("content", "");
                n.put("contentExt", "");
                n.put("createTime", String.valueOf(o.informTime));
                n.put("creatorName", s(o.handlerName));
                n.put("creatorUid", s(o.handlerUid));
                n.put("id", o.id + "-n" + st[0]);
                n.put("nodeId", "node-" + st[0]);
                n.put("nodeName", st[1]);
                n.put("receiverName", o.handlerName);
                n.put("receiverUid", o.handlerUid);
                n.put("orderId", o.id);
                n.put("result", st[0]);
                n.put("tenantId", o.tenantId);
                n.put("title", st[1]);
                n.put("type", st[0]);
                n.put("returnMemo", "");
                n.put("check", false);
                nodes.add(n);
            }
            return nodes;
        });

        // ---- grab, assign, execute, upgrade, finish, accept ----
        s.post(MA + "/workorder/setResponseUser", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            if (o.state != TO_RESPONSE && o.state != TO_EXECUTE) throw new StubServer.Refused("MA0409", "the order is no longer open for taking");
            AuthEndpoints.Staff to = staff(c.str("responseUserId"));
            if (to == null || !to.tenantId.equals(me.tenantId)) throw new StubServer.Refused("MA0400", "unknown handler");
            o.handlerUid = to.userId;
            o.handlerName = to.name;
            o.state = TO_EXECUTE;
            o.responseTime = System.currentTimeMillis();
            note(o, to.userId.equals(me.userId) ? "Grab" : "Assign", me.userId, "Handler: " + to.name, to.userId, to.name);
            return "";
        });
        s.post(MA + "/workorder/execute", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            if (o.state != TO_EXECUTE || !me.userId.equals(o.handlerUid) || o.hang) throw new StubServer.Refused("MA0409", "the order can't be executed now");
            keepFields(o, c);
            String detailType = c.str("orderDetailTypeId");
            if (detailType != null && !detailType.isEmpty()) o.orderDetailTypeId = detailType;
            String next = c.str("nextHandlerUid");
            if (next != null && !next.isEmpty() && staff(next) != null) { o.handlerUid = next; o.handlerName = staffName(next); }
            o.handledBy.add(me.userId);
            o.state = TO_FINISH;
            note(o, "Execute", me.userId, "Executed", o.handlerUid, o.handlerName);
            return "";
        });
        s.post(MA + "/workorder/upgrade", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            if (o.state != TO_EXECUTE || !me.userId.equals(o.handlerUid)) throw new StubServer.Refused("MA0409", "the order can't be upgraded now");
            if (!upgradeable(o)) throw new StubServer.Refused("MA0409", "this order type has no upgrade");
            AuthEndpoints.Staff to = staff(c.str("upgradeUid"));
            if (to == null) throw new StubServer.Refused("MA0400", "choose who to upgrade to");
            keepFields(o, c);
            o.handledBy.add(me.userId);
            o.handlerUid = to.userId;
            o.handlerName = to.name;
            note(o, "Upgrade", me.userId, "Upgraded to " + to.name, to.userId, to.name);
            return "";
        });
        s.post(MA + "/workorder/finish", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            if (o.state != TO_FINISH || !me.userId.equals(o.handlerUid) || o.hang) throw new StubServer.Refused("MA0409", "the order can't be finished now");
            String label = c.str("label");
            if (label == null || label.isEmpty()) throw new StubServer.Refused("MA0400", "choose a finish label");
            keepFields(o, c);
            for (JsonElement e : array(c, "collaboratorBOS")) o.collaborators.add(StubServer.GSON.fromJson(e, Object.class));
            o.finishLabelId = label;
            o.finishLabelName = c.str("labelName");
            if (c.str("equipmentId") != null) { o.equipmentId = c.str("equipmentId"); o.equipmentName = c.str("equipmentName"); }
            o.finishTime = System.currentTimeMillis();
            o.handledBy.add(me.userId);
            o.state = TO_CHECK;
            note(o, "Finish", me.userId, "Finished: " + s(o.finishLabelName), o.checkerUid, staffName(o.checkerUid));
            return "";
        });
        s.post(MA + "/workorder/check", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            if (o.state != TO_CHECK || !me.userId.equals(o.checkerUid)) throw new StubServer.Refused("MA0409", "the order can't be accepted now");
            keepFields(o, c);
            o.checkLabelId = c.str("label");
            String result = c.str("result");
            o.handledBy.add(me.userId);
            if ("8".equals(result)) {
                o.state = END;
                o.checkTime = System.currentTimeMillis();
                note(o, "Accept", me.userId, "Accepted", null, null);
            } else {
                int back = result == null ? TO_FINISH : Integer.parseInt(result);
                if (back != TO_EXECUTE && back != TO_FINISH) throw new StubServer.Refused("MA0400", "unknown step to send back to");
                String to = c.str("receiverUid");
                if (to != null && staff(to) != null) { o.handlerUid = to; o.handlerName = staffName(to); }
                o.state = back;
                note(o, "Send back", me.userId, "Sent back", o.handlerUid, o.handlerName);
            }
            return "";
        });

        // ---- forward, hold, close, cancel, urge, reply ----
        s.post(MA + "/workorder/forward", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            if ((o.state != TO_EXECUTE && o.state != TO_FINISH) || !me.userId.equals(o.handlerUid)) throw new StubServer.Refused("MA0409", "the order can't be forwarded now");
            String typeId = c.str("orderTypeId"), detailId = c.str("orderDetailTypeId");
            if (typeId != null && !typeId.isEmpty()) o.orderTypeId = typeId;
            if (detailId != null && !detailId.isEmpty()) o.orderDetailTypeId = detailId;
            String to = c.str("handlerUid");
            if ("1".equals(c.str("label")) && to != null && !to.isEmpty()) {
                if (staff(to) == null) throw new StubServer.Refused("MA0400", "unknown handler");
                o.forwardTo = to;
                o.forwardToName = staffName(to);
                o.forwardFrom = me.userId;
                note(o, "Forward", me.userId, "Forwarded to " + o.forwardToName + ": " + s(c.str("memo")), to, o.forwardToName);
            } else {
                o.handledBy.add(me.userId);
                o.handlerUid = null;
                o.handlerName = null;
                o.state = TO_RESPONSE;
                note(o, "Return to pool", me.userId, s(c.str("memo")), null, null);
            }
            return "";
        });
        s.post(MA + "/workorder/forwardAccept", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            if (!me.userId.equals(o.forwardTo)) throw new StubServer.Refused("MA0409", "nothing to accept");
            if ("1".equals(c.str("result"))) {
                o.handledBy.add(o.handlerUid);
                o.handlerUid = o.forwardTo;
                o.handlerName = o.forwardToName;
                note(o, "Forward accepted", me.userId, "Accepted", me.userId, me.name);
            } else {
                note(o, "Forward refused", me.userId, "Refused", o.forwardFrom, staffName(o.forwardFrom));
            }
            o.forwardTo = o.forwardToName = o.forwardFrom = null;
            return "";
        });
        s.post(MA + "/workorder/cancel", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            if (OrderOpsEndpoints.withdraw(o, me)) {
                note(o, "Withdraw", me.userId, "Application withdrawn", null, null);
                return "";
            }
            if (!me.userId.equals(o.forwardFrom)) throw new StubServer.Refused("MA0409", "nothing to withdraw");
            o.forwardTo = o.forwardToName = o.forwardFrom = null;
            note(o, "Withdraw", me.userId, "Forward withdrawn", null, null);
            return "";
        });
        s.post(MA + "/workorder/applyHang", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            if ((o.state != TO_EXECUTE && o.state != TO_FINISH) || !me.userId.equals(o.handlerUid) || o.hang) throw new StubServer.Refused("MA0409", "the order can't be put on hold now");
            JsonElement longTime = c.json().get("longTime");
            if (longTime == null || longTime.isJsonNull() || longTime.getAsLong() <= 0) throw new StubServer.Refused("MA0400", "how long to hold?");
            o.hang = true;
            o.hangTime = System.currentTimeMillis();
            o.hangLongTime = longTime.getAsLong();
            OrderOpsEndpoints.appliedHang(o, me, c);
            note(o, "Hold", me.userId, s(c.str("memo")), null, null);
            return "";
        });
        s.post(MA + "/workorder/hang", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            if (!me.userId.equals(o.handlerUid)) throw new StubServer.Refused("MA0409", "not your order");
            boolean hang = Boolean.parseBoolean(c.str("hang"));
            o.hang = hang;
            if (!hang) { o.hangTime = null; o.hangLongTime = null; }
            note(o, hang ? "Hold" : "Resume", me.userId, "", null, null);
            return "";
        });
        s.post(MA + "/workorder/close", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            if (o.state >= END || !(me.userId.equals(o.handlerUid) || me.userId.equals(o.creatorUid))) throw new StubServer.Refused("MA0409", "the order can't be closed now");
            String memo = c.str("memo");
            if (memo == null || memo.isEmpty()) throw new StubServer.Refused("MA0400", "a reason is required");
            o.closeMemo = memo;
            JsonElement label = c.json().get("closeLabel");
            o.closeLabel = label == null || label.isJsonNull() ? 0 : label.getAsInt();
            if (o.handlerUid != null) o.handledBy.add(o.handlerUid);
            o.state = END_CLOSE;
            o.hang = false;
            note(o, "Close", me.userId, memo, null, null);
            return "";
        });
        s.post(MA + "/workorder/urging", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            if (o.state >= END) throw new StubServer.Refused("MA0409", "the order is already finished");
            o.urgingTimes++;
            note(o, "Reminder", me.userId, "Reminder " + o.urgingTimes, o.handlerUid, o.handlerName);
            return "";
        });
        s.post(MA + "/workorder/replay", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            String memo = c.str("memo");
            if (memo == null || memo.isEmpty()) throw new StubServer.Refused("MA0400", "the reply is empty");
            note(o, "Reply", me.userId, memo, o.informUserId, o.informUserName);
            return "";
        });
        s.post(MA + "/workorder/updateOrderTypeDetail", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            if (findType(c.str("orderDetailTypeId")) == null) throw new StubServer.Refused("MA0400", "unknown order type");
            o.orderDetailTypeId = c.str("orderDetailTypeId");
            return "";
        });

        // ---- create ----
        s.post(MA + "/workorder/create", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Place community = PLACES.get(c.str("informCommunityId"));
            if (community == null || !"community".equals(community.kind)) throw new StubServer.Refused("MA0400", "choose a project");
            String typeId = c.str("orderTypeId"), detailId = c.str("orderDetailTypeId");
            if (findType(typeId) == null && findType(detailId) == null) throw new StubServer.Refused("MA0400", "choose an order type");
            Order o = new Order();
            o.id = "o" + (++orderSeq);
            o.code = String.format("CRM-%04d", orderSeq);
            o.tenantId = me.tenantId;
            o.communityId = community.id;
            o.orderTypeId = typeId == null || typeId.isEmpty() ? findType(detailId).parentId : typeId;
            o.orderDetailTypeId = detailId == null ? "" : detailId;
            o.memo = s(c.str("memo"));
            o.source = c.str("source") == null ? "S007" : c.str("source");
            o.sourceName = c.str("sourceName") == null ? "Self-check" : c.str("sourceName");
            o.informUserId = c.str("informUserId") == null ? me.userId : c.str("informUserId");
            o.informUserName = c.str("informUserName") == null ? me.name : c.str("informUserName");
            o.informPhone = c.str("informPhone") == null ? me.phone : c.str("informPhone");
            o.informAddress = c.str("informAddress");
            o.informSpaceId = c.str("informSpaceId");
            o.informSpaceCode = c.str("informSpaceCode");
            JsonElement area = c.json().get("informAreaType");
            o.informAreaType = area == null || area.isJsonNull() ? 0 : area.getAsInt();
            JsonElement type = c.json().get("informType");
            o.informType = type == null || type.isJsonNull() ? 0 : type.getAsInt();
            JsonElement appointment = c.json().get("appointmentTime");
            o.appointmentTime = appointment == null || appointment.isJsonNull() ? null : appointment.getAsLong();
            o.equipmentId = c.str("equipmentId");
            o.equipmentName = c.str("equipmentName");
            o.creatorUid = me.userId;
            o.creatorName = me.name;
            o.checkerUid = me.userId;
            o.informTime = System.currentTimeMillis();
            keepFields(o, c);
            ORDERS.put(o.id, o);
            note(o, "Report", me.userId, "Reported: " + o.memo, null, null);
            AuthEndpoints.Staff to = staff(c.str("responseUserId"));
            if (to != null && to.tenantId.equals(me.tenantId)) {
                o.handlerUid = to.userId;
                o.handlerName = to.name;
                o.state = TO_EXECUTE;
                note(o, "Assign", me.userId, "Assigned to " + to.name, to.userId, to.name);
            } else {
                o.state = TO_RESPONSE;
            }
            return o.id;
        });

        // ---- people ----
        s.get(MA + "/orderType/order/getHandlers", c -> people(AuthEndpoints.caller(c).tenantId));
        s.get(MA + "/common/getEmpLists", c -> people(AuthEndpoints.caller(c).tenantId));
        s.get(MA + "/common/getCollaborators", c -> people(AuthEndpoints.caller(c).tenantId));
        s.post(MA + "/identity/handler/{orderId}/{orderDetailTypeId}", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            order(c, me, "orderId");
            return people(me.tenantId);
        });
        s.post(MA + "/identity/forwardHandler", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : people(me.tenantId)) if (!p.get("personId").equals(o.handlerUid)) out.add(p);
            return out;
        });
        s.post(MA + "/identity/upgradeHandler", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : people(me.tenantId)) if (!p.get("personId").equals(o.handlerUid)) out.add(p);
            return out;
        });

        // ---- order types, labels, forms ----
        s.post(MA + "/orderType/order/tree", c -> {
            AuthEndpoints.caller(c);
            String parentId = c.str("parentId");
            List<Object> out = new ArrayList<>();
            Node parent = parentId == null || parentId.isEmpty() || "0".equals(parentId) ? null : findType(parentId);
            for (Node n : parent == null ? ORDER_TYPES : parent.children) out.add(typeBean(n));
            return out;
        });
        s.get(MA + "/orderType/firsts", c -> {
            AuthEndpoints.caller(c);
            List<Object> out = new ArrayList<>();
            for (Node n : ORDER_TYPES) {
                Map<String, Object> m = typeBean(n);
                m.put("children", null);
                out.add(m);
            }
            return out;
        });
        s.post(MA + "/orderLabel/order/treeLabel/{orderTypeId}", c -> {
            AuthEndpoints.caller(c);
            List<Object> out = new ArrayList<>();
            for (Node n : FINISH_LABELS.getOrDefault(c.str("orderTypeId"), FINISH_LABELS.get("*"))) out.add(typeBean(n));
            return out;
        });
        s.get(MA2 + "/orderType/form", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            String orderId = c.query.get("orderId");
            Order o = orderId == null || orderId.isEmpty() ? null : order(c, me, "orderId");
            return form(o, c.query.get("orderTypeId"));
        });

        // ---- fees ----
        s.get(MA + "/charge/getFeeItem", c -> {
            AuthEndpoints.caller(c);
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, String[]> f : FEE_ITEMS.entrySet()) out.add(chargeItem(f.getKey(), f.getValue()[0], f.getValue()[1], ""));
            return out;
        });
        s.post(MA + "/charge/billCreate", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "orderId");
            if (o.bill != null) throw new StubServer.Refused("MA0409", "the bill was already created");
            List<Object> items = new ArrayList<>();
            for (JsonElement e : array(c, "workOrderChargeDetailsBOS")) items.add(StubServer.GSON.fromJson(e, Object.class));
            if (items.isEmpty()) throw new StubServer.Refused("MA0400", "add a charge item");
            Map<String, Object> bill = new LinkedHashMap<>();
            bill.put("id", "bill-" + o.id);
            bill.put("qrCode", "data:image/png;base64,iVBORw0KGgo=");
            bill.put("billAmount", c.json().get("payAmount").getAsDouble());
            bill.put("payAmount", 0.0);
            bill.put("payStatus", "2".equals(c.str("payType")) ? 2 : 0);
            bill.put("charge", true);
            bill.put("pay", false);
            bill.put("workOrderChargeDetails", items);
            o.bill = bill;
            o.charge = true;
            return "";
        });
        s.get(MA + "/workorder/chargeDetail", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            Order o = order(c, me, "id");
            if (o.bill != null) return o.bill;
            Map<String, Object> none = new LinkedHashMap<>();
            none.put("id", "");
            none.put("qrCode", "");
            none.put("billAmount", 0.0);
            none.put("payAmount", 0.0);
            none.put("payStatus", null);
            none.put("charge", false);
            none.put("pay", false);
            none.put("workOrderChargeDetails", new ArrayList<>());
            return none;
        });

        // ---- places and equipment ----
        s.get(MA + "/common/communityList", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            List<Object> out = new ArrayList<>();
            for (Place p : PLACES.values()) {
                if (!"community".equals(p.kind) || !p.tenantId.equals(me.tenantId)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("address", p.name + " Road 1");
                m.put("communityId", p.id);
                m.put("firstPinyin", p.name.substring(0, 1).toUpperCase());
                m.put("name", p.name);
                m.put("pinyinName", p.name.toLowerCase().replace(" ", ""));
                m.put("select", false);
                m.put("showEmpty", false);
                out.add(m);
            }
            return out;
        });
        s.get(MA + "/common/buildingList", c -> {
            AuthEndpoints.caller(c);
            List<Object> out = new ArrayList<>();
            for (Place p : PLACES.values()) {
                if (!"building".equals(p.kind) || !p.parentId.equals(c.str("communityId"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("alias", p.code);
                m.put("buildingId", p.id);
                m.put("communityGroupId", "g1");
                m.put("communityId", p.parentId);
                m.put("name", p.name);
                m.put("pinyinName", p.name.toLowerCase());
                m.put("qrCodeUrl", "");
                m.put("remark", "");
                m.put("shortPinyinName", p.code.toLowerCase());
                m.put("tenantId", p.tenantId);
                m.put("select", false);
                m.put("showEmpty", false);
                out.add(m);
            }
            return out;
        });
        s.get(MA + "/common/unitList", c -> {
            AuthEndpoints.caller(c);
            List<Object> out = new ArrayList<>();
            for (Place p : PLACES.values()) {
                if (!"unit".equals(p.kind) || !p.parentId.equals(c.str("buildingId"))) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("alias", p.code);
                m.put("buildingId", p.parentId);
                m.put("communityGroupId", "g1");
                m.put("communityId", up(p, "community").id);
                m.put("floorRespDTOList", null);
                m.put("name", p.name);
                m.put("pinyinName", p.name.toLowerCase());
                m.put("qrCodeUrl", "");
                m.put("remark", "");
                m.put("shortPinyinName", p.code);
                m.put("tenantId", p.tenantId);
                m.put("unitId", p.id);
                m.put("unitNo", p.code);
                m.put("select", false);
                m.put("showEmpty", false);
                out.add(m);
            }
            return out;
        });
        s.get(MA + "/common/houseList", c -> {
            AuthEndpoints.caller(c);
            List<Object> out = new ArrayList<>();
            for (Place p : PLACES.values()) if ("house".equals(p.kind) && p.parentId.equals(c.str("unitId"))) out.add(houseBean(p));
            return out;
        });
        s.get(MA + "/common/roomByCode", c -> {
            AuthEndpoints.caller(c);
            String communityId = c.str("communityId"), code = c.str("roomCode");
            List<Object> out = new ArrayList<>();
            for (Place p : PLACES.values()) {
                if (!"house".equals(p.kind) || code == null || !p.code.contains(code)) continue;
                Place community = up(p, "community");
                if (communityId != null && !communityId.isEmpty() && !community.id.equals(communityId)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("memo", address(p));
                m.put("roomId", p.id);
                m.put("roomCode", p.code);
                m.put("communityId", community.id);
                m.put("communityName", community.name);
                m.put("occupantDetailRespDTOS", occupants(p));
                m.put("select", false);
                m.put("showEmpty", false);
                out.add(m);
            }
            return out;
        });
        s.post(MA + "/common/publicAreaTree", c -> {
            AuthEndpoints.caller(c);
            String communityId = c.str("communityId"), name = c.str("spaceName");
            List<Object> out = new ArrayList<>();
            for (Place p : PLACES.values()) {
                if (!"public".equals(p.kind) || !p.parentId.equals(communityId)) continue;
                if (name != null && !name.isEmpty() && !p.name.contains(name)) continue;
                out.add(publicBean(p));
            }
            return out;
        });
        s.get(MA + "/common/publicByCode", c -> {
            AuthEndpoints.caller(c);
            String communityId = c.str("communityId"), code = c.str("publicCode");
            List<Object> out = new ArrayList<>();
            for (Place p : PLACES.values()) {
                if (!"public".equals(p.kind) || code == null || !p.code.contains(code)) continue;
                Place community = up(p, "community");
                if (!community.id.equals(communityId)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("communityId", community.id);
                m.put("communityName", community.name);
                m.put("memo", community.name + " " + p.name);
                m.put("spaceCode", p.code);
                m.put("spaceId", p.id);
                m.put("select", false);
                m.put("showEmpty", false);
                out.add(m);
            }
            return out;
        });
        s.post(MA + "/common/equipmentTree/{communityId}", c -> {
            AuthEndpoints.caller(c);
            List<Object> out = new ArrayList<>();
            for (Node n : EQUIPMENT.getOrDefault(c.str("communityId"), List.of())) out.add(equipmentBean(n));
            return out;
        });
    }

    static Map<String, Object> chargeItem(String feeId, String name, String amount, String orderId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", amount);
        m.put("createTime", String.valueOf(System.currentTimeMillis()));
        m.put("creatorUid", "");
        m.put("id", "");
        m.put("creatorName", "");
        m.put("feeId", feeId);
        m.put("feeName", name);
        m.put("feeSystem", 1);
        m.put("orderId", orderId);
        m.put("tenantId", "t01");
        m.put("checked", false);
        return m;
    }
}

// Stand-in for the back end's QR-code service (housekeeper /qrcode, /community): seeded business types (the modules a
// code can open), code templates, communities with the sites and equipment a code can be bound to, and seeded QR codes.
// State lives here: binding an unbound code to a site or a piece of equipment makes it scan to its template's modules
// afterwards, and a bound code can't be bound again.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ScanEndpoints {
    static final String HK = "/qdp2-housekeeper/v1/api";

    /** Scan outcomes as the scan screen reads codeStatus: 0 opens the modules, 1 may be bound, 2 unknown, 3 not yours. */
    public static final int BOUND = 0, UNBOUND = 1, UNKNOWN = 2, NO_ACCESS = 3;

    /** A business type: the module a code can open, by app route (skipType 2) or web page (skipType 1). */
    static final class Business {
        final String id, name, description, menuId, menuName, androidRoute, skipRoute;
        final int skipType;
        Business(String id, String name, String description, String menuId, String menuName, int skipType, String androidRoute, String skipRoute) {
            this.id = id; this.name = name; this.description = description; this.menuId = menuId; this.menuName = menuName;
            this.skipType = skipType; this.androidRoute = androidRoute; this.skipRoute = skipRoute;
        }
    }

    /** A code template: what a code made from it is (a site code, type 1, or an equipment code, type 2) and opens. */
    static final class Template {
        final String code, name, qrCodeName, qrTypeName, systemName;
        final int templateType, qrType, validPeriodType, durationOfValidity;
        final List<String> businessIds;
        Template(String code, String name, String qrCodeName, int qrType, String qrTypeName, String systemName, int templateType,
                 int validPeriodType, int durationOfValidity, List<String> businessIds) {
            this.code = code; this.name = name; this.qrCodeName = qrCodeName; this.qrType = qrType; this.qrTypeName = qrTypeName;
            this.systemName = systemName; this.templateType = templateType; this.validPeriodType = validPeriodType;
            this.durationOfValidity = durationOfValidity; this.businessIds = businessIds;
        }
    }

    /** A site or piece of equipment of a community; a leaf (bindStatus 1) is what a code is bound to. */
    static final class Node {
        final String id, parentId, name, communityId, tenantId;
        final int templateType;
        Node(String id, String parentId, String name, String communityId, String tenantId, int templateType) {
            this.id = id; this.parentId = parentId; this.name = name; this.communityId = communityId; this.tenantId = tenantId;
            this.templateType = templateType;
        }
    }

    /** A QR code the system knows. */
    public static final class Code {
        public final String qrCode, tenantId;
        public String templateCode, communityId, nodeId;
        public boolean bound;
        Code(String qrCode, String tenantId) { this.qrCode = qrCode; this.tenantId = tenantId; }
    }

    static final Map<String, Business> BUSINESS = new LinkedHashMap<>();
    static final Map<String, Template> TEMPLATES = new LinkedHashMap<>();
    static final Map<String, String[]> COMMUNITIES = new LinkedHashMap<>();     // id -> name, pinyin, tenantId
    static final Map<String, Node> NODES = new LinkedHashMap<>();
    public static final Map<String, Code> CODES = new LinkedHashMap<>();

    static {
        seed();
    }

    /** Puts the seed data back, as at start. */
    public static synchronized void reset() {
        BUSINESS.clear(); TEMPLATES.clear(); COMMUNITIES.clear(); NODES.clear(); CODES.clear();
        seed();
    }

    static void seed() {
        // one business type for each module's scan list (skipType 2), and a web page (skipType 1); menuId is the module's menu item
        business("b1", "Facility maintenance", "Orders of this equipment", "m08", "设备巡检", 2, "/fmModule/scanOrderlist", "");
        business("b2", "Patrol point", "Patrol orders at this point", "m10", "点位巡检", 2, "/qmPointModule/scanOrderlist", "");
        business("b3", "Security patrol", "Security rounds at this point", "m15", "秩序巡更", 2, "/smModule/scanOrderlist", "");
        business("b4", "Visitor guide", "The visitor page of this place", "m06", "Visitor guide", 1, "", "http://h5.example/visitors");
        business("b5", "Equipment maintenance", "Upkeep orders of this elevator", "m09", "Equipment maintenance", 2, "/emModule/scanOrderlist", "");
        business("b6", "Fire equipment", "Checks of this fire equipment", "m14", "Fire equipment", 2, "/module_fire/FireScanOrderActivity", "");
        business("b7", "Meter reading", "The meters of this place", "m04", "Meter reading", 2, "/meterModule/scanOrderlist", "");

        template("TPL-EQ", "Equipment code", "Equipment QR code", 1, "Equipment", "Facility system", 2, 0, 0, List.of("b1"));
        template("TPL-PT", "Patrol point code", "Point QR code", 2, "Site", "Patrol system", 1, 1, 30, List.of("b2", "b3"));
        template("TPL-VG", "Visitor code", "Visitor QR code", 3, "Place", "Visitor system", 1, 3, 0, List.of("b4"));
        template("TPL-EL", "Elevator code", "Elevator QR code", 1, "Equipment", "Elevator system", 2, 0, 0, List.of("b5"));
        template("TPL-FE", "Fire equipment code", "Fire equipment QR code", 1, "Equipment", "Fire system", 2, 0, 0, List.of("b6"));
        template("TPL-MR", "Meter room code", "Meter room QR code", 2, "Site", "Meter system", 1, 0, 0, List.of("b7"));
        template("TPL-SC", "Security point code", "Security point QR code", 2, "Site", "Security system", 1, 1, 30, List.of("b3"));

        COMMUNITIES.put("c01", new String[]{"Sunrise Garden", "S", "t01"});
        COMMUNITIES.put("c02", new String[]{"Lakeside Court", "L", "t01"});
        COMMUNITIES.put("c09", new String[]{"River View", "R", "t02"});

        node("n1", null, "Pump room", "c01", 2);
        node("n11", "n1", "Water pump 1", "c01", 2);
        node("n12", "n1", "Water pump 2", "c01", 2);
        node("n2", null, "Elevator bank", "c01", 2);
        node("n21", "n2", "Elevator 1", "c01", 2);
        node("n3", null, "Building A", "c01", 1);
        node("n31", "n3", "Lobby", "c01", 1);
        node("n32", "n3", "Roof", "c01", 1);
        node("n4", null, "North gate", "c01", 1);
        node("n5", null, "Boiler room", "c02", 2);
        node("n51", "n5", "Boiler 1", "c02", 2);

        // the codes the seeded orders, patrol points and meters carry (PlanOrderEndpoints, ScEndpoints, FireEndpoints, MeterEndpoints)
        for (String qr : List.of("QR-EQ-0001", "QR-EQ-0002", "QR-EQ-0003", "QR-EQ-0004", "QR-EQ-0005", "QR-EQ-0006", "QR-EQ-0007", "QR-FA-0001"))
            bound(qr, "t01", "TPL-EQ", "c01", null);
        bound("QR-EQ-0901", "t02", "TPL-EQ", "c09", null);
        for (PlanOrderEndpoints.Order o : PlanOrderEndpoints.ORDERS.values())
            if ("S016".equals(o.sourceCode)) bound(o.qrCode, o.tenantId, "TPL-EL", o.communityId, null);
        for (String qr : List.of("QR-SP-0005", "QR-SP-0006", "QR-SP-0007", "QR-SP-0008", "QR-SP-0009", "QR-SP-0010", "QR-SP-0011"))
            bound(qr, "t01", "TPL-PT", "c01", null);
        bound("QR-SP-0090", "t02", "TPL-PT", "c09", null);
        for (String qr : List.of("QR-SC-0101", "QR-SC-0102", "QR-SC-0201", "QR-SC-0301", "QR-SC-0302", "QR-SC-0303", "QR-SC-0401"))
            bound(qr, "t01", "TPL-SC", "c01", null);
        bound("QR-SC-0901", "t02", "TPL-SC", "c09", null);
        for (String qr : List.of("QR-FE-0001", "QR-FE-0002", "QR-FE-0003", "QR-FE-0004", "QR-FH-0001", "QR-FA-0101"))
            bound(qr, "t01", "TPL-FE", "c01", null);
        bound("QR-FE-0901", "t02", "TPL-FE", "c09", null);
        for (String qr : List.of("QR-A01", "QR-A02")) bound(qr, "t01", "TPL-MR", "c01", null);
        // codes not bound yet, and a visitor page
        CODES.put("QD-NEW-0003", new Code("QD-NEW-0003", "t01"));
        CODES.put("QD-NEW-0004", new Code("QD-NEW-0004", "t01"));
        bound("QD-VG-0006", "t01", "TPL-VG", "c01", "n4");
    }

    static void business(String id, String name, String description, String menuId, String menuName, int skipType, String androidRoute, String skipRoute) {
        BUSINESS.put(id, new Business(id, name, description, menuId, menuName, skipType, androidRoute, skipRoute));
    }

    static void template(String code, String name, String qrCodeName, int qrType, String qrTypeName, String systemName, int templateType,
                         int validPeriodType, int durationOfValidity, List<String> businessIds) {
        TEMPLATES.put(code, new Template(code, name, qrCodeName, qrType, qrTypeName, systemName, templateType, validPeriodType,
                durationOfValidity, businessIds));
    }

    static void node(String id, String parentId, String name, String communityId, int templateType) {
        NODES.put(id, new Node(id, parentId, name, communityId, COMMUNITIES.get(communityId)[2], templateType));
    }

    static void bound(String qrCode, String tenantId, String templateCode, String communityId, String nodeId) {
        Code c = new Code(qrCode, tenantId);
        c.templateCode = templateCode; c.communityId = communityId; c.nodeId = nodeId; c.bound = true;
        CODES.put(qrCode, c);
    }

    static boolean isLeaf(Node n) {
        for (Node o : NODES.values()) if (n.id.equals(o.parentId)) return false;
        return true;
    }

    /** The projects of a tenant, as the project pickers list them (OrderCommunityBean). */
    static List<Map<String, Object>> communities(String tenantId) {
        List<Map<String, Object>> out = new ArrayList<>();
        COMMUNITIES.forEach((id, v) -> {
            if (!v[2].equals(tenantId)) return;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("communityId", id);
            m.put("firstPinyin", v[1]);
            m.put("name", v[0]);
            m.put("pinyinName", v[0].toLowerCase().replace(" ", ""));
            m.put("tenantId", v[2]);
            out.add(m);
        });
        return out;
    }

    static Map<String, Object> module(Business b) {
        Map<String, Object> skip = new LinkedHashMap<>();
        skip.put("androidRoute", b.androidRoute);
        skip.put("iosRoute", "");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("businessTypeId", b.id);
        m.put("businessTypeName", b.name);
        m.put("description", b.description);
        m.put("menuId", b.menuId);
        m.put("menuName", b.menuName);
        m.put("skip", skip);
        m.put("skipRoute", b.skipRoute);
        m.put("skipType", b.skipType);
        return m;
    }

    static List<Map<String, Object>> modules(Template t) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : t.businessIds) out.add(module(BUSINESS.get(id)));
        return out;
    }

    /** What a scan of this text tells this tenant's staff. */
    static Map<String, Object> scan(String text, String tenantId) {
        Code c = CODES.get(text);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("qrCode", text);
        if (c == null) {
            d.put("codeStatus", UNKNOWN);
            d.put("bindQrCodeStatus", 0);
        } else if (!c.tenantId.equals(tenantId)) {
            d.put("codeStatus", NO_ACCESS);
            d.put("bindQrCodeStatus", 0);
        } else if (!c.bound) {
            d.put("codeStatus", UNBOUND);
            d.put("bindQrCodeStatus", 1);
        } else {
            d.put("codeStatus", BOUND);
            d.put("modules", modules(TEMPLATES.get(c.templateCode)));
            d.put("bindQrCodeStatus", 0);
        }
        return d;
    }

    static Map<String, Object> record(Template t) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("qrCodeName", t.qrCodeName);
        r.put("qrType", t.qrType);
        r.put("templateCode", t.code);
        r.put("templateName", t.name);
        r.put("useSystemName", t.systemName);
        r.put("qrTypeName", t.qrTypeName);
        r.put("useSystem", 1);
        r.put("templateType", t.templateType);
        r.put("moduleList", moduleDetails(t));
        return r;
    }

    static List<Map<String, Object>> moduleDetails(Template t) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : t.businessIds) {
            Business b = BUSINESS.get(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("businessTypeId", b.id);
            m.put("businessTypeName", b.name);
            m.put("description", b.description);
            m.put("menuId", b.menuId);
            m.put("menuName", b.menuName);
            m.put("menuAndBusinessTypeName", b.menuName + "/" + b.name);
            out.add(m);
        }
        return out;
    }

    static Map<String, Object> bindNode(Node n, String templateCode) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bindStatus", isLeaf(n) ? 1 : 0);
        m.put("communityId", n.communityId);
        m.put("nodeId", n.id);
        m.put("nodeName", n.name);
        m.put("nodeParentId", n.parentId);
        m.put("templateCode", templateCode);
        m.put("templateType", n.templateType);
        m.put("tenantId", n.tenantId);
        return m;
    }

    /** The template of a request, or a refusal. */
    static Template template(String code) {
        Template t = code == null ? null : TEMPLATES.get(code);
        if (t == null) throw new StubServer.Refused("VNE00401", "unknown template");
        return t;
    }

    static int intOf(StubServer.Call c, String key, int dflt) {
        String v = c.str(key);
        return v == null || v.isEmpty() ? dflt : (int) Double.parseDouble(v);
    }

    /** Binds the code to the node for this staff member's tenant, or refuses. */
    static synchronized void bind(String tenantId, String qrCode, String templateCode, String communityId, String nodeId) {
        Code code = qrCode == null ? null : CODES.get(qrCode);
        if (code == null || !code.tenantId.equals(tenantId)) throw new StubServer.Refused("VNE00402", "unknown QR code");
        if (code.bound) throw new StubServer.Refused("VNE00403", "QR code already bound");
        Template t = template(templateCode);
        Node n = nodeId == null ? null : NODES.get(nodeId);
        if (n == null || !n.communityId.equals(communityId) || !n.tenantId.equals(tenantId) || !isLeaf(n)
                || n.templateType != t.templateType) throw new StubServer.Refused("VNE00404", "no such site or equipment");
        code.templateCode = t.code;
        code.communityId = communityId;
        code.nodeId = nodeId;
        code.bound = true;
    }

    static void register(StubServer s) {
        s.get(HK + "/qrcode/scan", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            synchronized (ScanEndpoints.class) {
                return scan(String.valueOf(c.str("qrCode")), MainEndpoints.tenant(st));
            }
        });
        s.get(HK + "/qrcode/businessTypeList", c -> {
            AuthEndpoints.caller(c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Business b : BUSINESS.values()) out.add(module(b));
            return out;
        });
        s.post(HK + "/qrcode/scan/list", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String tenantId = MainEndpoints.tenant(st);
            List<Map<String, Object>> out = new ArrayList<>();
            JsonElement list = c.json().get("qrCodeList");
            synchronized (ScanEndpoints.class) {
                if (list != null && list.isJsonArray()) for (JsonElement e : (JsonArray) list) {
                    if (e.isJsonNull()) continue;
                    Map<String, Object> d = scan(e.getAsString(), tenantId);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("qrCode", d.get("qrCode"));
                    row.put("codeStatus", d.get("codeStatus"));
                    if (d.containsKey("modules")) row.put("modules", StubServer.GSON.toJson(d.get("modules")));
                    out.add(row);
                }
            }
            return out;
        });
        s.post(HK + "/qrcode/template/page", c -> {
            AuthEndpoints.caller(c);
            int size = intOf(c, "pageSize", 10), page = intOf(c, "pageNum", 1);
            List<Template> all = new ArrayList<>(TEMPLATES.values());
            List<Map<String, Object>> records = new ArrayList<>();
            for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) records.add(record(all.get(i)));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("current", page);
            d.put("hitCount", false);
            d.put("optimizeCountSql", true);
            d.put("orders", List.of());
            d.put("pages", (all.size() + size - 1) / size);
            d.put("records", records);
            d.put("searchCount", true);
            d.put("size", size);
            d.put("total", all.size());
            return d;
        });
        s.get(HK + "/qrcode/template/detail", c -> {
            AuthEndpoints.caller(c);
            Template t = template(c.str("templateCode"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("moduleList", moduleDetails(t));
            d.put("qrCodeName", t.qrCodeName);
            d.put("qrType", t.qrType);
            d.put("qrTypeName", t.qrTypeName);
            d.put("templateCode", t.code);
            d.put("templateName", t.name);
            d.put("useSystem", 1);
            d.put("useSystemName", t.systemName);
            d.put("validPeriodType", t.validPeriodType);
            d.put("durationOfValidity", t.durationOfValidity);
            return d;
        });
        s.post(HK + "/community/getCommunityByEmpId", c -> communities(MainEndpoints.tenant(AuthEndpoints.caller(c))));
        s.post(HK + "/qrcode/getBindQrCodeDTOList", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String tenantId = MainEndpoints.tenant(st);
            Template t = template(c.str("templateCode"));
            String communityId = c.str("communityId"), parentId = c.str("parentId");
            if (parentId != null && (parentId.isEmpty() || "null".equals(parentId))) parentId = null;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Node n : NODES.values()) {
                if (!n.tenantId.equals(tenantId) || !n.communityId.equals(communityId) || n.templateType != t.templateType) continue;
                if (parentId == null ? n.parentId == null : parentId.equals(n.parentId)) out.add(bindNode(n, t.code));
            }
            return out;
        });
        s.post(HK + "/qrcode/searchBindQrCodeDTO", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String tenantId = MainEndpoints.tenant(st);
            Template t = template(c.str("templateCode"));
            String communityId = c.str("communityId"), name = String.valueOf(c.str("name")).toLowerCase();
            int size = intOf(c, "pageSize", 20), page = intOf(c, "pageNum", 1);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Node n : NODES.values()) {
                if (n.tenantId.equals(tenantId) && n.communityId.equals(communityId) && n.templateType == t.templateType
                        && isLeaf(n) && n.name.toLowerCase().contains(name)) found.add(bindNode(n, t.code));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("records", found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size)));
            d.put("pages", Math.max(1, (found.size() + size - 1) / size));
            return d;
        });
        s.post(HK + "/qrcode/bindThirdPartQrCode", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            bind(MainEndpoints.tenant(st), c.str("qrContent"), c.str("templateCode"), c.str("communityId"), c.str("nodeId"));
            return true;
        });
        s.post(HK + "/qrcode/binding/third", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String nodeId = c.str("associationDevice");
            if (nodeId == null || nodeId.isEmpty()) nodeId = c.str("associationPoint");
            bind(MainEndpoints.tenant(st), c.str("qrContent"), c.str("templateCode"), c.str("projectId"), nodeId);
            return "bound";
        });
    }
}

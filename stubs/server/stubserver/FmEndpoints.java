// Stand-in for the back end's paths that only the facility and equipment maintenance module (fm) calls, on the venus
// service (/qdp2-venus-app): the equipment ledger (classes, equipment, state changes, order statistics, repair records,
// operation log, prefab fields), the facility (public-area) ledger (two-level tree, detail, QR lookup, inspection
// statistics) and the ledger buttons the user may use. Plan orders themselves are PlanOrderEndpoints'. State lives
// here: equipment details and states change, each change is logged; statistics and repair records are read from the
// plan orders and the problem orders raised on them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FmEndpoints {
    static final String VA = PlanOrderEndpoints.VA;

    /** An equipment class: first level (parentId "-1") or second level under one. */
    static final class Cls {
        final String id, parentId, code, name;
        Cls(String id, String parentId, String code, String name) { this.id = id; this.parentId = parentId; this.code = code; this.name = name; }
    }

    /** A piece of equipment of the ledger. viewState: 1 running, 2 broken, 3 under repair, 4 out of service, 5 scrapped. */
    public static final class Equipment {
        public final String id, tenantId, communityId, communityName, code, qrCode, clsId, spaceId, spaceName, sourceName;
        public String name, remark, viewState, brand, model, installedOn;
        Equipment(String id, String tenantId, String communityId, String communityName, String code, String qrCode, String name,
                  String clsId, String spaceId, String spaceName, String sourceName, String viewState, String remark) {
            this.id = id; this.tenantId = tenantId; this.communityId = communityId; this.communityName = communityName; this.code = code;
            this.qrCode = qrCode; this.name = name; this.clsId = clsId; this.spaceId = spaceId; this.spaceName = spaceName;
            this.sourceName = sourceName; this.viewState = viewState; this.remark = remark;
        }
    }

    /** A public area (facility) of the ledger, under a second-level type of a first-level type. */
    static final class Area {
        final String id, tenantId, communityId, communityName, typeId, typeName, groupId, groupName, name, position, remark, qrCode;
        Area(String id, String tenantId, String communityId, String communityName, String groupId, String groupName, String typeId,
             String typeName, String name, String position, String remark, String qrCode) {
            this.id = id; this.tenantId = tenantId; this.communityId = communityId; this.communityName = communityName; this.groupId = groupId;
            this.groupName = groupName; this.typeId = typeId; this.typeName = typeName; this.name = name; this.position = position;
            this.remark = remark; this.qrCode = qrCode;
        }
    }

    /** An entry of an equipment's operation log. */
    public static final class LogEntry {
        public final String id, refId, content, creatorName, creatorUid;
        public final long createTime;
        LogEntry(String id, String refId, String content, String creatorName, String creatorUid, long createTime) {
            this.id = id; this.refId = refId; this.content = content; this.creatorName = creatorName; this.creatorUid = creatorUid;
            this.createTime = createTime;
        }
    }

    static final Map<String, Cls> CLASSES = new LinkedHashMap<>();
    public static final Map<String, Equipment> EQUIPMENT = new LinkedHashMap<>();
    static final Map<String, Area> AREAS = new LinkedHashMap<>();
    public static final List<LogEntry> LOG = new ArrayList<>();
    /** The ledger buttons each staff member may use: maintain info, enable, disable. */
    static final Map<String, List<String>> BUTTONS = new LinkedHashMap<>();
    static int logSeq = 1;

    static {
        cls(new Cls("cls-water", "-1", "WS", "Water supply"));
        cls(new Cls("cls-heat", "-1", "HT", "Heating"));
        cls(new Cls("cls-pump", "cls-water", "WS-P", "Pumps"));
        cls(new Cls("cls-tank", "cls-water", "WS-T", "Tanks"));
        cls(new Cls("cls-boiler", "cls-heat", "HT-B", "Boilers"));
        long t = PlanOrderEndpoints.T0;
        equipment(new Equipment("eq-1", "t01", "c01", "Sunrise Garden", "EQ-0001", "QR-EQ-0001", "Water pump 1", "cls-pump", "sp-1", "Pump room", "Purchased", "1", "Main supply"));
        equipment(new Equipment("eq-2", "t01", "c01", "Sunrise Garden", "EQ-0002", "QR-EQ-0002", "Water pump 2", "cls-pump", "sp-1", "Pump room", "Purchased", "2", "Standby"));
        equipment(new Equipment("eq-4", "t01", "c01", "Sunrise Garden", "EQ-0003", "QR-EQ-0003", "Boiler", "cls-boiler", "sp-3", "Boiler room", "Handed over", "1", ""));
        equipment(new Equipment("eq-9", "t02", "c11", "Harbour View", "EQ-0901", "QR-EQ-0901", "Generator", "cls-pump", "sp-9", "Plant room", "Purchased", "1", ""));
        area(new Area("sp-2", "t01", "c01", "Sunrise Garden", "grp-pub", "Public areas", "typ-lobby", "Lobbies", "Lobby", "Building 1 ground floor", "Main entrance", "QR-FA-0001"));
        area(new Area("sp-1", "t01", "c01", "Sunrise Garden", "grp-pub", "Public areas", "typ-plant", "Plant rooms", "Pump room", "Basement 1", "", "QR-SP-0001"));
        area(new Area("sp-3", "t01", "c01", "Sunrise Garden", "grp-pub", "Public areas", "typ-plant", "Plant rooms", "Boiler room", "Basement 2", "", "QR-SP-0003"));
        area(new Area("sp-5", "t01", "c01", "Sunrise Garden", "grp-out", "Outdoor", "typ-gate", "Gates", "North gate", "Gate house", "", "QR-SP-0005"));
        area(new Area("sp-9", "t02", "c11", "Harbour View", "grp-pub", "Public areas", "typ-plant", "Plant rooms", "Plant room", "Roof", "", "QR-SP-0009"));
        LOG.add(new LogEntry("log-0", "eq-1", "Equipment created", "Lin Wei", "u1001", t - 30 * PlanOrderEndpoints.DAY));
        BUTTONS.put("u1001", List.of("WHXX_220707", "QY_220707", "TY_220707"));
        BUTTONS.put("u1002", List.of());
    }

    static void cls(Cls c) { CLASSES.put(c.id, c); }
    static void equipment(Equipment e) { EQUIPMENT.put(e.id, e); }
    static void area(Area a) { AREAS.put(a.id, a); }

    static String text(JsonObject o, String key) { return PlanOrderEndpoints.text(o, key); }

    static String staffName(String userId) {
        for (AuthEndpoints.Staff st : AuthEndpoints.STAFF.values()) if (st.userId.equals(userId)) return st.name;
        return "";
    }

    static Equipment equipment(AuthEndpoints.Staff st, String id) {
        Equipment e = id == null ? null : EQUIPMENT.get(id);
        if (e == null || !e.tenantId.equals(st.tenantId)) throw new StubServer.Refused("VNE00404", "equipment does not exist");
        return e;
    }

    static String viewStateDesc(String s) {
        switch (String.valueOf(s)) {
            case "1": return "Running";
            case "2": return "Broken";
            case "3": return "Under repair";
            case "4": return "Out of service";
            case "5": return "Scrapped";
            default: return "";
        }
    }

    static JsonObject detailJson(Equipment e) {
        JsonObject d = new JsonObject();
        Cls c = CLASSES.get(e.clsId);
        d.addProperty("id", e.id);
        d.addProperty("communityId", e.communityId);
        d.addProperty("communityName", e.communityName);
        d.addProperty("equipmentCode", e.code);
        d.addProperty("equipmentType", "1");
        d.addProperty("spaceDesc", e.spaceName);
        d.addProperty("name", e.name);
        d.addProperty("remark", e.remark);
        d.addProperty("equipmentClsId", e.clsId);
        d.addProperty("equipmentClsName", c == null ? null : c.name);
        d.addProperty("spaceId", e.spaceId);
        d.addProperty("spaceName", e.spaceName);
        d.addProperty("model", e.model);
        d.addProperty("brand", e.brand);
        d.addProperty("monitor", false);
        d.addProperty("generateQrCode", true);
        d.addProperty("qrCode", e.qrCode);
        d.addProperty("qrCodeUrl", "");
        d.addProperty("state", e.viewState);
        d.addProperty("stateDesc", viewStateDesc(e.viewState));
        d.addProperty("workStateDesc", viewStateDesc(e.viewState));
        d.addProperty("tenantId", e.tenantId);
        d.addProperty("viewState", e.viewState);
        d.addProperty("viewStateDesc", viewStateDesc(e.viewState));
        JsonArray fields = new JsonArray();
        if (e.brand != null) fields.add(field("Brand", e.brand, "f-brand"));
        if (e.model != null) fields.add(field("Model", e.model, "f-model"));
        if (e.installedOn != null) fields.add(field("Installed on", e.installedOn, "f-installed"));
        d.add("precutFieldList", fields);
        d.add("equipmentPrecutFieldBOList", new JsonArray());
        d.addProperty("sourceName", e.sourceName);
        return d;
    }

    static JsonObject field(String name, String content, String fieldId) {
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("fieldContent", content);
        f.addProperty("showStatus", false);
        f.addProperty("fieldId", fieldId);
        return f;
    }

    static void log(Equipment e, AuthEndpoints.Staff st, String content) {
        synchronized (LOG) {
            LOG.add(new LogEntry("log-" + logSeq++, e.id, content, st.name, st.userId, System.currentTimeMillis()));
        }
    }

    // ---- order statistics of a ledger calendar ----

    /** The plan orders a calendar month shows: day key yyyyMMdd -> orders, with the month's counts. */
    static JsonObject statistics(List<PlanOrderEndpoints.Order> orders, String yearMonth, Integer intervalType) {
        SimpleDateFormat dayFmt = new SimpleDateFormat("yyyyMMdd", Locale.ROOT), monthFmt = new SimpleDateFormat("yyyyMM", Locale.ROOT);
        Map<String, List<PlanOrderEndpoints.Order>> byDay = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        int finished = 0, open = 0, late = 0;
        for (PlanOrderEndpoints.Order o : orders) {
            if (yearMonth != null && !monthFmt.format(new Date(o.planStartTime)).equals(yearMonth)) continue;
            if (intervalType != null && intervalType != 1) continue;      // the seed plans run daily
            byDay.computeIfAbsent(dayFmt.format(new Date(o.planStartTime)), k -> new ArrayList<>()).add(o);
            if (PlanOrderEndpoints.FINISHED.equals(o.state)) finished++;
            else if (o.planEndTime < now) late++;
            else open++;
        }
        JsonArray days = new JsonArray();
        for (Map.Entry<String, List<PlanOrderEndpoints.Order>> d : byDay.entrySet()) {
            boolean allDone = true, anyLate = false;
            JsonArray list = new JsonArray();
            for (PlanOrderEndpoints.Order o : d.getValue()) {
                allDone &= PlanOrderEndpoints.FINISHED.equals(o.state);
                anyLate |= !PlanOrderEndpoints.FINISHED.equals(o.state) && o.planEndTime < now;
                JsonObject b = new JsonObject();
                b.addProperty("id", o.id);
                b.addProperty("code", o.code);
                b.addProperty("memo", o.memo);
                b.addProperty("spaceName", o.spaceName);
                b.addProperty("planStartTime", o.planStartTime);
                b.addProperty("planEndTime", o.planEndTime);
                if (o.finishTime != null) b.addProperty("finishTime", o.finishTime);
                b.addProperty("intervalType", 1);
                b.addProperty("state", Integer.parseInt(o.state));
                b.addProperty("handlerName", o.handlerName);
                b.addProperty("templateName", o.templateName);
                list.add(b);
            }
            JsonObject day = new JsonObject();
            day.addProperty("color", allDone ? 1 : anyLate ? 3 : 2);      // 1 green done, 2 grey open, 3 red late
            day.addProperty("day", d.getKey());
            day.add("orderList", list);
            days.add(day);
        }
        JsonObject s = new JsonObject();
        s.add("dayCountSignDTOS", days);
        s.addProperty("finishCount", String.valueOf(finished));
        s.addProperty("unFinishCount", String.valueOf(open));
        s.addProperty("overTimeCount", String.valueOf(late));
        return s;
    }

    static Integer intOrNull(JsonObject q, String key) {
        JsonElement e = q.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    static <T> JsonObject page(List<T> all, int current, int size, java.util.function.Function<T, JsonObject> json) {
        JsonArray records = new JsonArray();
        for (T t : PlanOrderEndpoints.page(all, current, size)) records.add(json.apply(t));
        JsonObject p = new JsonObject();
        p.add("records", records);
        p.addProperty("current", current);
        p.addProperty("size", String.valueOf(size));
        p.addProperty("total", String.valueOf(all.size()));
        p.addProperty("pages", String.valueOf(Math.max(1, (all.size() + size - 1) / size)));
        p.add("orders", new JsonArray());
        p.addProperty("searchCount", true);
        return p;
    }

    static void register(StubServer s) {
        // ---- equipment ledger ----
        s.post(VA + "/equipmentCls", c -> {
            AuthEndpoints.caller(c);
            String parent = c.str("parentId") == null ? "-1" : c.str("parentId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Cls k : CLASSES.values()) if (k.parentId.equals(parent)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", k.id);
                m.put("parentId", k.parentId);
                m.put("code", k.code);
                m.put("name", k.name);
                m.put("fullName", k.name);
                m.put("selectType", 0);
                out.add(m);
            }
            return out;
        });
        s.post(VA + "/equipmentCls/secondEquipment", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            List<String> communities = PlanOrderEndpoints.strings(c.json(), "communityIds");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Cls k : CLASSES.values()) if (k.parentId.equals(c.str("allLeafEquipmentClsId"))) {
                List<Map<String, Object>> children = new ArrayList<>();
                for (Equipment e : EQUIPMENT.values()) {
                    if (!e.clsId.equals(k.id) || !e.tenantId.equals(st.tenantId)) continue;
                    if (!communities.isEmpty() && !communities.contains(e.communityId)) continue;
                    Map<String, Object> ch = new LinkedHashMap<>();
                    ch.put("id", e.id);
                    ch.put("name", e.name);
                    ch.put("viewState", e.viewState);
                    ch.put("viewStateDesc", viewStateDesc(e.viewState));
                    children.add(ch);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", k.id);
                m.put("parentId", k.parentId);
                m.put("code", k.code);
                m.put("name", k.name);
                m.put("childList", children);
                out.add(m);
            }
            return out;
        });
        s.get(VA + "/equipmentCls/treeList", c -> {
            AuthEndpoints.caller(c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Cls k : CLASSES.values()) if (k.parentId.equals("-1")) {
                List<Map<String, Object>> children = new ArrayList<>();
                for (Cls ch : CLASSES.values()) if (ch.parentId.equals(k.id)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", ch.id); m.put("parentId", k.id); m.put("name", ch.name); m.put("level", "2"); m.put("isLeaf", "1"); m.put("code", ch.code);
                    m.put("fullName", k.name + "/" + ch.name); m.put("hasEquipment", "1"); m.put("children", new ArrayList<>());
                    children.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", k.id); m.put("parentId", "-1"); m.put("name", k.name); m.put("level", "1"); m.put("isLeaf", "0"); m.put("code", k.code);
                m.put("fullName", k.name); m.put("hasEquipment", "0"); m.put("children", children);
                out.add(m);
            }
            return out;
        });
        s.get(VA + "/equipmentCls/{equipmentClsId}/getPrecutFieldForCls", c -> {
            AuthEndpoints.caller(c);
            if (!CLASSES.containsKey(c.vars.get("equipmentClsId"))) throw new StubServer.Refused("VNE00404", "class does not exist");
            List<Map<String, Object>> out = new ArrayList<>();
            String[][] f = {{"f-brand", "Brand", "1"}, {"f-model", "Model", "1"}, {"f-installed", "Installed on", "2"}};   // type 1 text, 2 date
            for (String[] x : f) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("standardClsId", c.vars.get("equipmentClsId"));
                m.put("name", x[1]);
                m.put("field", x[0]);
                m.put("fieldId", x[0]);
                m.put("required", false);
                m.put("type", x[2]);
                m.put("optionValue", "");
                out.add(m);
            }
            return out;
        });
        s.get(VA + "/equipment/getIdByCode", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            for (Equipment e : EQUIPMENT.values())
                if (e.tenantId.equals(st.tenantId) && (e.qrCode.equals(c.str("code")) || e.code.equals(c.str("code")))) return e.id;
            throw new StubServer.Refused("VNE00404", "no equipment has this code");
        });
        s.get(VA + "/equipment/{id}", c -> detailJson(equipment(AuthEndpoints.caller(c), c.vars.get("id"))));
        s.post(VA + "/equipment/update/{id}", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            Equipment e = equipment(st, c.vars.get("id"));
            JsonObject q = c.json();
            if (text(q, "name") != null) e.name = text(q, "name");
            if (text(q, "remark") != null) e.remark = text(q, "remark");
            JsonElement bo = q.get("equipmentPrecutFieldBOList");
            if (bo != null && bo.isJsonArray()) for (JsonElement x : bo.getAsJsonArray()) {
                JsonObject fo = x.getAsJsonObject();
                if ("f-brand".equals(text(fo, "fieldId"))) e.brand = text(fo, "fieldContent");
                if ("f-model".equals(text(fo, "fieldId"))) e.model = text(fo, "fieldContent");
                if ("f-installed".equals(text(fo, "fieldId"))) e.installedOn = text(fo, "fieldContent");
            }
            log(e, st, "Maintenance info updated");
            return true;
        });
        s.post(VA + "/equipment/{id}/state/{state}", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            if (!BUTTONS.getOrDefault(st.userId, List.of()).contains("1".equals(c.vars.get("state")) ? "QY_220707" : "TY_220707"))
                throw new StubServer.Refused("VNE00403", "not allowed");
            Equipment e = equipment(st, c.vars.get("id"));
            if ("5".equals(e.viewState)) return false;                       // a scrapped one stays scrapped
            e.viewState = "1".equals(c.vars.get("state")) ? "1" : "4";
            log(e, st, ("1".equals(c.vars.get("state")) ? "Put back into service: " : "Taken out of service: ") + c.str("comment"));
            return true;
        });
        s.post(VA + "/common/btnList", c -> BUTTONS.getOrDefault(AuthEndpoints.caller(c).userId, List.of()));
        s.post(VA + "/equipmentOrder/statistics", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            JsonObject q = c.json();
            Equipment e = equipment(st, text(q, "equipmentId"));
            Integer type = intOrNull(q, "type");
            List<PlanOrderEndpoints.Order> orders = new ArrayList<>();
            for (PlanOrderEndpoints.Order o : PlanOrderEndpoints.ORDERS.values()) {
                if (!e.id.equals(o.equipmentId)) continue;
                int kind = "Upkeep".equals(o.workTypeDesc) ? 1 : "Inspection".equals(o.workTypeDesc) ? 2 : 3;
                if (type != null && type != kind) continue;
                orders.add(o);
            }
            return statistics(orders, text(q, "yearMonth"), intOrNull(q, "intervalType"));
        });
        s.post(VA + "/equipmentOrder/page/inform", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            JsonObject q = c.json();
            String equipmentId = text(q, "equipmentId"), spaceId = text(q, "informSpaceId");
            List<PlanOrderEndpoints.Problem> repairs = new ArrayList<>();
            for (PlanOrderEndpoints.Problem p : PlanOrderEndpoints.PROBLEMS) {
                PlanOrderEndpoints.Order o = PlanOrderEndpoints.ORDERS.get(p.orderId);
                if (o == null || !o.tenantId.equals(st.tenantId)) continue;
                if ((equipmentId != null && equipmentId.equals(o.equipmentId)) || (spaceId != null && spaceId.equals(o.spaceId))) repairs.add(p);
            }
            int current = PlanOrderEndpoints.num(q, "current", 1), size = PlanOrderEndpoints.num(q, "size", 10);
            JsonObject d = page(repairs, current, size, p -> {
                JsonObject r = new JsonObject();
                PlanOrderEndpoints.Order o = PlanOrderEndpoints.ORDERS.get(p.orderId);
                r.addProperty("communityId", o.communityId);
                r.addProperty("creatorName", staffName(p.reporterId));
                r.addProperty("handlerName", "");
                r.addProperty("informTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(p.time)));
                r.addProperty("memo", p.memo);
                r.addProperty("orderCode", p.id);
                r.addProperty("orderId", p.id);
                r.addProperty("orderTypeName", "Repair");
                r.addProperty("responseTime", 0L);
                r.addProperty("finishTime", 0L);
                return r;
            });
            d.addProperty("current", current);
            return d;
        });
        s.post(VA + "/operateLog/page", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            JsonObject q = c.json();
            Equipment e = equipment(st, text(q, "refId"));
            List<LogEntry> entries = new ArrayList<>();
            synchronized (LOG) {
                for (int i = LOG.size() - 1; i >= 0; i--) if (LOG.get(i).refId.equals(e.id)) entries.add(LOG.get(i));   // newest first
            }
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            return page(entries, PlanOrderEndpoints.num(q, "current", 1), PlanOrderEndpoints.num(q, "size", 10), l -> {
                JsonObject r = new JsonObject();
                r.addProperty("id", l.id);
                r.addProperty("refId", l.refId);
                r.addProperty("refType", "1");
                r.addProperty("content", l.content);
                r.addProperty("creatorName", l.creatorName);
                r.addProperty("creatorUid", l.creatorUid);
                r.addProperty("createTime", f.format(new Date(l.createTime)));
                r.addProperty("tenantId", st.tenantId);
                r.addProperty("type", "1");
                r.addProperty("del", false);
                return r;
            });
        });

        // ---- facility (public area) ledger ----
        s.post(VA + "/common/getPublicAreaTree2Level", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            List<String> communities = PlanOrderEndpoints.strings(c.json(), "communityIdList");
            Map<String, Map<String, List<Area>>> tree = new LinkedHashMap<>();
            Map<String, String> names = new LinkedHashMap<>();
            for (Area a : AREAS.values()) {
                if (!a.tenantId.equals(st.tenantId) || (!communities.isEmpty() && !communities.contains(a.communityId))) continue;
                tree.computeIfAbsent(a.groupId, k -> new LinkedHashMap<>()).computeIfAbsent(a.typeId, k -> new ArrayList<>()).add(a);
                names.put(a.groupId, a.groupName);
                names.put(a.typeId, a.typeName);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Map<String, List<Area>>> g : tree.entrySet()) {
                List<Map<String, Object>> children = new ArrayList<>();
                for (Map.Entry<String, List<Area>> t : g.getValue().entrySet()) {
                    List<Map<String, Object>> areas = new ArrayList<>();
                    for (Area a : t.getValue()) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("id", a.id);
                        m.put("name", a.name);
                        m.put("publicAreaTypeNamePath", a.groupName + "/" + a.typeName);
                        m.put("publicAreaId", a.id);
                        m.put("position", a.position);
                        m.put("communityId", a.communityId);
                        areas.add(m);
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", t.getKey()); m.put("name", names.get(t.getKey())); m.put("level", "2"); m.put("path", g.getKey() + "/" + t.getKey());
                    m.put("selectType", 0); m.put("publicArea2LevelList", areas);
                    children.add(m);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", g.getKey()); m.put("name", names.get(g.getKey())); m.put("level", "1"); m.put("path", g.getKey());
                m.put("selectType", 0); m.put("children", children);
                out.add(m);
            }
            return out;
        });
        s.post(VA + "/facilities/getPublicAreaIdByQrCode", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            for (Area a : AREAS.values()) if (a.tenantId.equals(st.tenantId) && a.qrCode.equals(c.str("qrCode"))) return a.id;
            throw new StubServer.Refused("VNE00404", "no facility has this code");
        });
        s.post(VA + "/common/queryPublicAreaDetailList", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : PlanOrderEndpoints.strings(c.json(), "publicAreaIdList")) {
                Area a = AREAS.get(id);
                if (a == null || !a.tenantId.equals(st.tenantId)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("communityName", a.communityName);
                m.put("imageUrl", "");
                m.put("publicAreaTypeName", a.typeName);
                m.put("name", a.name);
                m.put("remark", a.remark);
                m.put("position", a.position);
                List<Map<String, Object>> fields = new ArrayList<>();
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("key", "Code");
                f.put("value", a.qrCode);
                f.put("imgValue", false);
                fields.add(f);
                m.put("spaceFieldDTOContent", fields);
                out.add(m);
            }
            return out;
        });
        s.post(VA + "/facilities/statistics", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            JsonObject q = c.json();
            Area a = AREAS.get(text(q, "publicAreaId"));
            if (a == null || !a.tenantId.equals(st.tenantId)) throw new StubServer.Refused("VNE00404", "facility does not exist");
            Integer type = intOrNull(q, "type");
            List<PlanOrderEndpoints.Order> orders = new ArrayList<>();
            for (PlanOrderEndpoints.Order o : PlanOrderEndpoints.ORDERS.values()) {
                if (!a.id.equals(o.spaceId)) continue;
                int kind = "S001".equals(o.sourceCode) ? 2 : "S005".equals(o.sourceCode) ? 3 : "S006".equals(o.sourceCode) ? 1 : 0;  // 1 facility, 2 point, 3 security
                if (type != null && type != kind) continue;
                orders.add(o);
            }
            return statistics(orders, text(q, "yearMonth"), intOrNull(q, "intervalType"));
        });
    }
}

// Stand-in for the back end's paths that only the enterprise fire-safety inspection module (S024) calls, on the venus
// plan-order service (/qdp2-venus-app): finishing an inspection with its rectification fields, the customer's signature
// on a finished inspection, the rectification finish, and the enterprise ledger (detail, update and its dictionaries).
// The orders themselves (lists, detail, grab) are the shared plan-order API's; the enterprise orders are seeded into it
// here. Ledgers are seeded per tenant and keep what an update sends.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.PlanOrderEndpoints.DAY;
import static stubserver.PlanOrderEndpoints.HOUR;
import static stubserver.PlanOrderEndpoints.T0;
import static stubserver.PlanOrderEndpoints.text;

public final class EnterpriseEndpoints {
    static final String VA = PlanOrderEndpoints.VA;

    /** What each finished inspection was finished with (the app's EpSubmitReq), by order id. */
    public static final Map<String, JsonObject> SUBMITTED = new LinkedHashMap<>();
    /** The customer's signature (the uploaded image's address) on each signed inspection, by order id. */
    public static final Map<String, String> SIGNATURES = new LinkedHashMap<>();
    /** The orders whose rectification is finished. */
    public static final List<String> RECTIFIED = new ArrayList<>();
    /** The enterprise ledgers (the app's SaasDetailResp), by thirdPartId. */
    public static final Map<String, JsonObject> LEDGERS = new LinkedHashMap<>();
    /** The objects uploaded to the image store (photos, signature images): their bytes by object name. */
    public static final Map<String, byte[]> UPLOADS = new LinkedHashMap<>();
    /** The ledger each inspection's enterprise has, by order id. */
    static final Map<String, String> LEDGER_OF = new LinkedHashMap<>();
    /** The enterprise classes each tenant offers, by tenant. */
    static final Map<String, JsonArray> CLASSES = new LinkedHashMap<>();

    static {
        reset();
    }

    /** Seeds the enterprise inspections afresh (tests start from here). */
    public static synchronized void reset() {
        SUBMITTED.clear();
        SIGNATURES.clear();
        RECTIFIED.clear();
        // enterprise inspections (S024) of tenant t01, Sunrise Garden: to do for Lin Wei, two of one plan in the grab pool
        PlanOrderEndpoints.seed(order("ep-1", "EP-0001", "P-EP-1", "Shop fire-safety inspection", "eq-ep-1", "Noodle shop",
                "sp-ep-1", "Shop 3", "QR-EP-0001", "0", PlanOrderEndpoints.TO_FINISH, "u1001", "Lin Wei")
                .item(new PlanOrderEndpoints.Item("ep-1-s1", "ep-1-i1", "Extinguishers in date", "1", null, null, null, null))
                .item(new PlanOrderEndpoints.Item("ep-1-s2", "ep-1-i1", "Exits kept clear", "1", null, null, null, null)));
        PlanOrderEndpoints.seed(order("ep-2", "EP-0002", "P-EP-2", "Warehouse fire-safety inspection", "eq-ep-2", "Paper warehouse",
                "sp-ep-2", "Unit 7", "QR-EP-0002", "1", PlanOrderEndpoints.TO_FINISH, "u1001", "Lin Wei")
                .item(new PlanOrderEndpoints.Item("ep-2-s1", "ep-2-i1", "Sprinklers work", "1", null, null, null, null)));
        PlanOrderEndpoints.seed(order("ep-3", "EP-0003", "P-EP-3", "Clinic fire-safety inspection", "eq-ep-3", "Dental clinic",
                "sp-ep-3", "Shop 9", "QR-EP-0003", "0", PlanOrderEndpoints.TO_RESPOND, null, null)
                .item(new PlanOrderEndpoints.Item("ep-3-s1", "ep-3-i1", "Alarm panel on", "1", null, null, null, null)));
        PlanOrderEndpoints.seed(order("ep-4", "EP-0004", "P-EP-4", "Pharmacy fire-safety inspection", "eq-ep-4", "Corner pharmacy",
                "sp-ep-4", "Shop 12", "QR-EP-0004", "0", PlanOrderEndpoints.TO_FINISH, "u1001", "Lin Wei")
                .item(new PlanOrderEndpoints.Item("ep-4-s1", "ep-4-i1", "Extinguishers in date", "1", null, null, null, null)));
        // finished by Lin Wei with a hidden danger to rectify, not signed by the customer yet
        PlanOrderEndpoints.Order done = order("ep-5", "EP-0005", "P-EP-5", "Bakery fire-safety inspection", "eq-ep-5", "Corner bakery",
                "sp-ep-5", "Shop 5", "QR-EP-0005", "0", PlanOrderEndpoints.FINISHED, "u1001", "Lin Wei")
                .item(new PlanOrderEndpoints.Item("ep-5-s1", "ep-5-i1", "Exits kept clear", "1", null, null, null, null));
        done.items.get(0).actualValue = "No";
        done.finishTime = T0 - HOUR;
        PlanOrderEndpoints.seed(done);
        JsonObject finished = new JsonObject();
        finished.addProperty("id", "ep-5");
        finished.addProperty("problem", "Back exit blocked by flour sacks");
        finished.addProperty("rectification", "Move the sacks to the store room");
        SUBMITTED.put("ep-5", finished);
        PlanOrderEndpoints.seed(order("ep-6", "EP-0006", "P-EP-3", "Clinic fire-safety inspection", "eq-ep-6", "Eye clinic",
                "sp-ep-6", "Shop 10", "QR-EP-0006", "0", PlanOrderEndpoints.TO_RESPOND, null, null)
                .item(new PlanOrderEndpoints.Item("ep-6-s1", "ep-6-i1", "Alarm panel on", "1", null, null, null, null)));
    }

    static {
        ledger("t01", "tp-ep-1", "Noodle shop", "c01", "Sunrise Garden", "1", "2", "1");
        // a ledger whose risk is not under control and no reason is given yet
        ledger("t01", "tp-ep-2", "Paper warehouse", "c01", "Sunrise Garden", "2", "3", "2");
        ledger("t01", "tp-ep-3", "Dental clinic", "c01", "Sunrise Garden", "1", "1", "1");
        ledger("t01", "tp-ep-4", "Corner pharmacy", "c01", "Sunrise Garden", "1", "2", "1");
        LEDGER_OF.put("ep-1", "tp-ep-1");
        LEDGER_OF.put("ep-2", "tp-ep-2");
        LEDGER_OF.put("ep-3", "tp-ep-3");
        LEDGER_OF.put("ep-4", "tp-ep-4");
        ledger("t01", "tp-ep-5", "Corner bakery", "c01", "Sunrise Garden", "1", "1", "1");
        LEDGER_OF.put("ep-5", "tp-ep-5");
        ledger("t01", "tp-ep-6", "Eye clinic", "c01", "Sunrise Garden", "1", "1", "1");
        LEDGER_OF.put("ep-6", "tp-ep-6");
        ledger("t02", "tp-ep-9", "Harbour cafe", "c11", "Harbour View", "1", "1", "1");
        CLASSES.put("t01", classes("cls-1", "Catering", "cls-2", "Storage", "cls-3", "Medical"));
        CLASSES.put("t02", classes("cls-9", "Catering"));
    }

    static PlanOrderEndpoints.Order order(String id, String code, String planId, String templateName, String equipmentId, String enterprise,
                                          String spaceId, String spaceName, String qr, String isScan, String state, String handlerId,
                                          String handlerName) {
        return new PlanOrderEndpoints.Order(id, code, "S024", "t01", "c01", "Sunrise Garden", planId, "tpl-" + planId, templateName,
                "11", "Enterprise", "Inspection", equipmentId, code.replace("EP", "ENT"), enterprise, spaceId, spaceName, "Building 2",
                qr, isScan, "Yearly fire-safety inspection", state, handlerId, handlerName, T0 - HOUR, T0 + 8 * HOUR, T0 + DAY);
    }

    static void ledger(String tenant, String thirdPartId, String name, String communityId, String communityName,
                       String fireDangerLevel, String riskLevel, String riskStatus) {
        JsonObject l = new JsonObject();
        l.addProperty("id", "ledger-" + thirdPartId);
        l.addProperty("thirdPartId", thirdPartId);
        l.addProperty("tenantId", tenant);
        l.addProperty("enterpriseName", name);
        l.addProperty("communityId", communityId);
        l.addProperty("communityName", communityName);
        l.addProperty("buildingName", "Building 2");
        l.addProperty("propertyName", "Sunrise Property");
        l.addProperty("fireDangerLevel", fireDangerLevel);
        l.addProperty("riskLevel", riskLevel);
        l.addProperty("riskStatus", riskStatus);
        l.addProperty("fcjzmj", "320");
        l.addProperty("storageArea", "40");
        l.addProperty("storageNum", "12");
        l.addProperty("xfzjNum", "2");
        l.addProperty("plNum", "24");
        l.addProperty("ygNum", "18");
        l.addProperty("sbNum", "4");
        l.addProperty("mhqNum", "6");
        l.addProperty("snxhsNum", "3");
        l.addProperty("ndxdjStatus", "1");
        l.addProperty("ndxdjTime", String.valueOf(T0 - 90 * DAY));
        JsonArray cls = new JsonArray();
        cls.add("cls-1");
        l.add("standardClsIdList", cls);
        LEDGERS.put(thirdPartId, l);
    }

    static JsonArray classes(String... idName) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < idName.length; i += 2) {
            JsonObject c = new JsonObject();
            c.addProperty("id", idName[i]);
            c.addProperty("name", idName[i + 1]);
            c.addProperty("state", true);
            out.add(c);
        }
        return out;
    }

    /** A dictionary the ledger's pickers offer: code and name pairs. */
    static List<Map<String, String>> levels(String type, String... codeName) {
        List<Map<String, String>> out = new ArrayList<>();
        for (int i = 0; i < codeName.length; i += 2) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", type + "-" + codeName[i]);
            m.put("code", codeName[i]);
            m.put("name", codeName[i + 1]);
            m.put("type", type);
            out.add(m);
        }
        return out;
    }

    /** Adds an inspection's enterprise (its ledger, name and address) to the order's json. */
    static void extend(PlanOrderEndpoints.Order o, JsonObject d) {
        String ledgerId = LEDGER_OF.get(o.id);
        if (ledgerId == null) return;
        synchronized (EnterpriseEndpoints.class) {
            d.addProperty("enterpriseSecurityLedgerId", ledgerId);
            d.addProperty("enterpriseName", text(LEDGERS.get(ledgerId), "enterpriseName"));
        }
        d.addProperty("enterpriseAddress", o.spaceDesc + " " + o.spaceName);
    }

    /** The name of an inspection's enterprise (its ledger's), or null for an order of no enterprise. */
    static synchronized String enterpriseName(PlanOrderEndpoints.Order o) {
        String ledgerId = LEDGER_OF.get(o.id);
        return ledgerId == null ? null : text(LEDGERS.get(ledgerId), "enterpriseName");
    }

    /** Adds the buttons of a finished inspection the caller did: the customer's signature, and the rectification of a problem found. */
    static void buttons(PlanOrderEndpoints.Order o, AuthEndpoints.Staff st, List<String> b) {
        if (!"S024".equals(o.sourceCode) || !PlanOrderEndpoints.FINISHED.equals(o.state) || !st.userId.equals(o.handlerId)) return;
        if (!SIGNATURES.containsKey(o.id)) b.add("btn_sign");
        String problem = SUBMITTED.containsKey(o.id) ? text(SUBMITTED.get(o.id), "problem") : null;
        if (problem != null && !problem.isEmpty() && !RECTIFIED.contains(o.id)) b.add("btn_rect");
    }

    /** The caller's ledger of this thirdPartId, or a refusal. */
    static JsonObject ledgerOf(AuthEndpoints.Staff st, String thirdPartId) {
        JsonObject l = thirdPartId == null ? null : LEDGERS.get(thirdPartId);
        if (l == null || !st.tenantId.equals(text(l, "tenantId"))) throw new StubServer.Refused("VNE00214", "enterprise does not exist");
        return l;
    }

    /** An uploaded object's bytes, by its object name as the app sends it (Base64), or a refusal. */
    static StubServer.Raw object(String key) {
        byte[] bytes;
        synchronized (UPLOADS) {
            // the app's link carries the Base64 name unescaped, so a '+' of it arrives as a space
            bytes = key == null ? null : UPLOADS.get(new String(Base64.getDecoder().decode(key.replace(' ', '+')), StandardCharsets.UTF_8));
        }
        if (bytes == null) throw new StubServer.Refused("404", "no such object");
        return new StubServer.Raw("image/png", bytes);
    }

    static void register(StubServer s) {
        // finishing an inspection: the caller's order waiting to be finished, every item answered
        s.post(VA + "/workOrder/enterpriseOrderFinish", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            JsonObject q = c.json();
            synchronized (PlanOrderEndpoints.class) {
                PlanOrderEndpoints.Order o = PlanOrderEndpoints.order(st, text(q, "id"));
                if (!"S024".equals(o.sourceCode)) throw new StubServer.Refused("VNE00114", "order does not exist");
                if (!PlanOrderEndpoints.TO_FINISH.equals(o.state)) throw new StubServer.Refused("VNE00131", "order is not waiting to be finished");
                if (!st.userId.equals(o.handlerId)) throw new StubServer.Refused("VNE00132", "order is handled by someone else");
                JsonArray results = q.has("enterpriseOrderItemStandardBOS") && q.get("enterpriseOrderItemStandardBOS").isJsonArray()
                        ? q.getAsJsonArray("enterpriseOrderItemStandardBOS") : new JsonArray();
                Map<PlanOrderEndpoints.Item, JsonObject> answered = new LinkedHashMap<>();
                for (JsonElement r : results) {
                    JsonObject ro = r.getAsJsonObject();
                    for (PlanOrderEndpoints.Item i : o.items)
                        if (i.id.equals(text(ro, "id")) && text(ro, "actualValue") != null && !text(ro, "actualValue").isEmpty()) answered.put(i, ro);
                }
                if (answered.size() != o.items.size())
                    throw new StubServer.Refused("VNE00135", (o.items.size() - answered.size()) + " items have no result");
                for (Map.Entry<PlanOrderEndpoints.Item, JsonObject> e : answered.entrySet()) {
                    e.getKey().actualValue = text(e.getValue(), "actualValue");
                    e.getKey().remark = text(e.getValue(), "remark");
                }
                o.state = PlanOrderEndpoints.FINISHED;
                Long at = PlanOrderEndpoints.millis(q, "finishTime");
                o.finishTime = at != null ? at : System.currentTimeMillis();
                PlanOrderEndpoints.FINISHED_WITH.put(o.id, q);
                SUBMITTED.put(o.id, q);
                return true;
            }
        });
        // the customer's signature, on an inspection that is finished and not signed yet
        s.post(VA + "/workOrder/sign", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String sign = c.str("sign");
            synchronized (PlanOrderEndpoints.class) {
                PlanOrderEndpoints.Order o = PlanOrderEndpoints.order(st, c.str("orderId"));
                if (!PlanOrderEndpoints.FINISHED.equals(o.state)) throw new StubServer.Refused("VNE00139", "order is not finished yet");
                if (SIGNATURES.containsKey(o.id)) throw new StubServer.Refused("VNE00140", "order is already signed");
                if (sign == null || sign.isEmpty()) throw new StubServer.Refused("VNE00400", "no signature");
                SIGNATURES.put(o.id, sign);
                return "";
            }
        });
        // the rectification of a finished inspection is done
        s.post(VA + "/workOrder/enterpriseOrderRectFinish", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            synchronized (PlanOrderEndpoints.class) {
                PlanOrderEndpoints.Order o = PlanOrderEndpoints.order(st, c.str("id"));
                if (!PlanOrderEndpoints.FINISHED.equals(o.state)) throw new StubServer.Refused("VNE00139", "order is not finished yet");
                if (!RECTIFIED.contains(o.id)) RECTIFIED.add(o.id);
                return null;
            }
        });
        // the enterprise ledger
        s.post(VA + "/enterprise/saasDetail", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            synchronized (EnterpriseEndpoints.class) {
                return ledgerOf(st, c.str("thirdPartId")).deepCopy();
            }
        });
        s.post(VA + "/enterprise/appUpdate", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            JsonObject q = c.json();
            synchronized (EnterpriseEndpoints.class) {
                JsonObject l = ledgerOf(st, text(q, "thirdPartId"));
                for (Map.Entry<String, JsonElement> e : q.entrySet()) {
                    // the keys of the ledger itself stay as they are
                    if (e.getKey().equals("id") || e.getKey().equals("thirdPartId") || e.getKey().equals("tenantId")) continue;
                    l.add(e.getKey(), e.getValue().deepCopy());
                }
                return true;
            }
        });
        s.get(VA + "/enterprise/getEnterpriseCls", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            return CLASSES.getOrDefault(st.tenantId, new JsonArray());
        });
        s.get(VA + "/enterprise/getFireDangerLevelList", c -> {
            AuthEndpoints.caller(c);
            return levels("fireDanger", "1", "Light", "2", "Medium", "3", "Severe");
        });
        s.get(VA + "/enterprise/getRiskLevelList", c -> {
            AuthEndpoints.caller(c);
            return levels("riskLevel", "1", "Low", "2", "General", "3", "High");
        });
        s.get(VA + "/enterprise/getRiskStatusList", c -> {
            AuthEndpoints.caller(c);
            return levels("riskStatus", "1", "可控", "2", "不可控");
        });
        s.get(VA + "/enterprise/getRiskUncontrollableTypeList", c -> {
            AuthEndpoints.caller(c);
            return levels("riskUncontrollable", "1", "No fire exit", "2", "Blocked escape route", "3", "其它");
        });
        // the image store's upload that photos and the customer's signature go through: the app's call gets a presigned
        // address for an object name, the upload to that address keeps the bytes, and the address serves them back. The
        // link the app keeps for an uploaded image is this path too: a viewer's request (not the app's own API call,
        // which carries appPlatform) gets the object.
        s.get("/v2/api/oss/getPresigned", c -> {
            String key = c.str("key");
            if (key == null || key.isEmpty()) throw new StubServer.Refused("VNE00400", "no object name");
            if (c.header("appPlatform") == null) return object(key);
            return s.url() + "/oss/upload?key=" + URLEncoder.encode(key, StandardCharsets.UTF_8);
        });
        s.put("/oss/upload", c -> {
            synchronized (UPLOADS) {
                UPLOADS.put(new String(Base64.getDecoder().decode(c.str("key")), StandardCharsets.UTF_8), c.bytes);
            }
            return "";
        });
        s.get("/oss/upload", c -> object(c.str("key")));
        // the enterprise inspection's entry on the apps menu of tenant t01
        MainEndpoints.menu("t01", "m21", "Enterprise inspection", "1", MainEndpoints.route("/module_enterprise/EnterpriseMainActivity"), 21);
    }
}

// Stand-in for the door IoT service the door SDK talks to (qd-iot-saas, "doorctl"): seeded projects, door devices and
// the staff each device lets in (per user and tenant), access cards per project. State lives here: pass logs the SDK
// uploads and server-side openings, card results devices report, visitor passwords and links handed out.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DoorEndpoints {
    static final String DOOR = "/qd-iot-saas/v1/api/sdk/doorctl";

    /** A door controller of the seed data: its serial is the MAC the SDK sees; rssi null means no threshold of its own. */
    public static final class Device {
        public final String projectId, deviceCode, deviceSn, ssid;
        public final Integer bluetoothRssi;
        Device(String projectId, String deviceCode, String deviceSn, Integer bluetoothRssi) {
            this.projectId = projectId; this.deviceCode = deviceCode; this.deviceSn = deviceSn; this.bluetoothRssi = bluetoothRssi;
            this.ssid = "QD_" + deviceSn;
        }
    }

    /** An access card of a project: state 0 default, 1 cancelled (black list), 2 activated (white list). */
    static final class Card {
        final String projectId, cardId, cardNo;
        final int cardState;
        final long cardExpireTime;
        Card(String projectId, String cardId, String cardNo, int cardState, long cardExpireTime) {
            this.projectId = projectId; this.cardId = cardId; this.cardNo = cardNo; this.cardState = cardState; this.cardExpireTime = cardExpireTime;
        }
    }

    /** A pass through a door: uploaded by the SDK (savePassList) or made by the server (openDoor). */
    public static final class Pass {
        public final String personId, tenantId, deviceCode, deviceSn, passType, operationResult;
        public final long recordTime;
        Pass(String personId, String tenantId, String deviceCode, String deviceSn, String passType, String operationResult, long recordTime) {
            this.personId = personId; this.tenantId = tenantId; this.deviceCode = deviceCode; this.deviceSn = deviceSn;
            this.passType = passType; this.operationResult = operationResult; this.recordTime = recordTime;
        }
    }

    /** A visitor password or link handed out: what it opens, its kind and when it stops working (ms). */
    public static final class Grant {
        public final String target, room, issuedBy, kind, reason;
        public final long validFrom, validTo;
        Grant(String target, String room, String issuedBy, String kind, String reason, long validFrom, long validTo) {
            this.target = target; this.room = room; this.issuedBy = issuedBy; this.kind = kind; this.reason = reason;
            this.validFrom = validFrom; this.validTo = validTo;
        }
    }

    static final Map<String, Device> DEVICES = new LinkedHashMap<>();            // by serial
    static final Map<String, List<String>> ALLOWED = new LinkedHashMap<>();      // "person|tenant" -> serials
    static final List<Card> CARDS = new ArrayList<>();
    public static final List<Pass> PASSES = new ArrayList<>();
    public static final Map<String, Integer> CARD_RESULTS = new LinkedHashMap<>();   // "cardId|deviceSn|cardNo" -> state the device took
    public static final Map<String, Grant> PASSWORDS = new LinkedHashMap<>();
    public static final Map<String, Grant> LINKS = new LinkedHashMap<>();
    static int passwordSeq = 1;

    static {
        device(new Device("p01", "D-P01-GATE", "A1B2C3D4E5F6", -75));
        device(new Device("p01", "D-P01-B2", "A1B2C3D4E5F7", null));
        device(new Device("p02", "D-P02-GATE", "B1B2C3D4E5F6", -70));
        device(new Device("p11", "D-P11-GATE", "C1B2C3D4E5F6", -85));
        allow("u1001", "t01", "A1B2C3D4E5F6", "A1B2C3D4E5F7", "B1B2C3D4E5F6");
        allow("u1001", "t02", "C1B2C3D4E5F6");
        allow("u1003", "t01", "B1B2C3D4E5F6");
        CARDS.add(new Card("p01", "c01", "0012345601", 2, 4102444800000L));
        CARDS.add(new Card("p01", "c02", "0012345602", 1, 4102444800000L));
        CARDS.add(new Card("p02", "c03", "0012345603", 2, 4102444800000L));
    }

    static void device(Device d) { DEVICES.put(d.deviceSn, d); }

    static void allow(String personId, String tenantId, String... serials) {
        ALLOWED.put(personId + "|" + tenantId, new ArrayList<>(Arrays.asList(serials)));
    }

    /** The devices this staff member may open in this tenant, in seed order. */
    public static List<Device> devicesOf(String personId, String tenantId) {
        List<Device> out = new ArrayList<>();
        for (String sn : ALLOWED.getOrDefault(personId + "|" + tenantId, List.of())) out.add(DEVICES.get(sn));
        return out;
    }

    static List<String> list(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) for (String s : csv.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0L : e.getAsLong();
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonArray array(StubServer.Call c, String key) {
        JsonElement e = c.json().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static synchronized String nextPassword() {
        // six digits, a new one each time (a step prime to 10^6 walks through all of them)
        return String.format("%06d", (104729L + 7919L * passwordSeq++) % 1_000_000L);
    }

    static void register(StubServer s) {
        // Whether a place runs this door system: any listed MAC (or project id) or controller SSID is a known device's.
        s.post(DOOR + "/getProjectType", c -> {
            List<String> macs = list(c.str("macList"));
            List<String> ssids = list(c.str("ssidList"));
            boolean access = false;
            for (Device d : DEVICES.values())
                if (macs.contains(d.deviceSn) || macs.contains(d.projectId) || ssids.contains(d.ssid)) access = true;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("projectType", access ? "1" : "0");
            return d;
        });
        s.post(DOOR + "/getUserCanOpenDeviceList", c -> {
            String personId = c.str("personId"), tenantId = c.str("tenantId");
            if (personId == null || tenantId == null) throw new StubServer.Refused("400", "personId and tenantId are required");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Device dev : devicesOf(personId, tenantId)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("projectId", dev.projectId);
                m.put("deviceCode", dev.deviceCode);
                m.put("deviceSn", dev.deviceSn);
                m.put("bluetoothRssi", dev.bluetoothRssi);
                list.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("deviceList", list);
            return d;
        });
        s.post(DOOR + "/savePassList", c -> {
            String personId = c.str("personId"), tenantId = c.str("tenantId");
            if (personId == null || tenantId == null) throw new StubServer.Refused("400", "personId and tenantId are required");
            int saved = 0;
            for (JsonElement e : array(c, "passList")) {
                JsonObject p = e.getAsJsonObject();
                synchronized (PASSES) {
                    PASSES.add(new Pass(personId, tenantId, text(p, "deviceCode"), text(p, "deviceSn"), text(p, "passType"),
                            text(p, "operationResult"), num(p, "recordTime")));
                }
                saved++;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("savedCount", saved);
            return d;
        });
        s.post(DOOR + "/getWhiteBlackCardList", c -> {
            String projectId = c.str("projectId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Card card : CARDS) {
                if (!card.projectId.equals(projectId)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cardId", card.cardId);
                m.put("cardNo", card.cardNo);
                m.put("cardState", card.cardState);
                m.put("cardExpireTime", card.cardExpireTime);
                list.add(m);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("cardList", list);
            return d;
        });
        s.post(DOOR + "/updateWhiteBlackCardResultList", c -> {
            int saved = 0;
            for (JsonElement e : array(c, "cardList")) {
                JsonObject card = e.getAsJsonObject();
                if (!DEVICES.containsKey(text(card, "deviceSn"))) continue;     // a result from an unknown device is dropped
                synchronized (CARD_RESULTS) {
                    CARD_RESULTS.put(text(card, "cardId") + "|" + text(card, "deviceSn") + "|" + text(card, "cardNo"), (int) num(card, "cardState"));
                }
                saved++;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("savedCount", saved);
            return d;
        });
        // A visitor password: once-only ("oncePwd") or for the whole duration ("multiPwd").
        s.post(DOOR + "/genPassword", c -> {
            String target = c.str("macList");
            if (target == null || target.isEmpty()) throw new StubServer.Refused("400", "no door given");
            long duration = Long.parseLong(String.valueOf(c.str("durationSec")));
            if (duration <= 0) throw new StubServer.Refused("400", "duration must be positive");
            String password = nextPassword();
            long now = System.currentTimeMillis();
            synchronized (PASSWORDS) {
                PASSWORDS.put(password, new Grant(target, c.str("ssidList"), c.str("blName"), c.str("visitType"), c.str("visitReason"),
                        now, now + duration * 1000L));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("password", password);
            return d;
        });
        s.post(DOOR + "/genVisitLink", c -> {
            String target = c.str("macList");
            if (target == null || target.isEmpty()) throw new StubServer.Refused("400", "no door given");
            long start = Long.parseLong(String.valueOf(c.str("startTime"))), end = Long.parseLong(String.valueOf(c.str("endTime")));
            if (end <= start) throw new StubServer.Refused("400", "the visit ends before it starts");
            String token = UUID.randomUUID().toString().replace("-", "");
            synchronized (LINKS) {
                LINKS.put(token, new Grant(target, c.str("ssidList"), c.str("blName"), "link", c.str("visitReason"), start, end));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("url", "https://door-iot.example/visit/" + token);
            return d;
        });
        // Opening through the server (QR code "3", remote "5"): only a device the user may open; the pass is logged.
        s.post(DOOR + "/openDoor", c -> {
            String personId = c.str("personId"), tenantId = c.str("tenantId"), mac = c.str("mac");
            Device dev = DEVICES.get(mac);
            if (dev == null) throw new StubServer.Refused("404", "no such door device");
            if (!ALLOWED.getOrDefault(personId + "|" + tenantId, List.of()).contains(mac))
                throw new StubServer.Refused("403", "not allowed through this door");
            synchronized (PASSES) {
                PASSES.add(new Pass(personId, tenantId, dev.deviceCode, dev.deviceSn, c.str("openType"), "success", System.currentTimeMillis()));
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("mac", mac);
            return d;
        });
    }
}

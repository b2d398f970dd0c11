// Stand-in for the back end's meter reading service (gemini, /gemini/v1/api) that the meter module calls: the meters of
// this period to read in each community, rooms (grouped by building) and public areas (grouped by area), their detail,
// and the readings sent one by one or in a batch. A reading saved changes the meter: it is read (hasRead 1) with its
// reading code, date, number and usage, and leaves the unread lists. A reading below the last one on a meter that may
// not run back, a read date before the last read date, or a meter already read is refused (result false, with the
// meter's code), and a batch with a refused meter saves none of its readings. The communities are the CRM part's
// (MA /common/communityList, seeded in CrmEndpoints).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class MeterEndpoints {
    static final String GE = "/gemini/v1/api";
    static final long DAY = 24 * 3_600_000L;
    /** Last period's read date: a month ago, in the app's yyyy/MM/dd form. */
    static final String LAST_READ = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis() - 30 * DAY));

    /** A meter to read this period, with its reading once it is read. */
    public static final class Meter {
        public final String code, communityCode, communityName, buildingCode, buildingName, areaCode, areaName, houseCode, houseSign,
                meterType, meterTypeName, meterCode, meterName, isBack, isReverse, maxReading, meterRate, lastSumDosage, qrCode;
        public final int spaceType;
        public String startNum, beforeReadDate, readCode, readDate, endNum, dosage, personName;
        public int hasRead;

        Meter(int spaceType, String code, String communityCode, String communityName, String groupCode, String groupName,
              String houseCode, String houseSign, String meterType, String meterCode, String meterName, String startNum,
              String isBack, String isReverse, String maxReading, String meterRate, String lastSumDosage, String qrCode) {
            this.spaceType = spaceType; this.code = code; this.communityCode = communityCode; this.communityName = communityName;
            this.buildingCode = spaceType == 0 ? groupCode : null; this.buildingName = spaceType == 0 ? groupName : null;
            this.areaCode = spaceType == 0 ? null : groupCode; this.areaName = spaceType == 0 ? null : groupName;
            this.houseCode = houseCode; this.houseSign = houseSign; this.meterType = meterType; this.meterTypeName = TYPE_NAMES.get(meterType);
            this.meterCode = meterCode; this.meterName = meterName; this.startNum = startNum; this.isBack = isBack; this.isReverse = isReverse;
            this.maxReading = maxReading; this.meterRate = meterRate; this.lastSumDosage = lastSumDosage; this.qrCode = qrCode;
            this.beforeReadDate = LAST_READ;
        }

        String groupCode() { return spaceType == 0 ? buildingCode : areaCode; }
        String groupName() { return spaceType == 0 ? buildingName : areaName; }
    }

    static final Map<String, String> TYPE_NAMES = new LinkedHashMap<>();
    /** Every meter of this period, by its code (the reading task's code). */
    public static final Map<String, Meter> METERS = new LinkedHashMap<>();
    static int readSeq = 0;

    static {
        TYPE_NAMES.put("1", "Cold water"); TYPE_NAMES.put("2", "Reclaimed water"); TYPE_NAMES.put("3", "Hot water");
        TYPE_NAMES.put("4", "Electricity"); TYPE_NAMES.put("5", "Gas"); TYPE_NAMES.put("6", "Heating");

        // Sunrise Garden (c01): rooms of two buildings
        room("MR-0101", "c01", "B01", "Building 1", "H0101", "1-101", "1", "WM-0101", "Water 1-101", "120", "0", "0");
        room("MR-0102", "c01", "B01", "Building 1", "H0101", "1-101", "4", "EM-0101", "Power 1-101", "3500", "0", "0");
        room("MR-0103", "c01", "B01", "Building 1", "H0102", "1-102", "1", "WM-0102", "Water 1-102", "86", "0", "0");
        room("MR-0104", "c01", "B01", "Building 1", "H0201", "1-201", "1", "WM-0201", "Water 1-201", "240", "1", "0");   // may run back
        room("MR-0105", "c01", "B01", "Building 1", "H0202", "1-202", "1", "WM-0202", "Water 1-202", "55", "0", "0");
        room("MR-0201", "c01", "B02", "Building 2", "H2101", "2-101", "1", "WM-2101", "Water 2-101", "300", "0", "0");
        room("MR-0202", "c01", "B02", "Building 2", "H2102", "2-102", "1", "WM-2102", "Water 2-102", "310", "0", "0");
        room("MR-0203", "c01", "B02", "Building 2", "H2103", "2-103", "4", "EM-2103", "Power 2-103", "1200", "0", "0");
        // Sunrise Garden (c01): public areas, each with the QR code on its meter room door
        area("MP-0001", "c01", "A01", "Garage", "1", "WM-G01", "Garage water", "5000", "0", "0", "QR-A01");
        area("MP-0002", "c01", "A01", "Garage", "4", "EM-G01", "Garage power", "8800", "0", "0", "QR-A01");
        area("MP-0003", "c01", "A02", "Clubhouse", "1", "WM-C01", "Clubhouse water", "700", "0", "1", "QR-A02");   // runs backwards
        // Lakeside Court (c02)
        room("MR-1101", "c02", "B11", "Tower A", "H1101", "A-101", "1", "WM-1101", "Water A-101", "40", "0", "0");
    }

    static String communityName(String code) { return "c01".equals(code) ? "Sunrise Garden" : "Lakeside Court"; }

    static void room(String code, String community, String building, String buildingName, String house, String sign, String type,
                     String meterCode, String meterName, String startNum, String isBack, String isReverse) {
        METERS.put(code, new Meter(0, code, community, communityName(community), building, buildingName, house, sign, type, meterCode,
                meterName, startNum, isBack, isReverse, "99999", "1", "30", null));
    }

    static void area(String code, String community, String area, String areaName, String type, String meterCode, String meterName,
                     String startNum, String isBack, String isReverse, String qrCode) {
        METERS.put(code, new Meter(1, code, community, communityName(community), area, areaName, null, null, type, meterCode,
                meterName, startNum, isBack, isReverse, "99999", "1", "600", qrCode));
    }

    /** A meter as the app's record (MeterRoomPageBean.RecordsBean) shows it. */
    static Map<String, Object> record(Meter m) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", m.code); r.put("code", m.code); r.put("readCode", m.readCode); r.put("generateCode", "G-" + m.code);
        r.put("communityCode", m.communityCode); r.put("communityName", m.communityName);
        r.put("buildingCode", m.buildingCode); r.put("buildingName", m.buildingName); r.put("areaCode", m.areaCode); r.put("areaName", m.areaName);
        r.put("houseCode", m.houseCode); r.put("houseSign", m.houseSign);
        r.put("meterType", m.meterType); r.put("meterCode", m.meterCode); r.put("meterName", m.meterName);
        r.put("personCode", m.spaceType == 0 ? "P-" + m.houseCode : null); r.put("personName", m.spaceType == 0 ? "Owner " + m.houseSign : null);
        r.put("beforeReadUName", "Lin Wei"); r.put("beforeReadCode", "u1001"); r.put("beforeReadDate", m.beforeReadDate);
        r.put("readDate", m.readDate); r.put("lastSumDosage", m.lastSumDosage); r.put("dosage", m.dosage);
        r.put("startNum", m.startNum); r.put("isBack", m.isBack); r.put("maxReading", m.maxReading);
        r.put("maxDosage", m.spaceType == 0 ? null : m.maxReading);
        r.put("initYearSumDosage", "0"); r.put("isFirstRead", "0"); r.put("lastYearSumDosage", "0"); r.put("meterSn", "SN-" + m.meterCode);
        r.put("isReverse", m.isReverse); r.put("hasRead", m.hasRead); r.put("isReverseName", "1".equals(m.isReverse) ? "Reverse" : "Forward");
        r.put("meterTypeName", m.meterTypeName); r.put("meterRate", m.meterRate); r.put("wasteRate", "0"); r.put("allotObjectName", null);
        r.put("endNum", m.endNum); r.put("isFreeze", "0"); r.put("isBooked", "0"); r.put("isShared", "0"); r.put("errorMsg", null);
        r.put("isUpdate", 0); r.put("isCatch", 0);
        return r;
    }

    /** The meters of a list query: community, meter types ("1,4"; none = all) and read state. */
    static List<Meter> meters(StubServer.Call c, int spaceType, Predicate<Meter> more) {
        String types = c.query.get("meterTypes");
        List<String> typeList = types == null || types.isEmpty() ? null : Arrays.asList(types.split(","));
        int hasRead = Integer.parseInt(c.query.getOrDefault("hasRead", "0"));
        List<Meter> out = new ArrayList<>();
        for (Meter m : METERS.values()) {
            if (m.spaceType != spaceType || !m.communityCode.equals(c.query.get("communityCode")) || m.hasRead != hasRead) continue;
            if (typeList != null && !typeList.contains(m.meterType)) continue;
            if (more.test(m)) out.add(m);
        }
        return out;
    }

    static boolean contains(String text, String part) { return part == null || part.isEmpty() || (text != null && text.contains(part)); }

    /** A page of the app's paged lists: records, total, size, current, searchCount, pages. */
    static Map<String, Object> page(List<?> all, StubServer.Call c) {
        int pageNum = Integer.parseInt(c.query.getOrDefault("pageNum", "1")), pageSize = Integer.parseInt(c.query.getOrDefault("pageSize", "10"));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize), to = Math.min(all.size(), from + pageSize);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("records", new ArrayList<>(all.subList(from, to)));
        p.put("total", all.size());
        p.put("size", String.valueOf(pageSize));
        p.put("current", pageNum);
        p.put("searchCount", true);
        p.put("pages", Math.max(1, (all.size() + pageSize - 1) / pageSize));
        return p;
    }

    /** The folded list: one row per building or area, with how many of its meters are in the list (sum) and in all rows (count). */
    static Map<String, Object> groups(StubServer.Call c, int spaceType, String nameKey) {
        List<Meter> list = meters(c, spaceType, m -> contains(m.groupName(), c.query.get(nameKey)));
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Meter m : list) {
            Map<String, Object> row = rows.computeIfAbsent(m.groupCode(), k -> {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("sum", "0"); r.put("count", String.valueOf(list.size()));
                r.put("buildingName", m.buildingName); r.put("buildingCode", m.buildingCode);
                r.put("areaName", m.areaName); r.put("areaCode", m.areaCode); r.put("updateCount", 0);
                return r;
            });
            row.put("sum", String.valueOf(Integer.parseInt((String) row.get("sum")) + 1));
        }
        return page(new ArrayList<>(rows.values()), c);
    }

    static List<Map<String, Object>> records(List<Meter> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Meter m : list) out.add(record(m));
        return out;
    }

    /** The meter a detail or update names: its task code, or its reading code once read. */
    static Meter find(String code) {
        Meter m = METERS.get(code);
        if (m == null) for (Meter x : METERS.values()) if (code.equals(x.readCode)) m = x;
        if (m == null) throw new StubServer.Refused("GE0404", "no such meter: " + code);
        return m;
    }

    static Meter of(int spaceType, String code) {
        Meter m = find(code);
        if (m.spaceType != spaceType) throw new StubServer.Refused("GE0404", "no such meter: " + code);
        return m;
    }

    /** Why a reading of a meter is refused, or null when it may be saved. */
    static String refusal(Meter m, JsonObject r, boolean update) {
        if (!update && m.hasRead == 1) return "Meter " + m.meterCode + " is already read";
        if (update && m.hasRead != 1) return "Meter " + m.meterCode + " is not read yet";
        double end = Double.parseDouble(str(r, "endNum")), start = Double.parseDouble(m.startNum);
        if ("0".equals(m.isBack) && "0".equals(m.isReverse) && end < start)
            return "The reading of " + m.meterCode + " is below the last reading " + m.startNum;
        if ("0".equals(m.isBack) && "1".equals(m.isReverse) && end > start)
            return "The reading of " + m.meterCode + " is above the last reading " + m.startNum;
        if (str(r, "readDate").compareTo(m.beforeReadDate) < 0) return "The read date of " + m.meterCode + " is before the last read date";
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static void save(Meter m, JsonObject r, String reader) {
        if (m.readCode == null) m.readCode = String.format("RD-%04d", ++readSeq);
        m.hasRead = 1;
        m.readDate = str(r, "readDate");
        m.endNum = str(r, "endNum");
        m.dosage = str(r, "dosage");
        m.personName = reader;
    }

    /** The answer to a create: a JSON text {result, msg, meterCode}, as the app reads it. */
    static String answer(boolean result, String msg, String meterCode) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("msg", msg);
        o.addProperty("meterCode", meterCode);
        return o.toString();
    }

    /** Creates the readings of a batch: all of them, or none when one is refused. */
    static String create(StubServer.Call c, int spaceType, String codeKey) {
        AuthEndpoints.Staff me = AuthEndpoints.caller(c);
        if (c.body == null || !c.body.isJsonArray() || c.body.getAsJsonArray().isEmpty()) throw new StubServer.Refused("GE0400", "no readings");
        List<Meter> meters = new ArrayList<>();
        for (JsonElement e : c.body.getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            Meter m = of(spaceType, str(r, codeKey));
            String why = refusal(m, r, false);
            if (why != null) return answer(false, why, m.meterCode);
            meters.add(m);
        }
        for (int i = 0; i < meters.size(); i++) save(meters.get(i), c.body.getAsJsonArray().get(i).getAsJsonObject(), me.name);
        return answer(true, "", null);
    }

    static String update(StubServer.Call c, int spaceType) {
        AuthEndpoints.Staff me = AuthEndpoints.caller(c);
        JsonObject r = c.json();
        Meter m = of(spaceType, str(r, "code"));
        String why = refusal(m, r, true);
        if (why != null) throw new StubServer.Refused("GE0401", why);
        save(m, r, me.name);
        return answer(true, "", null);
    }

    static Meter detail(StubServer.Call c, int spaceType) {
        AuthEndpoints.caller(c);
        Meter m = of(spaceType, c.vars.get("code"));
        if ("1".equals(c.query.get("hasRead")) && !c.vars.get("code").equals(m.readCode))
            throw new StubServer.Refused("GE0404", "no reading " + c.vars.get("code"));
        return m;
    }

    static void register(StubServer s) {
        // rooms
        s.get(GE + "/roomReadApp", c -> { AuthEndpoints.caller(c); return groups(c, 0, "buildingName"); });
        s.get(GE + "/roomReadApp/roomPage", c -> {
            AuthEndpoints.caller(c);
            String code = c.query.get("buildingCode"), search = c.query.get("meterCode");
            return page(records(meters(c, 0, m -> (code == null || code.equals(m.buildingCode))
                    && (contains(m.meterCode, search) || contains(m.meterName, search) || contains(m.houseSign, search)))), c);
        });
        s.post(GE + "/roomReadApp/create", c -> create(c, 0, "mtRoomCode"));
        s.post(GE + "/roomReadApp/update", c -> update(c, 0));
        s.get(GE + "/roomReadApp/{code}", c -> record(detail(c, 0)));

        // public areas
        s.get(GE + "/publicAreaReadApp", c -> { AuthEndpoints.caller(c); return groups(c, 1, "areaName"); });
        s.get(GE + "/publicAreaReadApp/getReadAPPPage", c -> {
            AuthEndpoints.caller(c);
            String code = c.query.get("areaCode"), search = c.query.get("meterCode");
            return page(records(meters(c, 1, m -> (code == null || code.equals(m.areaCode))
                    && (contains(m.meterCode, search) || contains(m.meterName, search)))), c);
        });
        s.get(GE + "/publicAreaReadApp/scan", c -> {
            AuthEndpoints.caller(c);
            // the meters of the area whose code was scanned, those still to read first
            List<Meter> out = new ArrayList<>();
            for (int read = 0; read <= 1; read++)
                for (Meter m : METERS.values()) if (m.spaceType == 1 && m.hasRead == read && m.qrCode.equals(c.query.get("qrCode"))) out.add(m);
            return page(records(out), c);
        });
        s.post(GE + "/publicAreaReadApp/create", c -> create(c, 1, "publicAreaCode"));
        s.post(GE + "/publicAreaReadApp/update", c -> update(c, 1));
        s.get(GE + "/publicAreaReadApp/{code}", c -> record(detail(c, 1)));
    }
}

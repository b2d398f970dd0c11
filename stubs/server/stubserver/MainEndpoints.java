// Stand-in for the back end's housekeeper services that the main module calls (home, to-do centre, apps menu,
// messages and notices, house and parking state, occupants and their bills, payment QR, app upgrade, skin) and for
// base-auth's tenant list and tenant switch. Seed data of its own, with state: a read message leaves the unread list,
// a deleted one is gone, a remark is kept, a tenant switch issues a new log-in for the chosen tenant.
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class MainEndpoints {
    static final String HK = "/qdp2-housekeeper/v1/api";
    static final String BA = "/base-auth/v1/api";
    static final long HOUR = 3_600_000L, DAY = 24 * HOUR;
    /** The clock every seeded time is counted from. */
    static final long T0 = System.currentTimeMillis();

    // ---- tenants ----
    static final Map<String, String> TENANT_NAMES = new LinkedHashMap<>();
    static final Map<String, Integer> OPEN_DOOR = new LinkedHashMap<>();              // tenantId -> openDoorTag
    static final Map<String, List<String>> USER_TENANTS = new LinkedHashMap<>();      // userId -> tenants
    static final Map<String, String> SESSION_TENANT = new LinkedHashMap<>();          // token -> tenant switched to

    // ---- apps, dashboards, skin ----
    static final Map<String, List<Map<String, Object>>> MENUS = new LinkedHashMap<>();        // tenantId -> apps
    static final Map<String, List<Object[]>> DASHBOARDS = new LinkedHashMap<>();              // tenantId -> {code, name}
    static final Map<String, Map<String, Object>> SKINS = new LinkedHashMap<>();              // tenantId -> skin
    static final Map<String, String> PUSH_TOKENS = new LinkedHashMap<>();                     // userId -> device token
    /** The newest release: versionName, description, url, forced. */
    static final Map<String, Object> RELEASE = new LinkedHashMap<>();

    /** A task of the to-do centre. */
    static final class Task {
        final String id, userId, tenantId, moduleName, taskName, communityId, communityName, descp, operation, creatorName, forwardUrl;
        final int moduleType;
        final long overTime, sortTime;
        String taskStatus;
        boolean finished;
        Task(String id, String userId, String tenantId, String moduleName, String taskName, String communityId, String communityName,
             String descp, String taskStatus, String operation, int moduleType, String creatorName, long overTime, long sortTime,
             boolean finished, String forwardUrl) {
            this.id = id; this.userId = userId; this.tenantId = tenantId; this.moduleName = moduleName; this.taskName = taskName;
            this.communityId = communityId; this.communityName = communityName; this.descp = descp; this.taskStatus = taskStatus;
            this.operation = operation; this.moduleType = moduleType; this.creatorName = creatorName; this.overTime = overTime;
            this.sortTime = sortTime; this.finished = finished; this.forwardUrl = forwardUrl;
        }
    }

    /** A message of the message centre; full-screen notices are messages too. */
    static final class Msg {
        final long id, messageId, createTime;
        final String userId, tenantId, title, text, custom;
        final boolean fullScreen;
        boolean read;
        Msg(long id, long messageId, String userId, String tenantId, String title, String text, String custom, long createTime, boolean fullScreen) {
            this.id = id; this.messageId = messageId; this.userId = userId; this.tenantId = tenantId; this.title = title;
            this.text = text; this.custom = custom; this.createTime = createTime; this.fullScreen = fullScreen;
        }
    }

    /** A community with its buildings (and car parks), units (and parking areas). */
    static final class Community {
        final String id, name, tenantId, address;
        Community(String id, String name, String tenantId, String address) { this.id = id; this.name = name; this.tenantId = tenantId; this.address = address; }
    }
    static final class Place {        // a building or car park (level 2), a unit or parking area (level 3)
        final String id, parentId, name, type;
        Place(String id, String parentId, String name, String type) { this.id = id; this.parentId = parentId; this.name = name; this.type = type; }
    }
    static final class House {
        final String id, communityId, buildingId, unitId, houseNo, floorName;
        final int houseType;
        String remark;
        House(String id, String communityId, String buildingId, String unitId, String floorName, String houseNo, int houseType, String remark) {
            this.id = id; this.communityId = communityId; this.buildingId = buildingId; this.unitId = unitId; this.floorName = floorName;
            this.houseNo = houseNo; this.houseType = houseType; this.remark = remark;
        }
    }
    static final class Parking {
        final String id, communityId, lotId, areaId, name;
        final int parkingType;
        String remark;
        Parking(String id, String communityId, String lotId, String areaId, String name, int parkingType, String remark) {
            this.id = id; this.communityId = communityId; this.lotId = lotId; this.areaId = areaId; this.name = name;
            this.parkingType = parkingType; this.remark = remark;
        }
    }
    /** An occupant of a house or parking space: a person with the place they hold. */
    static final class Occupant {
        final String occupantId, personId, name, phone, placeId, customerCode, idCardNo;
        final int type, gender, idCardType, ownershipType;
        final List<String> plates;
        String remark;
        Occupant(String occupantId, String personId, String name, String phone, String placeId, String customerCode, int type,
                 int gender, String idCardNo, int idCardType, int ownershipType, List<String> plates, String remark) {
            this.occupantId = occupantId; this.personId = personId; this.name = name; this.phone = phone; this.placeId = placeId;
            this.customerCode = customerCode; this.type = type; this.gender = gender; this.idCardNo = idCardNo;
            this.idCardType = idCardType; this.ownershipType = ownershipType; this.plates = plates; this.remark = remark;
        }
    }
    /** A bill line: fee item of one month, receivable and still owed (in yuan, two decimals). */
    static final class Bill {
        final String code, customerCode, placeId, feeItemName, year, month;
        final double receivable;
        double arrears;
        Bill(String code, String customerCode, String placeId, String feeItemName, String year, String month, double receivable, double arrears) {
            this.code = code; this.customerCode = customerCode; this.placeId = placeId; this.feeItemName = feeItemName;
            this.year = year; this.month = month; this.receivable = receivable; this.arrears = arrears;
        }
    }
    static final class WorkOrderRec {
        final String id, code, placeId, occupantId, orderTypeName, memo, informTime, state;
        WorkOrderRec(String id, String code, String placeId, String occupantId, String orderTypeName, String memo, String informTime, String state) {
            this.id = id; this.code = code; this.placeId = placeId; this.occupantId = occupantId; this.orderTypeName = orderTypeName;
            this.memo = memo; this.informTime = informTime; this.state = state;
        }
    }

    static final List<Task> TASKS = new ArrayList<>();
    static final List<Msg> MESSAGES = new ArrayList<>();
    static final Map<String, Boolean> REPORT_READ = new LinkedHashMap<>();        // userId|tenantId -> card read
    static final Map<String, Community> COMMUNITIES = new LinkedHashMap<>();
    static final Map<String, Place> PLACES = new LinkedHashMap<>();
    static final Map<String, House> HOUSES = new LinkedHashMap<>();
    static final Map<String, Parking> PARKINGS = new LinkedHashMap<>();
    static final List<Occupant> OCCUPANTS = new ArrayList<>();
    static final List<Bill> BILLS = new ArrayList<>();
    static final List<WorkOrderRec> ORDERS = new ArrayList<>();
    /** Payment QR codes issued: the text each stands for. */
    public static final List<String> PAYMENT_QRS = new ArrayList<>();

    static {
        TENANT_NAMES.put("t01", MineEndpoints.TENANTS.getOrDefault("t01", "Green Park Property"));
        TENANT_NAMES.put("t02", "River View Services");
        OPEN_DOOR.put("t01", 1);
        OPEN_DOOR.put("t02", 0);
        USER_TENANTS.put("u1001", List.of("t01", "t02"));
        USER_TENANTS.put("u1005", List.of("t01", "t02"));

        menu("t01", "m01", "Phone book", "1", route("/phonebook/PhoneBookActivity"), 1);
        menu("t01", "m02", "Work orders", "1", route("/cmModule/report/orderlist"), 2);
        menu("t01", "m03", "Quality inspection", "1", route("/qmStandardModule/orderlist"), 3);
        menu("t01", "m04", "Meter reading", "1", route("/meterModule/orderlist"), 4);
        menu("t01", "m05", "Item pass", "1", route("/open/OpMainActivity"), 5);
        menu("t01", "m06", "Visitor guide", "2", "http://h5.example/visitors", 6);
        menu("t01", "m07", "Messages", "1", route("/main/MainInformationActivity"), 7);
        // the facility ledger shows the inspection tabs of the modules whose items bear these three names
        menu("t01", "m08", "设备巡检", "1", route("/fmModule/orderlist"), 60);
        menu("t01", "m09", "Equipment maintenance", "1", route("/emModule/orderlist"), 61);
        menu("t01", "m10", "点位巡检", "1", route("/qmPointModule/orderlist"), 62);
        menu("t01", "m13", "Patrol tasks", "1", route("/tmModule/orderList"), 63);
        menu("t01", "m14", "Fire equipment", "1", route("/module_fire/FireMiddleActivity"), 64);
        menu("t01", "m15", "秩序巡更", "1", route("/smModule/orderlist"), 65);
        menu("t01", "m16", "Equipment ledger", "1", route("/fmModule/equipmentList"), 66);
        menu("t01", "m17", "Facility ledger", "1", route("/fmModule/facilityList"), 67);
        menu("t02", "m11", "Phone book", "1", route("/phonebook/PhoneBookActivity"), 1);
        menu("t02", "m12", "秩序巡更", "1", route("/smModule/orderlist"), 2);

        DASHBOARDS.put("t01", List.of(new Object[]{1, "Quality inspection"}, new Object[]{2, "Work orders"}, new Object[]{8, "Visitor parking fees"}));
        DASHBOARDS.put("t02", List.<Object[]>of(new Object[]{3, "Patrol"}));
        // mainColor: main and secondary colour; subColor: the greys of texts, lines and backgrounds (p3 … p15); fontColor:
        // the main colour (qd_base_c8) that texts and marks are drawn in on white
        SKINS.put("t01", skin(1, "t01", "#2D7CF6,#00B4FF", "{\"p3\":\"#333333\",\"p5\":\"#666666\",\"p6\":\"#999999\",\"p8\":\"#CCCCCC\",\"p15\":\"#F5F5F5\"}", "#0084FF"));
        SKINS.put("t02", skin(2, "t02", "#0FA58C,#6DD5C0", "{\"p3\":\"#222222\",\"p5\":\"#555555\",\"p6\":\"#888888\",\"p8\":\"#BBBBBB\",\"p15\":\"#F2F2F2\"}", "#0084FF"));
        RELEASE.put("versionCode", "1.0.0");
        RELEASE.put("upgradeDesc", "First release");
        RELEASE.put("upgradeUrl", "/downloads/app-1.0.0.apk");        // on this server
        RELEASE.put("forcedToUpgrade", 0);

        // houses and parking of Green Park (t01) and Lakeside (t02)
        COMMUNITIES.put("c01", new Community("c01", "Green Park", "t01", "1 Green Park Road"));
        COMMUNITIES.put("c02", new Community("c02", "River View", "t01", "8 River Street"));
        COMMUNITIES.put("c03", new Community("c03", "Lakeside", "t02", "3 Lake Avenue"));
        place("b01", "c01", "Building 1", "21");
        place("b02", "c01", "Building 2", "21");
        place("u011", "b01", "Unit 1", "31");
        place("u012", "b01", "Unit 2", "31");
        place("u021", "b02", "Unit 1", "31");
        place("p01", "c01", "North car park", "22");
        place("a011", "p01", "Area A", "32");
        place("a012", "p01", "Area B", "32");
        place("b31", "c02", "Tower A", "21");
        place("u311", "b31", "Unit 1", "31");
        place("b51", "c03", "Block 5", "21");
        place("u511", "b51", "Unit 1", "31");
        house("h101", "c01", "b01", "u011", "Floor 1", "101", 1, "Key kept at the front desk");
        house("h102", "c01", "b01", "u011", "Floor 1", "102", 1, null);
        house("h201", "c01", "b01", "u012", "Floor 2", "201", 2, null);
        house("h301", "c01", "b02", "u021", "Floor 3", "301", 3, null);
        house("h401", "c02", "b31", "u311", "Floor 4", "401", 1, null);
        house("h501", "c03", "b51", "u511", "Floor 5", "501", 1, null);
        parking("s01", "c01", "p01", "a011", "A-001", 1, null);
        parking("s02", "c01", "p01", "a011", "A-002", 2, null);
        parking("s03", "c01", "p01", "a012", "B-001", 3, null);

        OCCUPANTS.add(new Occupant("o101", "pe101", "Zhang Hua", "13700000101", "h101", "cc101", 1, 1, "110101198001011234", 1, 1, List.of("京A12345"), "Prefers calls after 6 pm"));
        OCCUPANTS.add(new Occupant("o102", "pe102", "Li Na", "13700000102", "h101", "cc101", 2, 2, "110101198502021234", 1, 2, List.of(), null));
        OCCUPANTS.add(new Occupant("o201", "pe201", "Wu Lei", "13700000201", "h201", "cc201", 3, 1, "E12345678", 3, 1, List.of("沪B67890"), null));
        OCCUPANTS.add(new Occupant("o301", "pe301", "Sun Yue", "13700000301", "h301", "cc301", 1, 2, "110101197003031234", 1, 1, List.of(), null));
        OCCUPANTS.add(new Occupant("os01", "pe101", "Zhang Hua", "13700000101", "s01", "cc101", 1, 1, "110101198001011234", 1, 1, List.of("京A12345"), null));
        OCCUPANTS.add(new Occupant("os02", "pe201", "Wu Lei", "13700000201", "s02", "cc201", 3, 1, "E12345678", 3, 1, List.of("沪B67890"), null));
        OCCUPANTS.add(new Occupant("o501", "pe501", "Gao Shan", "13700000501", "h501", "cc501", 1, 1, "110101197505051234", 1, 1, List.of(), null));
        // h101 owes two months of management fee, h201 is paid up, s02 owes rent
        bill("bl1", "cc101", "h101", "Management fee", "2024", "11", 320.00, 0);
        bill("bl2", "cc101", "h101", "Management fee", "2024", "12", 320.00, 320.00);
        bill("bl3", "cc101", "h101", "Management fee", "2025", "01", 320.00, 320.00);
        bill("bl4", "cc101", "h101", "Water", "2025", "01", 46.50, 46.50);
        bill("bl5", "cc201", "h201", "Management fee", "2025", "01", 280.00, 0);
        bill("bl6", "cc201", "s02", "Parking rent", "2025", "01", 450.00, 450.00);
        bill("bl7", "cc301", "h301", "Management fee", "2025", "01", 300.00, 0);
        ORDERS.add(new WorkOrderRec("wo1", "WO20250101", "h101", "o101", "Repair", "Kitchen tap leaking", "2025-01-06 09:30", "Processing"));
        ORDERS.add(new WorkOrderRec("wo2", "WO20241203", "h101", "o102", "Complaint", "Noise from the upstairs flat", "2024-12-03 21:10", "Finished"));
        ORDERS.add(new WorkOrderRec("wo3", "WO20250109", "s02", "os02", "Repair", "Parking barrier does not open", "2025-01-09 08:05", "Pending"));

        // to-do tasks of Lin Wei (u1001) in Green Park, and of Ma Tao (u1005)
        task("k1", "u1001", "t01", "Work orders", "Repair: kitchen tap leaking", "c01", "Green Park", "Building 1 Unit 1 101", "Processing", "2", 0, null, T0 + 30 * 60_000L, T0 - HOUR, false, skip("/main/RoomDetailActivity", "{\"houseId\":\"h101\",\"communityId\":\"c01\"}"));
        task("k2", "u1001", "t01", "Work orders", "Repair: parking barrier", "c01", "Green Park", "", "Pending", "0", 0, null, T0 - HOUR, T0 - 2 * HOUR, false, skip("/main/CarSpaceDetailActivity", "{\"parkingId\":\"s02\",\"communityId\":\"c01\"}"));
        task("k3", "u1001", "t01", "Inspection", "Monthly fire check, Building 2", "c01", "Green Park", "Check extinguishers on every floor", "Pending", "0", 0, null, T0 + 2 * DAY, T0 - 3 * HOUR, false, skip("/main/RoomDetailActivity", "{\"houseId\":\"h301\",\"communityId\":\"c01\"}"));
        task("k4", "u1001", "t01", "Item pass", "Move-out of furniture, 201", "c01", "Green Park", "", "Waiting for approval", "1", 1, "Wu Lei", 0, T0 - 4 * HOUR, false, skip("/main/RoomDetailActivity", "{\"houseId\":\"h201\",\"communityId\":\"c01\"}"));
        task("k5", "u1001", "t01", "Work orders", "Repair: corridor light", "c01", "Green Park", "Building 1 floor 2", "Finished", "0", 0, null, 0, T0 - 2 * DAY, true, skip("/main/RoomDetailActivity", "{\"houseId\":\"h201\",\"communityId\":\"c01\"}"));
        task("k6", "u1001", "t01", "Inspection", "Weekly pump room check", "c01", "Green Park", "", "Finished", "0", 0, null, 0, T0 - 3 * DAY, true, skip("/main/RoomDetailActivity", "{\"houseId\":\"h102\",\"communityId\":\"c01\"}"));
        task("k7", "u1001", "t02", "Patrol", "Night patrol, Block 5", "c03", "Lakeside", "", "Pending", "0", 0, null, T0 + DAY, T0 - HOUR, false, skip("/main/RoomDetailActivity", "{\"houseId\":\"h501\",\"communityId\":\"c03\"}"));
        task("k8", "u1005", "t01", "Work orders", "Approve the repair budget", "c01", "Green Park", "", "Pending", "0", 0, null, T0 + DAY, T0 - HOUR, false, skip("/main/RoomDetailActivity", "{\"houseId\":\"h101\",\"communityId\":\"c01\"}"));

        msg(5001, "u1001", "t01", "New repair order", "Zhang Hua reported a leaking kitchen tap in 1-101.", skip("/main/RoomDetailActivity", "{\"houseId\":\"h101\",\"communityId\":\"c01\",\"messageId\":\"5001\"}"), T0 - HOUR, false, false);
        msg(5002, "u1001", "t01", "Duty roster", "Your duty roster for next week is published.", "", T0 - 5 * HOUR, false, false);
        msg(5003, "u1001", "t01", "Training", "Fire safety training on Friday at 3 pm.", "", T0 - 2 * DAY, true, false);
        msg(5004, "u1001", "t01", "Holiday notice", "<p>The office is closed on Monday.</p>", "", T0 - 30 * 60_000L, false, true);
        msg(5101, "u1001", "t02", "Welcome", "Welcome to River View Services.", "", T0 - DAY, false, false);
        msg(5201, "u1005", "t01", "Budget", "The repair budget for January is waiting for you.", "", T0 - HOUR, false, false);
        msg(5301, "u1003", "t01", "Welcome", "Please complete your profile.", "", T0 - HOUR, false, false);
    }

    static String route(String androidRoute) { return "{\"androidRoute\":\"" + androidRoute + "\"}"; }

    /** The jump a task or message carries: an app route and its parameters (a JSON string). */
    static String skip(String android, String params) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("android", android);
        s.put("params", params);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("skipType", 1);
        d.put("skip", s);
        return StubServer.GSON.toJson(d);
    }

    static void menu(String tenantId, String menuId, String name, String target, String url, int sort) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("channel", 12);
        d.put("icon", "http://images.example/menu/" + menuId + ".png");
        d.put("level", 2);
        d.put("menuCode", "M" + menuId);
        d.put("menuId", menuId);
        d.put("moduleId", "app");
        d.put("name", name);
        d.put("parentId", "0");
        d.put("sort", String.valueOf(sort));
        d.put("status", 1);
        d.put("target", target);
        d.put("type", "2");
        d.put("url", url);
        MENUS.computeIfAbsent(tenantId, k -> new ArrayList<>()).add(d);
    }

    static Map<String, Object> skin(long id, String tenantId, String main, String sub, String font) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", id);
        d.put("code", id);
        d.put("tenantId", tenantId);
        d.put("mainColor", main);
        d.put("subColor", sub);
        d.put("fontColor", font);
        d.put("isDel", 0);
        return d;
    }

    static void place(String id, String parentId, String name, String type) { PLACES.put(id, new Place(id, parentId, name, type)); }

    static void house(String id, String c, String b, String u, String floor, String no, int type, String remark) {
        HOUSES.put(id, new House(id, c, b, u, floor, no, type, remark));
    }

    static void parking(String id, String c, String lot, String area, String name, int type, String remark) {
        PARKINGS.put(id, new Parking(id, c, lot, area, name, type, remark));
    }

    static void bill(String code, String customer, String place, String fee, String year, String month, double receivable, double arrears) {
        BILLS.add(new Bill(code, customer, place, fee, year, month, receivable, arrears));
    }

    static void task(String id, String userId, String tenantId, String module, String name, String communityId, String communityName,
                     String descp, String status, String operation, int moduleType, String creator, long overTime, long sortTime,
                     boolean finished, String forwardUrl) {
        TASKS.add(new Task(id, userId, tenantId, module, name, communityId, communityName, descp, status, operation, moduleType,
                creator, overTime, sortTime, finished, forwardUrl));
    }

    static void msg(long id, String userId, String tenantId, String title, String text, String custom, long time, boolean read, boolean fullScreen) {
        Msg m = new Msg(id, id, userId, tenantId, title, text, custom, time, fullScreen);
        m.read = read;
        MESSAGES.add(m);
    }

    /** Publishes a newer release (used to seed an update offer). */
    public static synchronized void publishRelease(String versionName, String desc, boolean forced) {
        RELEASE.put("versionCode", versionName);
        RELEASE.put("upgradeDesc", desc);
        RELEASE.put("upgradeUrl", "/downloads/app-" + versionName + ".apk");
        RELEASE.put("forcedToUpgrade", forced ? 1 : 0);
    }

    /** Whether the message with this id is still unread. */
    public static synchronized boolean isUnread(long messageId) {
        return MESSAGES.stream().anyMatch(m -> m.messageId == messageId && !m.read);
    }

    /** The remark the house or parking space now has. */
    public static synchronized String remarkOf(String placeId) {
        if (HOUSES.containsKey(placeId)) return HOUSES.get(placeId).remark;
        return PARKINGS.containsKey(placeId) ? PARKINGS.get(placeId).remark : null;
    }

    /** The tenant a request is answered for: the one its log-in was switched to, else the one it logged in with. */
    static String tenant(StubServer.Call c) {
        AuthEndpoints.Staff st = AuthEndpoints.caller(c);
        synchronized (MainEndpoints.class) { return SESSION_TENANT.getOrDefault(String.valueOf(c.header("Authorization")), st.tenantId); }
    }

    /** The tenant of the staff member's latest log-in session (for callers that know only the staff member). */
    static String tenant(AuthEndpoints.Staff st) {
        String latest = null;
        for (Map.Entry<String, AuthEndpoints.Staff> e : AuthEndpoints.TOKENS.entrySet()) if (e.getValue() == st) latest = e.getKey();
        synchronized (MainEndpoints.class) { return latest == null ? st.tenantId : SESSION_TENANT.getOrDefault(latest, st.tenantId); }
    }

    static List<String> tenantsOf(AuthEndpoints.Staff st) { return USER_TENANTS.getOrDefault(st.userId, List.of(st.tenantId)); }

    static Community community(String communityId, String tenantId) {
        Community c = COMMUNITIES.get(communityId);
        if (c == null || !c.tenantId.equals(tenantId)) throw new StubServer.Refused("VNE00601", "no such community");
        return c;
    }

    static int intOf(String s, int def) {
        if (s == null || s.isEmpty()) return def;
        try { return (int) Double.parseDouble(s); } catch (NumberFormatException e) { return def; }
    }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static String date(long millis) { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new java.util.Date(millis)); }

    /** A page in the server's paging shape. */
    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize), to = Math.min(all.size(), from + pageSize);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("current", pageNum);
        d.put("hitCount", false);
        d.put("optimizeCountSql", true);
        d.put("orders", List.of());
        d.put("pages", (all.size() + pageSize - 1) / pageSize);
        d.put("records", from < to ? new ArrayList<>(all.subList(from, to)) : new ArrayList<>());
        d.put("searchCount", true);
        d.put("size", pageSize);
        d.put("total", all.size());
        return d;
    }

    // ---- views of the state ----

    static Map<String, Object> taskView(Task t) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("businessNo", t.id);
        d.put("channel", 12);
        d.put("communityId", t.communityId);
        d.put("communityName", t.communityName);
        d.put("creator", t.creatorName);
        d.put("creatorName", t.creatorName);
        d.put("descp", t.descp);
        d.put("forwardUrl", t.forwardUrl);
        d.put("moduleName", t.moduleName);
        d.put("moduleType", t.moduleType);
        d.put("operation", t.operation);
        d.put("overTime", t.overTime);
        d.put("sortTime", t.sortTime);
        d.put("status", t.finished ? 2 : 1);
        d.put("taskName", t.taskName);
        d.put("taskStatus", t.taskStatus);
        d.put("tenantId", t.tenantId);
        d.put("userId", t.userId);
        return d;
    }

    static List<Task> tasks(StubServer.Call c, boolean finished) {
        AuthEndpoints.Staff st = AuthEndpoints.caller(c);
        String tenant = tenant(c);
        return TASKS.stream().filter(t -> t.userId.equals(st.userId) && t.tenantId.equals(tenant) && t.finished == finished)
                .sorted(Comparator.comparingLong((Task t) -> t.sortTime).reversed()).collect(Collectors.toList());
    }

    /** Tasks counted per module, in the order the modules first appear. */
    static List<Map<String, Object>> counts(List<Task> list) {
        Map<String, Integer> n = new LinkedHashMap<>();
        for (Task t : list) n.merge(t.moduleName, 1, Integer::sum);
        List<Map<String, Object>> out = new ArrayList<>();
        n.forEach((k, v) -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("moduleName", k);
            d.put("num", v);
            out.add(d);
        });
        return out;
    }

    static List<Msg> messages(StubServer.Call c) {
        AuthEndpoints.Staff st = AuthEndpoints.caller(c);
        String tenant = tenant(c);
        return MESSAGES.stream().filter(m -> m.userId.equals(st.userId) && m.tenantId.equals(tenant))
                .sorted(Comparator.comparingLong((Msg m) -> m.createTime).reversed()).collect(Collectors.toList());
    }

    static Map<String, Object> msgRecord(Msg m) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("content", m.text);
        content.put("custom", m.custom);
        content.put("title", m.title);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("content", content);
        d.put("createTime", m.createTime);
        d.put("id", m.id);
        d.put("messageId", m.messageId);
        d.put("intExt1", 0);
        d.put("tinyintExt1", m.read ? 1 : 0);
        d.put("tinyintExt2", 0);
        d.put("title", m.title);
        return d;
    }

    static Map<String, Object> dashboardData(String tenant, int code, boolean month) {
        int k = month ? 4 : 1;                                   // a month holds about four weeks of work
        long open = TASKS.stream().filter(t -> t.tenantId.equals(tenant) && !t.finished).count();
        long done = TASKS.stream().filter(t -> t.tenantId.equals(tenant) && t.finished).count();
        String rate = (open + done) == 0 ? "0%" : Math.round(100.0 * done / (open + done)) + "%";
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("problemNum", String.valueOf(3 * k));
        d.put("rectificationCompletionRate", "80%");
        d.put("timelyCompletionRateOfRectification", "75%");
        d.put("orderFinishRate", rate);
        d.put("standardQualifiedRate", "96%");
        d.put("problemCount", String.valueOf(open));
        d.put("checkFinishCount", String.valueOf(12 * k));
        d.put("patroFinishRate", "92%");
        d.put("orderFinishCount", String.valueOf(done * k));
        d.put("equipmentWorkingRate", "98%");
        d.put("num", String.valueOf(20 * k));
        d.put("endRate", "90%");
        d.put("returnNum", String.valueOf(2 * k));
        d.put("shouldSpaceFinishRate", "88%");
        d.put("shouldStandardRate", "93%");
        d.put("isSkip", code == 8);
        d.put("skipUrl", code == 8 ? "http://h5.example/parking-fees" : "");
        d.put("money", code == 8 ? 1_250_00L * k : 0L);
        return d;
    }

    static Map<String, Object> dashType(Object[] t, int sort) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("dashboardCode", t[0]);
        d.put("dashboardName", t[1]);
        d.put("sort", sort);
        return d;
    }

    static List<Occupant> occupantsOf(String placeId) {
        return OCCUPANTS.stream().filter(o -> o.placeId.equals(placeId)).collect(Collectors.toList());
    }

    static Map<String, Object> occupantView(Occupant o) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("accipantType", o.type);
        d.put("occupantId", o.occupantId);
        d.put("personId", o.personId);
        d.put("phone", o.phone);
        d.put("propertyName", o.name);
        return d;
    }

    /** What each customer of the place still owes, one line a customer. */
    static List<Map<String, Object>> billsOf(String placeId) {
        Map<String, Double> owed = new LinkedHashMap<>();
        for (Bill b : BILLS) if (b.placeId.equals(placeId) && b.arrears > 0) owed.merge(b.customerCode, b.arrears, Double::sum);
        List<Map<String, Object>> out = new ArrayList<>();
        owed.forEach((code, sum) -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("billUrl", "http://h5.example/bills/" + code);
            d.put("customerCode", code);
            d.put("customerName", OCCUPANTS.stream().filter(o -> o.customerCode.equals(code)).map(o -> o.name).findFirst().orElse(code));
            d.put("receiptUrl", "http://h5.example/receipts/" + code);
            d.put("receivablePriceSum", money(sum));
            out.add(d);
        });
        return out;
    }

    static List<Map<String, Object>> ordersOf(String placeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (WorkOrderRec w : ORDERS) if (w.placeId.equals(placeId)) out.add(orderView(w));
        return out;
    }

    static Map<String, Object> orderView(WorkOrderRec w) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", w.id);
        d.put("code", w.code);
        d.put("informAddress", placeName(w.placeId));
        d.put("informCommunityName", w.placeId.startsWith("s") ? COMMUNITIES.get(PARKINGS.get(w.placeId).communityId).name : COMMUNITIES.get(HOUSES.get(w.placeId).communityId).name);
        d.put("informTime", w.informTime);
        d.put("memo", w.memo);
        d.put("orderDetailTypeName", w.orderTypeName);
        d.put("orderTypeName", w.orderTypeName);
        d.put("state", w.state);
        return d;
    }

    static String placeName(String placeId) {
        House h = HOUSES.get(placeId);
        if (h != null) return PLACES.get(h.buildingId).name + " " + PLACES.get(h.unitId).name + " " + h.houseNo;
        Parking p = PARKINGS.get(placeId);
        return p == null ? "" : PLACES.get(p.lotId).name + " " + p.name;
    }

    static double arrearsOf(String placeId) {
        return BILLS.stream().filter(b -> b.placeId.equals(placeId)).mapToDouble(b -> b.arrears).sum();
    }

    static boolean openOrder(String placeId) {
        return ORDERS.stream().anyMatch(w -> w.placeId.equals(placeId) && !"Finished".equals(w.state));
    }

    static Map<String, Object> promotion() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("preferenceStatus", 0);
        d.put("preferenceUrl", "");
        return d;
    }

    static String qrPng(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    static synchronized void register(StubServer s) {
        // ---- tenants (base-auth) ----
        s.get(BA + "/emp/tenant/list", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String current = tenant(c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String t : tenantsOf(st)) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("tenantId", t);
                d.put("tenantName", TENANT_NAMES.get(t));
                d.put("checked", t.equals(current));
                d.put("openDoorTag", OPEN_DOOR.getOrDefault(t, 1));
                out.add(d);
            }
            return out;
        });
        s.post(BA + "/emp/tenant/switch", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String tenantId = c.str("tenantId");
            if (tenantId == null || !tenantsOf(st).contains(tenantId)) throw new StubServer.Refused("VNE00501", "not a company of this account");
            String token = "tk-" + UUID.randomUUID();
            AuthEndpoints.TOKENS.put(token, st);
            synchronized (MainEndpoints.class) { SESSION_TENANT.put(token, tenantId); }
            c.replyHeaders.put("Authorization", token);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("auth", token);
            d.put("completeInfo", st.completeInfo);
            d.put("firstLogin", st.firstLogin);
            d.put("tenantId", tenantId);
            d.put("userId", st.userId);
            d.put("name", st.name);
            return d;
        });

        // ---- home ----
        s.get(HK + "/home/index", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String tenant = tenant(c);
            List<Map<String, Object>> modules = new ArrayList<>();
            Map<String, Object> notice = new LinkedHashMap<>();
            Msg latest;
            synchronized (MainEndpoints.class) {
                latest = messages(c).stream().filter(m -> m.fullScreen).findFirst().orElse(null);
            }
            Map<String, Object> content = new LinkedHashMap<>();
            if (latest != null) {
                Map<String, Object> dto = new LinkedHashMap<>();
                dto.put("noticeType", "1");
                dto.put("name", latest.title);
                dto.put("desc", latest.text);
                dto.put("billboardId", "bb" + latest.messageId);
                dto.put("content", latest.text);
                dto.put("skipModel", "http://h5.example/notices/" + latest.messageId);
                content.put("noticeDTO", dto);
            }
            content.put("defaultContent", "Welcome to " + TENANT_NAMES.get(tenant));
            content.put("skpUrl", "http://h5.example/notices");
            notice.put("code", "NOTICE");
            notice.put("name", "Notices");
            notice.put("content", StubServer.GSON.toJson(content));
            modules.add(notice);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("modules", modules);
            return d;
        });
        s.get(HK + "/home/dashboard/data/v2", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String tenant = tenant(c);
            List<Object[]> types = DASHBOARDS.getOrDefault(tenant, List.of());
            if (types.isEmpty()) throw new StubServer.Refused("VNE00602", "no dashboard for this company");
            String q = c.str("dashboardCode");
            Object[] type = types.get(0);
            if (q != null && !q.isEmpty() && !"null".equals(q)) {
                type = types.stream().filter(t -> String.valueOf(t[0]).equals(q)).findFirst()
                        .orElseThrow(() -> new StubServer.Refused("VNE00603", "no such dashboard"));
            }
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) all.add(dashType(types.get(i), i + 1));
            int code = (Integer) type[0];
            Map<String, Object> d = new LinkedHashMap<>();
            synchronized (MainEndpoints.class) {
                d.put("weekDashboard", dashboardData(tenant, code, false));
                d.put("monthDashboard", dashboardData(tenant, code, true));
            }
            d.put("dashboardType", dashType(type, types.indexOf(type) + 1));
            d.put("dashboardTypes", all);
            return d;
        });
        s.post(HK + "/task/waitTask/home", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            synchronized (MainEndpoints.class) {
                List<Task> open = tasks(c, false);
                long overdue = open.stream().filter(t -> t.overTime != 0 && t.overTime < System.currentTimeMillis()).count();
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("num", open.size());
                d.put("taskList", open.stream().limit(3).map(MainEndpoints::taskView).collect(Collectors.toList()));
                d.put("tips", overdue > 0 ? overdue + " overdue" : "");
                return d;
            }
        });
        s.get(HK + "/kanban/common/getCardStatus", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String key = st.userId + "|" + tenant(c);
            Map<String, Object> d = new LinkedHashMap<>();
            synchronized (MainEndpoints.class) { d.put("status", REPORT_READ.getOrDefault(key, false) ? 0 : 1); }
            d.put("text", "Your work report for last month is ready");
            d.put("url", "http://h5.example/reports/monthly");
            return d;
        });
        s.get(HK + "/kanban/common/readCard", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            synchronized (MainEndpoints.class) { REPORT_READ.put(st.userId + "|" + tenant(c), true); }
            return "read";
        });
        s.get(HK + "/menu/list", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            return MENUS.getOrDefault(tenant(c), List.of());
        });
        s.get(HK + "/app/skin", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            return SKINS.get(tenant(c));
        });
        s.get(HK + "/pass/getPassUrl", c -> {
            AuthEndpoints.caller(c);
            return List.of("http://h5.example/pass/");
        });
        s.get(HK + "/appUpgrade", c -> {
            String current = c.header("appVersion");
            Map<String, Object> d;
            synchronized (MainEndpoints.class) { d = new LinkedHashMap<>(RELEASE); }
            d.put("upgradeFlag", current != null && compareVersions((String) d.get("versionCode"), current) > 0);
            d.put("upgradeUrl", s.url() + d.get("upgradeUrl"));
            return d;
        });
        // the released package (an archive naming its version and what is new), at the address the upgrade answer gives
        s.get("/downloads/{file}", c -> {
            Map<String, Object> r;
            synchronized (MainEndpoints.class) { r = new LinkedHashMap<>(RELEASE); }
            if (!r.get("upgradeUrl").equals("/downloads/" + c.vars.get("file"))) throw new StubServer.Refused("404", "no such file");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("release.txt"));
                zip.write((r.get("versionCode") + "\n" + r.get("upgradeDesc") + "\n").getBytes(StandardCharsets.UTF_8));
            }
            return new StubServer.Raw("application/vnd.android.package-archive", out.toByteArray());
        });
        s.post(HK + "/message/bindToken", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String token = c.str("deviceToken");
            if (token == null || token.isEmpty()) throw new StubServer.Refused("VNE00604", "deviceToken is empty");
            synchronized (MainEndpoints.class) { PUSH_TOKENS.put(st.userId, token); }
            return "bound";
        });

        // ---- to-do centre ----
        s.post(HK + "/task/waitTask/user/count", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            synchronized (MainEndpoints.class) { return counts(tasks(c, false)); }
        });
        s.post(HK + "/task/finishTask/user/count", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            synchronized (MainEndpoints.class) { return counts(tasks(c, true)); }
        });
        s.post(HK + "/task/waitTask/user/query", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String module = c.str("moduleName");
            synchronized (MainEndpoints.class) {
                return tasks(c, false).stream().filter(t -> module == null || module.isEmpty() || t.moduleName.equals(module))
                        .map(MainEndpoints::taskView).collect(Collectors.toList());
            }
        });
        s.post(HK + "/task/finishTask/user/query", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String module = c.str("moduleName");
            int pageNum = intOf(c.str("pageNum"), 1), pageSize = intOf(c.str("pageSize"), 20);
            synchronized (MainEndpoints.class) {
                List<Map<String, Object>> all = tasks(c, true).stream()
                        .filter(t -> module == null || module.isEmpty() || t.moduleName.equals(module))
                        .map(MainEndpoints::taskView).collect(Collectors.toList());
                return page(all, pageNum, pageSize);
            }
        });

        // ---- messages and notices ----
        s.get(HK + "/message/getCurrentUserUnreadCount", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            synchronized (MainEndpoints.class) { return messages(c).stream().filter(m -> !m.read).count(); }
        });
        s.get(HK + "/message/getCurrentUserMessagePageList", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String type = c.str("type") == null ? "0" : c.str("type");
            if (!"0".equals(type) && !"1".equals(type)) throw new StubServer.Refused("VNE00605", "type must be 0 or 1");
            int pageNum = intOf(c.str("pageNum"), 1), pageSize = intOf(c.str("pageSize"), 10);
            boolean read = "1".equals(type);
            Map<String, Object> d = new LinkedHashMap<>();
            synchronized (MainEndpoints.class) {
                List<Map<String, Object>> list = messages(c).stream().filter(m -> m.read == read).map(MainEndpoints::msgRecord)
                        .collect(Collectors.toList());
                d.put(read ? "haveReadPage" : "unReadPage", page(list, pageNum, pageSize));
            }
            return d;
        });
        s.get(HK + "/message/getByMessageId", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            long id = Long.parseLong(c.str("messageId"));
            synchronized (MainEndpoints.class) {
                Msg m = messages(c).stream().filter(x -> x.messageId == id).findFirst()
                        .orElseThrow(() -> new StubServer.Refused("VNE00606", "no such message"));
                m.read = true;                                      // opening a message reads it
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("createTime", m.createTime);
                d.put("intExt1", 0);
                d.put("messageId", String.valueOf(m.messageId));
                d.put("tinyintExt1", 1);
                d.put("tinyintExt2", 0);
                d.put("title", m.title);
                d.put("text", m.text);
                return d;
            }
        });
        s.get(HK + "/message/delete", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            long id = Long.parseLong(c.str("id"));
            synchronized (MainEndpoints.class) {
                if (!MESSAGES.removeIf(m -> m.id == id && m.userId.equals(st.userId)))
                    throw new StubServer.Refused("VNE00606", "no such message");
            }
            return "deleted";
        });
        s.get(HK + "/message/clear/unread", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            synchronized (MainEndpoints.class) { messages(c).forEach(m -> m.read = true); }
            return "cleared";
        });
        s.get(HK + "/notice/updateAllNoticeReadState", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            long id = Long.parseLong(c.str("messageId"));
            synchronized (MainEndpoints.class) {
                Msg m = messages(c).stream().filter(x -> x.messageId == id).findFirst()
                        .orElseThrow(() -> new StubServer.Refused("VNE00606", "no such message"));
                m.read = true;
            }
            return "read";
        });
        s.get(HK + "/notice/queryAppFullScreenLastNew", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            Map<String, Object> d = new LinkedHashMap<>();
            synchronized (MainEndpoints.class) {
                Msg m = messages(c).stream().filter(x -> x.fullScreen && !x.read).findFirst().orElse(null);
                d.put("billboardId", m == null ? "" : "bb" + m.messageId);
                d.put("content", m == null ? "" : m.text);
                d.put("messageId", m == null ? 0 : m.messageId);
                d.put("name", m == null ? "" : m.title);
                d.put("noticeType", "1");
            }
            return d;
        });

        // ---- houses and parking ----
        s.get(HK + "/house/state/getCommunityList", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String tenant = tenant(c);
            List<Map<String, Object>> out = new ArrayList<>();
            int sort = 1;
            for (Community cm : COMMUNITIES.values()) {
                if (!cm.tenantId.equals(tenant)) continue;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("address", cm.address);
                d.put("communityCode", cm.id.toUpperCase(Locale.ROOT));
                d.put("communityId", cm.id);
                d.put("name", cm.name);
                d.put("sort", sort++);
                d.put("tenantId", cm.tenantId);
                d.put("checked", false);
                out.add(d);
            }
            return out;
        });
        s.get(HK + "/house/state/getSecondList", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            Community cm = community(c.str("communityId"), tenant(c));
            String type = c.str("type") == null ? "21" : c.str("type");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Place p : PLACES.values()) if (p.parentId.equals(cm.id) && p.type.equals(type)) out.add(placeView(p));
            return out;
        });
        s.get(HK + "/house/state/getThirdList", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            community(c.str("communityId"), tenant(c));
            String parent = c.str("id"), type = c.str("type") == null ? "31" : c.str("type");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Place p : PLACES.values()) if (p.parentId.equals(parent) && p.type.equals(type)) out.add(placeView(p));
            return out;
        });
        s.post(HK + "/house/state/housePageList", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            Community cm = community(c.str("communityId"), tenant(c));
            String building = c.str("buildingId");
            List<String> units = new ArrayList<>();
            if (c.json().has("unitIds") && c.json().get("unitIds").isJsonArray())
                c.json().getAsJsonArray("unitIds").forEach(e -> units.add(e.getAsString()));
            List<Map<String, Object>> all = new ArrayList<>();
            int arrears = 0, paid = 0, orders = 0;
            synchronized (MainEndpoints.class) {
                for (House h : HOUSES.values()) {
                    if (!h.communityId.equals(cm.id) || (building != null && !building.isEmpty() && !h.buildingId.equals(building))) continue;
                    if (!units.isEmpty() && !units.contains(h.unitId)) continue;
                    double owed = arrearsOf(h.id);
                    if (owed > 0) arrears++; else paid++;
                    boolean open = openOrder(h.id);
                    if (open) orders++;
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("buildingId", h.buildingId);
                    d.put("buildingName", PLACES.get(h.buildingId).name);
                    d.put("deliveryType", 1);
                    d.put("houseId", h.id);
                    d.put("name", h.houseNo);
                    d.put("pathName", placeName(h.id));
                    d.put("unitId", h.unitId);
                    d.put("unitName", PLACES.get(h.unitId).name);
                    d.put("floorName", h.floorName);
                    d.put("overdue", owed);
                    d.put("workOrderFlag", open);
                    d.put("overdueFlag", owed > 0);
                    all.add(d);
                }
            }
            int pageNum = intOf(c.str("pageNum"), 1), pageSize = intOf(c.str("pageSize"), 20);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", page(all, pageNum, pageSize).get("records"));
            d.put("arrearsCount", arrears);
            d.put("unArrearsCount", paid);
            d.put("workOrderCount", orders);
            d.put("unWorkOrderCount", all.size() - orders);
            d.put("roleTagCodes", List.of(1));
            return d;
        });
        s.post(HK + "/parking/state/parkingPageList", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            Community cm = community(c.str("communityId"), tenant(c));
            String lot = c.str("yardId");
            List<String> areas = new ArrayList<>();
            if (c.json().has("yardPartitionIds") && c.json().get("yardPartitionIds").isJsonArray())
                c.json().getAsJsonArray("yardPartitionIds").forEach(e -> areas.add(e.getAsString()));
            List<Map<String, Object>> all = new ArrayList<>();
            int arrears = 0, paid = 0, orders = 0;
            synchronized (MainEndpoints.class) {
                for (Parking p : PARKINGS.values()) {
                    if (!p.communityId.equals(cm.id) || (lot != null && !lot.isEmpty() && !p.lotId.equals(lot))) continue;
                    if (!areas.isEmpty() && !areas.contains(p.areaId)) continue;
                    double owed = arrearsOf(p.id);
                    if (owed > 0) arrears++; else paid++;
                    boolean open = openOrder(p.id);
                    if (open) orders++;
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("name", p.name);
                    d.put("parkingId", p.id);
                    d.put("parkingAreaName", PLACES.get(p.areaId).name);
                    d.put("parkingLotName", PLACES.get(p.lotId).name);
                    d.put("parkingName", p.name);
                    d.put("overdue", owed);
                    d.put("unWorkOrderCount", open ? 1 : 0);
                    d.put("workOrderFlag", open);
                    d.put("overdueFlag", owed > 0);
                    all.add(d);
                }
            }
            int pageNum = intOf(c.str("pageNum"), 1), pageSize = intOf(c.str("pageSize"), 20);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", page(all, pageNum, pageSize).get("records"));
            d.put("arrearsCount", arrears);
            d.put("unArrearsCount", paid);
            d.put("workOrderCount", orders);
            d.put("unWorkOrderCount", all.size() - orders);
            d.put("roleTagCodes", List.of(1));
            return d;
        });
        s.get(HK + "/house/state/search", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            Community cm = community(c.str("communityId"), tenant(c));
            String key = c.str("keyword") == null ? "" : c.str("keyword").trim().toLowerCase(Locale.ROOT);
            if (key.isEmpty()) throw new StubServer.Refused("VNE00607", "keyword is empty");
            int type = intOf(c.str("searchType"), 1);
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (MainEndpoints.class) {
                if (type == 1) {
                    for (House h : HOUSES.values())
                        if (h.communityId.equals(cm.id) && placeName(h.id).toLowerCase(Locale.ROOT).contains(key)) out.add(searchRecord(type, h.id, null));
                } else if (type == 2) {
                    for (Parking p : PARKINGS.values())
                        if (p.communityId.equals(cm.id) && p.name.toLowerCase(Locale.ROOT).contains(key)) out.add(searchRecord(type, p.id, null));
                } else {
                    for (Occupant o : OCCUPANTS) {
                        String cid = HOUSES.containsKey(o.placeId) ? HOUSES.get(o.placeId).communityId : PARKINGS.get(o.placeId).communityId;
                        if (!cid.equals(cm.id)) continue;
                        if (type == 3 && HOUSES.containsKey(o.placeId) && (o.name.toLowerCase(Locale.ROOT).contains(key) || o.phone.contains(key)))
                            out.add(searchRecord(type, o.placeId, o));
                        if (type == 4 && PARKINGS.containsKey(o.placeId) && o.plates.stream().anyMatch(p -> p.toLowerCase(Locale.ROOT).contains(key)))
                            out.add(searchRecord(type, o.placeId, o));
                    }
                }
            }
            return page(out, intOf(c.str("pageNum"), 1), intOf(c.str("pageSize"), 20));
        });
        s.get(HK + "/house/detail", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            House h = HOUSES.get(c.str("houseId"));
            if (h == null) throw new StubServer.Refused("VNE00608", "no such house");
            Community cm = community(h.communityId, tenant(c));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("communityId", cm.id);
            d.put("communityName", cm.name);
            d.put("houseType", h.houseType);
            synchronized (MainEndpoints.class) { d.put("remark", h.remark); }
            d.put("unitName", PLACES.get(h.unitId).name);
            d.put("pathName", placeName(h.id));
            d.put("buildingName", PLACES.get(h.buildingId).name);
            d.put("unitId", h.unitId);
            d.put("floorName", h.floorName);
            d.put("houseNo", h.houseNo);
            return d;
        });
        s.get(HK + "/house/state/getHouseStateInfo", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            House h = HOUSES.get(c.str("houseId"));
            if (h == null) throw new StubServer.Refused("VNE00608", "no such house");
            community(h.communityId, tenant(c));
            Map<String, Object> d = new LinkedHashMap<>();
            synchronized (MainEndpoints.class) {
                d.put("bills", billsOf(h.id));
                d.put("occupantList", occupantsOf(h.id).stream().map(MainEndpoints::occupantView).collect(Collectors.toList()));
                d.put("workOrderList", ordersOf(h.id));
            }
            d.put("billPrefrenceDTO", promotion());
            return d;
        });
        s.get(HK + "/parking/state/detail", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            Parking p = PARKINGS.get(c.str("parkingId"));
            if (p == null) throw new StubServer.Refused("VNE00609", "no such parking space");
            Community cm = community(p.communityId, tenant(c));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("communityId", cm.id);
            d.put("communityName", cm.name);
            d.put("name", p.name);
            d.put("parkingId", p.id);
            d.put("parkingPathName", placeName(p.id));
            d.put("parkingStatus", 1);
            d.put("parkingType", p.parkingType);
            d.put("path", p.lotId + "/" + p.areaId);
            d.put("pathName", PLACES.get(p.lotId).name + " " + PLACES.get(p.areaId).name);
            d.put("position", p.name);
            synchronized (MainEndpoints.class) { d.put("remark", p.remark); }
            d.put("salesStatus", p.parkingType == 1 ? 1 : 0);
            d.put("spaceType", 1);
            return d;
        });
        s.get(HK + "/parking/state/getParkingStateInfo", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            Parking p = PARKINGS.get(c.str("parkingId"));
            if (p == null) throw new StubServer.Refused("VNE00609", "no such parking space");
            community(p.communityId, tenant(c));
            Map<String, Object> d = new LinkedHashMap<>();
            synchronized (MainEndpoints.class) {
                List<Occupant> holders = occupantsOf(p.id);
                d.put("bills", billsOf(p.id));
                d.put("occupantList", holders.stream().map(MainEndpoints::occupantView).collect(Collectors.toList()));
                List<Map<String, Object>> plates = new ArrayList<>(), rentals = new ArrayList<>();
                for (Occupant o : holders) {
                    for (String plate : o.plates) {
                        Map<String, Object> lp = new LinkedHashMap<>();
                        lp.put("licencePlates", plate);
                        lp.put("parkingId", p.id);
                        plates.add(lp);
                    }
                    if (p.parkingType == 2) {
                        Map<String, Object> r = new LinkedHashMap<>();
                        r.put("name", o.name);
                        r.put("personId", o.personId);
                        r.put("rentalDateStart", T0 - 60 * DAY);
                        r.put("rentalDateEnd", T0 + 300 * DAY);
                        rentals.add(r);
                    }
                }
                d.put("licensePlates", plates);
                d.put("parkingSpaceRentals", rentals);
                d.put("workOrderList", ordersOf(p.id));
            }
            d.put("billPrefrenceDTO", promotion());
            return d;
        });

        // ---- occupants ----
        s.get(HK + "/house/state/getCustomInfoByPersonId", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String personId = c.str("personId");
            synchronized (MainEndpoints.class) {
                Occupant o = OCCUPANTS.stream().filter(x -> x.personId.equals(personId)).findFirst()
                        .orElseThrow(() -> new StubServer.Refused("VNE00610", "no such occupant"));
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("contacts", o.phone);
                d.put("customContent", "");
                d.put("gender", o.gender);
                d.put("headPic", "http://images.example/people/" + o.personId + ".png");
                d.put("idCardNo", o.idCardNo);
                d.put("idCardType", o.idCardType);
                d.put("name", o.name);
                d.put("occupantId", o.occupantId);
                d.put("ownershipType", o.ownershipType);
                d.put("personId", o.personId);
                d.put("phone", o.phone);
                d.put("pinyinName", o.name.toLowerCase(Locale.ROOT).replace(" ", ""));
                d.put("propertyName", o.name);
                d.put("qdPersonId", o.personId);
                d.put("remark", o.remark);
                d.put("shortPinyinName", "");
                d.put("tenantId", tenant(c));
                return d;
            }
        });
        s.get(HK + "/house/state/getCustomLicensePlateListByPersonId", c -> {
            AuthEndpoints.caller(c);
            String personId = c.str("personId");
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (MainEndpoints.class) {
                for (Occupant o : OCCUPANTS) {
                    if (!o.personId.equals(personId) || !PARKINGS.containsKey(o.placeId)) continue;
                    for (String plate : o.plates) {
                        Map<String, Object> d = new LinkedHashMap<>();
                        d.put("licencePlates", plate);
                        d.put("parkingId", o.placeId);
                        out.add(d);
                    }
                }
            }
            return out;
        });
        s.get(HK + "/house/state/getCustomWorkOrderListByOccupantId", c -> {
            AuthEndpoints.caller(c);
            String occupantId = c.str("occupantId");
            List<Map<String, Object>> out = new ArrayList<>();
            synchronized (MainEndpoints.class) {
                for (WorkOrderRec w : ORDERS) if (w.occupantId.equals(occupantId)) out.add(orderView(w));
            }
            return page(out, 1, Math.max(1, intOf(c.str("pageSize"), 1000)));
        });
        s.get(HK + "/house/state/getCustomYearBillList", c -> {
            AuthEndpoints.caller(c);
            String occupantId = c.str("occupantId");
            synchronized (MainEndpoints.class) {
                Occupant o = OCCUPANTS.stream().filter(x -> x.occupantId.equals(occupantId)).findFirst()
                        .orElseThrow(() -> new StubServer.Refused("VNE00610", "no such occupant"));
                Map<String, Map<String, List<Bill>>> years = new java.util.TreeMap<>(Comparator.reverseOrder());
                for (Bill b : BILLS)
                    if (b.customerCode.equals(o.customerCode) && b.placeId.equals(o.placeId))
                        years.computeIfAbsent(b.year, k -> new java.util.TreeMap<>(Comparator.reverseOrder()))
                                .computeIfAbsent(b.month, k -> new ArrayList<>()).add(b);
                List<Map<String, Object>> out = new ArrayList<>();
                years.forEach((year, months) -> {
                    List<Map<String, Object>> ms = new ArrayList<>();
                    months.forEach((month, bills) -> {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("month", month);
                        m.put("sum", money(bills.stream().mapToDouble(b -> b.receivable).sum()));
                        m.put("billList", bills.stream().map(b -> billView(b, o)).collect(Collectors.toList()));
                        ms.add(m);
                    });
                    Map<String, Object> y = new LinkedHashMap<>();
                    y.put("year", year);
                    y.put("monthBills", ms);
                    out.add(y);
                });
                return out;
            }
        });
        s.post(HK + "/remark/updateRemark", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String id = c.str("id"), remark = c.str("remark");
            int type = intOf(c.str("modifyType"), 0);
            if (remark != null && remark.length() > 200) throw new StubServer.Refused("VNE00611", "remark is longer than 200 characters");
            synchronized (MainEndpoints.class) {
                if (type == 1 && HOUSES.containsKey(id)) {
                    community(HOUSES.get(id).communityId, tenant(c));
                    HOUSES.get(id).remark = remark;
                } else if (type == 2 && PARKINGS.containsKey(id)) {
                    community(PARKINGS.get(id).communityId, tenant(c));
                    PARKINGS.get(id).remark = remark;
                } else if (type == 3 && OCCUPANTS.stream().anyMatch(o -> o.personId.equals(id))) {
                    OCCUPANTS.stream().filter(o -> o.personId.equals(id)).forEach(o -> o.remark = remark);
                } else {
                    throw new StubServer.Refused("VNE00612", "nothing to remark with this id");
                }
            }
            return "saved";
        });
        s.post(HK + "/house/state/createReceivingPaymentQr", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            String space = c.str("spaceId");
            List<String> customers = new ArrayList<>();
            if (c.json().has("customerCodeList") && c.json().get("customerCodeList").isJsonArray())
                c.json().getAsJsonArray("customerCodeList").forEach(e -> customers.add(e.getAsString()));
            if (customers.isEmpty()) throw new StubServer.Refused("VNE00613", "no customer to collect from");
            double owed;
            synchronized (MainEndpoints.class) {
                String cid = HOUSES.containsKey(space) ? HOUSES.get(space).communityId : PARKINGS.containsKey(space) ? PARKINGS.get(space).communityId : null;
                if (cid == null) throw new StubServer.Refused("VNE00608", "no such house or parking space");
                community(cid, tenant(c));
                owed = BILLS.stream().filter(b -> b.placeId.equals(space) && customers.contains(b.customerCode)).mapToDouble(b -> b.arrears).sum();
            }
            if (owed <= 0) throw new StubServer.Refused("VNE00614", "nothing is owed");
            String text = "pay://collect?space=" + space + "&customers=" + String.join(",", customers) + "&amount=" + money(owed);
            synchronized (MainEndpoints.class) { PAYMENT_QRS.add(text); }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("qrCode", qrPng(text));
            return d;
        });
    }

    static Map<String, Object> placeView(Place p) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", p.id);
        d.put("name", p.name);
        d.put("checked", false);
        return d;
    }

    static Map<String, Object> billView(Bill b, Occupant o) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("arrearsPrice", money(b.arrears));
        d.put("beginDate", b.year + "-" + b.month + "-01");
        d.put("billDate", b.year + "-" + b.month);
        d.put("code", b.code);
        d.put("customerCode", b.customerCode);
        d.put("customerName", o.name);
        d.put("endDate", b.year + "-" + b.month + "-28");
        d.put("feeItemCode", b.feeItemName.toUpperCase(Locale.ROOT).replace(' ', '_'));
        d.put("feeItemName", b.feeItemName);
        d.put("houseCode", b.placeId);
        d.put("houseName", placeName(b.placeId));
        d.put("month", b.month);
        d.put("receivablePrice", money(b.receivable));
        d.put("writeOffPrice", money(b.receivable - b.arrears));
        d.put("year", b.year);
        return d;
    }

    static Map<String, Object> searchRecord(int type, String placeId, Occupant o) {
        Map<String, Object> d = new LinkedHashMap<>();
        House h = HOUSES.get(placeId);
        Parking p = PARKINGS.get(placeId);
        String communityId = h != null ? h.communityId : p.communityId;
        d.put("communityId", communityId);
        d.put("communityName", COMMUNITIES.get(communityId).name);
        d.put("searchType", type);
        if (h != null) {
            d.put("buildingId", h.buildingId);
            d.put("buildingName", PLACES.get(h.buildingId).name);
            d.put("unitId", h.unitId);
            d.put("unitName", PLACES.get(h.unitId).name);
            d.put("floorName", h.floorName);
            d.put("houseId", h.id);
            d.put("houseName", h.houseNo);
        } else {
            d.put("parkingSpaceId", p.id);
            d.put("parkingSpaceName", p.name);
        }
        if (o != null) {
            d.put("occupantId", o.occupantId);
            d.put("personId", o.personId);
            d.put("customName", o.name);
            d.put("phone", o.phone);
            d.put("accipantType", o.type);
            d.put("licensePlate", o.plates.isEmpty() ? null : o.plates.get(0));
        } else if (p != null) {
            occupantsOf(p.id).stream().findFirst().ifPresent(x -> d.put("licensePlate", x.plates.isEmpty() ? null : x.plates.get(0)));
        }
        return d;
    }

    /** Compares dotted version names number by number: "1.10.0" is newer than "1.9.2". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? intOf(x[i].replaceAll("\\D", ""), 0) : 0, q = i < y.length ? intOf(y[i].replaceAll("\\D", ""), 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}

// Stand-in for the back end's item-pass (goods release) service on mars (/qdp2-mars-app): the item-pass requests of
// a tenant by state, a request's detail with its goods and release records, and releasing a request at the gate.
// State lives here: a released request leaves the to-release list with a release record (where, who, photos);
// a request is only released once and only inside its pass window.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OpenEndpoints {
    static final String MA = "/qdp2-mars-app/v1/api";
    static final long HOUR = 3_600_000L, DAY = 24 * HOUR;
    static final long T0 = System.currentTimeMillis();

    /** Pass states as the lists filter them. */
    public static final int TO_RELEASE = 3, RELEASED = 4, EXPIRED = 5;

    /** An item-pass request: a resident or staff member asks to take goods out. */
    public static final class ItemPass {
        public final String id, tenantId, communityId, communityName, house, proposerName, proposerPhone, proposerType, source;
        final long start, end, created;
        final List<String[]> goods = new ArrayList<>();       // name, type name, number
        final List<String> photos = new ArrayList<>();
        public int status = TO_RELEASE;
        public final List<Map<String, Object>> records = new ArrayList<>();
        ItemPass(String id, String tenantId, String communityId, String communityName, String house, String proposerName,
                 String proposerPhone, String proposerType, String source, long start, long end) {
            this.id = id; this.tenantId = tenantId; this.communityId = communityId; this.communityName = communityName;
            this.house = house; this.proposerName = proposerName; this.proposerPhone = proposerPhone;
            this.proposerType = proposerType; this.source = source; this.start = start; this.end = end; this.created = start - HOUR;
        }
        ItemPass goods(String name, String type, int num) { goods.add(new String[]{name, type, String.valueOf(num)}); return this; }
        /** Whether now lies in the pass window. */
        boolean open(long now) { return start <= now && now <= end; }
    }

    public static final Map<String, ItemPass> PASSES = new LinkedHashMap<>();

    static {
        pass(new ItemPass("ip01", "t01", "c01", "Green Park", "3-1-502", "Zhang Wei", "13900001111", "1", "1", T0 - HOUR, T0 + DAY))
                .goods("Sofa", "Furniture", 1).goods("Carton", "Boxes", 4).photos.add("http://images.example/pass/ip01-1.jpg");
        pass(new ItemPass("ip02", "t01", "c01", "Green Park", "5-2-101", "Li Na", "13900002222", "2", "2", T0 + DAY, T0 + 2 * DAY))
                .goods("Fridge", "Appliance", 1);                                   // window not yet open
        ItemPass done = pass(new ItemPass("ip03", "t01", "c02", "River Court", "1-1-203", "Wang Lei", "13900003333", "1", "1", T0 - 2 * DAY, T0 - DAY))
                .goods("Bicycle", "Vehicle", 1);
        done.status = RELEASED;
        done.records.add(record(done, "North gate", "Checked", "Lin Wei", "", "", T0 - 40 * HOUR));
        ItemPass old = pass(new ItemPass("ip04", "t01", "c02", "River Court", "2-3-801", "Chen Jie", "13900004444", "2", "1", T0 - 5 * DAY, T0 - 4 * DAY))
                .goods("Desk", "Furniture", 2);
        old.status = EXPIRED;
        pass(new ItemPass("ip91", "t02", "c11", "Lake View", "9-9-909", "Sun Hui", "13900009999", "1", "1", T0 - HOUR, T0 + DAY))
                .goods("Piano", "Instrument", 1);                                   // another tenant's
    }

    static ItemPass pass(ItemPass p) { PASSES.put(p.id, p); return p; }

    /** A time as the screens show it (yyyy-MM-dd HH:mm:ss). */
    static String seconds(long millis) { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date(millis)); }

    static Map<String, Object> record(ItemPass p, String location, String remark, String who, String itemPic, String vehiclePic, long time) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", p.id + "-r" + (p.records.size() + 1));
        r.put("itemPassId", p.id);
        r.put("location", location);
        r.put("remark", remark);
        r.put("creator", who);
        r.put("createTime", seconds(time));
        r.put("itemPic", itemPic);
        r.put("vehiclePic", vehiclePic);
        r.put("passStatus", String.valueOf(RELEASED));
        r.put("passStatusName", "Released");
        r.put("tenantId", p.tenantId);
        return r;
    }

    /** A request as the list rows and the detail show it; tbnList offers "pass" while it can be released now. */
    static Map<String, Object> row(ItemPass p) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", p.id);
        r.put("itemPassId", p.id);
        r.put("personId", "pp-" + p.id);
        r.put("tenantId", p.tenantId);
        r.put("communityId", p.communityId);
        r.put("communityName", p.communityName);
        r.put("houseNo", p.house);
        r.put("houseFullPathname", p.communityName + " " + p.house);
        r.put("occupantName", p.proposerName);
        r.put("occupantPhone", p.proposerPhone);
        r.put("proposerName", p.proposerName);
        r.put("proposerPhone", p.proposerPhone);
        r.put("proposerType", p.proposerType);
        r.put("source", p.source);
        r.put("creator", p.proposerName);
        r.put("createTime", seconds(p.created));
        r.put("passDateStart", String.valueOf(p.start));
        r.put("passDateEnd", String.valueOf(p.end));
        r.put("passStatus", String.valueOf(p.status));
        List<String> buttons = new ArrayList<>();
        if (p.status == TO_RELEASE && p.open(System.currentTimeMillis())) buttons.add("pass");
        r.put("tbnList", buttons);
        return r;
    }

    static ItemPass own(StubServer.Call c, String id) {
        AuthEndpoints.Staff st = AuthEndpoints.caller(c);
        ItemPass p = id == null ? null : PASSES.get(id);
        if (p == null || !p.tenantId.equals(st.tenantId)) throw new StubServer.Refused("500", "no such item pass");
        return p;
    }

    static void register(StubServer s) {
        s.post(MA + "/itemPass/page", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            JsonObject b = c.json();
            int status = b.has("passStatus") ? b.get("passStatus").getAsInt() : TO_RELEASE;
            int pageNum = b.has("pageNum") ? b.get("pageNum").getAsInt() : 1;
            int pageSize = b.has("pageSize") ? b.get("pageSize").getAsInt() : 10;
            String key = c.str("likeItemPass");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (ItemPass p : PASSES.values()) {
                if (!p.tenantId.equals(st.tenantId) || p.status != status) continue;
                if (key != null && !key.isEmpty() && !(p.proposerName.contains(key) || p.house.contains(key) || p.proposerPhone.contains(key))) continue;
                rows.add(row(p));
            }
            int from = Math.min((pageNum - 1) * pageSize, rows.size()), to = Math.min(from + pageSize, rows.size());
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("current", pageNum);
            page.put("pages", String.valueOf((rows.size() + pageSize - 1) / pageSize));
            page.put("records", rows.subList(from, to));
            page.put("size", String.valueOf(pageSize));
            page.put("total", rows.size());
            return page;
        });
        s.post(MA + "/itemPass/queryDetail", c -> {
            ItemPass p = own(c, c.str("itemPassId"));
            Map<String, Object> d = row(p);
            List<Map<String, Object>> goods = new ArrayList<>();
            for (String[] g : p.goods) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.id + "-" + g[0]);
                m.put("name", g[0]);
                m.put("typeName", g[1]);
                m.put("num", g[2]);
                goods.add(m);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("imgUrlList", p.photos);
            item.put("passDataDetailList", goods);
            d.put("itemDetail", item);
            d.put("passRecordsDTOList", p.records);
            return d;
        });
        s.post(MA + "/itemPass/pass", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            ItemPass p = own(c, c.str("itemPassId"));
            long now = System.currentTimeMillis();
            if (p.status != TO_RELEASE) throw new StubServer.Refused("500", "this item pass is no longer waiting for release");
            if (!p.open(now)) throw new StubServer.Refused("500", "outside the pass window");
            String location = c.str("location");
            if (location == null || location.isEmpty()) throw new StubServer.Refused("500", "enter the release location");
            p.status = RELEASED;
            p.records.add(0, record(p, location, c.str("remark"), st.name, c.str("itemPic"), c.str("vehiclePic"), now));
            return "success";
        });
    }
}

// Stand-in for the back end's staff-profile, push-setting and address-book services (housekeeper): the signed-in
// staff member's profile (read and changed), the age choices, push settings, and the company phone book (org tree,
// colleagues, search). State lives here: a changed profile is what the next getEmpInfo returns.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MineEndpoints {
    static final String HK = "/qdp2-housekeeper/v1/api";

    /** An org of a tenant's phone book; parentId "" is a top-level org. */
    static final class Org {
        final String orgId, parentId, name, tenantId;
        Org(String orgId, String parentId, String name, String tenantId) {
            this.orgId = orgId; this.parentId = parentId; this.name = name; this.tenantId = tenantId;
        }
    }

    /** An employee: the profile the app shows and edits, and the place in the phone book. */
    static final class Employee {
        final String empId, userId, name, phone, pinyinName, shortPinyinName, tenantId, orgId, duty;
        final List<String> roleNames, roleTags, communityList;
        String nickname = "", avatar = "";
        int gender, ageType;
        String acceptPush = "1", deviceToken = "";
        Employee(String empId, String userId, String name, String phone, String pinyinName, String shortPinyinName,
                 String tenantId, String orgId, String duty, int gender, int ageType,
                 List<String> roleNames, List<String> roleTags, List<String> communityList) {
            this.empId = empId; this.userId = userId; this.name = name; this.phone = phone;
            this.pinyinName = pinyinName; this.shortPinyinName = shortPinyinName; this.tenantId = tenantId;
            this.orgId = orgId; this.duty = duty; this.gender = gender; this.ageType = ageType;
            this.roleNames = roleNames; this.roleTags = roleTags; this.communityList = communityList;
        }
    }

    static final Map<String, String> TENANTS = new LinkedHashMap<>();      // tenantId -> name
    static final Map<String, Org> ORGS = new LinkedHashMap<>();            // by orgId
    static final Map<String, Employee> EMPLOYEES = new LinkedHashMap<>();  // by empId
    static final Map<Integer, String> AGE_TYPES = new LinkedHashMap<>();

    static {
        TENANTS.put("t01", "Green Park Property");
        // an age type is the decade of birth; the app shows it as "<type>后" (born in the ...s)
        AGE_TYPES.put(60, "Born in the 60s");
        AGE_TYPES.put(70, "Born in the 70s");
        AGE_TYPES.put(80, "Born in the 80s");
        AGE_TYPES.put(90, "Born in the 90s");

        org("o100", "", "Head office");
        org("o110", "o100", "Engineering");
        org("o120", "o100", "Customer service");
        org("o200", "", "Green Park project");
        org("o210", "o200", "Security");
        org("o220", "o200", "Cleaning");

        List<String> park = List.of("Green Park", "River View");
        // the staff accounts of AuthEndpoints
        emp("e1001", "u1001", "Lin Wei", "13800000001", "linwei", "lw", "o110", "Engineer", 1, 90, List.of("Engineer"), List.of("Repairs"), park);
        emp("e1002", "u1002", "Zhou Min", "13800000002", "zhoumin", "zm", "o120", "Service desk", 2, 80, List.of("Customer service"), List.of("Front desk"), park);
        emp("e1003", "u1003", "He Jun", "13800000003", "hejun", "hj", "o210", "Guard", 3, 0, List.of("Security"), List.of(), List.of("Green Park"));
        emp("e1004", "u1004", "Xu Lan", "13800000004", "xulan", "xl", "o220", "Cleaner", 2, 70, List.of("Cleaning"), List.of(), List.of("Green Park"));
        emp("e1005", "u1005", "Ma Tao", "13800000005", "matao", "mt", "o100", "Manager", 1, 80, List.of("Manager", "Engineer"), List.of("Duty manager"), park);
        emp("e1006", "u1006", "Sun Li", "13800000006", "sunli", "sl", "o120", "Service desk", 2, 90, List.of("Customer service"), List.of(), park);
        emp("e1008", "u1008", "Qin Yu", "13800000008", "qinyu", "qy", "o120", "Service desk", 1, 0, List.of("Customer service"), List.of(), park);
        // colleagues without an app account
        emp("e2001", "", "Wang Fang", "13900000011", "wangfang", "wf", "o210", "Guard leader", 2, 80, List.of("Security"), List.of("Team leader"), List.of("Green Park"));
        emp("e2002", "", "Chen Gang", "13900000012", "chengang", "cg", "o210", "Guard", 1, 90, List.of("Security"), List.of(), List.of("Green Park"));
        emp("e2003", "", "Liu Yang", "", "liuyang", "ly", "o110", "Electrician", 1, 90, List.of("Engineer"), List.of(), park);
    }

    static void org(String orgId, String parentId, String name) { ORGS.put(orgId, new Org(orgId, parentId, name, "t01")); }

    static void emp(String empId, String userId, String name, String phone, String pinyin, String shortPinyin, String orgId,
                    String duty, int gender, int ageType, List<String> roles, List<String> tags, List<String> communities) {
        Employee e = new Employee(empId, userId, name, phone, pinyin, shortPinyin, "t01", orgId, duty, gender, ageType,
                roles, tags, communities);
        if (!userId.isEmpty()) e.avatar = "http://images.example/avatar/" + empId + ".png";
        if ("u1003".equals(userId) || "u1008".equals(userId)) e.avatar = "";          // the accounts whose profile is not complete
        EMPLOYEES.put(empId, e);
    }

    /** The employee record of the staff member who sends the request. */
    static Employee self(StubServer.Call c) {
        AuthEndpoints.Staff st = AuthEndpoints.caller(c);
        for (Employee e : EMPLOYEES.values()) if (e.userId.equals(st.userId)) return e;
        throw new StubServer.Refused("VNE00404", "no employee record");
    }

    static List<String> orgPath(String orgId) {
        List<String> names = new ArrayList<>();
        for (Org o = ORGS.get(orgId); o != null; o = ORGS.get(o.parentId)) names.add(0, o.name);
        return names;
    }

    static Map<String, Object> empOrg(Employee e) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("empId", e.empId);
        d.put("isMain", 1);
        d.put("orgId", e.orgId);
        d.put("orgNames", orgPath(e.orgId));
        return d;
    }

    static Map<String, Object> profile(Employee e) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("empId", e.empId);
        d.put("ageType", e.ageType);
        d.put("avatar", e.avatar);
        d.put("communityList", e.communityList);
        d.put("department", ORGS.get(e.orgId).name);
        d.put("duty", e.duty);
        d.put("facePhoto", "");
        d.put("gender", e.gender);
        d.put("idNo", "");
        d.put("idType", 1);
        d.put("identity", 1);
        d.put("name", e.name);
        d.put("nickname", e.nickname);
        d.put("phone", e.phone);
        d.put("pinyinName", e.pinyinName);
        d.put("roleNames", e.roleNames);
        d.put("roleTags", e.roleTags);
        d.put("status", 1);
        d.put("tenantId", e.tenantId);
        d.put("tenantName", TENANTS.get(e.tenantId));
        d.put("empOrgDto", empOrg(e));
        return d;
    }

    /** An employee as a phone-book entry. */
    static Map<String, Object> entry(Employee e) {
        Map<String, Object> d = profile(e);
        d.put("qdEmpId", e.empId);
        d.put("shortPinyinName", e.shortPinyinName);
        d.put("empOrgies", List.of(empOrg(e)));
        return d;
    }

    static Map<String, Object> orgEntry(Org o) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orgId", o.orgId);
        d.put("parentId", o.parentId);
        d.put("name", o.name);
        return d;
    }

    /** Whether org lies in the subtree of root ("" is the whole tenant). */
    static boolean under(String orgId, String root) {
        if (root.isEmpty()) return true;
        for (Org o = ORGS.get(orgId); o != null; o = ORGS.get(o.parentId)) if (o.orgId.equals(root)) return true;
        return false;
    }

    static Map<String, Object> book(int count, List<Map<String, Object>> orgs, List<Map<String, Object>> emps) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("count", count);
        d.put("list", orgs);
        d.put("empList", emps);
        return d;
    }

    static void register(StubServer s) {
        // one more staff account, whose profile the mine tests change
        AuthEndpoints.seed(new AuthEndpoints.Staff("u1006", "+86", "13800000006", "Passw0rd!", "Sun Li", "t01", 0, 1));
        // and one whose profile is not complete, which the profile test completes
        AuthEndpoints.seed(new AuthEndpoints.Staff("u1008", "+86", "13800000008", "Passw0rd!", "Qin Yu", "t01", 0, 0));
        s.get(HK + "/user/getEmpInfo", c -> {
            Employee me = self(c);
            String empId = c.str("empId");
            Employee e = empId == null || empId.isEmpty() ? me : EMPLOYEES.get(empId);
            if (e == null || !e.tenantId.equals(me.tenantId)) throw new StubServer.Refused("VNE00404", "no such employee");
            Map<String, Object> p = profile(e);
            String tenant = MainEndpoints.tenant(c);           // the tenant the log-in was switched to
            p.put("tenantId", tenant);
            p.put("tenantName", MainEndpoints.TENANT_NAMES.get(tenant));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("empInfoDTO", p);
            return d;
        });
        s.get(HK + "/user/ageTypes", c -> {
            self(c);
            List<Map<String, Object>> out = new ArrayList<>();
            AGE_TYPES.forEach((k, v) -> {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("ageType", k);
                d.put("desc", v);
                out.add(d);
            });
            return out;
        });
        s.post(HK + "/user/modifyEmpInfo", c -> {
            Employee e = self(c);
            String age = c.str("ageType"), gender = c.str("gender"), avatar = c.str("avatar");
            if (age != null && !AGE_TYPES.containsKey((int) Double.parseDouble(age)))
                throw new StubServer.Refused("VNE00301", "unknown age type");
            if (gender != null && !List.of(1, 2, 3).contains((int) Double.parseDouble(gender)))
                throw new StubServer.Refused("VNE00302", "unknown gender");
            if (age != null) e.ageType = (int) Double.parseDouble(age);
            if (gender != null) e.gender = (int) Double.parseDouble(gender);
            if (avatar != null) e.avatar = avatar;
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            if (e.ageType > 0) st.completeInfo = 1;              // the avatar may be skipped
            return true;
        });
        s.get(HK + "/message", c -> {
            Employee e = self(c);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("acceptPush", Integer.parseInt(e.acceptPush));
            d.put("lastUpdate", 0);
            d.put("unreadCount", 0);
            return d;
        });
        s.post(HK + "/message/pushSetting", c -> {
            Employee e = self(c);
            String accept = c.str("acceptPush");
            if (!"0".equals(accept) && !"1".equals(accept)) throw new StubServer.Refused("VNE00303", "acceptPush must be 0 or 1");
            e.acceptPush = accept;
            if (c.str("deviceToken") != null) e.deviceToken = c.str("deviceToken");
            return accept;
        });
        s.get(HK + "/address/list", c -> {
            Employee me = self(c);
            String orgId = c.str("orgId") == null ? "" : c.str("orgId");
            if (!orgId.isEmpty() && (!ORGS.containsKey(orgId) || !ORGS.get(orgId).tenantId.equals(me.tenantId)))
                throw new StubServer.Refused("VNE00405", "no such org");
            List<Map<String, Object>> orgs = new ArrayList<>();
            for (Org o : ORGS.values()) if (o.tenantId.equals(me.tenantId) && o.parentId.equals(orgId)) orgs.add(orgEntry(o));
            List<Map<String, Object>> emps = new ArrayList<>();
            int count = 0;
            for (Employee e : EMPLOYEES.values()) {
                if (!e.tenantId.equals(me.tenantId)) continue;
                if (e.orgId.equals(orgId)) emps.add(entry(e));
                if (under(e.orgId, orgId)) count++;
            }
            return book(count, orgs, emps);
        });
        s.get(HK + "/address/search", c -> {
            Employee me = self(c);
            String key = c.str("keyword") == null ? "" : c.str("keyword").trim().toLowerCase(Locale.ROOT);
            if (key.isEmpty()) throw new StubServer.Refused("VNE00406", "keyword is empty");
            List<Map<String, Object>> emps = new ArrayList<>();
            for (Employee e : EMPLOYEES.values()) {
                if (!e.tenantId.equals(me.tenantId)) continue;
                if (e.name.toLowerCase(Locale.ROOT).contains(key) || e.nickname.toLowerCase(Locale.ROOT).contains(key)
                        || e.pinyinName.contains(key) || e.shortPinyinName.equals(key) || (!e.phone.isEmpty() && e.phone.contains(key)))
                    emps.add(entry(e));
            }
            List<Map<String, Object>> orgs = new ArrayList<>();
            for (Org o : ORGS.values())
                if (o.tenantId.equals(me.tenantId) && o.name.toLowerCase(Locale.ROOT).contains(key)) orgs.add(orgEntry(o));
            return book(emps.size(), orgs, emps);
        });
    }
}

// Stand-in for the back end's sign-in service (base-auth): log-in against seeded staff accounts, SMS codes, password
// resets, web-console QR log-in and log-out. State lives here: tokens issued, codes sent, passwords changed.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class AuthEndpoints {
    static final String BA = "/base-auth/v1/api";

    /** A staff account of the seed data. */
    static final class Staff {
        final String userId, countryCode, phone, name, tenantId;
        String password;
        int firstLogin, completeInfo;
        Staff(String userId, String countryCode, String phone, String password, String name, String tenantId, int firstLogin, int completeInfo) {
            this.userId = userId; this.countryCode = countryCode; this.phone = phone; this.password = password;
            this.name = name; this.tenantId = tenantId; this.firstLogin = firstLogin; this.completeInfo = completeInfo;
        }
    }

    static final Map<String, Staff> STAFF = new LinkedHashMap<>();      // by phone
    static final Map<String, Staff> TOKENS = new LinkedHashMap<>();     // issued token -> staff
    public static final Map<String, String> CODES = new LinkedHashMap<>();     // phone -> last SMS code sent
    public static final Map<String, String> SCANS = new LinkedHashMap<>();     // web console's log-in QR text -> state
    static int codeSeq = 4711;

    static {
        seed(new Staff("u1001", "+86", "13800000001", "Passw0rd!", "Lin Wei", "t01", 0, 1));
        seed(new Staff("u1002", "+86", "13800000002", "Start123!", "Zhou Min", "t01", 1, 1));   // must change the password
        seed(new Staff("u1003", "+86", "13800000003", "Passw0rd!", "He Jun", "t01", 0, 0));     // profile not complete
        seed(new Staff("u1004", "+86", "13800000004", "Passw0rd!", "Xu Lan", "t01", 0, 1));     // forgot the password
        seed(new Staff("u1005", "+86", "13800000005", "Start123!", "Ma Tao", "t01", 1, 1));     // must change the password
        seed(new Staff("u1007", "+86", "13800000007", "Start123!", "Gao Yi", "t01", 1, 1));     // must change the password (the reset test changes it)
        SCANS.put("SCAN_LOGIN:console-42", "waiting");
        SCANS.put("SCAN_LOGIN:console-43", "waiting");
    }

    static void seed(Staff s) { STAFF.put(s.phone, s); }

    /** Whether the staff member with this phone now has this password. */
    public static boolean hasPassword(String phone, String password) {
        Staff s = STAFF.get(phone);
        return s != null && s.password.equals(password);
    }

    /** The staff member whose token the request carries, or a refusal. */
    static Staff caller(StubServer.Call c) {
        Staff s = TOKENS.get(String.valueOf(c.header("Authorization")));
        if (s == null) throw new StubServer.Refused("401", "not logged in");
        return s;
    }

    static void register(StubServer s) {
        s.post(BA + "/auth/emp/login", c -> {
            Staff st = STAFF.get(c.str("phone"));
            if (st == null || !st.countryCode.equals(c.str("countryCode")) || !st.password.equals(c.str("password")))
                throw new StubServer.Refused("VNE00114", "wrong phone or password");
            String token = "tk-" + UUID.randomUUID();
            TOKENS.put(token, st);
            c.replyHeaders.put("Authorization", token);            // the app keeps the token it is sent back
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("auth", token);
            d.put("completeInfo", st.completeInfo);
            d.put("firstLogin", st.firstLogin);
            d.put("tenantId", st.tenantId);
            d.put("userId", st.userId);
            d.put("name", st.name);
            return d;
        });
        s.post(BA + "/auth/emp/verifyCode/send", c -> {
            if (!STAFF.containsKey(c.str("phone"))) throw new StubServer.Refused("VNE00131", "unknown phone");
            String code = String.valueOf(100000 + codeSeq++ % 900000);
            CODES.put(c.str("phone"), code);
            return 60;
        });
        s.post(BA + "/auth/emp/verifyCode/check", c -> {
            String sent = CODES.get(c.str("phone"));
            if (sent == null || !sent.equals(c.str("verifyCode"))) throw new StubServer.Refused("VNE00132", "wrong code");
            return true;
        });
        s.post(BA + "/auth/emp/password/reset", c -> {
            Staff st = STAFF.get(c.str("phone"));
            if (st == null) throw new StubServer.Refused("VNE00131", "unknown phone");
            if ("2".equals(c.str("type"))) {                       // forgotten: by SMS code
                String sent = CODES.get(st.phone);
                if (sent == null || !sent.equals(c.str("verifyCode"))) throw new StubServer.Refused("VNE00132", "wrong code");
                CODES.remove(st.phone);
            } else if (!st.password.equals(c.str("oldPassword"))) {  // change: by the old password
                throw new StubServer.Refused("VNE00130", "wrong old password");
            }
            st.password = c.str("newPassword");
            st.firstLogin = 0;
            return true;
        });
        s.post(BA + "/emp/scan/login", c -> {
            caller(c);
            String state = SCANS.get(c.str("authCode"));
            if (state == null) throw new StubServer.Refused("VNE00129", "QR code expired");
            SCANS.put(c.str("authCode"), c.str("scanLoginOpt"));
            return c.str("scanLoginOpt");
        });
        s.get(BA + "/auth/emp/logout", c -> {
            TOKENS.remove(String.valueOf(c.header("Authorization")));
            return true;
        });
    }
}

// Stand-in for the back end's paths that only the fire-equipment module (fire, order source S018) calls on the venus
// plan-order service (/qdp2-venus-app): the count of orders waiting for the caller per job type, which the module's
// entry screen lists. The fire orders themselves are plan orders of the shared plan-order API (lists, detail, grab,
// finish, offline download), seeded here with their job types; the lists keep to the job types a request names.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.PlanOrderEndpoints.DAY;
import static stubserver.PlanOrderEndpoints.FINISHED;
import static stubserver.PlanOrderEndpoints.HOUR;
import static stubserver.PlanOrderEndpoints.T0;
import static stubserver.PlanOrderEndpoints.TO_FINISH;
import static stubserver.PlanOrderEndpoints.TO_RESPOND;

public final class FireEndpoints {
    static final String VA = PlanOrderEndpoints.VA;

    /** The job types of fire orders (code, name), in the order the entry screen lists them. */
    static final String[][] JOB_TYPES = {{"1", "Extinguisher inspection"}, {"2", "Hydrant upkeep"}, {"3", "Alarm testing"}, {"4", "Refilling"}};

    static {
        reset();
    }

    static PlanOrderEndpoints.Order order(String id, String code, String tenant, String communityId, String communityName, String jobType,
                                          String templateName, String equipmentCode, String equipmentName, String spaceId, String spaceName,
                                          String qrCode, String isScan, String state, String handlerId, String handlerName, long start, long end) {
        PlanOrderEndpoints.Order o = new PlanOrderEndpoints.Order(id, code, "S018", tenant, communityId, communityName, "P-" + code,
                "tpl-" + id, templateName, "10", "Fire", JOB_TYPES[Integer.parseInt(jobType) - 1][1], "fe-" + id, equipmentCode, equipmentName,
                spaceId, spaceName, "Building 1", qrCode, isScan, templateName, state, handlerId, handlerName, start, end, end + DAY);
        PlanOrderEndpoints.JOB_TYPES.put(id, jobType);
        return o;
    }

    /** Seeds the fire orders afresh (tests start from here). */
    public static synchronized void reset() {
        // tenant t01, Sunrise Garden: to do for Lin Wei, a number read against its normal range and limits
        PlanOrderEndpoints.seed(order("fire-1", "FR-0001", "t01", "c01", "Sunrise Garden", "1", "Lobby extinguisher check",
                "FE-0001", "Extinguisher L1", "sp-2", "Lobby", "QR-FE-0001", "0", TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 6 * HOUR)
                .item(new PlanOrderEndpoints.Item("fire-1-s1", "fire-1-i1", "Pressure (MPa)", "5", "1.0", "1.4", "0.8", "1.6")));
        // to do for Lin Wei, on a spot that has to be scanned before the order is worked on
        PlanOrderEndpoints.seed(order("fire-2", "FR-0002", "t01", "c01", "Sunrise Garden", "1", "Garage extinguisher check",
                "FE-0002", "Extinguisher G1", "sp-7", "Garage", "QR-FE-0002", "1", TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 6 * HOUR)
                .item(new PlanOrderEndpoints.Item("fire-2-s1", "fire-2-i1", "Pressure (MPa)", "5", "1.0", "1.4", "0.8", "1.6")));
        // waiting to be grabbed
        PlanOrderEndpoints.seed(order("fire-3", "FR-0003", "t01", "c01", "Sunrise Garden", "1", "Roof extinguisher check",
                "FE-0003", "Extinguisher R1", "sp-6", "Roof", "QR-FE-0003", "0", TO_RESPOND, null, null, T0 - HOUR, T0 + 6 * HOUR)
                .item(new PlanOrderEndpoints.Item("fire-3-s1", "fire-3-i1", "Pressure (MPa)", "5", "1.0", "1.4", "0.8", "1.6")));
        // finished by Lin Wei
        PlanOrderEndpoints.Order done = order("fire-4", "FR-0004", "t01", "c01", "Sunrise Garden", "1", "Stair extinguisher check",
                "FE-0004", "Extinguisher S1", "sp-12", "Stairwell", "QR-FE-0004", "0", FINISHED, "u1001", "Lin Wei", T0 - 3 * HOUR, T0 - HOUR)
                .item(new PlanOrderEndpoints.Item("fire-4-s1", "fire-4-i1", "Pressure (MPa)", "5", "1.0", "1.4", "0.8", "1.6"));
        done.finishTime = T0 - 2 * HOUR;
        PlanOrderEndpoints.seed(done);
        // other job types, to do for Lin Wei
        PlanOrderEndpoints.seed(order("fire-5", "FR-0005", "t01", "c01", "Sunrise Garden", "2", "Hydrant monthly upkeep",
                "FH-0001", "Hydrant B1", "sp-1", "Pump room", "QR-FH-0001", "0", TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 6 * HOUR)
                .item(new PlanOrderEndpoints.Item("fire-5-s1", "fire-5-i1", "Valve opens", "1", null, null, null, null)));
        PlanOrderEndpoints.seed(order("fire-6", "FR-0006", "t01", "c01", "Sunrise Garden", "3", "Smoke alarm test",
                "FA-0101", "Smoke alarm 3F", "sp-4", "Building 1", "QR-FA-0101", "0", TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 6 * HOUR)
                .item(new PlanOrderEndpoints.Item("fire-6-s1", "fire-6-i1", "Alarm sounds", "1", null, null, null, null)));
        // another tenant's order
        PlanOrderEndpoints.seed(order("fire-9", "FR-0009", "t02", "c11", "Harbour View", "1", "Pier extinguisher check",
                "FE-0901", "Extinguisher P1", "sp-90", "Pier", "QR-FE-0901", "0", TO_FINISH, "u1001", "Lin Wei", T0 - HOUR, T0 + 6 * HOUR)
                .item(new PlanOrderEndpoints.Item("fire-9-s1", "fire-9-i1", "Pressure (MPa)", "5", "1.0", "1.4", "0.8", "1.6")));
    }

    static void register(StubServer s) {
        // the orders of the caller's tenant waiting for the caller, counted per job type
        s.get(VA + "/planOrderPage/getFireFightingPendingCount", c -> {
            AuthEndpoints.Staff st = AuthEndpoints.caller(c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] type : JOB_TYPES) {
                int n = 0;
                synchronized (PlanOrderEndpoints.class) {
                    for (PlanOrderEndpoints.Order o : PlanOrderEndpoints.ORDERS.values()) {
                        if ("S018".equals(o.sourceCode) && o.tenantId.equals(st.tenantId) && type[0].equals(PlanOrderEndpoints.JOB_TYPES.get(o.id))
                                && PlanOrderEndpoints.pendingFor(o, st)) n++;
                    }
                }
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", "jt-" + type[0]);
                d.put("desc", type[1]);
                d.put("businessCode", "10");
                d.put("count", String.valueOf(n));
                d.put("jobType", type[0]);
                out.add(d);
            }
            return out;
        });
    }
}

// Stand-in for the back end's paths that only the equipment maintenance (em) and patrol task (tm) modules call, on the
// venus plan-order service (/qdp2-venus-app). The plan orders themselves (lists, detail, grab, finish) are the shared
// plan-order API's. TM: the task tabs a tenant has and its patrol tasks, seeded per tenant and paged as the app asks
// (read only: the app never changes a task).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EmEndpoints {
    static final String VA = "/qdp2-venus-app/v1/api";
    static final long HOUR = 3_600_000L, DAY = 24 * HOUR;
    /** The clock every seeded time is counted from. */
    static final long T0 = System.currentTimeMillis();

    // ---- tm: patrol tasks ----

    /** A task tab: the module its tasks belong to and the name the tab shows. */
    static final class TaskTab {
        final String tenantId, tabName;
        final int module;
        TaskTab(String tenantId, int module, String tabName) { this.tenantId = tenantId; this.module = module; this.tabName = tabName; }
    }

    /** A patrol task as the task list shows it. */
    public static final class Task {
        public final String code, tenantId, communityId, templateName, handlerName, responseName, intervalTypeInfo, memo;
        public final int module, state, templateType;
        public final String templateTypeInfo;
        public final long planStartTime, planEndTime;
        Task(String code, String tenantId, int module, String communityId, String templateName, int templateType, String templateTypeInfo,
             String intervalTypeInfo, int state, String handlerName, String responseName, String memo, long planStartTime, long planEndTime) {
            this.code = code; this.tenantId = tenantId; this.module = module; this.communityId = communityId; this.templateName = templateName;
            this.templateType = templateType; this.templateTypeInfo = templateTypeInfo; this.intervalTypeInfo = intervalTypeInfo;
            this.state = state; this.handlerName = handlerName; this.responseName = responseName; this.memo = memo;
            this.planStartTime = planStartTime; this.planEndTime = planEndTime;
        }
    }

    /** Task states as the task list labels them. */
    public static final int TO_RESPOND = 1, TO_FINISH = 2, FINISHED = 3, CLOSED = 4, EXPIRED = 5;

    static final List<TaskTab> TABS = new ArrayList<>();
    public static final List<Task> TASKS = new ArrayList<>();

    static {
        TABS.add(new TaskTab("t01", 1, "Point patrol"));
        TABS.add(new TaskTab("t01", 5, "Equipment patrol"));
        TABS.add(new TaskTab("t02", 3, "Security patrol"));

        task("TM-0001", "t01", 1, "c01", "Lobby patrol", 2, "Template", "Daily", TO_RESPOND, "Lin Wei", "Lin Wei", T0 - HOUR, T0 + 3 * HOUR);
        task("TM-0002", "t01", 1, "c01", "Garage patrol", 2, "Template", "Weekly", TO_FINISH, "Zhou Min", "Lin Wei", T0 - 2 * HOUR, T0 + DAY);
        task("TM-0003", "t01", 1, "c02", "Garden patrol", 1, "Temporary", "Daily", FINISHED, "Lin Wei", "Zhou Min", T0 - DAY, T0 - 20 * HOUR);
        task("TM-0004", "t01", 5, "c01", "Pump room check", 2, "Template", "Monthly", TO_FINISH, "Lin Wei", "Lin Wei", T0, T0 + 2 * DAY);
        task("TM-0005", "t01", 5, "c02", "Boiler check", 2, "Template", "Monthly", EXPIRED, "Zhou Min", "Zhou Min", T0 - 3 * DAY, T0 - 2 * DAY);
        task("TM-0101", "t02", 3, "c11", "Night round", 2, "Template", "Daily", TO_RESPOND, "Ma Tao", "Ma Tao", T0, T0 + 8 * HOUR);
        // enough tasks on one tab for the list to take more than one page
        for (int i = 1; i <= 23; i++) {
            task(String.format("TM-1%03d", i), "t01", 1, "c03", "Stairwell patrol " + i, 2, "Template", "Daily", TO_RESPOND,
                    "Lin Wei", "Lin Wei", T0 + i * HOUR, T0 + (i + 2) * HOUR);
        }
    }

    static void task(String code, String tenantId, int module, String communityId, String templateName, int templateType,
                     String templateTypeInfo, String intervalTypeInfo, int state, String handlerName, String responseName,
                     long planStartTime, long planEndTime) {
        TASKS.add(new Task(code, tenantId, module, communityId, templateName, templateType, templateTypeInfo, intervalTypeInfo,
                state, handlerName, responseName, "", planStartTime, planEndTime));
    }

    /** The names a state is labelled with in the task list. */
    static String stateInfo(int state) {
        switch (state) {
            case TO_RESPOND: return "To respond";
            case TO_FINISH: return "To finish";
            case FINISHED: return "Finished";
            case CLOSED: return "Closed by hand";
            case EXPIRED: return "Closed on expiry";
            default: return "";
        }
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        return out;
    }

    static void register(StubServer s) {
        // ---- tm: the task tabs of the caller's tenant ----
        s.post(VA + "/common/taskTabList", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (TaskTab t : TABS) {
                if (!t.tenantId.equals(me.tenantId)) continue;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("module", t.module);
                d.put("tabName", t.tabName);
                out.add(d);
            }
            return out;
        });

        // ---- tm: one page of the caller's tenant's tasks of the asked modules, communities and states ----
        s.post(VA + "/workOrder/page", c -> {
            AuthEndpoints.Staff me = AuthEndpoints.caller(c);
            JsonObject b = c.json();
            List<String> modules = strings(b.get("modules"));
            List<String> communities = strings(b.get("communityIds"));
            List<String> states = strings(b.get("states"));
            int current = b.has("current") ? b.get("current").getAsInt() : 1;
            int size = b.has("size") ? b.get("size").getAsInt() : 20;
            if (current < 1 || size < 1) throw new StubServer.Refused("VNE00400", "bad page");
            List<Task> found = new ArrayList<>();
            for (Task t : TASKS) {
                if (!t.tenantId.equals(me.tenantId)) continue;
                if (!modules.isEmpty() && !modules.contains(String.valueOf(t.module))) continue;
                if (!communities.isEmpty() && !communities.contains(t.communityId)) continue;
                if (!states.isEmpty() && !states.contains(String.valueOf(t.state))) continue;
                found.add(t);
            }
            int pages = (found.size() + size - 1) / size;
            List<Map<String, Object>> records = new ArrayList<>();
            for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) {
                Task t = found.get(i);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("code", t.code);
                d.put("templateName", t.templateName);
                d.put("templateType", t.templateType);
                d.put("templateTypeInfo", t.templateTypeInfo);
                d.put("intervalTypeInfo", t.intervalTypeInfo);
                d.put("state", t.state);
                d.put("stateInfo", stateInfo(t.state));
                d.put("handlerName", t.handlerName);
                d.put("responseName", t.responseName);
                d.put("memo", t.memo);
                d.put("planStartTime", t.planStartTime);
                d.put("planEndTime", t.planEndTime);
                records.add(d);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("pages", pages);
            page.put("current", current);
            page.put("size", size);
            page.put("total", found.size());
            page.put("records", records);
            return page;
        });
    }
}

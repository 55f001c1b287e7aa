package analytics;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the product-analytics service that AppApplication.eventLogger reports to: the
 * service is not served here, so events are only kept in memory (newest last) for the run.
 * isEnabled means the user opted out: the callers log only while it is false.
 */
public class EventLogger {
    public boolean isEnabled = false;
    public final List<JSONObject> events = new ArrayList<>();

    public void logEvent(String name, JSONObject properties, boolean outOfSession) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", name);
            event.put("properties", properties);
            event.put("outOfSession", outOfSession);
        } catch (Exception ignored) {
        }
        events.add(event);
    }
}

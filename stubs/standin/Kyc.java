package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's endpoints of the broker's video-KYC requests (a broker's session), kept in
 * Store.kycRequests:
 * <ul>
 * <li>KYC_LIST: result.data of requests {onboardingId, title, description, createdDate, name,
 * kycMode, rejectionReason, comments, status, kycUrl}, newest first, within
 * filters=[{startDate}, {endDate}] ("dd MMM yyyy" as the list's range row shows them, both days
 * included; another form is refused) and, with {name}, whose name holds it; paged by currentPage
 * and pageSize.
 * <li>RESEND_VIDEO_KYC_LINK (?onboardingId=): the link is texted again (Store.outbox); only a
 * request not yet done (draft or pending) can be resent.
 * <li>UPDATE_KYC_LOGS {onboardingId, comments}: the broker's comment on a request.
 * <li>ONBOARDING_LIST_PATH (?status=NO|YES&searchFor=): the NSE accounts the broker began
 * (Store.onboardings, see Onboarding), not yet submitted (NO: pending) or submitted (YES: active),
 * newest first, whose holder's name holds searchFor: result {data, totalNoRows}, paged; each row
 * the account with nseid and customerid (its IIN), activationStatus and fatcaReg (as the NSE profiles).
 * </ul>
 */
final class Kyc {

    private final StandInServer server;
    private final Store store;

    Kyc(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route(ApiEndpoints.KYC_LIST, this::list);
        server.route(ApiEndpoints.RESEND_VIDEO_KYC_LINK, this::resend);
        server.route(ApiEndpoints.UPDATE_KYC_LOGS, this::comment);
        server.route(ApiEndpoints.ONBOARDING_LIST_PATH, this::onboardings);
    }

    private JSONObject request(String onboardingId) {
        for (JSONObject r : store.kycRequests) {
            if (r.optString("onboardingId").equals(onboardingId)) {
                return r;
            }
        }
        return null;
    }

    private Reply list(Call call) throws Exception {
        call.user();
        String start = "";
        String end = "";
        String name = "";
        Object filters = call.jsonParam("filters");
        if (filters instanceof JSONArray) {
            JSONArray array = (JSONArray) filters;
            for (int i = 0; i < array.length(); i++) {
                JSONObject f = array.optJSONObject(i);
                start = f.has("startDate") ? f.optString("startDate") : start;
                end = f.has("endDate") ? f.optString("endDate") : end;
                name = f.has("name") ? f.optString("name") : name;
            }
        }
        // The range's dates as the app sends them, turned into the requests' days.
        java.text.SimpleDateFormat range = new java.text.SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        java.text.SimpleDateFormat days = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        try {
            start = start.isEmpty() ? "" : days.format(range.parse(start));
            end = end.isEmpty() ? "" : days.format(range.parse(end));
        } catch (java.text.ParseException e) {
            return Reply.refuse("Please choose the dates of the range");
        }
        List<JSONObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JSONObject r : store.kycRequests) {
                String day = r.optString("createdDate").substring(0, 10);
                if ((start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)
                        && r.optString("name").toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT))) {
                    rows.add(r);
                }
            }
        }
        rows.sort((a, b) -> b.optString("createdDate").compareTo(a.optString("createdDate")));
        int size = Dashboards.number(call.param("pageSize"), 20);
        int page = Math.max(1, Dashboards.number(call.param("currentPage"), 1));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            data.put(rows.get(i));
        }
        return Reply.ok(new JSONObject().put("data", data).put("totalCount", rows.size()));
    }

    private Reply onboardings(Call call) throws Exception {
        Store.User broker = call.user();
        String status = call.param("status").equals("YES") ? "active" : "pending";
        String search = call.param("searchFor").trim().toLowerCase(Locale.ROOT);
        List<JSONObject> rows = new ArrayList<>();
        synchronized (store) {
            for (int i = store.onboardings.size() - 1; i >= 0; i--) {
                JSONObject a = store.onboardings.get(i);
                if (a.optString("exchange").equals("1") && a.optString("createdBy").equals(broker.uid)
                        && a.optString("status").equals(status)
                        && a.optString("investorName").toLowerCase(Locale.ROOT).contains(search)) {
                    // As the NSE profiles list an account begun (Onboarding.openedIins): the
                    // incomplete profile builds its steps from these.
                    rows.add(new JSONObject(a.toString()).put("nseid", a.optString("iinid")).put("customerid", a.optString("iinid"))
                            .put("activationStatus", status.equals("active") ? "YES" : "NO").put("fatcaReg", a.optString("fatcaReg", "N")));
                }
            }
        }
        int size = Dashboards.number(call.param("pageSize"), 100);
        int page = Math.max(1, Dashboards.number(call.param("currentPage"), 1));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            data.put(rows.get(i));
        }
        return Reply.ok(new JSONObject().put("data", data).put("totalNoRows", rows.size()));
    }

    private Reply resend(Call call) throws Exception {
        call.user();
        JSONObject r = request(call.param("onboardingId"));
        if (r == null) {
            return Reply.refuse("No such KYC request");
        }
        String status = r.optString("status");
        if (!status.equals("draft") && !status.equals("pending")) {
            return Reply.refuse("The KYC of " + r.optString("name") + " is " + status + ": no link to resend");
        }
        synchronized (store) {
            store.outbox.add(r.optString("mobile") + ": complete your video KYC at " + r.optString("kycUrl"));
        }
        return okMessage("Video KYC link sent again to " + r.optString("mobile"));
    }

    private static Reply okMessage(String message) throws Exception {
        return Reply.json(200, new JSONObject().put("status", 0).put("message", message));
    }

    private Reply comment(Call call) throws Exception {
        call.user();
        JSONObject r = request(call.param("onboardingId"));
        if (r == null) {
            return Reply.refuse("No such KYC request");
        }
        synchronized (store) {
            r.put("comments", call.param("comments"));
        }
        return okMessage("Comment saved");
    }
}

package standin;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's views of an investor's running investments:
 * <ul>
 * <li>SIP_TABLE_PATH (job C11, txnType SIP, STP or SWP): one row a running plan of that type, with
 * its scheme, folio and the amounts of its last four months (firstMonth..fourthMonth).
 * <li>SIP_SCHEDULE_PATH: the plans of that type due between fromDate and toDate, grouped by
 * applicant, with their count and total under summary.
 * <li>WATCH_LIST (job C12): the schemes the investor holds or invests in through a SIP, with the
 * latest NAV and the day's change in percent.
 * <li>CLIENT_PROFILE (job C5): the investor's details and the firm's contact for them;
 * UPLOAD_PROFILE_IMAGE keeps the photo's name, which the profile then gives.
 * </ul>
 */
final class Investments {

    private final StandInServer server;
    private final Store store;

    Investments(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route(ApiEndpoints.SIP_TABLE_PATH, this::sipTable);
        server.route(ApiEndpoints.SIP_SCHEDULE_PATH, this::sipSchedule);
        server.route(ApiEndpoints.WATCH_LIST, this::watchList);
        server.route(ApiEndpoints.CLIENT_PROFILE, this::profile);
        server.route(ApiEndpoints.UPLOAD_PROFILE_IMAGE, this::uploadPhoto);
    }

    private Reply sipTable(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        if (call.param("txnType").isEmpty() || call.param("txnType").equalsIgnoreCase("SIP")) {
            SimpleDateFormat month = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
            for (Store.Sip sip : store.sipsOf(user.uid)) {
                if (!sip.active) {
                    continue;
                }
                JSONObject row = new JSONObject().put("applicantName", user.name)
                        .put("scheme", store.scheme(sip.schid).name).put("folioNo", folioOf(user, sip.schid));
                String[] keys = {"firstMonth", "secondMonth", "thirdMonth", "fourthMonth"};
                for (int i = 0; i < keys.length; i++) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.MONTH, i - 3);
                    row.put(keys[i], new JSONObject().put("month", month.format(c.getTime())).put("value", sip.amount));
                }
                data.put(row);
            }
        }
        return Reply.ok(new JSONObject().put("data", data).put("summary", new JSONObject().put("count", data.length())));
    }

    private Reply sipSchedule(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray plans = new JSONArray();
        double total = 0;
        if (call.param("txnType").isEmpty() || call.param("txnType").equalsIgnoreCase("SIP")) {
            for (Store.Sip sip : store.sipsOf(user.uid)) {
                if (sip.active) {
                    plans.put(new JSONObject().put("scheme", store.scheme(sip.schid).name)
                            .put("folioNo", folioOf(user, sip.schid)).put("amount", sip.amount)
                            .put("date", call.param("toDate")));
                    total += sip.amount;
                }
            }
        }
        JSONArray data = new JSONArray();
        if (plans.length() > 0) {
            data.put(new JSONObject().put("applicantName", user.name).put("data", plans)
                    .put("summary", new JSONObject().put("amount", String.valueOf(total)).put("count", plans.length())));
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private Reply watchList(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray result = new JSONArray();
        java.util.Set<Integer> seen = new java.util.LinkedHashSet<>();
        for (Store.Holding h : store.holdingsOf(user.uid)) {
            seen.add(h.schid);
        }
        for (Store.Sip sip : store.sipsOf(user.uid)) {
            seen.add(sip.schid);
        }
        for (int schid : seen) {
            Store.Scheme s = store.scheme(schid);
            double change = (s.nav - s.prevNav) / s.prevNav * 100;
            result.put(new JSONObject().put("schid", schid).put("name", s.name).put("nav", s.nav)
                    .put("changePercent", String.format(Locale.ROOT, "%.2f", change)));
        }
        return Reply.ok(result);
    }

    private Reply profile(Call call) throws Exception {
        Store.User user = call.user();
        Store.User broker = store.userByUid(user.brokerUid);
        JSONObject b = user.firm.branding;
        JSONObject result = new JSONObject()
                .put("name", user.name).put("email", user.email).put("mobile", user.mobile)
                .put("pan", user.pan).put("dob", "1988-04-12T00:00:00.000Z").put("appid", "APP" + user.uid)
                .put("address1", b.optString("address1")).put("address2", "").put("address3", "")
                .put("city", b.optString("city")).put("state", b.optString("state")).put("pin", b.optString("pin"))
                .put("profileImage", store.profilePhotos.getOrDefault(user.uid, ""));
        if (broker != null) {
            result.put("contactDetails", new JSONObject().put("levelName", "Relationship Manager")
                    .put("name", broker.name).put("phone", broker.mobile).put("email", broker.email));
        }
        return Reply.ok(result);
    }

    private Reply uploadPhoto(Call call) throws Exception {
        Store.User user = call.user();
        String name = call.param("fileName").isEmpty() ? "profile_" + user.uid + ".jpg" : call.param("fileName");
        synchronized (store) {
            store.profilePhotos.put(user.uid, name);
        }
        return Reply.ok(new JSONObject().put("profileImage", name));
    }

    private String folioOf(Store.User user, int schid) {
        for (Store.Holding h : store.holdingsOf(user.uid)) {
            if (h.schid == schid) {
                return h.folio;
            }
        }
        return "";
    }
}

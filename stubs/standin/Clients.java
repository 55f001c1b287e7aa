package standin;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's endpoints of the broker's clients (a broker's session; the clients are the
 * investors who report to him, by name):
 * <ul>
 * <li>CLIENT_LIST: result.data, each {uid, name, pan, mobile, email, familyHead ("self" or
 * "member"), fhName, appid, levelNo}, filtered by filters=[{name}|{fhName}|{pan}|{mobile}]
 * (contained, any case), paged by currentPage and pageSize.
 * <li>CLIENT_DETAILS (?selectedUser={uid, levelNo}): result is that client.
 * <li>REPORT_PATH (?uid=): result.url, the WhatsApp link that shares the client's report; with
 * ?purpose= (an investor's, or a broker's by investorUid) the report is e-mailed to the investor.
 * <li>CLIENT_SEARCH (?query=): result.data of {uid, name, levelno} whose name holds the query.
 * <li>SEARCH_CLIENTS (?query=), SEARCH_CLIENTS_ORDERED (filters=[{name}]) and
 * SEARCH_CLIENTS_FILTERED: result.data of clients, and an empty searchHistory.
 * </ul>
 */
final class Clients {

    private final StandInServer server;
    private final Store store;

    Clients(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route(ApiEndpoints.CLIENT_LIST, this::clientList);
        server.route(ApiEndpoints.CLIENT_DETAILS, this::clientDetails);
        server.route(ApiEndpoints.REPORT_PATH, this::report);
        server.route(ApiEndpoints.CLIENT_SEARCH, this::clientSearch);
        server.route(ApiEndpoints.SEARCH_CLIENTS, call -> search(call, call.param("query")));
        server.route(ApiEndpoints.SEARCH_CLIENTS_ORDERED, call -> search(call, firstFilter(call, "name")));
        server.route(ApiEndpoints.SEARCH_CLIENTS_FILTERED, call -> search(call, ""));
    }

    /** A client row as the lists show it. */
    JSONObject client(Store.User u) throws JSONException {
        String head = store.familyHeads.get(u.uid);
        Store.User headUser = head == null ? u : store.userByUid(head);
        return new JSONObject().put("uid", u.uid).put("name", u.name).put("pan", u.pan)
                .put("mobile", u.mobile).put("email", u.email)
                .put("familyHead", head == null ? "self" : "member")
                .put("fhName", headUser.name).put("appid", "APP" + u.uid).put("levelNo", u.levelNo);
    }

    /** The broker's clients by name. */
    List<Store.User> clientsOf(Store.User broker) {
        List<Store.User> list = store.investorsOf(broker);
        list.sort(Comparator.comparing(u -> u.name));
        return list;
    }

    private static boolean holds(String value, String text) {
        return value.toLowerCase(Locale.ROOT).contains(text.trim().toLowerCase(Locale.ROOT));
    }

    private static String firstFilter(Call call, String key) {
        Object filters = call.jsonParam("filters");
        if (filters instanceof JSONArray) {
            JSONArray array = (JSONArray) filters;
            for (int i = 0; i < array.length(); i++) {
                JSONObject f = array.optJSONObject(i);
                if (f != null && f.has(key)) {
                    return f.optString(key);
                }
            }
        }
        return "";
    }

    private static JSONArray page(List<JSONObject> rows, Call call, int defaultSize) {
        int size = Dashboards.number(call.param("pageSize"), defaultSize);
        int page = Math.max(1, Dashboards.number(call.param("currentPage"), 1));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            data.put(rows.get(i));
        }
        return data;
    }

    private Reply clientList(Call call) throws Exception {
        Store.User broker = call.user();
        List<JSONObject> rows = new ArrayList<>();
        for (Store.User u : clientsOf(broker)) {
            JSONObject row = client(u);
            boolean keep = true;
            for (String key : new String[]{"name", "fhName", "pan", "mobile"}) {
                String text = firstFilter(call, key);
                if (!text.isEmpty() && !holds(row.optString(key), text)) {
                    keep = false;
                }
            }
            if (keep) {
                rows.add(row);
            }
        }
        if (call.param("orderByDesc").equals("true")) {
            java.util.Collections.reverse(rows);
        }
        return Reply.ok(new JSONObject().put("data", page(rows, call, 30)).put("totalCount", rows.size()));
    }

    private Store.User clientOf(Call call, String uid) throws Exception {
        Store.User broker = call.user();
        for (Store.User u : clientsOf(broker)) {
            if (u.uid.equals(uid)) {
                return u;
            }
        }
        return null;
    }

    private Reply clientDetails(Call call) throws Exception {
        Object selected = call.jsonParam("selectedUser");
        String uid = selected instanceof JSONObject ? ((JSONObject) selected).optString("uid") : call.param("uid");
        Store.User u = clientOf(call, uid);
        return u == null ? Reply.refuse("No such client") : Reply.ok(client(u));
    }

    private Reply report(Call call) throws Exception {
        if (!call.param("purpose").isEmpty()) {
            return emailedReport(call);
        }
        Store.User u = clientOf(call, call.param("uid"));
        if (u == null) {
            return Reply.refuse("No such client");
        }
        String text = "Dear " + u.name + ", your portfolio report: https://" + call.host() + "/report/" + u.uid;
        return Reply.ok(new JSONObject().put("url",
                "https://api.whatsapp.com/send?text=" + URLEncoder.encode(text, StandardCharsets.UTF_8)));
    }

    /** A report by e-mail (?purpose&investorUid): an investor's own, or a broker's client's, sent to the investor's address. */
    private Reply emailedReport(Call call) throws Exception {
        Store.User user = call.user();
        Store.User u = user.userType.equals("client") ? user : clientOf(call, call.param("investorUid"));
        if (u == null) {
            return Reply.refuse("No such client");
        }
        synchronized (store) {
            store.outbox.add(u.email + ": your " + call.param("purpose") + " report is attached");
        }
        return Reply.json(200, new JSONObject().put("status", 0)
                .put("message", call.param("purpose") + " report sent to " + u.email).put("result", new JSONObject()));
    }

    private Reply clientSearch(Call call) throws Exception {
        Store.User broker = call.user();
        List<JSONObject> rows = new ArrayList<>();
        for (Store.User u : clientsOf(broker)) {
            if (holds(u.name, call.param("query"))) {
                rows.add(new JSONObject().put("uid", u.uid).put("name", u.name).put("levelno", u.levelNo));
            }
        }
        return Reply.ok(new JSONObject().put("data", page(rows, call, 30)));
    }

    private Reply search(Call call, String text) throws Exception {
        Store.User broker = call.user();
        List<JSONObject> rows = new ArrayList<>();
        for (Store.User u : clientsOf(broker)) {
            if (holds(u.name, text)) {
                rows.add(client(u));
            }
        }
        return Reply.ok(new JSONObject().put("data", page(rows, call, 20)).put("searchHistory", new JSONArray()));
    }
}

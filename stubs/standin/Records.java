package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's endpoints of the broker's transaction records (the transactions home) and of the
 * summary dashboard's short link (a session):
 * <ul>
 * <li>INVESTOR_LIST_PATH, LEVEL_LIST_PATH (?nameLike=), SELECTED_USER_PATH and INVESTOR_LEVEL_PATH:
 * "result" is the array of the user's investors {uid, name, pan, levelNo} (an investor: himself).
 * <li>BID_PATH and INVESTOR_BID_PATH: result.data of the firm's ARNs {arnid, arnNo}.
 * <li>SCRIP_SEARCH_PATH and TXN_SCRIP_PATH (?query=): result.data of the schemes whose name holds
 * the query {schid, schemename, bsecode, nsecode, isinno}.
 * <li>adminTxnPath and clientTxnPath: a share or bond transaction {applicantUid, assetType, schid,
 * nav, units, navDate, txnType, isBuyBack}; a txnid replaces that transaction.
 * BROKER_TRANSACTIONS and CLIENT_TRANSACTIONS: result.data of them, newest first, 100 a page;
 * filters=[{fromDate}, {toDate} (yyyy-MM-dd, over navDate; another form is refused), {schid},
 * {applicantUid}, {selectedUser: {uid, levelNo}} (the filter sheet's member)] keep only the matching ones (an unknown scrip matches none);
 * BROKER_REMOVE_TRANSACTION and INVESTOR_REMOVE_TRANSACTION {txnid} delete one.
 * <li>ADD_FD_TXN and UPDATE_FD_TXN: a fixed deposit {applicantUid, fdIssue, amount, rateOfInterest,
 * startDate, endDate, month, day, fdType, arnid ...}, kept with its ARN's arnNo and its type's name (QC Quarterly Compounding ...); BROKER_FD_TRANSACTION_LIST and
 * CLIENT_FD_TRANSACTION_LIST: result.data of them (isRunning=1 those maturing today or later or with no maturity date, 0 the matured;
 * the same filters over startDate, and {fixedSubAssetid} for the scheme); FD_TXN_BROKER_PATH and FD_TXN_INVESTOR_PATH
 * {fixedAssetTxnid} delete one. adminFdPath and clientFdPath: a new FD issuer {fixedSubAsset}, its
 * fixedSubAssetid. SCHEME_FILTER_PATH and TXN_SCHEME_PATH with filters=[{schemeLike}] (the FD filter sheet's
 * scheme and the FD form's issuer searches): "result" is the array of the issuers whose name holds it
 * {name, fixedSubAssetid}, 20 at most; without schemeLike they are the fund picker's (Transactions).
 * <li>MEMBERS_BY_LEVEL (?levelNo=, a client's with investorUid): result.data of the members at that level
 * {uid, name, pan, levelNo}: a broker's investors, or the investor named and the members of the family he
 * heads; a level no client of the firm has is refused.
 * <li>TXN_LIST_BROKER_PATH and TXN_LIST_PATH: result.data of the mutual-fund purchases behind the
 * investors' holdings {investorName, schemeName, txnType, amount, units, navDate}.
 * <li>DEEP_LINKING_SHORT_URL (?url=): the short link of the firm's page, statusCode 200.
 * </ul>
 * Seeded: share / bond transactions and running deposits of pinewood's and elmfield's investors, one
 * dated this month, one the month before and one earlier (a period filter shows some of them).
 */
final class Records {

    private final StandInServer server;
    private final Store store;
    private final Map<String, JSONObject> shareBond = new LinkedHashMap<>();
    private final Map<String, JSONObject> deposits;
    private final Map<String, String> issuers = new LinkedHashMap<>();
    private int nextTxn = 1;

    Records(StandInServer server) {
        this.server = server;
        this.store = server.store;
        this.deposits = store.deposits;
        try {
            for (JSONObject d : deposits.values()) {
                issuers.putIfAbsent(d.optString("fdIssue"), d.optString("fixedSubAssetid"));
            }
            shareBond("S1", "2001", "Anita Rao", "1001", 101, "ESP", "100", "52.40", day(0, 0));
            shareBond("S2", "2002", "Arjun Mehta", "1001", 103, "ESS", "40", "61.25", day(1, 15));
            shareBond("S3", "2003", "Meera Mehta", "1001", 106, "EBP", "2", "2841.55", day(3, 10));
            shareBond("S4", "2205", "Maya Iyer", "1201", 102, "ESP", "120", "34.10", day(0, 0));
            shareBond("S5", "2201", "Rohan Rao", "1201", 105, "ESS", "25", "88.00", day(1, 18));
            shareBond("S6", "2205", "Maya Iyer", "1201", 107, "EBP", "10", "24.63", day(4, 5));
            deposit("F2", "2002", "Arjun Mehta", "1001", "Oakridge Finance", 50000, day(1, 12), day(-11, 12));
            deposit("F3", "2003", "Meera Mehta", "1001", "Oakridge Finance", 75000, day(3, 20), day(-21, 20));
            deposit("F4", "2205", "Maya Iyer", "1201", "Elm Bank Deposits", 60000, day(0, 0), day(-12, 1));
            deposit("F5", "2205", "Maya Iyer", "1201", "Oakridge Finance", 40000, day(1, 8), day(-12, 8));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A day some months back (-n: ahead) on that day of the month, or today (0, 0), as the lists keep dates. */
    private static String day(int monthsBack, int dayOfMonth) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -monthsBack);
        if (dayOfMonth > 0) {
            c.set(java.util.Calendar.DAY_OF_MONTH, dayOfMonth);
        }
        return new java.text.SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000'Z'", Locale.ROOT).format(c.getTime());
    }

    private void shareBond(String id, String uid, String name, String owner, int schid, String type, String units, String nav,
            String navDate) throws JSONException {
        Store.Scheme s = store.scheme(schid);
        shareBond.put(id, new JSONObject().put("txnid", id).put("applicantUid", uid).put("clientName", name).put("investorName", name)
                .put("owner", owner).put("assetType", type.startsWith("EB") ? "BOND" : "SHARE").put("isBuyBack", false)
                .put("schid", String.valueOf(schid)).put("schemeName", s == null ? "" : s.name).put("txnType", type)
                .put("units", units).put("nav", nav).put("navDate", navDate)
                .put("amount", Math.round(Double.parseDouble(units) * Double.parseDouble(nav) * 100) / 100.0));
    }

    private void deposit(String id, String uid, String name, String owner, String issuer, int amount, String start, String end)
            throws JSONException {
        issuers.putIfAbsent(issuer, String.valueOf(issuers.size() + 2));
        deposits.put(id, new JSONObject().put("fixedAssetTxnid", id).put("fixedAssetid", id).put("applicantUid", uid)
                .put("investorName", name).put("clientName", name).put("owner", owner).put("fdIssue", issuer).put("scheme", issuer)
                .put("fixedSubAssetid", issuers.get(issuer)).put("amount", amount).put("rateOfInterest", "7.10")
                .put("startDate", start).put("endDate", end).put("month", "12").put("day", "0").put("period", "12M 0D")
                .put("fdType", "Yearly Compounding").put("arnid", "1").put("arnNo", "ARN-100001"));
    }

    void register() {
        server.route(ApiEndpoints.INVESTOR_LIST_PATH, this::investors);
        server.route(ApiEndpoints.LEVEL_LIST_PATH, this::investors);
        server.route(ApiEndpoints.SELECTED_USER_PATH, this::investors);
        server.route(ApiEndpoints.INVESTOR_LEVEL_PATH, this::investors);
        server.route(ApiEndpoints.BID_PATH, this::arns);
        server.route(ApiEndpoints.INVESTOR_BID_PATH, this::arns);
        server.route(ApiEndpoints.SCRIP_SEARCH_PATH, this::scrips);
        server.route(ApiEndpoints.TXN_SCRIP_PATH, this::scrips);
        server.route(ApiEndpoints.adminTxnPath, call -> save(call, shareBond, "txnid"));
        server.route(ApiEndpoints.clientTxnPath, call -> save(call, shareBond, "txnid"));
        server.route(ApiEndpoints.BROKER_TRANSACTIONS, call -> list(call, shareBond));
        server.route(ApiEndpoints.CLIENT_TRANSACTIONS, call -> list(call, shareBond));
        server.route(ApiEndpoints.BROKER_REMOVE_TRANSACTION, call -> remove(call, shareBond, "txnid"));
        server.route(ApiEndpoints.INVESTOR_REMOVE_TRANSACTION, call -> remove(call, shareBond, "txnid"));
        server.route(ApiEndpoints.adminFdPath, this::issuer);
        server.route(ApiEndpoints.clientFdPath, this::issuer);
        // schemeFilter and txnScheme with schemeLike are the FD issuer searches; with a fundid, the fund picker's (Transactions).
        StandInServer.Handler schemes = server.handler(ApiEndpoints.SCHEME_FILTER_PATH);
        server.route(ApiEndpoints.SCHEME_FILTER_PATH, call -> schemeLike(call) == null ? schemes.handle(call) : issuers(call));
        StandInServer.Handler txnSchemes = server.handler(ApiEndpoints.TXN_SCHEME_PATH);
        server.route(ApiEndpoints.TXN_SCHEME_PATH, call -> schemeLike(call) == null ? txnSchemes.handle(call) : issuers(call));
        server.route(ApiEndpoints.ADD_FD_TXN, call -> save(call, deposits, "fixedAssetTxnid"));
        server.route(ApiEndpoints.UPDATE_FD_TXN, call -> save(call, deposits, "fixedAssetTxnid"));
        server.route(ApiEndpoints.BROKER_FD_TRANSACTION_LIST, call -> list(call, deposits));
        server.route(ApiEndpoints.CLIENT_FD_TRANSACTION_LIST, call -> list(call, deposits));
        server.route(ApiEndpoints.FD_TXN_BROKER_PATH, call -> remove(call, deposits, "fixedAssetTxnid"));
        server.route(ApiEndpoints.FD_TXN_INVESTOR_PATH, call -> remove(call, deposits, "fixedAssetTxnid"));
        server.route(ApiEndpoints.MEMBERS_BY_LEVEL, this::membersByLevel);
        server.route(ApiEndpoints.TXN_LIST_BROKER_PATH, this::fundTransactions);
        server.route(ApiEndpoints.TXN_LIST_PATH, this::fundTransactions);
        server.route(ApiEndpoints.DEEP_LINKING_SHORT_URL, this::shortLink);
    }

    /** The investors a user may record for: a broker's clients, or an investor himself. */
    private List<Store.User> investorsOf(Store.User user) {
        List<Store.User> list = store.investorsOf(user);
        if (list.isEmpty()) {
            list = new ArrayList<>();
            list.add(user);
        }
        return list;
    }

    private Reply investors(Call call) throws Exception {
        String nameLike = call.param("nameLike").toLowerCase(Locale.ROOT);
        JSONArray result = new JSONArray();
        for (Store.User u : investorsOf(call.user())) {
            if (u.name.toLowerCase(Locale.ROOT).contains(nameLike)) {
                result.put(new JSONObject().put("uid", u.uid).put("name", u.name).put("pan", u.pan).put("levelNo", u.levelNo));
            }
        }
        return Reply.ok(result);
    }

    /** The members at levelNo: a broker's investors, or the investor named (investorUid) and his family's members. */
    private Reply membersByLevel(Call call) throws Exception {
        Store.User user = call.user();
        String level = call.param("levelNo");
        boolean known = false;
        for (Store.User u : store.users) {
            known = known || u.firm == user.firm && u.userType.equals("client") && u.levelNo.equals(level);
        }
        if (!known) {
            return Reply.refuse("Invalid level");
        }
        String uid = call.param("investorUid");
        Store.User investor = uid.isEmpty() ? null : store.userByUid(uid);
        if (!uid.isEmpty() && (investor == null || investor != user && !store.investorsOf(user).contains(investor)
                && !user.uid.equals(store.familyHeads.get(investor.uid)))) {
            return Reply.refuse("No such member in your family");
        }
        List<Store.User> members = investor == null ? investorsOf(user) : new ArrayList<>();
        synchronized (store) {
            for (Store.User u : store.users) {
                if (investor != null && (u == investor || investor.uid.equals(store.familyHeads.get(u.uid)))) {
                    members.add(u);
                }
            }
        }
        JSONArray data = new JSONArray();
        for (Store.User u : members) {
            if (u.levelNo.equals(level)) {
                data.put(new JSONObject().put("uid", u.uid).put("name", u.name).put("pan", u.pan).put("levelNo", u.levelNo));
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private Reply arns(Call call) throws Exception {
        call.user();
        return Reply.json(200, new JSONObject().put("status", 0).put("result", new JSONObject().put("data", arnRows())));
    }

    /** The firm's ARNs {arnid, arnNo}. */
    private static JSONArray arnRows() throws JSONException {
        return new JSONArray()
                .put(new JSONObject().put("arnid", "1").put("arnNo", "ARN-100001"))
                .put(new JSONObject().put("arnid", "2").put("arnNo", "ARN-100002"));
    }

    /** A new FD issuer {fixedAssetType, fixedSubAsset}: its fixedSubAssetid (a known name keeps its id). */
    private Reply issuer(Call call) throws Exception {
        call.user();
        JSONObject body = new JSONObject(call.body);
        String name = body.optString("fixedSubAsset").trim();
        if (name.isEmpty()) {
            return Reply.refuse("Please enter the FD issuer");
        }
        synchronized (this) {
            issuers.putIfAbsent(name, String.valueOf(issuers.size() + 2));
            return Reply.ok(new JSONObject().put("fixedSubAssetid", issuers.get(name)).put("fixedSubAsset", name));
        }
    }

    /** The schemeLike of filters=[{schemeLike}], else null. */
    private static String schemeLike(Call call) {
        Object filters = call.jsonParam("filters");
        for (int i = 0; filters instanceof JSONArray && i < ((JSONArray) filters).length(); i++) {
            JSONObject f = ((JSONArray) filters).optJSONObject(i);
            if (f != null && f.has("schemeLike")) {
                return f.optString("schemeLike");
            }
        }
        return null;
    }

    /** The FD issuers whose name holds schemeLike {name, fixedSubAssetid}. */
    private Reply issuers(Call call) throws Exception {
        call.user();
        String like = schemeLike(call).toLowerCase(Locale.ROOT);
        JSONArray result = new JSONArray();
        synchronized (this) {
            for (Map.Entry<String, String> e : issuers.entrySet()) {
                if (e.getKey().toLowerCase(Locale.ROOT).contains(like) && result.length() < 20) {
                    result.put(new JSONObject().put("name", e.getKey()).put("fixedSubAssetid", e.getValue()));
                }
            }
        }
        return Reply.ok(result);
    }

    private Reply scrips(Call call) throws Exception {
        call.user();
        String query = call.param("query").toLowerCase(Locale.ROOT);
        JSONArray data = new JSONArray();
        for (Store.Scheme s : store.schemes) {
            if (s.name.toLowerCase(Locale.ROOT).contains(query) && data.length() < 20) {
                data.put(new JSONObject().put("schid", String.valueOf(s.schid)).put("schemename", s.name)
                        .put("bsecode", "B" + s.schid).put("nsecode", "N" + s.schid).put("isinno", "INF" + s.schid));
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private Store.User investor(Store.User user, String uid) {
        for (Store.User u : investorsOf(user)) {
            if (u.uid.equals(uid)) {
                return u;
            }
        }
        return null;
    }

    /** Keeps a record under its id (a new one gets the next id); the investor must be the user's. */
    private Reply save(Call call, Map<String, JSONObject> records, String idKey) throws Exception {
        Store.User user = call.user();
        JSONObject body = call.body.trim().startsWith("{") ? new JSONObject(call.body) : new JSONObject();
        Store.User investor = investor(user, body.optString("applicantUid"));
        if (investor == null) {
            return Reply.refuse("Please select a valid investor");
        }
        String id = body.optString(idKey);
        synchronized (this) {
            if (id.isEmpty() || id.equals("null") || !records.containsKey(id)) {
                id = String.valueOf(nextTxn++);
            }
            body.put(idKey, id);
            body.put("clientName", investor.name).put("investorName", investor.name).put("owner", user.uid);
            String schid = body.optString("schid");
            if (!schid.isEmpty() && !schid.equals("null")) {
                Store.Scheme s = store.scheme(Integer.parseInt(schid));
                if (s != null) {
                    body.put("schemeName", s.name);
                }
            }
            if (!body.has("scheme") && body.has("fdIssue")) {
                body.put("scheme", body.optString("fdIssue"));
            }
            if (!body.has("amount") && body.has("units")) {
                double amount = body.optDouble("units", 0) * body.optDouble("nav", 0);
                body.put("amount", Math.round(amount * 100) / 100.0);
            }
            JSONArray arns = arnRows();
            for (int i = 0; i < arns.length(); i++) {
                if (arns.getJSONObject(i).optString("arnid").equals(body.optString("arnid"))) {
                    body.put("arnNo", arns.getJSONObject(i).optString("arnNo"));
                }
            }
            // The list gives an FD's type by its name (the edit form looks the name up), as the form
            // offers them: YC Yearly Compounding ... MP Monthly Payout.
            String[] fdTypes = {"YC", "Yearly Compounding", "YP", "Yearly Payout", "HC", "Half Yearly Compounding",
                    "HP", "Half Yearly Payout", "QC", "Quarterly Compounding", "QP", "Quarterly Payout",
                    "MC", "Monthly Compounding", "MP", "Monthly Payout"};
            for (int i = 0; i < fdTypes.length; i += 2) {
                if (fdTypes[i].equals(body.optString("fdType"))) {
                    body.put("fdType", fdTypes[i + 1]);
                }
            }
            // The FD and share / bond forms send their dates as yyyy-MM-dd; the lists and the edit forms read instants.
            for (String date : new String[]{"startDate", "endDate", "navDate"}) {
                if (body.optString(date).matches("\\d{4}-\\d{2}-\\d{2}")) {
                    body.put(date, body.optString(date) + "T00:00:00.000Z");
                }
            }
            if (body.has("month")) {
                body.put("period", body.optString("month") + "M " + body.optString("day", "0") + "D");
            }
            records.put(id, body);
        }
        return Reply.ok(new JSONObject().put(idKey, id));
    }

    private Reply list(Call call, Map<String, JSONObject> records) throws Exception {
        Store.User user = call.user();
        int page = Math.max(1, parseInt(call.param("currentPage"), 1));
        List<JSONObject> mine = new ArrayList<>();
        String running = records == deposits ? call.param("isRunning") : "";
        String today = Store.daysAgo(0).substring(0, 10);
        // The filters sent, each a one-key object: the period's ends, the scrip, the FD scheme, the investor
        // (applicantUid, or the filter sheet's member as selectedUser {uid, levelNo}).
        Map<String, String> filter = new LinkedHashMap<>();
        Object filters = call.jsonParam("filters");
        for (int i = 0; filters instanceof JSONArray && i < ((JSONArray) filters).length(); i++) {
            JSONObject f = ((JSONArray) filters).optJSONObject(i);
            for (String key : new String[]{"fromDate", "toDate", "schid", "fixedSubAssetid", "applicantUid"}) {
                if (f != null && f.has(key) && !f.isNull(key)) {
                    filter.put(key, f.optString(key));
                }
            }
            if (f != null && f.optJSONObject("selectedUser") != null) {
                filter.put("applicantUid", f.optJSONObject("selectedUser").optString("uid"));
            }
        }
        for (String key : new String[]{"fromDate", "toDate"}) {
            if (filter.containsKey(key) && !filter.get(key).matches("\\d{4}-\\d{2}-\\d{2}")) {
                return Reply.refuse("Please select a valid date");
            }
        }
        String dateKey = records == deposits ? "startDate" : "navDate";
        synchronized (this) {
            for (JSONObject r : records.values()) {
                String end = r.optString("endDate");
                String date = r.optString(dateKey);
                date = date.substring(0, Math.min(10, date.length()));
                boolean kept = (!filter.containsKey("fromDate") || date.compareTo(filter.get("fromDate")) >= 0)
                        && (!filter.containsKey("toDate") || date.compareTo(filter.get("toDate")) <= 0);
                for (String key : new String[]{"schid", "fixedSubAssetid", "applicantUid"}) {
                    kept = kept && (!filter.containsKey(key) || filter.get(key).equals(r.optString(key)));
                }
                if (kept && investor(user, r.optString("applicantUid")) != null
                        && (running.isEmpty() || running.equals("1") == (end.isEmpty() || end.substring(0, Math.min(10, end.length())).compareTo(today) >= 0))) {
                    mine.add(0, r);
                }
            }
        }
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * 100; i < Math.min(mine.size(), page * 100); i++) {
            data.put(mine.get(i));
        }
        return Reply.ok(new JSONObject().put("data", data).put("total", mine.size()));
    }

    private Reply remove(Call call, Map<String, JSONObject> records, String idKey) throws Exception {
        Store.User user = call.user();
        String id = call.param(idKey);
        synchronized (this) {
            JSONObject r = records.get(id);
            if (r == null || investor(user, r.optString("applicantUid")) == null) {
                return Reply.refuse("Transaction not found");
            }
            records.remove(id);
        }
        return Reply.ok(new JSONObject().put(idKey, id));
    }

    private Reply fundTransactions(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        for (Store.User u : investorsOf(user)) {
            for (Store.Holding h : store.holdingsOf(u.uid)) {
                Store.Scheme s = store.scheme(h.schid);
                data.put(new JSONObject().put("investorName", u.name).put("schemeName", s == null ? "" : s.name)
                        .put("folio", h.folio).put("txnType", "Purchase").put("amount", h.purchaseValue)
                        .put("units", h.units).put("navDate", Store.navDate()));
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private Reply shortLink(Call call) throws JSONException, StandInServer.SessionExpired {
        call.user();
        String longUrl = call.param("url");
        if (longUrl.isEmpty()) {
            return Reply.json(200, new JSONObject().put("status", 1).put("statusCode", 400).put("message", "Missing url"));
        }
        String shortUrl = "https://" + call.host() + "/s/" + Integer.toString(Math.abs(longUrl.hashCode()), 36);
        return Reply.json(200, new JSONObject().put("status", 0).put("statusCode", 200).put("shorturl", shortUrl)
                .put("result", new JSONObject().put("shorturl", shortUrl).put("url", longUrl)));
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

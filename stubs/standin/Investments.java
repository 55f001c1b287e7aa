package standin;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's views of an investor's running investments:
 * <ul>
 * <li>SIP_TABLE_PATH (txnType SIP, STP or SWP): one row a running plan of that type, with
 * its scheme, folio and the amounts of its last four months (firstMonth..fourthMonth); with
 * modifyResponse=true the applicant's row of month totals (no scheme) comes first.
 * <li>SIP_SCHEDULE_PATH: the plans of that type due between fromDate and toDate, grouped by
 * applicant, with their count and total under summary; each plan with its sipid, frequency, next
 * instalment date (the 10th, after any paused instalments), start date (its first instalment) and end
 * date (its last instalment; for a SIP until cancelled the year 2099, as the app registers one).
 * <li>SIP_MODIFY (the schedule detail's change of a plan): "Top Up" raises its instalment by
 * topUpAmount, "Pause" skips its next noOfInstallments instalments, "Cease" ends it.
 * <li>WATCH_LIST: the schemes the investor holds or invests in through a SIP, with the
 * latest NAV and the day's change in percent.
 * <li>CLIENT_PROFILE: the investor's details and the firm's contact for them;
 * UPLOAD_PROFILE_IMAGE keeps the photo (a data URL) under its name, which the profile then gives;
 * userImagePath ?fileName= serves it.
 * <li>PORTFOLIO_PATH: the investor with totals and each holding (scheme, folio, units, NAV,
 * value, gain); FOLIO_DETAILS the holdings as folios; ASSET_SUMMARY the
 * holdings grouped by product, asset class, category, investor and fund. FILTER_PATH and
 * ACTIVE_FILTER_PATH (the portfolio filter's apply): the same entry with the holdings of the
 * data source asked and, with activeFoliosOnly, only the folios that hold units.
 * <li>MEMBER_LIST and PORTFOLIO_GRAPH: the family, and the portfolio's value by date over a
 * period.
 * <li>PORTFOLIO_VALUATION_REPORT, PORTFOLIO_PERFORMANCE_REPORT, PORTFOLIO_SUMMARY_DOWNLOAD:
 * PDFs of the holdings and their value.
 * <li>SB_CLIENT, FD_PORTFOLIO_PATH and OA_CLIENT (the portfolio's other tabs): the investor's
 * shares and bonds (units at today's price), fixed deposits (amount grown at its rate by simple
 * interest to today, under summary the totals) and other assets, kept in {@link #assets}.
 * </ul>
 */
final class Investments {

    private final StandInServer server;
    private final Store store;
    /** The photos uploaded, by file name. */
    private final Map<String, byte[]> photos = new HashMap<>();
    /**
     * The investors' assets besides mutual funds, by uid: "SB" {name, units, price, purchaseValue},
     * "FD" {scheme, amount, rateOfInterest, startDate, maturityDate}, "OA" {name, purchaseValue, currentValue}.
     */
    private final Map<String, Map<String, JSONArray>> assets = new HashMap<>();

    Investments(StandInServer server) {
        this.server = server;
        this.store = server.store;
        try {
            Map<String, JSONArray> anita = new HashMap<>();
            anita.put("SB", new JSONArray()
                    .put(new JSONObject().put("name", "Cedar Power Ltd").put("units", 40).put("price", 512.5).put("purchaseValue", 16000))
                    .put(new JSONObject().put("name", "7.1% Government Bond 2034").put("units", 10).put("price", 1012).put("purchaseValue", 10000)));
            anita.put("FD", new JSONArray()
                    .put(new JSONObject().put("scheme", "Harbor Finance FD").put("amount", 100000).put("rateOfInterest", 7.5)
                            .put("startDate", "2025-04-01").put("maturityDate", "2028-04-01")));
            anita.put("OA", new JSONArray()
                    .put(new JSONObject().put("name", "Gold coins (50 g)").put("purchaseValue", 250000).put("currentValue", 362000)));
            assets.put("2001", anita);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    void register() {
        server.route(ApiEndpoints.SIP_TABLE_PATH, this::sipTable);
        server.route(ApiEndpoints.SIP_SCHEDULE_PATH, this::sipSchedule);
        server.route(ApiEndpoints.SIP_MODIFY, this::sipModify);
        server.route(ApiEndpoints.WATCH_LIST, this::watchList);
        server.route(ApiEndpoints.CLIENT_PROFILE, this::profile);
        server.route(ApiEndpoints.UPLOAD_PROFILE_IMAGE, this::uploadPhoto);
        server.route(ApiEndpoints.userImagePath, this::photo);
        server.route(ApiEndpoints.PORTFOLIO_PATH, this::portfolio);
        server.route(ApiEndpoints.FILTER_PATH, this::filtered);
        server.route(ApiEndpoints.ACTIVE_FILTER_PATH, this::filtered);
        server.route(ApiEndpoints.FOLIO_DETAILS, this::folios);
        server.route(ApiEndpoints.ASSET_SUMMARY, this::assetSummary);
        server.route(ApiEndpoints.MEMBER_LIST, this::members);
        server.route(ApiEndpoints.PORTFOLIO_GRAPH, this::graph);
        server.route(ApiEndpoints.PORTFOLIO_VALUATION_REPORT, call -> report(call, "Portfolio Valuation"));
        server.route(ApiEndpoints.PORTFOLIO_PERFORMANCE_REPORT, call -> report(call, "Portfolio Performance"));
        server.route(ApiEndpoints.PORTFOLIO_SUMMARY_DOWNLOAD, call -> report(call, "Portfolio Summary"));
        server.route(ApiEndpoints.SB_CLIENT, this::sharesAndBonds);
        server.route(ApiEndpoints.FD_PORTFOLIO_PATH, this::deposits);
        server.route(ApiEndpoints.OA_CLIENT, this::otherAssets);
    }

    private JSONArray assetsOf(String uid, String type) {
        Map<String, JSONArray> of = assets.get(uid);
        return of == null || !of.containsKey(type) ? new JSONArray() : of.get(type);
    }

    /** SB_CLIENT: the investor's shares and bonds, each at units x price today. */
    private Reply sharesAndBonds(Call call) throws Exception {
        JSONArray data = new JSONArray();
        JSONArray held = assetsOf(call.user().uid, "SB");
        for (int i = 0; i < held.length(); i++) {
            JSONObject a = held.getJSONObject(i);
            double current = a.getDouble("units") * a.getDouble("price");
            data.put(new JSONObject(a.toString()).put("currentValue", round(current))
                    .put("gain", round(current - a.getDouble("purchaseValue"))));
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    /** OA_CLIENT: the investor's other assets. */
    private Reply otherAssets(Call call) throws Exception {
        return Reply.ok(new JSONObject().put("data", assetsOf(call.user().uid, "OA")));
    }

    /**
     * FD_PORTFOLIO_PATH (investorUid: the user or one of his investors): each deposit with its value
     * today (simple interest since its start), and the totals under summary.
     */
    private Reply deposits(Call call) throws Exception {
        Store.User user = call.user();
        String uid = user.uid;
        for (Store.User u : store.investorsOf(user)) {
            if (u.uid.equals(call.param("investorUid"))) {
                uid = u.uid;
            }
        }
        Store.User investor = store.userByUid(uid);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        long now = System.currentTimeMillis();
        JSONArray data = new JSONArray();
        double current = 0;
        double purchase = 0;
        JSONArray held = assetsOf(uid, "FD");
        for (int i = 0; i < held.length(); i++) {
            JSONObject fd = held.getJSONObject(i);
            double amount = fd.getDouble("amount");
            double years = Math.max(0, now - day.parse(fd.getString("startDate")).getTime()) / (365.25 * 24 * 3600 * 1000);
            double value = round(amount * (1 + fd.getDouble("rateOfInterest") / 100 * years));
            data.put(new JSONObject(fd.toString()).put("applicantName", investor == null ? "" : investor.name)
                    .put("purchaseValue", amount).put("currentValue", value).put("gain", round(value - amount)));
            current += value;
            purchase += amount;
        }
        JSONObject summary = new JSONObject().put("currentValue", round(current)).put("purchaseValue", round(purchase))
                .put("gain", round(current - purchase)).put("CAGR", purchase == 0 ? 0 : round((current - purchase) * 100 / purchase));
        return Reply.ok(new JSONObject().put("data", data).put("summary", summary));
    }

    /** One holding as the portfolio screens read it. */
    private JSONObject holding(Store.Holding h) throws org.json.JSONException {
        Store.Scheme s = store.scheme(h.schid);
        double current = h.units * s.nav;
        return new JSONObject().put("schid", s.schid).put("schemeGroupId", String.valueOf(s.schid)).put("schemeName", s.name).put("folioNo", h.folio)
                .put("category", s.category).put("amcName", s.fundName).put("units", h.units).put("nav", s.nav)
                .put("currentValue", round(current)).put("purchaseValue", round(h.purchaseValue))
                .put("gain", round(current - h.purchaseValue))
                .put("return", h.purchaseValue == 0 ? 0 : round((current - h.purchaseValue) * 100 / h.purchaseValue))
                .put("oneDayChange", round(h.units * (s.nav - s.prevNav))).put("active", true)
                // Its fund, its holder, and the NSE (IIN), BSE (UCC) and MFU (CAN) accounts it is held under, as the orders on a holding read them.
                .put("fundid", String.valueOf(s.fundid)).put("fundName", s.fundName).put("folioid", h.folio).put("uccNumber", account(h.uid, "2", "ucc"))
                .put("iinNo", account(h.uid, "1", "iin")).put("canNumber", account(h.uid, "3", "canNumber")).put("applicant_name", store.userByUid(h.uid).name);
    }

    /** The investor's account on an exchange ("1" NSE: iin, "2" BSE: ucc, "3" MFU: canNumber; "" without one). */
    private String account(String uid, String exchange, String key) {
        synchronized (store) {
            for (JSONObject p : store.exchangeProfiles) {
                if (p.optString("uid").equals(uid) && p.optString("exchange").equals(exchange)) {
                    return p.optString(key);
                }
            }
        }
        return "";
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** PORTFOLIO_PATH: result.data[0] is the investor with totals and schemes (empty data: nothing held). */
    private Reply portfolio(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray schemes = new JSONArray();
        double current = 0;
        double purchase = 0;
        for (Store.Holding h : store.holdingsOf(user.uid)) {
            JSONObject row = holding(h);
            schemes.put(row);
            current += row.optDouble("currentValue");
            purchase += row.optDouble("purchaseValue");
        }
        JSONArray data = new JSONArray();
        if (schemes.length() > 0) {
            if (call.param("schemesOnly").equals("true")) {
                data = schemes;
            } else {
                data.put(new JSONObject().put("uid", user.uid).put("name", user.name).put("currentValue", round(current))
                        .put("purchaseValue", round(purchase)).put("gain", round(current - purchase)).put("schemes", schemes));
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    /**
     * FILTER_PATH / ACTIVE_FILTER_PATH ?filters=[{selectedUser}, {dataSource}, {activeFoliosOnly} or
     * {endDate}]: result.data[0] is the investor with the totals and schemes of the holdings of the
     * data source ("0" all, "1" managed: through the firm, "2" outside: through another distributor,
     * Store.otherArns), with activeFoliosOnly "true" those that hold units.
     */
    private Reply filtered(Call call) throws Exception {
        Store.User user = call.user();
        String source = "0";
        boolean activeOnly = false;
        JSONArray filters = (JSONArray) call.jsonParam("filters");
        for (int i = 0; filters != null && i < filters.length(); i++) {
            source = filters.getJSONObject(i).optString("dataSource", source);
            activeOnly |= filters.getJSONObject(i).optBoolean("activeFoliosOnly", false);
        }
        JSONArray schemes = new JSONArray();
        double current = 0;
        double purchase = 0;
        for (Store.Holding h : store.holdingsOf(user.uid)) {
            boolean outside;
            synchronized (store) {
                outside = store.otherArns.containsKey(h.folio);
            }
            if (source.equals("1") && outside || source.equals("2") && !outside || activeOnly && h.units <= 0) {
                continue;
            }
            JSONObject row = holding(h);
            schemes.put(row);
            current += row.optDouble("currentValue");
            purchase += row.optDouble("purchaseValue");
        }
        JSONArray data = new JSONArray().put(new JSONObject().put("uid", user.uid).put("name", user.name).put("currentValue", round(current))
                .put("purchaseValue", round(purchase)).put("gain", round(current - purchase)).put("schemes", schemes));
        return Reply.ok(new JSONObject().put("data", data));
    }

    /** FOLIO_DETAILS: the investor's folios (of one scheme or folio with folioid), fifteen a page. */
    private Reply folios(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        String only = call.param("folioid");
        for (Store.Holding h : store.holdingsOf(user.uid)) {
            if (only.isEmpty() || only.equals(String.valueOf(h.schid)) || only.equals(h.folio)) {
                data.put(holding(h));
            }
        }
        int page = call.param("currentPage").isEmpty() ? 1 : Integer.parseInt(call.param("currentPage"));
        JSONArray paged = new JSONArray();
        for (int i = (page - 1) * 15; i < Math.min(data.length(), page * 15); i++) {
            paged.put(data.get(i));
        }
        return Reply.ok(new JSONObject().put("data", paged).put("count", data.length()));
    }

    /** ASSET_SUMMARY: the holdings grouped by product, asset class, category, investor and fund. */
    private Reply assetSummary(Call call) throws Exception {
        Store.User user = call.user();
        java.util.Map<String, java.util.Map<String, Double>> groups = new java.util.LinkedHashMap<>();
        for (String key : new String[]{"product", "assets", "category", "investor", "funds"}) {
            groups.put(key, new java.util.LinkedHashMap<>());
        }
        double total = 0;
        for (Store.Holding h : store.holdingsOf(user.uid)) {
            Store.Scheme s = store.scheme(h.schid);
            double value = h.units * s.nav;
            total += value;
            groups.get("product").merge("Mutual Funds", value, Double::sum);
            groups.get("assets").merge(s.category.toLowerCase(Locale.ROOT).contains("debt") ? "Debt" : "Equity", value, Double::sum);
            groups.get("category").merge(s.category, value, Double::sum);
            groups.get("investor").merge(user.name, value, Double::sum);
            groups.get("funds").merge(s.fundName, value, Double::sum);
        }
        JSONObject result = new JSONObject();
        for (java.util.Map.Entry<String, java.util.Map<String, Double>> group : groups.entrySet()) {
            JSONArray rows = new JSONArray();
            for (java.util.Map.Entry<String, Double> row : group.getValue().entrySet()) {
                rows.put(new JSONObject().put("name", row.getKey()).put("value", round(row.getValue()))
                        .put("percent", total == 0 ? 0 : round(row.getValue() * 100 / total)));
            }
            result.put(group.getKey(), rows);
        }
        return Reply.ok(result);
    }

    /**
     * MEMBER_LIST (?selectedUser={uid, levelNo}, else the user): the family of the investor named,
     * when he is named as its head (levelNo 98: he and the members he heads), else that member
     * alone (result.data), and the family head's e-mail (result.fhEmail). A broker names one of his
     * investors; an investor himself or a member of the family he heads.
     */
    private Reply members(Call call) throws Exception {
        Store.User user = call.user();
        Object selected = call.jsonParam("selectedUser");
        String uid = selected instanceof JSONObject ? ((JSONObject) selected).optString("uid") : "";
        Store.User investor = uid.isEmpty() ? user : store.userByUid(uid);
        if (investor == null || investor != user && !store.investorsOf(user).contains(investor)
                && !user.uid.equals(store.familyHeads.get(investor.uid))) {
            return Reply.refuse("No such member in your family");
        }
        boolean family = selected instanceof JSONObject && ((JSONObject) selected).optString("levelNo").equals("98");
        String head = store.familyHeads.getOrDefault(investor.uid, investor.uid);
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (Store.User u : store.users) {
                if (u == investor || family && (u.uid.equals(head) || head.equals(store.familyHeads.get(u.uid)))) {
                    data.put(new JSONObject().put("uid", u.uid).put("name", u.name).put("levelNo", u.levelNo));
                }
            }
        }
        return Reply.ok(new JSONObject().put("data", data).put("fhEmail", store.userByUid(head).email));
    }

    /**
     * PORTFOLIO_GRAPH ?period=: the portfolio's value by date (result.data: date yyyy-MM-dd, value),
     * about a dozen points from the period's first day to its last (today, or 31 March for the last
     * financial year; a financial year runs from 1 April), valued at the NAVs of that day (the NAV
     * moved back by each scheme's one-year return spread over the year).
     */
    private Reply graph(Call call) throws Exception {
        Store.User user = call.user();
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate fyStart = java.time.LocalDate.of(today.getMonthValue() >= 4 ? today.getYear() : today.getYear() - 1, 4, 1);
        int from;
        int to = 0;
        switch (call.param("period")) {
            case "thisMonth":
            case "lastOneMonth":
                from = 30;
                break;
            case "currentFY":
                from = (int) java.time.temporal.ChronoUnit.DAYS.between(fyStart, today);
                break;
            case "lastFY":
                from = (int) java.time.temporal.ChronoUnit.DAYS.between(fyStart.minusYears(1), today);
                to = (int) java.time.temporal.ChronoUnit.DAYS.between(fyStart.minusDays(1), today);
                break;
            case "lastOneYear":
                from = 365;
                break;
            default:
                from = 3 * 365;
                break;
        }
        // Days back of each point, the period's first day first and its last day last.
        java.util.List<Integer> backs = new java.util.ArrayList<>();
        for (int back = to; back < from; back += Math.max(1, (from - to) / 12)) {
            backs.add(0, back);
        }
        backs.add(0, from);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        JSONArray data = new JSONArray();
        for (int back : backs) {
            double value = 0;
            for (Store.Holding h : store.holdingsOf(user.uid)) {
                Store.Scheme s = store.scheme(h.schid);
                int year = java.util.Arrays.asList(Store.PERIODS).indexOf("1Year");
                double yearly = year >= 0 && year < s.returns.length ? s.returns[year] / 100 : 0;
                value += h.units * s.nav / Math.pow(1 + yearly, back / 365.0);
            }
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_YEAR, -back);
            data.put(new JSONObject().put("date", format.format(c.getTime())).put("value", round(value)));
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    /** The portfolio reports as PDFs: the holdings with their value as of today. */
    private Reply report(Call call, String title) throws Exception {
        Store.User user = call.user();
        StringBuilder body = new StringBuilder(user.name).append('\n');
        double total = 0;
        for (Store.Holding h : store.holdingsOf(user.uid)) {
            JSONObject row = holding(h);
            total += row.optDouble("currentValue");
            body.append(row.optString("schemeName")).append("  ").append(row.optString("folioNo")).append("  ")
                    .append(row.optDouble("currentValue")).append('\n');
        }
        body.append("Total ").append(round(total));
        return Reply.bytes("application/pdf", Pdf.of(title, body.toString()));
    }

    private Reply sipTable(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        // The header row of the list shows each month's total over the plans (summary.firstMonth..).
        JSONObject summary = new JSONObject();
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
                    JSONObject total = summary.optJSONObject(keys[i]);
                    summary.put(keys[i], new JSONObject().put("month", month.format(c.getTime()))
                            .put("value", (total == null ? 0 : total.optDouble("value")) + sip.amount));
                }
                data.put(row);
            }
        }
        // modifyResponse=true: the applicant's row (its month totals) leads the rows of its plans.
        if (call.param("modifyResponse").equals("true") && data.length() > 0) {
            JSONObject applicant = new JSONObject(summary.toString()).put("applicantName", user.name);
            JSONArray rows = new JSONArray().put(applicant);
            for (int i = 0; i < data.length(); i++) {
                rows.put(data.get(i));
            }
            data = rows;
        }
        return Reply.ok(new JSONObject().put("data", data).put("summary", summary.put("count", data.length())));
    }

    private Reply sipSchedule(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray plans = new JSONArray();
        double total = 0;
        if (call.param("txnType").isEmpty() || call.param("txnType").equalsIgnoreCase("SIP")) {
            for (Store.Sip sip : store.sipsOf(user.uid)) {
                if (sip.active) {
                    plans.put(new JSONObject().put("scheme", store.scheme(sip.schid).name).put("name", store.scheme(sip.schid).name)
                            .put("folioNo", folioOf(user, sip.schid)).put("amount", sip.amount)
                            .put("date", call.param("toDate")).put("sipid", sip.sipid).put("txnType", "SIP")
                            .put("frequency", "Monthly").put("nextDate", nextInstalment(sip))
                            .put("startDate", instalment(sip, 0)).put("endDate", sip.instalments > 0
                                    ? instalment(sip, sip.instalments - 1) : "2099" + instalment(sip, 0).substring(4)));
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

    /** The date of a SIP's next instalment: the 10th of a month, after the instalments paused. */
    private static String nextInstalment(Store.Sip sip) {
        Calendar c = Calendar.getInstance();
        if (c.get(Calendar.DAY_OF_MONTH) >= 10) {
            c.add(Calendar.MONTH, 1);
        }
        c.set(Calendar.DAY_OF_MONTH, 10);
        c.add(Calendar.MONTH, sip.paused);
        return new SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000'Z'", Locale.ENGLISH).format(c.getTime());
    }

    /** The date of a SIP's instalment number index (0 the first): the 10th, months on from its start. */
    private static String instalment(Store.Sip sip, int index) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 10);
        c.add(Calendar.MONTH, index - sip.startedMonthsAgo);
        return new SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000'Z'", Locale.ENGLISH).format(c.getTime());
    }

    /**
     * SIP_MODIFY (sipid, modifySipFlag): a change of the investor's own running SIP; a missing or
     * non-positive amount or count is refused.
     */
    private Reply sipModify(Call call) throws Exception {
        Store.User user = call.user();
        Store.Sip sip = null;
        for (Store.Sip s : store.sipsOf(user.uid)) {
            if (s.active && s.sipid.equals(call.param("sipid"))) {
                sip = s;
            }
        }
        if (sip == null) {
            return Reply.refuse("No running SIP " + call.param("sipid") + " of yours");
        }
        String scheme = store.scheme(sip.schid).name;
        String message;
        synchronized (store) {
            switch (call.param("modifySipFlag")) {
                case "Top Up": {
                    double topUp = number(call.param("topUpAmount"));
                    if (!(topUp > 0)) {
                        return Reply.refuse("Enter a top-up amount above zero");
                    }
                    sip.amount = round(sip.amount + topUp);
                    message = "Your SIP in " + scheme + " is topped up: its instalment is now Rs " + Math.round(sip.amount) + ".";
                    break;
                }
                case "Pause": {
                    double count = number(call.param("noOfInstallments"));
                    if (!(count >= 1) || count != Math.floor(count)) {
                        return Reply.refuse("Enter a whole number of instalments, 1 or more");
                    }
                    sip.paused += (int) count;
                    message = "Your SIP in " + scheme + " is paused for " + (int) count + " instalment(s): the next is on "
                            + nextInstalment(sip).substring(0, 10) + ".";
                    break;
                }
                case "Cease":
                    sip.active = false;
                    message = "Your SIP in " + scheme + " is ceased.";
                    break;
                default:
                    return Reply.refuse("Unknown change " + call.param("modifySipFlag"));
            }
        }
        return Reply.json(200, new JSONObject().put("status", 0).put("message", message));
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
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
        // The photo comes as a data URL (data:image/jpeg;base64,...) beside its file name.
        if (!call.param("image").startsWith("data:image/")) {
            return Reply.refuse("Please choose a photo");
        }
        String name = call.param("fileName").isEmpty() ? "profile_" + user.uid + ".jpg" : call.param("fileName");
        String image = call.param("image");
        synchronized (store) {
            store.profilePhotos.put(user.uid, name);
            photos.put(name, Base64.getDecoder().decode(image.substring(image.indexOf(',') + 1)));
        }
        return Reply.ok(new JSONObject().put("profileImage", name));
    }

    private Reply photo(Call call) {
        byte[] photo;
        synchronized (store) {
            photo = photos.get(call.param("fileName"));
        }
        return photo == null ? Reply.error(404, "No such photo") : Reply.bytes("image/jpeg", photo);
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

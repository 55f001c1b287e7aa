package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's endpoints of the research screens:
 * <ul>
 * <li>FACTSHEET (public), USER_FACTSHEET and BROKER_FACTSHEET (a session), ?schemeId=: result.data
 * with the scheme's NAV, trailing returns, portfolio split (vEquity, vDebt, goldPercent ...),
 * risk level 1 to 6, calendar-year returns, top holdings and sectors.
 * <li>FUND_PERFORMANCE, USER_ and BROKER_ (?schid=&fromDate=&toDate=): result.data, the scheme's
 * NAV at each month end between the dates, grown back from today's NAV at its trailing return.
 * <li>NAV_GRAPH, USER_ and BROKER_ (?schid=&navGraphFromDate=&navGraphToDate=): the fact sheet as
 * a PDF for that range, named in Content-Disposition.
 * <li>NON_LOGGED_IN_SCHEME_LIST (public), PRE_SCHEME_LIST and BROKER_SCHEME_LIST: the new fund
 * offers by name, pageSize a page (result.data, totalCount).
 * <li>FUNDS, CLIENT_FUNDS, BROKER_FUNDS and the manage-fund-picks lists SCHEME_GROUP_PATH,
 * SCHEME_LIST_PATH, SCHEME_LIST_USER_PATH: the fund houses (result.data of {fundid, fundName}).
 * <li>FUND_PICK_SCHEMES, FAVORITE_FUNDS_PATH, FAVORITE_FUNDS_USER_PATH, FUND_LIST_PATH: the
 * firm's fund picks; GET_FAVOURITE_SCHEME* (filters=[{fundid}]): a fund house's schemes;
 * RECOMMENDED_FUNDS_PATH (POST, a broker's session): {schid, isRecommended} adds a scheme to the
 * picks (1) or takes it off (0).
 * <li>CLIENT_SEARCH_PATH: the scheme search of a signed-in investor (as SEARCH_PATH).
 * <li>MARKET_UPDATE (POST): {Status:"True", IndexData:[{IndexName, IndexValue, Change,
 * PerChange}]}, the change from the previous close.
 * <li>RISK_PROFILE_QUESTIONS: result.questionnaire; QUESTIONNAIRE_PATH (POST
 * {questionnaire:[...choices marked "selected"]}): the answers scored by the questions' own
 * scores, the total's band gives the risk profile, valid for a year.
 * <li>AMC_LIST and AMC_SCHEMES (filters=[{fundid}]): {list:[...]} of fund houses and of one house's
 * schemes with their assetType.
 * <li>LEVEL_USER_LIST (a broker's session; filters=[{nameLike}], levelNo): the broker's investors of
 * that level by name. AUM_REPORT (filters=[{arnid}, {category}, {selectedUser}]): AUM by category.
 * </ul>
 */
final class Research {

    /** Upper bounds of the risk score bands (the sum of five answers, each scored 1 to 4). */
    static final int[] RISK_BANDS = {8, 11, 14, 17};
    static final String[] RISK_PROFILES = {"conservative", "moderately conservative", "moderate", "moderately aggressive", "aggressive"};

    private final StandInServer server;
    private final Store store;
    private final Dashboards dashboards;

    Research(StandInServer server) {
        this.server = server;
        this.store = server.store;
        this.dashboards = new Dashboards(server);
    }

    void register() {
        server.route(ApiEndpoints.FACTSHEET, this::factSheet);
        server.route(ApiEndpoints.USER_FACTSHEET, call -> signedIn(call, factSheet(call)));
        server.route(ApiEndpoints.BROKER_FACTSHEET, call -> signedIn(call, factSheet(call)));
        server.route(ApiEndpoints.FUND_PERFORMANCE, this::navSeries);
        server.route(ApiEndpoints.USER_FUND_PERFORMANCE, call -> signedIn(call, navSeries(call)));
        server.route(ApiEndpoints.BROKER_FUND_PERFORMANCE, call -> signedIn(call, navSeries(call)));
        server.route(ApiEndpoints.NAV_GRAPH, this::factSheetPdf);
        server.route(ApiEndpoints.USER_NAV_GRAPH, call -> signedIn(call, factSheetPdf(call)));
        server.route(ApiEndpoints.BROKER_NAV_GRAPH, call -> signedIn(call, factSheetPdf(call)));
        server.route(ApiEndpoints.NON_LOGGED_IN_SCHEME_LIST, this::nfoPage);
        server.route(ApiEndpoints.PRE_SCHEME_LIST, call -> signedIn(call, nfoPage(call)));
        server.route(ApiEndpoints.BROKER_SCHEME_LIST, call -> signedIn(call, nfoPage(call)));
        server.route(ApiEndpoints.FUNDS, call -> funds());
        server.route(ApiEndpoints.CLIENT_FUNDS, call -> signedIn(call, funds()));
        server.route(ApiEndpoints.BROKER_FUNDS, call -> signedIn(call, funds()));
        // schemeGroup with a schemeGroupId is the MFU order form's options of the group (Transactions).
        StandInServer.Handler groups = server.handler(ApiEndpoints.SCHEME_GROUP_PATH);
        server.route(ApiEndpoints.SCHEME_GROUP_PATH, call -> call.param("schemeGroupId").isEmpty() ? signedIn(call, funds()) : groups.handle(call));
        server.route(ApiEndpoints.SCHEME_LIST_USER_PATH, call -> signedIn(call, funds()));
        // schemeListPath with a fundid or exchange is the order forms' scheme list (Transactions).
        StandInServer.Handler schemes = server.handler(ApiEndpoints.SCHEME_LIST_PATH);
        server.route(ApiEndpoints.SCHEME_LIST_PATH, call -> call.param("fundid").isEmpty() && call.param("exchange").isEmpty() ? funds() : schemes.handle(call));
        server.route(ApiEndpoints.FUND_PICK_SCHEMES, call -> signedIn(call, fundPicks()));
        // brokerTopSchemes with isLorvabexOnline=1 is the broker's "Our Fund Picks" (VelvoZoActivity.loadSchemes).
        StandInServer.Handler top = server.handler(ApiEndpoints.BROKER_TOP_SCHEMES);
        server.route(ApiEndpoints.BROKER_TOP_SCHEMES, call -> call.param("isLorvabexOnline").equals("1") ? signedIn(call, fundPicks()) : top.handle(call));
        server.route(ApiEndpoints.FAVORITE_FUNDS_PATH, call -> signedIn(call, fundPicks()));
        server.route(ApiEndpoints.FAVORITE_FUNDS_USER_PATH, call -> signedIn(call, fundPicks()));
        // fundList serves two screens: the fund picks (paged by schemeGroupName) and the order
        // form's fund picker (orderBy=name: the fund houses).
        server.route(ApiEndpoints.FUND_LIST_PATH, call -> call.param("orderBy").equals("name") ? signedIn(call, funds()) : fundPicks());
        server.route(ApiEndpoints.GET_FAVOURITE_SCHEME, this::fundSchemes);
        server.route(ApiEndpoints.GET_FAVOURITE_SCHEME_BROKER, call -> signedIn(call, fundSchemes(call)));
        server.route(ApiEndpoints.GET_FAVOURITE_SCHEME_CLIENT, call -> signedIn(call, fundSchemes(call)));
        server.route(ApiEndpoints.RECOMMENDED_FUNDS_PATH, this::recommend);
        server.route(ApiEndpoints.CLIENT_SEARCH_PATH, call -> signedIn(call, dashboards.schemes(call)));
        // MARKET_UPDATE is a whole URL that the server setting fills in; its path is this one.
        server.route("marketUpdate", call -> marketUpdate());
        server.route(ApiEndpoints.RISK_PROFILE_QUESTIONS, call -> signedIn(call, riskQuestions()));
        server.route(ApiEndpoints.QUESTIONNAIRE_PATH, this::scoreRisk);
        server.route(ApiEndpoints.AMC_LIST, call -> signedIn(call, amcList()));
        server.route(ApiEndpoints.AMC_SCHEMES, call -> signedIn(call, amcSchemes(call)));
        server.route(ApiEndpoints.LEVEL_USER_LIST, this::levelUsers);
        server.route(ApiEndpoints.AUM_REPORT, this::aumReport);
    }

    /** The signed-in broker's investors of a level whose name holds filters=[{nameLike}]. */
    private Reply levelUsers(Call call) throws Exception {
        Store.User broker = call.user();
        String like = "";
        JSONArray filters = new JSONArray(call.param("filters").isEmpty() ? "[]" : call.param("filters"));
        for (int i = 0; i < filters.length(); i++) {
            like = filters.getJSONObject(i).optString("nameLike", like);
        }
        JSONArray result = new JSONArray();
        for (Store.User u : store.investorsOf(broker)) {
            if (u.levelNo.equals(call.param("levelNo")) && u.name.toLowerCase(Locale.ROOT).contains(like.toLowerCase(Locale.ROOT))) {
                result.put(new JSONObject().put("uid", u.uid).put("name", u.name).put("username", u.userName)
                        .put("userBusinessCode", "").put("levelid", u.levelNo).put("email", u.email)
                        .put("phone", u.mobile).put("levelNo", u.levelNo).put("brokerUid", u.brokerUid).put("pan", u.pan));
            }
        }
        return Reply.ok(result);
    }

    /**
     * The broker's AUM by category (result.data of {name, aum}) at the latest NAV, for
     * filters=[{arnid}, {category}, {selectedUser:{uid}}]: one investor's holdings when a user is
     * given, one category when a category is.
     */
    private Reply aumReport(Call call) throws Exception {
        Store.User broker = call.user();
        String category = "";
        String uid = "";
        JSONArray filters = new JSONArray(call.param("filters").isEmpty() ? "[]" : call.param("filters"));
        for (int i = 0; i < filters.length(); i++) {
            JSONObject f = filters.getJSONObject(i);
            category = f.optString("category", category);
            JSONObject user = f.optJSONObject("selectedUser");
            if (user != null) {
                uid = user.optString("uid");
            }
        }
        Map<String, Double> byCategory = new LinkedHashMap<>();
        for (Store.User investor : store.investorsOf(broker)) {
            if (!uid.isEmpty() && !uid.equals(investor.uid)) {
                continue;
            }
            for (Store.Holding h : store.holdingsOf(investor.uid)) {
                Store.Scheme s = store.scheme(h.schid);
                String name = store.objectives.get(s.objectiveid);
                if (category.isEmpty() || category.equals(name)) {
                    byCategory.merge(name, h.units * s.nav, Double::sum);
                }
            }
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, Double> e : byCategory.entrySet()) {
            data.put(new JSONObject().put("name", e.getKey()).put("aum", Math.round(e.getValue() * 100) / 100.0));
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private static Reply signedIn(Call call, Reply reply) throws StandInServer.SessionExpired {
        call.user();
        return reply;
    }

    private Store.Scheme scheme(Call call, String name) {
        try {
            return store.scheme(Integer.parseInt(call.param(name).trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Reply factSheet(Call call) throws JSONException {
        Store.Scheme s = scheme(call, "schemeId");
        if (s == null) {
            return Reply.refuse("No scheme " + call.param("schemeId"));
        }
        double[] split = split(s);
        JSONObject data = new JSONObject()
                .put("name", s.name)
                .put("fundName", s.fundName)
                .put("navDate", Store.navDate())
                .put("currentNAV", String.format(Locale.ROOT, "%.2f", s.nav))
                .put("corpus", String.format(Locale.ROOT, "%,d Cr", 800 + (s.schid * 337) % 9000))
                .put("category", store.objectives.get(s.objectiveid))
                .put("expenseRatio", String.format(Locale.ROOT, "%.2f", s.isEquity() ? 1.65 + s.schid % 5 * 0.1 : 0.35))
                .put("factSheetDate", Store.daysAgo(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)))
                .put("benchmark", s.isEquity() ? "NIFTY 500 TRI" : s.category.equals("Debt") ? "CRISIL Liquid Fund Index" : "Domestic Price of Gold")
                .put("closeEnded", "n")
                .put("exitLoad", s.isEquity() ? "1% if redeemed within 1 year" : "Nil")
                .put("launchDate", Store.daysAgo(365 * (s.returns[9] == 0 ? 6 : 12)))
                .put("vEquity", String.format(Locale.ROOT, "%.2f", split[0]))
                .put("vDebt", String.format(Locale.ROOT, "%.2f", split[1]))
                .put("goldPercent", String.format(Locale.ROOT, "%.2f", split[2]))
                .put("globalEquityPercent", String.format(Locale.ROOT, "%.2f", s.objectiveid == 8 ? split[0] : 0))
                .put("vOther", String.format(Locale.ROOT, "%.2f", 100 - split[0] - split[1] - split[2]))
                .put("ytm", s.category.equals("Debt") ? "7.12" : "null")
                .put("modifiedDuration", s.category.equals("Debt") ? "0.11" : "null")
                .put("avgMat", s.category.equals("Debt") ? "0.12" : "null")
                .put("risk", String.valueOf(risk(s)))
                .put("alpha", String.format(Locale.ROOT, "%.2f", s.returns[7] - 12))
                .put("sharpRatio", String.format(Locale.ROOT, "%.2f", s.returns[7] / 14))
                .put("mean", String.format(Locale.ROOT, "%.2f", s.returns[5] / 12))
                .put("standardDev", String.format(Locale.ROOT, "%.2f", s.isEquity() ? 13.5 + s.schid % 4 : 0.6))
                .put("beta", String.format(Locale.ROOT, "%.2f", s.isEquity() ? 0.85 + s.schid % 3 * 0.08 : 0.05))
                .put("1Day", String.format(Locale.ROOT, "%.2f", (s.nav - s.prevNav) * 100 / s.prevNav))
                .put("fundManager", s.fundid == 1 ? "Meera Iyer" : "Arjun Khanna")
                .put("fundManager2", s.isEquity() ? "Kavya Desai" : "null")
                .put("fundManager3", "null")
                .put("schObjective", "To generate returns from a portfolio of " + s.category.toLowerCase(Locale.ROOT)
                        + " instruments in line with the scheme's " + store.objectives.get(s.objectiveid) + " mandate.");
        String[] periods = {"30Day", "3Month", "6Month", "1Year", "2Year", "3Year", "5Year", "10Year"};
        for (String period : periods) {
            double r = s.returns[index(period)];
            data.put(period, r == 0 ? "null" : String.format(Locale.ROOT, "%.2f", r));
        }
        JSONArray calendar = new JSONArray();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int y = year - 1; y >= year - 5; y--) {
            // Each calendar year around the trailing one-year return, the same for a scheme every run.
            calendar.put(new JSONObject().put("year", String.valueOf(y)).put("return", round(s.returns[5] + ((s.schid * 7 + y) % 9 - 4) * 1.5)));
        }
        data.put("calenderReturn", calendar);
        data.put("holdings", holdings(s));
        data.put("sectors", sectors(s));
        return Reply.ok(new JSONObject().put("data", data));
    }

    /** Equity, debt and gold shares of the portfolio, per cent. */
    private static double[] split(Store.Scheme s) {
        switch (s.category) {
            case "Equity":
                return new double[]{92.5 + s.schid % 5, 7.5 - s.schid % 5, 0};
            case "Gold":
                return new double[]{0, 2.0, 98.0};
            default:
                return new double[]{0, 100.0, 0};
        }
    }

    /** Riskometer level 1 (low) to 6 (very high) from the category and volatility of returns. */
    private static int risk(Store.Scheme s) {
        if (s.category.equals("Debt")) {
            return 2;
        }
        if (s.category.equals("Gold")) {
            return 4;
        }
        return s.returns[5] > 20 ? 6 : 5;
    }

    private JSONArray holdings(Store.Scheme s) throws JSONException {
        String[] names = store.holdingNames.get(s.category);
        JSONArray list = new JSONArray();
        double left = 100.0 - split(s)[1];
        for (int i = 0; i < names.length && i < 8; i++) {
            // Descending weights, from the scheme's id so that schemes differ: 9.8%, 8.6% ... of the assets.
            double weight = s.category.equals("Gold") ? (i == 0 ? 98.0 : 2.0) : round(left * (0.14 - i * 0.012) + (s.schid + i) % 3 * 0.3);
            list.put(new JSONObject().put("name", names[(i + s.schid) % names.length]).put("percentage", weight));
        }
        return list;
    }

    private JSONArray sectors(Store.Scheme s) throws JSONException {
        String[] equity = {"Financial Services", "Information Technology", "Energy", "Consumer Goods", "Capital Goods",
                "Telecommunication", "Healthcare"};
        String[] names = s.isEquity() ? equity : s.category.equals("Debt") ? new String[]{"Sovereign", "Money Market", "Cash"}
                : new String[]{"Gold", "Cash"};
        JSONArray list = new JSONArray();
        double left = 100.0;
        for (int i = 0; i < names.length; i++) {
            double weight = i == names.length - 1 ? left : round(left * 0.42);
            left = round(left - weight);
            list.put(new JSONObject().put("name", names[i]).put("percentage", weight));
        }
        return list;
    }

    private Reply navSeries(Call call) throws JSONException {
        Store.Scheme s = scheme(call, "schid");
        if (s == null) {
            return Reply.refuse("No scheme " + call.param("schid"));
        }
        Date from = day(call.param("fromDate"), 60);
        Date to = day(call.param("toDate"), 0);
        JSONArray data = new JSONArray();
        for (Map.Entry<Date, Double> point : navs(s, from, to).entrySet()) {
            data.put(new JSONObject().put("navDate", iso(point.getKey())).put("nav", String.format(Locale.ROOT, "%.4f", point.getValue())));
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    /**
     * The NAV at each month end from the first date to the second, and on the last date: today's
     * NAV taken back at the scheme's trailing annual return (5-year, or 3-year when younger), with
     * a small monthly swing.
     */
    static Map<Date, Double> navs(Store.Scheme s, Date from, Date to) {
        double annual = (s.returns[8] != 0 ? s.returns[8] : s.returns[7]) / 100;
        Map<Date, Double> points = new LinkedHashMap<>();
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTime(from);
        long now = System.currentTimeMillis();
        while (!c.getTime().after(to)) {
            double years = (now - c.getTimeInMillis()) / (365.25 * 24 * 60 * 60 * 1000);
            int month = c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH);
            double swing = 1 + ((month * 31 + s.schid) % 7 - 3) / 100.0;
            points.put(c.getTime(), s.nav / Math.pow(1 + annual, years) * swing);
            c.add(Calendar.MONTH, 1);
        }
        points.put(to, s.nav);
        return points;
    }

    private Reply factSheetPdf(Call call) {
        Store.Scheme s = scheme(call, "schid");
        if (s == null) {
            return Reply.refuse("No scheme " + call.param("schid"));
        }
        Date from = day(call.param("navGraphFromDate"), 36);
        Date to = day(call.param("navGraphToDate"), 0);
        StringBuilder body = new StringBuilder()
                .append(s.fundName).append(" - ").append(store.objectives.get(s.objectiveid)).append('\n')
                .append(String.format(Locale.ROOT, "NAV as on %s: %.2f%n", iso(to).substring(0, 10), s.nav));
        for (int i = 3; i < 10; i++) {
            if (s.returns[i] != 0) {
                body.append(String.format(Locale.ROOT, "%s return: %.2f%%%n", Store.PERIODS[i], s.returns[i]));
            }
        }
        body.append("NAV from ").append(iso(from), 0, 10).append(" to ").append(iso(to), 0, 10).append(":\n");
        for (Map.Entry<Date, Double> point : navs(s, from, to).entrySet()) {
            body.append(String.format(Locale.ROOT, "%s  %.4f%n", iso(point.getKey()).substring(0, 10), point.getValue()));
        }
        String file = s.name.replaceAll("[^A-Za-z0-9]+", "_") + "_Factsheet.pdf";
        return Reply.bytes("application/pdf", Pdf.of("Fact sheet: " + s.name, body.toString()))
                .header("Content-Disposition", "attachment; filename=" + file);
    }

    private Reply nfoPage(Call call) throws JSONException {
        List<JSONObject> list = new ArrayList<>(store.nfos);
        list.sort(Comparator.comparing(o -> o.optString("schemeGroupName")));
        if (call.param("orderByDesc").equals("true")) {
            java.util.Collections.reverse(list);
        }
        int pageSize = Dashboards.number(call.param("pageSize"), 20);
        int page = Math.max(1, Dashboards.number(call.param("currentPage"), 1));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * pageSize; i < Math.min(list.size(), page * pageSize); i++) {
            data.put(list.get(i));
        }
        return Reply.ok(new JSONObject().put("data", data).put("totalCount", list.size())
                .put("currentPage", page).put("pageSize", pageSize));
    }

    private Reply funds() throws JSONException {
        JSONArray data = new JSONArray();
        for (Map.Entry<Integer, String> fund : fundHouses().entrySet()) {
            data.put(new JSONObject().put("fundid", String.valueOf(fund.getKey())).put("fundName", fund.getValue()));
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private Map<Integer, String> fundHouses() {
        Map<Integer, String> houses = new java.util.TreeMap<>();
        for (Store.Scheme s : store.schemes) {
            houses.put(s.fundid, s.fundName);
        }
        return houses;
    }

    private Reply fundPicks() throws JSONException {
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (int schid : store.fundPicks) {
                data.put(dashboards.scheme(store.scheme(schid)));
            }
        }
        return Reply.ok(new JSONObject().put("data", data).put("totalCount", data.length()));
    }

    private Reply fundSchemes(Call call) throws JSONException {
        String fundid = filter(call, "fundid");
        JSONArray data = new JSONArray();
        for (Store.Scheme s : store.schemes) {
            if (String.valueOf(s.fundid).equals(fundid)) {
                data.put(dashboards.scheme(s));
            }
        }
        return Reply.ok(new JSONObject().put("data", data).put("totalCount", data.length()));
    }

    /** A value from the request's filters=[{name: value}, ...], or "". */
    private static String filter(Call call, String name) {
        Object filters = call.jsonParam("filters");
        if (filters instanceof JSONArray) {
            JSONArray array = (JSONArray) filters;
            for (int i = 0; i < array.length(); i++) {
                JSONObject f = array.optJSONObject(i);
                if (f != null && f.has(name)) {
                    return f.optString(name);
                }
            }
        }
        return "";
    }

    private Reply recommend(Call call) throws Exception {
        Store.User user = call.user();
        if (!user.userType.equals("broker")) {
            return Reply.refuse("Only your advisor can change the fund picks");
        }
        Store.Scheme s = scheme(call, "schid");
        if (s == null) {
            return Reply.refuse("Please choose a scheme");
        }
        boolean add = call.param("isRecommended").equals("1");
        synchronized (store) {
            if (add) {
                store.fundPicks.add(s.schid);
            } else {
                store.fundPicks.remove(s.schid);
            }
        }
        return Reply.ok(new JSONObject().put("schid", s.schid).put("isRecommended", add ? 1 : 0));
    }

    private Reply marketUpdate() throws JSONException {
        JSONArray indices = new JSONArray();
        for (JSONObject index : store.marketIndices) {
            double value = index.optDouble("IndexValue");
            double previous = index.optDouble("PrevClose");
            indices.put(new JSONObject().put("IndexName", index.optString("IndexName")).put("IndexValue", value)
                    .put("Change", round(value - previous)).put("PerChange", round((value - previous) * 100 / previous)));
        }
        return Reply.json(200, new JSONObject().put("Status", "True").put("IndexData", indices));
    }

    private Reply riskQuestions() throws JSONException {
        return Reply.ok(new JSONObject().put("questionnaire", new JSONArray(store.riskQuestions)));
    }

    private Reply scoreRisk(Call call) throws Exception {
        Store.User user = call.user();
        Object sent = call.jsonParam("questionnaire");
        JSONArray answers = sent instanceof JSONArray ? (JSONArray) sent : new JSONArray();
        int score = score(store.riskQuestions, answers);
        if (score < 0) {
            return Reply.refuse("Please answer all the questions");
        }
        String profile = profile(score);
        JSONObject result = new JSONObject().put("riskProfile", profile).put("score", score)
                .put("riskProfilerValidityDate", Store.daysAgo(-365));
        synchronized (store) {
            store.riskProfiles.put(user.uid, result);
        }
        return Reply.ok(result);
    }

    /**
     * The total of the chosen options' scores, each looked up in the questionnaire by question id
     * and option text (the scores the app sends back are not taken); -1 when a question has no
     * chosen option or one not offered.
     */
    static int score(List<JSONObject> questions, JSONArray answers) {
        int total = 0;
        for (JSONObject question : questions) {
            JSONObject answered = null;
            for (int i = 0; i < answers.length(); i++) {
                JSONObject a = answers.optJSONObject(i);
                if (a != null && a.optInt("questionId") == question.optInt("questionId")) {
                    answered = a;
                }
            }
            String chosen = null;
            JSONArray sentChoices = answered == null ? null : answered.optJSONArray("choices");
            for (int i = 0; sentChoices != null && i < sentChoices.length(); i++) {
                if (sentChoices.optJSONObject(i).optBoolean("selected")) {
                    chosen = sentChoices.optJSONObject(i).optString("option");
                }
            }
            int points = -1;
            JSONArray offered = question.optJSONArray("choices");
            for (int i = 0; chosen != null && i < offered.length(); i++) {
                if (offered.optJSONObject(i).optString("option").equals(chosen)) {
                    points = offered.optJSONObject(i).optInt("score");
                }
            }
            if (points < 0) {
                return -1;
            }
            total += points;
        }
        return total;
    }

    /** The risk profile of a score: up to 8 conservative ... above 17 aggressive. */
    static String profile(int score) {
        for (int i = 0; i < RISK_BANDS.length; i++) {
            if (score <= RISK_BANDS[i]) {
                return RISK_PROFILES[i];
            }
        }
        return RISK_PROFILES[RISK_PROFILES.length - 1];
    }

    private Reply amcList() throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, String> fund : fundHouses().entrySet()) {
            int count = 0;
            for (Store.Scheme s : store.schemes) {
                count += s.fundid == fund.getKey() ? 1 : 0;
            }
            list.put(new JSONObject().put("fundid", String.valueOf(fund.getKey())).put("fundName", fund.getValue()).put("schemeCount", count));
        }
        return Reply.json(200, new JSONObject().put("list", list));
    }

    private Reply amcSchemes(Call call) throws JSONException {
        String fundid = filter(call, "fundid");
        JSONArray list = new JSONArray();
        for (Store.Scheme s : store.schemes) {
            if (String.valueOf(s.fundid).equals(fundid)) {
                list.put(dashboards.scheme(s));
            }
        }
        return Reply.json(200, new JSONObject().put("list", list));
    }

    private static int index(String period) {
        for (int i = 0; i < Store.PERIODS.length; i++) {
            if (Store.PERIODS[i].equals(period)) {
                return i;
            }
        }
        throw new IllegalArgumentException(period);
    }

    /** A date the app sent (yyyy-MM-dd, or its ISO form), or today less some months. */
    private static Date day(String text, int monthsBack) {
        String t = text.trim();
        if (t.length() >= 10) {
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                return f.parse(t.substring(0, 10));
            } catch (ParseException e) {
                // taken as absent
            }
        }
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.add(Calendar.MONTH, -monthsBack);
        return c.getTime();
    }

    private static String iso(Date date) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(date);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}

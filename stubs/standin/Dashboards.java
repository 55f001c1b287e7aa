package standin;

import java.util.ArrayList;
import java.util.Comparator;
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
 * The stand-in's endpoints of the two dashboards' first load:
 * <ul>
 * <li>dashboardDetail and aumSummary (a broker's session): AUMEquity, AUMNonEquity,
 * noOfInvestors, noOfSIP, amountOfSIPPerMonth, foliosUnderProcess and navUpdatedUpTo, summed over
 * the broker's investors' holdings at the latest NAV.
 * <li>OBJECTIVES (public), BROKER_OBJECTIVES and CLIENT_OBJECTIVES (a session): "result" is the
 * array of {objectiveid, objective} that have schemes, by name.
 * <li>SEARCH_PATH and TOP_SCHEMES (public, ?domain=), BROKER_SEARCH_PATH, BROKER_TOP_SCHEMES and
 * CLIENT_TOP_SCHEMES (a session): schemes under result.data, filtered by filters=[{schemeNameLike},
 * {objectiveid}, {fundid}, {hasNseCode}...], ordered by orderBy (a period such as "1Year", or
 * "name") and orderByDesc, paged by currentPage and pageSize.
 * <li>BAL_SUMMERY (a session): the investor's currentValue, purchaseValue, netGain (also gain),
 * changePercent (also returnPercentage),
 * oneDayChange, XIRR; a broker names the investor by investorUid or selectedUser.
 * INVESTMENT_SUMMARY (the gain since inception, netGain and XIRR) answers the same.
 * <li>GET_TOP_SCHEME_BROKER_OBJ_DATA (a session): "result" is the array of each objective's best
 * scheme over one year.
 * </ul>
 */
final class Dashboards {

    private final StandInServer server;
    private final Store store;

    Dashboards(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route(ApiEndpoints.dashboardDetail, this::aum);
        // The header's as-on date asks with the basic headers (no session cookie): the NAV date
        // is answered to anyone, the sums only within a session.
        server.route(ApiEndpoints.aumSummary, call -> call.userOrNull() == null
                ? Reply.ok(new JSONObject().put("navUpdatedUpTo", Store.navDate())) : aum(call));
        server.route(ApiEndpoints.OBJECTIVES, call -> objectives());
        server.route(ApiEndpoints.BROKER_OBJECTIVES, call -> signedIn(call, objectives()));
        server.route(ApiEndpoints.CLIENT_OBJECTIVES, call -> signedIn(call, objectives()));
        server.route(ApiEndpoints.SEARCH_PATH, this::schemes);
        server.route(ApiEndpoints.TOP_SCHEMES, this::schemes);
        server.route(ApiEndpoints.BROKER_SEARCH_PATH, call -> signedIn(call, schemes(call)));
        server.route(ApiEndpoints.BROKER_TOP_SCHEMES, call -> signedIn(call, schemes(call)));
        server.route(ApiEndpoints.CLIENT_TOP_SCHEMES, call -> signedIn(call, schemes(call)));
        server.route(ApiEndpoints.BAL_SUMMERY, this::balanceSummary);
        server.route(ApiEndpoints.INVESTMENT_SUMMARY, this::balanceSummary);
        server.route(ApiEndpoints.GET_TOP_SCHEME_BROKER_OBJ_DATA, call -> signedIn(call, topSchemeOfEachObjective()));
    }

    /** The summary dashboard's "result": the scheme of each objective with the best 1-year return, by objective. */
    private Reply topSchemeOfEachObjective() throws JSONException {
        int year = periodIndex("1Year");
        JSONArray result = new JSONArray();
        for (Integer objectiveid : new java.util.TreeSet<>(store.objectives.keySet())) {
            Store.Scheme top = null;
            for (Store.Scheme s : store.schemes) {
                if (s.objectiveid == objectiveid && (top == null || s.returns[year] > top.returns[year])) {
                    top = s;
                }
            }
            if (top != null) {
                result.put(scheme(top));
            }
        }
        return Reply.ok(result);
    }

    private static Reply signedIn(Call call, Reply reply) throws StandInServer.SessionExpired {
        call.user();
        return reply;
    }

    private Reply aum(Call call) throws Exception {
        Store.User user = call.user();
        double equity = 0;
        double nonEquity = 0;
        int sipCount = 0;
        double sipAmount = 0;
        List<Store.User> investors = store.investorsOf(user);
        for (Store.User investor : investors) {
            for (Store.Holding h : store.holdingsOf(investor.uid)) {
                Store.Scheme s = store.scheme(h.schid);
                if (s.isEquity()) {
                    equity += h.units * s.nav;
                } else {
                    nonEquity += h.units * s.nav;
                }
            }
            for (Store.Sip sip : store.sipsOf(investor.uid)) {
                if (sip.active) {
                    sipCount++;
                    sipAmount += sip.amount;
                }
            }
        }
        return Reply.ok(new JSONObject()
                .put("AUMEquity", round(equity))
                .put("AUMNonEquity", round(nonEquity))
                .put("noOfInvestors", investors.size())
                .put("noOfSIP", sipCount)
                .put("amountOfSIPPerMonth", round(sipAmount))
                .put("foliosUnderProcess", false)
                .put("navUpdatedUpTo", Store.navDate()));
    }

    private Reply objectives() throws JSONException {
        List<Map.Entry<Integer, String>> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : store.objectives.entrySet()) {
            for (Store.Scheme s : store.schemes) {
                if (s.objectiveid == e.getKey()) {
                    list.add(e);
                    break;
                }
            }
        }
        list.sort(Map.Entry.comparingByValue());
        JSONArray result = new JSONArray();
        for (Map.Entry<Integer, String> e : list) {
            result.put(new JSONObject().put("objectiveid", String.valueOf(e.getKey())).put("objective", e.getValue()));
        }
        return Reply.ok(result);
    }

    Reply schemes(Call call) throws JSONException {
        String nameLike = "";
        String objectiveid = "";
        String fundid = "";
        boolean mfu = false;
        Object filters = call.jsonParam("filters");
        if (filters instanceof JSONArray) {
            JSONArray array = (JSONArray) filters;
            for (int i = 0; i < array.length(); i++) {
                JSONObject f = array.optJSONObject(i);
                if (f == null) {
                    continue;
                }
                nameLike = f.has("schemeNameLike") ? f.optString("schemeNameLike") : nameLike;
                objectiveid = f.has("objectiveid") ? f.optString("objectiveid") : objectiveid;
                fundid = f.has("fundid") ? f.optString("fundid") : fundid;
                mfu |= f.optBoolean("hasMfuCode");
            }
        }
        List<Store.Scheme> list = new ArrayList<>();
        for (Store.Scheme s : store.schemes) {
            if (!s.name.toLowerCase(Locale.ROOT).contains(nameLike.toLowerCase(Locale.ROOT))
                    || !objectiveid.isEmpty() && !objectiveid.equals(String.valueOf(s.objectiveid))
                    || !fundid.isEmpty() && !fundid.equals(String.valueOf(s.fundid))
                    || mfu && !hasMfuCode(s)) {
                continue;
            }
            list.add(s);
        }
        String orderBy = call.param("orderBy");
        int period = periodIndex(orderBy);
        Comparator<Store.Scheme> order = period >= 0 ? Comparator.comparingDouble(s -> s.returns[period])
                : orderBy.equals("1Day") ? Comparator.comparingDouble(Dashboards::oneDay)
                : Comparator.comparing(s -> s.name);
        list.sort(call.param("orderByDesc").equals("true") ? order.reversed() : order);
        int pageSize = number(call.param("pageSize"), 20);
        int page = Math.max(1, number(call.param("currentPage"), 1));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * pageSize; i < Math.min(list.size(), page * pageSize); i++) {
            data.put(scheme(list.get(i)));
        }
        return Reply.ok(new JSONObject().put("data", data).put("totalCount", list.size())
                .put("currentPage", page).put("pageSize", pageSize));
    }

    private Reply balanceSummary(Call call) throws Exception {
        Store.User user = call.user();
        Store.User investor = user;
        if (!user.userType.equals("client")) {
            String uid = call.param("investorUid");
            Object selected = call.jsonParam("selectedUser");
            if (uid.isEmpty() && selected instanceof JSONObject) {
                uid = ((JSONObject) selected).optString("uid");
            }
            investor = store.userByUid(uid);
            if (investor == null || !store.investorsOf(user).contains(investor)) {
                return Reply.refuse("Please select an investor");
            }
        }
        double current = 0;
        double purchase = 0;
        double previous = 0;
        double weighted = 0;
        for (Store.Holding h : store.holdingsOf(investor.uid)) {
            Store.Scheme s = store.scheme(h.schid);
            current += h.units * s.nav;
            previous += h.units * s.prevNav;
            purchase += h.purchaseValue;
            weighted += h.units * s.nav * s.returns[periodIndex("3Year")];
        }
        return Reply.ok(new JSONObject()
                .put("uid", investor.uid)
                .put("name", investor.name)
                .put("currentValue", round(current))
                .put("purchaseValue", round(purchase))
                .put("netGain", round(current - purchase))
                .put("changePercent", purchase == 0 ? 0 : round((current - purchase) * 100 / purchase))
                // The sections' home reads the gain and its percent under these names.
                .put("gain", round(current - purchase))
                .put("returnPercentage", purchase == 0 ? 0 : round((current - purchase) * 100 / purchase))
                .put("oneDayChange", round(current - previous))
                .put("oneDayChangePercent", previous == 0 ? 0 : round((current - previous) * 100 / previous))
                .put("XIRR", current == 0 ? 0 : round(weighted / current))
                .put("folios", store.holdingsOf(investor.uid).size())
                .put("foliosUnderProcess", false)
                .put("navUpdatedUpTo", Store.navDate()));
    }

    JSONObject scheme(Store.Scheme s) throws JSONException {
        JSONObject json = new JSONObject()
                .put("schid", s.schid)
                .put("schemeid", s.schid)
                .put("schemeGroupName", s.name)
                .put("schemeGroupId", s.schid)
                .put("assetType", s.category.toUpperCase(Locale.ROOT))
                .put("schemeName", s.name)
                .put("name", s.name)
                .put("fundid", s.fundid)
                .put("fundName", s.fundName)
                .put("category", s.category)
                .put("objectiveid", s.objectiveid)
                .put("objective", store.objectives.get(s.objectiveid))
                .put("nav", s.nav)
                .put("navDate", Store.navDate())
                .put("hasNseCode", true)
                .put("hasBseCode", true)
                .put("hasMfuCode", hasMfuCode(s))
                .put("isTransactionAllowed", 1)
                .put("1Day", String.format(Locale.ROOT, "%.2f", oneDay(s)));
        for (int i = 0; i < Store.PERIODS.length; i++) {
            // A scheme younger than the period has no return for it.
            json.put(Store.PERIODS[i], s.returns[i] == 0 ? "null" : String.format(Locale.ROOT, "%.2f", s.returns[i]));
        }
        return json;
    }

    private static boolean hasMfuCode(Store.Scheme s) {
        return s.fundid == 1;
    }

    private static double oneDay(Store.Scheme s) {
        return (s.nav - s.prevNav) * 100 / s.prevNav;
    }

    private static int periodIndex(String period) {
        for (int i = 0; i < Store.PERIODS.length; i++) {
            if (Store.PERIODS[i].equalsIgnoreCase(period)) {
                return i;
            }
        }
        return -1;
    }

    static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}

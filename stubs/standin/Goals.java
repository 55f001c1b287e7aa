package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's endpoints of an investor's goals:
 * <ul>
 * <li>CLIENT_GOALS_PATH: the goal categories under result.data.
 * <li>GOAL_SAVE (POST): a new goal (empty goalid) or an edit of one; goalName, startDate,
 * requirementDate (yyyy-MM-dd, after today and after the start), targetAmount (today's cost),
 * inflationRate and expectedReturn; a retirement goal sends expense, ages and returns instead.
 * Refusals come back as status 1 with the message the form shows.
 * <li>GOAL_PATH: the investor's goals as data[{goalSummary}], with the target grown by inflation,
 * the value allocated to the goal, the percentages and the shortfall.
 * <li>CLIENT_GOAL_FOLIOS: one goal (goalid) under result; MF/FD/INSURANCE_CLIENT: the assets
 * that could be mapped to it (the investor's holdings for MF, none for the others; SB and OA are
 * the portfolio's, in Investments);
 * ALLOCATION_UPDATE_CLIENT maps or unmaps one holding.
 * <li>CLIENT_GOAL_DELETE (POST): removes the goal; PDF_PATH: the goals as a small PDF.
 * </ul>
 */
final class Goals {

    private final StandInServer server;
    private final Store store;

    Goals(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route(ApiEndpoints.CLIENT_GOALS_PATH, this::categories);
        server.route(ApiEndpoints.GOAL_SAVE, this::save);
        server.route(ApiEndpoints.GOAL_PATH, this::list);
        server.route(ApiEndpoints.CLIENT_GOAL_FOLIOS, this::details);
        server.route(ApiEndpoints.MF_CLIENT, this::mutualFunds);
        server.route(ApiEndpoints.FD_CLIENT, call -> assets(call));
        server.route(ApiEndpoints.INSURANCE_CLIENT, call -> assets(call));
        server.route(ApiEndpoints.ALLOCATION_UPDATE_CLIENT, this::allocate);
        server.route(ApiEndpoints.DETAILS_CLIENT, this::assetGoals);
        server.route(ApiEndpoints.UPDATE_ALLOCATION_INVESTOR, this::allocateAcrossGoals);
        server.route(ApiEndpoints.CLIENT_GOAL_DELETE, this::delete);
        server.route(ApiEndpoints.PDF_PATH, this::pdf);
    }

    private Reply categories(Call call) throws Exception {
        call.user();
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (JSONObject c : store.goalCategories) {
                data.put(new JSONObject(c.toString()));
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private Reply save(Call call) throws Exception {
        Store.User user = call.user();
        String goalid = call.param("goalid");
        String category = "";
        synchronized (store) {
            for (JSONObject c : store.goalCategories) {
                if (c.optString("categoryid").equals(call.param("categoryid"))) {
                    category = c.optString("name");
                }
            }
        }
        boolean retirement = !call.param("retirementAge").isEmpty();
        Date today = day(new Date());
        Date start = date(call.param("startDate"));
        if (start == null) {
            return Reply.refuse("Please choose the start date");
        }
        JSONObject goal = new JSONObject()
                .put("uid", user.uid)
                .put("categoryid", call.param("categoryid"))
                .put("category", category)
                .put("goalName", call.param("goalName"))
                .put("startDate", iso(start))
                .put("inflationRate", number(call.param("inflationRate")));
        double target;
        Date due;
        if (retirement) {
            int age = (int) number(call.param("startAge"));
            int retireAt = (int) number(call.param("retirementAge"));
            int lifeExpectancy = (int) number(call.param("lifeExpectancy"));
            if (retireAt <= age || lifeExpectancy <= retireAt) {
                return Reply.refuse("The retirement age must be above your age, and the life expectancy above the retirement age");
            }
            due = new Date(start.getTime() + (retireAt - age) * 365L * 24 * 60 * 60 * 1000);
            // A year's expenses for each year after retirement, in today's money
            target = number(call.param("expense")) * 12 * (lifeExpectancy - retireAt);
            goal.put("retirementAge", retireAt).put("lifeExpectancy", lifeExpectancy).put("presentAge", age)
                    .put("expense", number(call.param("expense")))
                    .put("currentSavings", number(call.param("currentSavings")))
                    .put("preRetirementReturn", number(call.param("expectedReturn")))
                    .put("postRetirementReturn", number(call.param("postRetirementReturn")))
                    .put("expectedReturn", number(call.param("expectedReturn")));
        } else {
            due = date(call.param("requirementDate"));
            if (call.param("goalName").trim().isEmpty()) {
                return Reply.refuse("Please enter the goal name");
            }
            if (due == null) {
                return Reply.refuse("Please choose the target date");
            }
            if (!due.after(today)) {
                return Reply.refuse("The target date must be a date after today");
            }
            if (!due.after(start)) {
                return Reply.refuse("The target date must be after the start date");
            }
            target = number(call.param("targetAmount"));
            if (target <= 0) {
                return Reply.refuse("Please enter the amount the goal needs");
            }
            goal.put("expectedReturn", number(call.param("expectedReturn")));
        }
        goal.put("requirementDate", iso(due)).put("amountReqTodayVal", target);
        synchronized (store) {
            JSONObject existing = goalid.isEmpty() ? null : find(user, goalid);
            if (existing != null) {
                goal.put("goalid", goalid).put("folios", existing.optJSONArray("folios"));
                store.goals.set(store.goals.indexOf(existing), goal);
            } else {
                goal.put("goalid", String.valueOf(3000 + store.goals.size() + 1)).put("folios", new JSONArray());
                store.goals.add(goal);
            }
        }
        return Reply.ok(summary(goal));
    }

    private Reply list(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (JSONObject goal : store.goals) {
                if (goal.optString("uid").equals(user.uid)) {
                    data.put(new JSONObject().put("goalSummary", summary(goal)));
                }
            }
        }
        return Reply.json(200, new JSONObject().put("status", 0).put("message", "Success").put("data", data));
    }

    private Reply details(Call call) throws Exception {
        Store.User user = call.user();
        synchronized (store) {
            JSONObject goal = find(user, call.param("goalid"));
            if (goal == null) {
                return Reply.refuse("No such goal");
            }
            return Reply.ok(summary(goal));
        }
    }

    private Reply mutualFunds(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        synchronized (store) {
            JSONObject goal = find(user, call.param("goalid"));
            JSONArray folios = goal == null ? new JSONArray() : goal.optJSONArray("folios");
            for (Store.Holding h : store.holdingsOf(user.uid)) {
                Store.Scheme s = store.scheme(h.schid);
                int allocation = 0;
                for (int i = 0; i < folios.length(); i++) {
                    if (folios.optJSONObject(i).optString("id").equals(h.folio)) {
                        allocation = folios.optJSONObject(i).optInt("folioAllocation");
                    }
                }
                data.put(new JSONObject().put("id", h.folio).put("asset", "MF").put("assetName", s.name)
                        .put("schemeName", s.name).put("clientName", user.name)
                        .put("aum", Math.round(h.units * s.nav * 100) / 100.0)
                        .put("folioAllocation", allocation).put("goalAllocation", allocation == 0 ? 100 : allocation));
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private Reply assets(Call call) throws Exception {
        call.user();
        return Reply.ok(new JSONObject().put("data", new JSONArray()));
    }

    private Reply allocate(Call call) throws Exception {
        Store.User user = call.user();
        synchronized (store) {
            JSONObject goal = find(user, call.param("goalid"));
            if (goal == null) {
                return Reply.refuse("No such goal");
            }
            JSONArray folios = goal.optJSONArray("folios");
            JSONArray kept = new JSONArray();
            for (int i = 0; i < folios.length(); i++) {
                if (!folios.optJSONObject(i).optString("id").equals(call.param("id"))) {
                    kept.put(folios.optJSONObject(i));
                }
            }
            int allocation = (int) number(call.param("folioAllocation"));
            if (allocation > 0) {
                kept.put(new JSONObject().put("id", call.param("id")).put("folioAllocation", Math.min(allocation, 100)));
            }
            goal.put("folios", kept);
            return Reply.ok(summary(goal));
        }
    }

    /** One asset's share in each of the investor's goals (the bulk-update dialog's rows). */
    private Reply assetGoals(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (JSONObject goal : store.goals) {
                if (!goal.optString("uid").equals(user.uid)) {
                    continue;
                }
                int allocation = 0;
                JSONArray folios = goal.optJSONArray("folios");
                for (int i = 0; i < folios.length(); i++) {
                    if (folios.optJSONObject(i).optString("id").equals(call.param("id"))) {
                        allocation = folios.optJSONObject(i).optInt("folioAllocation");
                    }
                }
                data.put(new JSONObject().put("goalid", goal.optString("goalid")).put("goalName", goal.optString("goalName"))
                        .put("folioAllocation", allocation)
                        .put("updated", new JSONObject().put("goalid", goal.optString("goalid")).put("folioAllocation", allocation)));
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    /** allocation = [{goalid, folioAllocation}] for the asset id: at most 100% over all goals. */
    private Reply allocateAcrossGoals(Call call) throws Exception {
        Store.User user = call.user();
        Object allocation = call.jsonParam("allocation");
        JSONArray list = allocation instanceof JSONArray ? (JSONArray) allocation : new JSONArray();
        int total = 0;
        for (int i = 0; i < list.length(); i++) {
            total += list.optJSONObject(i).optInt("folioAllocation");
        }
        if (total > 100) {
            return Reply.refuse("The allocations of one asset add up to more than 100%");
        }
        synchronized (store) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject goal = find(user, list.optJSONObject(i).optString("goalid"));
                if (goal == null) {
                    continue;
                }
                JSONArray kept = new JSONArray();
                JSONArray folios = goal.optJSONArray("folios");
                for (int j = 0; j < folios.length(); j++) {
                    if (!folios.optJSONObject(j).optString("id").equals(call.param("id"))) {
                        kept.put(folios.optJSONObject(j));
                    }
                }
                int share = list.optJSONObject(i).optInt("folioAllocation");
                if (share > 0) {
                    kept.put(new JSONObject().put("id", call.param("id")).put("folioAllocation", share));
                }
                goal.put("folios", kept);
            }
        }
        return Reply.ok(new JSONObject().put("id", call.param("id")));
    }

    private Reply delete(Call call) throws Exception {
        Store.User user = call.user();
        synchronized (store) {
            JSONObject goal = find(user, call.param("goalid"));
            if (goal == null) {
                return Reply.refuse("No such goal");
            }
            store.goals.remove(goal);
        }
        return Reply.ok(new JSONObject().put("goalid", call.param("goalid")));
    }

    private Reply pdf(Call call) throws Exception {
        Store.User user = call.user();
        StringBuilder lines = new StringBuilder();
        synchronized (store) {
            for (JSONObject goal : store.goals) {
                if (goal.optString("uid").equals(user.uid)) {
                    JSONObject s = summary(goal);
                    lines.append(s.optString("goalName")).append(": target ")
                            .append(Math.round(s.optDouble("amountReqFutureVal"))).append(" by ")
                            .append(s.optString("requirementDate").substring(0, 10)).append('\n');
                }
            }
        }
        return Reply.bytes("application/pdf", Pdf.of("Goal summary of " + user.name, lines.toString()));
    }

    private JSONObject find(Store.User user, String goalid) {
        for (JSONObject goal : store.goals) {
            if (goal.optString("uid").equals(user.uid) && goal.optString("goalid").equals(goalid)) {
                return goal;
            }
        }
        return null;
    }

    /**
     * What the goal screens show: the target grown by inflation until the due date, the value of
     * the holdings mapped to it (their allocated share), and what the mapped value grows to at
     * the expected return; the shortfall is the rest, with the lumpsum today or the monthly SIP
     * that would close it.
     */
    private JSONObject summary(JSONObject goal) throws JSONException {
        JSONObject s = new JSONObject(goal.toString());
        s.remove("folios");
        double years = Math.max(0, (date(goal.optString("requirementDate")).getTime() - System.currentTimeMillis())
                / (365.25 * 24 * 60 * 60 * 1000));
        double future = goal.optDouble("amountReqTodayVal") * Math.pow(1 + goal.optDouble("inflationRate") / 100, years);
        double current = 0;
        JSONArray folios = goal.optJSONArray("folios");
        for (int i = 0; folios != null && i < folios.length(); i++) {
            for (Store.Holding h : store.holdingsOf(goal.optString("uid"))) {
                if (h.folio.equals(folios.optJSONObject(i).optString("id"))) {
                    current += h.units * store.scheme(h.schid).nav * folios.optJSONObject(i).optInt("folioAllocation") / 100.0;
                }
            }
        }
        current += goal.optDouble("currentSavings", 0);
        double rate = goal.optDouble("expectedReturn") / 100;
        double projected = current * Math.pow(1 + rate, years);
        double shortfall = Math.max(0, future - projected);
        double months = Math.max(1, Math.round(years * 12));
        double monthlyRate = rate / 12;
        double sip = monthlyRate == 0 ? shortfall / months : shortfall * monthlyRate / ((Math.pow(1 + monthlyRate, months) - 1) * (1 + monthlyRate));
        s.put("amountReqFutureVal", round(future))
                .put("currentValue", round(current))
                .put("projectedValue", round(projected))
                .put("currentValuePercent", future == 0 ? 0 : round(Math.min(100, current / future * 100)))
                .put("projectedValuePercent", future == 0 ? 0 : round(Math.min(100, projected / future * 100)))
                .put("shortFallValue", round(shortfall))
                .put("lumpsumToBeInvested", round(shortfall / Math.pow(1 + rate, years)))
                .put("SIPShortFallValue", round(sip))
                .put("targetDate", goal.optString("requirementDate"));
        return s;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Date day(Date date) {
        return date(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date));
    }

    /** yyyy-MM-dd (what the form sends) or the ISO timestamp that goals are kept in. */
    private static Date date(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(text);
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    private static String iso(Date date) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(date);
    }
}

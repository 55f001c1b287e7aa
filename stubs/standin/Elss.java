package standin;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's ELSS (tax-saving) statement of the signed-in investor for a financial
 * year (finYear=2025-2026, April to March):
 * <ul>
 * <li>ELSS_REPORT: result.data, a row for each ELSS holding ("Equity: ELSS") bought into in that
 * year (schemeName, folioNo, clientName, amount, txns {summary {amount}, data [navDate, txnType,
 * amount]}), and result.total. A holding's cost is taken as three equal purchases made 30, 90 and
 * 150 days ago, each counted in the year it falls in.
 * <li>ELSS_REPORT_PDF: the same year as a PDF.
 * </ul>
 */
final class Elss {

    private final Store store;

    Elss(StandInServer server) {
        this.store = server.store;
        server.route(ApiEndpoints.ELSS_REPORT, call -> Reply.ok(report(call)));
        server.route(ApiEndpoints.ELSS_REPORT_PDF, this::pdf);
    }

    /** The first calendar year of the financial year a day falls in. */
    private static int startYear(Date day) {
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        return c.get(Calendar.MONTH) >= Calendar.APRIL ? c.get(Calendar.YEAR) : c.get(Calendar.YEAR) - 1;
    }

    private JSONObject report(Call call) throws Exception {
        Store.User user = call.user();
        int year;
        try {
            year = Integer.parseInt(call.param("finYear").split("-")[0].trim());
        } catch (Exception e) {
            year = startYear(new Date());
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONArray rows = new JSONArray();
        double total = 0;
        for (Store.Holding h : store.holdingsOf(user.uid)) {
            Store.Scheme s = store.scheme(h.schid);
            if (!"Equity: ELSS".equals(store.objectives.get(s.objectiveid))) {
                continue;
            }
            JSONArray txns = new JSONArray();
            double amount = 0;
            double part = Math.round(h.purchaseValue / 3 * 100) / 100.0;
            for (int daysAgo : new int[]{150, 90, 30}) {
                Date day = new Date(System.currentTimeMillis() - daysAgo * 24L * 60 * 60 * 1000);
                if (startYear(day) == year) {
                    txns.put(new JSONObject().put("navDate", iso.format(day)).put("txnType", "NRP").put("amount", part));
                    amount += part;
                }
            }
            if (txns.length() > 0) {
                rows.put(new JSONObject().put("schemeName", s.name).put("folioNo", h.folio).put("clientName", user.name)
                        .put("amount", amount)
                        .put("txns", new JSONObject().put("summary", new JSONObject().put("amount", amount)).put("data", txns)));
                total += amount;
            }
        }
        return new JSONObject().put("data", rows).put("total", total).put("finYear", year + "-" + (year + 1));
    }

    private Reply pdf(Call call) throws Exception {
        Store.User user = call.user();
        JSONObject report = report(call);
        StringBuilder body = new StringBuilder("Investor: " + user.name + "\nFinancial year: " + report.optString("finYear") + "\n");
        JSONArray rows = report.optJSONArray("data");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            body.append(row.optString("schemeName")).append("  folio ").append(row.optString("folioNo"))
                    .append("  ").append(row.optString("amount")).append('\n');
        }
        body.append("Total invested in ELSS: ").append(report.optString("total"));
        return Reply.bytes("application/pdf", Pdf.of("ELSS Statement", body.toString()));
    }
}

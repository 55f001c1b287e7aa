/*
 * Serves the statement-of-account routes from the in-memory Store, with no real registrar behind
 * them. `register` binds each path to a handler. `folio` picks the holding named by folioId or
 * folioid, and falls back to the investor's first holding only when neither is given. The captcha
 * routes store a random five-digit code under a random token. `verify` checks the typed text,
 * removes that token and calls `prepare`, which records a file name together with the caller's
 * uid. `download` serves only names recorded for the same uid, and builds the PDF from
 * transactions made up from the holding and its active SIPs. The handlers that read or change the
 * captcha and file maps are synchronized on this instance.
 */
package standin;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's statement of account for one folio of the signed-in investor
 * (folioId/folioid; none given means the investor's first folio):
 * <ul>
 * <li>CLIENT_SOA_PATH: the folio's summary (scheme, applicant, folio number, NAV, units, value),
 * its transactions under data and its registrar under rta ("C" for CAMS, "K" for KFintech).
 * <li>CLIENT_REQUEST_SOA_PATH (KFintech): prepares the statement at once; result.fileName.
 * <li>CLIENT_SOA_LIST_PATH (CAMS): the registrar asks for a captcha: result.captchaLink (an image
 * under /captcha/) and fundsNetToken; CLIENT_CAPTCHA_TEXT_PATH checks the typed text
 * (captchaText) and then gives result.fileName. CLIENT_EDGE_SOA_PATH and
 * CLIENT_CAPTCHA_SVG_PATH do the same with an SVG captcha and sessionToken.
 * <li>DOWNLOAD_FILE_PATH: the prepared statement (fileName) as a PDF for the period asked.
 * </ul>
 */
final class Statements {

    private final StandInServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** Captcha token -> [code, folio, period]. */
    private final Map<String, String[]> captchas = new HashMap<>();
    /** Prepared file name -> [uid, folio, period]. */
    private final Map<String, String[]> files = new HashMap<>();

    Statements(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route(ApiEndpoints.CLIENT_SOA_PATH, this::summary);
        server.route(ApiEndpoints.CLIENT_REQUEST_SOA_PATH, this::request);
        server.route(ApiEndpoints.CLIENT_SOA_LIST_PATH, call -> captcha(call, false));
        server.route(ApiEndpoints.CLIENT_EDGE_SOA_PATH, call -> captcha(call, true));
        server.route(ApiEndpoints.CLIENT_CAPTCHA_TEXT_PATH, call -> verify(call, "fundsNetToken"));
        server.route(ApiEndpoints.CLIENT_CAPTCHA_SVG_PATH, call -> verify(call, "sessionToken"));
        server.route(ApiEndpoints.DOWNLOAD_FILE_PATH, this::download);
        server.files("/captcha/", this::captchaImage);
    }

    /** The code of the last captcha shown, for a test standing in for the user's eyes. */
    synchronized String lastCaptcha() {
        String code = "";
        for (String[] c : captchas.values()) {
            code = c[0];
        }
        return code;
    }

    private Store.Holding folio(Store.User user, Call call) {
        String id = call.param("folioId").isEmpty() ? call.param("folioid") : call.param("folioId");
        Store.Holding first = null;
        for (Store.Holding h : store.holdingsOf(user.uid)) {
            if (first == null) {
                first = h;
            }
            if (h.folio.equals(id)) {
                return h;
            }
        }
        return id.isEmpty() ? first : null;
    }

    private static String rta(Store.Scheme scheme) {
        return scheme.fundName.startsWith("Northwind") ? "C" : "K";
    }

    private Reply summary(Call call) throws Exception {
        Store.User user = call.user();
        Store.Holding h = folio(user, call);
        if (h == null) {
            return Reply.json(200, new JSONObject().put("status", -1).put("message", "No such folio"));
        }
        Store.Scheme s = store.scheme(h.schid);
        JSONArray data = transactions(user, h);
        double units = closingUnits(data);
        return Reply.ok(new JSONObject()
                .put("rta", rta(s))
                .put("schemeName", s.name)
                .put("applicantName", user.name)
                .put("folioNo", h.folio)
                .put("data", data)
                .put("summary", new JSONObject()
                        .put("nav", String.valueOf(s.nav))
                        .put("date", Store.navDate())
                        .put("units", units)
                        .put("amount", Math.round(units * s.nav * 100) / 100.0)));
    }

    /** The closing balance: the units of the transactions listed. */
    private static double closingUnits(JSONArray txns) {
        double units = 0;
        for (int i = 0; i < txns.length(); i++) {
            units += txns.optJSONObject(i).optDouble("units");
        }
        return Math.round(units * 1000) / 1000.0;
    }

    /** The purchase that opened the folio and a monthly SIP instalment for each active SIP. */
    private JSONArray transactions(Store.User user, Store.Holding h) throws Exception {
        Store.Scheme s = store.scheme(h.schid);
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT);
        JSONArray data = new JSONArray();
        long month = 30L * 24 * 60 * 60 * 1000;
        double firstNav = h.purchaseValue / h.units;
        data.put(new JSONObject().put("date", day.format(new Date(System.currentTimeMillis() - 12 * month)))
                .put("transactionType", "Purchase").put("amount", h.purchaseValue)
                .put("units", h.units).put("nav", Math.round(firstNav * 10000) / 10000.0));
        for (Store.Sip sip : store.sipsOf(user.uid)) {
            if (sip.schid == h.schid && sip.active) {
                data.put(new JSONObject().put("date", day.format(new Date(System.currentTimeMillis() - month)))
                        .put("transactionType", "SIP Purchase").put("amount", sip.amount)
                        .put("units", Math.round(sip.amount / s.nav * 1000) / 1000.0).put("nav", s.nav));
            }
        }
        return data;
    }

    private synchronized Reply request(Call call) throws Exception {
        Store.User user = call.user();
        Store.Holding h = folio(user, call);
        if (h == null) {
            return Reply.json(200, new JSONObject().put("status", -1).put("message", "No such folio"));
        }
        return Reply.ok(new JSONObject().put("fileName", prepare(user, h, call.param("timePeriod"))));
    }

    private String prepare(Store.User user, Store.Holding h, String period) {
        String name = "SOA_" + h.folio.replace('/', '_') + "_" + Long.toHexString(random.nextLong() & 0xFFFFFFFL) + ".pdf";
        files.put(name, new String[]{user.uid, h.folio, period});
        return name;
    }

    private synchronized Reply captcha(Call call, boolean svg) throws Exception {
        Store.User user = call.user();
        Store.Holding h = folio(user, call);
        if (h == null) {
            return Reply.json(200, new JSONObject().put("status", -1).put("message", "No such folio"));
        }
        String code = Integer.toString(10000 + random.nextInt(90000));
        String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        captchas.put(token, new String[]{code, h.folio, call.param("timePeriod")});
        JSONObject result = new JSONObject();
        if (svg) {
            result.put("sessionToken", token).put("captchaSVG",
                    "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"150\" height=\"50\"><rect width=\"150\" height=\"50\" fill=\"#FFFFFF\"/>"
                            + "<text x=\"20\" y=\"35\" font-size=\"28\" fill=\"#1B5E20\">" + code + "</text></svg>");
        } else {
            result.put("fundsNetToken", token).put("captchaLink", "https://" + call.host() + "/captcha/" + token + ".png");
        }
        return Reply.ok(result);
    }

    private synchronized Reply verify(Call call, String tokenName) throws Exception {
        Store.User user = call.user();
        String[] captcha = captchas.get(call.param(tokenName));
        if (captcha == null) {
            return Reply.json(200, new JSONObject().put("status", -1).put("message", "The captcha has expired, please request the statement again"));
        }
        if (!captcha[0].equals(call.param("captchaText").trim())) {
            return Reply.json(200, new JSONObject().put("status", -1).put("message", "The captcha does not match"));
        }
        captchas.remove(call.param(tokenName));
        for (Store.Holding h : store.holdingsOf(user.uid)) {
            if (h.folio.equals(captcha[1])) {
                return Reply.ok(new JSONObject().put("fileName", prepare(user, h, captcha[2])));
            }
        }
        return Reply.json(200, new JSONObject().put("status", -1).put("message", "No such folio"));
    }

    private synchronized Reply download(Call call) throws Exception {
        Store.User user = call.user();
        String[] file = files.get(call.param("fileName"));
        if (file == null || !file[0].equals(user.uid)) {
            return Reply.error(404, "No such file: " + call.param("fileName"));
        }
        for (Store.Holding h : store.holdingsOf(user.uid)) {
            if (h.folio.equals(file[1])) {
                Store.Scheme s = store.scheme(h.schid);
                StringBuilder body = new StringBuilder("Investor: " + user.name + "\nScheme: " + s.name
                        + "\nFolio: " + h.folio + "\nPeriod: " + (file[2].isEmpty() ? "SI" : file[2]) + "\n");
                JSONArray txns = transactions(user, h);
                for (int i = 0; i < txns.length(); i++) {
                    JSONObject t = txns.getJSONObject(i);
                    body.append(t.optString("date")).append("  ").append(t.optString("transactionType"))
                            .append("  ").append(t.optString("amount")).append("  units ").append(t.optString("units")).append('\n');
                }
                body.append("Closing units ").append(closingUnits(txns)).append(" at NAV ").append(s.nav);
                return Reply.bytes("application/pdf", Pdf.of("Statement of Account", body.toString()))
                        .header("Content-Disposition", "attachment; filename=" + call.param("fileName"));
            }
        }
        return Reply.error(404, "No such folio");
    }

    /** The captcha's code in a PNG, in the firm's colour on white. */
    private synchronized Reply captchaImage(Call call) throws Exception {
        String token = call.path.substring("/captcha/".length()).replace(".png", "");
        String[] captcha = captchas.get(token);
        if (captcha == null) {
            return Reply.error(404, "No such captcha");
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(150, 50, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 150, 50);
        g.setColor(new java.awt.Color(0x1B5E20));
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 28));
        g.drawString(captcha[0], 20, 36);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return Reply.bytes("image/png", png.toByteArray());
    }
}

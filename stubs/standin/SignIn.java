package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's endpoints of the start, the firm domain entry and the login:
 * <ul>
 * <li>SPLASH_API (appConfig) ?domain=CODE: the firm's app configuration (its branding and contact
 * details with layout, topSchemes, showInvestmentSummary, FeatureList, SectionList), at the top level with "Status":true and again under "result" with "status":0.
 * <li>domainDetails ?domain=CODE (ApiEndpoints.domainUrl): the firm's branding and dashboard flags
 * under "result"; "domain" is the host that the app reached this server on.
 * <li>LOGIN_API (login): GET ?mobile=N or a form post of mobile texts a login code and answers
 * its "token"; a JSON post of username and password (with isEncryption, the password as
 * AppUtils.encodeWithRandomPrefix sends it) opens a session.
 * <li>VERIFY_LOGIN_PATH (verifyLogin): JSON token and otp; opens a session.
 * <li>LOGIN_PATH (loginStatus) ?uid=: whether the request's session is live: "Status":true with
 * the user under "result", else "Status":false.
 * <li>refreshSessionPath: extends the session's cookies. LOGOUT: ends the session.
 * <li>/logo/CODE_Logo.png and /logo/amc/FUND.png: plain one-colour images.
 * </ul>
 * A session answers the user under "result" (with investorType and profileIncompleteFlag "0" when
 * the user has an active account on an exchange, else "1", and onBoardingStatus "0" then, "2"
 * with an account begun, else "1"; bseOpted, nseOpted, mfuOpted "1" for each exchange it has an
 * active account on) and sets the cookies connect.sid, c_ux (with Expires
 * as its fourth attribute, which AppUtils.handleAuthResponse reads) and reAuth. Refusals are
 * {"status":1,"message":...}.
 */
final class SignIn {

    private final StandInServer server;
    private final Store store;

    SignIn(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route(ApiEndpoints.SPLASH_API, this::appConfig);
        server.route("domainDetails", this::domainDetails);
        server.route(ApiEndpoints.LOGIN_API, this::login);
        server.route(ApiEndpoints.VERIFY_LOGIN_PATH, this::verifyLogin);
        server.route(ApiEndpoints.LOGIN_PATH, this::loginStatus);
        server.route(ApiEndpoints.refreshSessionPath, this::refreshSession);
        server.route(ApiEndpoints.LOGOUT, this::logout);
        server.files("/logo/", this::logo);
    }

    private Reply appConfig(Call call) throws JSONException {
        Store.Firm firm = store.firm(call.param("domain"));
        if (firm == null) {
            return unknownFirm(call);
        }
        // The firm's contact details and links come with it (the side drawer, contact, help and
        // legal screens read them from the app config).
        JSONObject config = new JSONObject(firm.branding.toString())
                .put("layout", firm.branding.optString("layout", "1"))
                .put("registerMode", firm.branding.optInt("registerMode"))
                .put("topSchemes", firm.branding.optString("topSchemes"))
                .put("showInvestmentSummary", firm.branding.optString("showInvestmentSummary"))
                .put("FeatureList", new JSONArray()
                        .put(feature("LoginMandatory", "1"))
                        .put(feature("SearchOnHome", "1"))
                        .put(feature("ChartViewDefaultOpen", "1"))
                        .put(feature("HideMFDLinks", "0"))
                        .put(feature("ContactScreenOrSideBar", "1").put("AdditionalSetting", "Sidebar"))
                        .put(feature("LogoAlignment", "1").put("AdditionalSetting", "Left")))
                .put("SectionList", new JSONArray()
                        .put(section("Dashboard Main", "1", "DashboardMaincard"))
                        .put(section("Popular Funds", "2", "TopLargeCapSchemes", "TopELSSSchemes", "TopGoldSchemes"))
                        .put(section("Calculators", "3", "SIPCalculator|SIP Calculator", "LumpsumCalc|Lumpsum Calculator",
                                "EMICalc|EMI Calculator", "SIPStepUpCalc|Step-Up SIP Calculator", "CostofDelay|Cost of Delay Calculator",
                                "RetireCalc|Retirement Calculator", "EducationCalc|Education Calculator", "MarriageCalc|Marriage Calculator"))
                        .put(section("My Investments", "4", "feature1007|My Goals", "newInvestment|New Investment",
                                "feature1005|My SIP", "feature1045|Watchlist", "feature1010|Risk Profile",
                                "myorder|My Orders", "transferHolding|Transfer Holding")));
        JSONObject reply = new JSONObject(config.toString())
                .put("status", 0).put("Status", true).put("message", "Success").put("result", config);
        return Reply.json(200, reply);
    }

    private Reply domainDetails(Call call) throws JSONException {
        Store.Firm firm = store.firm(call.param("domain"));
        if (firm == null) {
            return unknownFirm(call);
        }
        JSONObject result = new JSONObject(firm.branding.toString())
                .put("domainCode", firm.code)
                .put("domain", call.host())
                .put("logo", "https://" + call.host() + "/logo/" + firm.code + "_Logo.png");
        JSONObject reply = new JSONObject().put("status", 0).put("Status", true).put("message", "Success").put("result", result);
        return Reply.json(200, reply);
    }

    private Reply unknownFirm(Call call) {
        String code = call.param("domain").trim();
        return Reply.refuse(code.isEmpty() ? "Please enter your firm's domain code"
                : "No firm is registered under the domain code \"" + code + "\"");
    }

    private Reply login(Call call) throws JSONException {
        String mobile = call.param("mobile");
        if (!mobile.isEmpty() || call.param("username").isEmpty() && call.param("userName").isEmpty()) {
            Store.User user = store.userByMobile(mobile);
            if (user == null) {
                return Reply.refuse(mobile.isEmpty() ? "Please enter your mobile number"
                        : "The mobile number " + mobile + " is not registered with us");
            }
            return Reply.ok(new JSONObject().put("token", store.sendOtp(user)).put("mobile", user.mobile));
        }
        String name = call.param("username").isEmpty() ? call.param("userName") : call.param("username");
        String password = call.param("password");
        String encrypted = call.param("isEncryption");
        if (encrypted.equals("1") || encrypted.equalsIgnoreCase("true")) {
            // AppUtils.encodeWithRandomPrefix: Base64 of five random characters and the password.
            try {
                String plain = new String(Base64.getDecoder().decode(password.trim()), StandardCharsets.UTF_8);
                password = plain.length() >= 5 ? plain.substring(5) : "";
            } catch (IllegalArgumentException e) {
                password = "";
            }
        }
        Store.User user = store.user(name);
        if (user == null || !user.password.equals(password)) {
            return Reply.refuse("Invalid username or password");
        }
        if (store.twoFactor.contains(user.uid)) {
            return Reply.ok(new JSONObject().put("token", store.sendOtp(user)).put("mobile", user.mobile));
        }
        return signedIn(call, user, store.openSession(user));
    }

    private Reply verifyLogin(Call call) throws JSONException {
        String token = call.param("token");
        if (!store.hasOtp(token)) {
            return Reply.refuse("Your login code has expired, please request a new one");
        }
        Store.User user = store.checkOtp(token, call.param("otp"));
        if (user == null) {
            return Reply.refuse("Invalid OTP, please check the code sent to your mobile");
        }
        return signedIn(call, user, store.openSession(user));
    }

    private Reply loginStatus(Call call) throws JSONException {
        Store.User user = call.userOrNull();
        String uid = call.param("uid");
        if (user == null || !uid.isEmpty() && !uid.equals(user.uid)) {
            return Reply.json(200, new JSONObject().put("Status", false).put("status", 1).put("message", "Not signed in"));
        }
        return signedIn(call, user, call.cookie("connect.sid"));
    }

    private Reply refreshSession(Call call) throws Exception {
        Store.User user = call.user();
        return cookies(Reply.ok(new JSONObject().put("uid", user.uid)), call.cookie("connect.sid"));
    }

    private Reply logout(Call call) throws Exception {
        call.user();
        store.closeSession(call.cookie("connect.sid"));
        return Reply.ok(new JSONObject().put("loggedOut", true));
    }

    /** A session's user under "result", with the session's cookies (a day from now). */
    Reply signedIn(Call call, Store.User user, String sid) throws JSONException {
        JSONObject result = new JSONObject()
                .put("username", user.userName)
                .put("name", user.name)
                .put("email", user.email)
                .put("mobile", user.mobile)
                .put("phone", user.mobile)
                .put("pan", user.pan)
                .put("appid", "")
                .put("uid", user.uid)
                .put("userType", user.userType)
                .put("levelNo", user.levelNo)
                .put("levelid", user.levelNo)
                .put("bid", "1")
                .put("brokerUid", user.brokerUid)
                .put("brokerDomain", call.host())
                .put("isLead", "0")
                .put("lowerReportingLevels", user.userType.equals("broker") ? "[{\"levelNo\":\"100\",\"levelName\":\"Investor\"}]" : "")
                .put("reportingLevelName", user.userType.equals("broker") ? "Distributor" : "Investor")
                .put("profileImage", "")
                .put("hideXirr", "0")
                .put("isLargeIfa", 0)
                .put("referralStatus", user.userType.equals("broker") ? 1 : 0)
                .put("inviteClientFlag", user.userType.equals("broker") ? 1 : 0)
                .put("allowSOADownload", "1")
                .put("txnEnable", store.payWithOrder.contains(user.uid) ? "1" : "0")
                .put("useEdge360", "0")
                .put("hideMetrics", "0")
                .put("bseOpted", opted(user, "2"))
                .put("nseOpted", opted(user, "1"))
                .put("mfuOpted", opted(user, "3"))
                .put("allowedFeatures", allowedFeatures(user))
                .put("investorType", hasAccount(user) ? "0" : "1")
                .put("profileIncompleteFlag", hasAccount(user) ? "0" : "1")
                .put("onBoardingStatus", hasAccount(user) ? "0" : begun(user) ? "2" : "1");
        return cookies(Reply.json(200, new JSONObject().put("status", 0).put("Status", true).put("message", "Success")
                .put("result", result)), sid);
    }

    /** "1" when the user has an active account on this exchange ("1" NSE, "2" BSE, "3" MFU), else "0". */
    private String opted(Store.User user, String exchange) {
        synchronized (store) {
            for (JSONObject p : store.exchangeProfiles) {
                if (p.optString("uid").equals(user.uid) && p.optString("exchange").equals(exchange) && p.optString("status").equals("active")) {
                    return "1";
                }
            }
            for (JSONObject a : store.onboardings) {
                if (a.optString("createdBy").equals(user.uid) && a.optString("exchange").equals(exchange) && a.optString("status").equals("active")) {
                    return "1";
                }
            }
        }
        return "0";
    }

    /** Whether the user has an active account on an exchange (seeded, or opened and its documents submitted). */
    private boolean hasAccount(Store.User user) {
        synchronized (store) {
            for (JSONObject p : store.exchangeProfiles) {
                if (p.optString("uid").equals(user.uid) && p.optString("status").equals("active")) {
                    return true;
                }
            }
            for (JSONObject a : store.onboardings) {
                if (a.optString("createdBy").equals(user.uid) && a.optString("status").equals("active")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the user has begun opening an account (an onboarding not finished yet). */
    private boolean begun(Store.User user) {
        synchronized (store) {
            for (JSONObject a : store.onboardings) {
                if (a.optString("createdBy").equals(user.uid) && a.optString("status").equals("pending")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The features the user may use, with their permissions (add, view, delete, export; 1 grants),
     * as the app reads them: {"data":[{"feature1007":{"permissions":{...}}}, ...]}. An investor has
     * goals (1007), SIPs (1005), watch list (1045), insurance (1004) and the capital-gain report
     * (1014) and records his share, bond and FD transactions (1003); a broker has the same but 1003,
     * creates BSE profiles (35) and records transactions (57). Both may invest on the firm's exchange (1017 NSE, 1021 BSE, 1024 MFU).
     */
    private static JSONObject allowedFeatures(Store.User user) throws JSONException {
        JSONArray data = new JSONArray();
        String exchange = user.firm.branding.optString("exchange");
        String invest = exchange.equals("2") ? "feature1021" : exchange.equals("3") ? "feature1024" : "feature1017";
        for (String feature : new String[]{"feature1007", "feature1005", "feature1045", "feature1004", "feature1014", invest,
                user.userType.equals("broker") ? "feature35" : invest, user.userType.equals("broker") ? "feature57" : "feature1003"}) {
            JSONObject permissions = new JSONObject().put("add", 1).put("view", 1).put("delete", 1).put("export", 1);
            data.put(new JSONObject().put(feature, new JSONObject().put("permissions", permissions)));
        }
        return new JSONObject().put("data", data);
    }

    private static Reply cookies(Reply reply, String sid) {
        SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        http.setTimeZone(TimeZone.getTimeZone("GMT"));
        String expires = http.format(new Date(System.currentTimeMillis() + 24L * 60 * 60 * 1000));
        return reply.cookie("connect.sid=" + sid + "; Path=/; HttpOnly")
                .cookie("c_ux=" + Integer.toHexString(sid.hashCode()) + "; Path=/; HttpOnly; Expires=" + expires)
                .cookie("reAuth=" + Integer.toHexString(sid.hashCode() * 31) + "; Path=/");
    }

    /** A plain square in the firm's colour (a fund house's logo in its own). */
    private Reply logo(Call call) throws IOException {
        String name = call.path.substring("/logo/".length());
        int color;
        if (name.endsWith("_Logo.png") && store.firm(name.substring(0, name.length() - 9)) != null) {
            color = store.firm(name.substring(0, name.length() - 9)).color;
        } else if (name.startsWith("amc/") && name.endsWith(".png")) {
            color = 0xFF0D47A1 ^ (name.hashCode() & 0x7F7F7F);
        } else {
            return Reply.error(404, "No such file: " + call.path);
        }
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(color, true));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Reply.bytes("image/png", png.toByteArray());
    }

    private static JSONObject feature(String name, String status) throws JSONException {
        return new JSONObject().put("FeatureName", name).put("FeatureStatus", status);
    }

    private static JSONObject section(String name, String priority, String... children) throws JSONException {
        JSONArray list = new JSONArray();
        for (String child : children) {
            // "code|Title" names the tile's text as well
            int bar = child.indexOf('|');
            list.put(bar < 0 ? new JSONObject().put("ChildCode", child)
                    : new JSONObject().put("ChildCode", child.substring(0, bar)).put("ChildTitle", child.substring(bar + 1)));
        }
        // The home lists a section's tiles by its ViewType (Slider, Card, Grid) under its Title
        return new JSONObject().put("SectionName", name).put("Title", name).put("ViewType", "Grid")
                .put("Priority", priority).put("SectionChildList", list);
    }
}

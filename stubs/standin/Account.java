package standin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's endpoints of sign-up and the account:
 * <ul>
 * <li>signUp: form email and phone; "data" 1 when neither is taken yet.
 * <li>panDetails: JSON panNo [PAN]; the holder's name ("AppName") and "Kyc_Status" ("0" KYC done,
 * "-1" not), known for the PANs of the firm's users; a PAN of the wrong form is refused.
 * <li>registerEngie (stepNo 1): the sign-up (name, email, phone, pan, password as
 * AppUtils.encodeWithRandomPrefix sends it): texts a code to the mobile, answers its "token".
 * <li>verify (stepNo 2) and resendOtp: the mobile code of a sign-up, under its token.
 * <li>emailVerificationPath (stepNo 3), verifyEmailOtp and resendEmailOtp: a code mailed to the
 * sign-up's email; a right code makes the investor and opens a session, as a login does; a wrong
 * one is refused with status 0 and no result.
 * <li>forgotPassword: form username (user name or email): mails a reset link with a token.
 * <li>validateToken ?token=: whether the reset token is live; changePassword: JSON token and the
 * new password, which must keep the five rules of the app (10 characters, a special character, a
 * lower-case and an upper-case letter, a number).
 * <li>ping: answers while the server is up (the error screen's reload).
 * <li>shortUrl ?LONG_URL&signature=..&action=shorturl: a short link for the long one.
 * </ul>
 * Codes and links go to the store's outbox ("MOBILE-OR-EMAIL: TEXT"), where tests read them.
 * Refusals are {"status":1,"message":...}.
 */
final class Account {

    /** A sign-up between its first step and the email code. */
    private static final class SignUp {
        String name;
        String email;
        String mobile;
        String pan;
        String password;
        String mobileCode;
        String emailCode;
        boolean mobileVerified;
    }

    private static final Pattern PAN = Pattern.compile("(?i)^[a-z]{5}[0-9]{4}[a-z]$");

    private final StandInServer server;
    private final Store store;
    private final SignIn signIn;
    private final Map<String, SignUp> signUps = new HashMap<>();
    /** Reset tokens: token to the user's uid. */
    private final Map<String, String> resets = new HashMap<>();
    private final Map<String, String> shortLinks = new HashMap<>();
    private int nextUid = 3001;

    Account(StandInServer server) {
        this.server = server;
        this.store = server.store;
        this.signIn = new SignIn(server);
    }

    void register() {
        server.route(ApiEndpoints.signUp, this::signUp);
        server.route(ApiEndpoints.PAN_DETAILS, this::panDetails);
        server.route(ApiEndpoints.registerEngie, this::registerEngie);
        server.route(ApiEndpoints.VERIFY_PATH, this::verifyMobile);
        server.route(ApiEndpoints.RESEND_OTP_PATH, this::resendMobile);
        server.route(ApiEndpoints.EMAIL_VERIFICATION_PATH, this::sendEmailCode);
        server.route(ApiEndpoints.RESEND_EMAIL_OTP, this::sendEmailCode);
        server.route(ApiEndpoints.VERIFY_EMAIL_OTP, this::verifyEmail);
        server.route(ApiEndpoints.FORGOT_PASSWORD, this::forgotPassword);
        server.route(ApiEndpoints.validateTokenPath, this::validateToken);
        server.route(ApiEndpoints.changePasswordPath, this::changePassword);
        server.route(ApiEndpoints.endpoint, call -> Reply.ok(new JSONObject().put("time", System.currentTimeMillis())));
        server.route("shortUrl", this::shortUrl);
    }

    private Reply signUp(Call call) throws JSONException {
        String email = call.param("email").trim();
        String phone = call.param("phone").trim();
        if (email.isEmpty() || phone.isEmpty()) {
            return Reply.refuse("Please enter your email and mobile number");
        }
        boolean taken = false;
        synchronized (store) {
            for (Store.User u : store.users) {
                taken |= u.email.equalsIgnoreCase(email) || u.mobile.equals(phone);
            }
        }
        return Reply.ok(new JSONObject().put("data", taken ? 0 : 1));
    }

    private Reply panDetails(Call call) throws JSONException {
        Object list = call.jsonParam("panNo");
        String pan = list instanceof JSONArray ? ((JSONArray) list).optString(0) : call.param("panNo");
        if (!PAN.matcher(pan.trim()).matches()) {
            return Reply.refuse("Please enter a valid PAN");
        }
        JSONObject holder = new JSONObject().put("panNo", pan.trim().toUpperCase(Locale.ROOT)).put("Kyc_Status", "-1").put("AppName", "null");
        synchronized (store) {
            for (Store.User u : store.users) {
                if (u.pan.equalsIgnoreCase(pan.trim())) {
                    holder.put("Kyc_Status", "0").put("AppName", u.name);
                }
            }
        }
        return Reply.ok(new JSONObject().put("data", new JSONArray().put(holder)));
    }

    private Reply registerEngie(Call call) throws JSONException {
        SignUp s = new SignUp();
        s.name = call.param("name").trim();
        s.email = call.param("email").trim();
        s.mobile = call.param("phone").trim();
        s.pan = call.param("pan").trim().toUpperCase(Locale.ROOT);
        s.password = password(call);
        if (s.name.isEmpty() || s.email.isEmpty() || s.mobile.isEmpty()) {
            return Reply.refuse("Please fill in your name, email and mobile number");
        }
        if (!PAN.matcher(s.pan).matches()) {
            return Reply.refuse("Please enter a valid PAN");
        }
        String broken = passwordRule(s.password);
        if (broken != null) {
            return Reply.refuse(broken);
        }
        String token;
        synchronized (this) {
            token = token();
            s.mobileCode = code();
            signUps.put(token, s);
        }
        text(s.mobile, s.mobileCode + " is your sign-up code");
        return Reply.ok(new JSONObject().put("token", token).put("mobile", s.mobile));
    }

    private Reply verifyMobile(Call call) throws JSONException {
        SignUp s = signUp(call.param("token"));
        if (s == null) {
            return Reply.refuse("Your sign-up has expired, please sign up again");
        }
        if (!s.mobileCode.equals(call.param("otp").trim())) {
            return Reply.refuse("Invalid OTP, please check the code sent to your mobile");
        }
        s.mobileVerified = true;
        return Reply.ok(new JSONObject().put("token", call.param("token")).put("email", s.email));
    }

    private Reply resendMobile(Call call) throws JSONException {
        SignUp s = signUp(call.param("token"));
        if (s == null) {
            return Reply.refuse("Your sign-up has expired, please sign up again");
        }
        s.mobileCode = code();
        text(s.mobile, s.mobileCode + " is your sign-up code");
        return Reply.ok(new JSONObject().put("token", call.param("token")));
    }

    private Reply sendEmailCode(Call call) throws JSONException {
        SignUp s = signUp(call.param("token"));
        if (s == null || !s.mobileVerified) {
            return Reply.refuse("Please verify your mobile number first");
        }
        s.emailCode = code();
        text(s.email, s.emailCode + " is your email verification code");
        return Reply.ok(new JSONObject().put("token", call.param("token")).put("email", s.email));
    }

    private Reply verifyEmail(Call call) throws JSONException {
        String token = call.param("token");
        SignUp s = signUp(token);
        // Refused with status 0 and no result: the shape that the email code screen shows.
        if (s == null || s.emailCode == null) {
            return Reply.json(200, new JSONObject().put("status", 0).put("message", "Please ask for a new email code"));
        }
        if (!s.emailCode.equals(call.param("otp").trim())) {
            return Reply.json(200, new JSONObject().put("status", 0).put("message", "Invalid OTP, please check the code sent to your email"));
        }
        Store.User user;
        synchronized (this) {
            signUps.remove(token);
            Store.Firm firm = store.firms.values().iterator().next();
            String broker = "";
            for (Store.User u : store.users) {
                if (u.userType.equals("broker") && broker.isEmpty()) {
                    broker = u.uid;
                }
            }
            user = new Store.User(firm, String.valueOf(nextUid++), s.email, s.password, s.mobile, s.name,
                    s.email, s.pan, "client", "100", broker);
        }
        synchronized (store) {
            store.users.add(user);
        }
        return signIn.signedIn(call, user, store.openSession(user));
    }

    private Reply forgotPassword(Call call) throws JSONException {
        String name = call.param("username").trim();
        Store.User user = store.user(name);
        if (user == null) {
            synchronized (store) {
                for (Store.User u : store.users) {
                    if (u.email.equalsIgnoreCase(name)) {
                        user = u;
                    }
                }
            }
        }
        if (user == null) {
            return Reply.refuse(name.isEmpty() ? "Please enter your user name or email"
                    : "No account is registered as \"" + name + "\"");
        }
        String token;
        synchronized (this) {
            token = token();
            resets.put(token, user.uid);
        }
        text(user.email, "reset your password at https://" + call.host() + "/resetPassword?token=" + token);
        return Reply.json(200, new JSONObject().put("status", 0).put("message",
                "A link to reset your password has been sent to " + user.email));
    }

    private Reply validateToken(Call call) throws JSONException {
        boolean valid;
        synchronized (this) {
            valid = resets.containsKey(call.param("token"));
        }
        return Reply.ok(new JSONObject().put("isValidToken", valid));
    }

    private Reply changePassword(Call call) throws JSONException {
        String token = call.param("token");
        String uid;
        synchronized (this) {
            uid = resets.get(token);
        }
        if (uid == null) {
            return Reply.refuse("This reset link is invalid or has expired");
        }
        String password = password(call);
        String broken = passwordRule(password);
        if (broken != null) {
            return Reply.refuse(broken);
        }
        synchronized (store) {
            for (int i = 0; i < store.users.size(); i++) {
                Store.User u = store.users.get(i);
                if (u.uid.equals(uid)) {
                    store.users.set(i, new Store.User(u.firm, u.uid, u.userName, password, u.mobile, u.name,
                            u.email, u.pan, u.userType, u.levelNo, u.brokerUid));
                }
            }
        }
        synchronized (this) {
            resets.remove(token);
        }
        return Reply.json(200, new JSONObject().put("status", 0).put("message", "Your password has been changed"));
    }

    /** The shortener: the long link is the query up to "&signature". */
    private Reply shortUrl(Call call) throws JSONException {
        String query = call.query;
        int end = query.indexOf("&signature");
        String longUrl = (end < 0 ? query : query.substring(0, end)).replace("%26", "&");
        if (longUrl.isEmpty()) {
            return Reply.json(200, new JSONObject().put("statusCode", 400).put("message", "Missing url"));
        }
        String code;
        synchronized (this) {
            code = Integer.toString(Math.abs(longUrl.hashCode()), 36);
            shortLinks.put(code, longUrl);
        }
        return Reply.json(200, new JSONObject().put("statusCode", 200).put("status", "success")
                .put("url", new JSONObject().put("url", longUrl))
                .put("shorturl", "https://" + call.host() + "/s/" + code));
    }

    /** The password of a request, decoded when it came as AppUtils.encodeWithRandomPrefix sends it. */
    private static String password(Call call) {
        String password = call.param("password");
        String encrypted = call.param("isEncryption");
        if (encrypted.equals("1") || encrypted.equalsIgnoreCase("true")) {
            try {
                String plain = new String(Base64.getDecoder().decode(password.trim()), StandardCharsets.UTF_8);
                return plain.length() >= 5 ? plain.substring(5) : "";
            } catch (IllegalArgumentException e) {
                return "";
            }
        }
        return password;
    }

    /** The first of the five password rules that the password breaks, or null. */
    static String passwordRule(String password) {
        if (password.length() < 10) {
            return "The password must have at least 10 characters";
        }
        if (password.chars().allMatch(Character::isLetterOrDigit)) {
            return "The password must have a special character";
        }
        if (password.chars().noneMatch(Character::isLowerCase)) {
            return "The password must have a lower-case letter";
        }
        if (password.chars().noneMatch(Character::isUpperCase)) {
            return "The password must have an upper-case letter";
        }
        if (password.chars().noneMatch(Character::isDigit)) {
            return "The password must have a number";
        }
        return null;
    }

    private synchronized SignUp signUp(String token) {
        return signUps.get(token);
    }

    /** A text or mail to the user: kept in the outbox and printed. */
    private void text(String to, String message) {
        synchronized (store) {
            store.outbox.add(to + ": " + message);
        }
        System.out.println("[standin] to " + to + ": " + message);
    }

    private String code() {
        return String.format(Locale.ROOT, "%06d", (int) (Math.random() * 1000000));
    }

    private static String token() {
        return Long.toHexString(Double.doubleToLongBits(Math.random()) ^ System.nanoTime()) + Long.toHexString(System.nanoTime());
    }
}

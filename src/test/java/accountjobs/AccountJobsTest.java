package accountjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Steps.screen;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvevik.mobile.app.R;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.api.UserSession;
import lorvabex.activity.ShareDeepLinkActivity;
import lorvabex.common.debugmode.DebugActivity;
import standin.Phone;
import standin.StandIn;
import standin.StandInServer;
import standin.Steps;

/**
 * Sign-up and the account from the launcher against the stand-in server: firm
 * "pinewood" (broker ravi.broker, investor anita.investor, admin neha.admin, investor
 * kiran.investor who logs in with a second factor), "oakridge" (intro layout) and "birchwood"
 * (its own app).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    /** The session is one per process: each test starts signed out, with no firm chosen. */
    @Before
    public void signedOut() throws Exception {
        Steps.signOut();
    }

    static UserSession session() {
        return UserSession.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Whether a view of the top activity, or of a dialog, shows this text. */
    static boolean shows(Phone phone, String text) {
        if (contains(phone.activity().getWindow().getDecorView(), text)) {
            return true;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && contains(dialog.getWindow().getDecorView(), text);
    }

    private static boolean contains(View v, String text) {
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The last message sent to this mobile or email. */
    static String lastMessage(String to) {
        return Steps.lastMessage(server, to);
    }

    static Phone atLogin(String firm) {
        return Steps.atLogin(server, firm);
    }

    static Phone signIn(String user, String password) {
        Phone phone = atLogin("pinewood");
        phone.type("et_user_name", user);
        phone.type("et_password", password);
        phone.tap("login_btn");
        return phone;
    }

    /** Login's sign-up link, the form filled, submitted: the mobile code screen. */
    static Phone signUp(String pan, String mobile, String email) {
        Phone phone = atLogin("pinewood");
        phone.tap("tv_sign_up");
        assertEquals("lorvabex.activity.RegisterActivity", screen(phone));
        phone.type("et_user_PAN", pan);
        phone.type("et_user_name", "Vikram Patel");
        phone.type("et_email", email);
        phone.type("et_phone", mobile);
        phone.type("et_password", "Vikram@2024x");
        phone.type("et_confirm_password", "Vikram@2024x");
        phone.tap("btn_sign_up");
        return phone;
    }

    /** The sign-up form checks the PAN, the email and mobile are free, and the account is made. */
    @Test
    public void s4_signUpFromLoginReachesMobileCode() {
        Phone phone = signUp("EEEPV1357G", "9000000011", "vikram11@mail.example");
        assertEquals("lorvabex.activity.MobileVerificationActivity", screen(phone));
        String calls = server.calls().toString();
        assertTrue(calls.contains("panDetails"));
        assertTrue(calls.contains("signUp"));
        assertTrue(calls.contains("registerEngie"));
        assertTrue(lastMessage("9000000011").endsWith("is your sign-up code"));
        assertEquals("EEEPV1357G", session().getPan());
    }

    /** The code texted to the mobile is accepted and the email step opens. */
    @Test
    public void s5_mobileCodeOpensEmailVerification() {
        Phone phone = signUp("EEEPV1357G", "9000000012", "vikram12@mail.example");
        phone.type("editTextCode", lastMessage("9000000012").substring(0, 6));
        phone.tap("btn_verify_sms");
        assertEquals("lorvabex.activity.InitiateEmailVerification", screen(phone));
    }

    /** A wrong email code is refused with the server's message; the right one signs the new
     *  investor in and onboarding starts. */
    @Test
    public void s6_emailCodeSignsInAndStartsOnboarding() {
        Phone phone = signUp("EEEPV1357G", "9000000013", "vikram13@mail.example");
        phone.type("editTextCode", lastMessage("9000000013").substring(0, 6));
        phone.tap("btn_verify_sms");
        phone.tap("button5");
        assertEquals("lorvabex.activity.EmailVerificationActivity", screen(phone));
        String code = lastMessage("vikram13@mail.example").substring(0, 6);
        phone.type("editTextCode", code.equals("000000") ? "111111" : "000000");
        phone.tap("btn_verify_mail_otp");
        assertTrue(shows(phone, "Invalid OTP, please check the code sent to your email"));
        phone.type("editTextCode", code);
        phone.tap("btn_verify_mail_otp");
        assertEquals("lorvabex.activity.InitiateOnBoardingActivity", screen(phone));
        assertTrue(session().isLoggedIn());
        assertEquals("client", session().getUserType());
        assertEquals("Vikram Patel", session().getName());
    }

    /** A login that asks for a second factor; its code signs the investor in. */
    @Test
    public void s7_twoFactorCodeCompletesLogin() {
        Phone phone = signIn("kiran.investor", "Kiran@12345");
        assertEquals("lorvabex.activity.TwoFactorOTPVerifyActivity", screen(phone));
        assertFalse(session().isLoggedIn());
        phone.type("editTextCode", lastMessage("9000000006").substring(0, 6));
        phone.tap("btn_verify_sms");
        assertEquals("lorvabex.common.lock.AppLockOptionActivity", screen(phone));
        assertTrue(session().isLoggedIn());
        assertEquals("Kiran Shah", session().getName());
        assertEquals("1", session().getInvestorType());
    }

    /** Forgot password mails a reset link; the server's message is shown. */
    @Test
    public void s8_forgotPasswordShowsServerMessage() {
        Phone phone = atLogin("pinewood");
        phone.tap("tvForgotPassword");
        assertEquals("lorvabex.activity.ForgotPasswordActivity", screen(phone));
        phone.type("tietUser", "ravi.broker");
        phone.tap("tvSubmit");
        assertTrue(shows(phone, "A link to reset your password has been sent to ravi@pinewood.example"));
        assertTrue(lastMessage("ravi@pinewood.example").contains("/resetPassword?token="));
    }

    /** The mailed link opens the reset screen; the new password is kept and login follows. */
    @Test
    public void s9_resetLinkSetsNewPasswordAndReturnsToLogin() {
        Phone first = atLogin("pinewood");
        first.tap("tvForgotPassword");
        first.type("tietUser", "meera.mehta");
        first.tap("tvSubmit");
        String link = lastMessage("meera.mehta@mail.example").replaceFirst("^.* at ", "");
        Phone phone = new Phone(server);
        phone.launch(Uri.parse(link));
        assertEquals("lorvabex.activity.ResetPasswordActivity", screen(phone));
        phone.type("etPassword1", "Meera#2025new");
        phone.type("etPassword2", "Meera#2025new");
        phone.tap("changePsw");
        assertTrue(shows(phone, "Your password has been successfully changed."));
        phone.tapText("Return to login");
        assertEquals("lorvabex.activity.LoginActivity", screen(phone));
        phone.type("et_user_name", "meera.mehta");
        phone.type("et_password", "Meera#2025new");
        phone.tap("login_btn");
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
    }

    /** An OTP login of the investor: the code texted to the mobile typed; the app lock options follow. */
    static Phone otpLogin() {
        Phone phone = atLogin("pinewood");
        phone.type("et_mobile", "9000000002");
        phone.tap("btn_login_otp");
        phone.type("editTextCode", lastMessage("9000000002").substring(0, 6));
        phone.tap("btn_verify_sms");
        return phone;
    }

    /** An OTP login of the investor, then the PIN chosen as app lock and set: the client home. */
    static Phone pinSetAfterLogin() {
        Phone phone = otpLogin();
        assertEquals("lorvabex.common.lock.AppLockOptionActivity", screen(phone));
        phone.tap("cl_radio_2");
        assertEquals("lorvabex.common.lock.PinLockActivity", screen(phone));
        phone.type("pin_entry", "135790");
        phone.type("pin_entry", "135790");
        return phone;
    }

    /** After an OTP login the user sets a PIN; the next start asks for it. */
    @Test
    public void s10_pinSetAfterLoginIsAskedAtNextStart() {
        Phone phone = pinSetAfterLogin();
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
        assertEquals("pin", session().getLockType());
        assertTrue(session().isScreenLockEnabled());
        assertEquals("0", session().getInvestorType());

        phone.restart();
        assertEquals("lorvabex.common.lock.PinLockActivity", screen(phone));
        phone.type("pin_entry", "111111");
        assertTrue(shows(phone, "Wrong PIN"));
        phone.type("pin_entry", "135790");
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
        assertTrue(shows(phone, "My Investments"));
    }

    /** Forgot PIN clears the session and goes to domain entry. */
    @Test
    public void s10_forgotPinSignsOutToDomainEntry() {
        Phone phone = pinSetAfterLogin();
        phone.restart();
        phone.tap("tv_forgot_pin");
        phone.tapText(RuntimeEnvironment.getApplication().getString(R.string.alert_dialog_yes_btn_txt));
        assertEquals("lorvabex.activity.DomainActivity", screen(phone));
        assertFalse(session().isLoggedIn());
    }

    /** The admin changes the app security to a PIN; the PIN is set and kept as the lock. */
    @Test
    public void s11_changeSecurityToPin() {
        Phone phone = signIn("neha.admin", "Admin@12345");
        phone.tap("settings_menu");
        phone.tap("tv_security");
        phone.tap("cl_radio_2");
        phone.tap("btnContinue");
        assertEquals("lorvabex.common.lock.PinLockActivity", screen(phone));
        phone.type("pin_entry", "246810");
        phone.type("pin_entry", "246810");
        assertEquals("lorvabex.admin.activity.AdminActivity", screen(phone));
        assertEquals("pin", session().getLockType());
        assertTrue(session().isScreenLockEnabled());
    }

    /** An OTP login of the investor with no app lock: the client home. */
    static Phone investorHome() {
        Phone phone = otpLogin();
        phone.tap("cl_radio_3");
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
        return phone;
    }

    /** The investor home's logo tapped 25 times asks for the debug key; with it the next tap opens the debug log. */
    static Phone debugLog() {
        Phone phone = investorHome();
        for (int i = 0; i < 25; i++) {
            phone.tap("iv_app_logo");
        }
        phone.type("et_secret_key", "<DEBUG_SECRET_KEY>");
        phone.tap("textView36");
        phone.tap("textView31");
        phone.tap("iv_app_logo");
        phone.step("wait 3");
        return phone;
    }

    /** The debug log lists the home's calls just made and opens one. */
    @Test
    public void s17_debugLogListsCallsAndOpensOne() {
        Phone phone = debugLog();
        assertEquals("lorvabex.common.debugmode.DebugActivity", screen(phone));
        DebugActivity log = (DebugActivity) phone.activity();
        until(phone, () -> log.logAdapter.getItemCount() > 0);
        int row = -1;
        for (int i = 0; i < log.logAdapter.getItemCount() && row < 0; i++) {
            row = log.logAdapter.items.get(i).apiName.contains("/webapi/clientTopSchemes") ? i : -1;
        }
        assertTrue(row >= 0);
        String api = log.logAdapter.items.get(row).apiName;
        log.recyclerView.scrollToPosition(row);
        phone.settle();
        assertTrue(shows(phone, api));
        log.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        phone.settle();
        assertEquals("lorvabex.common.debugmode.DebugDetailActivity", screen(phone));
        assertTrue(shows(phone, api));
    }

    /** Lets the phone's clock run until the debug log's background reads and deletes are shown. */
    static void until(Phone phone, BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            phone.step("wait 0.1");
        }
    }

    /** The home's special message links to a page; "Read more" opens it in the in-app web page. */
    @Test
    public void s18_readMoreOpensWebPage() {
        Phone phone = investorHome();
        phone.tap("tvReadMore");
        assertEquals("lorvabex.activity.WebActivity", screen(phone));
        assertTrue(shows(phone, "Information"));
        WebView page = phone.activity().findViewById(R.id.webView);
        assertEquals("https://pinewood.example/markets", shadowOf(page).getLastLoadedUrl());
    }

    /** With the server out of reach the start shows the error screen; reload starts the app again. */
    @Test
    public void s12_networkErrorScreenReloads() {
        Phone phone = new Phone(server);
        phone.step("offline");
        try {
            phone.launch();
            assertEquals("lorvabex.activity.NetworkErrorActivity", screen(phone));
            assertTrue(shows(phone, RuntimeEnvironment.getApplication().getString(R.string.no_internet_connection)));
        } finally {
            phone.step("online");
        }
        phone.tap("tvReload");
        assertTrue(server.calls().toString().contains("GET /webapi/ping"));
        assertEquals("lorvabex.activity.DomainActivity", screen(phone));
    }

    /** A firm with its own app offers it under its slogan; skip goes on to login here. */
    @Test
    public void s13_customAppPromptSkipsToLogin() {
        Phone phone = atLogin("birchwood");
        assertEquals("lorvabex.activity.PlaystoreAppActivity", screen(phone));
        assertTrue(shows(phone, "Custom App available for Birchwood Capital"));
        assertTrue(shows(phone, "Plan today, prosper tomorrow"));
        phone.tap("tvSkip");
        assertEquals("lorvabex.activity.LoginActivity", screen(phone));
    }

    /** The broker's invite action gets a short link; the share screen shows it with the firm's name. */
    @Test
    @Config(qualifiers = "h2400dp")
    public void s14_shareScreenShowsShortLink() {
        Phone phone = signIn("ravi.broker", "Broker@123");
        phone.tapText("Invite");
        assertEquals("lorvabex.activity.ShareDeepLinkActivity", screen(phone));
        String link = ((ShareDeepLinkActivity) phone.activity()).sharedUrl;
        assertTrue(link.contains("/s/"));
        assertTrue(shows(phone, link));
        assertTrue(shows(phone, "your peers can access the services\nof Pinewood Wealth Advisors"));
    }

    /** A firm with the intro layout shows the intro pages (after domain entry, and at the next
     *  start), then the intro card and login. */
    @Test
    public void s15_introPagesThenIntroCardToLogin() {
        Phone phone = atLogin("oakridge");
        assertEquals("lorvabex.common.intro.IntroActivity", screen(phone));
        phone.restart();
        assertEquals("lorvabex.common.intro.IntroActivity", screen(phone));
        phone.tap("btn_next");
        phone.tap("btn_next");
        phone.tap("btn_next");
        assertEquals("lorvabex.common.intro.SingleIntroActivity", screen(phone));
        phone.tap("imageView42");
        assertEquals("lorvabex.activity.LoginActivity", screen(phone));
    }

    /** The admin lands on the admin home; the settings tab offers app security. */
    @Test
    public void s16_adminHomeTabs() {
        Phone phone = signIn("neha.admin", "Admin@12345");
        assertEquals("lorvabex.admin.activity.AdminActivity", screen(phone));
        assertTrue(shows(phone, "Welcome, Neha Kulkarni"));
        phone.tap("settings_menu");
        Fragment tab = ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("investor.InvestorFragment", tab.getClass().getName());
        phone.tap("tv_security");
        tab = ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("app.security.ChangeSecurityFragment", tab.getClass().getName());
    }

    /** Log out from the admin home: the session ends on the server and here. */
    @Test
    public void s19_adminLogsOut() {
        Phone phone = signIn("neha.admin", "Admin@12345");
        phone.tap("settings_menu");
        phone.tap("tv_logout");
        phone.tapText(RuntimeEnvironment.getApplication().getString(R.string.dashboard_logout));
        assertEquals("lorvabex.activity.DomainActivity", screen(phone));
        assertFalse(session().isLoggedIn());
        assertTrue(server.calls().toString().contains("logout"));
    }

    /** Log out from the broker home: the drawer's logout row (its version line), then Logout in the question. */
    @Test
    public void s19_brokerLogsOutFromDrawer() {
        Phone phone = signIn("ravi.broker", "Broker@123");
        int before = server.calls().size();
        phone.tap("iv_nav_drawer");
        phone.tapText("Version :1.0");
        phone.tapText(RuntimeEnvironment.getApplication().getString(R.string.dashboard_logout));
        assertEquals("lorvabex.activity.DomainActivity", screen(phone));
        assertFalse(session().isLoggedIn());
        assertTrue(server.calls().subList(before, server.calls().size()).toString().contains("/logout"));
    }

    /** Log out from the investor home: the drawer's Logout row (its version line), then Logout in the question. */
    @Test
    public void s19_investorLogsOutFromDrawer() {
        Phone phone = signIn("anita.investor", "Invest@123");
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
        int before = server.calls().size();
        phone.tap("iv_nav_drawer");
        phone.tapText("Version :1.0");
        phone.tapText(RuntimeEnvironment.getApplication().getString(R.string.dashboard_logout));
        assertEquals("lorvabex.activity.DomainActivity", screen(phone));
        assertFalse(session().isLoggedIn());
        assertTrue(server.calls().subList(before, server.calls().size()).toString().contains("/logout"));
        assertEquals("", lorvabex.activity.AppApplication.lastResponse);
    }
}

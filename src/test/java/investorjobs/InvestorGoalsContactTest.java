package investorjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static standin.Steps.shown;
import static standin.Steps.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import app.api.UserSession;
import standin.Phone;
import standin.StandIn;
import standin.StandInServer;
import standin.Steps;

/**
 * Jobs of the investor (anita.investor of the firm "pinewood") from the launcher against the
 * stand-in server: the goals and the goal form's refusal of a past target date, the
 * statement of account, the firm's contact, FAQ and legal links in the home's side drawer
 * and the security settings from the drawer (screen 64). The screen is tall enough
 * (h1600dp) for the whole drawer to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class InvestorGoalsContactTest {

    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signedOut() throws Exception {
        Steps.signOut();
    }

    /** Signs the investor in: the app lands on the client home. */
    private static Phone atClientHome() {
        return Steps.signIn(server, "anita.investor", "Invest@123", "lorvabex.client.activity.ClientActivity");
    }

    /**
     * Opens the home's side drawer with its menu icon and lets the phone draw frames while it
     * slides in (DrawerLayout moves its drawer as it is drawn; Robolectric draws nothing itself).
     */
    private static void openDrawer(Phone phone) {
        phone.tap("iv_nav_drawer");
        View decor = phone.activity().getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 40; frame++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
        phone.settle();
    }

    private static View showing(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = showing(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Touches the row showing this text with a finger (down, up): the drawer's menu rows answer
     * touches (RecyclerItemClickListener), not clicks.
     */
    private static void touch(Phone phone, String text) {
        View decor = phone.activity().getWindow().getDecorView();
        View row = showing(decor, text);
        assertNotNull("No view shows " + text, row);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f;
        float y = at[1] + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        decor.dispatchTouchEvent(press);
        press.recycle();
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        decor.dispatchTouchEvent(release);
        release.recycle();
        phone.settle();
    }

    private static void goalForm(Phone phone, String name, String targetDate) {
        phone.tapText("My Goals");
        assertEquals("goals.GoalListFragment", shown(phone));
        phone.tap("btSetGoal");
        assertEquals("goals.AddNewGoalFragment", shown(phone));
        phone.tapText("Child Education");
        assertEquals("goals.NewGoalFormFragment", shown(phone));
        phone.type("etGoalName", name);
        phone.type("etTargetDate", targetDate);
        phone.type("etPresentCost", "500000");
        phone.type("etInflation", "6");
        phone.type("etExpectedReturn", "12");
        phone.tap("btCreateGoal");
    }

    /**
     * A goal made from a category is saved, is in the list, opens with its details and is deleted there. The list's share
     * icon opens the goal summary in a PDF viewer through the app's file provider: Android 7 and later refuse a file://
     * link (as the phone's policy below does), which the app would report as no app found.
     */
    @Test
    public void c14_goalIsSavedListedAndDetailed() {
        Phone phone = atClientHome();
        goalForm(phone, "Aarav's college", "01-06-2036");
        assertEquals("goals.GoalListFragment", shown(phone));
        String list = phone.screen();
        assertTrue(list, list.contains("Aarav's college"));
        ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");
        try {
            phone.tap("iv_share");
        } finally {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        }
        assertNotEquals("No app found to open this file", ShadowToast.getTextOfLatestToast());
        phone.tapText("Aarav's college");
        assertEquals("goals.GoalDetailsFragment", shown(phone));
        assertTrue(phone.screen().contains("Aarav's college"));
        // The details' toolbar deletes the goal, once confirmed: the list is shown again.
        phone.tap("iv_pdf_download");
        phone.tapText("Yes");
        assertEquals("goals.GoalListFragment", shown(phone));
        assertTrue(server.store.goals.stream().noneMatch(g -> g.optString("goalName").equals("Aarav's college")));
    }

    /** The home's goal card (maya of elmfield): a held folio's check box in the goal's mapped-assets tab maps it to the goal. */
    @Test
    public void c14_folioMappedToGoal() {
        Phone phone = Steps.signIn(server, "elmfield", "maya.investor", "Maya@12345", "lorvabex.client.activity.ClientActivity");
        phone.tap("cvGoal");
        phone.tap("btSetGoal");
        phone.tapText("Child Education");
        phone.type("etGoalName", "Meera's school");
        phone.type("etTargetDate", "01-06-2034");
        phone.type("etPresentCost", "300000");
        phone.type("etInflation", "6");
        phone.type("etExpectedReturn", "12");
        phone.tap("btCreateGoal");
        phone.tapText("Meera's school");
        phone.tap("checkbox", 1);
        assertTrue(server.store.goals.stream().anyMatch(g -> g.optString("goalName").equals("Meera's school") && g.optJSONArray("folios").length() == 1));
        assertTrue(phone.screen(), phone.screen().contains("#checkbox [on]"));
    }

    /**
     * A goal whose target date has passed is refused: the form stays with the server's reason
     * (GoalSaveResultHandler's refusal branch); nothing is saved.
     */
    @Test
    public void goalWithPastTargetDateIsRefused() {
        Phone phone = atClientHome();
        goalForm(phone, "Old plan", "01-01-2020");
        assertEquals("goals.NewGoalFormFragment", shown(phone));
        assertEquals("The target date must be a date after today", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.goals.stream().noneMatch(g -> g.optString("goalName").equals("Old plan")));
    }

    /**
     * The home's "Statement of Account" tile (maya.investor of elmfield, firm layout "3") opens
     * screen 17 without a folio, so the statement is of the investor's first folio (KFintech: no
     * captcha); it is prepared and its PDF saved: on
     * Android 11 and later the app stores it through the media store, in Documents/Nimbus_Docs of
     * the shared storage.
     */
    @Test
    public void c8_statementOfAccountPdfIsSaved() throws Exception {
        Phone phone = Steps.signIn(server, "elmfield", "maya.investor", "Maya@12345", "lorvabex.client.activity.ClientActivity");
        phone.tapText("Statement of Account");
        assertEquals("app.folio.PdfDownloadFragment", shown(phone));
        assertTrue(text(phone, R.id.tvFolio).contains("HB/9105/01"));
        // The closing balance counts the rows listed: the purchase's 260.4 units and a SIP's 32.957.
        assertEquals("293.3570", text(phone, R.id.tvBalanceUnit));
        phone.tap("apply_btn");
        String screen = phone.screen();
        assertTrue(screen, screen.contains(phone.activity().getString(R.string.txt_soa_download_successfully)));
        File[] saved = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOCUMENTS + "/Nimbus_Docs").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().contains("HB_9105_01") && saved[0].getName().endsWith(".pdf"));
        assertTrue(new String(java.nio.file.Files.readAllBytes(saved[0].toPath()), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    /**
     * Pinewood's contact is the home's side drawer (ContactScreenOrSideBar = Sidebar): the
     * menu icon opens it with the firm's phone, email and address and the legal links; About Us
     * opens the firm's page and FAQ the questions.
     */
    @Test
    public void c13_drawerShowsContactAboutFaqAndLegalLinks() {
        Phone phone = atClientHome();
        assertFalse(phone.screen().contains("9800000100"));
        openDrawer(phone);
        String drawer = phone.screen();
        assertTrue(drawer, drawer.contains("#tvPhone1 [button] \"9800000100\""));
        assertTrue(drawer, drawer.contains("\"care@pinewood.example\""));
        assertTrue(drawer, drawer.contains("\"4th Floor, Cedar House, 12 Hill Road, Bandra West, Mumbai, Maharashtra, 400050\""));
        assertTrue(drawer, drawer.contains("#tvLink4 [button] \"SEBI Circulars\""));
        touch(phone, "About Us");
        assertEquals("lorvabex.activity.WebViewActivity", phone.activity().getClass().getName());
        assertEquals("https://pinewood.example/about", phone.activity().getIntent().getStringExtra("url"));
        phone.back();
        touch(phone, "FAQ");
        assertEquals("app.legal.FaqFragment", shown(phone));
        assertTrue(phone.screen().contains("How can I contact Pinewood Wealth Advisors?"));
        phone.back();
        assertEquals("lorvabex.client.activity.ClientActivity", phone.activity().getClass().getName());
        assertEquals("app.callbacks5.ClientHomeFragment2", shown(phone));
    }

    /**
     * The drawer's Security Settings asks for the app PIN set at login, then opens the
     * settings (screen 64), where the investor turns the app lock off.
     */
    @Test
    public void c16_drawerSettingsChangeTheAppLock() {
        Phone phone = Steps.atLogin(server);
        phone.type("et_mobile", "9000000002");
        phone.tap("btn_login_otp");
        phone.type("editTextCode", "{otp}");
        phone.tap("btn_verify_sms");
        phone.tap("cl_radio_2");
        phone.type("pin_entry", "135790");
        phone.type("pin_entry", "135790");
        assertEquals("lorvabex.client.activity.ClientActivity", phone.activity().getClass().getName());
        openDrawer(phone);
        touch(phone, "Security Settings");
        assertEquals("lorvabex.common.lock.PinLockActivity", phone.activity().getClass().getName());
        phone.type("pin_entry", "135790");
        assertEquals("app.security.ChangeSecurityFragment", shown(phone));
        phone.tap("cl_radio_3");
        phone.tap("btnContinue");
        UserSession session = UserSession.getInstance(phone.activity());
        assertEquals("nothing", session.getLockType());
        assertFalse(session.isScreenLockEnabled());
        assertEquals("app.callbacks5.ClientHomeFragment2", shown(phone));
    }

    /** After a password sign-in with no app lock: Security Settings opens the settings (screen 64) at once. */
    @Test
    public void c16_settingsOpenAtOnceWithoutAppLock() {
        Phone phone = atClientHome();
        openDrawer(phone);
        touch(phone, "Security Settings");
        assertEquals("app.security.ChangeSecurityFragment", shown(phone));
    }
}

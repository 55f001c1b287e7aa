package investorjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvevik.mobile.app.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;

import standin.Phone;
import standin.StandIn;
import standin.StandInServer;

/**
 * Jobs of the investor (anita.investor of the firm "pinewood") from the launcher against the
 * stand-in server that do not pass yet (not run by CI; run with -Dtest=InvestorJobsPending):
 * C14 (the categories now show and the form returns to the list, but the saved goal is not in
 * the list); the past-target-date rule (same form path); C8 (the PDF arrives and is stored through
 * the media store, but Robolectric's ParcelFileDescriptor.close needs --add-opens
 * java.base/java.io in the surefire argLine, pom.xml); C13 (the drawer now opens from
 * iv_nav_drawer, but its contact rows do not show yet in the test).
 * Each moves to InvestorJobsTest once it passes.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestorJobsPending {

    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    /** The session is one per process: each test starts signed out (the Application's logout). */
    @Before
    public void signedOut() throws Exception {
        RuntimeEnvironment.getApplication().getClass().getMethod("clearSession").invoke(RuntimeEnvironment.getApplication());
    }

    /** Signs the investor in: the app lands on the client home. */
    private static Phone atClientHome() {
        Phone phone = new Phone(server);
        phone.launch();
        phone.type("et_domain", "pinewood");
        phone.tap("btn_submit");
        phone.waitFor(java.time.Duration.ofSeconds(1));
        phone.type("et_user_name", "anita.investor");
        phone.type("et_password", "Invest@123");
        phone.tap("login_btn");
        assertEquals("lorvabex.client.activity.ClientActivity", phone.activity().getClass().getName());
        return phone;
    }

    private static String shown(Phone phone) {
        Fragment fragment = ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return fragment == null ? "" : fragment.getClass().getName();
    }

    private static String text(Phone phone, int id) {
        TextView view = phone.activity().findViewById(id);
        assertNotNull("view " + id, view);
        return String.valueOf(view.getText());
    }

    /**
     * An amount shown, without its digit grouping: the app formats with the en-IN currency format,
     * which groups 2,32,339 on a phone (ICU) and 232,339 on the JVM's java.text under Robolectric.
     */
    private static String amount(Phone phone, int id) {
        return text(phone, id).replace(",", "");
    }

    /**
     * Types into a field as a user does, with the field focused: the step-up and delay-cost screens
     * recalculate only for edits in the field that has the focus (Activity.getCurrentFocus), which
     * Robolectric's activity reports only when it is told (ShadowActivity.setCurrentFocus).
     */
    private static void enter(Phone phone, String id, String text) {
        Activity activity = phone.activity();
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        org.robolectric.Shadows.shadowOf(activity).setCurrentFocus(activity.findViewById(res));
        phone.type(id, text);
    }

    /** The calculators recalculate on a timer one second after the last edit. */
    private static void afterRecalculation(Phone phone) {
        try {
            Thread.sleep(1300);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        phone.settle();
    }

    /** The investor's screen of this id, as the screens that name it open it. */
    private static void openScreen(Phone phone, int id, Bundle args) throws Exception {
        Activity activity = phone.activity();
        Method open = activity.getClass().getMethod("openScreen", int.class, Bundle.class);
        open.invoke(activity, id, args);
        phone.settle();
    }

    private static void sip(Phone phone, String amount, String years, String rate) {
        enter(phone, "edit1", amount);
        enter(phone, "edit2", years);
        enter(phone, "edit3", rate);
        afterRecalculation(phone);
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

    /** C14: a goal made from a category is saved, is in the list and opens with its details. */
    @Test
    public void c14_goalIsSavedListedAndDetailed() {
        Phone phone = atClientHome();
        goalForm(phone, "Aarav's college", "01-06-2036");
        assertEquals("goals.GoalListFragment", shown(phone));
        String list = phone.screen();
        assertTrue(list, list.contains("Aarav's college"));
        phone.tapText("Aarav's college");
        assertEquals("goals.GoalDetailsFragment", shown(phone));
        assertTrue(phone.screen().contains("Aarav's college"));
    }

    /** A goal whose target date has passed is refused with the reason; nothing is saved. */
    @Test
    public void goalWithPastTargetDateIsRefused() {
        Phone phone = atClientHome();
        goalForm(phone, "Old plan", "01-01-2020");
        assertEquals("goals.NewGoalFormFragment", shown(phone));
        assertEquals("The target date must be a date after today", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.goals.stream().noneMatch(g -> g.optString("goalName").equals("Old plan")));
    }

    /**
     * C8: the statement of account of a KFintech folio is prepared and its PDF saved: on Android 11
     * and later the app stores it through the media store, in Documents/Nimbus_Docs.
     */
    @Test
    public void c8_statementOfAccountPdfIsSaved() throws Exception {
        org.robolectric.Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
        Phone phone = atClientHome();
        Bundle folio = new Bundle();
        folio.putString("folioid", "HB/7731/12");
        openScreen(phone, 17, folio);
        assertEquals("app.folio.PdfDownloadFragment", shown(phone));
        assertTrue(text(phone, R.id.tvFolio).contains("HB/7731/12"));
        phone.tap("apply_btn");
        String screen = phone.screen();
        assertTrue(screen, screen.contains(phone.activity().getString(R.string.txt_soa_download_successfully)));
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Nimbus_Docs").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().contains("HB_7731_12") && saved[0].getName().endsWith(".pdf"));
        assertTrue(new String(java.nio.file.Files.readAllBytes(saved[0].toPath()), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    /**
     * C13: the firm's contact: pinewood sets ContactScreenOrSideBar = Sidebar, so the home's menu
     * icon opens the side drawer, whose contact entries show the firm's phone.
     */
    @Test
    public void c13_contactShowsFirmDetails() {
        Phone phone = atClientHome();
        String before = phone.screen();
        assertTrue(before, !before.contains("9800000100"));
        phone.tap("iv_nav_drawer");
        phone.waitFor(java.time.Duration.ofSeconds(1));
        String screen = phone.screen();
        assertTrue(screen, screen.contains("9800000100"));
    }
}

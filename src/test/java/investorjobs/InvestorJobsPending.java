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
 * stand-in server that do not pass yet (not run by CI; run with -Dtest=InvestorJobsPending).
 * C8, C13, C14 (with the past-target-date rule) and C16 pass and are in InvestorGoalsContactTest.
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
}

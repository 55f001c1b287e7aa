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
 * stand-in server that pass: the watch list (C12). The others wait in InvestorJobsPending.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestorJobsTest {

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
        phone.type("edit1", amount);
        phone.type("edit2", years);
        phone.type("edit3", rate);
        afterRecalculation(phone);
    }

    /** C12: the watch list shows the schemes held, by name. */
    @Test
    public void c12_watchListShowsSchemes() {
        Phone phone = atClientHome();
        phone.tapText("Watchlist");
        assertEquals("lorvabex.client.activity.WatchListActivity", phone.activity().getClass().getName());
        String screen = phone.screen();
        assertTrue(screen.indexOf("Harbor Liquid Fund - Growth") < screen.indexOf("Northwind Bluechip Fund - Growth"));
    }
}

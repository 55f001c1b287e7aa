package startjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static standin.Steps.screen;
import static standin.Steps.text;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selvevik.mobile.app.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.UserSession;
import standin.Phone;
import standin.StandIn;
import standin.StandInServer;
import standin.Steps;

/**
 * The start, domain entry and login from the launcher against the stand-in server (firm "pinewood", broker ravi.broker,
 * investor anita.investor), and the rules they rest on. The app's screens are named by class name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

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

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        return String.valueOf(message.getText());
    }

    private static Phone atLogin() {
        Phone phone = Steps.atLogin(server);
        assertEquals("lorvabex.activity.LoginActivity", screen(phone));
        return phone;
    }

    /** A first start loads the app config and, with no firm chosen yet, asks for its code. */
    @Test
    public void s1_launcherLoadsConfigAndRoutesToDomainEntry() {
        Phone phone = new Phone(server);
        phone.launch();
        assertEquals("lorvabex.activity.DomainActivity", screen(phone));
        assertTrue(server.calls().toString().contains("appConfig"));
    }

    /** With the firm's code kept from before, the firm's settings load and login opens; a
     *  signed-in user's next start goes to the home. */
    @Test
    public void s1_storedDomainLoadsFirmSettingsAndRoutesToLogin() {
        Phone phone = atLogin();
        phone.restart();
        phone.step("wait 1");
        assertEquals("lorvabex.activity.LoginActivity", screen(phone));
        assertEquals("Pinewood Wealth Advisors",
                UserSession.getInstance(phone.activity()).getAppName());
        phone.type("et_user_name", "ravi.broker");
        phone.type("et_password", "Broker@123");
        phone.tap("login_btn");
        phone.restart();
        assertEquals("lorvabex.broker.activity.BrokerActivity", screen(phone));
    }

    /** The typed domain code loads the firm and goes on to login. */
    @Test
    public void s2_domainCodeLoadsFirmAndOpensLogin() {
        Phone phone = atLogin();
        UserSession session = UserSession.getInstance(phone.activity());
        assertEquals("Pinewood Wealth Advisors", session.getAppName());
        assertTrue(session.getLogoUrl().endsWith("pinewood_Logo.png"));
    }

    /** The broker's credentials fill the session and land on the broker home, dashboard filled. */
    @Test
    public void s3_brokerLandsOnBrokerHomeWithDashboard() {
        Phone phone = atLogin();
        phone.type("et_user_name", "ravi.broker");
        phone.type("et_password", "Broker@123");
        phone.tap("login_btn");
        assertEquals("lorvabex.broker.activity.BrokerActivity", screen(phone));
        UserSession session = UserSession.getInstance(phone.activity());
        assertTrue(session.isLoggedIn());
        assertEquals("broker", session.getUserType());
        Fragment home = ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("app.dashboard2.BrokerDashboardFragment", home.getClass().getName());
        assertTrue(text(phone, R.id.tv_amount_invested).startsWith("\u20b9"));
    }

    /** The investor's credentials land on the client home with the portfolio totals. */
    @Test
    public void s3_investorLandsOnClientHome() {
        Phone phone = atLogin();
        phone.type("et_user_name", "anita.investor");
        phone.type("et_password", "Invest@123");
        phone.tap("login_btn");
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
        assertEquals("client", UserSession.getInstance(phone.activity()).getUserType());
        Fragment home = ((FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("app.callbacks5.ClientHomeFragment2", home.getClass().getName());
        assertTrue(server.calls().toString().contains("balSummery"));
    }

    /** A wrong password is refused with the server's message and nobody is signed in; OK returns to the form. */
    @Test
    public void wrongPasswordIsRefusedWithServerMessage() {
        Phone phone = atLogin();
        phone.type("et_user_name", "ravi.broker");
        phone.type("et_password", "Wrong@123");
        phone.tap("login_btn");
        assertEquals("lorvabex.activity.LoginActivity", screen(phone));
        assertEquals("Invalid username or password", dialogMessage());
        assertFalse(UserSession.getInstance(phone.activity()).isLoggedIn());
        // OK closes the message: the login form again.
        phone.tapText("OK");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("lorvabex.activity.LoginActivity", screen(phone));
    }

    /** An unknown domain code is refused with the server's message; the user stays on domain entry. */
    @Test
    public void unknownDomainCodeIsRefused() {
        Phone phone = new Phone(server);
        phone.launch();
        phone.type("et_domain", "nosuchfirm");
        phone.tap("btn_submit");
        assertEquals("lorvabex.activity.DomainActivity", screen(phone));
        assertEquals("No firm is registered under the domain code \"nosuchfirm\"", dialogMessage());
    }

    /** Empty fields are caught on the phone: no login request goes out. */
    @Test
    public void emptyFieldsAreCaughtBeforeAnyRequest() {
        Phone phone = atLogin();
        int calls = server.calls().size();
        phone.tap("login_btn");
        TextView user = phone.activity().findViewById(R.id.et_user_name);
        assertEquals(phone.activity().getString(R.string.Please_enter_valid_username), String.valueOf(user.getError()));
        phone.type("et_user_name", "ravi.broker");
        phone.tap("login_btn");
        TextView password = phone.activity().findViewById(R.id.et_password);
        assertEquals(phone.activity().getString(R.string.sign_up_error_password), String.valueOf(password.getError()));
        assertEquals(calls, server.calls().size());
    }
}

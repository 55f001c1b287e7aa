package investorjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Steps.amount;
import static standin.Steps.shown;

import com.selvevik.mobile.app.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Phone;
import standin.StandIn;
import standin.StandInServer;
import standin.Steps;

/**
 * Jobs of the investor (anita.investor of the firm "pinewood") from the launcher against the
 * stand-in server that pass: the running SIPs, the watch list, the SIP calculator, and the EMI, step-up and cost-of-delay
 * calculators' formulas on two inputs each. The other investor jobs are in InvestorHomeJobsTest and InvestorGoalsContactTest.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestorJobsTest {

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

    /** The calculators recalculate on a timer one second after the last edit. */
    private static void afterRecalculation(Phone phone) {
        try {
            Thread.sleep(1300);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        phone.settle();
    }

    /** Values entered into the fields edit1, edit2 ... in turn, then the recalculation. */
    private static void inputs(Phone phone, String... values) {
        for (int i = 0; i < values.length; i++) {
            // The step-up and delay-cost screens recalculate only for the focused field: typing focuses it.
            phone.type("edit" + (i + 1), values[i]);
        }
        afterRecalculation(phone);
    }

    private static void sip(Phone phone, String amount, String years, String rate) {
        phone.type("edit1", amount);
        phone.type("edit2", years);
        phone.type("edit3", rate);
        afterRecalculation(phone);
    }

    /** The SIP calculator shows the maturity of the monthly amount typed. */
    @Test
    public void c15_sipCalculatorShowsMaturity() {
        Phone phone = atClientHome();
        phone.tapText("SIP Calculator");
        assertEquals("sharing.ChartFragment", shown(phone));
        sip(phone, "2500", "12", "11");
        assertEquals("\u20b9748888", amount(phone, R.id.tvResult1));
        assertEquals("\u20b9360000", amount(phone, R.id.tvResult2));
        assertEquals("\u20b9388888", amount(phone, R.id.tvResult3));
    }

    /** The layout-3 home's calculators menu (maya of elmfield) opens the lumpsum calculator, then the SIP one. */
    @Test
    public void c15_calculatorsMenuOpensLumpsumAndSip() {
        Phone phone = Steps.signIn(server, "elmfield", "maya.investor", "Maya@12345", "lorvabex.client.activity.ClientActivity");
        phone.tap("tvViewAllCalculators");
        phone.tap("lumpsum_cal");
        assertEquals("sharing.ChartFragment", shown(phone));
        // 250000 x 1.09^7
        inputs(phone, "250000", "7", "9");
        assertEquals("\u20b9457010", amount(phone, R.id.tvResult1));
        phone.back();
        phone.back();
        phone.tap("sip_cal");
        assertEquals("\u20b9232339", amount(phone, R.id.tvResult1));
    }

    /** EMI: P i (1+i)^n / ((1+i)^n - 1) on two loans. */
    @Test
    public void emiFormula() {
        Phone phone = atClientHome();
        phone.tapText("EMI Calculator");
        assertEquals("sharing.PanelFragment", shown(phone));
        inputs(phone, "2500000", "9", "15");
        assertEquals("\u20b925357", amount(phone, R.id.tvResult1));
        inputs(phone, "500000", "8.5", "5");
        assertEquals("\u20b910258", amount(phone, R.id.tvResult1));
    }

    /** Step-up SIP: the monthly amounts grown month by month, on two inputs with no step-up and one with. */
    @Test
    public void stepUpFormula() {
        Phone phone = atClientHome();
        phone.tapText("Step-Up SIP Calculator");
        assertEquals("sharing.StepUpCalculatorFragment", shown(phone));
        inputs(phone, "2000", "5", "12");
        assertEquals("\u20b9164973", amount(phone, R.id.textView2));
        inputs(phone, "5000", "15", "10");
        assertEquals("\u20b92089621", amount(phone, R.id.textView2));
        // With an 8 % step-up the month m instalment of N grows N - m + 1 months.
        inputs(phone, "4500", "15", "11", "8");
        assertEquals("\u20b92897869", amount(phone, R.id.textView2));
    }

    /** A lone "." in the rate field, then a touch on the rate knob: no crash, the rate goes to its lower bound 1.0. */
    @Test
    public void stepUpRateDotThenKnob() {
        Phone phone = atClientHome();
        phone.tapText("Step-Up SIP Calculator");
        phone.type("edit3", ".");
        phone.tap("dialer3");
        assertEquals("1.0", Steps.text(phone, R.id.edit3));
    }

    /** Cost of delay: the maturity with and without a delay of some months, on two inputs. */
    @Test
    public void costOfDelayFormula() {
        Phone phone = atClientHome();
        phone.tapText("Cost of Delay Calculator");
        assertEquals("sharing.DelayCostFragment", shown(phone));
        inputs(phone, "3000", "8", "11", "6");
        assertEquals("\u20b9462796", amount(phone, R.id.textView2));
        assertEquals("\u20b9420543", amount(phone, R.id.textView22));
        inputs(phone, "2000", "5", "12", "12");
        assertEquals("\u20b9164973", amount(phone, R.id.textView2));
        assertEquals("\u20b9123670", amount(phone, R.id.textView22));
    }

    /** The running SIPs list the investor's plans. */
    @Test
    public void c11_mySipsListsRunningPlans() {
        Phone phone = atClientHome();
        phone.tapText("My SIP");
        assertEquals("app.listeners.ScheduleAndSipFragment", shown(phone));
        // The applicant's row of month totals leads the list; her plans follow, the last at its end.
        assertTrue(phone.screen().contains("#investor_name \"Anita Rao\""));
        phone.scroll("recycleView");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("Northwind Flexi Cap Fund - Growth"));
    }

    /**
     * The applicant's row opens her schedule (78), its row the schedule detail (96), whose plan's
     * edit icon tops its instalment up (sipModify): an empty amount is not sent, 1000 is, and the
     * schedule shown again holds the new total.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp")
    public void c11_sipInstalmentToppedUp() {
        Phone phone = atClientHome();
        phone.tapText("My SIP");
        phone.tapText("Anita Rao");
        phone.tapText("Anita Rao");
        assertEquals("app.listeners.SipScheduleFragment", shown(phone));
        // A plan's details show its start and end (its first and last instalment, on the 10th).
        phone.tap("tvShowMore", 1);
        assertTrue(phone.screen(), phone.screen().contains("#tvStartDateValue \"10 ") && phone.screen().contains("#tvEndDateValue \"10 "));
        phone.tap("ivEdit", 1);
        phone.tap("btSubmit");
        assertTrue(server.calls().stream().noneMatch(call -> call.contains("sipModify")));
        phone.type("etInstallmentType", "1000");
        phone.tap("btSubmit");
        assertTrue(phone.screen(), phone.screen().contains("Northwind Bluechip Fund - Growth is topped up: its instalment is now Rs 6000."));
        phone.tap("btOkay");
        phone.back();
        assertTrue(phone.screen(), phone.screen().contains("#tvActiveSipAmount \"₹9,000\""));
    }

    /** The watch list shows the schemes held, by name. */
    @Test
    public void c12_watchListShowsSchemes() {
        Phone phone = atClientHome();
        phone.tapText("Watchlist");
        assertEquals("lorvabex.client.activity.WatchListActivity", phone.activity().getClass().getName());
        String screen = phone.screen();
        assertTrue(screen.indexOf("Harbor Liquid Fund - Growth") < screen.indexOf("Northwind Bluechip Fund - Growth"));
    }
}

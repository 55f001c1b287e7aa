package transactionjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Steps.screen;
import static transactionjobs.TransactionSteps.form;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import org.json.JSONObject;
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
 * The MFU purchase from the MFU profile, its order result paid now on the
 * payment page, and an additional purchase and SIP on an MFU folio, from the launcher against the stand-in server: the investor Arjun of "mapleleaf" signs in
 * and the screens follow by taps.
 */
@RunWith(RobolectricTestRunner.class)
public class MfuJobsTest {

    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = TransactionSteps.server = StandIn.start();
    }

    @Before
    public void signedOut() throws Exception {
        Steps.signOut();
    }

    /** The firm transacts on BSE again. */
    @org.junit.After
    public void firmOnBse() throws Exception {
        server.store.firm("mapleleaf").branding.put("exchange", "2");
    }

    /** Arjun's MFU order of this kind and amount, as the store holds it (null if none). */
    static JSONObject mfuOrder(String subType, String amount) {
        return mfuOrder("2101", subType, amount);
    }

    /** The investor's MFU order of this kind and amount, as the store holds it (null if none). */
    static JSONObject mfuOrder(String uid, String subType, String amount) {
        for (JSONObject o : server.store.orders) {
            if (o.optString("uid").equals(uid) && o.optString("exchange").equals("3")
                    && o.optString("subType").equalsIgnoreCase(subType) && o.optString("amount").equals(amount)) {
                return o;
            }
        }
        return null;
    }

    /** A transaction on Arjun's Harbor Emerging Leaders holding from his existing portfolio, the firm on MFU (TransactionSteps.fromPortfolio). */
    static Phone fromMfuPortfolio(String transaction) throws Exception {
        server.store.firm("mapleleaf").branding.put("exchange", "3");
        return TransactionSteps.fromPortfolio(transaction);
    }

    /** Taps the entry at this position of a dropdown field's list (the list a tap on the field opens). */
    static void pick(Phone phone, String id, int position) {
        Activity activity = phone.activity();
        AutoCompleteTextView field = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        ListView list = new ListView(activity);
        list.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(list, null, position, position);
        phone.settle();
    }

    /**
     * From the MFU profile (CAN) the purchase form takes the fund, the scheme, its option, a new
     * folio and the amount; Buy places the order for the CAN, its result is shown, and it is listed
     * in My orders.
     */
    @Test
    public void t3MfuPurchasePlaced() throws Exception {
        Phone phone = mfuForm();
        phone.tap("radioSchemeType1");
        pick(phone, "spFolio", 0);
        phone.type("amount", "7000");
        phone.tap("radio2");
        phone.tap("tvBuy");
        JSONObject order = mfuOrder("NRP", "7000");
        assertTrue(order != null);
        assertEquals("CAN2101", order.optString("account"));
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
        assertTrue(phone.screen().contains("Harbor Emerging Leaders Fund - Growth"));
        // Today's date and the email the MFU link went to.
        String shown = phone.screen();
        assertTrue(shown, shown.contains("#date_textView \"" + java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")) + "\"") && shown.contains("arjun.iyer@mail.example"));
        // The result's order history opens My orders.
        phone.tap("tvOrerHistory");
        assertEquals("lorvabex.common.allorderstatus.MyOrdersActivity", screen(phone));
        String orders = phone.screen();
        assertTrue(orders, orders.contains("\u20b97,000") && orders.contains("Pending"));
    }

    /** The MFU purchase form of Arjun's CAN for Harbor Emerging Leaders, invested in from its fact sheet (the firm on MFU). */
    static Phone mfuForm() throws Exception {
        server.store.firm("mapleleaf").branding.put("exchange", "3");
        return form("Mfu");
    }

    /**
     * A purchase paid now: its order result opens the payment page on the order's link;
     * the page reaching the firm's dashboard ends the payment and returns to the client home.
     */
    @Test
    public void t12t13PayNowOrderOpensPaymentPage() throws Exception {
        Phone phone = mfuForm();
        phone.tap("radioSchemeType1");
        pick(phone, "spFolio", 0);
        phone.type("amount", "7500");
        phone.tap("radio1");
        phone.tap("tvBuy");
        JSONObject order = mfuOrder("NRP", "7500");
        assertTrue(order != null);
        assertEquals("lorvabex.activity.PaymentActivity", screen(phone));
        android.webkit.WebView web = (android.webkit.WebView) phone.activity().findViewById(com.selvevik.mobile.app.R.id.webview);
        String link = "https://localhost:" + server.port() + "/payment/" + order.optString("orderid");
        assertEquals(link, org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        String done = "https://localhost:" + server.port() + "/app/#/client/dashboard";
        web.loadUrl(done);
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, done);
        phone.settle();
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
    }

    /** An additional purchase into the MFU folio is placed at once and its result shown. */
    @Test
    public void t6AdditionalPurchasePlaced() throws Exception {
        Phone phone = fromMfuPortfolio("Additional Purchase");
        assertEquals("app.net.AdditionalPurchaseFragment", Steps.shown(phone));
        // The holding's CAN; a growth scheme offers no dividend option.
        assertTrue(phone.screen(), phone.screen().contains("#tvUcc \"CAN2101\"") && !phone.screen().contains("Dividend Payout"));
        phone.type("amount", "6000");
        phone.tap("radio2");
        phone.tap("transact_btn");
        assertTrue(mfuOrder("NRP", "6000") != null);
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
    }

    /**
     * The same additional purchase made again from the form while the first is pending: Continue on
     * the duplicate-order alert places the second order and its result is shown.
     */
    @Test
    public void t6RepeatedAdditionalPurchasePlacedOnContinue() throws Exception {
        Phone phone = fromMfuPortfolio("Additional Purchase");
        phone.type("amount", "6400");
        phone.tap("radio2");
        phone.tap("transact_btn");
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
        // Back on the form, the same purchase again: the server finds it like the pending one.
        phone.back();
        phone.tap("transact_btn");
        assertTrue(phone.screen(), phone.screen().contains("An order for this scheme already exists."));
        phone.tapText("Continue");
        int placed = 0;
        for (JSONObject o : server.store.orders) {
            placed += o.optString("uid").equals("2101") && o.optString("exchange").equals("3")
                    && o.optString("subType").equals("NRP") && o.optString("amount").equals("6400") ? 1 : 0;
        }
        assertEquals(phone.screen(), 2, placed);
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
    }

    /** An SWP on the MFU folio takes its frequency and start day from the SWP settings and is placed for the CAN. */
    @Test
    public void t9SwpPlaced() throws Exception {
        Phone phone = fromMfuPortfolio("SWP");
        assertEquals("app.bse.stp.SwpFragment2", Steps.shown(phone));
        phone.type("swp2FirstEdit", "1500");
        phone.type("swp2SecondEdit", "12");
        phone.tap("swp2SubmitButton");
        assertTrue(mfuOrder("SWP", "1500") != null);
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
    }

    /** An additional SIP into the MFU folio is placed and its result shown. */
    @Test
    public void t7AdditionalSipPlaced() throws Exception {
        Phone phone = fromMfuPortfolio("SIP");
        assertEquals("app.sip.AdditionalSipFragment", Steps.shown(phone));
        assertTrue(phone.screen(), phone.screen().contains("#tvUcc \"CAN2101\"") && !phone.screen().contains("Dividend Payout"));
        phone.type("amount", "1500");
        phone.tap("radio2");
        phone.tap("transact_btn");
        assertTrue(mfuOrder("SIP", "1500") != null);
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
        assertTrue(phone.screen().contains("Harbor Emerging Leaders Fund - Growth"));
    }

    /** Dev's MFU profiles (CAN2301, firm cedarbrook on MFU) to invest in Harbor Technology with, from the launcher. */
    static Phone devProfiles() {
        Phone phone = Steps.invest(Steps.signIn(server, "cedarbrook", "dev.investor", "Dev@12345",
                "lorvabex.client.activity.ClientActivity"), "Harbor Technology Fund - Growth");
        assertEquals("lorvabex.common.allprofiles.MfuProfileActivity", screen(phone));
        return phone;
    }

    /** Dev's MFU purchase form for Harbor Technology, from his CAN on the profiles (through the KYC check). */
    static Phone devForm() {
        Phone phone = devProfiles();
        phone.tapText("Dev Malhotra");
        phone.waitFor(java.time.Duration.ofSeconds(1));
        phone.tap("btProceed");
        assertEquals("lorvabex.common.alltransactions.MfuTransactionActivity", screen(phone));
        return phone;
    }

    /**
     * A first purchase with no folio picked: the CAN's folios with the fund house come back
     * (none for Dev), the form stays shown, and Buy places the order in a new folio.
     */
    @Test
    public void t3MfuPurchaseWithoutFolioPlaced() throws Exception {
        Phone phone = devForm();
        phone.tap("radioSchemeType1");
        phone.type("amount", "9300");
        phone.tap("radio2");
        phone.tap("tvBuy");
        JSONObject order = mfuOrder("2301", "NRP", "9300");
        assertTrue(phone.screen(), order != null);
        assertEquals("CAN2301", order.optString("account"));
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
        assertTrue(phone.screen().contains("Order placed successfully\\nto MFU"));
    }

    /**
     * A SIP: the instalment rules fill the frequency list (not the folio list) and the start and
     * end dates; the SIP is placed monthly with its dates and listed in My orders.
     */
    @Test
    public void t3MfuSipPlaced() throws Exception {
        Phone phone = devForm();
        phone.tap("rb_sip");
        phone.tap("radioSchemeType1");
        phone.step("tap spFrequency");
        phone.step("tap \"Monthly\"");
        assertTrue(phone.screen(), phone.screen().contains("#spMonth [edit]") && phone.screen().contains("#spYear2 [edit]"));
        // The second start month is always 8 or more days ahead, whatever the day the test runs.
        java.time.LocalDate next = java.time.LocalDate.now().plusDays(8).plusMonths(1);
        phone.step("tap spMonth");
        phone.step("tap \"" + next.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH) + "\"");
        if (next.getYear() != java.time.LocalDate.now().plusDays(8).getYear()) {
            phone.step("tap spYear");
            phone.step("tap \"" + next.getYear() + "\"");
        }
        phone.type("amount", "1400");
        phone.tap("radio2");
        phone.tap("tvBuy");
        JSONObject order = mfuOrder("2301", "SIP", "1400");
        assertTrue(phone.screen(), order != null);
        assertEquals("monthly", order.optString("frequency"));
        assertTrue(order.toString(), order.optString("startDate").matches("\\d{4}-\\d{2}-\\d{2}")
                && order.optString("endDate").matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
        phone.tap("tvOrerHistory");
        String orders = phone.screen();
        assertTrue(orders, orders.contains("\u20b91,400") && orders.contains("#tvTransType \"SIP\""));
    }

    /** The CAN's Create mandate opens the MFU mandate form; the mandate waits for the link e-mailed to Dev. */
    @Test
    public void t15MfuMandateRegistered() throws Exception {
        Phone phone = devProfiles();
        phone.tapText("Create mandate");
        assertEquals("lorvabex.client.fragments.mandate.MfuMandateFormActivity", screen(phone));
        assertTrue(phone.screen(), phone.screen().contains("#tvName \"Dev Malhotra\""));
        phone.type("etAmount", "35000");
        phone.tap("btSubmit");
        assertTrue(phone.screen(), phone.screen().contains("Please approve the link sent to your email to authorise the mandate."));
        JSONObject mandate = null;
        for (JSONObject m : server.store.mandates) {
            mandate = m.optString("uid").equals("2301") && m.optString("amount").equals("35000") ? m : mandate;
        }
        assertEquals("M2301", mandate.optString("mfuid"));
        assertEquals("778899004411", mandate.optString("accountNo"));
        assertTrue(Steps.lastMessage(server, "dev.malhotra@mail.example").contains(mandate.optString("mandateCode")));
    }
}

package transactionjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static standin.Steps.screen;
import static transactionjobs.TransactionSteps.form;
import static transactionjobs.TransactionSteps.signedIn;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lorvabex.activity.AppApplication;
import standin.Phone;
import standin.StandIn;
import standin.StandInServer;
import standin.Steps;

/**
 * Jobs T3 (MFU purchase from the MFU profile), T12 and T13 (its order result paid now on the
 * payment page), T6 and T7 (additional purchase and SIP on an MFU folio) from the launcher against the stand-in server: the investor Arjun of "mapleleaf" signs in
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
        for (JSONObject o : server.store.orders) {
            if (o.optString("uid").equals("2101") && o.optString("exchange").equals("3")
                    && o.optString("subType").equalsIgnoreCase(subType) && o.optString("amount").equals(amount)) {
                return o;
            }
        }
        return null;
    }

    /**
     * The holding screens as the KYC check hands them on (app/kyc2/CheckKycFragment
     * .navigateByTransactionType, exchange 3): Arjun's Harbor Emerging Leaders holding in his MFU
     * account (CAN), folio HB/8842/01, with the scheme's transaction settings, on the client screen
     * of this id.
     * Directly: CheckKycFragment (screen 88) is opened only by app.onboarding.IinResponseListener for
     * app.onboarding.OnboardingFragment, which no file has and nothing opens; 88 is not a ClientActivity screen.
     */
    static Phone mfuHoldingScreen(int screenId, String transactionType) throws Exception {
        Phone phone = signedIn();
        AppApplication.orderFlowType = "3";
        JSONObject holding = new JSONObject().put("schid", "102").put("schemeid", "102").put("schemeGroupId", "102")
                .put("schemeName", "Harbor Emerging Leaders Fund - Growth").put("fundid", "2").put("fundName", "Harbor Mutual Fund")
                .put("folioNo", "HB/8842/01").put("folioid", "HB/8842/01").put("mfuid", "M2101").put("canNumber", "CAN2101")
                .put("applicant_name", "Arjun Iyer").put("purchaseValue", "36000").put("currentValue", "37638.66").put("units", "310.115");
        JSONArray days = new JSONArray().put(1).put(5).put(10).put(15).put(20).put(25);
        JSONObject settings = new JSONObject().put("investmentType", "G").put("allowedInvestmentTypes", new JSONArray().put("G"))
                .put("frequencies", new JSONArray().put("MONTHLY").put("QUARTERLY")).put("sipDates", days);
        JSONObject profile = null;
        for (JSONObject p : server.store.exchangeProfiles) {
            if (p.optString("uid").equals("2101") && p.optString("exchange").equals("3")) {
                profile = p;
            }
        }
        android.os.Bundle args = new android.os.Bundle();
        args.putString("oldObject", holding.toString());
        args.putString("tranJsonObject", settings.toString());
        args.putString("sIinProfileObject", profile.toString());
        args.putString("transactionType", transactionType);
        ((lorvabex.client.activity.ClientActivity) phone.activity()).openScreen(screenId, args);
        phone.settle();
        return phone;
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
     * T3: from the MFU profile (CAN) the purchase form takes the fund, the scheme, its option, a new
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
     * T12, T13: a purchase paid now: its order result opens the payment page on the order's link;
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

    /** T6: an additional purchase into the MFU folio is placed at once and its result shown. */
    @Test
    public void t6AdditionalPurchasePlaced() throws Exception {
        Phone phone = mfuHoldingScreen(43, "NRP");
        phone.type("amount", "6000");
        phone.tap("radio2");
        phone.tap("transact_btn");
        assertTrue(mfuOrder("NRP", "6000") != null);
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
    }

    /** T7: an additional SIP into the MFU folio is placed and its result shown. */
    @Test
    public void t7AdditionalSipPlaced() throws Exception {
        Phone phone = mfuHoldingScreen(44, "SIP");
        phone.type("amount", "1500");
        phone.tap("radio2");
        phone.tap("transact_btn");
        assertTrue(mfuOrder("SIP", "1500") != null);
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
        assertTrue(phone.screen().contains("Harbor Emerging Leaders Fund - Growth"));
    }
}

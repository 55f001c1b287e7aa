package transactionjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lorvabex.activity.AppApplication;
import lorvabex.common.allprofiles.BseProfileActivity;
import standin.Phone;
import standin.StandIn;
import standin.StandInServer;

/**
 * PENDING (not run by CI): jobs T3, T4, T6, T7, T9, T10, T12, T13, T15, T18 and the transfer rule; they do not pass yet (each
 * test says where it stops): the investor Arjun of "mapleleaf" signs in and the screens follow by taps.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionJobsPending {

    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Before
    public void signedOut() {
        ((AppApplication) RuntimeEnvironment.getApplication()).clearSession();
    }

    static String screen(Phone phone) {
        Activity activity = phone.activity();
        return activity == null ? "" : activity.getClass().getName();
    }

    /** Arjun signs in with his password and lands on the client home. */
    static Phone signedIn() {
        Phone phone = new Phone(server);
        phone.launch();
        phone.type("et_domain", "mapleleaf");
        phone.tap("btn_submit");
        phone.waitFor(Duration.ofSeconds(1));
        phone.type("et_user_name", "arjun.investor");
        phone.type("et_password", "Arjun@12345");
        phone.tap("login_btn");
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
        return phone;
    }

    /** The client home's invest link: the BSE profiles to invest with. */
    static Phone profiles() {
        Phone phone = signedIn();
        Activity home = phone.activity();
        home.startActivity(new Intent(home, BseProfileActivity.class)
                .putExtra("type", "investmentProfile").putExtra("transactionRoute", "clientHome"));
        phone.settle();
        assertEquals("lorvabex.common.allprofiles.BseProfileActivity", screen(phone));
        return phone;
    }

    static String lastMessage(String to) {
        List<String> outbox = server.store.outbox;
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).startsWith(to + ": ")) {
                return outbox.get(i).substring(to.length() + 2);
            }
        }
        return "";
    }

    /** The BSE order form of T2 with the scheme picked through the fund picker (T5). */
    static Phone orderForm() {
        Phone phone = profiles();
        phone.tapText("Arjun Iyer");
        phone.waitFor(Duration.ofSeconds(1));
        phone.tap("btProceed");
        phone.tap("llFundView");
        assertEquals("lorvabex.common.alltransactions.SearchFundsActivity", screen(phone));
        phone.tapText("Harbor Mutual Fund");
        // The fund picked, the picker asks for its scheme at once.
        assertEquals("lorvabex.common.alltransactions.SearchFundsActivity", screen(phone));
        phone.tapText("Harbor Emerging Leaders Fund - Growth");
        assertEquals("lorvabex.common.alltransactions.BseTransactionActivity", screen(phone));
        phone.tap("tvGrowth");
        return phone;
    }

    /** Arjun's profile on an exchange ("1" NSE, "2" BSE, "3" MFU) as the store holds it. */
    static JSONObject profile(String exchange) {
        for (JSONObject p : server.store.exchangeProfiles) {
            if (p.optString("uid").equals("2101") && p.optString("exchange").equals(exchange)) {
                return p;
            }
        }
        throw new IllegalStateException("no profile on " + exchange);
    }

    /**
     * The holding screens (T6-T10) as the KYC check hands them on (app/kyc2/CheckKycFragment
     * .navigateByTransactionType): Arjun's Harbor Emerging Leaders holding, folio HB/8842/01, with
     * the BSE profile, on the client screen of this id.
     */
    static Phone holdingScreen(int screenId, String transactionType) throws Exception {
        return holdingScreen(screenId, transactionType, "2");
    }

    static Phone holdingScreen(int screenId, String transactionType, String exchange) throws Exception {
        Phone phone = signedIn();
        lorvabex.activity.AppApplication.orderFlowType = exchange;
        JSONObject holding = new JSONObject().put("schid", "102").put("schemeid", "102").put("schemeGroupId", "102")
                .put("schemeName", "Harbor Emerging Leaders Fund - Growth").put("fundid", "2").put("fundName", "Harbor Mutual Fund")
                .put("folioNo", "HB/8842/01").put("folioid", "HB/8842/01").put("uccNumber", "UCC2101")
                .put("purchaseValue", "36000").put("currentValue", "37638.66").put("units", "310.115");
        android.os.Bundle args = new android.os.Bundle();
        args.putString("oldObject", holding.toString());
        args.putString("tranJsonObject", new JSONObject().put("investmentType", "G").toString());
        args.putString("sIinProfileObject", profile(exchange).toString());
        args.putString("transactionType", transactionType);
        ((lorvabex.client.activity.ClientActivity) phone.activity()).openScreen(screenId, args);
        phone.settle();
        return phone;
    }

    static boolean placed(String subType) {
        for (JSONObject o : server.store.orders) {
            if (o.optString("uid").equals("2101") && o.optString("subType").equalsIgnoreCase(subType)) {
                return true;
            }
        }
        return false;
    }

    /** T6: an additional purchase into the MFU folio is placed at once and its result shown. */
    // Pending: Invest sends no ordersSubmit (the MFU form stops before the request); not traced yet.
    @Test
    public void t6AdditionalPurchasePlaced() throws Exception {
        Phone phone = holdingScreen(43, "NRP", "3");
        int orders = server.store.orders.size();
        phone.type("amount", "6000");
        phone.tap("radio2");
        phone.tap("transact_btn");
        assertEquals(orders + 1, server.store.orders.size());
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
    }

    /** T7: an additional SIP into the MFU folio is placed and its result shown. */
    // Pending: Invest sends no ordersSubmit (the MFU SIP form stops before the request); not traced yet.
    @Test
    public void t7AdditionalSipPlaced() throws Exception {
        Phone phone = holdingScreen(44, "SIP", "3");
        int orders = server.store.orders.size();
        phone.type("amount", "1500");
        phone.tap("radio2");
        phone.tap("transact_btn");
        assertEquals(orders + 1, server.store.orders.size());
        assertTrue(placed("SIP"));
    }

    /** T3: from the MFU profile (CAN) the purchase form takes a scheme and an amount; the order is placed. */
    // Pending: the MFU form's fund list (investOnline?exchange=3) has no stand-in route (404), so no fund can be picked.
    @Test
    public void t3MfuPurchasePlaced() {
        Phone phone = signedIn();
        Activity home = phone.activity();
        home.startActivity(new Intent(home, lorvabex.common.allprofiles.MfuProfileActivity.class)
                .putExtra("type", "investmentProfile").putExtra("transactionRoute", "clientHome"));
        phone.settle();
        phone.tapText("Arjun Iyer");
        phone.waitFor(Duration.ofSeconds(1));
        phone.tap("btProceed");
        assertEquals("lorvabex.common.alltransactions.MfuTransactionActivity", screen(phone));
        int orders = server.store.orders.size();
        phone.tap("etScheme");
        phone.tapText("Harbor Mutual Fund");
        phone.tapText("Harbor Emerging Leaders Fund - Growth");
        phone.type("amount", "7000");
        phone.tap("radio2");
        phone.tap("tvBuy");
        assertEquals(orders + 1, server.store.orders.size());
    }



}

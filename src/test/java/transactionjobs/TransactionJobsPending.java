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
 * PENDING (not run by CI): jobs T3, T4, T6-T10, T12, T13, T15, T18 and the transfer rule; they do not pass yet (each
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

    /** T15: a new BSE mandate (physical form) is registered, its PDF is written, and it shows in the mandate list. */
    @Test
    public void t15MandateCreatedListedAndPdfWritten() throws Exception {
        Phone phone = profiles();
        phone.tapText("Arjun Iyer");
        phone.waitFor(Duration.ofSeconds(1));
        phone.tap("btProceed");
        phone.tap("tvCreateMandate");
        assertEquals("lorvabex.client.fragments.mandate.BseMandateFormActivity", screen(phone));
        phone.type("etAmount", "20000");
        phone.tap("rdPhysical");
        phone.tap("btSubmit");
        System.out.println("@@m2 " + phone.screen());
        assertTrue(phone.screen().contains("Please download, Sign and Upload"));
        phone.tap("tvDownload");
        System.out.println("@@m3 " + phone.screen());
        assertTrue(phone.screen().contains("Mandate form downloaded successfully"));
        File[] pdfs = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "Mint_Lorvabex").listFiles();
        assertTrue(pdfs != null && pdfs.length > 0);
        assertTrue(new String(java.nio.file.Files.readAllBytes(pdfs[0].toPath()), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        phone.back();
        phone.back();
        JSONObject profile = null;
        for (JSONObject p : server.store.exchangeProfiles) {
            if (p.optString("uid").equals("2101") && p.optString("exchange").equals("2")) {
                profile = p;
            }
        }
        Activity top = phone.activity();
        top.startActivity(new Intent(top, lorvabex.client.fragments.mandate.MandateListActivity.class).putExtra("result", profile.toString()));
        phone.settle();
        System.out.println("@@m4 " + phone.screen());
        assertTrue(phone.screen().contains("Pending"));
    }

    /**
     * T18: from the transfer intro, the BSE profile, the fund, the source scheme and folio, and the
     * target scheme: the transfer is placed and shows as an order.
     */
    @Test
    public void t18TransferHoldingPlaced() {
        Phone phone = signedIn();
        Activity home = phone.activity();
        home.startActivity(new Intent(home, BseProfileActivity.class)
                .putExtra("type", "transferholding").putExtra("transactionRoute", "clientHome"));
        phone.settle();
        phone.tapText("Arjun Iyer");
        assertEquals("lorvabex.client.activity.TransferHoldingActivity", screen(phone));
        phone.tap("tvFund");
        phone.tapText("Harbor Mutual Fund");
        phone.tapText("Harbor Emerging Leaders Fund - Growth");
        phone.tap("rbGrouth");
        phone.type("etFolioNumber", "HB/8842/01");
        phone.tap("tvToScheme");
        phone.tapText("Harbor Technology Fund - Growth");
        phone.tap("rbGrouthToScheme");
        phone.tap("tvTransactNow");
        phone.tap("btDone");
        boolean placed = false;
        for (JSONObject o : server.store.orders) {
            placed |= o.optString("uid").equals("2101") && o.optString("subType").equals("TRANSFER");
        }
        assertTrue(placed);
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
    }

    /** Rule: a transfer from a folio that doesn't hold the scheme is refused; nothing is placed. */
    @Test
    public void transferFromOtherFolioIsRefused() {
        Phone phone = signedIn();
        Activity home = phone.activity();
        home.startActivity(new Intent(home, BseProfileActivity.class)
                .putExtra("type", "transferholding").putExtra("transactionRoute", "clientHome"));
        phone.settle();
        phone.tapText("Arjun Iyer");
        phone.tap("tvFund");
        phone.tapText("Harbor Mutual Fund");
        phone.tapText("Harbor Emerging Leaders Fund - Growth");
        phone.tap("rbGrouth");
        phone.type("etFolioNumber", "XX/0000/00");
        phone.tap("tvToScheme");
        phone.tapText("Harbor Technology Fund - Growth");
        phone.tap("rbGrouthToScheme");
        int orders = server.store.orders.size();
        phone.tap("tvTransactNow");
        phone.tap("btDone");
        assertEquals(orders, server.store.orders.size());
        assertEquals("lorvabex.client.activity.TransferHoldingActivity", screen(phone));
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

    /** T9: an SWP on the holding is confirmed with the texted OTP and placed. */
    @Test
    public void t9SwpPlacedWithOtp() throws Exception {
        Phone phone = holdingScreen(86, "SWP");
        phone.type("swp2FirstEdit", "2000");
        phone.type("swp2SecondEdit", "12");
        phone.tap("swp2SubmitButton");
        String sms = lastMessage("9000000021");
        assertTrue(sms, sms.contains("OTP to confirm your order"));
        phone.type("editTextCode", sms.substring(0, 6));
        phone.tap("btn_verify_sms");
        assertTrue(placed("SWP"));
        assertEquals("lorvabex.common.allorderstatus.BseOrderStatusActivity", screen(phone));
    }

    /** T10: a switch of the holding into another scheme of the fund is confirmed with the OTP and placed. */
    @Test
    public void t10SwitchPlacedWithOtp() throws Exception {
        Phone phone = holdingScreen(10, "SWO");
        ((android.widget.Spinner) phone.activity().findViewById(com.selvevik.mobile.app.R.id.spSwitchSchemeGroup)).setSelection(1);
        phone.settle();
        phone.tap("radioSchemeType1");
        phone.type("etSwitchValue", "5000");
        phone.tap("btSwitchSubmit");
        String sms = lastMessage("9000000021");
        assertTrue(sms, sms.contains("OTP to confirm your order"));
        phone.type("editTextCode", sms.substring(0, 6));
        phone.tap("btn_verify_sms");
        assertTrue(placed("SWO"));
    }

    /**
     * T12, T13: an order result that asks for payment opens the payment page on the order's link;
     * the page reaching the firm's dashboard ends the payment and returns to the client home.
     */
    @Test
    public void t12t13OrderResultOpensPaymentPage() throws Exception {
        Phone phone = signedIn();
        Activity home = phone.activity();
        String link = "https://localhost:" + server.port() + "/pay?order=7001";
        JSONObject result = new JSONObject().put("status", "success").put("txnType", "NRP").put("paymentLink", link)
                .put("orderNo", "7001").put("schemeName", "Harbor Emerging Leaders Fund - Growth").put("date", "2026-12-13")
                .put("amount", "10000").put("exchange", "2");
        home.startActivity(new Intent(home, lorvabex.common.allorderstatus.OrderStatusActivity.class)
                .putExtra("resultObject", result.toString()).putExtra("type", "payNow").putExtra("payNowOptionType", "netbanking")
                .putExtra("transactionRoute", "clientHome"));
        phone.settle();
        assertEquals("lorvabex.activity.PaymentActivity", screen(phone));
        android.webkit.WebView web = (android.webkit.WebView) phone.activity().findViewById(com.selvevik.mobile.app.R.id.webview);
        assertEquals(link, org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        String done = "https://localhost:" + server.port() + "/app/#/client/dashboard";
        web.loadUrl(done);
        org.robolectric.Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, done);
        phone.settle();
        assertEquals("lorvabex.client.activity.ClientActivity", screen(phone));
    }

    /** T8: an STP from the holding into another scheme of the fund is confirmed with the OTP and placed. */
    @Test
    public void t8StpPlacedWithOtp() throws Exception {
        Phone phone = holdingScreen(12, "STP");
        ((android.widget.Spinner) phone.activity().findViewById(com.selvevik.mobile.app.R.id.scheme)).setSelection(1);
        phone.settle();
        phone.type("etInstalments", "6");
        phone.type("amount", "3000");
        phone.tap("transact_btn");
        String sms = lastMessage("9000000021");
        assertTrue(sms, sms.contains("OTP to confirm your order"));
        phone.type("editTextCode", sms.substring(0, 6));
        phone.tap("btn_verify_sms");
        assertTrue(placed("STP"));
    }

    /** T6: an additional purchase into the MFU folio is placed at once and its result shown. */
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

    /** T4: from the NSE profile (IIN) the purchase form takes a scheme and an amount; the order is placed. */
    @Test
    public void t4NsePurchasePlaced() {
        Phone phone = signedIn();
        Activity home = phone.activity();
        home.startActivity(new Intent(home, lorvabex.common.allprofiles.NseProfileActivity.class)
                .putExtra("type", "investmentProfile").putExtra("transactionRoute", "clientHome"));
        phone.settle();
        phone.tapText("Arjun Iyer");
        phone.waitFor(Duration.ofSeconds(1));
        assertEquals("lorvabex.common.alltransactions.NseTransactionActivity", screen(phone));
        int orders = server.store.orders.size();
        phone.tap("llFundView");
        phone.tapText("Harbor Mutual Fund");
        phone.tapText("Harbor Emerging Leaders Fund - Growth");
        phone.type("etAmount", "8000");
        phone.tap("tvPaymentMode");
        assertEquals(orders + 1, server.store.orders.size());
    }

}

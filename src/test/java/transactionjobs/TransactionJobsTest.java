package transactionjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static standin.Steps.screen;
import static transactionjobs.TransactionSteps.fromPortfolio;
import static transactionjobs.TransactionSteps.form;
import static transactionjobs.TransactionSteps.lastMessage;
import static transactionjobs.TransactionSteps.otp;
import static transactionjobs.TransactionSteps.proceed;
import static transactionjobs.TransactionSteps.profile;
import static transactionjobs.TransactionSteps.profiles;
import static transactionjobs.TransactionSteps.signedIn;

import java.io.File;
import java.time.Duration;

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
 * Transactions (profile, BSE purchase with its OTP into My orders, a SIP on a mandate, an additional purchase and SIP on a BSE
 * holding, an STP with its OTP, a new
 * mandate with its PDF in the mandate list, a NACH mandate's authentication page, banks by IFSC, nominee authentication, transfer of a holding)
 * and their rules (minimum amount, wrong order OTP, mandate start within 180 days) from the launcher against the stand-in server: the investor Arjun of
 * "mapleleaf" signs in and the screens follow by taps from his home (New Investment, top schemes, the fact
 * sheet's Invest now; a profile's status opens its steps: Autopay lists its mandates, Manage Banks its banks).
 * The STP screen starts directly: its entry in the code does not run (said there).
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionJobsTest {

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

    /**
     * Anita's NSE bank accounts (pinewood transacts on NSE): from the fact sheet's Invest now to her IIN,
     * whose status opens the profile's steps, and their Manage Banks.
     */
    static Phone bankList() throws Exception {
        Phone phone = Steps.invest(Steps.signIn(server, "pinewood", "anita.investor", "Invest@123", "lorvabex.client.activity.ClientActivity"),
                "Harbor Emerging Leaders Fund - Growth");
        Steps.exchange(phone, "Nse");
        assertEquals("lorvabex.common.allprofiles.NseProfileActivity", screen(phone));
        phone.tapText("active");
        assertEquals("lorvabex.common.onboarding.IncompleteProfileActivity", screen(phone));
        phone.tapText("Manage Banks");
        assertEquals("lorvabex.client.bank.BankListNseActivity", screen(phone));
        return phone;
    }

    /** A bank added by its IFSC shows in the bank list with the looked-up bank; its cheque uploaded from the list goes on it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp")
    public void t16BankAddedByIfscShowsInList() throws Exception {
        Phone phone = bankList();
        assertTrue(phone.screen().contains("001122334455"));
        phone.tap("btnAddBank");
        phone.type("etIfsc", "HARB0000123");
        assertEquals("Bandra West", ((android.widget.TextView) phone.activity().findViewById(com.selvevik.mobile.app.R.id.etBranchName)).getText().toString());
        assertEquals("12 Hill Road, Bandra West, Mumbai 400050", ((android.widget.TextView) phone.activity().findViewById(com.selvevik.mobile.app.R.id.etBankAddress)).getText().toString());
        phone.type("etAccountNumber", "445566778899");
        // The bank from the bank field's list, and the cancelled cheque from the gallery.
        android.widget.AutoCompleteTextView bank = phone.activity().findViewById(com.selvevik.mobile.app.R.id.spAutoCompleteBank);
        for (int i = 0; i < bank.getAdapter().getCount(); i++) {
            if ("Harbor Bank".equals(String.valueOf(bank.getAdapter().getItem(i)))) {
                MfuJobsTest.pick(phone, "spAutoCompleteBank", i);
            }
        }
        phone.tap("llImageUpload");
        Steps.pickFromGallery(phone, Steps.png());
        phone.tap("btnAddBank");
        assertEquals(phone.screen(), "lorvabex.client.bank.BankListNseActivity", screen(phone));
        // Add Bank's OK loads the list again: the new account shows at once.
        assertTrue(phone.screen(), phone.screen().contains("445566778899"));
        // The list is read when it opens: back to the profile's steps and Manage Banks again.
        phone.back();
        phone.tapText("Manage Banks");
        assertTrue(phone.screen(), phone.screen().contains("445566778899"));
        // The new account's cheque, picked from the gallery on its row, is uploaded and goes on that bank.
        phone.tapText("445566778899");
        Steps.pickFromGallery(phone, Steps.png());
        assertTrue(phone.screen(), phone.screen().contains("Request submitted successfully."));
        boolean attached = false;
        for (JSONObject b : server.store.banks) {
            attached |= b.optString("accountNo").equals("445566778899") && !b.optString("cheque").isEmpty() && b.optString("accountType").equals("SB");
        }
        assertTrue(attached);
    }

    /** Rule: an IFSC the register doesn't know leaves the bank fields empty and says so. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp")
    public void unknownIfscIsReported() throws Exception {
        Phone phone = bankList();
        phone.tap("btnAddBank");
        phone.type("etIfsc", "ZZZZ0999999");
        assertTrue(phone.screen().contains("No data found against enter ifsc"));
    }

    /** The BSE profile's nominees wait for authentication; its row's action shows them and sends the request. */
    @Test
    public void t17NomineeAuthenticationSent() {
        Phone phone = profiles("Bse");
        phone.tapText("Authenticate nominees");
        assertEquals("lorvabex.client.activity.NomineeAuthBseActivity", screen(phone));
        assertTrue(phone.screen().contains("Meera Iyer"));
        phone.tap("tvSave");
        JSONObject profile = profile("2");
        assertEquals("PENDING", profile.optString("nomineeAuth"));
        assertTrue(profile.has("nominationOpt"));
    }

    /** Arjun (BSE, NSE, MFU) chooses BSE; the profile list shows the UCC; picking it goes on (through the KYC check) to the order. */
    @Test
    public void t1ChooseInvestmentProfile() {
        Phone phone = profiles("Bse");
        assertTrue(phone.screen().contains("Arjun Iyer"));
        assertTrue(phone.screen().contains("B2101"));
        proceed(phone);
        assertEquals("lorvabex.common.alltransactions.BseTransactionActivity", screen(phone));
    }

    /** The BSE order form for the fact sheet's scheme. */
    static Phone orderForm() {
        Phone phone = form("Bse");
        phone.tap("tvGrowth");
        return phone;
    }

    /** A purchase is confirmed with the texted OTP and shows in My orders. */
    @Test
    public void t2PurchaseWithOtpShowsInMyOrders() {
        Phone phone = orderForm();
        phone.type("etAmount", "10000");
        phone.tap("tvPaymentMode");
        otp(phone);
        // Placed: the BSE payment sheet asks to pay at the exchange; Okay leads to My orders.
        assertTrue(phone.screen().contains("Okay"));
        phone.tapText("Okay");
        assertEquals("lorvabex.common.allorderstatus.MyOrdersActivity", screen(phone));
        // This order, by its number, with its scheme and its status (printed above the number).
        String shown = phone.screen();
        String number = server.store.orders.get(server.store.orders.size() - 1).optString("uniqueNo");
        int at = number.isEmpty() ? -1 : shown.indexOf("#tvOrderNo \"" + number + "\"");
        assertTrue(shown, at > 0);
        String item = shown.substring(shown.lastIndexOf("#tvTransType", at), at);
        assertTrue(item, item.contains("#tvStatus \"Pending\"") && item.contains("Harbor Emerging Leaders Fund - Growth"));
    }


    /** Rule: a purchase under the scheme's minimum (5000) is refused and no OTP is texted. */
    @Test
    public void purchaseBelowMinimumIsRefused() {
        Phone phone = orderForm();
        int before = server.store.outbox.size();
        phone.type("etAmount", "1000");
        phone.tap("tvPaymentMode");
        assertEquals(before, server.store.outbox.size());
        assertEquals("lorvabex.common.alltransactions.BseTransactionActivity", screen(phone));
    }

    /** Rule: a wrong order OTP is refused; the order is not placed. */
    @Test
    public void wrongOrderOtpIsRefused() {
        Phone phone = orderForm();
        int orders = server.store.orders.size();
        phone.type("etAmount", "10000");
        phone.tap("tvPaymentMode");
        String sms = lastMessage("9000000021");
        String wrong = sms.startsWith("000000") ? "111111" : "000000";
        phone.type("editTextCode", wrong);
        phone.tap("btn_verify_sms");
        assertEquals(orders, server.store.orders.size());
        assertFalse("lorvabex.common.allorderstatus.BseOrderStatusActivity".equals(screen(phone)));
    }

    /** The mandate form: Arjun's BSE profile picked, then the order form's Create mandate (a SIP's mandate row). */
    static Phone mandateForm() {
        Phone phone = proceed(profiles("Bse"));
        phone.tapText("SIP");
        phone.tap("tvGrowth");
        phone.tap("tvCreateMandate");
        return phone;
    }

    /** A new BSE mandate (physical form) is registered, its PDF is written, and it shows in the mandate list. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp")
    public void t15MandateCreatedListedAndPdfWritten() throws Exception {
        Phone phone = mandateForm();
        assertEquals("lorvabex.client.fragments.mandate.BseMandateFormActivity", screen(phone));
        phone.type("etAmount", "20000");
        phone.tap("rdPhysical");
        phone.tap("btSubmit");
        assertTrue(phone.screen().contains("Please download, Sign and Upload"));
        phone.tap("tvDownload");
        assertTrue(phone.screen().contains("Mandate form downloaded successfully"));
        File[] pdfs = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "Mint_Lorvabex").listFiles();
        assertTrue(pdfs != null && pdfs.length > 0);
        assertTrue(new String(java.nio.file.Files.readAllBytes(pdfs[0].toPath()), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        // The download's Cancel closes it; back from the mandate form and the order form to the profiles.
        phone.tap("textView31");
        assertFalse(phone.screen().contains("Mandate form downloaded successfully"));
        phone.back();
        phone.back();
        // The profile's status opens its steps; Autopay lists its mandates.
        phone.tapText("active");
        assertEquals("lorvabex.common.onboarding.IncompleteProfileActivity", screen(phone));
        phone.tapText("Autopay");
        assertEquals("lorvabex.client.fragments.mandate.MandateListActivity", screen(phone));
        // The new mandate (20000, physical) heads the list, pending.
        String list = phone.screen();
        assertTrue(list, list.contains("#tvStatus \"Pending\"") && list.contains("₹20,000") && list.contains("#tvMendateTypeValue \"X\""));
        // Rows wrap their content: the seeded, approved mandate shows below it.
        assertTrue(list, list.contains("#tvMandateCode \"NWBK7000054321\""));
    }

    /**
     * NACH: an e-mandate is registered; Activate asks the exchange for its authentication
     * page, which opens, and the mandate then waits for the investor's authentication.
     */
    @Test
    public void t15NachMandateOpensAuthenticationPage() {
        Phone phone = mandateForm();
        phone.type("etAmount", "15000");
        phone.tap("btSubmit");
        assertTrue(phone.screen().contains("Please Activate"));
        phone.tap("tvDownload");
        assertEquals("lorvabex.activity.WebActivity", screen(phone));
        JSONObject mandate = null;
        for (JSONObject m : server.store.mandates) {
            if (m.optString("uid").equals("2101") && m.optString("amount").equals("15000") && m.optString("mandateType").equals("N")) {
                mandate = m;
            }
        }
        assertEquals("WAITING FOR CLIENT AUTHENTICATION", mandate.optString("status"));
        assertTrue(phone.activity().getIntent().getStringExtra("url").endsWith("/mandate/authenticate/" + mandate.optString("mandateCode")));
    }

    /**
     * On NSE: Anita's IIN row's Create mandate opens the NSE form of her IIN; a physical
     * mandate is registered and shows (pending, "P") in the list under the profile's Autopay; its
     * signed form, picked from the gallery, is uploaded and attached to that mandate.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp")
    public void t15NseMandateListedAndSignedFormUploaded() throws Exception {
        Phone phone = Steps.invest(Steps.signIn(server, "pinewood", "anita.investor", "Invest@123", "lorvabex.client.activity.ClientActivity"),
                "Harbor Emerging Leaders Fund - Growth");
        Steps.exchange(phone, "Nse");
        phone.tapText("Create mandate");
        assertEquals("lorvabex.client.fragments.mandate.NseMandateFormActivity", screen(phone));
        assertTrue(phone.screen(), phone.screen().contains("#tvIIN \"5011002001\""));
        phone.tap("rdPhysical");
        phone.type("etAmount", "26500");
        phone.tap("btSubmit");
        assertTrue(phone.screen().contains("Please download, Sign and Upload"));
        phone.back();
        phone.back();
        phone.tapText("active");
        phone.tapText("Autopay");
        assertEquals("lorvabex.client.fragments.mandate.MandateListActivity", screen(phone));
        assertTrue(phone.screen(), phone.screen().contains("₹26,500") && phone.screen().contains("#tvMendateTypeValue \"P\""));
        phone.tap("llUpload");
        phone.step("allow");
        Steps.pickFromGallery(phone, Steps.png());
        phone.tap("btn_up_sign");
        JSONObject mandate = null;
        for (JSONObject m : server.store.mandates) {
            if (m.optString("uid").equals("2001") && m.optString("amount").equals("26500")) {
                mandate = m;
            }
        }
        assertEquals("P", mandate.optString("mandateType"));
        assertEquals("SUBMITTED", mandate.optString("status"));
    }

    /** Rule: a mandate starts within 180 days; the start-date picker takes today + 180 and refuses today + 181. */
    @Test
    public void mandateStartBeyond180DaysIsRefused() {
        Phone phone = mandateForm();
        phone.tap("llStartDate");
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker = (com.wdullaer.materialdatetimepicker.date.DatePickerDialog)
                ((androidx.fragment.app.FragmentActivity) phone.activity()).getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.add(java.util.Calendar.DAY_OF_YEAR, 180);
        java.util.Calendar beyond = (java.util.Calendar) last.clone();
        beyond.add(java.util.Calendar.DAY_OF_YEAR, 1);
        assertTrue(picker.isOutOfRange(beyond.get(java.util.Calendar.YEAR), beyond.get(java.util.Calendar.MONTH), beyond.get(java.util.Calendar.DAY_OF_MONTH)));
        assertFalse(picker.isOutOfRange(last.get(java.util.Calendar.YEAR), last.get(java.util.Calendar.MONTH), last.get(java.util.Calendar.DAY_OF_MONTH)));
        picker.onDayOfMonthSelected(last.get(java.util.Calendar.YEAR), last.get(java.util.Calendar.MONTH), last.get(java.util.Calendar.DAY_OF_MONTH));
        phone.tap("mdtp_ok");
        assertTrue(phone.screen().contains(new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ROOT).format(last.getTime())));
    }

    /**
     * The transfer of Arjun's Harbor Emerging Leaders (growth) from this folio into Harbor Technology
     * Fund (growth), filled in on the transfer screen of his BSE profile.
     */
    static Phone transfer(String folio) {
        Phone phone = signedIn();
        // The home's Transfer Holding tile shows the transfer intro, whose Continue (ClickDispatcher2 26)
        // opens the profiles of the firm's exchange (BSE) for a transfer.
        phone.tapText("Transfer Holding");
        phone.tapText("Continue");
        Steps.exchange(phone, "Bse");
        phone.tapText("Arjun Iyer");
        phone.tap("tvFund");
        phone.tapText("Harbor Mutual Fund");
        phone.tapText("Harbor Emerging Leaders Fund - Growth");
        phone.tap("rbGrouth");
        phone.type("etFolioNumber", folio);
        phone.tap("tvToScheme");
        phone.tapText("Harbor Technology Fund - Growth");
        phone.tap("rbGrouthToScheme");
        return phone;
    }

    /**
     * From the transfer intro, the BSE profile, the fund, the source scheme and folio, and the
     * target scheme: the transfer is placed and shows as an order.
     */
    @Test
    public void t18TransferHoldingPlaced() {
        Phone phone = transfer("HB/8842/01");
        assertEquals("lorvabex.client.activity.TransferHoldingActivity", screen(phone));
        phone.tap("tvTransactNow");
        phone.tap("btDone");
        JSONObject placed = null;
        for (JSONObject o : server.store.orders) {
            placed = o.optString("uid").equals("2101") && o.optString("uniqueNo").startsWith("TRF") ? o : placed;
        }
        assertTrue(placed != null);
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
        // Today's date and the email the exchange's link went to.
        String shown = phone.screen();
        assertTrue(shown, shown.contains("#date_textView \"" + java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")) + "\"") && shown.contains("arjun.iyer@mail.example"));
        // The result's order history lists it as the exchange's switch out.
        phone.tap("tvOrerHistory");
        android.view.View row = OrderJobsTest.orderRow(phone.activity().getWindow().getDecorView(), placed.optString("uniqueNo"));
        assertEquals("Switch Out", ((android.widget.TextView) row.findViewById(com.selvevik.mobile.app.R.id.tvTransType)).getText().toString());
    }


    /** Rule: a transfer from a folio that doesn't hold the scheme is refused; nothing is placed. */
    @Test
    public void transferFromOtherFolioIsRefused() {
        Phone phone = transfer("XX/0000/00");
        int orders = server.store.orders.size();
        phone.tap("tvTransactNow");
        phone.tap("btDone");
        assertEquals(orders, server.store.orders.size());
        assertEquals("lorvabex.client.activity.TransferHoldingActivity", screen(phone));
    }

    /** A BSE SIP on the approved mandate is confirmed with its OTP; the order status shows it. */
    @Test
    public void t11SipOrderStatusShown() {
        Phone phone = orderForm();
        phone.tapText("SIP");
        phone.tap("tvGrowth");
        phone.tap("cb_mandate");
        phone.tap("rbInstallment");
        phone.type("etInstalments", "12");
        phone.type("etAmount", "1000");
        phone.tap("tvPaymentMode");
        otp(phone);
        JSONObject placed = null;
        for (JSONObject o : server.store.orders) {
            placed = o.optString("uid").equals("2101") && o.optString("subType").equals("SIP") ? o : placed;
        }
        assertTrue(placed != null);
        // "Number of instalments" chosen: the SIP goes with its 12 instalments, not the maximum period.
        assertEquals("12", placed.optString("noOfInstallment"));
        assertEquals("lorvabex.common.allorderstatus.BseOrderStatusActivity", screen(phone));
        assertTrue(phone.screen().contains("Harbor Emerging Leaders Fund - Growth"));
        // The exchange's order number and the email the details went to.
        assertTrue(phone.screen().contains("#tvOrderNo \"" + placed.optString("OrderNumber") + "\""));
        assertTrue(phone.screen().contains("arjun.iyer@mail.example"));
    }


    /** An STP from the holding into another scheme of the fund is confirmed with the OTP and placed. */
    @Test
    public void t8StpPlacedWithOtp() throws Exception {
        // Arjun's Harbor Emerging Leaders holding, from his existing portfolio, on the STP screen (12) that the KYC check hands on to.
        Phone phone = fromPortfolio("STP");
        assertEquals("app.bse.stp.StpFragment", Steps.shown(phone));
        // Change Scheme: the fund's schemes; Harbor Technology Fund picked.
        phone.tap("edit");
        phone.tap("scheme");
        phone.tapText("Harbor Technology Fund - Growth");
        phone.tap("submit_btn");
        assertTrue(phone.screen().contains("#tvLavelSchemeType \"Harbor Technology Fund - Growth\""));
        // The target scheme and its option: the target's STP frequencies (Monthly first) set the start date.
        phone.tap("scheme");
        phone.tapText("Harbor Technology Fund - Growth");
        phone.tap("radioSchemeType1");
        phone.type("etInstalments", "6");
        phone.type("amount", "3000");
        phone.tap("transact_btn");
        otp(phone);
        boolean placed = false;
        for (JSONObject o : server.store.orders) {
            placed |= o.optString("uid").equals("2101") && o.optString("subType").equalsIgnoreCase("STP")
                    && o.optInt("targetSchemeId") == 104 && o.optString("frequency").equals("MONTHLY") && o.optString("startDate").matches("\\d{4}-\\d{2}-\\d{2}");
        }
        assertTrue(placed);
    }

    /** On BSE: an additional purchase into the holding's folio (screen 8) is confirmed with the OTP; its result and My orders show it. */
    @Test
    public void t6BseAdditionalPurchasePlaced() {
        Phone phone = fromPortfolio("Additional Purchase");
        assertEquals("app.net.OrdersFragment", Steps.shown(phone));
        phone.tap("radioSchemeType1");
        phone.type("amount", "8000");
        phone.tap("transact_btn");
        phone.tap("btDone");
        otp(phone);
        assertTrue(phone.screen().contains("#tvOrderType \"PURCHASE\""));
        shownInMyOrders(phone, "NRP", "8000", "\u20b98,000.00");
    }

    /** On BSE: an additional monthly SIP on the holding (screen 9) is confirmed with the OTP; its result and My orders show it. */
    @Test
    public void t7BseAdditionalSipPlaced() {
        Phone phone = fromPortfolio("SIP");
        assertEquals("app.sip.SipFragment", Steps.shown(phone));
        phone.tap("spSipFrequency");
        phone.tapText("Monthly");
        phone.type("etSipAmount", "3100");
        phone.type("etSipInstalments", "6");
        phone.tap("tvSipStartDate");
        phone.date(java.time.LocalDate.of(2027, 2, 10));
        phone.tap("btSipSubmit");
        phone.tap("btDone");
        otp(phone);
        shownInMyOrders(phone, "SIP", "3100", "\u20b93,100.00");
    }

    /** Arjun's placed order of this type and amount on the BSE order result, whose last link opens My orders with it. */
    static void shownInMyOrders(Phone phone, String subType, String amount, String shownAmount) {
        JSONObject placed = null;
        for (JSONObject o : server.store.orders) {
            placed = o.optString("uid").equals("2101") && o.optString("subType").equals(subType) && o.optString("amount").equals(amount) ? o : placed;
        }
        assertTrue(placed != null);
        assertEquals("lorvabex.common.allorderstatus.BseOrderStatusActivity", screen(phone));
        assertTrue(phone.screen().contains("#tvAmount \"" + shownAmount + "\""));
        phone.tap("tvSkip");
        assertEquals("lorvabex.common.allorderstatus.MyOrdersActivity", screen(phone));
        assertTrue(phone.screen().contains("#tvOrderNo \"" + placed.optString("uniqueNo") + "\""));
    }

    /**
     * A transaction on Anita's holding of this scheme from her existing portfolio (pinewood
     * transacts on NSE), as TransactionSteps.fromPortfolio for Arjun: the holding's details offer
     * it, the check before it looks up her IIN, and the KYC check's Proceed opens its NSE form.
     */
    static Phone fromNsePortfolio(String scheme, String transaction) {
        return TransactionSteps.fromPortfolio(Steps.signIn(server, "pinewood", "anita.investor", "Invest@123",
                "lorvabex.client.activity.ClientActivity"), scheme, transaction);
    }

    /** Anita's NSE order of this kind on the scheme, as the stand-in keeps it (null: none). */
    static JSONObject nseOrder(int schid, String subType, String amount) {
        for (JSONObject o : server.store.orders) {
            if (o.optString("uid").equals("2001") && o.optString("exchange").equals("1") && o.optInt("schemeId") == schid
                    && o.optString("subType").equalsIgnoreCase(subType) && o.optString("amount").equals(amount)) {
                return o;
            }
        }
        return null;
    }

    /** On NSE: an additional purchase on Anita's holding (screen 27) is placed for her IIN, its payment link e-mailed. */
    @Test
    public void t6NseAdditionalPurchasePlaced() {
        Phone phone = fromNsePortfolio("Northwind Flexi Cap Fund - Growth", "Additional Purchase");
        assertEquals("app.net.PurchaseFragment", Steps.shown(phone));
        assertTrue(phone.screen().contains("#tvUcc \"5011002001\""));
        phone.tap("radioSchemeType1");
        phone.type("amount", "6400");
        phone.tap("radio2");
        phone.tap("transact_btn");
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
        assertTrue(nseOrder(103, "NRP", "6400") != null);
    }

    /** On NSE: an STP from Anita's holding (screen 87) to the target scheme its option radio fetches is placed. */
    @Test
    public void t8NseStpPlaced() {
        Phone phone = fromNsePortfolio("Northwind Flexi Cap Fund - Growth", "STP");
        assertEquals("app.bse.stp.AdditionalStpFragment", Steps.shown(phone));
        phone.tap("radioSchemeType1");
        phone.type("amount", "1700");
        phone.tap("tvStartDate");
        phone.date(java.time.LocalDate.of(2027, 1, 15));
        phone.tap("transact_btn");
        assertEquals("lorvabex.common.allorderstatus.OrderStatusActivity", screen(phone));
        assertTrue(nseOrder(103, "STP", "1700") != null);
    }

    /** On NSE: a SIP on Anita's holding (screen 28) starts on the date picked in its date dialog. */
    @Test
    public void t7NseSipStartsOnPickedDate() {
        Phone phone = fromNsePortfolio("Northwind Bluechip Fund - Growth", "SIP");
        assertEquals("app.sip.SipPurchaseFragment", Steps.shown(phone));
        phone.type("amount", "2300");
        phone.tap("llStartDate");
        phone.date(java.time.LocalDate.of(2027, 1, 10));
        assertTrue(phone.screen().contains("#tvStartDate \"10-01-2027\""));
        phone.tap("tvPaymentMode");
        phone.tap("checkbox1");
        phone.tap("tvBuy");
        JSONObject sip = nseOrder(101, "SIP", "2300");
        assertTrue(sip != null && sip.optString("startDate").equals("2027-01-10"));
    }

    /**
     * Kavya, whose BSE account is active and who holds nothing yet (investorType "0"), is asked
     * on her home to invest: the prompt opens her profiles on the home's route, where the order
     * form asks the fund and then its scheme through the picker.
     */
    @Test
    public void t5FundAndSchemePickedFromHomePrompt() {
        Phone phone = investorWithNoHoldings();
        phone.tap("iv_few_step_away");
        assertEquals("lorvabex.common.allprofiles.BseProfileActivity", screen(phone));
        phone.tapText("Kavya Pillai");
        phone.waitFor(Duration.ofSeconds(1));
        phone.tap("btProceed");
        assertEquals("lorvabex.common.alltransactions.BseTransactionActivity", screen(phone));
        phone.tap("llFundView");
        assertEquals("lorvabex.common.alltransactions.SearchFundsActivity", screen(phone));
        // The search narrows the funds to those it names; its clear icon lists them all again.
        phone.type("editText", "North");
        assertFalse(phone.screen().contains("Harbor Mutual Fund"));
        assertTrue(phone.screen().contains("Northwind Mutual Fund"));
        phone.tap("ivcancel");
        assertTrue(phone.screen().contains("Harbor Mutual Fund"));
        phone.tapText("Harbor Mutual Fund");
        // The fund picked, the picker lists its schemes only.
        assertEquals("lorvabex.common.alltransactions.SearchFundsActivity", screen(phone));
        assertFalse(phone.screen().contains("Northwind"));
        phone.tapText("Harbor Technology Fund - Growth");
        assertEquals("lorvabex.common.alltransactions.BseTransactionActivity", screen(phone));
        assertTrue(phone.screen().contains("Harbor Technology Fund - Growth"));
    }

    /** Kavya of "mapleleaf" signs in: her home (client_home_layout5) says she has no investments yet. */
    static Phone investorWithNoHoldings() {
        return Steps.signIn(server, "mapleleaf", "kavya.investor", "Kavya@12345", "lorvabex.client.activity.ClientActivity");
    }
}

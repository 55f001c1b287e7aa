package standin;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiEndpoints;

import standin.StandInServer.Call;
import standin.StandInServer.Reply;

/**
 * The stand-in's endpoints of transactions, orders, mandates and banks:
 * <ul>
 * <li>investorProfiles: the investor's BSE profiles (UCCs), from Store.exchangeProfiles.
 * <li>folioList ?uccNumber, schemeTypes, systematicDetails, investmentDetails ?schemeGroupId:
 * what the BSE order form asks once a scheme is picked (the investor's folios with its fund house, the
 * options growth / payout / reinvest of the scheme, the SIP frequencies and a step-up SIP on an equity
 * scheme, the scheme of the option).
 * <li>paymentDate ?bseid: the profile's approved mandates (a SIP needs one).
 * <li>purchaseOrder / sipOrder (JSON): an order first comes back provisional ("provisionalOrderid")
 * and its OTP is texted to the investor's mobile; the same call with provisionalOrderid and otp
 * places it. A wrong OTP is refused; an amount under the scheme's minimum (5000 for a purchase,
 * 500 for a SIP instalment) is refused. sendOrderOtp texts a new OTP for a provisional order.
 * <li>orderDetails / paymentStatus ?bseid: the last order of the profile.
 * <li>systemOrders / allOrders: the investor's placed orders, newest first, 50 a page.
 * <li>fundList, schemeFilter / txnScheme ?filters=[{fundid}], schemeList ?fundid: the fund picker
 * (with [{schemeLike}] they are the FD issuer searches: Records).
 * <li>bseMandateList ?bseid, bsePdf ?bseid&id (PDF bytes), mandateUccCheck, bankDetails,
 * mandateSubmit (JSON): the BSE mandates; a new mandate starts PENDING and shows in the list; its
 * start may be at most 180 days away. mandateStatus ?bseid&uccMandateCode: a NACH mandate's
 * authentication page (it then waits for the investor's authentication).
 * <li>nseBanks ?nseid, bankList, bankItems, ifscLookup ?ifsc, addBankDetails (form): the NSE bank
 * accounts (banks {bank1 ...} and the list data); an IFSC the register doesn't know is refused.
 * </ul>
 * The purchase flows on NSE and MFU and on a holding:
 * <ul>
 * <li>investorProfilePath (NSE, IINs) and getInvestorProfiles (MFU, CANs): the investor's profiles
 * of that exchange; clientIin / brokerIin ?nseid: the KYC check of an IIN before an order
 * ({activationStatus "Yes" for an active profile, else "No"}).
 * <li>submitTransaction and swp (JSON, NSE): the order is placed at once for the investor's IIN
 * (its nseid or iinNo); ordersSubmit (JSON, MFU): the same for the investor's CAN; placeSipSwp
 * (JSON, BSE): an SWP or switch on a holding, provisional first and placed with the texted OTP as
 * purchaseOrder is; bseStpOrder the same for an STP. The scheme is item.schid (or schemeId / fromSchemeId); a purchase under 5000
 * or an instalment under 500 is refused; an order like one still pending (same scheme, kind and
 * amount) answers status 3 unless ignoreDuplicate is "Y"; a step-up (item.stepUpAmount) on a scheme
 * that allows none is refused. Placed orders show in the order lists.
 * <li>schemeTypes ?subType=SWP (the SWP form on an NSE / MFU holding): the allowed types and the
 * SWP schedule, as systematicDetails.
 * <li>swo ?schemeGroupId: the options a scheme group allows (as schemeTypes); schemeDetails
 * ?schid: a scheme's name and limits, and the fund house's other schemes (schemes: the BSE STP's targets).
 * <li>The BSE STP form on a holding: ordersAgainstGroup ?schemeGroupId&subType: the investor's orders of
 * that kind on the scheme; schemesByGroup ?schemeGroupId (no investmentType): the target's options
 * (as schemeTypes); schemeList ?schemeGroupId&investmentType: the scheme of the option; systematicDetails
 * ?schid: its STP frequencies (stp: frequencies and each one's days of the month). bseStpOrder refuses
 * a target scheme it does not know.
 * </ul>
 * Refusals are {"status":1,"message":...}.
 */
final class Transactions {

    /** A provisional order: its body and OTP until the investor confirms it. */
    private static final class Provisional {
        final Store.User user;
        final JSONObject order;
        String otp;

        Provisional(Store.User user, JSONObject order, String otp) {
            this.user = user;
            this.order = order;
            this.otp = otp;
        }
    }

    static final double MIN_PURCHASE = 5000;
    static final double MIN_SIP = 500;
    static final int MAX_MANDATE_START_DAYS = 180;

    private final StandInServer server;
    private final Store store;
    private final java.util.Map<String, Provisional> provisional = new java.util.HashMap<>();
    private final Random random = new Random();
    private int nextOrder = 7001;
    private int nextMandate = 2;
    private int nextProvisional = 1;

    Transactions(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route(ApiEndpoints.INVESTOR_PROFILES, this::profiles);
        server.route(ApiEndpoints.FOLIO_LIST, this::folios);
        server.route(ApiEndpoints.SCHEME_TYPES, this::schemeTypes);
        server.route(ApiEndpoints.SYSTEMATIC_DETAILS, this::systematicDetails);
        server.route(ApiEndpoints.INVESTMENT_DETAILS, this::investmentDetails);
        server.route(ApiEndpoints.PAYMENT_DATE, this::approvedMandates);
        server.route(ApiEndpoints.PURCHASE_ORDER, call -> order(call, "NRP"));
        server.route(ApiEndpoints.SIP_ORDER, call -> order(call, "SIP"));
        server.route(ApiEndpoints.SEND_ORDER_OTP, this::resendOrderOtp);
        server.route(ApiEndpoints.ORDER_DETAILS_PATH, this::orderDetails);
        server.route(ApiEndpoints.PAYMENT_STATUS_PATH, this::paymentStatus);
        server.route(ApiEndpoints.SYSTEM_ORDERS, call -> orders(call, false));
        server.route(ApiEndpoints.ALL_ORDERS, call -> orders(call, true));
        server.route(ApiEndpoints.ORDERS, call -> orders(call, false));
        server.route(ApiEndpoints.FUND_LIST_PATH, this::funds);
        server.route(ApiEndpoints.SCHEME_FILTER_PATH, this::schemeFilter);
        // With filters=[{schemeLike}] (the FD issuer searches) Records answers both paths before these.
        server.route(ApiEndpoints.TXN_SCHEME_PATH, this::schemeFilter);
        server.route(ApiEndpoints.SCHEME_LIST_PATH, this::schemeList);
        server.route(ApiEndpoints.bseMandateListPath, this::bseMandates);
        server.route(ApiEndpoints.bsePdfPath, this::mandatePdf);
        server.route(ApiEndpoints.MANDATE_PDF, this::mandatePdf);
        server.route(ApiEndpoints.MANDATE_UCC_CHECK, this::uccCheck);
        server.route(ApiEndpoints.BANK_DETAILS, this::profileBanks);
        server.route(ApiEndpoints.MANDATE_SUBMIT, this::submitMandate);
        server.route(ApiEndpoints.MANDATE_STATUS, this::mandateStatus);
        server.route(ApiEndpoints.NSE_BANKS_PATH, this::nseBanks);
        server.route(ApiEndpoints.BANK_LIST_PATH, this::bankNames);
        server.route(ApiEndpoints.BANK_ITEMS_PATH, this::accountTypes);
        server.route(ApiEndpoints.IFSC_LOOKUP_PATH, this::ifsc);
        server.route(ApiEndpoints.ADD_BANK_DETAILS, this::addBank);
        // Nominee authentication, transfer of holdings, paying a pending order, signed mandate
        // uploads.
        server.route(ApiEndpoints.NOMINEE_AUTH, this::nomineeAuth);
        server.route(ApiEndpoints.SAVE_NOMINEE_AUTH, this::saveNomineeAuth);
        server.route(ApiEndpoints.SCHEME_LIST, this::schemeOptions);
        server.route(ApiEndpoints.TRANSFER_HOLDING, this::transferHolding);
        server.route(ApiEndpoints.TRANSFER_HOLDING_BROKER, this::transferHolding);
        server.route(ApiEndpoints.ORDER_SUBMIT_PATH, this::payOrder);
        server.route(ApiEndpoints.PAYMENT_STATUS, this::orderPaymentStatus);
        server.route(ApiEndpoints.MANDATE_UPLOAD_PATH, this::uploadMandateForm);
        server.route(ApiEndpoints.uploadDocumentPath, this::uploadMandateForm);
        server.route(ApiEndpoints.createMandatePath, this::attachMandateForm);
        // NSE / MFU profiles, the IIN check, NSE / MFU orders and orders on a holding.
        server.route(ApiEndpoints.INVESTOR_PROFILE_PATH, call -> exchangeProfiles(call, "1"));
        // MfuProfileActivity (?type=1) reads the plain list; OnboardingFragment's account lookup {recommended, data}.
        server.route(ApiEndpoints.GET_INVESTOR_PROFILES, call -> call.param("type").isEmpty()
                ? Reply.ok(new JSONObject().put("recommended", false).put("data", profileList(call, "3"))) : exchangeProfiles(call, "3"));
        server.route(ApiEndpoints.BSE_GET_UCC_BY_APP_ID_API, this::uccByAppId);
        server.route(ApiEndpoints.GET_IIN_BY_APP_ID_API, this::iinByAppId);
        server.route(ApiEndpoints.ADDITIONAL_DETAILS, this::systematicDetails);
        // The holding's fund house's schemes, for the STP's change of target scheme.
        server.route(ApiEndpoints.SCHEMES_BY_FUND, this::schemeList);
        // The NSE STP form's target (its first row) for the holding's scheme group: the fund house's other schemes.
        server.route(ApiEndpoints.SCHEMES_BY_GROUP, this::stpTargets);
        server.route(ApiEndpoints.CLIENT_IIN_PATH, this::iinCheck);
        server.route(ApiEndpoints.BROKER_IIN_PATH, this::iinCheck);
        server.route(ApiEndpoints.SUBMIT_TRANSACTION, call -> placeOrder(call, "1"));
        server.route(ApiEndpoints.SWP_PATH, call -> placeOrder(call, "1"));
        server.route(ApiEndpoints.ORDERS_SUBMIT, call -> placeOrder(call, "3"));
        server.route(ApiEndpoints.PLACE_SIP_SWP, call -> holdingOrder(call, "SWP"));
        server.route(ApiEndpoints.BSE_STP_ORDER, call -> holdingOrder(call, "STP"));
        server.route(ApiEndpoints.SWO_PATH, this::schemeTypes);
        server.route(ApiEndpoints.SCHEME_DETAILS, this::schemeDetails);
        server.route(ApiEndpoints.ORDERS_AGAINST_GROUP, this::ordersAgainstGroup);
        // The MFU purchase form and the additional purchase / SIP on an MFU folio: the
        // ARN list (investOnline?exchange=3, as arnList answers), the options of the scheme's group
        // (schemeGroup?schemeGroupId, see Research), its instalment rules, and the orders
        // (purchasePath, sipPurchase), placed for the investor's CAN as ordersSubmit is; the CAN's
        // folios with the scheme's fund house (schemeDetailsPath).
        server.route(ApiEndpoints.INVEST_ONLINE_PATH, server.handler(ApiEndpoints.ARN_LIST));
        server.route(ApiEndpoints.SCHEME_GROUP_PATH, this::schemeTypes);
        server.route(ApiEndpoints.INSTALLMENT_PATH, this::installments);
        server.route(ApiEndpoints.PURCHASE_PATH, call -> placeOrder(call, "3"));
        server.route(ApiEndpoints.SIP_PURCHASE_PATH, call -> placeOrder(call, "3"));
        server.route(ApiEndpoints.SCHEME_DETAILS_PATH, this::mfuFolios);
        // The MFU mandate's banks and its registration.
        server.route(ApiEndpoints.MFU_BANK_LIST, this::mfuBanks);
        server.route(ApiEndpoints.MFU_MANDATE_SUBMIT, this::submitMfuMandate);
        // The NSE mandate form's banks, the NSE mandate list and the NSE mandate's form.
        server.route(ApiEndpoints.INVESTOR_DETAILS, this::mandateBanks);
        server.route(ApiEndpoints.mandateListPath, this::nseMandates);
        server.route(ApiEndpoints.mandatePdfPath, this::mandatePdf);
        server.route(ApiEndpoints.MANDATE_FORM_DOWNLOAD, this::mandatePdf);
    }

    /** investorDetails ?iinNo: the IIN's bank accounts, as the NSE mandate form reads them (result.data). */
    private Reply mandateBanks(Call call) throws Exception {
        Store.User user = call.user();
        JSONObject nse = profile(user, "1");
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (JSONObject b : store.banks) {
                if (nse != null && nse.optString("iin").equals(call.param("iinNo")) && b.optString("uid").equals(user.uid)) {
                    JSONObject branch = store.branches.get(b.optString("ifscCode"));
                    data.put(new JSONObject().put("bankName", b.optString("bankName")).put("accNo", b.optString("accountNo"))
                            .put("accType", b.optString("accountType")).put("ifsc", b.optString("ifscCode")).put("bankCode", b.optString("bankCode"))
                            .put("bankBranch", branch == null ? "" : branch.optString("BRANCH")).put("defaultBankFlag", b.optString("defaultBankFlag")));
                }
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    /**
     * mandateSubmit from the NSE form (nseid, iin, accNo, fromDate / toDate, processModeMandate E
     * for an e-mandate, P for a physical form): a mandate of the IIN, pending; an e-mandate's
     * approval link is e-mailed to the investor, a physical one's form is fetched by its mandateId.
     */
    private Reply submitNseMandate(Call call) throws Exception {
        Store.User user = call.user();
        JSONObject nse = profile(user, "1");
        if (nse == null || !nse.optString("nseid").equals(call.param("nseid"))) {
            return Reply.refuse("No NSE account");
        }
        Date start;
        try {
            start = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(call.param("fromDate"));
        } catch (java.text.ParseException e) {
            return Reply.refuse("Please select the start date");
        }
        if ((start.getTime() - System.currentTimeMillis()) / (24L * 60 * 60 * 1000) > MAX_MANDATE_START_DAYS) {
            return Reply.refuse("The start date must be within 180 days");
        }
        if (call.param("amount").isEmpty() || call.param("accNo").isEmpty()) {
            return Reply.refuse("Please enter the amount");
        }
        String id = "M" + nextMandate;
        String code = "NSE" + (1000 + nextMandate++);
        JSONObject mandate = new JSONObject().put("uid", user.uid).put("id", id).put("iinMandateId", id).put("uniqueRefNo", id)
                .put("nseid", nse.optString("nseid")).put("iinNumber", nse.optString("iin")).put("investorName", user.name)
                .put("bankName", call.param("bankName")).put("accountNo", call.param("accNo")).put("UMRNo", "")
                .put("mandateCode", code).put("amount", call.param("amount")).put("startDate", call.param("fromDate"))
                .put("endDate", call.param("toDate")).put("achMandateStatus", "PENDING").put("mandateType", call.param("processModeMandate"));
        synchronized (store) {
            store.mandates.add(mandate);
            if (call.param("processModeMandate").equals("E")) {
                store.outbox.add(user.email + ": approve the mandate " + code + " of " + call.param("amount")
                        + " at https://" + call.host() + "/mandate/authenticate/" + code);
            }
        }
        return Reply.ok(new JSONObject().put("mandateId", id).put("arnid", nse.optString("arnid")).put("email", user.email));
    }

    /** mandateList ?filters=[{searchFor: the IIN}]: the IIN's NSE mandates, newest first. */
    private Reply nseMandates(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (int i = store.mandates.size() - 1; i >= 0; i--) {
                JSONObject m = store.mandates.get(i);
                if (m.optString("uid").equals(user.uid) && !m.optString("iinNumber").isEmpty()
                        && call.param("filters").contains("\"" + m.optString("iinNumber") + "\"")) {
                    data.put(m);
                }
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    /**
     * schemeDetailsPath ?canNumber&schid: the folios the investor's CAN holds with the scheme's fund
     * house (from his holdings), which the MFU form offers after "New Folio". Refusals are
     * {"status":-1}, as the form reads them.
     */
    private Reply mfuFolios(Call call) throws Exception {
        Store.User user = call.user();
        JSONObject profile = profile(user, "3");
        Store.Scheme scheme = scheme(call.param("schid"));
        if (profile == null || !profile.optString("canNumber").equals(call.param("canNumber")) || scheme == null) {
            return Reply.json(200, new JSONObject().put("status", -1).put("message", "No such MFU account or scheme"));
        }
        JSONArray data = new JSONArray();
        for (Store.Holding h : store.holdingsOf(user.uid)) {
            Store.Scheme held = store.scheme(h.schid);
            if (held != null && held.fundid == scheme.fundid) {
                data.put(new JSONObject().put("folioNo", h.folio).put("schid", String.valueOf(h.schid)));
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    /** mfuBankList ?mfuid: the bank accounts of the investor's CAN (the form lists them and sends accNo, accType). */
    private Reply mfuBanks(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (JSONObject b : store.banks) {
                if (b.optString("uid").equals(user.uid)) {
                    data.put(new JSONObject(b.toString()).put("accNo", b.optString("accountNo")).put("accType", b.optString("accountType")));
                }
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    /**
     * mfuMandateSubmit (JSON): a mandate of the investor's CAN (mfuid) on one of its banks; it waits
     * for the investor to approve the link e-mailed to him. Refusals are {"status":-1}, as the form reads them.
     */
    private Reply submitMfuMandate(Call call) throws Exception {
        Store.User user = call.user();
        JSONObject profile = profile(user, "3");
        if (profile == null || !profile.optString("mfuid").equals(call.param("mfuid"))) {
            return Reply.json(200, new JSONObject().put("status", -1).put("message", "No such MFU account"));
        }
        if (call.param("mandateAmount").isEmpty() || call.param("accNo").isEmpty()) {
            return Reply.json(200, new JSONObject().put("status", -1).put("message", "Please enter the amount and the bank"));
        }
        String code = "MFU" + (1000 + nextMandate);
        JSONObject mandate = new JSONObject().put("uid", user.uid).put("id", "M" + nextMandate++)
                .put("mfuid", profile.optString("mfuid")).put("canNumber", profile.optString("canNumber"))
                .put("investorName", user.name).put("bankName", call.param("bankName"))
                .put("accountNo", call.param("accNo")).put("mandateCode", code).put("amount", call.param("mandateAmount"))
                .put("startDate", call.param("startDate")).put("endDate", call.param("endDate"))
                .put("status", "WAITING FOR CLIENT AUTHENTICATION").put("mandateType", "E");
        synchronized (store) {
            store.mandates.add(mandate);
            store.outbox.add(user.email + ": approve the mandate " + code + " of " + call.param("mandateAmount")
                    + " at https://" + call.host() + "/mandate/authenticate/" + code);
        }
        return Reply.ok(new JSONObject().put("mandateCode", code).put("mandateId", mandate.optString("id")));
    }

    /**
     * installment ?schemeGroupId: the scheme of the group with its SIP days and frequencies (the
     * MFU form keeps the row's name as the scheme group).
     */
    private Reply installments(Call call) throws Exception {
        call.user();
        Store.Scheme scheme = scheme(call.param("schemeGroupId"));
        if (scheme == null) {
            return Reply.refuse("Unknown scheme");
        }
        JSONArray days = new JSONArray().put(1).put(5).put(10).put(15).put(20).put(25);
        JSONObject row = new JSONObject().put("schid", String.valueOf(scheme.schid)).put("name", String.valueOf(scheme.schid))
                .put("schemeName", scheme.name).put("daysOfTheMonth", days).put("frequencies", new JSONArray().put("Monthly"));
        return Reply.ok(new JSONObject().put("data", new JSONArray().put(row)));
    }

    private JSONObject profile(Store.User user, String exchange) {
        synchronized (store) {
            for (JSONObject p : store.exchangeProfiles) {
                if (p.optString("uid").equals(user.uid) && p.optString("exchange").equals(exchange)) {
                    return p;
                }
            }
        }
        return null;
    }

    private Reply profiles(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray result = new JSONArray();
        JSONObject bse = profile(user, "2");
        if (bse != null) {
            result.put(bse);
        }
        // The BSE accounts the investor opened through onboarding (Store.onboardings).
        JSONArray opened = Onboarding.openedProfiles(store, user.uid, "2");
        for (int i = 0; i < opened.length(); i++) {
            result.put(opened.get(i));
        }
        return Reply.ok(result);
    }

    private Reply folios(Call call) throws Exception {
        Store.User user = call.user();
        // The folios with the fund house of the scheme asked for (all of them without one).
        Store.Scheme asked = scheme(call.param("schid"));
        JSONArray data = new JSONArray();
        for (Store.Holding h : store.holdingsOf(user.uid)) {
            Store.Scheme held = store.scheme(h.schid);
            if (asked == null || held != null && held.fundid == asked.fundid) {
                data.put(new JSONObject().put("folioNo", h.folio).put("schid", h.schid));
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private Store.Scheme scheme(String id) {
        try {
            return store.scheme(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Reply schemeTypes(Call call) throws Exception {
        call.user();
        Store.Scheme scheme = scheme(call.param("schemeGroupId"));
        if (scheme == null) {
            return Reply.refuse("Unknown scheme");
        }
        if ("SWP".equalsIgnoreCase(call.param("subType"))) {
            // The SWP form on a holding off BSE (SwpFragment2) reads the allowed types and the SWP schedule.
            return systematicDetails(call);
        }
        // The stand-in's schemes are growth plans.
        return Reply.ok(new JSONObject().put("data", new JSONObject().put("allowedInvestmentTypes", new JSONArray().put("G"))));
    }

    private Reply systematicDetails(Call call) throws Exception {
        call.user();
        // Days of the month as two-digit text, as the order forms' date checks compare them.
        JSONArray days = new JSONArray().put("01").put("05").put("10").put("15").put("20").put("25");
        JSONObject sip = new JSONObject().put("frequencies", new JSONArray().put("OM").put("Q"))
                .put("minimumAmount", MIN_SIP).put("dates", days).put("OM", days).put("Q", days);
        // The SWP schedule and the options, for the forms on a holding (SWP, SIP, purchase).
        JSONObject swp = new JSONObject().put("frequencies", new JSONArray().put("Monthly").put("Quarterly"))
                .put("daysOfTheMonth", days).put("OM", days).put("Q", days);
        // The BSE STP form's frequencies, each with its days under its name in lower case.
        JSONObject stp = new JSONObject().put("frequencies", new JSONArray().put("monthly").put("quarterly"))
                .put("monthly", days).put("quarterly", days);
        return Reply.ok(new JSONObject().put("sip", sip).put("swp", swp).put("stp", stp)
                .put("allowedInvestmentTypes", new JSONArray().put("G").put("NRP").put("SIP").put("SWP").put("SWO").put("STP"))
                // A step-up SIP is allowed on the equity schemes (the SIP form on an NSE holding then offers it).
                .put("allowStepUpSip", scheme(call.param("schid")) != null && scheme(call.param("schid")).isEquity() ? "Y" : "N")
                .put("frequencies", new JSONArray().put("OM").put("Q")).put("daysOfTheMonth", days)
                // The scheme's option: the stand-in's schemes are all growth (the forms on a holding then offer no dividend choice).
                .put("investmentType", "G"));
    }

    private Reply investmentDetails(Call call) throws Exception {
        call.user();
        Store.Scheme scheme = scheme(call.param("schemeGroupId"));
        if (scheme == null) {
            return Reply.refuse("Unknown scheme");
        }
        JSONObject row = new JSONObject().put("schemeId", String.valueOf(scheme.schid)).put("schemeName", scheme.name)
                .put("minAmount", "SIP".equalsIgnoreCase(call.param("subType")) ? MIN_SIP : MIN_PURCHASE);
        return Reply.ok(new JSONObject().put("data", new JSONArray().put(row)));
    }

    private Reply approvedMandates(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (JSONObject m : store.mandates) {
                if (m.optString("uid").equals(user.uid) && m.optString("bseid").equals(call.param("bseid"))
                        && m.optString("status").equalsIgnoreCase("APPROVED")) {
                    data.put(m);
                }
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private static String now() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(new Date());
    }

    private String code() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
    }

    private Reply order(Call call, String subType) throws Exception {
        Store.User user = call.user();
        String provisionalId = call.param("provisionalOrderid");
        if (!provisionalId.isEmpty()) {
            Provisional p;
            synchronized (this) {
                p = provisional.get(provisionalId);
            }
            if (p == null || p.user != user) {
                return Reply.refuse("No such order to confirm");
            }
            if (!p.otp.equals(call.param("otp").trim())) {
                return Reply.refuse("Invalid OTP");
            }
            synchronized (this) {
                provisional.remove(provisionalId);
            }
            String orderId = String.valueOf(nextOrder++);
            JSONObject order = p.order.put("orderid", orderId).put("OrderNumber", orderId).put("txnId", "BSE" + orderId).put("uniqueNo", "BSE" + orderId)
                    .put("paymentRefNo", orderId).put("status", "PENDING").put("trxnStatus", "PENDING").put("createdAt", now());
            synchronized (store) {
                store.orders.add(order);
            }
            // The order status screen reads the exchange's order number, the date and the email the details go to.
            JSONObject placed = new JSONObject(order.toString()).put("status", "success")
                    .put("orderNo", orderId).put("date", order.optString("createdAt")).put("email", user.email);
            if ("NRP".equals(order.optString("subType")) || "Y".equals(order.optString("firstOrderFlag"))) {
                // A lump sum, or a SIP's first instalment paid now, is paid at the exchange: the payment page that BSE hands back.
                placed.put("paymentData", "<html><body><form action=\"/pay\"><p>Pay Rs " + order.optString("amount")
                        + " for order " + orderId + "</p><button>Pay</button></form></body></html>");
            }
            return Reply.ok(placed);
        }
        JSONObject profile = profile(user, "2");
        if (profile == null || !profile.optString("ucc").equals(call.param("uccNumber"))) {
            return Reply.refuse("No BSE account for this order");
        }
        // The BSE order form sends the scheme as schid.
        Store.Scheme scheme = scheme(call.param("schid").isEmpty() ? call.param("schemeId") : call.param("schid"));
        if (scheme == null) {
            return Reply.refuse("Please select a scheme");
        }
        String amountText = "SIP".equals(subType) ? call.param("installmentAmount") : call.param("amount");
        double amount;
        try {
            amount = Double.parseDouble(amountText.trim());
        } catch (NumberFormatException e) {
            return Reply.refuse("Please enter the amount");
        }
        double minimum = "SIP".equals(subType) ? MIN_SIP : MIN_PURCHASE;
        if (amount < minimum) {
            return Reply.refuse(String.format(Locale.ROOT, "The minimum amount for this scheme is %.0f", minimum));
        }
        String id = "P" + nextProvisional++;
        JSONObject order = new JSONObject().put("uid", user.uid).put("bseid", profile.optString("bseid"))
                .put("uccNumber", profile.optString("ucc")).put("investorName", user.name)
                .put("schemeName", scheme.name).put("schemeId", scheme.schid).put("amount", amountText.trim())
                .put("subType", subType).put("trxnType", subType).put("txnType", subType.equals("SIP") ? "sip" : "purchase")
                .put("exchange", "2").put("firstOrderFlag", call.param("firstOrderFlag"));
        if ("SIP".equals(subType)) {
            // The SIP's end as sent: a number of instalments, the maximum period or an end date.
            order.put("noOfInstallment", call.param("noOfInstallment")).put("maxPeriod", call.param("maxPeriod"))
                    .put("endDate", call.param("endDate"));
        }
        String otp = code();
        synchronized (this) {
            provisional.put(id, new Provisional(user, order, otp));
        }
        synchronized (store) {
            store.outbox.add(user.mobile + ": " + otp + " is the OTP to confirm your order with " + user.firm.name);
        }
        return Reply.ok(new JSONObject().put("provisionalOrderid", id).put("status", "pending"));
    }

    private Reply resendOrderOtp(Call call) throws Exception {
        Store.User user = call.user();
        Provisional p;
        synchronized (this) {
            p = provisional.get(call.param("provisionalOrderid"));
        }
        if (p == null || p.user != user) {
            return Reply.refuse("No such order to confirm");
        }
        p.otp = code();
        synchronized (store) {
            store.outbox.add(user.mobile + ": " + p.otp + " is the OTP to confirm your order with " + user.firm.name);
        }
        return Reply.ok(new JSONObject().put("token", call.param("provisionalOrderid")));
    }

    private JSONObject lastOrder(Store.User user, String bseid) {
        synchronized (store) {
            for (int i = store.orders.size() - 1; i >= 0; i--) {
                JSONObject o = store.orders.get(i);
                if (o.optString("uid").equals(user.uid) && o.optString("bseid").equals(bseid)) {
                    return o;
                }
            }
        }
        return null;
    }

    private Reply orderDetails(Call call) throws Exception {
        JSONObject order = lastOrder(call.user(), call.param("bseid"));
        if (order == null) {
            return Reply.refuse("No order");
        }
        return Reply.json(200, new JSONObject(order.toString()).put("status", order.optString("status")).put("result", order));
    }

    private Reply paymentStatus(Call call) throws Exception {
        JSONObject order = lastOrder(call.user(), call.param("bseid"));
        if (order == null) {
            return Reply.refuse("No order");
        }
        return Reply.json(200, new JSONObject().put("status", 0).put("consent", "null").put("paymentStatus", order.optString("status")));
    }

    private Reply orders(Call call, boolean all) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (int i = store.orders.size() - 1; i >= 0; i--) {
                JSONObject o = store.orders.get(i);
                if (o.optString("uid").equals(user.uid)) {
                    data.put(o);
                }
            }
        }
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(call.param("currentPage")));
        } catch (NumberFormatException e) {
            // first page
        }
        JSONArray pageRows = new JSONArray();
        for (int i = (page - 1) * 50; i < Math.min(data.length(), page * 50); i++) {
            pageRows.put(data.get(i));
        }
        return all ? Reply.ok(pageRows) : Reply.ok(new JSONObject().put("data", pageRows).put("count", data.length()));
    }

    private Reply funds(Call call) throws Exception {
        call.user();
        JSONArray data = new JSONArray();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (Store.Scheme s : store.schemes) {
            if (seen.add(s.fundid)) {
                data.put(new JSONObject().put("fundid", String.valueOf(s.fundid)).put("fundName", s.fundName));
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private JSONArray schemesOf(String fundid) throws JSONException {
        JSONArray data = new JSONArray();
        for (Store.Scheme s : store.schemes) {
            if (fundid.isEmpty() || String.valueOf(s.fundid).equals(fundid)) {
                data.put(new JSONObject().put("schemeGroupId", String.valueOf(s.schid)).put("schemeGroupName", s.name)
                        .put("schid", String.valueOf(s.schid)).put("schemeName", s.name)
                        .put("fundid", String.valueOf(s.fundid)).put("fundName", s.fundName)
                        .put("name", s.name).put("rta", s.fundid == 1 ? "CAMS" : "KFintech"));
            }
        }
        return data;
    }

    private Reply schemeFilter(Call call) throws Exception {
        call.user();
        String fundid = "";
        Object filters = call.jsonParam("filters");
        if (filters instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) filters).length(); i++) {
                JSONObject f = ((JSONArray) filters).optJSONObject(i);
                if (f != null && f.has("fundid")) {
                    fundid = f.optString("fundid");
                }
            }
        }
        return Reply.ok(new JSONObject().put("data", schemesOf(fundid)));
    }

    private Reply schemeList(Call call) throws Exception {
        call.user();
        JSONArray schemes = schemesOf(call.param("fundid"));
        return Reply.ok(new JSONObject().put("schemes", schemes).put("data", schemes));
    }

    /**
     * SCHEMES_BY_GROUP ?schemeGroupId: the other schemes of the group's fund house, as schemeList gives them;
     * without investmentType (the BSE STP form's target) the options of the group, as schemeTypes.
     */
    private Reply stpTargets(Call call) throws Exception {
        call.user();
        if (call.param("investmentType").isEmpty()) {
            return schemeTypes(call);
        }
        Store.Scheme source = scheme(call.param("schemeGroupId"));
        if (source == null) {
            return Reply.refuse("Unknown scheme");
        }
        return Reply.ok(new JSONObject().put("data", otherSchemes(source)));
    }

    /** The schemes of the scheme's fund house but itself. */
    private JSONArray otherSchemes(Store.Scheme source) throws JSONException {
        JSONArray data = new JSONArray();
        JSONArray schemes = schemesOf(String.valueOf(source.fundid));
        for (int i = 0; i < schemes.length(); i++) {
            if (!schemes.getJSONObject(i).optString("schid").equals(String.valueOf(source.schid))) {
                data.put(schemes.getJSONObject(i));
            }
        }
        return data;
    }

    /** ORDERS_AGAINST_GROUP ?schemeGroupId&subType: the investor's orders of that kind on the scheme. */
    private Reply ordersAgainstGroup(Call call) throws Exception {
        Store.User user = call.user();
        Store.Scheme scheme = scheme(call.param("schemeGroupId"));
        if (scheme == null) {
            return Reply.refuse("Unknown scheme");
        }
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (JSONObject o : store.orders) {
                if (o.optString("uid").equals(user.uid) && o.optString("schemeId").equals(String.valueOf(scheme.schid))
                        && o.optString("subType").equalsIgnoreCase(call.param("subType"))) {
                    data.put(o);
                }
            }
        }
        return Reply.ok(new JSONObject().put("data", data).put("count", data.length()));
    }

    private Reply bseMandates(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        synchronized (store) {
            // Newest first.
            for (int i = store.mandates.size() - 1; i >= 0; i--) {
                JSONObject m = store.mandates.get(i);
                if (m.optString("uid").equals(user.uid) && m.optString("bseid").equals(call.param("bseid"))) {
                    // The list reads a BSE mandate's amount as mandateAmount.
                    data.put(new JSONObject(m.toString()).put("mandateAmount", m.optString("amount")));
                }
            }
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    private Reply mandatePdf(Call call) throws Exception {
        Store.User user = call.user();
        synchronized (store) {
            for (JSONObject m : store.mandates) {
                if (m.optString("uid").equals(user.uid) && (m.optString("id").equals(call.param("id")) || m.optString("id").equals(call.param("mandateId"))
                        || m.optString("mandateCode").equals(call.param("mandateCode"))
                        || !m.optString("fileName").isEmpty() && m.optString("fileName").equals(call.param("fileName")))) {
                    byte[] pdf = Pdf.of("Mandate " + m.optString("mandateCode"),
                            user.name + " | " + m.optString("bankName") + " " + m.optString("accountNo")
                                    + " | up to " + m.optString("amount") + " | " + m.optString("startDate") + " to " + m.optString("endDate"));
                    return Reply.bytes("application/pdf", pdf);
                }
            }
        }
        return Reply.error(404, "No such mandate");
    }

    private Reply uccCheck(Call call) throws Exception {
        Store.User user = call.user();
        JSONObject profile = profile(user, "2");
        if (profile == null || !profile.optString("bseid").equals(call.param("bseid"))) {
            return Reply.refuse("No BSE account");
        }
        // The mandate form lists the UCC's bank accounts (bankName, accountNo, accountType,
        // neftOrIfscCode) from this reply.
        JSONArray banks = new JSONArray();
        synchronized (store) {
            for (JSONObject b : store.banks) {
                if (b.optString("uid").equals(user.uid)) {
                    banks.put(new JSONObject(b.toString()).put("neftOrIfscCode", b.optString("ifscCode")));
                }
            }
        }
        return Reply.ok(new JSONObject().put("uccNumber", profile.optString("ucc")).put("bseid", profile.optString("bseid"))
                .put("data", banks));
    }

    /** bankDetails ?bankCode (the account's IFSC): whether its branch takes e-mandates (NACH). */
    private Reply profileBanks(Call call) throws Exception {
        Store.User user = call.user();
        JSONArray data = new JSONArray();
        synchronized (store) {
            for (JSONObject b : store.banks) {
                if (b.optString("uid").equals(user.uid)) {
                    data.put(b);
                }
            }
        }
        return Reply.ok(new JSONObject().put("data", data).put("nach", store.branches.containsKey(call.param("bankCode"))));
    }

    private Reply submitMandate(Call call) throws Exception {
        if (!call.param("nseid").isEmpty()) {
            return submitNseMandate(call);
        }
        Store.User user = call.user();
        JSONObject profile = profile(user, "2");
        if (profile == null) {
            return Reply.refuse("No BSE account");
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        Date start;
        try {
            start = day.parse(call.param("startDate"));
        } catch (java.text.ParseException e) {
            return Reply.refuse("Please select the start date");
        }
        long days = (start.getTime() - System.currentTimeMillis()) / (24L * 60 * 60 * 1000);
        if (days > MAX_MANDATE_START_DAYS) {
            return Reply.refuse("The start date must be within 180 days");
        }
        String amount = call.param("amount").isEmpty() ? call.param("mandateAmount") : call.param("amount");
        if (amount.isEmpty()) {
            return Reply.refuse("Please enter the amount");
        }
        String code = "BSE" + (1000 + nextMandate);
        JSONObject mandate = new JSONObject().put("uid", user.uid).put("id", "M" + nextMandate++)
                .put("bseid", profile.optString("bseid")).put("uccNumber", profile.optString("ucc"))
                .put("investorName", user.name).put("bankName", call.param("bankName"))
                .put("accountNo", call.param("accountNo")).put("UMRNo", "").put("mandateCode", code)
                .put("amount", amount).put("startDate", call.param("startDate"))
                .put("endDate", call.param("endDate")).put("status", "PENDING")
                .put("mandateType", call.param("mandateType").isEmpty() ? "E" : call.param("mandateType"));
        synchronized (store) {
            store.mandates.add(mandate);
        }
        // A physical (X) mandate's form is fetched as a PDF by its fileName.
        mandate.put("fileName", "mandate_" + code + ".pdf");
        return Reply.ok(new JSONObject().put("mandateCode", code).put("mandateId", mandate.optString("id"))
                .put("fileName", mandate.optString("fileName")).put("BSEResponse", "Mandate " + code + " registered"));
    }

    /**
     * mandateStatus ?bseid&uccMandateCode: a NACH (N) mandate waiting for the investor's
     * authentication answers its authentication page (ResponseString) and then waits for the
     * investor; an authenticated, physical or unknown mandate is refused.
     */
    private Reply mandateStatus(Call call) throws Exception {
        Store.User user = call.user();
        synchronized (store) {
            for (JSONObject m : store.mandates) {
                if (!m.optString("uid").equals(user.uid) || !m.optString("bseid").equals(call.param("bseid"))
                        || !m.optString("mandateCode").equals(call.param("uccMandateCode"))) {
                    continue;
                }
                if (!m.optString("mandateType").equals("N")) {
                    return Reply.refuse("A physical mandate is activated by its signed form");
                }
                if (m.optString("status").equals("APPROVED")) {
                    return Reply.refuse("The mandate is already authenticated");
                }
                m.put("status", "WAITING FOR CLIENT AUTHENTICATION");
                return Reply.ok(new JSONObject().put("mandateCode", m.optString("mandateCode"))
                        .put("ResponseString", "https://" + call.host() + "/mandate/authenticate/" + m.optString("mandateCode")));
            }
        }
        return Reply.refuse("No such mandate");
    }

    private Reply nseBanks(Call call) throws Exception {
        Store.User user = call.user();
        JSONObject banks = new JSONObject();
        // The same accounts as a list, for the NSE order form's first payment (data).
        JSONArray list = new JSONArray();
        int n = 0;
        synchronized (store) {
            for (JSONObject b : store.banks) {
                if (b.optString("uid").equals(user.uid)) {
                    banks.put("bank" + (++n), b);
                    list.put(b);
                }
            }
        }
        JSONObject nse = profile(user, "1");
        return Reply.ok(new JSONObject().put("appid", nse == null ? "" : nse.optString("appid")).put("banks", banks).put("data", list));
    }

    private Reply bankNames(Call call) throws Exception {
        call.user();
        JSONArray result = new JSONArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        synchronized (store) {
            for (JSONObject branch : store.branches.values()) {
                if (seen.add(branch.optString("BANKCODE"))) {
                    result.put(new JSONObject().put("bankCode", branch.optString("BANKCODE")).put("bankName", branch.optString("BANK")));
                }
            }
        }
        return Reply.ok(result);
    }

    private Reply accountTypes(Call call) throws Exception {
        call.user();
        return Reply.ok(new JSONArray().put(new JSONObject().put("accType", "SB").put("description", "Savings"))
                .put(new JSONObject().put("accType", "CA").put("description", "Current")));
    }

    private Reply ifsc(Call call) throws Exception {
        call.user();
        String code = call.param("ifsc").trim().toUpperCase(Locale.ROOT);
        if (!Onboarding.IFSC.matcher(code).matches()) {
            return Reply.refuse("Please enter a valid IFSC");
        }
        JSONObject branch;
        synchronized (store) {
            branch = store.branches.get(code);
        }
        if (branch == null) {
            // Known form, unknown branch: an empty result ("No data found against enter ifsc").
            return Reply.ok(new JSONObject());
        }
        return Reply.ok(branch);
    }

    private Reply addBank(Call call) throws Exception {
        Store.User user = call.user();
        // The add-bank form sends all the account's banks (bank1, bank2, ...): the new one is the last.
        JSONObject sent = call.param("banks").isEmpty() ? null : new JSONObject(call.param("banks")).optJSONObject("bank" + new JSONObject(call.param("banks")).length());
        String ifsc = sent != null ? sent.optString("ifscCode") : call.param("ifscCode").isEmpty() ? call.param("ifsc") : call.param("ifscCode");
        String accountNo = sent != null ? sent.optString("accountNo") : call.param("accountNo");
        JSONObject branch;
        synchronized (store) {
            branch = store.branches.get(ifsc.trim().toUpperCase(Locale.ROOT));
        }
        if (branch == null) {
            return Reply.refuse("Please enter a valid IFSC");
        }
        if (accountNo.trim().isEmpty()) {
            return Reply.refuse("Please enter the account number");
        }
        JSONObject bank = new JSONObject().put("uid", user.uid).put("bankName", branch.optString("BANK"))
                .put("accountNo", accountNo.trim()).put("accountType", sent != null ? sent.optString("accountType") : call.param("accountType"))
                .put("ifscCode", ifsc.trim().toUpperCase(Locale.ROOT)).put("bankCode", branch.optString("BANKCODE"))
                .put("branchName", branch.optString("BRANCH")).put("defaultBankFlag", call.param("defaultBankFlag"));
        synchronized (store) {
            store.banks.add(bank);
        }
        return Reply.ok(new JSONObject().put("message", "Bank added"));
    }

    /**
     * The BSE profile's joint holders and nominees (from its seeded "nominees"), for the nominee
     * authentication form.
     */
    private Reply nomineeAuth(Call call) throws Exception {
        Store.User user = call.user();
        JSONObject profile = profile(user, "2");
        if (profile == null || !profile.optString("bseid").equals(call.param("bseid"))) {
            return Reply.refuse("No BSE account");
        }
        JSONObject result = new JSONObject().put("JH1Name", profile.optString("JH1Name"))
                .put("JH2Name", profile.optString("JH2Name"));
        JSONArray nominees = profile.optJSONArray("nominees");
        for (int i = 0; nominees != null && i < nominees.length() && i < 3; i++) {
            JSONObject n = nominees.getJSONObject(i);
            String k = "nominee" + (i + 1);
            result.put(k + "Name", n.optString("name")).put(k + "Relation", n.optString("relation"))
                    .put(k + "Percent", n.optString("percent")).put(k + "PAN", n.optString("pan"));
        }
        return Reply.ok(result);
    }

    /**
     * Sends the nominee authentication: every joint holder needs an email and a mobile; the
     * profile then waits for the holders' OTP (nomineeAuth "PENDING").
     */
    private Reply saveNomineeAuth(Call call) throws Exception {
        Store.User user = call.user();
        JSONObject profile = profile(user, "2");
        String ucc = call.param("ucc");
        if (profile == null || (!ucc.isEmpty() && !ucc.equals("null") && !ucc.equals(profile.optString("ucc")))) {
            return Reply.refuse("No BSE account");
        }
        if (!profile.optString("JH1Name").isEmpty()
                && (call.param("secondHolderEmail").isEmpty() || call.param("secondHolderMobile").isEmpty())) {
            return Reply.refuse("Please enter the second holder's email and mobile");
        }
        if (!profile.optString("JH2Name").isEmpty()
                && (call.param("thirdHolderEmail").isEmpty() || call.param("thirdHolderMobile").isEmpty())) {
            return Reply.refuse("Please enter the third holder's email and mobile");
        }
        synchronized (store) {
            profile.put("nominationOpt", call.param("nominationOpt")).put("nomineeAuth", "PENDING");
        }
        return Reply.ok(new JSONObject().put("message", "Nominee authentication link sent"));
    }

    /**
     * The schemes of a scheme group by option (?schemeGroupId&investmentType): the stand-in's
     * schemes are growth plans, so only "G" has one.
     */
    private Reply schemeOptions(Call call) throws Exception {
        call.user();
        Store.Scheme scheme = scheme(call.param("schemeGroupId"));
        JSONArray data = new JSONArray();
        if (scheme != null && "G".equalsIgnoreCase(call.param("investmentType"))) {
            data.put(new JSONObject().put("schid", String.valueOf(scheme.schid)).put("schemeName", scheme.name).put("name", scheme.name)
                    .put("investmentType", "G").put("rta", "CAMS"));
        }
        return Reply.ok(new JSONObject().put("data", data));
    }

    /**
     * A transfer of a folio's holding to another scheme of the same fund: the folio must hold the
     * source scheme; the transfer is recorded as an order, a switch out of the source (subType and
     * trxnType SWO, the code the order lists and the order result name), that the order lists show.
     */
    private Reply transferHolding(Call call) throws Exception {
        Store.User user = call.user();
        Store.Scheme from = scheme(call.param("schid"));
        Store.Scheme to = scheme(call.param("targetSchid"));
        if (from == null || to == null) {
            return Reply.refuse("Please select the schemes");
        }
        if (from.fundid != to.fundid || from.schid == to.schid) {
            return Reply.refuse("Transaction not allowed");
        }
        Store.Holding held = null;
        for (Store.Holding h : store.holdingsOf(user.uid)) {
            if (h.schid == from.schid && h.folio.equalsIgnoreCase(call.param("folioNo").trim())) {
                held = h;
            }
        }
        if (held == null) {
            return Reply.refuse("No holding of this scheme in folio " + call.param("folioNo"));
        }
        String orderId = String.valueOf(nextOrder++);
        JSONObject order = new JSONObject().put("uid", user.uid).put("orderid", orderId).put("uniqueNo", "TRF" + orderId)
                .put("subType", "SWO").put("trxnType", "SWO").put("txnType", "SWO").put("schemeName", from.name)
                .put("targetSchemeName", to.name).put("folioNo", held.folio).put("unit", String.valueOf(held.units))
                .put("amount", "").put("investorName", user.name).put("exchange", call.param("exchange"))
                .put("status", "PENDING").put("trxnStatus", "PENDING").put("createdAt", now())
                .put("remark", "Transfer to " + to.name);
        synchronized (store) {
            store.orders.add(order);
        }
        return Reply.ok(new JSONObject(order.toString()).put("message", "Transfer request placed").put("status", "success")
                .put("date", order.optString("createdAt")).put("email", user.email));
    }

    private JSONObject orderById(Store.User user, String orderId) {
        synchronized (store) {
            for (JSONObject o : store.orders) {
                if (o.optString("uid").equals(user.uid) && o.optString("orderid").equals(orderId)) {
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * Pays a placed order with the bank and mode picked (orderSubmit: orderid, paymentMode,
     * paymentDetails): the order's payment starts and the payment page's address comes back.
     */
    private Reply payOrder(Call call) throws Exception {
        Store.User user = call.user();
        JSONObject order = orderById(user, call.param("orderid"));
        if (order == null) {
            return Reply.refuse("No such order");
        }
        synchronized (store) {
            order.put("paymentMode", call.param("paymentMode")).put("paymentStatus", "PAYMENT_INITIATED");
        }
        return Reply.ok(new JSONObject().put("orderid", order.optString("orderid"))
                .put("paymentUrl", "https://" + call.host() + "/payment/" + order.optString("orderid")));
    }

    /** The payment status of one order (paymentRefNo, the order id). */
    private Reply orderPaymentStatus(Call call) throws Exception {
        Store.User user = call.user();
        JSONObject order = orderById(user, call.param("paymentRefNo"));
        if (order == null) {
            return Reply.refuse("No such order");
        }
        return Reply.json(200, new JSONObject().put("status", 0).put("paymentStatus", order.optString("status")));
    }

    /** A signed mandate form uploaded (multipart): it is kept and its stored name comes back. */
    private Reply uploadMandateForm(Call call) throws Exception {
        Store.User user = call.user();
        if (call.raw.length == 0 && call.body.isEmpty()) {
            return Reply.refuse("Please select a file");
        }
        String name = "mandate_" + user.uid + "_" + System.currentTimeMillis() + ".pdf";
        synchronized (store) {
            store.files.put(name, call.raw.length > 0 ? call.raw : text(call.body));
        }
        return Reply.ok(new JSONObject().put("filename", name).put("message", "File uploaded"));
    }

    /**
     * Attaches an uploaded form to the investor's mandate (BSE: bseid and mandateId; NSE: the
     * investor's iinNo): the mandate is then submitted to the exchange.
     */
    private Reply attachMandateForm(Call call) throws Exception {
        Store.User user = call.user();
        String file = call.param("fileName");
        boolean known;
        synchronized (store) {
            known = store.files.containsKey(file);
        }
        if (!known) {
            return Reply.refuse("Please upload the signed mandate form");
        }
        synchronized (store) {
            for (JSONObject m : store.mandates) {
                boolean bse = m.optString("id").equals(call.param("mandateId")) && !call.param("mandateId").isEmpty();
                boolean nse = !call.param("iinNo").isEmpty() && m.optString("iinNumber").equals(call.param("iinNo"))
                        && m.optString("uniqueRefNo").equals(call.param("uniqueRefNo"));
                if (m.optString("uid").equals(user.uid) && (bse || nse)) {
                    m.put("formFile", file).put("status", "SUBMITTED");
                    // The NSE upload shows the result as its message.
                    return Reply.ok("Mandate form submitted");
                }
            }
        }
        return Reply.refuse("No such mandate");
    }

    static byte[] text(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** The investor's profiles of one exchange (1 NSE, 3 MFU) from Store.exchangeProfiles; an MFU row names its holder as investorName (the mandate form reads it). */
    private Reply exchangeProfiles(Call call, String exchange) throws Exception {
        return Reply.ok(profileList(call, exchange));
    }

    private JSONArray profileList(Call call, String exchange) throws Exception {
        Store.User user = call.user();
        JSONArray result = new JSONArray();
        synchronized (store) {
            for (JSONObject p : store.exchangeProfiles) {
                if (p.optString("uid").equals(user.uid) && p.optString("exchange").equals(exchange)) {
                    // An IIN's activation follows its status where the row doesn't say (as for the IINs opened through onboarding).
                    // The NSE mandate form and list read the IIN as iinNo.
                    result.put(exchange.equals("1") ? new JSONObject(p.toString()).put("iinNo", p.optString("iin"))
                            .put("activationStatus", p.has("activationStatus") ? p.optString("activationStatus") : p.optString("status").equals("active") ? "YES" : "NO")
                            : exchange.equals("3") ? new JSONObject(p.toString()).put("investorName", p.optString("name")) : p);
                }
            }
        }
        // The accounts the investor opened through onboarding on that exchange (Store.onboardings).
        JSONArray opened = exchange.equals("1") ? Onboarding.openedIins(store, user.uid) : Onboarding.openedProfiles(store, user.uid, exchange);
        for (int i = 0; i < opened.length(); i++) {
            result.put(opened.get(i));
        }
        return result;
    }

    /**
     * BSE_GET_UCC_BY_APP_ID_API / GET_IIN_BY_APP_ID_API (?appid=): the investor's BSE / NSE account of
     * that application, before an order on a holding (app.onboarding.OnboardingFragment):
     * {recommended, bseid / nseid, data [profile with uccNumber / iinNo]}.
     */
    private Reply uccByAppId(Call call) throws Exception {
        return accountByAppId(call, "2", "uccNumber", "ucc", "bseid");
    }

    private Reply iinByAppId(Call call) throws Exception {
        return accountByAppId(call, "1", "iinNo", "iin", "nseid");
    }

    private Reply accountByAppId(Call call, String exchange, String accountKey, String storedKey, String idKey) throws Exception {
        JSONObject p = profile(call.user(), exchange);
        JSONArray data = new JSONArray();
        if (p != null && (call.param("appid").isEmpty() || p.optString("appid").equals(call.param("appid")))) {
            data.put(new JSONObject(p.toString()).put(accountKey, p.optString(storedKey)));
        }
        return Reply.ok(new JSONObject().put("recommended", false).put(idKey, data.length() > 0 ? p.optString(idKey) : "").put("data", data));
    }

    /** The KYC check of an IIN before an order: active profiles answer "Yes". */
    private Reply iinCheck(Call call) throws Exception {
        Store.User user = call.user();
        JSONObject nse = profile(user, "1");
        if (nse == null || !nse.optString("nseid").equals(call.param("nseid"))) {
            return Reply.refuse("No NSE account for this investor");
        }
        boolean active = nse.optString("status").equalsIgnoreCase("active");
        JSONObject result = new JSONObject().put("activationStatus", active ? "Yes" : "No").put("iin", nse.optString("iin"));
        return Reply.json(200, new JSONObject().put("status", 0)
                .put("message", active ? "The IIN " + nse.optString("iin") + " is active" : "The IIN is not active yet").put("result", result));
    }

    /** A scheme's name and limits (the switch form's target). */
    private Reply schemeDetails(Call call) throws Exception {
        call.user();
        Store.Scheme scheme = scheme(call.param("schid"));
        if (scheme == null) {
            return Reply.refuse("Unknown scheme");
        }
        JSONObject row = new JSONObject().put("schid", String.valueOf(scheme.schid)).put("name", scheme.name)
                .put("fundName", scheme.fundName).put("minAmount", MIN_PURCHASE).put("maxAmount", 10000000);
        // The NSE STP form reads the scheme's allowed transactions and STP frequencies beside it, the
        // BSE STP form the targets (the fund house's other schemes by their groups).
        return Reply.ok(new JSONObject().put("data", new JSONArray().put(row)).put("schemes", otherSchemes(scheme))
                .put("allowedInvestmentTypes", new JSONArray().put("G").put("NRP").put("SIP").put("SWP").put("SWO").put("STP"))
                .put("stp", new JSONObject().put("frequencies", new JSONArray().put("OM").put("Q"))));
    }

    /** The order's fields: top level, or under item as the NSE / MFU forms send them. */
    private static String field(Call call, JSONObject item, String name) {
        String v = call.param(name);
        return v.isEmpty() && item != null ? item.optString(name) : v;
    }

    private JSONObject pendingLike(Store.User user, String schid, String subType, String amount) {
        synchronized (store) {
            for (JSONObject o : store.orders) {
                if (o.optString("uid").equals(user.uid) && o.optString("schemeId").equals(schid)
                        && o.optString("subType").equalsIgnoreCase(subType) && o.optString("amount").equals(amount)
                        && o.optString("status").equalsIgnoreCase("PENDING")) {
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * The order's scheme, kind and amount checked; null when it may be placed, else the refusal
     * (status 3 for an order like a pending one).
     */
    private Reply checkOrder(Call call, Store.User user, Store.Scheme scheme, String subType, String amountText) throws Exception {
        if (scheme == null) {
            return Reply.refuse("Please select a scheme");
        }
        boolean sell = subType.equalsIgnoreCase("SWP") || subType.equalsIgnoreCase("SWO") || subType.equalsIgnoreCase("STP");
        if (!(sell && (call.param("allUnits").equals("Y") || !call.param("units").isEmpty()))) {
            double amount;
            try {
                amount = Double.parseDouble(amountText.trim());
            } catch (NumberFormatException e) {
                return Reply.refuse("Please enter the amount");
            }
            double minimum = subType.equalsIgnoreCase("NRP") ? MIN_PURCHASE : MIN_SIP;
            if (amount < minimum) {
                return Reply.refuse(String.format(Locale.ROOT, "The minimum amount for this scheme is %.0f", minimum));
            }
        }
        if (!call.param("ignoreDuplicate").equalsIgnoreCase("Y") && pendingLike(user, String.valueOf(scheme.schid), subType, amountText.trim()) != null) {
            return Reply.json(200, new JSONObject().put("status", 3).put("message", "An order like this one is pending"));
        }
        return null;
    }

    private JSONObject record(Store.User user, String exchange, Store.Scheme scheme, String subType, String amount, String account) throws Exception {
        String orderId = String.valueOf(nextOrder++);
        JSONObject order = new JSONObject().put("uid", user.uid).put("orderid", orderId).put("OrderNumber", orderId)
                .put("txnId", (exchange.equals("1") ? "NSE" : exchange.equals("3") ? "MFU" : "BSE") + orderId)
                .put("investorName", user.name).put("schemeName", scheme.name).put("schemeId", scheme.schid)
                .put("amount", amount.trim()).put("subType", subType).put("trxnType", subType).put("txnType", subType.toLowerCase(Locale.ROOT))
                .put("exchange", exchange).put("account", account)
                .put("status", "PENDING").put("trxnStatus", "PENDING").put("createdAt", now());
        synchronized (store) {
            store.orders.add(order);
        }
        return order;
    }

    /** An NSE (1) or MFU (3) order for the investor's IIN / CAN, placed at once. */
    private Reply placeOrder(Call call, String exchange) throws Exception {
        Store.User user = call.user();
        JSONObject p = profile(user, exchange);
        Object itemValue = call.jsonParam("item");
        JSONObject item = itemValue instanceof JSONObject ? (JSONObject) itemValue : null;
        String account = exchange.equals("1") ? field(call, item, "nseid") : field(call, item, "mfuid");
        String iin = field(call, item, "iinNo");
        boolean mine = p != null && (exchange.equals("1")
                ? p.optString("nseid").equals(account) || p.optString("iin").equals(iin)
                : p.optString("mfuid").equals(account) || p.optString("can").equals(field(call, item, "can")));
        if (!mine) {
            return Reply.refuse(exchange.equals("1") ? "No NSE account for this order" : "No MFU account for this order");
        }
        String schid = field(call, item, "schid");
        if (schid.isEmpty()) {
            schid = field(call, item, "fromSchemeId");
        }
        String subType = call.param("subType").isEmpty() ? "NRP" : call.param("subType");
        String amount = field(call, item, "amount");
        if (subType.equalsIgnoreCase("SIP") && !field(call, item, "installmentAmount").isEmpty()) {
            amount = field(call, item, "installmentAmount");
        }
        Store.Scheme scheme = scheme(schid);
        Reply refused = checkOrder(call, user, scheme, subType, amount);
        if (refused != null) {
            return refused;
        }
        // A step-up only on a scheme that allows it (allowStepUpSip, as systematicDetails answers).
        if (item != null && item.has("stepUpAmount") && (scheme == null || !scheme.isEquity())) {
            return Reply.refuse("Step-up SIP is not allowed on this scheme");
        }
        JSONObject order = record(user, exchange, scheme, subType, amount, exchange.equals("1") ? p.optString("iin") : p.optString("can"));
        if (subType.equalsIgnoreCase("SIP") || subType.equalsIgnoreCase("SWP")) {
            // A SIP or SWP keeps its frequency and dates as sent (item.frequency, startDate, endDate).
            order.put("frequency", field(call, item, "frequency")).put("startDate", field(call, item, "startDate"))
                    .put("endDate", field(call, item, "endDate"));
        }
        // Paid now (paymentDetails.immediatePayment): the order's payment page comes back as its paymentLink.
        Object payment = call.jsonParam("paymentDetails");
        boolean now = payment instanceof JSONObject && ((JSONObject) payment).optBoolean("immediatePayment");
        return Reply.ok(new JSONObject(order.toString()).put("status", "success")
                .put("date", order.optString("createdAt")).put("email", user.email)
                .put("paymentLink", now ? "https://" + call.host() + "/payment/" + order.optString("orderid") : "")
                .put("data", new JSONObject().put("redirectionLinks", new JSONArray())));
    }

    /** An SWP or switch on a BSE holding: provisional, then placed with the texted OTP. */
    private Reply holdingOrder(Call call, String kind) throws Exception {
        Store.User user = call.user();
        String provisionalId = call.param("provisionalOrderid");
        if (!provisionalId.isEmpty()) {
            return order(call, call.param("subType"));
        }
        JSONObject p = profile(user, "2");
        if (p == null || !(p.optString("ucc").equals(call.param("uccNumber")) || p.optString("bseid").equals(call.param("uccNumber")))) {
            return Reply.refuse("No BSE account for this order");
        }
        Object itemValue = call.jsonParam("item");
        JSONObject item = itemValue instanceof JSONObject ? (JSONObject) itemValue : null;
        String schid = field(call, item, "schid");
        if (schid.isEmpty()) {
            schid = field(call, item, "fromSchemeId");
        }
        String subType = call.param("subType").isEmpty() ? kind : call.param("subType");
        String amount = field(call, item, "amount");
        Store.Scheme scheme = scheme(schid);
        Reply refused = checkOrder(call, user, scheme, subType, amount);
        if (refused != null) {
            return refused;
        }
        Store.Scheme target = scheme(call.param("toSchemeId"));
        if (kind.equals("STP") && target == null) {
            return Reply.refuse("Please select the target scheme");
        }
        String id = "P" + nextProvisional++;
        JSONObject order = new JSONObject().put("uid", user.uid).put("bseid", p.optString("bseid"))
                .put("uccNumber", p.optString("ucc")).put("investorName", user.name)
                .put("schemeName", scheme.name).put("schemeId", scheme.schid).put("amount", amount.trim())
                .put("subType", subType).put("trxnType", subType).put("txnType", subType.toLowerCase(Locale.ROOT)).put("exchange", "2");
        if (kind.equals("STP")) {
            // An STP keeps its target, frequency and dates as sent.
            order.put("targetSchemeId", target.schid).put("targetSchemeName", target.name).put("frequency", call.param("frequencyType"))
                    .put("startDate", call.param("startDate")).put("endDate", call.param("endDate")).put("noOfInstallment", call.param("noOfInstallment"));
        }
        String otp = code();
        synchronized (this) {
            provisional.put(id, new Provisional(user, order, otp));
        }
        synchronized (store) {
            store.outbox.add(user.mobile + ": " + otp + " is the OTP to confirm your order with " + user.firm.name);
        }
        return Reply.ok(new JSONObject().put("provisionalOrderid", id).put("status", "pending"));
    }
}

package standin;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stand-in server's state, in memory: the firm, its users, sessions and one-time passwords,
 * the schemes and the investors' holdings. Everything seeded is in {@link #seed}.
 */
public final class Store {

    /** A firm (the tenant): its domain code, name and the branding that the domain lookup returns. */
    public static final class Firm {
        public final String code;
        public final String name;
        public final int color;
        public final JSONObject branding;

        Firm(String code, String name, int color, JSONObject branding) {
            this.code = code;
            this.name = name;
            this.color = color;
            this.branding = branding;
        }
    }

    /** A user who signs in: a broker (the firm's distributor) or a client (an investor). */
    public static final class User {
        public final String uid;
        public final String userName;
        public final String password;
        public final String mobile;
        public final String name;
        public final String email;
        public final String pan;
        public final String userType;
        public final String levelNo;
        public final String brokerUid;
        public final Firm firm;

        User(Firm firm, String uid, String userName, String password, String mobile, String name,
             String email, String pan, String userType, String levelNo, String brokerUid) {
            this.firm = firm;
            this.uid = uid;
            this.userName = userName;
            this.password = password;
            this.mobile = mobile;
            this.name = name;
            this.email = email;
            this.pan = pan;
            this.userType = userType;
            this.levelNo = levelNo;
            this.brokerUid = brokerUid;
        }
    }

    /** A mutual-fund scheme with its latest two NAVs and trailing returns (per cent). */
    public static final class Scheme {
        public final int schid;
        public final String name;
        public final int fundid;
        public final String fundName;
        public final String category;
        public final int objectiveid;
        public final double nav;
        public final double prevNav;
        public final double[] returns;

        Scheme(int schid, String name, int fundid, String fundName, String category, int objectiveid,
               double nav, double prevNav, double... returns) {
            this.schid = schid;
            this.name = name;
            this.fundid = fundid;
            this.fundName = fundName;
            this.category = category;
            this.objectiveid = objectiveid;
            this.nav = nav;
            this.prevNav = prevNav;
            this.returns = returns;
        }

        public boolean isEquity() {
            return category.equals("Equity");
        }
    }

    /** Units of a scheme that an investor holds in a folio. */
    public static final class Holding {
        public final String uid;
        public final int schid;
        public final String folio;
        public final double units;
        public final double purchaseValue;

        Holding(String uid, int schid, String folio, double units, double purchaseValue) {
            this.uid = uid;
            this.schid = schid;
            this.folio = folio;
            this.units = units;
            this.purchaseValue = purchaseValue;
        }
    }

    /**
     * A monthly SIP of an investor, by sipid (uid-schid); a change (sipModify) tops its instalment
     * up, pauses it for a number of instalments or ceases it.
     */
    public static final class Sip {
        public final String uid;
        public final int schid;
        public final String sipid;
        public double amount;
        public boolean active;
        /** Instalments skipped from the next one on (a pause). */
        public int paused;
        /** How many months ago its first instalment fell (on the 10th, as every instalment). */
        public final int startedMonthsAgo;
        /** The instalments registered; 0 for a SIP until cancelled. */
        public final int instalments;

        Sip(String uid, int schid, double amount, boolean active, int startedMonthsAgo, int instalments) {
            this.uid = uid;
            this.schid = schid;
            this.sipid = uid + "-" + schid;
            this.amount = amount;
            this.active = active;
            this.startedMonthsAgo = startedMonthsAgo;
            this.instalments = instalments;
        }
    }

    /** A one-time password sent to a mobile number, and the token that the app sends it back with. */
    private static final class Otp {
        final User user;
        final String code;
        final long expires;

        Otp(User user, String code, long expires) {
            this.user = user;
            this.code = code;
            this.expires = expires;
        }
    }

    /** Labels of Scheme.returns, in order. */
    public static final String[] PERIODS = {"7Day", "15Day", "30Day", "3Month", "6Month", "1Year", "2Year", "3Year", "5Year", "10Year"};

    public final Map<String, Firm> firms = new LinkedHashMap<>();
    public final List<User> users = new ArrayList<>();
    public final Map<Integer, String> objectives = new LinkedHashMap<>();
    public final List<Scheme> schemes = new ArrayList<>();
    public final List<Holding> holdings = new ArrayList<>();
    public final List<Sip> sips = new ArrayList<>();
    /** Broker desk: meeting notes (JSON as the app saves them, with noteid and createdBy). */
    public final List<JSONObject> notes = new ArrayList<>();
    /** Broker desk: note labels {labelid, labelName}. */
    public final List<JSONObject> labels = new ArrayList<>();
    /** Broker desk: video-KYC requests {onboardingId, name, mobile, status, kycMode, createdDate, comments ...}. */
    public final List<JSONObject> kycRequests = new ArrayList<>();
    /** Broker desk: fixed deposits by fixedAssetTxnid, as the FD form saves them (see Records). */
    public final Map<String, JSONObject> deposits = new LinkedHashMap<>();
    /** Onboarding: accounts being opened or opened (see Onboarding), oldest first. */
    public final List<JSONObject> onboardings = new ArrayList<>();
    /** Onboarding: the PANs whose KYC is done, and the holder's name of a PAN. */
    public final java.util.Set<String> kycDone = new java.util.HashSet<>();
    public final Map<String, String> panHolders = new HashMap<>();
    /** Broker desk: push notifications broadcast {heading, content, link, imgpath, by}, oldest first. */
    public final List<JSONObject> notificationsSent = new ArrayList<>();
    /** Broker desk: CAS imports from MF Central {casUploadid, clientName, pan, stepNo, ...}, oldest first. */
    public final List<JSONObject> casImports = new ArrayList<>();
    /** Broker desk: each broker's ARNs, by the broker's uid (the CAS import's ARN step). */
    public final Map<String, List<String>> arns = new HashMap<>();
    /** CAS imports: holdings through other distributors {uid, schid, folio, units, purchaseValue, arnNo}, which an import takes in. */
    public final List<JSONObject> externalHoldings = new ArrayList<>();
    /** Folios held through another distributor (the portfolio filter's "outside" data), by folio: that distributor's ARN; the others are the firm's. */
    public final Map<String, String> otherArns = new HashMap<>();
    /** Files uploaded by the app, by stored name (note attachments, notification images). */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Goal categories: {categoryid, name, imagePath}. */
    public final List<JSONObject> goalCategories = new ArrayList<>();
    /** Goals saved by investors, each with its "uid". */
    public final List<JSONObject> goals = new ArrayList<>();
    /** Each investor's profile photo (its file name). */
    public final Map<String, String> profilePhotos = new HashMap<>();
    /** New fund offers: {schid, schemeGroupName, schemeName, fundName, category, openDate, closeDate, minAmount}. */
    public final List<JSONObject> nfos = new ArrayList<>();
    /** The firm's fund picks: schemes it recommends (their schid). */
    public final java.util.Set<Integer> fundPicks = new java.util.LinkedHashSet<>();
    /** Market indices: {IndexName, IndexValue, PrevClose}. */
    public final List<JSONObject> marketIndices = new ArrayList<>();
    /** The risk-profile questionnaire: {questionId, question, choices: [{option, score}]}. */
    public final List<JSONObject> riskQuestions = new ArrayList<>();
    /** Each investor's last risk profile: {riskProfile, riskProfilerValidityDate, score}. */
    public final Map<String, JSONObject> riskProfiles = new HashMap<>();
    /** The top holdings a scheme's portfolio is drawn from, by category: stocks, bonds, gold. */
    public final Map<String, String[]> holdingNames = new HashMap<>();
    /** Text messages sent, newest last: "mobile: text". */
    public final List<String> outbox = new ArrayList<>();
    /** Family heads: a member's uid to the head's uid (a client without one heads his own). */
    public final Map<String, String> familyHeads = new HashMap<>();
    /** Exchange profiles of investors (BSE UCCs "2", NSE IINs "1"), each with its "uid". */
    public final List<JSONObject> exchangeProfiles = new ArrayList<>();
    /** Placed orders, newest last; provisional ones wait for their OTP. */
    public final List<JSONObject> orders = new ArrayList<>();
    /** Mandates of the investors' exchange profiles, each with its "uid". */
    public final List<JSONObject> mandates = new ArrayList<>();
    /** Bank accounts of the investors' NSE accounts, each with its "uid". */
    public final List<JSONObject> banks = new ArrayList<>();
    /** The branch register: IFSC to bank, branch and address. */
    public final Map<String, JSONObject> branches = new LinkedHashMap<>();
    /** Users whose password login asks for a code texted to their mobile as a second step. */
    public final java.util.Set<String> twoFactor = new java.util.HashSet<>();
    /** The users who pay with the order (the login reply's txnEnable): Kavya. */
    public final java.util.Set<String> payWithOrder = new java.util.HashSet<>(java.util.Collections.singleton("2102"));
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store() {
        seed();
    }

    /** The seeded firm, users, schemes and holdings. */
    private void seed() {
        try {
            JSONObject branding = new JSONObject()
                    .put("compName", "Pinewood Wealth Advisors")
                    .put("slogan", "Plan today, prosper tomorrow")
                    .put("email", "care@pinewood.example")
                    .put("website", "https://pinewood.example")
                    .put("mobileNo1", "9800000100").put("mobileNo2", "null").put("telNo1", "02240000100")
                    .put("address1", "4th Floor, Cedar House").put("address2", "12 Hill Road").put("address3", "Bandra West")
                    .put("city", "Mumbai").put("state", "Maharashtra").put("pin", "400050")
                    .put("googleCoordinates", "null")
                    .put("exchange", "1").put("showXIRR", "1").put("showBseAuthPopup", "1")
                    .put("SIPCalculator", 1).put("futureProjectionCalculator", 1)
                    .put("allowOnboarding", 1).put("allowMobileOtpLogin", 1).put("registerMode", 0)
                    .put("androidAppLink", "").put("iosAppLink", "").put("voltPartnerCode", "null")
                    .put("customURL", "null").put("customLinks", "null")
                    .put("NFO", "1").put("latestNav", "1").put("topSIPSchemes", "1").put("topSchemes", "1").put("fundPicks", "1")
                    .put("specialMessage", "Markets are open: review your SIPs before the 10th.").put("specialMessageLink", "https://pinewood.example/markets")
                    .put("popupMessage", "").put("popupURL", "").put("popupImagePath", "")
                    .put("facebookLink", "null").put("twitterLink", "null").put("youtubeLink", "null")
                    .put("linkedinLink", "null").put("instagramLink", "null").put("whatsappLink", "null")
                    .put("aboutUsURL", "https://pinewood.example/about")
                    .put("privacyPolicyURL", "https://pinewood.example/privacy")
                    .put("termsAndConditionsLink", "https://pinewood.example/terms");
            Firm firm = new Firm("pinewood", "Pinewood Wealth Advisors", 0xFF1B5E20, branding);
            firms.put(firm.code, firm);
            // A firm with the intro screens (app layout "2") and one with its own custom app.
            firms.put("oakridge", new Firm("oakridge", "Oakridge Investments", 0xFF4E342E,
                    contact(new JSONObject(branding.toString()).put("compName", "Oakridge Investments").put("layout", "2"),
                            "oakridge", "9800000200", "9800000201", "02240000200", "02240000201", "2nd Floor, Oak Plaza", "Pune", "Maharashtra", "411001", "null")));
            firms.put("birchwood", new Firm("birchwood", "Birchwood Capital", 0xFF283593,
                    contact(new JSONObject(branding.toString()).put("compName", "Birchwood Capital")
                            .put("androidAppLink", "https://play.google.com/store/apps/details?id=com.birchwood.invest"),
                            "birchwood", "9800000300", "9800000301", "08040000300", "08040000301", "5 Birch Lane", "Bengaluru", "Karnataka", "560001", "null")));

            users.add(new User(firm, "1001", "ravi.broker", "Broker@123", "9000000001", "Ravi Menon",
                    "ravi@pinewood.example", "AAAPM1234C", "broker", "1", "1001"));
            users.add(new User(firm, "2001", "anita.investor", "Invest@123", "9000000002", "Anita Rao",
                    "anita.rao@mail.example", "BBBPR5678D", "client", "100", "1001"));
            users.add(new User(firm, "5001", "neha.admin", "Admin@12345", "9000000005", "Neha Kulkarni",
                    "neha@pinewood.example", "CCCPK4321E", "admin", "0", "1001"));
            users.add(new User(firm, "2004", "kiran.investor", "Kiran@12345", "9000000006", "Kiran Shah",
                    "kiran.shah@mail.example", "DDDPS2468F", "client", "100", "1001"));
            twoFactor.add("2004");
            // Onboarding: the seeded users' KYC is done; a new PAN's is not until its video KYC.
            for (User u : users) {
                kycDone.add(u.pan);
                panHolders.put(u.pan, u.name);
            }
            // A holder with no login whose KYC is done (the broker's NSE wizard, run onb3).
            kycDone.add("TVRPK4826M");
            panHolders.put("TVRPK4826M", "Tanvi Rao");

            objectives.put(1, "Equity: Large Cap");
            objectives.put(2, "Equity: Mid Cap");
            objectives.put(3, "Equity: Multi Cap");
            objectives.put(4, "Equity: Sectoral");
            objectives.put(5, "Equity: ELSS");
            objectives.put(6, "Debt: Liquid");
            objectives.put(7, "Gold: Gold Funds");
            objectives.put(8, "Equity: Global");

            schemes.add(new Scheme(101, "Northwind Bluechip Fund - Growth", 1, "Northwind Mutual Fund", "Equity", 1,
                    58.42, 58.10, 0.9, 1.4, 2.1, 4.8, 7.9, 14.2, 12.1, 13.5, 12.8, 11.9));
            schemes.add(new Scheme(102, "Harbor Emerging Leaders Fund - Growth", 2, "Harbor Mutual Fund", "Equity", 2,
                    121.37, 122.05, -0.4, 0.8, 3.3, 6.1, 10.4, 21.7, 18.3, 19.9, 17.2, 15.4));
            schemes.add(new Scheme(103, "Northwind Flexi Cap Fund - Growth", 1, "Northwind Mutual Fund", "Equity", 3,
                    74.05, 73.66, 0.6, 1.1, 2.7, 5.2, 8.8, 17.3, 14.6, 16.1, 14.9, 13.2));
            schemes.add(new Scheme(104, "Harbor Technology Fund - Growth", 2, "Harbor Mutual Fund", "Equity", 4,
                    39.88, 39.21, 1.8, 2.2, 4.0, 3.5, 12.6, 24.8, 16.0, 20.4, 19.1, 0));
            schemes.add(new Scheme(105, "Northwind Tax Saver Fund - Growth", 1, "Northwind Mutual Fund", "Equity", 5,
                    96.71, 96.30, 0.7, 1.0, 2.4, 4.9, 8.1, 15.6, 13.4, 14.8, 13.7, 12.5));
            schemes.add(new Scheme(106, "Harbor Liquid Fund - Growth", 2, "Harbor Mutual Fund", "Debt", 6,
                    2841.55, 2841.02, 0.13, 0.27, 0.55, 1.7, 3.4, 7.1, 6.9, 6.5, 5.9, 6.8));
            schemes.add(new Scheme(107, "Northwind Gold Fund - Growth", 1, "Northwind Mutual Fund", "Gold", 7,
                    24.63, 24.71, -0.2, 1.9, 3.1, 6.6, 11.2, 19.4, 15.8, 14.1, 12.3, 0));
            schemes.add(new Scheme(108, "Harbor Global Opportunities Fund - Growth", 2, "Harbor Mutual Fund", "Equity", 8,
                    18.92, 18.80, 0.5, 1.2, 2.9, 5.8, 9.6, 16.9, 11.7, 12.8, 0, 0));

            users.add(new User(firm, "2002", "arjun.mehta", "Arjun@123", "9000000003", "Arjun Mehta",
                    "arjun.mehta@mail.example", "CCCPM4321E", "client", "100", "1001"));
            users.add(new User(firm, "2003", "meera.mehta", "Meera@123", "9000000004", "Meera Mehta",
                    "meera.mehta@mail.example", "DDDPM8765F", "client", "100", "1001"));
            // Meera's family head is Arjun; the others head their own families.
            familyHeads.put("2003", "2002");
            // Meera's active joint NSE account; her KYC is done, her joint holder Rahul's is not
            // (its profile row checks the holders' KYC, then Do KYC for him).
            onboardings.add(new JSONObject().put("appid", "APP2003").put("iinid", "IIN2003").put("exchange", "1")
                    .put("status", "active").put("createdBy", "2003").put("investorName", "Meera and Rahul Mehta")
                    .put("firstHolderPAN", "DDDPM8765F").put("JH1PANNo", "RRRPM2468K").put("mobile", "9811100099").put("stepNo", 5)
                    .put("fatcaReg", "Y").put("docs", new JSONObject()).put("banks", new org.json.JSONArray()).put("nominees", new org.json.JSONArray()));
            kycDone.add("DDDPM8765F");
            panHolders.put("DDDPM8765F", "Meera Mehta");
            panHolders.put("RRRPM2468K", "Rahul Mehta");
            labels.add(new JSONObject().put("labelid", "1").put("labelName", "Review"));
            labels.add(new JSONObject().put("labelid", "2").put("labelName", "Tax planning"));
            kycRequests.add(new JSONObject().put("onboardingId", "KYC101").put("name", "Arjun Mehta")
                    .put("title", "Video KYC").put("description", "PAN CCCPM4321E, mobile 9000000003")
                    .put("kycMode", "video").put("status", "draft").put("createdDate", daysAgo(3))
                    .put("kycUrl", "https://kyc.pinewood.example/v/KYC101").put("mobile", "9000000003"));
            kycRequests.add(new JSONObject().put("onboardingId", "KYC102").put("name", "Meera Mehta")
                    .put("title", "Video KYC").put("description", "PAN DDDPM8765F, mobile 9000000004")
                    .put("kycMode", "video").put("status", "rejected").put("rejectionReason", "PAN image not readable")
                    .put("createdDate", daysAgo(10)).put("kycUrl", "https://kyc.pinewood.example/v/KYC102").put("mobile", "9000000004"));
            kycRequests.add(new JSONObject().put("onboardingId", "KYC103").put("name", "Anita Rao")
                    .put("title", "Video KYC").put("description", "PAN BBBPR5678D, mobile 9000000002")
                    .put("kycMode", "video").put("status", "success").put("createdDate", daysAgo(40))
                    .put("kycUrl", "https://kyc.pinewood.example/v/KYC103").put("mobile", "9000000002"));
            deposits.put("F1", new JSONObject().put("fixedAssetTxnid", "F1").put("fixedAssetid", "F1").put("applicantUid", "2001")
                    .put("investorName", "Anita Rao").put("clientName", "Anita Rao").put("owner", "1001")
                    .put("fdIssue", "Cedar Home Finance").put("scheme", "Cedar Home Finance").put("fixedSubAssetid", "1")
                    .put("amount", 100000).put("rateOfInterest", "7.25").put("startDate", daysAgo(10)).put("endDate", daysAgo(-355))
                    .put("month", "12").put("day", "0").put("period", "12M 0D").put("fdType", "Yearly Compounding")
                    .put("arnid", "1").put("arnNo", "ARN-100001"));

            holdings.add(new Holding("2001", 101, "NW/2201/45", 1250.512, 55000));
            holdings.add(new Holding("2001", 103, "NW/2201/46", 820.300, 48000));
            holdings.add(new Holding("2001", 106, "HB/7731/12", 10.250, 28500));
            otherArns.put("HB/7731/12", "ARN-245871");
            holdings.add(new Holding("2001", 105, "NW/2201/47", 402.700, 30000));
            sips.add(new Sip("2001", 101, 5000, true, 14, 36));
            sips.add(new Sip("2001", 103, 3000, true, 5, 0));

            // A firm that transacts on BSE StAR MF, with its investor Arjun.
            Firm maple = new Firm("mapleleaf", "Mapleleaf Investments", 0xFF00695C,
                    contact(new JSONObject(branding.toString()).put("compName", "Mapleleaf Investments").put("exchange", "2"),
                            "mapleleaf", "9800000400", "9800000401", "04440000400", "04440000401", "18 Maple Street", "Chennai", "Tamil Nadu", "600001", "null"));
            firms.put(maple.code, maple);
            // Mapleleaf's broker (a BSE firm's pending onboardings are its pending BSE profiles).
            users.add(new User(maple, "1301", "tara.broker", "Tara@12345", "9000000081", "Tara Bose",
                    "tara@mapleleaf.example", "QQQPB2580T", "broker", "1", "1301"));
            users.add(new User(maple, "2101", "arjun.investor", "Arjun@12345", "9000000021", "Arjun Iyer",
                    "arjun.iyer@mail.example", "EEEPI1357G", "client", "100", "1001"));
            // Arjun's KYC is done (his BSE profile is active; its nominees are not authenticated yet).
            kycDone.add("EEEPI1357G");
            panHolders.put("EEEPI1357G", "Arjun Iyer");
            holdings.add(new Holding("2101", 102, "HB/8842/01", 310.115, 36000));
            exchangeProfiles.add(new JSONObject().put("uid", "2101").put("exchange", "2").put("name", "Arjun Iyer")
                    .put("bseid", "B2101").put("ucc", "UCC2101").put("appid", "APP2101").put("status", "active")
                    .put("taxStatus", "Individual").put("holdingNature", "SI").put("firstHolderPAN", "EEEPI1357G")
                    .put("isDematAccount", "N").put("email", "arjun.iyer@mail.example").put("mobile", "9000000021")
                    .put("nomineeAuth", "pending").put("JH1Name", "").put("JH2Name", "").put("nominees", new org.json.JSONArray().put(new JSONObject()
                            .put("name", "Meera Iyer").put("relation", "Spouse").put("percent", "100").put("pan", "FFFPI2468H"))));
            exchangeProfiles.add(new JSONObject().put("uid", "2101").put("exchange", "1").put("name", "Arjun Iyer")
                    .put("nseid", "N2101").put("iin", "5011002101").put("appid", "APP2101").put("status", "active")
                    .put("activationStatus", "YES").put("fatcaReg", "Y").put("taxStatus", "Individual").put("holdingNature", "SI").put("firstHolderPAN", "EEEPI1357G"));
            // Arjun's MFU account (CAN), for the MFU purchase.
            exchangeProfiles.add(new JSONObject().put("uid", "2101").put("exchange", "3").put("name", "Arjun Iyer")
                    .put("mfuid", "M2101").put("can", "CAN2101").put("appid", "APP2101").put("status", "active")
                    .put("canNumber", "CAN2101")
                    .put("taxStatus", "Individual").put("holdingNature", "SI").put("firstHolderPAN", "EEEPI1357G"));
            mandates.add(new JSONObject().put("uid", "2101").put("id", "M101").put("bseid", "B2101").put("uccNumber", "UCC2101")
                    .put("investorName", "Arjun Iyer").put("bankName", "Northwind Bank").put("accountNo", "778899001122")
                    .put("UMRNo", "NWBK7000054321").put("mandateCode", "BSE1101").put("amount", "50000")
                    .put("startDate", "2024-04-01").put("endDate", "2064-03-31").put("status", "APPROVED").put("mandateType", "E"));
            banks.add(new JSONObject().put("uid", "2101").put("bankName", "Northwind Bank").put("accountNo", "778899001122")
                    .put("accountType", "SB").put("ifscCode", "NWBK0000456").put("bankCode", "218").put("defaultBankFlag", "Y"));

            // Transactions: Anita's BSE and NSE accounts, a mandate, a bank account,
            // and the branches the IFSC lookup knows.
            exchangeProfiles.add(new JSONObject().put("uid", "2001").put("exchange", "2").put("name", "Anita Rao")
                    .put("bseid", "B2001").put("ucc", "UCC2001").put("appid", "APP2001").put("status", "active")
                    .put("taxStatus", "Individual").put("holdingNature", "SI").put("firstHolderPAN", "BBBPR5678D")
                    .put("isDematAccount", "N").put("email", "anita.rao@mail.example").put("mobile", "9000000002"));
            exchangeProfiles.add(new JSONObject().put("uid", "2001").put("exchange", "1").put("name", "Anita Rao")
                    .put("nseid", "N2001").put("iin", "5011002001").put("appid", "APP2001").put("status", "active").put("fatcaReg", "Y")
                    .put("taxStatus", "Individual").put("holdingNature", "SI").put("firstHolderPAN", "BBBPR5678D"));
            mandates.add(new JSONObject().put("uid", "2001").put("id", "M1").put("bseid", "B2001").put("uccNumber", "UCC2001")
                    .put("investorName", "Anita Rao").put("bankName", "Harbor Bank").put("accountNo", "001122334455")
                    .put("UMRNo", "HARB7000012345").put("mandateCode", "BSE1001").put("amount", "25000")
                    .put("startDate", "2024-01-01").put("endDate", "2063-12-31").put("status", "APPROVED").put("mandateType", "E"));
            banks.add(new JSONObject().put("uid", "2001").put("bankName", "Harbor Bank").put("accountNo", "001122334455")
                    .put("accountType", "SB").put("ifscCode", "HARB0000123").put("bankCode", "162").put("defaultBankFlag", "Y"));
            branches.put("HARB0000123", new JSONObject().put("BANK", "Harbor Bank").put("BRANCH", "Bandra West")
                    .put("ADDRESS", "12 Hill Road, Bandra West, Mumbai 400050").put("BANKCODE", "162"));
            branches.put("NWBK0000456", new JSONObject().put("BANK", "Northwind Bank").put("BRANCH", "Fort")
                    .put("ADDRESS", "3 Dalal Street, Fort, Mumbai 400001").put("BANKCODE", "218"));

            // A firm that transacts on MFU, with its investor Dev (MFU purchases and mandates).
            Firm cedar = new Firm("cedarbrook", "Cedarbrook Advisors", 0xFF4E342E,
                    contact(new JSONObject(branding.toString()).put("compName", "Cedarbrook Advisors").put("exchange", "3"),
                            "cedarbrook", "9800000500", "9800000501", "03340000500", "03340000501", "7 Brook Road", "Kolkata", "West Bengal", "700001", "null"));
            firms.put(cedar.code, cedar);
            users.add(new User(cedar, "2301", "dev.investor", "Dev@12345", "9000000061", "Dev Malhotra",
                    "dev.malhotra@mail.example", "MMMPD2468Q", "client", "100", "1001"));
            kycDone.add("MMMPD2468Q");
            panHolders.put("MMMPD2468Q", "Dev Malhotra");
            exchangeProfiles.add(new JSONObject().put("uid", "2301").put("exchange", "3").put("name", "Dev Malhotra")
                    .put("mfuid", "M2301").put("can", "CAN2301").put("appid", "APP2301").put("status", "active")
                    .put("canNumber", "CAN2301").put("holdingCode", "SI")
                    .put("taxStatus", "Individual").put("holdingNature", "SI").put("firstHolderPAN", "MMMPD2468Q"));
            // Dev's holding in his CAN (on MFU: additional purchase and SIP from his existing portfolio).
            holdings.add(new Holding("2301", 103, "NW/5307/19", 214.630, 15000));
            banks.add(new JSONObject().put("uid", "2301").put("bankName", "Northwind Bank").put("accountNo", "778899004411")
                    .put("accountType", "SB").put("ifscCode", "NWBK0000456").put("bankCode", "218").put("defaultBankFlag", "Y"));

            // Investors with no account yet, of a firm whose app has the layout
            // "3" home: its banner asks them to complete the profile. Rohan has begun two accounts
            // (his and his son's); Vivek and Sara have begun none. Mapleleaf's Kavya has an active
            // BSE account and holds nothing yet (the home's invest prompt).
            Firm elm = new Firm("elmfield", "Elmfield Wealth", 0xFF5D4037, contact(new JSONObject(branding.toString())
                    .put("compName", "Elmfield Wealth").put("layout", "3").put("showInvestmentSummary", "1"),
                    "elmfield", "9800000600", "9800000601", "02040000600", "02040000601", "3rd Floor, Elm Court", "Pune", "Maharashtra", "411004", "18.5308,73.8475"));
            firms.put(elm.code, elm);
            users.add(new User(elm, "2201", "rohan.investor", "Rohan@12345", "9000000031", "Rohan Rao",
                    "rohan.rao@mail.example", "GGGPR1122J", "client", "100", "1201"));
            users.add(new User(elm, "2202", "vivek.investor", "Vivek@12345", "9000000032", "Vivek Nair",
                    "vivek.nair@mail.example", "HHHPN3344K", "client", "100", "1201"));
            users.add(new User(elm, "2203", "sara.investor", "Sara@12345", "9000000033", "Sara Khan",
                    "sara.khan@mail.example", "JJJPK5566L", "client", "100", "1201"));
            users.add(new User(elm, "2204", "leela.investor", "Leela@12345", "9000000034", "Leela Das",
                    "leela.das@mail.example", "KKKPD7788M", "client", "100", "1201"));
            // Elmfield's broker, and an investor with an active BSE account, holdings (an ELSS one
            // among them) and a SIP: the layout "3" home's tiles with data.
            users.add(new User(elm, "1201", "sunil.broker", "Sunil@12345", "9000000035", "Sunil Joshi",
                    "sunil@elmfield.example", "NNNPJ4455R", "broker", "1", "1201"));
            users.add(new User(elm, "2205", "maya.investor", "Maya@12345", "9000000036", "Maya Iyer",
                    "maya.iyer@mail.example", "PPPPI6677S", "client", "100", "1201"));
            kycDone.add("PPPPI6677S");
            panHolders.put("PPPPI6677S", "Maya Iyer");
            exchangeProfiles.add(new JSONObject().put("uid", "2205").put("exchange", "2").put("name", "Maya Iyer")
                    .put("bseid", "B2205").put("ucc", "UCC2205").put("appid", "APP2205").put("status", "active")
                    .put("taxStatus", "Individual").put("holdingNature", "SI").put("firstHolderPAN", "PPPPI6677S")
                    .put("isDematAccount", "N").put("email", "maya.iyer@mail.example").put("mobile", "9000000036"));
            holdings.add(new Holding("2205", 102, "HB/9105/01", 260.400, 27000));
            holdings.add(new Holding("2205", 105, "NW/9105/02", 515.200, 42000));
            holdings.add(new Holding("2205", 107, "NW/9105/03", 900.000, 20000));
            sips.add(new Sip("2205", 102, 4000, true, 8, 60));
            banks.add(new JSONObject().put("uid", "2205").put("bankName", "Northwind Bank").put("accountNo", "778899006655")
                    .put("accountType", "SB").put("ifscCode", "NWBK0000456").put("bankCode", "218").put("defaultBankFlag", "Y"));
            users.add(new User(maple, "2102", "kavya.investor", "Kavya@12345", "9000000022", "Kavya Pillai",
                    "kavya.pillai@mail.example", "LLLPP9900N", "client", "100", "1201"));
            // Mapleleaf's Nisha has no account yet (the investor's wizard on BSE, the UCC).
            users.add(new User(maple, "2103", "nisha.investor", "Nisha@12345", "9000000023", "Nisha Menon",
                    "nisha.menon@mail.example", "RRRPM4466T", "client", "100", "1301"));
            for (String[] holder : new String[][]{{"GGGPR1122J", "Rohan Rao"}, {"HHHPN3344K", "Vivek Nair"},
                    {"JJJPK5566L", "Sara Khan"}, {"LLLPP9900N", "Kavya Pillai"}, {"KKKPD7788M", "Leela Das"}, {"RRRPM4466T", "Nisha Menon"}}) {
                kycDone.add(holder[0]);
                panHolders.put(holder[0], holder[1]);
            }
            onboardings.add(new JSONObject().put("appid", "APP2201").put("exchange", "1").put("iinid", "IIN2201")
                    .put("status", "pending").put("createdBy", "2201").put("stepNo", 2)
                    .put("investorName", "Rohan Rao").put("email", "rohan.rao@mail.example").put("mobile", "9000000031")
                    .put("firstHolderPAN", "GGGPR1122J")
                    .put("docs", new JSONObject()).put("banks", new org.json.JSONArray()).put("nominees", new org.json.JSONArray()));
            onboardings.add(new JSONObject().put("appid", "APP2211").put("exchange", "1").put("iinid", "IIN2211")
                    .put("status", "pending").put("createdBy", "2201").put("stepNo", 1)
                    .put("investorName", "Ishaan Rao").put("email", "rohan.rao@mail.example").put("mobile", "9000000031")
                    .put("firstHolderPAN", "MMMPR2233Q")
                    .put("docs", new JSONObject()).put("banks", new org.json.JSONArray()).put("nominees", new org.json.JSONArray()));
            exchangeProfiles.add(new JSONObject().put("uid", "2102").put("exchange", "2").put("name", "Kavya Pillai")
                    .put("bseid", "B2102").put("ucc", "UCC2102").put("appid", "APP2102").put("status", "active")
                    .put("taxStatus", "Individual").put("holdingNature", "SI").put("firstHolderPAN", "LLLPP9900N")
                    .put("isDematAccount", "N").put("email", "kavya.pillai@mail.example").put("mobile", "9000000022"));
            banks.add(new JSONObject().put("uid", "2102").put("bankName", "Harbor Bank").put("accountNo", "334455667788")
                    .put("accountType", "SB").put("ifscCode", "HARB0000123").put("bankCode", "162").put("defaultBankFlag", "Y"));
            // Mapleleaf's Isha signs in with a code after her password (two-factor) and has accounts on BSE and NSE
            // (the exchange chooser after that route).
            users.add(new User(maple, "2104", "isha.investor", "Isha@12345", "9000000024", "Isha Kapoor",
                    "isha.kapoor@mail.example", "NNNPK6677R", "client", "100", "1301"));
            twoFactor.add("2104");
            for (String exchange : new String[]{"1", "2"}) {
                exchangeProfiles.add(new JSONObject().put("uid", "2104").put("exchange", exchange).put("name", "Isha Kapoor")
                        .put("ucc", "UCC2104").put("iin", "5011002104").put("appid", "APP2104").put("status", "active")
                        .put("taxStatus", "Individual").put("holdingNature", "SI").put("firstHolderPAN", "NNNPK6677R"));
            }

            goalCategories.add(new JSONObject().put("categoryid", "1").put("name", "Child Education").put("imagePath", ""));
            goalCategories.add(new JSONObject().put("categoryid", "2").put("name", "Marriage").put("imagePath", ""));
            goalCategories.add(new JSONObject().put("categoryid", "3").put("name", "Dream House").put("imagePath", ""));
            goalCategories.add(new JSONObject().put("categoryid", "4").put("name", "Retirement").put("imagePath", ""));

            // 23 new fund offers, so that the NFO list has a second, partial page of 20.
            String[] themes = {"Manufacturing", "Innovation", "Consumption", "Infrastructure", "Healthcare", "Banking",
                    "Energy Transition", "Quality", "Momentum", "Value", "Dividend Yield", "Small Cap"};
            for (int i = 0; i < 23; i++) {
                boolean northwind = i % 2 == 0;
                String fund = northwind ? "Northwind Mutual Fund" : "Harbor Mutual Fund";
                String name = (northwind ? "Northwind " : "Harbor ") + themes[i % themes.length] + " Fund"
                        + (i >= themes.length ? " Series " + (i / themes.length + 1) : "");
                nfos.add(new JSONObject().put("schid", 501 + i).put("schemeGroupName", name)
                        .put("schemeName", name + " - Regular Growth").put("fundid", northwind ? 1 : 2).put("fundName", fund)
                        .put("category", "Equity").put("openDate", daysAgo(3)).put("closeDate", daysAgo(-11 + i % 5))
                        .put("minAmount", 500 + 500 * (i % 3)));
            }
            fundPicks.add(101);
            fundPicks.add(105);
            marketIndices.add(new JSONObject().put("IndexName", "NIFTY 50").put("IndexValue", 22147.0).put("PrevClose", 22055.2));
            marketIndices.add(new JSONObject().put("IndexName", "SENSEX").put("IndexValue", 72831.9).put("PrevClose", 72996.3));
            marketIndices.add(new JSONObject().put("IndexName", "NIFTY BANK").put("IndexValue", 47287.4).put("PrevClose", 46981.0));
            marketIndices.add(new JSONObject().put("IndexName", "NIFTY MIDCAP 100").put("IndexValue", 48012.6).put("PrevClose", 48230.9));
            String[][] questions = {
                    {"What is your age?", "Above 60", "46 to 60", "31 to 45", "Up to 30"},
                    {"For how long can you stay invested?", "Less than 1 year", "1 to 3 years", "3 to 7 years", "More than 7 years"},
                    {"Your portfolio falls 20% in a year. What do you do?", "Sell everything", "Sell some", "Hold", "Invest more"},
                    {"What share of your savings goes into this investment?", "More than 75%", "50% to 75%", "25% to 50%", "Less than 25%"},
                    {"Which describes your investing experience?", "None", "Deposits only", "Some mutual funds", "Equity for years"}};
            for (int q = 0; q < questions.length; q++) {
                org.json.JSONArray choices = new org.json.JSONArray();
                for (int c = 1; c < questions[q].length; c++) {
                    choices.put(new JSONObject().put("option", questions[q][c]).put("score", c));
                }
                riskQuestions.add(new JSONObject().put("questionId", q + 1).put("question", questions[q][0]).put("choices", choices));
            }
            holdingNames.put("Equity", new String[]{"HDFC Bank Ltd", "Reliance Industries Ltd", "ICICI Bank Ltd", "Infosys Ltd",
                    "Larsen & Toubro Ltd", "ITC Ltd", "Bharti Airtel Ltd", "Axis Bank Ltd", "Tata Consultancy Services Ltd"});
            holdingNames.put("Debt", new String[]{"Treasury Bill 91 Days", "Reverse Repo", "Certificate of Deposit - SBI",
                    "Commercial Paper - NABARD", "Treasury Bill 182 Days", "Certificate of Deposit - HDFC Bank", "Cash"});
            holdingNames.put("Gold", new String[]{"Northwind Gold ETF", "Cash and equivalents"});
            // The brokers' ARNs; Meera holds a fund through another distributor, which a CAS import takes in.
            arns.put("1001", java.util.Arrays.asList("ARN-100001", "ARN-100002"));
            arns.put("1201", java.util.Collections.singletonList("ARN-120101"));
            externalHoldings.add(new JSONObject().put("uid", "2003").put("schid", 104).put("folio", "HB/6620/31")
                    .put("units", 210.5).put("purchaseValue", 7000).put("arnNo", "ARN-245871"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized Firm firm(String code) {
        return firms.get(code.trim().toLowerCase(Locale.ROOT));
    }

    public synchronized User user(String userName) {
        for (User u : users) {
            if (u.userName.equalsIgnoreCase(userName.trim())) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile.trim())) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByUid(String uid) {
        for (User u : users) {
            if (u.uid.equals(uid)) {
                return u;
            }
        }
        return null;
    }

    public synchronized Scheme scheme(int schid) {
        for (Scheme s : schemes) {
            if (s.schid == schid) {
                return s;
            }
        }
        return null;
    }

    /** Investors of the broker's firm that report to him (the user himself if a client). */
    public synchronized List<User> investorsOf(User user) {
        List<User> list = new ArrayList<>();
        for (User u : users) {
            if (u.userType.equals("client") && (u == user || u.brokerUid.equals(user.uid) && user.userType.equals("broker") && u.firm == user.firm)) {
                list.add(u);
            }
        }
        return list;
    }

    public synchronized List<Holding> holdingsOf(String uid) {
        List<Holding> list = new ArrayList<>();
        for (Holding h : holdings) {
            if (h.uid.equals(uid)) {
                list.add(h);
            }
        }
        return list;
    }

    public synchronized List<Sip> sipsOf(String uid) {
        List<Sip> list = new ArrayList<>();
        for (Sip s : sips) {
            if (s.uid.equals(uid)) {
                list.add(s);
            }
        }
        return list;
    }

    /** Opens a session for the user; returns its id (the connect.sid cookie). */
    public synchronized String openSession(User user) {
        String sid = token();
        sessions.put(sid, user);
        return sid;
    }

    public synchronized User session(String sid) {
        return sid == null ? null : sessions.get(sid);
    }

    public synchronized void closeSession(String sid) {
        sessions.remove(sid);
    }

    /** Texts a new six-digit password to the user's mobile; returns the token it is checked under. */
    public synchronized String sendOtp(User user) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        String token = token();
        otps.put(token, new Otp(user, code, System.currentTimeMillis() + 10 * 60 * 1000));
        outbox.add(user.mobile + ": " + code + " is your " + user.firm.name + " login code");
        System.out.println("[standin] text to " + user.mobile + ": login code " + code);
        return token;
    }

    /** The last code texted, or "". */
    public synchronized String lastOtp() {
        if (outbox.isEmpty()) {
            return "";
        }
        String last = outbox.get(outbox.size() - 1);
        return last.substring(last.indexOf(": ") + 2, last.indexOf(": ") + 8);
    }

    /** The user whose code this is, or null; a used or expired token no longer counts. */
    public synchronized User checkOtp(String token, String code) {
        Otp otp = otps.get(token);
        if (otp == null || otp.expires < System.currentTimeMillis() || !otp.code.equals(code.trim())) {
            return null;
        }
        otps.remove(token);
        return otp.user;
    }

    public synchronized boolean hasOtp(String token) {
        Otp otp = otps.get(token);
        return otp != null && otp.expires >= System.currentTimeMillis();
    }

    private String token() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    /** A firm's own contact details (Contact us, the side drawer) over the branding copied from pinewood's. */
    private static JSONObject contact(JSONObject branding, String code, String mobile, String mobile2, String tel, String tel2, String address,
            String city, String state, String pin, String coordinates) throws JSONException {
        return branding.put("email", "care@" + code + ".example").put("website", "https://" + code + ".example")
                .put("mobileNo1", mobile).put("mobileNo2", mobile2).put("telNo1", tel).put("telNo2", tel2).put("address1", address).put("address2", "").put("address3", "")
                .put("city", city).put("state", state).put("pin", pin).put("googleCoordinates", coordinates);
    }

    /** A day some days back, as the app's ISO date with milliseconds. */
    public static String daysAgo(int days) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(new Date(System.currentTimeMillis() - days * 24L * 60 * 60 * 1000));
    }

    /** The date of the latest NAVs: yesterday, as the app's ISO format with milliseconds. */
    public static String navDate() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(new Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000));
    }
}

package app.session;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selvevik.mobile.app.R;

import app.api.UserSession;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helpers over the session and the server's JSON: whom a request is for (the user, or the client
 * a broker has selected), the firm's app settings, the code lists of the onboarding forms, and
 * the display forms of names, dates and amounts.
 */
public final class SessionUtils {
    public static final String[] RELATION_CODES = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    public static final String[] RELATION_NAMES = {"Father", "Mother", "Spouse", "Son", "Daughter", "Brother", "Sister",
            "Grandfather", "Grandmother", "Grandson", "Granddaughter", "Others"};
    public static final String[] GUARDIAN_RELATION_CODES = {"F", "M", "L"};
    public static final String[] HOLDING_NAMES = {"Single", "Joint", "Anyone or Survivor"};
    public static final String[] HOLDING_CODES = {"SI", "JO", "AS"};
    public static final String[] OCCUPATION_CODES = {"01", "02", "03", "04", "05", "06", "07", "08"};
    /** Who a mobile number or email belongs to: self, spouse, dependent child, sibling, parent, guardian. */
    public static final String[] DECLARATION_FLAGS = {"SE", "SP", "DC", "DS", "DP", "GD"};
    public static final String[] PROCESS_MODES = {"P", "E"};
    public static final String[] SPINNER_ITEMS = {"Select", "Individual", "Minor", "Non Individual"};
    public static final String[] TYPE_ITEMS = {"Select", "Resident Individual", "NRI", "HUF"};
    public static final String[] selectionOptions = {"Yes", "No"};
    public static final String[] authOptions = {"OTP", "E-Sign"};
    public static final String[] nomineeList = {"100", "75", "50", "25"};
    public static final String[] spinnerOptions = {"Select", "Self", "Spouse", "Dependent Child", "Dependent Parent"};
    public static final String[] spinner3Options = {"Select", "Single", "Married"};
    public static final String[] spinner5Options = {"Select", "Male", "Female", "Other"};
    public static final String[] dropdownItems = {"Select", "Father", "Mother", "Legal Guardian"};
    public static final String[] countryNames = {"India", "United States", "United Kingdom", "Canada", "Australia",
            "Singapore", "United Arab Emirates", "Germany", "France", "Japan"};
    public static final String[] placeOfBirthCodes = {"IN", "US", "GB", "CA", "AU", "SG", "AE", "DE", "FR", "JP"};
    public static final String[] stateNames = {"Andaman and Nicobar Islands", "Andhra Pradesh", "Arunachal Pradesh",
            "Assam", "Bihar", "Chandigarh", "Chhattisgarh", "Dadra and Nagar Haveli and Daman and Diu", "Delhi", "Goa",
            "Gujarat", "Haryana", "Himachal Pradesh", "Jammu and Kashmir", "Jharkhand", "Karnataka", "Kerala", "Ladakh",
            "Lakshadweep", "Madhya Pradesh", "Maharashtra", "Manipur", "Meghalaya", "Mizoram", "Nagaland", "Odisha",
            "Puducherry", "Punjab", "Rajasthan", "Sikkim", "Tamil Nadu", "Telangana", "Tripura", "Uttar Pradesh",
            "Uttarakhand", "West Bengal"};

    private SessionUtils() {
    }

    /** A broker acting for a client: the client chosen is kept in the session's client object. */
    private static boolean actsForClient(UserSession session) {
        return "broker".equals(session.getUserType()) && !session.getClientObject().isEmpty();
    }

    /** The selectedUser parameter: the client a broker acts for, as JSON text, or "". */
    public static String getSelectedUser(UserSession session) {
        return actsForClient(session) ? session.getClientObject() : "";
    }

    public static JSONObject getSelectedUserJson(UserSession session) {
        try {
            return actsForClient(session) ? new JSONObject(session.getClientObject()) : new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** The investor a request is about: the selected client, else the user. */
    public static String getInvestorUid(UserSession session) {
        return actsForClient(session) ? getSelectedUserJson(session).optString("uid") : session.getUid();
    }

    public static String getLevelNo(UserSession session) {
        return actsForClient(session) ? getSelectedUserJson(session).optString("levelNo") : session.getLevelNo();
    }

    /** The user's own level ("100" a broker, "98" an employee of one). */
    public static String getUserRole(UserSession session) {
        return session.getLevelNo();
    }

    public static String getExchangeType(UserSession session) {
        return session.getExchangeType();
    }

    // The onboarding screens ask these for the firm's exchange ("1" NSE, "2" BSE, "3" MFU), the
    // value the session keeps as the exchange type.
    public static String getUserType(UserSession session) {
        return session.getExchangeType();
    }

    public static String getOnboardingType(UserSession session) {
        return session.getExchangeType();
    }

    public static String getProfileType(UserSession session) {
        return session.getProfileType();
    }

    /** The query text that follows selectedUser: the branch and level the user works in. */
    public static String buildUserQuery(UserSession session) {
        return "&bid=" + session.getBid() + "&levelid=" + session.getLevelId();
    }

    public static String getSessionKey(UserSession session) {
        return session.getUid();
    }

    /** The firm's app settings (FeatureList, SectionList, layout), as JSON. */
    public static JSONObject getFeatureJson(UserSession session) {
        try {
            return new JSONObject(session.getAppConfig());
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static List<JSONObject> list(JSONArray array) {
        ArrayList<JSONObject> items = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    private static JSONObject domainConfig(UserSession session) {
        try {
            return new JSONObject(session.getRawResponse());
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** The firm's own links (customLinks of its domain settings, as the session keeps them). */
    public static List<JSONObject> getCustomLinks(UserSession session) {
        String links = session.preferences.getString("customLinks", "");
        try {
            return list(new JSONArray(links));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static List<JSONObject> getInsuranceLinks(UserSession session) {
        return list(domainConfig(session).optJSONArray("insuranceLinks"));
    }

    public static List<JSONObject> getSliderItems(UserSession session) {
        return list(getFeatureJson(session).optJSONArray("SliderList"));
    }

    public static String getSchemeId(JSONObject scheme) {
        String id = scheme.optString("schid");
        return !id.isEmpty() ? id : scheme.optString("schemeId");
    }

    /** Words with a capital first letter: "JOHN DOE" and "john doe" give "John Doe"; "null" gives "". */
    public static String formatName(String text) {
        if (text == null || text.equalsIgnoreCase("null")) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (String word : text.trim().split(" ")) {
            if (word.isEmpty()) {
                continue;
            }
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(word.substring(0, 1).toUpperCase(Locale.ROOT)).append(word.substring(1).toLowerCase(Locale.ROOT));
        }
        return out.toString();
    }

    /** The server's text as it is, with its JSON null ("null") as "". */
    public static String normalizeValue(String text) {
        return text == null || text.equalsIgnoreCase("null") ? "" : text;
    }

    /**
     * An order's transaction type in lower case, the exchange's codes as the kinds the order
     * screens compare: "NRP" gives "purchase", "SWO" "switch", "SWI" "switch in", "NRS" "sell";
     * "SIP" gives "sip", and a kind already given stays as it is.
     */
    public static String normalizeType(String type) {
        String kind = normalizeValue(type).trim().toLowerCase(Locale.ROOT);
        switch (kind) {
            case "nrp":
                return "purchase";
            case "swo":
                return "switch";
            case "swi":
                return "switch in";
            case "nrs":
                return "sell";
            default:
                return kind;
        }
    }

    /**
     * A scheme's details as lines "key: value" in the reply's order, JSON nulls and empty values
     * left out (the switch form's target-scheme summary).
     */
    public static String normalizeValue(JSONObject item) {
        StringBuilder out = new StringBuilder();
        if (item == null) {
            return "";
        }
        java.util.Iterator<String> keys = item.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = normalizeValue(item.optString(key));
            if (!value.isEmpty()) {
                if (out.length() > 0) {
                    out.append('\n');
                }
                out.append(key).append(": ").append(value);
            }
        }
        return out.toString();
    }

    /** A server timestamp ("2024-01-05T10:00:00.000Z" or "2024-01-05") as "05-01-2024". */
    public static String formatDate(String date) {
        if (date == null || date.length() < 10) {
            return "";
        }
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            input.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsed = input.parse(date.substring(0, 10));
            SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            output.setTimeZone(TimeZone.getTimeZone("UTC"));
            return output.format(parsed);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** An amount in rupees with Indian grouping, red when below zero and green otherwise. */
    public static void setAmount(TextView view, double amount, Context context) {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        format.setMaximumFractionDigits(0);
        view.setText(format.format(amount));
        view.setTextColor(ContextCompat.getColor(context, amount < 0 ? R.color.colorRed : R.color.colorGreen));
    }

    /** A percentage with two decimals, coloured like setAmount. */
    public static void setPercentage(TextView view, double percent, Context context) {
        view.setText(String.format(Locale.ENGLISH, "%.2f%%", percent));
        view.setTextColor(ContextCompat.getColor(context, percent < 0 ? R.color.colorRed : R.color.colorGreen));
    }
}

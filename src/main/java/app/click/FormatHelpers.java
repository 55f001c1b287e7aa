/*
 * Static helpers for small view, text, JSON and formatting chores, with no fields and so no state
 * shared between calls. Many wrap a platform call in a Kotlin Intrinsics null check, where the
 * String argument only names the checked value in the exception message. The rest turn a small int
 * index into a fixed number or name, and each table handles an index outside its range in its own
 * way.
 */
package app.click;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import app.api.UserSession;
import app.cache.api.AnalyticsEvent;
import app.listeners6.NomineeFragment;
import app.onboarding.PersonalInfoFragment;


import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


import org.json.JSONObject;

public final class FormatHelpers {
    public static int measureValue(UserSession session, String fName) {
        // A null session throws NullPointerException here, before getClientObject is called.
        Intrinsics.checkNotNull(session);
        String value = session.getClientObject();
        // Throws NullPointerException naming fName if the client object is null, so the length
        // below never sees null.
        Intrinsics.checkNotNullExpressionValue(value, fName);
        return value.length();
    }

    public static View inflateView(RecyclerView recyclerView, int layoutId, RecyclerView parent, boolean attachToParent) {
        // The context comes from the first argument, while parent only supplies layout params and
        // the attach target, so the two may be different views.
        return LayoutInflater.from(recyclerView.getContext()).inflate(layoutId, parent, attachToParent);
    }

    /** The same for an adapter's parent given as a plain ViewGroup. */
    public static View inflateView(android.view.ViewGroup recyclerView, int layoutId, android.view.ViewGroup parent, boolean attachToParent) {
        return LayoutInflater.from(recyclerView.getContext()).inflate(layoutId, parent, attachToParent);
    }

    public static Float parseFloatField(JSONObject object, String sKey, String fieldName) {
        // The first optString result is only null-checked. The value is read again below, and a
        // missing or non-numeric value makes parseFloat throw NumberFormatException.
        Intrinsics.checkNotNullExpressionValue(object.optString(sKey), fieldName);
        return Float.valueOf(Float.parseFloat(object.optString(sKey)));
    }

    public static String replaceText(EditText editText, String s, String replacement) {
        // s is a regular expression and replacement follows Matcher replacement syntax, so a
        // literal "$" or "\" in either must be escaped.
        return editText.getText().toString().replaceAll(s, replacement);
    }

    public static String formatNow(SimpleDateFormat format, String fName) {
        // Formats the current time with the caller's pattern and locale. The instance is shared
        // with the caller, so concurrent use of one format must be avoided.
        String formatted = format.format(new Date());
        Intrinsics.checkNotNullExpressionValue(formatted, fName);
        return formatted;
    }

    /** createCurrencyFormat under the name the plan adapter calls. */
    public static NumberFormat currencyFormat(String language, String country, int minDigits, int maxDigits) {
        return createCurrencyFormat(language, country, minDigits, maxDigits);
    }

    public static NumberFormat createCurrencyFormat(String language, String country, int minDigits, int maxDigits) {
        // Locale is built from language and country codes, and that locale decides the currency
        // symbol and grouping.
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale(language, country));
        // The minimum is set first because setMaximumFractionDigits lowers the minimum when it
        // exceeds the new maximum. For (min 3, max 2), both end as 2.
        currencyInstance.setMinimumFractionDigits(minDigits);
        currencyInstance.setMaximumFractionDigits(maxDigits);
        return currencyInstance;
    }

    public static void setErrorFromResource(TextInputLayout layout, String sResolved, NomineeFragment fragment, int resId, String result, boolean enabled) {
        // Only the layout and the resolved message are null-checked. Their names label the
        // exceptions.
        Intrinsics.checkNotNullExpressionValue(layout, sResolved);
        String message = fragment.getString(resId);
        Intrinsics.checkNotNullExpressionValue(message, result);
        // Error state is switched before the text is set, the reverse of
        // TextHelpers.setErrorState.
        layout.setErrorEnabled(enabled);
        layout.setError(message);
    }

    public static void tintButton(BrokerBseOnBoardingActivity context, int colorId, FloatingActionButton button) {
        // The colour resource is resolved against the activity, and ColorStateList.valueOf gives
        // every button state that one colour.
        button.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, colorId)));
    }

    public static void insertEntry(ApiDataBase dataBase, AnalyticsEvent event) {
        // A null database throws NullPointerException before the DAO is fetched.
        Intrinsics.checkNotNull(dataBase);
        dataBase.getApiDataDao().insert(event);
    }

    public static void setTextFromResource(PersonalInfoFragment fragment, int resId, CustomTextViewRegular textView) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while it is.
        textView.setText(fragment.requireContext().getString(resId));
    }

    public static boolean textEqualsIgnoreCase(EditText editText, String sExpected, boolean ignoreCase) {
        // Kotlin's equals compares the field's full text with sExpected, ignoring case only when
        // ignoreCase is true.
        return kotlin.text.StringsKt.equals(editText.getText().toString(), sExpected, ignoreCase);
    }

    /** The onboarding steps' names for setTextFromResource, textEqualsIgnoreCase and editTextEquals. */
    public static void showError(PersonalInfoFragment fragment, int resId, CustomTextViewRegular textView) {
        setTextFromResource(fragment, resId, textView);
    }

    /**
     * Returns true when the text matches sExpected. Nothing here parses a date.
     */
    public static boolean isInvalidDate(EditText editText, String sExpected, boolean ignoreCase) {
        return textEqualsIgnoreCase(editText, sExpected, ignoreCase);
    }

    public static boolean textEquals(CustomEditText editText, String sExpected) {
        return editTextEquals(editText, sExpected);
    }

    public static boolean editTextEquals(CustomEditText editText, String sExpected) {
        // String.valueOf turns a null text into "null", so a field with no text equals only the
        // string "null".
        return Intrinsics.areEqual(String.valueOf(editText.getText()), sExpected);
    }

    public static int mapKeySize(int index) {
        // Index 1 gives 1, 2 gives 2 and 3 gives 4. Any other index unboxes null and throws
        // NullPointerException.
        return index != 1 ? index != 2 ? index != 3 ? null : 4 : 2 : 1;
    }

    public static String cipherName(int index) {
        // Only index 1 has a name. Every other index throws NullPointerException.
        if (index != 1) {
            throw null;
        }
        return "AES256_SIV";
    }

    public static long mapOffset(int index) {
        // Indexes 1 to 5 give index minus one, so 3 gives 2L. Any other index throws
        // NullPointerException on unboxing.
        return index != 1 ? index != 2 ? index != 3 ? index != 4 ? index != 5 ? null : 4L : 3L : 2L : 1L : 0L;
    }

    public static String jsonTokenName(int index) {
        // Indexes 1 to 10 give a token name, for example 3 gives "BEGIN_OBJECT". Any other index
        // returns the four-letter string "null", not a null reference.
        return index != 1 ? index != 2 ? index != 3 ? index != 4 ? index != 5 ? index != 6 ? index != 7 ? index != 8 ? index != 9 ? index != 10 ? "null" : "END_DOCUMENT" : "NULL" : "BOOLEAN" : "NUMBER" : "STRING" : "NAME" : "END_OBJECT" : "BEGIN_OBJECT" : "END_ARRAY" : "BEGIN_ARRAY";
    }

    /**
     * Shows the string resource as the layout's error, as the nominee popups' save checks do
     * (app.broker.NomineeClickListener); the two names only label the not-null checks.
     */
    public static void setFieldError(TextInputLayout layout, String layoutName, androidx.fragment.app.Fragment fragment,
            int messageRes, String messageName, boolean enabled) {
        // Fragment.getString needs an attached fragment, so this must be called while the fragment
        // is added.
        Intrinsics.checkNotNullExpressionValue(layout, layoutName);
        String message = fragment.getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(message, messageName);
        layout.setErrorEnabled(enabled);
        layout.setError(message);
    }
}

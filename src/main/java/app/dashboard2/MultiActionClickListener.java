/*
 * Runs one of six click actions chosen by switchField, reading its three untyped fields as the
 * objects that action needs, such as a fragment or activity plus JSON data and a dialog, date
 * format or binding. Each case casts first, second and third to its own types, so a listener built
 * with arguments that do not fit its kind fails with ClassCastException on click. The actions
 * launch web or profile screens, open date pickers or start a login. A checked exception raised
 * inside, such as the ParseException from the nominee date, leaves unchecked through sneakyThrow.
 */
package app.dashboard2;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Toast;

import lorvabex.activity.WebActivity;
import lorvabex.activity.WebViewActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import app.api.AppUtilsKt;
import app.api.UserSession;
import app.dashboard.LinkAdapter;
import app.dashboard.LoginAdapter;
import app.databinding.BaseListItemBinding;
import app.databinding.MandateFormFieldsBinding;
import app.listeners5.BrokerFormFragment;
import app.listeners5.FirstFieldUpdater;
import app.listeners6.NomineeFragment;
import app.session.SessionUtils;

/**
 * Click listener whose action depends on the kind flag:
 * <ul>
 *   <li>0: opens the popup URL in WebActivity and dismisses the dialog</li>
 *   <li>1: opens the date range picker of BrokerFormFragment</li>
 *   <li>2: opens the nominee date-of-birth picker; the allowed range depends on whether the minor box is checked</li>
 *   <li>3: opens the link in WebViewActivity or shows a toast if it is empty</li>
 *   <li>4: starts the login of the view holder</li>
 *   <li>default: opens the profile screen matching the exchange type and dismisses the dialog</li>
 * </ul>
 */
public final class MultiActionClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the action in onClick: 0 to 4 have their own cases, and any other value takes the
     * profile-launch default.
     */
    public final int switchField;
    /**
     * first, second and third carry per-kind arguments; their types are fixed only by the casts in
     * the matching case.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionClickListener(Object first, Object second, Object third, int switchField) {
        this.switchField = switchField;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(android.view.View view) {
        try {
            switch (switchField) {
                case 0: {
                    ReportFragment fragment = (ReportFragment) first;
                    JSONObject data = (JSONObject) second;
                    Dialog dialog = (Dialog) third;
                    Intent intent;
                    // Uses the fragment's activity as the intent context when it is set, and its
                    // context field otherwise.
                    if (fragment.activity != null) {
                        intent = new Intent(fragment.activity, WebActivity.class);
                    } else {
                        intent = new Intent(fragment.context, WebActivity.class);
                    }
                    intent.putExtra("title", "Information");
                    // optString gives an empty string when popupURL is absent, so WebActivity
                    // still starts, with an empty url.
                    intent.putExtra("url", data.optString("popupURL"));
                    fragment.startActivity(intent);
                    // The dialog is dismissed only after the launch, so a throw from startActivity
                    // leaves it open.
                    dialog.dismiss();
                    return;
                }
                case 1: {
                    BrokerFormFragment fragment = (BrokerFormFragment) first;
                    SimpleDateFormat dateFormat = (SimpleDateFormat) second;
                    BaseListItemBinding binding = (BaseListItemBinding) third;
                    BrokerActivity brokerActivity = fragment.brokerActivity;
                    if (brokerActivity != null) {
                        // The picker only opens while brokerActivity is set. Otherwise the click
                        // does nothing. It opens on the from date and goes no later than the to date.
                        AppUtilsKt.showDatePicker(brokerActivity, null, fragment.getToDate(), fragment.getFromDate(),
                                dateFormat, new FirstFieldUpdater(binding, fragment));
                    }
                    return;
                }
                case 2: {
                    NomineeFragment fragment = (NomineeFragment) first;
                    String type = (String) third;
                    JSONObject data = (JSONObject) second;
                    // The popup's enableSwitch is read as the minor flag that decides the allowed
                    // date range below.
                    MandateFormFieldsBinding popUpBinding = fragment.popUpBinding;
                    CompoundButton cbIsMinor = popUpBinding.enableSwitch;
                    Objects.requireNonNull(data);
                    String dob = data.optString("dob");
                    // Dates are parsed as dd-MM-yyyy in the en-IN locale and the Asia/Calcutta
                    // zone, so a stored dob string is read as that day in that zone.
                    DateFormat format = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                    format.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                    Calendar calendar = Calendar.getInstance();
                    // Only an update with a non-empty dob starts the picker on the stored date; a
                    // new entry or an empty dob starts on today. A dob not in dd-MM-yyyy form
                    // makes parse throw ParseException, which leaves through sneakyThrow.
                    if ("update".equals(type) && dob.length() > 0) {
                        Date date = format.parse(dob);
                        Objects.requireNonNull(date);
                        calendar.setTime(date);
                    }
                    // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month
                    // passes through unchanged. The picked date goes to
                    // fragment.getFieldListener().
                    DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(), fragment.getFieldListener(),
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    Calendar adultLimit = Calendar.getInstance();
                    boolean checked = cbIsMinor.isChecked();
                    // adultLimit becomes today minus 18 years. It is the upper bound for an adult
                    // and the lower bound for a minor.
                    adultLimit.add(Calendar.YEAR, -18);
                    DatePicker datePicker = dialog.getDatePicker();
                    long time;
                    // Checked, the range runs from adultLimit to now, and the 1000 ms taken off
                    // keeps the boundary instant inside it. Unchecked, no minimum is set and the
                    // latest date is adultLimit, so only birth dates at least 18 years back can be
                    // picked.
                    if (checked) {
                        // A minor's date of birth lies within the last 18 years
                        datePicker.setMinDate(adultLimit.getTimeInMillis() - 1000);
                        // Reads the same picker from the dialog again; setMaxDate below applies to
                        // it in both branches.
                        datePicker = dialog.getDatePicker();
                        time = new Date().getTime();
                    } else {
                        time = adultLimit.getTimeInMillis();
                    }
                    // time is now for a minor and adultLimit for an adult.
                    datePicker.setMaxDate(time);
                    dialog.show();
                    return;
                }
                case 3: {
                    LinkAdapter.LinkClickListener holder = (LinkAdapter.LinkClickListener) first;
                    JSONObject data = (JSONObject) second;
                    String url = (String) third;
                    // Emptiness is judged on data's link field, but the intent carries the url
                    // string passed in as third.
                    if (!data.optString("link").isEmpty()) {
                        // Both the intent and the launch use the context held by holder.this$0.
                        Intent intent = new Intent(holder.this$0.context, WebViewActivity.class);
                        intent.putExtra("title", data.optString("title"));
                        intent.putExtra("url", url);
                        holder.this$0.context.startActivity(intent);
                    } else {
                        Toast.makeText(holder.this$0.context, "Url is missing ", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                case 4: {
                    Context context = (Context) second;
                    UserSession session = (UserSession) third;
                    // first is not read in this case; the login uses only the context and session.
                    LoginAdapter.LoginViewHolder.startLogin(context, session);
                    return;
                }
                default: {
                    OnBoardingActivity activity = (OnBoardingActivity) first;
                    View sourceView = (View) second;
                    Dialog dialog = (Dialog) third;
                    // hideKeyboard needs the view, so a null second throws here before any launch.
                    Objects.requireNonNull(sourceView);
                    activity.hideKeyboard(sourceView);
                    Intent intent;
                    Bundle bundle;
                    String key;
                    // Exchange types are compared ignoring case. "1" opens NseProfileActivity with
                    // extra key purpose; "2" and "3" open BseProfileActivity and
                    // MfuProfileActivity with key type; the value is showProfile in every case.
                    if (StringsKt.equals(SessionUtils.getExchangeType(activity.session), "1", true)) {
                        intent = new Intent(activity, NseProfileActivity.class);
                        // These flags start the profile in a new task, clear the existing task and
                        // skip the transition animation.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        bundle = new Bundle();
                        key = "purpose";
                    } else {
                        if (StringsKt.equals(SessionUtils.getExchangeType(activity.session), "2", true)) {
                            intent = new Intent(activity, BseProfileActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            bundle = new Bundle();
                        } else {
                            // Any other exchange type value only closes the dialog and leaves the
                            // user on this activity.
                            if (!StringsKt.equals(SessionUtils.getExchangeType(activity.session), "3", true)) {
                                dialog.dismiss();
                                return;
                            }
                            intent = new Intent(activity, MfuProfileActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            bundle = new Bundle();
                        }
                        key = "type";
                    }
                    bundle.putString(key, "showProfile");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    // Finishes the onboarding activity after the launch, then dismisses the dialog
                    // that was shown over it.
                    activity.finish();
                    dialog.dismiss();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever a case raised, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shortcut for the nominee date picker: fixes switchField at 2 and puts data in second and
     * type in third, the slots case 2 reads.
     */
    public MultiActionClickListener(NomineeFragment fragment, String type, JSONObject data) {
        this.switchField = 2;
        this.first = fragment;
        this.third = type;
        this.second = data;
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

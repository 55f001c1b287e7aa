/*
 * Takes a date picked in a dialog and stores it on the SWP fragment in two formats. It also
 * handles Volley request errors for that fragment. onDateSet zero-pads the month and day, writes a
 * year-first string to two of the fragment's date fields and shows a day-first string in the form
 * binding. onErrorResponse hides the shared progress indicator. Only while the fragment is
 * attached does it pass the error, the fragment's session and its host activity to
 * AppUtils.handleVolleyError.
 */
package app.bse.stp;

import android.app.Activity;

import java.text.DecimalFormat;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.databinding.ProfileFormBinding3;
import app.ui.click.DatePickerDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DatePickerCallback implements DatePickerDialogFragment.DateSetListener, Response.ErrorListener {

    /**
     * Selects a branch in onErrorResponse; value 1 and every other value run the same steps.
     */
    public final int type;

    public final SwpFragment2 fragment;

    public DatePickerCallback(SwpFragment2 swpFragment2, int i) {
        this.type = i;
        this.fragment = swpFragment2;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (type) {
            case 1:
                SwpFragment2 fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ProgressHelper.hide();
                // The progress indicator is hidden before this check, so it closes even when the
                // fragment is detached and no error handling runs.
                if (fragment2.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession = fragment2.userProfile;
                    Intrinsics.checkNotNull(userSession);
                    Activity activity = fragment2.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    AppUtils.handleVolleyError(volleyError, userSession, activity, "");
                    return;
                }
                return;
            default:
                SwpFragment2 fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                ProgressHelper.hide();
                if (fragment3.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession2 = fragment3.userProfile;
                    Intrinsics.checkNotNull(userSession2);
                    Activity activity2 = fragment3.hostActivity;
                    Intrinsics.checkNotNull(activity2);
                    AppUtils.handleVolleyError(volleyError, userSession2, activity2, "");
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDateSet(int i, int i2, int i3) {
        int year = i;
        SwpFragment2 swpFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(swpFragment2, "this$0");
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // The month argument is treated as zero-based. Month 2 plus 1 formats as "03" through the
        // "00" pattern, and day 5 as "05".
        String monthStr = decimalFormat.format((long) (i2 + 1));
        String dayStr = decimalFormat.format((long) i3);

        // yyyy-MM-dd value kept on the fragment
        String startDate = year + "-" + monthStr + "-" + dayStr;

        // Both the end-date default and the custom start date receive the same year-month-day
        // string.
        swpFragment2.defaultEndDate = startDate;
        swpFragment2.customStartDate = startDate;

        // dd-MM-yyyy text shown to the user
        String renteeEmail = dayStr + "-" + monthStr + "-" + year;

        ProfileFormBinding3 pfb3 = swpFragment2.binding;
        // binding is a late-initialized property; while it is null the Kotlin runtime throws its
        // uninitialized-property exception instead of skipping the label update.
        if (pfb3 != null) {
            pfb3.emailInput.setText(renteeEmail);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

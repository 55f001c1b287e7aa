/*
 * Serves an StpFragment as two callbacks: a date-picker listener that stores the picked date and
 * shows it, and a network listener that turns an ARN list response into the fragment's list and
 * spinner state. Both write straight into fields of the held fragment. Its binding must be set
 * before either callback runs, or an uninitialized-property exception is thrown. The response path
 * rebuilds the ARN list from scratch on each call and shows the ARN spinner only when more than
 * one entry arrived.
 */
package app.bse.stp;

import android.view.View;
import android.util.Log;
import android.widget.Toast;

import app.api.ProgressHelper;
import app.databinding.OrderFormBinding;
import app.ui.click.DatePickerDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class ArnListHandler implements DatePickerDialogFragment.DateSetListener, Response.Listener {
    /**
     * Fragment whose fields both callbacks read and write; the handler keeps no state of its own.
     */
    public final StpFragment screen;

    public ArnListHandler(StpFragment stpFragment) {
        this.screen = stpFragment;
    }

    /**
     * Builds two strings from the picked date: a year-first value kept in the fragment for later
     * use and a day-first value shown to the user.
     */
    @Override
    public final void onDateSet(int year, int month, int dayOfMonth) {
        StpFragment stpFragment = this.screen;
        int i4 = StpFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(stpFragment, "this$0");
        // The "00" pattern zero-pads to two digits, and the month arrives zero-based, so one is
        // added first: month 2 and day 5 become "03" and "05".
        DecimalFormat decimalFormat = new DecimalFormat("00");
        String format = decimalFormat.format((long) (month + 1));
        String format2 = decimalFormat.format((long) dayOfMonth);
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        sb.append("-");
        sb.append(format);
        sb.append("-");
        sb.append(format2);
        // Stored as year-month-day, for example Y-03-05, while the label below gets 05-03-Y.
        stpFragment.levelSelectionDate = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(format2);
        sb2.append("-");
        sb2.append(format);
        sb2.append("-");
        sb2.append(year);
        String sb3 = sb2.toString();
        OrderFormBinding orderFormBinding = stpFragment.binding;
        if (orderFormBinding != null) {
            // The day-first text is written into the bankLabel view of the order form.
            orderFormBinding.bankLabel.setText(sb3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Expects the raw response body as a String; the cast fails for any other object type.
     */
    @Override
    public final void onResponse(Object obj) {
        StpFragment stpFragment = this.screen;
        String str = (String) obj;
        int i = StpFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(stpFragment, "this$0");
        // The progress indicator is hidden before parsing, so it is dismissed whatever the
        // outcome.
        ProgressHelper.hide();
        // A new list replaces the fragment's previous entries on every response. The local list
        // holds only the arnNo labels in the same order, so spinner position n maps to arnList
        // index n-1.
        stpFragment.arnList = new ArrayList<>();
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Status 0 fills the lists and -1 shows the server's message as a toast. Any other
            // status leaves both lists empty, so the spinner is hidden.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                // A missing result or data block makes checkNotNull throw a NullPointerException,
                // which the Exception handler below catches.
                Intrinsics.checkNotNull(optJSONObject);
                JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                Intrinsics.checkNotNull(optJSONArray);
                int length = optJSONArray.length();
                for (int i2 = 0; i2 < length; i2++) {
                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i2);
                    // optString yields an empty label when arnNo is absent, so the labels stay
                    // aligned with the JSON entries.
                    arrayList.add(jSONObject2.optString("arnNo"));
                    stpFragment.arnList.add(jSONObject2);
                }
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(stpFragment.requireActivity(), jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // The layout is updated on every path: parse errors are logged and any partial list
            // is dropped here, while other throwables update it and are thrown again.
            Log.e("ArnListHandler", "Could not parse ARN list response", e);
            stpFragment.arnList.clear();
            arrayList.clear();
            if (stpFragment.arnList.size() > 1) {
                OrderFormBinding orderFormBinding = stpFragment.binding;
                if (orderFormBinding != null) {
                    orderFormBinding.arnSpinnerLayout.setVisibility(View.VISIBLE);
                    stpFragment.setupArnSpinner(arrayList);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                OrderFormBinding orderFormBinding2 = stpFragment.binding;
                if (orderFormBinding2 != null) {
                    orderFormBinding2.arnSpinnerLayout.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return;
        } catch (Throwable th) {
            // For a Throwable that is not an Exception, visibility follows how many entries were
            // collected before the failure.
            if (stpFragment.arnList.size() > 1) {
                OrderFormBinding orderFormBinding3 = stpFragment.binding;
                if (orderFormBinding3 != null) {
                    orderFormBinding3.arnSpinnerLayout.setVisibility(View.VISIBLE);
                    stpFragment.setupArnSpinner(arrayList);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                OrderFormBinding orderFormBinding4 = stpFragment.binding;
                if (orderFormBinding4 != null) {
                    orderFormBinding4.arnSpinnerLayout.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            throw th;
        }
        // Reached after any non-throwing status. Two or more entries show the spinner filled with
        // the labels; zero or one hides it, so a single ARN never shows a choice.
        if (stpFragment.arnList.size() > 1) {
            OrderFormBinding orderFormBinding5 = stpFragment.binding;
            if (orderFormBinding5 != null) {
                orderFormBinding5.arnSpinnerLayout.setVisibility(View.VISIBLE);
                stpFragment.setupArnSpinner(arrayList);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        OrderFormBinding orderFormBinding6 = stpFragment.binding;
        if (orderFormBinding6 != null) {
            orderFormBinding6.arnSpinnerLayout.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

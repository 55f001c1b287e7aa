/*
 * Caps a rate typed into the goal form at 100. When a change leaves a whole number above 100,
 * etPan is set to "100" and a short toast shows the maximum-rate message. Blank input, or input
 * that AppUtilsKt.isMeaningful rejects, is ignored.
 */
package goals;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import app.api.AppUtilsKt;


public final class SipRoiWatcher implements TextWatcher {
    public final NewGoalFormFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public SipRoiWatcher(NewGoalFormFragment newGoalFormFragment) {
        this.fragment = newGoalFormFragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // True for null, empty or whitespace-only input.
        boolean isBlank;
        if (charSequence == null || kotlin.text.StringsKt.isBlank(charSequence)) {
            isBlank = true;
        } else {
            isBlank = false;
        }
        if (!isBlank && AppUtilsKt.isMeaningful(this, charSequence.toString())) {
            try {
                if (charSequence.length() != 0) {
                    // Only whole numbers parse; decimals or values beyond int range throw, the
                    // exception is swallowed, and the text stays as typed.
                    int parseInt = Integer.parseInt(charSequence.toString());
                    // Rates above 100 are reset to 100
                    if (parseInt > 100) {
                        NewGoalFormFragment newGoalFormFragment = this.fragment;
                        int defaultMode = NewGoalFormFragment.defaultMode;
                        // The capped value is written to etPan whichever field this watcher
                        // watches.
                        newGoalFormFragment.getBinding().etPan.setText("100");
                        Toast.makeText(this.fragment.requireActivity(), this.fragment.getString(R.string.lumpsum_cal_error_max_roi), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception unused) {
            }
        }
    }
}

/*
 * Expands the payment sheet when its content scrolls down: a rise in scrollY sets the sheet's
 * behavior to state 3, BottomSheetBehavior.STATE_EXPANDED, unless it is already there, and
 * scrolling up or sideways changes nothing.
 */
package app.otp;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetScrollListener implements View.OnScrollChangeListener {
    public final BankDialogFragment sheet;

    public BottomSheetScrollListener(BankDialogFragment bankDialogFragment) {
        this.sheet = bankDialogFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        BankDialogFragment bankDialogFragment = this.sheet;
        Intrinsics.checkNotNullParameter(bankDialogFragment, "this$0");
        if (scrollY > oldScrollY) {
            BottomSheetBehavior bottomSheetBehavior = bankDialogFragment.behavior;
            // behavior is assigned in onCreate only when the sheet view is found, so a null here
            // throws.
            if (bottomSheetBehavior == null) {
                Intrinsics.throwUninitializedPropertyAccessException("behavior");
                throw null;
            }
            if (bottomSheetBehavior.getState() != 3) {
                bottomSheetBehavior.setState(3);
                return;
            }
        }
    }
}

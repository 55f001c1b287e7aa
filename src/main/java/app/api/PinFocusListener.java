/*
 * Focus listener for a PinEntryView. On each focus change it marks which digit boxes are selected
 * according to the view's mode and moves the hidden input's cursor to the end. It then forwards
 * the event to the view's own focusChangeListener if one is set.
 */
package app.api;

import android.view.View;

import lorvabex.utils.PinEntryView;

public final class PinFocusListener implements View.OnFocusChangeListener {
    public final PinEntryView pinView;

    public PinFocusListener(PinEntryView pinEntryView) {
        this.pinView = pinEntryView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int length = this.pinView.input.getText().length();
        for (int i = 0; i < this.pinView.pinLength; i++) {
            View childAt = this.pinView.getChildAt(i);
            boolean selected = false;
            if (hasFocus) {
                PinEntryView pinEntryView = this.pinView;
                int mode = pinEntryView.mode;
                // Mode 1 selects every box while focused. Mode 2 selects one box: with pinLength
                // 4, length 2 selects box 2 and length 4 selects box 3. Other modes, and losing
                // focus, select none.
                if (mode == 1) {
                    selected = true;
                } else if (mode == 2) {
                    // Highlight only the next box to fill, or the last one when full
                    if (i == length || (i == pinEntryView.pinLength - 1 && length == pinEntryView.pinLength)) {
                        selected = true;
                    }
                }
            }
            childAt.setSelected(selected);
        }
        this.pinView.input.setSelection(length);
        PinEntryView pinEntryView2 = this.pinView;
        View.OnFocusChangeListener onFocusChangeListener = pinEntryView2.focusChangeListener;
        if (onFocusChangeListener != null) {
            // The PinEntryView itself is passed as the source, not the inner input that received
            // focus.
            onFocusChangeListener.onFocusChange(pinEntryView2, hasFocus);
        }
    }
}

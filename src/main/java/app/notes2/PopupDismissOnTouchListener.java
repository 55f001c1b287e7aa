package app.notes2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissOnTouchListener implements View.OnTouchListener {
    public final CreateNoteFragment fragment;

    public PopupDismissOnTouchListener(CreateNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CreateNoteFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Action 0 is ACTION_DOWN, so only the start of a gesture can dismiss; moves and lifts
        // pass through.
        if (motionEvent != null && motionEvent.getAction() == 0) {
            PopupWindow popupWindow = this$0.decorationPopupWindowForCollapse;
            // The popup must already exist; if it does not, this throws even when the card alone
            // is visible.
            if (popupWindow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
                throw null;
            }
            if (popupWindow.isShowing() || this$0.getBinding().contentBinding.cardView.getVisibility() == View.VISIBLE) {
                PopupWindow popupWindow2 = this$0.decorationPopupWindowForCollapse;
                if (popupWindow2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
                    throw null;
                }
                popupWindow2.dismiss();
                this$0.getBinding().contentBinding.cardView.setVisibility(View.GONE);
                this$0.getBinding().fifthInput.requestFocus();
                TextInputEditText etSubject = this$0.getBinding().fifthInput;
                Intrinsics.checkNotNullExpressionValue(etSubject, "etSubject");
                this$0.showKeyboard(etSubject);
                // Returning true consumes the down event, so the touched view never starts that
                // gesture; a second tap is needed to act on it.
                return true;
            }
        }
        return false;
    }
}

package app.notes2;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import app.databinding.EditProfileFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PopupPositionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CreateNoteFragment fragment;

    public PopupPositionLayoutListener(CreateNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        CreateNoteFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.getBinding().descriptionEditor.hasFocus()) {
            PopupWindow popupWindow = this$0.decorationPopupWindowForCollapse;
            if (popupWindow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
                throw null;
            }
            // Position (20, mainLayout height) with width and height of -1 moves the popup but
            // keeps its current size.
            popupWindow.update(20, this$0.getBinding().mainLayout.getHeight(), -1, -1);
        }
        // This check is separate from the one above, so either popup, both or neither move on each
        // pass.
        if (this$0.getBinding().notesEditor.hasFocus()) {
            PopupWindow popupWindow2 = this$0.imageUrlPopup;
            // The image-URL popup must exist whenever the notes editor has focus; otherwise this
            // throws NullPointerException on the layout pass.
            Intrinsics.checkNotNull(popupWindow2);
            popupWindow2.update(20, this$0.getBinding().mainLayout.getHeight(), -1, -1);
        }
    }
}

/*
 * A touch listener for the rich-text editor. While a gesture is in progress, it stops the parent
 * from intercepting touches. When the finger lifts, it shows the formatting popup at the bottom of
 * the main layout and gives touch interception back to the parent.
 */
package app.notes2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.databinding.EditProfileFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EditorTouchListener implements View.OnTouchListener {
    public final CreateNoteFragment owner;

    public EditorTouchListener(CreateNoteFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        CreateNoteFragment target = owner;
        int noSelection = CreateNoteFragment.NO_SELECTION;
        Intrinsics.checkNotNullParameter(target, "this$0");


        (view.getParent()).requestDisallowInterceptTouchEvent(true);

        // 1 is ACTION_UP
        if ((event.getAction() & 0xff) == 1) {

            // The 0xff mask keeps only the action code and drops the pointer-index bits, so this
            // branch runs when the gesture's final finger lifts.
            PopupWindow popupWindow = target.imageUrlPopup;

            Intrinsics.checkNotNull(popupWindow);
            popupWindow.showAtLocation(target.getBinding().mainLayout, 0, 0, target.getBinding().mainLayout.getHeight());

            (view.getParent()).requestDisallowInterceptTouchEvent(false);
        }

        // Returning false leaves the event unconsumed, so the editor still receives and handles
        // it.
        return false;
    }
}

/*
 * Click handler for four form toolbar buttons, chosen by action code. Code 0 applies the
 * description edit, and code 1 scrolls the form and opens the collapsed decoration popup under the
 * description editor. Code 2 turns on bullets in the description editor, and any other code turns
 * on numbering in the notes editor, both through JavaScript.
 */
package app.notes2;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;

import app.api.BaseBindingFragment;
import app.databinding.EditProfileFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FormToolbarClickListener implements View.OnClickListener {

    /**
     * 0 = apply edit; 1 = open popup; 2 = bullets; any other value = numbered list.
     */
    public final int action;

    public final CreateNoteFragment fragment;

    public FormToolbarClickListener(CreateNoteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    CreateNoteFragment fragment = this.fragment;
                    int noSelection = CreateNoteFragment.NO_SELECTION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // ToolbarActionClickListener calls the same method when a save is attempted
                    // with an empty required field while the card container is visible.
                    fragment.applyDescriptionEdit();
                    return;
                }
            case 1:
                {
                    CreateNoteFragment fragment = this.fragment;
                    int noSelection = CreateNoteFragment.NO_SELECTION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    NestedScrollView scrollView = fragment.getBinding().scrollView;
                    // scroll the form to y = 300 before the popup is shown
                    scrollView.smoothScrollTo(0, 300);
                    // Hides the card view that the other listeners also hide when they dismiss
                    // this popup, so this click does not leave the card and the popup on screen
                    // together.
                    fragment.getBinding().contentBinding.cardView.setVisibility(View.GONE);
                    PopupWindow popupWindow = fragment.decorationPopupWindowForCollapse;
                    // The popup must be created before this button is used; otherwise
                    // UninitializedPropertyAccessException is thrown with its name.
                    if (popupWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
                        throw null;
                    }
                    // Gravity 0 (NO_GRAVITY) places the popup by offsets from the top-left of the
                    // window that holds the editor, with x = 0 and y = the editor height. For
                    // example, a 240 px editor puts the popup's top at y = 240.
                    popupWindow.showAtLocation(fragment.getBinding().descriptionEditor, 0, 0,
                            fragment.getBinding().descriptionEditor.getHeight());
                    return;
                }
            case 2:
                {
                    BaseBindingFragment fragment = this.fragment;
                    int noSelection = CreateNoteFragment.NO_SELECTION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ((EditProfileFormBinding) fragment.getBinding()).descriptionEditor.executeScript("javascript:RE.setBullets();");
                    return;
                }
            default:
                {
                    // Unlike case 2, this targets notesEditor, not descriptionEditor.
                    BaseBindingFragment fragment = this.fragment;
                    int noSelection = CreateNoteFragment.NO_SELECTION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ((EditProfileFormBinding) fragment.getBinding()).notesEditor.executeScript("javascript:RE.setNumbers();");
                    return;
                }
        }
    }
}

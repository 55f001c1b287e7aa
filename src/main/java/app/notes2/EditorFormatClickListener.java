/*
 * Click handler for the note form whose behaviour is set by the action code given at construction,
 * so one class serves several buttons. Code 0 closes the collapsed decoration popup and opens the
 * client search sheet. Codes 1 to 3 and the default each send one rich-text command as JavaScript
 * to either the description editor or the notes editor of the fragment's binding.
 */
package app.notes2;

import android.view.View;
import android.widget.PopupWindow;

import app.api.BaseBindingFragment;
import app.databinding.EditProfileFormBinding;
import app.filter.SearchClientBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class EditorFormatClickListener implements View.OnClickListener {


    /**
     * 0 = client search; 1 = bold and 2 = justify left on descriptionEditor; 3 = underline on
     * notesEditor; any other value = centre on notesEditor.
     */
    public final int action;

    public final CreateNoteFragment fragment;

    public EditorFormatClickListener(CreateNoteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CreateNoteFragment f1 = this.fragment;

                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(f1, "this$0");
                // Clears the required-field error that ToolbarActionClickListener action 1 sets on
                // the first input layout.
                f1.getBinding().firstInputLayout.setError(null);

                PopupWindow popupWindow = f1.decorationPopupWindowForCollapse;

                // The popup field must be assigned before this click; if it is not, an
                // UninitializedPropertyAccessException naming the property is thrown.
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
                    throw null;
                }

                popupWindow.dismiss();

                f1.getBinding().contentBinding.cardView.setVisibility(View.GONE);
                SearchClientBottomSheet bottomSheet = new SearchClientBottomSheet(f1.requireContext(), "note");

                // The fragment is registered as the selection listener before show, so a client
                // picked in the sheet is delivered to it.
                bottomSheet.clientSelectListener = f1;
                bottomSheet.show(f1.getParentFragmentManager(), bottomSheet.getTag());
                return;
            }
            case 1: {
                BaseBindingFragment fragment2 = this.fragment;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                EditProfileFormBinding binding2 = (EditProfileFormBinding) fragment2.getBinding();
                // executeScript hands the command string to the RichEditor, which runs it against
                // its page; only the description editor is affected.
                binding2.descriptionEditor.executeScript("javascript:RE.setBold();");
                return;
            }
            case 2: {
                BaseBindingFragment fragment2 = this.fragment;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                EditProfileFormBinding binding2 = (EditProfileFormBinding) fragment2.getBinding();
                binding2.descriptionEditor.executeScript("javascript:RE.setJustifyLeft();");
                return;
            }
            case 3: {
                BaseBindingFragment fragment2 = this.fragment;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                EditProfileFormBinding binding2 = (EditProfileFormBinding) fragment2.getBinding();
                // Unlike cases 1 and 2, this case and the default target notesEditor rather than
                // descriptionEditor.
                binding2.notesEditor.executeScript("javascript:RE.setUnderline();");
                return;
            }
            default: {
                BaseBindingFragment fragment2 = this.fragment;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                EditProfileFormBinding binding2 = (EditProfileFormBinding) fragment2.getBinding();
                binding2.notesEditor.executeScript("javascript:RE.setJustifyCenter();");
                return;
            }
        }
    }
}

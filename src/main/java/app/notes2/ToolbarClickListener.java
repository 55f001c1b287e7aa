/*
 * Handles clicks on the note editor's controls in CreateNoteFragment, with the branch chosen by
 * mode. Mode 0 opens the expanded editor: it swaps the decoration popup for a new formatting
 * popup, wires that popup's buttons and refreshes the word counter. It then copies the description
 * HTML into notesEditor and attaches EditorTouchListener and EditorTextListener. Mode 1 leaves the
 * screen, either asking about unsaved changes or posting DelayedAction. Mode 2 opens the image-URL
 * dialog, and every other mode applies bullets.
 */
package app.notes2;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;

import com.selvevik.mobile.app.R;
import com.google.android.material.button.MaterialButton;

import app.auth.DialogDismissListener;
import app.broker.ItemClickAction;
import app.filter.FilterViewModel;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.utils.richtext.RichEditor;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final CreateNoteFragment owner;

    public ToolbarClickListener(CreateNoteFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        CreateNoteFragment target;

        switch (mode) {

            case 0: {

                target = owner;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(target, "this$0");

                target.getBinding().notesEditor.requestFocus();
                // Focus is requested both on the view and inside the editor page through its
                // RE.focus script.
                target.getBinding().notesEditor.executeScript("javascript:RE.focus();");
                target.getBinding().cardContainer.setVisibility(View.VISIBLE);

                PopupWindow popupWindow1 = target.decorationPopup;

                // Throws an uninitialized-property error if the decoration popup was never
                // created, before anything below runs.
                if (popupWindow1 == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
                    throw null;
                }

                popupWindow1.dismiss();

                View inflate = LayoutInflater.from(target.requireContext()).inflate(R.layout.decoration_pop_up, null);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and false makes the
                // popup non-focusable. A new popup replaces imageUrlPopup on every click, and it
                // is this popup that the touch and text listeners attached below will show.
                target.imageUrlPopup = new PopupWindow(inflate, -1, -2, false);

                PopupWindow popupWindow2 = target.imageUrlPopup;
                // Each formatting button below gets a listener built from the fragment and a mode.
                // The bullet button uses this class with mode 3, which reaches the default branch.
                popupWindow2.setElevation(6.0f);

                ((AppCompatImageButton) inflate.findViewById(R.id.btn_bold)).setOnClickListener(new ToolbarActionClickListener(target, 3));
                ((AppCompatImageButton) inflate.findViewById(R.id.btn_underlined)).setOnClickListener(new EditorFormatClickListener(target, 3));
                ((AppCompatImageButton) inflate.findViewById(R.id.btn_italic)).setOnClickListener(new EditorToolbarClickListener2(target, 2));
                ((AppCompatImageButton) inflate.findViewById(R.id.btn_image_url)).setOnClickListener(new EditorToolbarClickListener(target, 3));
                ((AppCompatImageButton) inflate.findViewById(R.id.btn_bullet)).setOnClickListener(new ToolbarClickListener(target, 3));
                ((AppCompatImageButton) inflate.findViewById(R.id.btn_number)).setOnClickListener(new FormToolbarClickListener(target, 3));
                ((AppCompatImageButton) inflate.findViewById(R.id.btn_align_left)).setOnClickListener(new ToolbarActionClickListener(target, 4));
                ((AppCompatImageButton) inflate.findViewById(R.id.btn_align_center)).setOnClickListener(new EditorFormatClickListener(target, 4));
                ((AppCompatImageButton) inflate.findViewById(R.id.btn_align_right)).setOnClickListener(new EditorToolbarClickListener2(target, 3));

                // The counter is refreshed from the stored count before editing starts. For
                // example, a count of 1200 shows 1200/1000 in red, while 1000 shows in black.
                target.getBinding().counterText.setText(target.charCount + "/1000");
                int charCount = target.charCount;

                if (charCount > 1000) {

                    target.getBinding().counterText.setTextColor(Color.RED);
                } else {

                    target.getBinding().counterText.setTextColor(Color.BLACK);
                }

                target.getBinding().notesEditor.setPlaceholder("Description");
                // notesEditor starts from the current HTML of descriptionEditor. The touch and
                // text listeners are attached only after this copy.
                target.getBinding().notesEditor.setHtml(target.getBinding().descriptionEditor.getHtml());
                target.getBinding().notesEditor.setEditorFontSize(15);

                target.getBinding().notesEditor.setOnTouchListener(new EditorTouchListener(target));
                target.getBinding().notesEditor.setOnTextChangeListener(new EditorTextListener(target));

                return;
            }


            case 1: {

                target = owner;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(target, "this$0");

                FilterViewModel filterViewModel = target.viewModel;

                if (filterViewModel == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;


                }

                // Loading is set to false first, whichever way the branch below goes.
                filterViewModel._loading.postValue(Boolean.FALSE);

                // With unsaved changes, a confirmation dialog is shown. Otherwise DelayedAction
                // mode 0 runs after 100 ms: it pops the back stack and, when the note is in edit
                // mode, posts loading true again.
                if (target.hasUnsavedChanges()) {

                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(target.requireContext());

                    AlertDialog buildAlert = alertBuilder.create();

                    View inflate = LayoutInflater.from(target.requireContext()).inflate(R.layout.unsaved_changes_pop_up, null);

                    buildAlert.setView(inflate);

                    MaterialButton buttonContinue = (MaterialButton) inflate.findViewById(R.id.btn_continue);

                    MaterialButton buttonDiscard = (MaterialButton) inflate.findViewById(R.id.btn_discard);

                    AppCompatImageButton buttonClose = (AppCompatImageButton) inflate.findViewById(R.id.btn_close);

                    // Touches outside the dialog do not cancel it.
                    buildAlert.setCanceledOnTouchOutside(false);

                    // Continue uses DialogDismissListener mode 2. Close uses DismissClickListener
                    // mode 1, which only dismisses. Discard passes the fragment and the dialog to
                    // ItemClickAction mode 3.
                    buttonContinue.setOnClickListener(new DialogDismissListener(buildAlert, 2));
                    buttonClose.setOnClickListener(new DismissClickListener(buildAlert, 1));
                    buttonDiscard.setOnClickListener(new ItemClickAction(target, 3, buildAlert));

                    buildAlert.show();
                } else {

                    new Handler().postDelayed(new DelayedAction(target, 0), 100L);
                }

                return;
            }


            case 2: {

                target = owner;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(target, "this$0");

                RichEditor richEditor1 = target.getBinding().descriptionEditor;
                Intrinsics.checkNotNullExpressionValue(richEditor1, "rtDescriptionCollapse");

                // The image-URL dialog targets descriptionEditor, not notesEditor. The check above
                // throws if that view is null.
                target.showImageUrlDialog(richEditor1);

                return;
            }


            default: {

                target = owner;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(target, "this$0");

                // Reached for mode 3, which the bullet button wired in mode 0 uses, and for any
                // other unlisted mode.
                target.getBinding().notesEditor.executeScript("javascript:RE.setBullets();");

                return;
            }
        }
    }
}

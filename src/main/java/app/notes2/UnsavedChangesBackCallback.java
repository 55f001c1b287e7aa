package app.notes2;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;

import com.selvevik.mobile.app.R;
import com.google.android.material.button.MaterialButton;

import app.ui.click.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class UnsavedChangesBackCallback extends OnBackPressedCallback {
    public final CreateNoteFragment fragment;

    @Override
    public final void handleOnBackPressed() {
        View cvDescriptionExpand = CreateNoteFragment.getBinding(this.fragment).cardContainer;
        Intrinsics.checkNotNullExpressionValue(cvDescriptionExpand, "cvDescriptionExpand");
        // This case comes first, so with the card open Back never leaves the screen, even when
        // there are unsaved edits.
        if (cvDescriptionExpand.getVisibility() == View.VISIBLE) {
            CreateNoteFragment.getBinding(this.fragment).cardContainer.setVisibility(View.GONE);
            // The expanded notes editor's HTML becomes the collapsed description's content, so
            // edits made while expanded are kept.
            CreateNoteFragment.getBinding(this.fragment).descriptionEditor.setHtml(CreateNoteFragment.getBinding(this.fragment).notesEditor.getHtml());
            this.fragment.hideKeyboard();
            int i = this.fragment.charCount;
            // This is the same strict rule as while typing: red (-65536) above 1000 and black
            // (-16777216) otherwise. It uses the stored charCount and does not recount the copied
            // HTML.
            CreateNoteFragment.getBinding(this.fragment).helperText.setTextColor(i > 1000 ? -65536 : -16777216);
            CreateNoteFragment.getBinding(this.fragment).helperText.setText(this.fragment.charCount + "/1000");
            PopupWindow popupWindow = this.fragment.imageUrlPopup;
            // The image-URL popup must exist while the card is open; otherwise this throws
            // NullPointerException.
            Intrinsics.checkNotNull(popupWindow);
            popupWindow.dismiss();
            return;
        }
        if (!this.fragment.hasUnsavedChanges()) {
            Handler handler = new Handler();
            CreateNoteFragment createNoteFragment = this.fragment;
            // The pop waits 100 ms; new Handler() binds to the calling thread's looper, which here
            // is the one delivering Back.
            handler.postDelayed(() -> createNoteFragment.getParentFragmentManager().popBackStack(), 100L);
            return;
        }
        AlertDialog alertDialogCreate = new AlertDialog.Builder(this.fragment.requireContext()).create();
        View viewInflate = LayoutInflater.from(this.fragment.requireContext()).inflate(R.layout.unsaved_changes_pop_up, (ViewGroup) null);
        alertDialogCreate.setView(viewInflate);
        // Outside taps can't close the dialog, so the user must press one of its three buttons.
        alertDialogCreate.setCanceledOnTouchOutside(false);
        MaterialButton button = (MaterialButton) viewInflate.findViewById(R.id.btn_continue);
        MaterialButton button2 = (MaterialButton) viewInflate.findViewById(R.id.btn_discard);
        AppCompatImageButton imageButton = (AppCompatImageButton) viewInflate.findViewById(R.id.btn_close);
        button.setOnClickListener(new ClickDispatcher(6, alertDialogCreate));
        imageButton.setOnClickListener(new DismissClickListener(alertDialogCreate, 2));
        // Only the discard button is given the fragment as well as the dialog; the other two get
        // just the dialog.
        button2.setOnClickListener(new PermissionClickListener(alertDialogCreate, this.fragment));
        alertDialogCreate.show();
    }

    public UnsavedChangesBackCallback(CreateNoteFragment fragment) {
        // Passing true enables the callback from the start, so it takes Back as soon as it is
        // registered.
        super(true);
        this.fragment = fragment;
    }
}

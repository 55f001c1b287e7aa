/*
 * Handles four toolbar clicks on the note form, chosen by the action code. Code 0 closes the
 * decoration popup and takes focus off the label field. It then either refuses a further
 * attachment or opens a chooser dialog whose three buttons are wired to other listeners. Codes 1
 * and 2 format the description editor through JavaScript, and any other code opens the keyboard
 * for the notes editor.
 */
package app.notes2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.richtext.RichEditor;

import app.api.BaseBindingFragment;
import broker.clientsearch.ClickHandler;
import app.databinding.EditProfileFormBinding;
import app.databinding.ImageButtonsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EditorToolbarClickListener implements View.OnClickListener {

    /**
     * 0 = attachment chooser; 1 = italic; 2 = justify right; any other value = keyboard for
     * notesEditor.
     */
    public final int action;

    public final CreateNoteFragment fragment;

    public EditorToolbarClickListener(CreateNoteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    CreateNoteFragment fragment2 = this.fragment;
                    int noSelection = CreateNoteFragment.NO_SELECTION;
                    Intrinsics.checkNotNullParameter(fragment2, "this$0");

                    // Must be assigned before the click; an unassigned property throws
                    // UninitializedPropertyAccessException with its name.
                    PopupWindow popupWindow = fragment2.decorationPopupWindowForCollapse;
                    if (popupWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
                        throw null;
                    }
                    popupWindow.dismiss();

                    fragment2.getBinding().contentBinding.cardView.setVisibility(View.GONE);

                    fragment2.getBinding().thirdInput.clearFocus();

                    // The child count of chipGroupFirst is the attachment count checked here. With
                    // 2 or more, the alert below is shown and no chooser opens; with 0 or 1, the
                    // chooser appears.
                    if (fragment2.getBinding().chipGroupFirst.getChildCount() >= 2) {

                        // application and activity are fragment fields that must be non-null here;
                        // checkNotNull throws NullPointerException otherwise.
                        AppApplication appApplication = fragment2.application;
                        Intrinsics.checkNotNull(appApplication);

                        BrokerActivity brokerActivity = fragment2.activity;
                        Intrinsics.checkNotNull(brokerActivity);

                        appApplication.showAlertDialog(
                                brokerActivity,
                                "Failed",
                                "Maximum 2 attachments allowed",
                                "message"
                        );
                    } else {

                        androidx.appcompat.app.AlertDialog alertDialog =
                                new androidx.appcompat.app.AlertDialog.Builder(fragment2.requireContext()).create();
                        // Inflated with a null parent, so the view reaches the dialog only through
                        // setView below.
                        View chooserView = LayoutInflater.from(fragment2.requireContext()).inflate(
                                R.layout.pdf_image_chooser_alert,
                                null
                        );

                        alertDialog.setView(chooserView);
                        // Outside taps do not close the dialog, which leaves closing to its
                        // buttons or the system Back key.
                        alertDialog.setCanceledOnTouchOutside(false);
                        // DataBindingUtil.bind attaches the layout's generated binding to the
                        // already-inflated view, so its three buttons can be reached as fields.
                        ImageButtonsBinding buttonsBinding = (ImageButtonsBinding) androidx.databinding.DataBindingUtil.bind(chooserView);

                        // Each listener is given the dialog instance. The back button uses
                        // DismissClickListener with code 0, the secondary button
                        // PermissionClickListener, and the primary button ClickHandler with the
                        // fragment and code 2.
                        buttonsBinding.backButton.setOnClickListener(new DismissClickListener(alertDialog, 0));
                        buttonsBinding.secondaryButton.setOnClickListener(new PermissionClickListener(fragment2, alertDialog));
                        buttonsBinding.primaryButton.setOnClickListener(new ClickHandler(fragment2, 2, alertDialog));
                        // The dialog is shown only after all three listeners are set, so no button
                        // is live without a handler.
                        alertDialog.show();
                    }
                    return;
                }
            case 1:
                {
                    BaseBindingFragment fragment = this.fragment;
                    int noSelection = CreateNoteFragment.NO_SELECTION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    EditProfileFormBinding binding = (EditProfileFormBinding) fragment.getBinding();
                    // The command runs in the description editor's page; case 2 below does the
                    // same with right justification.
                    binding.descriptionEditor.executeScript("javascript:RE.setItalic();");
                    return;
                }
            case 2:
                {
                    BaseBindingFragment fragment = this.fragment;
                    int noSelection = CreateNoteFragment.NO_SELECTION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    EditProfileFormBinding binding = (EditProfileFormBinding) fragment.getBinding();
                    binding.descriptionEditor.executeScript("javascript:RE.setJustifyRight();");
                    return;
                }
            default:
                {
                    CreateNoteFragment fragment = this.fragment;
                    int noSelection = CreateNoteFragment.NO_SELECTION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    RichEditor editor = fragment.getBinding().notesEditor;
                    // showEditorKeyboard receives the notes editor itself, unlike
                    // DeferredActionRunnable, which calls showKeyboard on the label input.
                    Intrinsics.checkNotNullExpressionValue(editor, "rtDescriptionExpand");
                    fragment.showEditorKeyboard(editor);
                    return;
                }
        }
    }
}

/*
 * Click handler for five note-form buttons, chosen by the action code. Code 0 closes the
 * decoration popup and opens a date picker limited to today or earlier. Code 1 validates the two
 * required inputs and, if they pass the length check, shows progress and starts the attachment
 * upload. Codes 2 and 3 and the default format the editors through JavaScript.
 */
package app.notes2;


import app.util.UrlBuilder;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

import java.util.Calendar;
import java.util.Date;

import app.api.BaseBindingFragment;
import app.api.ProgressHelper;
import app.databinding.EditProfileFormBinding;
import app.listeners3.DateSetListener;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarActionClickListener implements View.OnClickListener {
    /**
     * 0 = date picker; 1 = save; 2 = numbered list in descriptionEditor; 3 = bold in notesEditor;
     * any other value = justify left in notesEditor.
     */
    public final int action;
    public final CreateNoteFragment fragment;

    public ToolbarActionClickListener(CreateNoteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CreateNoteFragment fragment = this.fragment;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reads decorationPopup, which must be assigned before the click; otherwise
                // UninitializedPropertyAccessException is thrown.
                PopupWindow popupWindow = fragment.decorationPopup;
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
                    throw null;
                }
                popupWindow.dismiss();
                fragment.getBinding()
                        .contentBinding.cardView.setVisibility(View.GONE);

                EditProfileFormBinding binding = fragment.getBinding();

                // blurFocus is sent to the description editor's page before the date dialog opens.
                binding.descriptionEditor.executeScript("javascript:RE.blurFocus();");

                Date time = Calendar.getInstance().getTime();

                Context context =
                        fragment.requireContext();
                // time is the moment of the click; it is copied into a second Calendar whose
                // fields seed the picker and whose millis set the upper limit.
                Intrinsics.checkNotNull(time);
                Calendar instance = Calendar.getInstance();
                instance.setTime(time);
                // Field 1 is Calendar.YEAR, 2 is MONTH (zero-based, January = 0) and 5 is
                // DAY_OF_MONTH, the values DatePickerDialog takes. For example, 15 March gives
                // month 2 and day 15.
                int i = instance.get(1);
                int i2 = instance.get(2);
                int i3 = instance.get(5);

                // DateSetListener receives the fragment and code 1 and handles the date the user
                // picks.
                DatePickerDialog dialog = new DatePickerDialog(
                        context,
                        new DateSetListener(fragment, 1),
                        i,
                        i2,
                        i3
                );

                // no date after today can be picked
                dialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
                dialog.show();
                return;
            }
            case 1: {
                CreateNoteFragment fragment2 = this.fragment;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The fourth input's length gates the first layout's error, and the fifth input's
                // gates the second. Each message stays until another handler clears it, as
                // EditorFormatClickListener action 0 does for the first.
                if (UrlBuilder.textLength(fragment2.getBinding().fourthInput) == 0) {

                    fragment2.getBinding().firstInputLayout.setError("*Required field");
                }
                if (UrlBuilder.textLength(fragment2.getBinding().fifthInput) == 0) {

                    fragment2.getBinding().secondInputLayout.setError("*Required field");
                }
                // When a required field is empty and the expanded card container is visible,
                // applyDescriptionEdit runs, the same call as FormToolbarClickListener code 0.
                if (UrlBuilder.textLength(fragment2.getBinding().fourthInput) == 0
                        || UrlBuilder.textLength(fragment2.getBinding().fifthInput) == 0) {
                    View cvDescriptionExpand = fragment2.getBinding().cardContainer;
                    Intrinsics.checkNotNullExpressionValue(cvDescriptionExpand,
                            "cvDescriptionExpand");

                    if (cvDescriptionExpand.getVisibility() == View.VISIBLE) {
                        fragment2.applyDescriptionEdit();
                    }
                }
                // This check is the opposite of the one above, so one click ends in exactly one
                // path: error handling or the save attempt.
                if (UrlBuilder.textLength(fragment2.getBinding().fourthInput) > 0
                        && UrlBuilder.textLength(fragment2.getBinding().fifthInput) > 0) {
                    // charCount must be 1000 or less: 1000 proceeds, while 1001 shows the alert
                    // and uploads nothing.
                    if (fragment2.charCount > 1000) {
                        AppApplication appApplication = fragment2.application;
                        Intrinsics.checkNotNull(appApplication);

                        appApplication.showAlertDialog(
                                fragment2.requireActivity(),
                                "Failed",
                                "Maximum 1000 words allowed",
                                "message"
                        );
                    } else {
                        
                        BrokerActivity brokerActivity = fragment2.activity;
                        Intrinsics.checkNotNull(brokerActivity);
                        // The progress indicator is shown before the upload starts; it is not
                        // hidden anywhere in this handler.
                        ProgressHelper.show(brokerActivity);

                        // The upload starts at pendingFileIndex within imageAttachments.
                        fragment2.uploadAttachments(
                                fragment2.pendingFileIndex,
                                fragment2.imageAttachments
                        );
                    }
                }
                return;
            }
            case 2: {
                // This is the same numbered-list command as FormToolbarClickListener's default,
                // but sent to descriptionEditor instead of notesEditor.
                BaseBindingFragment fragment3 = this.fragment;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                ((EditProfileFormBinding) fragment3.getBinding()).descriptionEditor.executeScript("javascript:RE.setNumbers();");
                return;
            }
            case 3: {
                BaseBindingFragment fragment4 = this.fragment;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");

                ((EditProfileFormBinding) fragment4.getBinding()).notesEditor.executeScript("javascript:RE.setBold();");
                return;
            }
            default: {
                BaseBindingFragment fragment5 = this.fragment;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                ((EditProfileFormBinding) fragment5.getBinding()).notesEditor.executeScript("javascript:RE.setJustifyLeft();");
                return;
            }
        }
    }
}

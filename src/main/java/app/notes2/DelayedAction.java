/*
 * A Runnable that performs one of two follow-up steps on a CreateNoteFragment, chosen by mode.
 * Mode 0 pops the fragment off the back stack, first posting true to the view model's loading
 * value when the note is in edit mode. Any other mode shows the keyboard on the binding's
 * fifthInput field. ToolbarClickListener posts mode 0 with a 100 ms delay.
 */
package app.notes2;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.EditProfileFormBinding;
import app.filter.FilterViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedAction implements Runnable {
    public final CreateNoteFragment owner;
    public final int mode;

    public DelayedAction(CreateNoteFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        CreateNoteFragment target;

        switch (this.mode) {

            case 0: {

                target = this.owner;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(target, "this$0");

                if (target.isEdit) {

                    FilterViewModel filterViewModel = target.viewModel;

                    // When the view model was never set, this throws an uninitialized-property
                    // error naming sharedViewModel, and the back-stack pop below does not happen.
                    if (filterViewModel == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                        throw null;


                    }

                    filterViewModel._loading.postValue(Boolean.TRUE);
                }

                // Runs whether or not the note is in edit mode.
                target.getParentFragmentManager().popBackStack();

                return;
            }


            default:
                target = this.owner;
                int noSelection = CreateNoteFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(target, "this$0");

                TextInputEditText textInputEditText = target.getBinding().fifthInput;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "etSubject");

                // showKeyboard receives the binding's fifthInput view. The check above throws if
                // that view is null.
                target.showKeyboard(textInputEditText);

        }
    }
}

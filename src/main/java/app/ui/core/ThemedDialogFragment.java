/*
 * Builds its dialog as a BottomSheetDialog with the fragment's theme, then adjusts that dialog in
 * setupDialog according to the style value it receives.
 */
package app.ui.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public class ThemedDialogFragment extends DialogFragment
{
    @Override
    public Dialog onCreateDialog(Bundle bundle)
    {
        return new BottomSheetDialog(getContext(), getTheme());
    }

    @Override
    public final void setupDialog(Dialog dialog, int style)
    {
        if (!(dialog instanceof BottomSheetDialog)) {
            super.setupDialog(dialog, style);
            return;
        }
        BottomSheetDialog bottomSheet = (BottomSheetDialog)dialog;
        // Styles 1 and 2 go straight to the state change. Style 3 first makes the window not
        // focusable and not touchable, and any other style leaves the dialog unchanged.
        if (style != 1 && style != 2) {
            if (style != 3) {
                return;
            }
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        bottomSheet.behavior().setState(1);
    }
}

/*
 * A dialog button listener for SipFragment: a click on the btDone button shows the dialog held by
 * the fragment's helper, and other buttons are ignored.
 */
package app.sip;

import android.widget.Button;

import com.selvevik.mobile.app.R;

import app.progress.AlertDialogBuilder;

public final class DoneClickListener implements AlertDialogBuilder.ButtonListener {
    public final SipFragment fragment;

    public DoneClickListener(SipFragment sipFragment) {
        this.fragment = sipFragment;
    }

    @Override
    public final void onButtonClick(Button button) {
        if (button.getId() == R.id.btDone) {
            this.fragment.helper.getDialog().show();
        }
    }
}

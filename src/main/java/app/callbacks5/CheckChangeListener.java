/*
 * Reacts to a compound button's check change for one of several host fragments, picked by the type
 * code given at construction. onCheckedChanged casts the stored fragment to the class that the
 * type expects, so the two must be paired correctly or the cast throws ClassCastException.
 * Depending on the host, a check saves a popup image path to the session, shows or hides a view,
 * or updates a save button.
 */
package app.callbacks5;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import com.selvevik.mobile.app.R;

import androidx.fragment.app.Fragment;

import app.bse.stp.SwpFragment2;
import app.popup.ChequeScanFragment;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Codes 0 to 5 each expect one fragment class; any other value falls through to the
     * cheque-scan branch.
     */
    public final int type; // selects the host fragment this listener acts on
    public final Fragment fragment;

    public CheckChangeListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0: {
                ClientHomeFragment f = (ClientHomeFragment) fragment;
                // Only checking stores the path; unchecking leaves the session value unchanged.
                if (isChecked) {
                    f.session.setPopupImagePath(f.pendingRequest);
                }
                break;
            }
            case 1: {
                ClientHomeFragment4 f = (ClientHomeFragment4) fragment;
                if (isChecked) {
                    f.binding.navigationInclude.linkInclude.linkView.setVisibility(View.VISIBLE);
                } else {
                    f.binding.navigationInclude.linkInclude.linkView.setVisibility(View.GONE);
                }
                // The expanded flag is saved in both states, so the session mirrors the link
                // view's visibility.
                f.session.setExpanded(isChecked);
                break;
            }
            case 2: {
                BalanceFragment f = (BalanceFragment) fragment;
                if (isChecked) {
                    f.session.setPopupImagePath(f.pendingRequest);
                }
                break;
            }
            case 3: {
                ClientHomeFragment2 f = (ClientHomeFragment2) fragment;
                if (isChecked) {
                    f.session.setPopupImagePath(f.popupImagePath);
                }
                break;
            }
            case 4: {
                ClientHomeFragment3 f = (ClientHomeFragment3) fragment;
                if (isChecked) {
                    f.mSession.setPopupImagePath(f.popupImagePath);
                }
                break;
            }
            case 5: {
                SwpFragment2 f = (SwpFragment2) fragment;
                // The broker section is shown when the box is unchecked and hidden when it is
                // checked.
                f.setBrokerSectionVisible(!isChecked);
                break;
            }
            default: {
                ChequeScanFragment f = (ChequeScanFragment) fragment;
                // The save button is enabled only when the fragment reports not selected. When it
                // is selected the button is greyed out; otherwise it takes the primary colour.
                boolean selected = f.isSelected();
                f.binding.saveButton.setEnabled(!f.isSelected());
                if (selected) {
                    f.binding.saveButton.setBackgroundColor(Color.GRAY);
                } else {
                    f.binding.saveButton.setBackgroundColor(f.getResources().getColor(R.color.colorPrimary));
                }
                break;
            }
        }
    }
}

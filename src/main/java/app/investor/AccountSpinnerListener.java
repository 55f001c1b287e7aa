/*
 * Records the account spinner's chosen position on the CasOtpAuthFragment, then asks it to reload
 * data for that choice.
 */
package app.investor;

import android.view.View;
import android.widget.AdapterView;

public final class AccountSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CasOtpAuthFragment fragment;

    public AccountSpinnerListener(final CasOtpAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The index is stored first, so refreshData runs only after the fragment holds the new
        // position.
        fragment.accountIndex = position;
        fragment.refreshData("broker", false);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }
}

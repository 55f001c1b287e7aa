/*
 * Keeps the CasOtpAuthFragment's folioIndex in step with the folio spinner; unlike the account
 * listener, it stores the index and starts no reload.
 */
package app.investor;

import android.view.View;
import android.widget.AdapterView;

public final class FolioSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CasOtpAuthFragment fragment;

    public FolioSpinnerListener(final CasOtpAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        fragment.folioIndex = position;
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }
}

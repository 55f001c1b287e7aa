/*
 * Spinner listener for PdfDownloadFragment that does nothing on any selection; the stored fragment
 * reference is never read here, so the spinner's choice goes unrecorded.
 */
package app.investor;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PdfDownloadFragment fragment;
    public NoOpSpinnerListener(final PdfDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Selection is ignored.
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }
}

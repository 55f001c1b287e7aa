/*
 * Receives the decoded body of a detail request, casts it to String and hands it to
 * DetailFragment.parseResponse, which does the parsing and display.
 */
package app.folio;

import com.android.volley.Response;

public final class DetailResponseListener implements Response.Listener {
    public final DetailFragment detailFragment;

    @Override
    public final void onResponse(Object str) {
        String string = (String) str;
        int i = DetailFragment.selectedPosition;
        detailFragment.parseResponse(string);
    }

    public DetailResponseListener( DetailFragment detailFragment){
        this.detailFragment = detailFragment;
    }
}

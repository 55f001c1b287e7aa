/*
 * Forwards a tap on a whole scheme row to the SchemeClickListener's onRowClicked, carrying the
 * JSON object captured when the row was bound.
 */
package app.adapter2;

import android.view.View;

import app.adapter2.SchemeGroupAdapter.SchemeClickListener;

import org.json.JSONObject;

public final class RowClickListener implements View.OnClickListener {
    public final SchemeClickListener listener;
    public final JSONObject item;

    public RowClickListener(SchemeClickListener listener, JSONObject item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        listener.onRowClicked(item);
    }
}

/*
 * Forwards a tap on a row's delete icon to the screen's SchemeClickListener, passing along the
 * JSON object that was bound to that row.
 */
package app.adapter2;

import android.view.View;

import app.adapter2.SchemeGroupAdapter.SchemeClickListener;

import org.json.JSONObject;

public final class DeleteClickListener implements View.OnClickListener {
    public final SchemeClickListener listener;
    public final JSONObject item;

    public DeleteClickListener(SchemeClickListener listener, JSONObject item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        listener.onDeleteClicked(item);
    }
}

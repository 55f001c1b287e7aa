package app.ui;

import android.view.View;

import org.json.JSONObject;

/**
 * Click on a scheme row: hands the row's position and scheme to the adapter's listener.
 */
public final class NomineeCityWatcher implements View.OnClickListener {
    public final SchemeAdapter adapter;
    public final int position;
    public final JSONObject item;

    public NomineeCityWatcher(SchemeAdapter adapter, int position, JSONObject item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onSchemeClick(position, item);
        }
    }
}

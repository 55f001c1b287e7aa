/*
 * Handles a row tap by passing the JSON item at the stored position, as a string, to the parent
 * fragment's host for destination 32.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class ItemDetailClickListener implements View.OnClickListener {
    public final ItemsViewHolder holder;
    public final int position;

    public ItemDetailClickListener(ItemsViewHolder observableField, int position) {
        this.holder = observableField;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ItemsViewHolder itemsHolder = holder;
        int index = position;
        try {
            // Uses the position stored at construction; any failure here, such as an out-of-range
            // index, is swallowed and the tap does nothing.
            JSONObject item = itemsHolder.parentFragment.adapter.items.get(index);
            Bundle bundle = new Bundle();
            bundle.putString("data", item.toString());
            bundle.putString("isAnimation", "true");
            bundle.putBoolean("isHideToolBar", false);
            itemsHolder.parentFragment.host.navigate(32, bundle);
        } catch (Exception ignored) {
        }
    }
}

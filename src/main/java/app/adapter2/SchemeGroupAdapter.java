/*
 * Shows a list of scheme groups, held as JSON objects, in a RecyclerView with one row per object
 * showing its name and a delete icon. The screen supplies the list and a SchemeClickListener. Each
 * bind attaches fresh click listeners that capture that row's object, so a tap reports the object
 * shown rather than a position. Replacing the list through setItems redraws every row.
 */
package app.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.click.FormatHelpers;

import java.util.ArrayList;

import org.json.JSONObject;

public final class SchemeGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** What the screen does with a row: its delete icon, or the row itself. */
    public interface SchemeClickListener {
        void onDeleteClicked(JSONObject scheme);

        void onRowClicked(JSONObject scheme);
    }

    public ArrayList<JSONObject> items;
    public SchemeClickListener listener;

    public SchemeGroupAdapter(ArrayList<JSONObject> items, SchemeClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /** Shows the given rows in place of the current ones. */
    public final void setItems(ArrayList<JSONObject> rows) {
        items = rows;
        // Every row is rebound because the old and new lists are not compared, and the adapter
        // keeps the passed list itself rather than a copy.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = FormatHelpers.inflateView((RecyclerView) parent, R.layout.item_row_fundpicks, (RecyclerView) parent, false);
        return new SchemeGroupViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SchemeGroupViewHolder viewHolder = (SchemeGroupViewHolder) holder;
        SchemeClickListener listener = this.listener;
        JSONObject item = items.get(position);
        // optString gives an empty string when the key is missing, so a row without a name shows
        // blank text instead of failing.
        viewHolder.schemeName.setText(item.optString("schemeGroupName"));
        // Listeners are replaced on every bind, so a recycled holder never reports the object of
        // the row it showed before.
        viewHolder.deleteButton.setOnClickListener(new DeleteClickListener(listener, item));
        viewHolder.itemView.setOnClickListener(new RowClickListener(listener, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class SchemeGroupViewHolder extends RecyclerView.ViewHolder {
        public TextView schemeName;
        public ImageView deleteButton;

        public SchemeGroupViewHolder(View itemView) {
            super(itemView);
            schemeName = (TextView) itemView.findViewById(R.id.tvFundName);
            deleteButton = (ImageView) itemView.findViewById(R.id.ivDelete);
        }
    }
}

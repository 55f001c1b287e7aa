/*
 * Shows a list of link cards built from JSON objects. setItems copies the given links into the
 * adapter's own list and redraws everything. onBindViewHolder fills each card's title, description
 * and image from that list, and a tap on a card passes its title and url to the listener given at
 * construction. Because the list is the adapter's own, later changes to the caller's list do not
 * show until setItems is called again.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of link cards (the home's insurance links): each shows its title, description and image,
 * and a tap hands its title and URL to the listener.
 */
public final class QuickLinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface QuickLinkClickListener {
        void onLinkClick(String title, String url);
    }

    public final Context context;
    public final QuickLinkClickListener listener;
    public final List<JSONObject> items = new ArrayList<>();

    public QuickLinksAdapter(Context context, QuickLinkClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Clearing before adding makes this a full replacement rather than an append;
     * notifyDataSetChanged then rebinds every visible card.
     */
    public void setItems(List<JSONObject> links) {
        items.clear();
        items.addAll(links);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_insurance, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject link = items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_insurance_title)).setText(link.optString("title"));
        ((TextView) view.findViewById(R.id.tv_insurance_desc)).setText(link.optString("description"));
        String image = link.optString("image");
        ImageView imageView = view.findViewById(R.id.iv_item);
        if (!image.isEmpty()) {
            Picasso.get().load(image).into(imageView);
        } else {
            Picasso.get().cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
        // The lambda keeps the link object bound here, so a tap reports the card's title and url
        // as of its last bind.
        view.setOnClickListener(v -> listener.onLinkClick(link.optString("title"), link.optString("url")));
    }
}

/*
 * Shows a list of notification JSON objects in a RecyclerView, one item_row_notification row per
 * object. Binding copies the title, text and time fields into the row and shows a Picasso-loaded
 * banner only for a real imgpath. Click handlers go on the row, time, message and link views only
 * when a real link is present. The adapter keeps the given list by reference and reads its size on
 * each count, so callers who change it must notify the adapter.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.click.FormatHelpers;
import com.selvevik.mobile.app.R;
import app.snackbar.AnswerClickListener;
import app.dashboard2.ClickDispatcher;
import app.notes.ClickHandler;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    public Context context;
    /**
     * Each element is read through optString, so missing keys show as empty text rather than
     * failing.
     */
    public ArrayList<JSONObject> items;

    public NotificationAdapter(FragmentActivity context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    @Override
    public final void onBindViewHolder(NotificationViewHolder holder, int position) {
        NotificationViewHolder notificationViewHolder = holder;
        JSONObject object = this.items.get(position);
        notificationViewHolder.titleView.setText(object.optString("title"));
        notificationViewHolder.messageView.setText(object.optString("text"));
        notificationViewHolder.timeView.setText(object.optString("time"));
        // A JSON null comes back from optString as the text "null"; the case-insensitive match
        // treats it, and "NULL", like an empty path.
        if (TextUtils.isEmpty(object.optString("imgpath")) || object.optString("imgpath").equalsIgnoreCase("null")) {
            // Hiding matters because a recycled holder may still show an earlier item's banner.
            notificationViewHolder.bannerView.setVisibility(View.GONE);
        } else {
            com.squareup.picasso.Picasso.get().load(object.optString("imgpath")).into(notificationViewHolder.bannerView, null);
            // Picasso loads asynchronously with no callback, so the view becomes visible before
            // the image arrives.
            notificationViewHolder.bannerView.setVisibility(View.VISIBLE);
        }
        // Rows without a usable link return here, so no click listeners are attached to them. A
        // recycled holder's listeners from an earlier linked item are cleared first.
        if (TextUtils.isEmpty(object.optString("link")) || object.optString("link").equalsIgnoreCase("null")) {
            notificationViewHolder.linkView.setVisibility(View.GONE);
            notificationViewHolder.itemView.setOnClickListener(null);
            notificationViewHolder.timeView.setOnClickListener(null);
            notificationViewHolder.messageView.setOnClickListener(null);
            return;
        }

        notificationViewHolder.linkView.setVisibility(View.VISIBLE);
        // Each bind attaches fresh handlers holding this holder and the row's JSON object.
        notificationViewHolder.itemView.setOnClickListener(new ClickHandler(notificationViewHolder, 3, object));
        notificationViewHolder.timeView.setOnClickListener(new ClickDispatcher(notificationViewHolder,object, 3));
        notificationViewHolder.messageView.setOnClickListener(new AnswerClickListener(notificationViewHolder, 6,object));
        notificationViewHolder.linkView.setOnClickListener(new LinkClickListener(notificationViewHolder,object));
    }

    @Override
    public final NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationViewHolder(FormatHelpers.inflateView(parent, R.layout.item_row_notification, parent, false));
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; adapter and outer both
     * point to it.
     */
    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView linkView;
        public static final int DEFAULT_VIEW_TYPE = 0;
        public TextView titleView;
        public TextView messageView;
        public TextView timeView;
        public ImageView bannerView;
        // The adapter the row belongs to (its link click opens from the adapter's context).
        public final NotificationAdapter adapter = NotificationAdapter.this;
        public final NotificationAdapter outer = NotificationAdapter.this;
        public NotificationViewHolder(View view) {
            super(view);

            // The views are looked up once per holder and reused on every bind.
            linkView = (TextView) view.findViewById(R.id.textView30);
            titleView = (TextView) view.findViewById(R.id.tvTitle);
            messageView = (TextView) view.findViewById(R.id.tvMessage);
            timeView = (TextView) view.findViewById(R.id.time);
            bannerView = (ImageView) view.findViewById(R.id.iv_notification_banner);
        }
    }
}

/*
 * Shows one row per PAN entry, with the name, the PAN and a submitted marker. Upload taps go to
 * OnPanActionListener through AdapterClickListener with kind 1. It inflates the same row layout as
 * the cheque adapter and writes the PAN where that adapter writes the account number. The items
 * field is the caller's own list, and replaceAll refills it in place.
 */
package lorvabex.broker.bseOnboarding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.UserSession;

import app.click.FormatHelpers;

import app.broker.listwidgets.AdapterClickListener;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONObject;

public final class PanAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<JSONObject> items;
    public PanAdapter.OnPanActionListener listener;

    public interface OnPanActionListener {
        void onItemAction(int position, String actionType, JSONObject item);
    }

    public PanAdapter(Context context, ArrayList<JSONObject> items, PanAdapter.OnPanActionListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /** Replaces the rows with the given list (the document reply does this once per load). */
    public void replaceAll(java.util.List<JSONObject> list) {
        // Clears the held list and refills it in place. Passing the adapter's own list would empty
        // it before the copy and leave no rows.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // This layout is shared with ChequeSignatureAdapter. Here tvName gets the entry's name and
        // tvAccPan its PAN.
        View view = FormatHelpers.inflateView(parent, R.layout.broker_bse_checque_sig_adapter, parent, false);
        UserSession.getInstance(context);
        return new PanAdapter.PanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PanAdapter.PanViewHolder holder = (PanAdapter.PanViewHolder) viewHolder;
        PanAdapter.OnPanActionListener listener = this.listener;
        try {
            JSONObject item = items.get(position);
            // A missing "isSubmitted" reads as false, which gives the gray check and the upload
            // icon. True gives the green check and the reload icon.
            boolean isSubmitted = item.optBoolean("isSubmitted");

            if (isSubmitted) {
                holder.checkIcon.setImageResource(R.drawable.check_green);
                holder.uploadIcon.setImageResource(R.drawable.reload);
            } else {
                holder.checkIcon.setImageResource(R.drawable.check_gray);
                holder.uploadIcon.setImageResource(R.drawable.upload);
            }

            holder.nameText.setText(item.optString("name"));
            holder.panText.setText(item.optString("pan"));

            // The handler is rebuilt on every bind, so its position stays current after
            // notifyDataSetChanged. The catch drops any error raised while the row is being
            // filled.
            holder.uploadIcon.setOnClickListener(new AdapterClickListener(listener, position, item, 1));
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated, so each bind only sets
     * values on them.
     */
    public final class PanViewHolder extends RecyclerView.ViewHolder {
        /** The row's view type, as the upload tap (AdapterClickListener kind 1) reads it. */
        public static final int defaultValue = 0;

        public ImageView checkIcon, uploadIcon;
        public TextView nameText, panText;

        public PanViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.iv_check);
            uploadIcon = itemView.findViewById(R.id.iv_upload);
            TextView typeText = itemView.findViewById(R.id.tvNameType);
            nameText = itemView.findViewById(R.id.tvName);
            panText = itemView.findViewById(R.id.tvAccPan);
        }
    }
}

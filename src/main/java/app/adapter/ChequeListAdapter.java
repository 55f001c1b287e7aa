package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.broker.listwidgets.AdapterClickListener;

/**
 * The bank accounts of the documents screen (DocSubmitActivity, DocSuccessActivity), each a row
 * whose cheque is uploaded from its upload icon. A row shows a green
 * check and the reload icon once its "isSubmitted" is true. The icon's click goes through
 * AdapterClickListener kind 8 to a ChequeClickListener, which hands the row to the screen's
 * ChequeCallback.
 */
public final class ChequeListAdapter extends RecyclerView.Adapter<ChequeListAdapter.ChequeViewHolder> {

    /** The screen that opens the cheque upload for a row. */
    public interface ChequeCallback {
        void openChequeUpload(int position, JSONObject cheque);
    }

    /** The row click as AdapterClickListener kind 8 delivers it. */
    public interface ChequeClickListener {
        void onChequeClick(int position, JSONObject cheque);
    }

    public final Context context;
    public final ArrayList<JSONObject> items;
    public final ChequeCallback callback;
    public final ChequeClickListener clickListener;

    public ChequeListAdapter(Context context, ArrayList<JSONObject> items, ChequeCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
        this.clickListener = (position, cheque) -> callback.openChequeUpload(position, cheque);
    }

    /** Replaces the rows with the given list. */
    public void replaceAll(List<JSONObject> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ChequeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same row as the broker's cheque list: check, bank name, account number, upload icon.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.broker_bse_checque_sig_adapter, parent, false);
        return new ChequeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChequeViewHolder holder, int position) {
        JSONObject item = items.get(position);
        boolean submitted = item.optBoolean("isSubmitted");
        holder.checkIcon.setImageResource(submitted ? R.drawable.check_green : R.drawable.check_gray);
        holder.uploadIcon.setImageResource(submitted ? R.drawable.reload : R.drawable.upload);
        holder.nameText.setText(item.optString("bankName"));
        holder.accountText.setText(item.optString("accountNo"));
        holder.uploadIcon.setOnClickListener(new AdapterClickListener(clickListener, position, item, 8));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ChequeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final ImageView checkIcon;
        public final ImageView uploadIcon;
        public final TextView nameText;
        public final TextView accountText;

        public ChequeViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.iv_check);
            uploadIcon = itemView.findViewById(R.id.iv_upload);
            nameText = itemView.findViewById(R.id.tvName);
            accountText = itemView.findViewById(R.id.tvAccPan);
        }
    }
}

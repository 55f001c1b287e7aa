/*
 * Shows one row per bank entry, with the bank name, the account number and a submitted marker, and
 * passes upload taps to the listener given at construction. The adapter keeps the list it is given
 * rather than a copy, so the caller and replaceAll work on the same rows. Each bind sets the icons
 * from "isSubmitted", fills the texts and attaches a new click handler of kind 0 that carries the
 * row's position and object.
 */
package lorvabex.broker.bseOnboarding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.UserSession;

import app.click.FormatHelpers;

import app.listeners3.OptionClickListener;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONObject;

 public final class ChequeSignatureAdapter extends RecyclerView.Adapter {

     public ArrayList<JSONObject> items;
     public Context context;
     public OnChequeActionListener listener;

     public interface OnChequeActionListener {
         void onItemAction(int position, String actionType, JSONObject item);
     }

     public ChequeSignatureAdapter(Context context, ArrayList<JSONObject> items, OnChequeActionListener listener) {
         this.items = items;
         this.context=context;
         this.listener = listener;
     }

     /** Replaces the rows with the given list (the document reply does this once per load). */
     public void replaceAll(java.util.List<JSONObject> list) {
         // Clears the held list and refills it in place. Passing the adapter's own list would
         // empty it before the copy and leave no rows.
         items.clear();
         items.addAll(list);
         notifyDataSetChanged();
     }

     @Override
     public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
         View view = FormatHelpers.inflateView(parent, R.layout.broker_bse_checque_sig_adapter, parent, false);
         UserSession.getInstance(context);
         return new ChequeViewHolder(view);
     }

     @Override
     public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
         ChequeViewHolder holder = (ChequeViewHolder) viewHolder;
         OnChequeActionListener listener = this.listener;
          try {
                JSONObject item = items.get(position);
                // A missing "isSubmitted" reads as false, which gives the gray check and the
                // upload icon. True gives the green check and the reload icon.
                boolean isSubmitted = item.optBoolean("isSubmitted");

                if (isSubmitted) {
                    holder.checkIcon.setImageResource(R.drawable.check_green);
                    holder.uploadIcon.setImageResource(R.drawable.reload);
                } else {
                    holder.checkIcon.setImageResource(R.drawable.check_gray);
                    holder.uploadIcon.setImageResource(R.drawable.upload);
                }

                holder.nameText.setText(item.optString("bankName"));
                holder.accountText.setText(item.optString("accountNo"));

                // The handler is rebuilt on every bind, so the position it carries matches the row
                // after notifyDataSetChanged rebinds. The catch drops any error raised by the
                // row's data or views.
                holder.uploadIcon.setOnClickListener(new OptionClickListener(listener, position, item, 0));
            } catch (Exception ignored) {
            }
        }

        @Override
        public int getItemCount() {
        return items.size();
    }

    public final class ChequeViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkIcon, uploadIcon;
        public TextView nameText, accountText;

        /**
         * Looks up the row's two icons and two texts once per inflated row. In this adapter
         * tvAccPan holds the account number.
         */
        public ChequeViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.iv_check);
            uploadIcon = itemView.findViewById(R.id.iv_upload);
            TextView typeText = itemView.findViewById(R.id.tvNameType);
            nameText = itemView.findViewById(R.id.tvName);
            accountText = itemView.findViewById(R.id.tvAccPan);
        }
    }
}

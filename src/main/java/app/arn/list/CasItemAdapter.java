/*
 * Lists records held as JSONObjects in a RecyclerView, and lets a row's icon open an action menu.
 * setData copies the given records into the adapter's list and redraws every row. onBindViewHolder
 * reads stepNo from the record at the position to choose the status text, its color and whether
 * the icon shows, then fills the other text fields. It then attaches a CasItemMenuClickListener
 * that carries the adapter, holder, record, step and position. The listener passed at construction
 * is the one that this menu's item handler receives.
 */
package app.arn.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.util.UrlBuilder;

import app.util.UrlBuilder;

import app.api.AppUtils;

import app.auth.ScheduledBaseActivity;

import app.peltaren.CasListFragment;

import app.databinding.ProfileSummaryBinding;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class CasItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final CasItemListener listener;
    public ArrayList<JSONObject> items;

    public static final class CasItemViewHolder extends RecyclerView.ViewHolder {
        public final ProfileSummaryBinding binding;

        public CasItemViewHolder(ProfileSummaryBinding profileSummaryBinding) {
            super(profileSummaryBinding.mRoot);
            this.binding = profileSummaryBinding;
        }
    }

    /**
     * The CasListFragment given here becomes the listener that menu actions are handed to; a null
     * listener fails the not-null check and throws at construction.
     */
    public CasItemAdapter(ScheduledBaseActivity context, CasListFragment listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        ArrayList<JSONObject> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater inflater = UrlBuilder.inflaterFrom(recyclerView, "parent");
        int defaultValue = ProfileSummaryBinding.sDefaultValue;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        ProfileSummaryBinding profileSummaryBinding = (ProfileSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cas_item_list, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(profileSummaryBinding, "inflate(...)");
        return new CasItemViewHolder(profileSummaryBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CasItemViewHolder holder = (CasItemViewHolder) viewHolder;
        JSONObject item = (JSONObject) UrlBuilder.itemAt(this.items, i, "get(...)");
        // Any exception inside this block is caught and ignored, which leaves the row with
        // whatever was set before the failure.
        try {
            // optInt yields 0 when stepNo is missing or not a number, so such records take the
            // step-0 path: the icon is hidden and the status is empty.
            int stepNo = item.optInt("stepNo");
            String status = "";
            if (stepNo == 0) {
                View view = holder.binding.imageIcon;
                Intrinsics.checkNotNullExpressionValue(view, "ivMeatBall");
                view.setVisibility(View.GONE);
            } else {
                // Steps 1 to 4 share one status. For example, stepNo 3 shows the
                // pending-for-mapping text, and the icon appears only when isMFCentral is 1.
                boolean isPendingMapping = false;
                if (1 <= stepNo && stepNo < 5) {
                    isPendingMapping = true;
                }
                TextView textView = holder.binding.quinaryText;
                if (isPendingMapping) {
                    View view = holder.binding.imageIcon;
                    Intrinsics.checkNotNullExpressionValue(view, "ivMeatBall");
                    boolean isMfCentral = item.optInt("isMFCentral") == 1;
                    view.setVisibility(isMfCentral ? View.VISIBLE : View.GONE);
                    status = this.context.getString(R.string.txt_pending_for_mapping);
                    Context context = this.context;
                    textView.setTextColor(ContextCompat.getColor(context, R.color.riskColorModeratelyAggressive));
                } else if (stepNo == 5) {
                    View view = holder.binding.imageIcon;
                    Intrinsics.checkNotNullExpressionValue(view, "ivMeatBall");
                    view.setVisibility(View.GONE);
                    status = this.context.getString(R.string.txt_pending_for_import);
                    Context context = this.context;
                    textView.setTextColor(ContextCompat.getColor(context, R.color.riskColorModeratelyAggressive));
                } else if (stepNo == 6) {
                    View view = holder.binding.imageIcon;
                    Intrinsics.checkNotNullExpressionValue(view, "ivMeatBall");
                    view.setVisibility(View.VISIBLE);
                    status = this.context.getString(R.string.importing);
                    Intrinsics.checkNotNullExpressionValue(status, "getString(...)");
                    Context context = this.context;
                    textView.setTextColor(ContextCompat.getColor(context, R.color.riskColorModeratelyAggressive));
                } else if (stepNo == 7) {
                    View view = holder.binding.imageIcon;
                    Intrinsics.checkNotNullExpressionValue(view, "ivMeatBall");
                    view.setVisibility(View.VISIBLE);
                    status = this.context.getString(R.string.txt_success);
                    Intrinsics.checkNotNullExpressionValue(status, "getString(...)");
                    Context context = this.context;
                    textView.setTextColor(ContextCompat.getColor(context, R.color.green));
                } else {
                    View view = holder.binding.imageIcon;
                    Intrinsics.checkNotNullExpressionValue(view, "ivMeatBall");
                    view.setVisibility(View.GONE);
                    status = this.context.getString(R.string.txt_deleted);
                    Intrinsics.checkNotNullExpressionValue(status, "getString(...)");
                    Context context = this.context;
                    textView.setTextColor(ContextCompat.getColor(context, R.color.red));
                }
            }
            // At step 0 the status stays empty, which clears any text that a recycled holder kept.
            holder.binding.quinaryText.setText(status);
            holder.binding.quaternaryText.setText(item.optString("source"));
            // trim drops surrounding whitespace before the value reaches AppUtils.formatDateDMY; a
            // missing createdAt arrives as an empty string.
            holder.binding.secondaryText.setText(AppUtils.formatDateDMY(StringsKt.trim(item.optString("createdAt").toString()).toString()));
            holder.binding.primaryText.setText(item.optString("clientName"));
            holder.binding.tertiaryText.setText(item.optString("initiatedBy"));
            // The step is captured by value at bind time, while the record is passed by reference
            // to the menu handler.
            holder.binding.imageIcon.setOnClickListener(new CasItemMenuClickListener(this, holder, item, stepNo, i));
        } catch (Exception e) {
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setData(ArrayList<JSONObject> mData) {
        // Keeps the same list object and replaces its contents. If mData is that very list, clear
        // empties it before addAll, and the adapter ends up with no rows.
        Intrinsics.checkNotNullParameter(mData, "mData");
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        ArrayList<JSONObject> current = this.items;
        if (current != null) {
            current.clear();
        }
        ArrayList<JSONObject> target = this.items;
        if (target != null) {
            target.addAll(mData);
        }
        notifyDataSetChanged();
    }

    /**
     * Implemented by the listener given to the constructor; CasItemMenuClickListener hands it to
     * the menu's item click handler.
     */
    public interface CasItemListener {
        void onDetailsClicked(JSONObject jsonObject);

        void onMenuClicked(JSONObject jsonObject);
    }
}

/*
 * Lists KycData entries, one per holder, showing each holder's title, name, message and KYC state,
 * and lets a row's label be tapped to act on that entry. setData replaces the entries and stores
 * the kycData JSONObject, whose PAN1 to PAN3 keys decide the titles. onBindViewHolder picks the
 * title by position and colors the message by whether KYC is required. It then attaches an
 * ActionClickListener2 carrying the adapter, the position and the entry.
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

import app.databinding.ItemDetailBinding;

import app.kyc.KycData;

import app.listeners3.ActionClickListener2;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class KycCheckAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final KycListener listener;
    public ArrayList<KycData> items;
    public JSONObject kycData;

    public static final class KycViewHolder extends RecyclerView.ViewHolder {
        public final ItemDetailBinding binding;

        public KycViewHolder(ItemDetailBinding itemDetailBinding) {
            super(itemDetailBinding.mRoot);
            this.binding = itemDetailBinding;
        }
    }

    /**
     * Both arguments are required; a null fails its check and throws.
     */
    public KycCheckAdapter(Context context, KycListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        ArrayList<KycData> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater inflater = UrlBuilder.inflaterFrom(recyclerView, "p0");
        int defaultId = ItemDetailBinding.defaultId;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        ItemDetailBinding itemDetailBinding = (ItemDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_check_kyc, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(itemDetailBinding, "inflate(...)");
        return new KycViewHolder(itemDetailBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int titleRes;
        KycViewHolder holder = (KycViewHolder) viewHolder;
        KycData item = (KycData) UrlBuilder.itemAt(this.items, i, "get(...)");
        // Holder title by position, if that holder's PAN is present; otherwise the first holder's title.
        resolveTitle:
        {
            // For example, at position 1 with kycData lacking PAN2, the first two checks fail, the
            // i == 2 test is false, and the final else gives the joint-1 title. Positions 3 and
            // up, or a null kycData, also get joint 1.
            if (i == 0) {
                JSONObject panData = this.kycData;
                boolean hasPan = false;
                if (panData != null && panData.has("PAN1")) {
                    hasPan = true;
                }
                if (hasPan) {
                    titleRes = R.string.txt_joint_1_holder_name;
                    break resolveTitle;
                }
            }
            if (i == 1) {
                JSONObject panData = this.kycData;
                boolean hasPan = false;
                if (panData != null && panData.has("PAN2")) {
                    hasPan = true;
                }
                if (hasPan) {
                    titleRes = R.string.txt_joint_2_holder_name;
                    break resolveTitle;
                }
            }
            if (i == 2) {
                JSONObject panData = this.kycData;
                boolean hasPan = false;
                if (panData != null && panData.has("PAN3")) {
                    hasPan = true;
                }
                if (hasPan) {
                    titleRes = R.string.txt_joint_3_holder_name;
                } else {
                    titleRes = R.string.txt_joint_1_holder_name;
                }
            } else {
                titleRes = R.string.txt_joint_1_holder_name;
            }
        }
        String string = this.context.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        holder.binding.valueText.setText(string);
        holder.binding.footerText.setText(item.getName());
        holder.binding.captionText.setText(item.getMessage());
        // The comparison with "No" ignores case, so "no" also hides the do-KYC label and uses the
        // green colors. Any other value, including null, shows the label in the unverified colors.
        if (StringsKt.equals(item.getKycRequired(), "No", true)) {
            // Each branch sets the visibility and both colors, so a recycled holder never keeps
            // another row's look.
            View view = holder.binding.labelText;
            Intrinsics.checkNotNullExpressionValue(view, "tvDoKyc");
            view.setVisibility(View.GONE);
            TextView textView = holder.binding.captionText;
            Context context = this.context;
            textView.setTextColor(ContextCompat.getColor(context, R.color.marketGreen));
            TextView captionView = holder.binding.captionText;
            captionView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.green_for_kyc));
        } else {
            TextView textView = holder.binding.captionText;
            Context context = this.context;
            textView.setTextColor(ContextCompat.getColor(context, R.color.riskColorModeratelyAggressive));
            TextView captionView = holder.binding.captionText;
            captionView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.do_kyc_unverified));
            View view = holder.binding.labelText;
            Intrinsics.checkNotNullExpressionValue(view, "tvDoKyc");
            view.setVisibility(View.VISIBLE);
        }
        // The listener is attached whatever the KYC state, even while the label is hidden; the
        // handler gets the adapter, the position and the entry.
        holder.binding.labelText.setOnClickListener(new ActionClickListener2(this, i, item, 3));
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setData(ArrayList<KycData> mData, JSONObject kycData) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        ArrayList<KycData> current = this.items;
        if (current != null) {
            current.clear();
        }
        ArrayList<KycData> target = this.items;
        if (target != null) {
            target.addAll(mData);
        }
        this.kycData = kycData;
        notifyDataSetChanged();
    }

    /**
     * Because onKycClick forwards to onKycClicked, implementing onKycClicked covers calls made
     * under either name.
     */
    public interface KycListener {
        void onKycClicked(KycData kycData);

        /** The same under the name the row's click dispatcher calls. */
        default void onKycClick(KycData kycData) {
            onKycClicked(kycData);
        }
    }
}

/*
 * Shows a list of KYC submissions, one card per KycItem, and turns each card's two tappable
 * controls into calls on the single KycActionListener given at construction. onCreateViewHolder
 * inflates the card binding. onBindViewHolder fills the title, description, formatted date, name,
 * mode, rejection block, remarks icon and a status colored through a fixed lookup. It then wires
 * the remarks icon to AdapterClickListener kind 0 and the overflow icon to PopupMenuClickListener
 * kind 0. Callers assign the items list directly, and it may be null, which counts as an empty
 * list.
 */
package app.broker.listwidgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.api.AppUtils;
import app.api.AppUtilsKt;
import app.databinding.SubmittedApplicationBaseBinding;

import com.selvevik.mobile.app.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import app.kyc.model.KycItem;

public final class KycAdapter extends RecyclerView.Adapter {
    /**
     * Set from outside. Nothing in this class calls a notify method when this reference or its
     * contents change.
     */
    public ArrayList<KycItem> items;
    public final Context context;
    /**
     * Receives every action from this adapter's rows, both directly and through the popup menu
     * listener.
     */
    public final KycActionListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KycViewHolder kycViewHolder = (KycViewHolder)holder;
        // Any exception while binding is caught and ignored, so a failure leaves the row with
        // whatever fields were already set.
        try {
            ArrayList<KycItem> items = this.items;
            // Throws if items is null, but getItemCount then returns 0, so binding is not normally
            // reached in that state.
            Intrinsics.checkNotNull(items);
            KycItem data = items.get(position);

            Intrinsics.checkNotNullExpressionValue(data, "get(...)");

            SubmittedApplicationBaseBinding binding = kycViewHolder.binding;

            binding.tvTitle.setText(data.getTitle());

            binding.tvDescription.setText(data.getDescription());

            String submittedDate = data.getDate();

            // A null date clears the field instead of passing null to the formatter.
            binding.tvDate.setText(
                    submittedDate != null
                            ? AppUtils.formatIsoDateTime(submittedDate)
                            : null
            );

            binding.tvName.setText(data.getName());

            String kycMode = data.getKycMode();

            binding.tvKycMode.setText(
                    kycMode != null
                            ? AppUtilsKt.capitalize(kycMode)
                            : null
            );

// Rejection layout visibility
            View rejectionView = binding.llRejection;
            Intrinsics.checkNotNullExpressionValue(rejectionView, "llRejection");

            String rejectionReason = data.getRejectionReason();

            // A null or whitespace-only reason hides the whole rejection block.
            boolean hideRejection =
                    rejectionReason == null || StringsKt.isBlank(rejectionReason);

            rejectionView.setVisibility(hideRejection ? View.GONE : View.VISIBLE);

// Rejection text
            String rejectionText = "";

            // The label text is still built for a blank non-null reason, even though its container
            // is hidden.
            if (rejectionReason != null) {
                rejectionText =
                        context.getString(R.string.txt_label_rejection_reason)
                                + "\n: " + rejectionReason;
            }

            binding.tvRejectionReason.setText(rejectionText);

// Remarks
            binding.tvRemarks.setText(data.getRemarks());

// Remarks icon (add / edit)
            String remarks = data.getRemarks();

            // Empty or blank remarks show the add icon, and any non-blank text shows the edit
            // icon.
            if (remarks == null || StringsKt.isBlank(remarks)) {

                binding.ivRemarks.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.addcomments
                        )
                );

            } else {

                binding.ivRemarks.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.editcomment
                        )
                );
            }

// KYC Status + color
            String statusColor = data.getStatus();
            // A null status becomes empty, which matches no key below and falls back to black.
            if (statusColor == null) {
                statusColor = "";
            }

            // Locale.ROOT keeps lowercasing independent of device language, so the keys always
            // match. For example, Rejected becomes rejected and picks colorRed, while an unknown
            // Processing gets black.
            statusColor = statusColor.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(statusColor, "toLowerCase(...)");

            // Built on each bind, this map links lowercase status keys to color resource ids.
            Map colorMap = MapsKt.mapOf(
                    new Pair<>("pending", R.color.kyc_pending),
                    new Pair<>("success", R.color.green),
                    new Pair<>("failed", R.color.colorRed),
                    new Pair<>("rejected", R.color.colorRed),
                    new Pair<>("draft", R.color.black)
            );

            int textColor;

            if (colorMap.containsKey(statusColor)) {
                Object resId = colorMap.get(statusColor);
                Intrinsics.checkNotNull(resId);

                textColor = ContextCompat.getColor(
                        binding.tvStatus.getContext(),
                        ((Number) resId).intValue()
                );
            } else {
                textColor = ContextCompat.getColor(
                        binding.tvStatus.getContext(),
                        R.color.black
                );
            }

            binding.tvStatus.setTextColor(textColor);
            // The lowercased status is what gets capitalized and shown, so the item's original
            // casing is not kept.
            binding.tvStatus.setText(AppUtilsKt.capitalize(statusColor));

// Menu icon visibility (draft only)
            View menuView = binding.ivMeatBall;
            Intrinsics.checkNotNullExpressionValue(menuView, "ivMeatBall");

            // The overflow menu appears only for draft items.
            menuView.setVisibility(
                    Intrinsics.areEqual(statusColor, "draft")
                            ? View.VISIBLE
                            : View.GONE
            );

// Click listeners
            binding.ivRemarks.setOnClickListener(
                    new AdapterClickListener(this, position, data, 0)
            );

            // Opens the view/resend popup menu anchored on this icon, carrying the row position
            // and item captured at bind time.
            binding.ivMeatBall.setOnClickListener(
                    new PopupMenuClickListener(this, kycViewHolder, data, position)
            );

        } catch (Exception exception) {

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the item view itself.
        SubmittedApplicationBaseBinding binding = SubmittedApplicationBaseBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue((Object)binding, "inflate(...)");
        return new KycViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        ArrayList<KycItem> objectArrayList;
        int n = 0;
        // A null list reports zero rows.
        if (this.items != null && (objectArrayList = this.items) != null) {
            n = objectArrayList.size();
        }
        return n;
    }

    public KycAdapter(BrokerActivity activity, KycActionListener listener) {

        // The activity serves as the context for strings, drawables and the popup menu.
        this.context = (Context) activity;
        this.listener = listener;
    }

    public interface KycActionListener {
        /**
         * isClicked and isHide tell the sources apart. The remarks icon sends false/true, View
         * sends false/false and Resend sends true/false.
         */
        void onKycAction(Integer position, KycItem data, Boolean isClicked, Boolean isHide);
    }

    public static final class KycViewHolder
            extends RecyclerView.ViewHolder {
        public final SubmittedApplicationBaseBinding binding;

        public KycViewHolder(SubmittedApplicationBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

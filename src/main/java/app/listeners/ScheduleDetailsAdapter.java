/*
 * RecyclerView adapter over a mixed list of KycFragment items. SummaryItem rows get view type 0
 * and a SummaryViewHolder, and DetailItem rows get type 1 and a DetailViewHolder; both inflate
 * item_schedule_sip_details. A summary row shows the llMain block with the total amount and the
 * active count, and hides clItem. A detail row does the reverse and fills in scheme, amount,
 * dates, remark, frequency, instalment count and status. setData replaces the list and the title,
 * which feeds the summary labels and decides whether the edit icon shows.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.api.AppUtils;
import app.api.Permission;
import app.api.UserSession;
import app.click.FormatHelpers;
import app.databinding.SchemeCardBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.broker.listwidgets.AdapterClickListener;
import app.notes.DetailsClickListener;
import kotlin.text.StringsKt;

public final class ScheduleDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Replaced as a whole by setData; every element must be a SummaryItem or a DetailItem, or
     * getItemViewType throws.
     */
    public ArrayList<KycFragment> items;
    public final ScheduleItemListener listener;
    /**
     * Null until setData runs; used in the summary labels and in the SIP check for the edit icon.
     */
    public String title;

    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final SchemeCardBinding binding;

        public DetailViewHolder(SchemeCardBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }

    public interface ScheduleItemListener {
        void onDetailsClick(KycFragment.DetailItem detailItem);

        /** The row's edit icon (AdapterClickListener kind 4) hands the row on under this name. */
        default void onStatusSelected(KycFragment.StatusItem item) {
            // The cast succeeds only when the status item is also a DetailItem; otherwise it
            // throws ClassCastException.
            onDetailsClick((KycFragment.DetailItem) item);
        }
    }

    /** A screen that edits a tapped SIP row: the row's details tap opens its edit dialog. */
    public interface ItemListener extends ScheduleItemListener {
        void showEditDialog(KycFragment.SipRow row);

        @Override
        default void onDetailsClick(KycFragment.DetailItem detailItem) {
            // Throws ClassCastException if the tapped detail item is not a SipRow.
            showEditDialog((KycFragment.SipRow) detailItem);
        }
    }

    public static final class SummaryViewHolder extends RecyclerView.ViewHolder {

        public final SchemeCardBinding binding;

        public SummaryViewHolder(SchemeCardBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }

    public ScheduleDetailsAdapter(FragmentActivity context, ScheduleItemListener listener) {
        // A null listener throws here. The context is not checked here, but both bind branches
        // throw on a null context.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch's holder cast matches because onCreateViewHolder built the holder from
        // getItemViewType for this same position.
        KycFragment kycFragment = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(kycFragment, "get(...)");
        // 0 is View.VISIBLE; the detail branch changes it to 8, View.GONE, when the edit icon must
        // be hidden.
        int visibility = 0;
        if (kycFragment instanceof KycFragment.SummaryItem) {
            SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;
            KycFragment.SummaryItem item = (KycFragment.SummaryItem) kycFragment;
            Context context = this.context;
            String title = this.title;
            Intrinsics.checkNotNullParameter(context, "mContext");
            View llMain = summaryViewHolder.binding.llMain;
            Intrinsics.checkNotNullExpressionValue(llMain, "llMain");
            llMain.setVisibility(View.VISIBLE);
            summaryViewHolder.binding.tvTwelve.setText(String.valueOf(item.data.heading));
            View ivNext = summaryViewHolder.binding.ivNext;
            Intrinsics.checkNotNullExpressionValue(ivNext, "ivNext");
            ivNext.setVisibility(View.GONE);
            // A total that does not parse as a number shows as zero; for example, "12a" gives 0.0.
            Double parsed = StringsKt.toDoubleOrNull(item.data.totalAmount.toString());
            double doubleValue = parsed != null ? parsed.doubleValue() : 0.0;
            summaryViewHolder.binding.tvThree.setText("Active " + title + "’s");
            summaryViewHolder.binding.tvTwo.setText("Total " + title + " Amount");
            String formatted = FormatHelpers.createCurrencyFormat("en", "in", 0, 0).format(doubleValue);
            // For a negative total, the first character is dropped, which removes a leading minus
            // sign so only the magnitude is shown.
            if (doubleValue < 0.0) {
                Intrinsics.checkNotNull(formatted);
                String substring = formatted.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                formatted = substring;
            }
            summaryViewHolder.binding.tvOne.setText(String.valueOf(formatted));
            summaryViewHolder.binding.tvFour.setText(String.valueOf(item.data.activeCount));
            View clItem = summaryViewHolder.binding.clItem;
            Intrinsics.checkNotNullExpressionValue(clItem, "clItem");
            clItem.setVisibility(View.GONE);
        } else if (kycFragment instanceof KycFragment.DetailItem) {
            DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
            KycFragment.DetailItem item2 = (KycFragment.DetailItem) kycFragment;
            Context context2 = this.context;
            Intrinsics.checkNotNullParameter(context2, "mContext");
            View llMain2 = detailViewHolder.binding.llMain;
            Intrinsics.checkNotNullExpressionValue(llMain2, "llMain");
            llMain2.setVisibility(View.GONE);
            View clItem2 = detailViewHolder.binding.clItem;
            Intrinsics.checkNotNullExpressionValue(clItem2, "clItem");
            clItem2.setVisibility(View.VISIBLE);
            detailViewHolder.binding.tvFourteen.setText(String.valueOf(item2.data.schemeName));
            // Same fallback as the summary total: a null amount becomes the text "null" and so
            // 0.0.
            Double parsed2 = StringsKt.toDoubleOrNull(String.valueOf(item2.data.amount));
            double doubleValue2 = parsed2 != null ? parsed2.doubleValue() : 0.0;
            detailViewHolder.binding.cardView.setRadius(0.0f);
            // Currency format for the en-IN locale with no fraction digits, so 1234.6 is shown as
            // 1,235 with the currency symbol, before any sign trimming.
            NumberFormat currencyInstance2 = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            currencyInstance2.setMinimumFractionDigits(0);
            currencyInstance2.setMaximumFractionDigits(0);
            String format = currencyInstance2.format(doubleValue2);
            if (doubleValue2 < 0.0d) {
                Intrinsics.checkNotNull(format);
                String substring2 = format.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                format = substring2;
            }
            detailViewHolder.binding.tvFive.setText(String.valueOf(format));
            detailViewHolder.binding.tvThirteen.setText(context2.getString(R.string.txt_next_installment_date));
            // Dates go through toString, so a null date field throws here.
            detailViewHolder.binding.tvEleven.setText(AppUtils.formatUtcDate(item2.data.nextInstallmentDate.toString()));
            detailViewHolder.binding.tvSixteen.setText(AppUtils.formatUtcDate(item2.data.startDate.toString()));
            detailViewHolder.binding.tvEight.setText(AppUtils.formatUtcDate(item2.data.endDate.toString()));
            TextView textView2 = detailViewHolder.binding.tvSeven;
            String remark = item2.data.remark;
            // A literal "null" text is shown as empty
            if (remark != null) {
                if (Intrinsics.areEqual(remark, "null")) {
                    remark = null;
                }
                if (remark == null) {
                    remark = "";
                }
            } else {
                remark = "";
            }
            textView2.setText(remark);
            detailViewHolder.binding.tvNine.setText(String.valueOf(item2.data.frequency));
            detailViewHolder.binding.tvNine.setText(String.valueOf(item2.data.frequency));
            detailViewHolder.binding.tvSix.setText(String.valueOf(item2.data.installmentCount));
            detailViewHolder.binding.tvTen.setText(String.valueOf(item2.data.status));
            detailViewHolder.binding.tvFifteen.setText(context2.getString(R.string.txt_show_details));
            ObjectRef objectRef2 = new ObjectRef();
            // A new empty ObjectRef is made on every bind and passed to the details listener along
            // with this holder and the context.
            detailViewHolder.binding.llThird.setOnClickListener(new DetailsClickListener(objectRef2, detailViewHolder, context2, 5));
            UserSession session = UserSession.getInstance(this.context);
            boolean z = AppUtils.hasPermission(session, "feature1005", Permission.ADD);
            View ivEdit;
            // The icon shows only when the title is exactly "SIP" (case-sensitive, because
            // ignoreCase is false) and the user has ADD permission on feature1005. A null title
            // fails the test.
            if (StringsKt.equals(this.title, "SIP", false) && z) {
                ivEdit = detailViewHolder.binding.ivEdit;
                Intrinsics.checkNotNullExpressionValue(ivEdit, "ivEdit");
            } else {
                ivEdit = detailViewHolder.binding.ivEdit;
                Intrinsics.checkNotNullExpressionValue(ivEdit, "ivEdit");
                visibility = 8;
            }
            ivEdit.setVisibility(visibility);
            // The click listener is attached even when the icon is hidden, and it captures the
            // position and item as they were at bind time.
            detailViewHolder.binding.ivEdit.setOnClickListener(new AdapterClickListener(this, position, kycFragment, 4));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Any other KycFragment subtype throws NoWhenBranchMatchedException.
        KycFragment kycFragment = this.items.get(position);
        if (kycFragment instanceof KycFragment.SummaryItem) {
            return 0;
        }
        if (kycFragment instanceof KycFragment.DetailItem) {
            return 1;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder summaryViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both types inflate the same layout; only the holder class differs, and onBindViewHolder
        // decides which sections show.
        if (viewType == 0) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            int bindingDefault = SchemeCardBinding.sDefault;
            DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
            SchemeCardBinding schemeCardBinding = (SchemeCardBinding) ViewDataBinding.inflateInternal(from, R.layout.item_schedule_sip_details, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(schemeCardBinding, "inflate(...)");
            summaryViewHolder = new SummaryViewHolder(schemeCardBinding);
        } else if (viewType == 1) {
            LayoutInflater from2 = LayoutInflater.from(parent.getContext());
            int bindingDefault2 = SchemeCardBinding.sDefault;
            DataBinderMapperImpl mapper2 = DataBindingUtil.sMapper;
            SchemeCardBinding schemeCardBinding2 = (SchemeCardBinding) ViewDataBinding.inflateInternal(from2, R.layout.item_schedule_sip_details, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(schemeCardBinding2, "inflate(...)");
            summaryViewHolder = new DetailViewHolder(schemeCardBinding2);
        } else {
            throw new IllegalArgumentException("Invalid view type");
        }
        return summaryViewHolder;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setData(String title, ArrayList items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = new ArrayList<>();
        this.items.clear();
        this.items.addAll(items);
        this.title = title;
        notifyDataSetChanged();
    }
}

/*
 * Shows fixed-deposit transaction rows in a RecyclerView. Each entry of items is a JSONObject
 * whose investor, scheme, amount, start and end dates and period are written into one fd_list_item
 * binding. Amounts are formatted as Indian-locale currency, and dates go through
 * AppUtils.formatIsoDateDisplay. The row's action icon is shown according to two flags on the
 * owning fragment and forwards clicks, with the row and its position, to ItemClickListener.
 */
package app.popup;

import android.view.View;
import app.transaction.ui.FdTransactionListFragment;

import app.api.AppUtils;
import app.databinding.ImageAndTextBinding;
import app.notes.ItemClickListener;

import app.util.UrlBuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public final class FdListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final FdTransactionListFragment fragment;
    /**
     * Rows to show; each must be a JSONObject, since onBindViewHolder casts it. Changes need a
     * RecyclerView notify call before the list redraws.
     */
    public ArrayList items;

    public FdListAdapter(Context context, FdTransactionListFragment fdTransactionListFragment) {
        Intrinsics.checkNotNullParameter(fdTransactionListFragment, "fragFd");
        this.context = context;
        this.fragment = fdTransactionListFragment;
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater layoutInflaterD = UrlBuilder.inflaterFrom(recyclerView, "parent");
        // Inflated without attaching to the parent; RecyclerView attaches the row itself.
        ImageAndTextBinding imageAndTextBinding = (ImageAndTextBinding) ViewDataBinding.inflateInternal(layoutInflaterD, R.layout.fd_list_item, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(imageAndTextBinding, "inflate(...)");
        return new FdViewHolder(imageAndTextBinding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder b0Var, int i) {
        FdViewHolder fdViewHolder = (FdViewHolder) b0Var;
        JSONObject jSONObject = (JSONObject) this.items.get(i);
        fdViewHolder.binding.textThird.setText(jSONObject.optString("investorName"));
        fdViewHolder.binding.textSixth.setText(jSONObject.optString("scheme"));
        String strOptString = jSONObject.optString("amount");
        // optString returns the text null for a JSON null, which is shown as 0.
        if (Intrinsics.areEqual(strOptString, "null")) {
            fdViewHolder.binding.textSecond.setText("0");
        } else {
            Intrinsics.checkNotNull(strOptString);
            Double dW = kotlin.text.StringsKt.toDoubleOrNull(strOptString);
            // Unparsable amounts fall back to 0.0 rather than throwing.
            double dDoubleValue = dW != null ? dW.doubleValue() : 0.0d;
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            // With no minimum fraction digits, 2500.0 prints with no decimal part and 2500.5 keeps
            // one decimal digit.
            currencyInstance.setMinimumFractionDigits(0);
            String strFormat = currencyInstance.format(dDoubleValue);
            TextView textView;
            // For a negative amount, the first character of the formatted text is removed before
            // display.
            if (dDoubleValue < 0.0d) {
                textView = fdViewHolder.binding.textSecond;
                Intrinsics.checkNotNull(strFormat);
                strFormat = strFormat.substring(1);
                Intrinsics.checkNotNullExpressionValue(strFormat, "substring(...)");
            } else {
                textView = fdViewHolder.binding.textSecond;
            }
            textView.setText(strFormat);
        }
        TextView textView3 = fdViewHolder.binding.textFirst;
        String strOptString2 = jSONObject.optString("startDate");
        Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
        textView3.setText(AppUtils.formatIsoDateDisplay(strOptString2));
        String strOptString3 = jSONObject.optString("period");
        Intrinsics.checkNotNull(strOptString3);
        // Every occurrence of null in the period text, matched case-sensitively, becomes 0, so a
        // missing value reads as 0 instead of the word null.
        if (kotlin.text.StringsKt.contains(strOptString3, "null", false)) {
            strOptString3 = strOptString3.replace("null", "0");
        }
        fdViewHolder.binding.textFifth.setText(strOptString3);
        TextView textView4 = fdViewHolder.binding.textFourth;
        String strOptString4 = jSONObject.optString("endDate");
        Intrinsics.checkNotNullExpressionValue(strOptString4, "optString(...)");
        textView4.setText(AppUtils.formatIsoDateDisplay(strOptString4));
        // The icon shows only when the fragment's showPanel or parentFlag is set; the click
        // listener is attached either way.
        fdViewHolder.binding.imageView.setVisibility(this.fragment.showPanel || this.fragment.parentFlag ? View.VISIBLE : View.GONE);
        fdViewHolder.binding.imageView.setOnClickListener(new ItemClickListener(this, fdViewHolder, jSONObject, i, 2));
    }

    /**
     * Keeps the row's binding so onBindViewHolder writes to its views directly.
     */
    public static final class FdViewHolder extends RecyclerView.ViewHolder {
        public final ImageAndTextBinding binding;

        public FdViewHolder(ImageAndTextBinding imageAndTextBinding) {
            super(imageAndTextBinding.getRoot());
            this.binding = imageAndTextBinding;
        }
    }
}

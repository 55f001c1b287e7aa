/*
 * Shows ArnData rows in a RecyclerView, each a checkbox beside the row's arnNo text. The caller
 * assigns the public items list directly, and getItemCount treats a null list as empty.
 * onCreateViewHolder inflates one checkbox row per holder. On every bind, onBindViewHolder reads
 * the item at that position, sets the check state and text, and tints the checkbox graphic with
 * the primary color.
 */
package app.arn.list;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.util.UrlBuilder;

import app.util.UrlBuilder;

import app.databinding.CheckBoxTextBinding;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;

public final class ArnCheckboxAdapter extends RecyclerView.Adapter {
    public final Context context;
    public ArrayList<ArnData> items;

    public static final class ArnViewHolder extends RecyclerView.ViewHolder {
        public final CheckBoxTextBinding binding;

        public ArnViewHolder(CheckBoxTextBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }

    /**
     * Only a BrokerActivity can build this adapter; it is kept as the Context for color lookups in
     * onBindViewHolder.
     */
    public ArnCheckboxAdapter(BrokerActivity context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        ArrayList<ArnData> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater inflater = UrlBuilder.inflaterFrom(recyclerView, "parent");
        int variantIndex = CheckBoxTextBinding.variantIndex;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        CheckBoxTextBinding checkBoxTextBinding = (CheckBoxTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cas_arn_checkbox, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(checkBoxTextBinding, "inflate(...)");
        return new ArnViewHolder(checkBoxTextBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArnViewHolder holder = (ArnViewHolder) viewHolder;
        ArnData arnData = (ArnData) UrlBuilder.itemAt(this.items, i, "get(...)");
        // Comparing against Boolean.TRUE makes a null isExternal count as unchecked, the same as
        // FALSE. Both branches set the state explicitly because a recycled holder still shows the
        // previous row's check.
        if (Intrinsics.areEqual(arnData.isExternal, Boolean.TRUE)) {
            holder.binding.checkBox.setChecked(true);
        } else {
            holder.binding.checkBox.setChecked(false);
        }
        holder.binding.messageText.setText(arnData.arnNo);
        CheckBox checkBox = holder.binding.checkBox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "checkbox");
        Context context = this.context;
        int colorAt = ContextCompat.getColor(context, R.color.colorPrimary);
        // Uses the checkbox's button graphic, or falls back to its left compound drawable; if
        // neither exists, the not-null check throws.
        Drawable buttonDrawable = checkBox.getButtonDrawable();
        if (buttonDrawable == null) {
            Drawable drawable = checkBox.getCompoundDrawables()[0];
            Intrinsics.checkNotNullExpressionValue(drawable, "get(...)");
            buttonDrawable = drawable;
        }
        // SRC_IN keeps the drawable's shape and alpha but replaces its color with colorPrimary.
        // Setting the drawable back makes the checkbox draw the tinted one.
        buttonDrawable.setColorFilter(colorAt, PorterDuff.Mode.SRC_IN);
        checkBox.setButtonDrawable(buttonDrawable);
    }
}

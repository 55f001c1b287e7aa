/*
 * Shows bank accounts in a RecyclerView, one card per account, and reports the tapped account to a
 * listener. setBanks keeps the raw reply objects in banks and builds a parallel list of
 * ProfileBanks in profileBanks. The row count comes from profileBanks, and each bind fills the
 * card from profileBanks and ties the tap to the JSONObject at the same index in banks. Until
 * setBanks is called the list shows no rows.
 */
package app.adapter;

import org.json.JSONObject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCardSummaryBinding;

import app.profile.ProfileBanks;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.util.UrlBuilder;

public final class BankListAdapter extends RecyclerView.Adapter {
    /**
     * Display rows, index-aligned with banks because setBanks fills both from the same loop; null
     * until the first setBanks call.
     */
    public List<ProfileBanks> profileBanks;

    public static final class BankViewHolder extends RecyclerView.ViewHolder {
        public final AbstractCardSummaryBinding binding;

        public BankViewHolder(AbstractCardSummaryBinding abstractCardSummaryBinding) {
            super(abstractCardSummaryBinding.getRoot());
            this.binding = abstractCardSummaryBinding;
        }
    }

    /** Told of the bank account tapped in the list. */
    public interface OnBankSelectListener {
        void onBankSelected(JSONObject bank);
    }

    /**
     * Must be set before rows are bound: a row bound while this is null gets no click handler
     * until it is bound again.
     */
    public OnBankSelectListener listener;
    /** The accounts as the server gave them, in the order shown. */
    public List<JSONObject> banks;

    /** Shows the accounts of a bank-list reply (bankName, accountType, accountNo, ifscCode). */
    public final void setBanks(List<JSONObject> list) {
        this.banks = list;
        java.util.ArrayList<ProfileBanks> shown = new java.util.ArrayList<>();
        for (JSONObject bank : list) {
            // optString gives "" for a missing key, so an empty ifscCode falls back to ifsc; for
            // {"ifsc":"X"} the row shows X, and with neither key it shows an empty string.
            String ifsc = bank.optString("ifscCode").isEmpty() ? bank.optString("ifsc") : bank.optString("ifscCode");
            shown.add(new ProfileBanks(bank.optString("bankName"), bank.optString("accountType"), bank.optString("accountNo"), ifsc));
        }
        this.profileBanks = shown;
        // Redraws every row, since the whole list is replaced.
        notifyDataSetChanged();
    }

    /**
     * The context is only checked to be non-null and is not kept.
     */
    public BankListAdapter(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater layoutInflaterFrom = UrlBuilder.inflaterFrom(parent, "parent");
        int noneState = AbstractCardSummaryBinding.noneState;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        AbstractCardSummaryBinding abstractCardSummaryBinding = (AbstractCardSummaryBinding) ViewDataBinding.inflateInternal(layoutInflaterFrom, R.layout.item_bank_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(abstractCardSummaryBinding, "inflate(...)");
        return new BankViewHolder(abstractCardSummaryBinding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        List<ProfileBanks> list = this.profileBanks;
        // No rows exist before setBanks, so RecyclerView never asks for a bind while profileBanks
        // is null.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BankViewHolder bankViewHolder = (BankViewHolder) holder;
        List<ProfileBanks> list = this.profileBanks;
        Intrinsics.checkNotNull(list);
        ProfileBanks profileBanks = list.get(i);
        bankViewHolder.binding.valueText.setText(profileBanks.bankName);
        bankViewHolder.binding.footerText.setText(profileBanks.accountType);
        bankViewHolder.binding.titleText.setText(profileBanks.accountNumber);
        bankViewHolder.binding.labelText.setText(profileBanks.ifsc);
        if (listener != null && banks != null) {
            JSONObject bank = banks.get(i);
            // The lambda keeps the account object of this bind, so a tap reports the account shown
            // when the row was last bound.
            bankViewHolder.itemView.setOnClickListener(v -> listener.onBankSelected(bank));
        }
    }
}

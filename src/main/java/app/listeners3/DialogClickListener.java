/*
 * One click handler shared by several adapters and dialogs; type decides what target and data are
 * cast to. Type 0 is a BrokerProfileAdapter item listener and 1 a bank-account delete dialog with
 * its adapter. Type 2 is FilterAdapter, 3 SchemeMappingAdapter, 4 an InvestProfileAdapter2
 * listener, and anything else a ProfileSelectAdapter listener. Types 0, 2, 3 and 4 pass the stored
 * position and JSONObject on, the default passes only the object, and type 1 removes a list entry.
 * A type that does not match the stored objects throws ClassCastException on click.
 */
package app.listeners3;

import android.app.AlertDialog;
import android.view.View;

import app.arn.list.FilterAdapter;
import app.arn.list.SchemeMappingAdapter;
import app.listeners6.BrokerNseBankDetailsFragment;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.broker.bseOnboarding.BrokerProfileAdapter;
import lorvabex.common.allprofiles.InvestProfileAdapter2;
import lorvabex.common.allprofiles.ProfileSelectAdapter;

import org.json.JSONObject;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * The receiver of the click, whose class depends on type.
     */
    public final Object target;

    /**
     * A JSONObject for every type except 1, where it holds the bank account adapter.
     */
    public final Object data;

    public final int position;

    public final int type;


    public DialogClickListener(Object target, int position, JSONObject data, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    /**
     * Used only for type 1: the dialog to close, the adapter and the row to remove.
     */
    public DialogClickListener(AlertDialog dialog, BrokerNseBankDetailsFragment.BankAccountAdapter bankAccountAdapter, int adapterPosition) {
        this.type = 1;
        this.target = dialog;
        this.data = bankAccountAdapter;
        this.position = adapterPosition;
    }


    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                BrokerProfileAdapter.OnItemClickListener onClickListener = (BrokerProfileAdapter.OnItemClickListener) this.target;
                onClickListener.onItemClick(position, (JSONObject) this.data);
                break;
            case 1:
                AlertDialog deleteBankDetailDialog = (AlertDialog) this.target;
                BrokerNseBankDetailsFragment.BankAccountAdapter adapter = (BrokerNseBankDetailsFragment.BankAccountAdapter) this.data;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The dialog closes before the list changes.
                deleteBankDetailDialog.dismiss();
                // The size check only guards against an empty list; the position must still be
                // below the size.
                if (adapter.fragment.bankAccounts.size() > 0) {
                    adapter.fragment.bankAccounts.remove(position);
                    // The fragment's list, now one entry shorter, is handed back to the adapter.
                    adapter.setAccounts(adapter.fragment.bankAccounts);
                }
                break;
            case 2:
                FilterAdapter filterAdapter = (FilterAdapter) this.target;
                int position2 = this.position;
                JSONObject mdata = (JSONObject) this.data;
                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(mdata, "$mdata");
                // Types 2 and 3 both end in onCasItemSelected on their adapter's own listener.
                filterAdapter.listener.onCasItemSelected(position2, mdata);
                break;
            case 3:
                SchemeMappingAdapter schemeMappingAdapter = (SchemeMappingAdapter) this.target;
                int position3 = this.position;
                JSONObject mdata2 = (JSONObject) this.data;
                Intrinsics.checkNotNullParameter(schemeMappingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(mdata2, "$mdata");
                schemeMappingAdapter.listener.onCasItemSelected(position3, mdata2);
                break;
            case 4:
                InvestProfileAdapter2.OnProfileClickListener authclickListener = (InvestProfileAdapter2.OnProfileClickListener) this.target;
                authclickListener.onProfileClick(this.position, (JSONObject) this.data);
                break;
            default:
                ProfileSelectAdapter.OnProfileSelectListener onSelectListener = (ProfileSelectAdapter.OnProfileSelectListener) this.target;
                // The position is not passed on in this branch.
                onSelectListener.onProfileSelected((JSONObject) this.data);
                break;
        }
    }
}

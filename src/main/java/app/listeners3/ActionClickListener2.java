/*
 * Confirms deletions and forwards row clicks for several list screens, choosing the behaviour by
 * the kind number given at construction. Kinds 0 and 4 come from a delete-confirmation dialog:
 * they close it, remove the row at the stored position from the owning fragment's list, reveal a
 * form layout and hand the shortened list back to the adapter. Kinds 1, 2, 3 and every other value
 * pass the stored data, and sometimes the position, to a listener. One class serves all these
 * callbacks, and the target and payload fields are cast differently for each kind.
 */
package app.listeners3;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import app.adapter2.ActionAdapter;
import app.arn.list.KycCheckAdapter;
import app.databinding.FormBinding2;
import app.databinding.FormBinding3;
import app.kyc.KycData;
import app.listeners6.LogEventStore;
import app.onboarding.NomineeFragment;
import app.ui.ScheduleAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    // selects which click action this listener performs
    public final int kind;
    /**
     * Object the action works on or reports to. For kinds 0 and 4 it is the confirmation dialog;
     * for the other kinds it is the adapter or listener that receives the click.
     */
    public final Object target;
    /**
     * Second input of the action. For kinds 0 and 4 it is the owning adapter; for the other kinds
     * it is the clicked row's data object.
     */
    public final Object payload;
    /**
     * List index of the clicked row. Kinds 0 and 4 remove at this index, kinds 1 and the default
     * pass it on, and kinds 2 and 3 ignore it.
     */
    public final int position;
    @Override
    public final void onClick(View v) {
        // The kind must match what target and payload really hold, or the casts below throw
        // ClassCastException.
        switch (this.kind) {
            case 0:
                AlertDialog deleteBankDialog = (AlertDialog) this.target;
                BrokerBankDetailsFragment.BankAccountAdapter bankAccountAdapter = (BrokerBankDetailsFragment.BankAccountAdapter) this.payload;
                int itemPosition = this.position;
                Intrinsics.checkNotNullParameter(bankAccountAdapter, "this$0");
                deleteBankDialog.dismiss();
                // With an empty list nothing is removed and the dialog simply closes. A position
                // outside the list's range still makes remove throw.
                if (bankAccountAdapter.fragment.accountList.size() > 0) {
                    FormBinding2 formBinding = bankAccountAdapter.fragment.formBinding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding.rootLayout.setVisibility(View.VISIBLE);
                    // Removes from the fragment's own list and passes that same list to the
                    // adapter, so both stay in step. Example: three accounts and position 1 leave
                    // two, and the former third account moves to index 1.
                    bankAccountAdapter.fragment.accountList.remove(itemPosition);
                    bankAccountAdapter.replaceAccounts(bankAccountAdapter.fragment.accountList);
                    return;
                }
                return;
            case 1:
                LogEventStore.EventSource eventSource = (LogEventStore.EventSource) this.target;
                int eventPosition = this.position;
                JSONObject eventData = (JSONObject) this.payload;
                int eventCode = LogEventStore.EventConstants.EVENT_CODE;
                eventSource.onEvent(eventPosition, eventData);
                return;
            case 2:
                ScheduleAdapter scheduleAdapter = (ScheduleAdapter) this.target;
                JSONObject scheduleItem = (JSONObject) this.payload;
                Intrinsics.checkNotNullParameter(scheduleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(scheduleItem, "$mdataItem");
                scheduleAdapter.listener.onScheduleClick(scheduleItem);
                return;
            case 3:
                KycCheckAdapter kycCheckAdapter = (KycCheckAdapter) this.target;
                KycData kycData = (KycData) this.payload;
                Intrinsics.checkNotNullParameter(kycCheckAdapter, "this$0");
                Intrinsics.checkNotNullParameter(kycData, "$mData");
                kycCheckAdapter.listener.onKycClick(kycData);
                return;
            case 4:
                AlertDialog deleteNomineeDialog = (AlertDialog) this.target;
                NomineeFragment.NomineeAdapter nomineeAdapter = (NomineeFragment.NomineeAdapter) this.payload;
                int iPosition = this.position;
                Intrinsics.checkNotNullParameter(nomineeAdapter, "this$0");
                deleteNomineeDialog.dismiss();
                // Same flow as kind 0, applied to the nominee list and the nominee form card.
                if (nomineeAdapter.fragment.nominees.size() > 0) {
                    FormBinding3 formBinding3 = nomineeAdapter.fragment.binding;
                    if (formBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding3.formCard.setVisibility(View.VISIBLE);
                    nomineeAdapter.fragment.nominees.remove(iPosition);
                    nomineeAdapter.setNominees(nomineeAdapter.fragment.nominees);
                    return;
                }
                return;
            // Every kind outside 0 to 4 lands here and is treated as an action-item click.
            default:
                ActionAdapter.ActionListener actionListener = (ActionAdapter.ActionListener) this.target;
                int actionPosition = this.position;
                JSONObject actionData = (JSONObject) this.payload;
                int actionCode = ActionAdapter.ActionConstants.ACTION_CODE;
                actionListener.onActionItem(actionPosition, actionData);
                return;
        }
    }

    /**
     * General constructor. The arguments come in the order target, position, payload, kind.
     */
    public ActionClickListener2(Object obj, int i, Object obj2, int i2) {
        this.target = obj;
        this.position = i;
        this.payload = obj2;
        this.kind = i2;
    }

    /**
     * Constructor for the delete-confirmation kinds: the dialog becomes the target and the adapter
     * becomes the payload.
     */
    public ActionClickListener2(AlertDialog alertDialog, RecyclerView.Adapter adapter, int i, int i2) {
        this.kind = i2;
        this.target = alertDialog;
        this.payload = adapter;
        this.position = i;
    }
}

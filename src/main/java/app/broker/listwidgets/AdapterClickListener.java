/*
 * Routes a row click to one of nine handlers picked by the integer kind fixed at construction, so
 * one listener class serves many list adapters. Each case casts target and data to the types it
 * expects, so the creator must pair kind with matching objects or the cast throws
 * ClassCastException. Most cases pass the row position and payload to a callback interface. Case 3
 * also moves a single selection, and case 2 closes a dialog and rewrites default-bank flags. Any
 * throwable, including checked JSON errors, leaves onClick unchanged through rethrow.
 */
package app.broker.listwidgets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.adapter.ChequeListAdapter;
import app.adapter2.ProductAdapter;
import app.arn.list.SchemeMappingAdapter;
import app.listeners.KycFragment;
import app.listeners.ScheduleDetailsAdapter;
import app.listeners6.BrokerNseBankDetailsFragment;
import app.ui.BankAdapter;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.bseOnboarding.PanAdapter;
import lorvabex.common.allprofiles.InvestProfileAdapter;
import lorvabex.common.allprofiles.ProfileActivationAdapter;

import org.json.JSONObject;

import app.kyc.model.KycItem;

public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 8 have their own cases, and any other
     * value falls to the product-click default.
     */
    public final int kind;
    /**
     * Usually the adapter or callback the click is delivered to. In case 2 it is the dialog, and
     * in case 7 it is the row's JSONObject.
     */
    public final Object target;
    public final int position;
    /**
     * Row payload, typically a JSONObject or KycItem. In case 2 it holds the bank adapter, and in
     * case 7 it holds the activation listener.
     */
    public final Object data;

    /**
     * KycAdapter uses this with kind 0, passing itself, the bound row position and that row's
     * KycItem.
     */
    public AdapterClickListener(Object adapter, int position, Object data, int n) {
        this.kind = n;
        this.target = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 8: {
                    ChequeListAdapter.ChequeClickListener listener = (ChequeListAdapter.ChequeClickListener)this.target;
                    int position = this.position;
                    JSONObject json = (JSONObject)this.data;
                    int viewType = ChequeListAdapter.ChequeViewHolder.VIEW_TYPE;
                    listener.onChequeClick(position, json);
                    return;
                }

                case 7: {
                    JSONObject json = (JSONObject)this.target;
                    ProfileActivationAdapter.ActivationListener listener = (ProfileActivationAdapter.ActivationListener)this.data;
                    int position = this.position;
                    int viewType = ProfileActivationAdapter.ActivationViewHolder.VIEW_TYPE;
                    // Only rows whose activationStatus is Yes, compared ignoring case, fire the
                    // callback. A missing key makes optString return an empty string, so the click
                    // is ignored.
                    if (json.optString("activationStatus").equalsIgnoreCase("Yes")) {
                        listener.onProfileActivated(position, json);
                    }
                    return;
                }

                case 6: {
                    InvestProfileAdapter.ProfileSelectListener listener = (InvestProfileAdapter.ProfileSelectListener)this.target;
                    JSONObject json2 = (JSONObject)this.data;
                    int viewType2 = InvestProfileAdapter.ProfileViewHolder.VIEW_TYPE;
                    listener.onNomineeAuthRedirect(json2);
                    return;
                }

                case 5: {
                    SchemeMappingAdapter adapter = (SchemeMappingAdapter)this.target;
                    int position = this.position;
                    JSONObject json = (JSONObject)this.data;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(json, "$mdata");
                    adapter.listener.onSchemeClick(position, json);
                    return;
                }

                case 4: {
                    ScheduleDetailsAdapter adapter = (ScheduleDetailsAdapter)this.target;
                    KycFragment.StatusItem item = (KycFragment.StatusItem)this.data;

                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    adapter.listener.onStatusSelected(item);
                    return;
                }

                case 3: {
                    final BankAdapter adapter = (BankAdapter) target;
                    final int position = this.position;
                    final JSONObject bankItem = (JSONObject) data;
                    int viewType = BankAdapter.BankViewHolder.VIEW_TYPE;

                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(bankItem, "$bankItem");

                    // The old index is kept so both the previously and the newly selected rows are
                    // rebound. For example, moving from row 2 to row 5 refreshes only rows 2 and
                    // 5.
                    int previous = adapter.selectedPosition;
                    adapter.selectedPosition = position;

                    adapter.notifyItemChanged(previous);
                    adapter.notifyItemChanged(adapter.selectedPosition);

                    // The selection change and the redraw happen even when no listener is
                    // attached.
                    if (adapter.selectionListener != null) {
                        adapter.selectionListener.onSelected(bankItem);
                    }
                    return;
                }
                case 2: {
                    Dialog dialog = (AlertDialog) target;
                    BrokerNseBankDetailsFragment.BankAccountAdapter adapter = (BrokerNseBankDetailsFragment.BankAccountAdapter) data;
                    int position = this.position;

                    Intrinsics.checkNotNullParameter(adapter, "this$0");

                    // The dialog closes before the flags are rewritten.
                    dialog.dismiss();

                    int size = adapter.fragment.bankAccounts.size();
                    for (int i = 0; i < size; i++) {
                        Object obj = adapter.fragment.bankAccounts.get(i);

                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");

                        JSONObject json = (JSONObject) obj;

                        // Exactly one account gets Y when position is in range: with three
                        // accounts and position 1 the flags become N, Y, N. A position outside the
                        // list marks every account N.
                        boolean isSelected = (i == position);
                        // JSONObject.put declares JSONException, which is why onClick catches
                        // Throwable.
                        json.put("defaultBankFlag", isSelected ? "Y" : "N");

                        adapter.setAccounts(adapter.fragment.bankAccounts);
                    }
                    return;
                }
                case 1: {
                    PanAdapter.OnPanActionListener listener = (PanAdapter.OnPanActionListener)this.target;
                    int position = this.position;
                    JSONObject panObject = (JSONObject)this.data;
                    int viewType = PanAdapter.PanViewHolder.defaultValue;
                    listener.onItemAction(position, "signature", panObject);
                    return;
                }
                case 0: {
                    KycAdapter adapter = (KycAdapter)this.target;
                    int position = this.position;
                    KycItem mData = (KycItem)this.data;

                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(mData, "$mData");
                    // Remarks-icon click from KycAdapter sends isClicked false and isHide true,
                    // unlike the menu actions in KycMenuItemListener.
                    adapter.listener.onKycAction(position, mData, Boolean.FALSE, Boolean.TRUE);
                    return;
                }
                // Any kind not matched above, including negatives or values above 8, is treated as
                // a product click.
                default: {
                    ProductAdapter.ProductClickListener clickListener = (ProductAdapter.ProductClickListener)this.target;
                    final int position = this.position;
                    final JSONObject json = (JSONObject)this.data;
                    final int n = ProductAdapter.ProductViewHolder.ITEM_TYPE;
                    clickListener.onProductClick(position, json);
                    return;
                }
            }
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw only satisfies flow analysis. The original
            // exception reaches the caller with its type and stack intact.
            throw rethrow(throwable);
        }
    }

    /**
     * Fills the same fields as the other constructor but takes the payload before the position, so
     * callers must match this order.
     */
    public AdapterClickListener(Object adapter, Object holder, int position, int n) {
        this.kind = n;
        this.target = adapter;
        this.data = holder;
        this.position = position;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast check runs and any Throwable is thrown
        // as is.
        throw (T) thrown;
    }
}

/*
 * Handles clicks that either act on a bank-account chooser shown in a dialog or pass a row's JSON
 * data on to an adapter's listener, with the branch picked by the integer type fixed at
 * construction. The first constructor pairs a dialog with a bank adapter for types 0 and 1; the
 * second pairs an adapter with a JSONObject for the other types. Each branch casts owner and extra
 * to the classes it expects, so a type must be built with the matching constructor and objects or
 * the click throws ClassCastException.
 */
package app.listeners3;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import app.arn.list.FilterAdapter;
import app.arn.list.SchemeMappingAdapter;
import app.databinding.InvestmentFormBinding4;
import app.listeners6.BrokerNseBankDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 sets the default bank account, 1 fills the NSE bank form, 2 notifies a
     * FilterAdapter's listener, and any other value notifies a SchemeMappingAdapter's listener.
     */
    public final int type;
    public final Object owner;
    /**
     * Holds the bank adapter for types 0 and 1 but the row's JSONObject for the other types;
     * onClick casts it to whichever the type needs.
     */
    public final Object extra;
    /**
     * Row index of the clicked item, used as the chosen account in types 0 and 1 and as the
     * position passed on to the listener otherwise.
     */
    public final int position;

    public ActionClickListener(AlertDialog alertDialog, RecyclerView.Adapter adapter, int i, int i2) {
        this.type = i2;
        this.owner = alertDialog;
        this.extra = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Serves as the loop counter in type 0 and as the mode spinner index in type 1, where
            // its starting value of 0 is the choice for relation "G".
            int i = 0;
            switch (this.type) {
                case 0: {
                    AlertDialog alertDialog = (AlertDialog) this.owner;
                    BrokerBankDetailsFragment.BankAccountAdapter bankListAdapter = (BrokerBankDetailsFragment.BankAccountAdapter) this.extra;
                    int selected = this.position;
                    Intrinsics.checkNotNullParameter(bankListAdapter, "this$0");
                    // The chooser dialog is dismissed before any JSON is written, so it closes
                    // even if a put below throws.
                    alertDialog.dismiss();
                    int size = bankListAdapter.fragment.bankAccounts.size();
                    // Exactly one account ends up flagged: with three accounts and selected 1, the
                    // defaultBankFlag values become N, Y, N.
                    for (; i < size; i++) {
                        Object obj = bankListAdapter.fragment.bankAccounts.get(i);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        ((JSONObject) obj).put("defaultBankFlag", i == selected ? "Y" : "N");
                        bankListAdapter.updateList(bankListAdapter.fragment.bankAccounts);
                    }
                    return;
                }
                case 1: {
                    AlertDialog alertDialog = (AlertDialog) this.owner;
                    BrokerNseBankDetailsFragment.BankAccountAdapter bankAccountAdapter = (BrokerNseBankDetailsFragment.BankAccountAdapter) this.extra;
                    int selected = this.position;
                    Intrinsics.checkNotNullParameter(bankAccountAdapter, "this$0");
                    alertDialog.dismiss();
                    // The chosen account is stored on the fragment as bankInfo and
                    // selectedPosition before its fields are copied into the form; an index
                    // outside the list throws here.
                    Object obj = bankAccountAdapter.fragment.bankAccounts.get(selected);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    JSONObject bankData = (JSONObject) obj;
                    BrokerNseBankDetailsFragment brokerNseBankDetailsFragment = bankAccountAdapter.fragment;
                    brokerNseBankDetailsFragment.bankInfo = bankData;
                    brokerNseBankDetailsFragment.selectedPosition = selected;
                    // The IFSC field prefers the neftOrIfscCode key and falls back to ifscCode;
                    // optString returns an empty string for a missing key, so the field is then
                    // cleared.
                    if (bankData.has("neftOrIfscCode")) {
                        InvestmentFormBinding4 ifscBinding = brokerNseBankDetailsFragment.binding;
                        if (ifscBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ifscBinding.panInput.setText(bankData.optString("neftOrIfscCode"));
                    } else {
                        InvestmentFormBinding4 ifscBinding = brokerNseBankDetailsFragment.binding;
                        if (ifscBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ifscBinding.panInput.setText(bankData.optString("ifscCode"));
                    }
                    InvestmentFormBinding4 formBinding = brokerNseBankDetailsFragment.binding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The account number is shown in nameInput; optString gives an empty string if
                    // accountNo is absent.
                    formBinding.nameInput.setText(bankData.optString("accountNo"));
                    formBinding = brokerNseBankDetailsFragment.binding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The false argument sets the AutoCompleteTextView's text without running its
                    // filter, so no suggestion dropdown opens.
                    formBinding.searchText.setText(bankData.optString("bankName"), false);
                    // Only accountType "SB" selects the first type entry; any other value,
                    // including a missing one, selects the second.
                    if (bankData.optString("accountType").equals("SB")) {
                        formBinding = brokerNseBankDetailsFragment.binding;
                        if (formBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formBinding.typeSpinner.setSelection(0);
                    } else {
                        formBinding = brokerNseBankDetailsFragment.binding;
                        if (formBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formBinding.typeSpinner.setSelection(1);
                    }
                    formBinding = brokerNseBankDetailsFragment.binding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AdapterView modeSpinner = formBinding.modeSpinner;
                    String optString = bankData.optString("accountRelation");
                    // Relation maps to the mode spinner as G to 0, M to 1, and anything else,
                    // including an empty string, to 2.
                    if (!Intrinsics.areEqual(optString, "G")) {
                        if (Intrinsics.areEqual(optString, "M")) {
                            i = 1;
                        } else {
                            i = 2;
                        }
                    }
                    modeSpinner.setSelection(i);
                    return;
                }
                case 2: {
                    FilterAdapter filterAdapter = (FilterAdapter) this.owner;
                    int itemPosition = this.position;
                    JSONObject data = (JSONObject) this.extra;
                    Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(data, "$mdata");
                    // Passes the row position and its JSON on to the adapter's listener; this
                    // branch changes nothing itself.
                    filterAdapter.listener.onCasItemUpdated(itemPosition, data);
                    return;
                }
                default: {
                    SchemeMappingAdapter schemeMappingAdapter = (SchemeMappingAdapter) this.owner;
                    int itemPosition = this.position;
                    JSONObject data = (JSONObject) this.extra;
                    Intrinsics.checkNotNullParameter(schemeMappingAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(data, "$mdata");
                    schemeMappingAdapter.listener.onCasItemUpdated(itemPosition, data);
                    return;
                }
            }
        } catch (Throwable th) {
            // Any exception, including a JSONException from put, leaves onClick unchanged in type
            // and stops the rest of the branch.
            throw rethrow(th);
        }
    }

    /**
     * Builds a listener for type 2 and above, where owner is the adapter and extra is the row's
     * data.
     */
    public ActionClickListener(RecyclerView.Adapter adapter, int i, JSONObject jSONObject, int i2) {
        this.type = i2;
        this.owner = adapter;
        this.position = i;
        this.extra = jSONObject;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

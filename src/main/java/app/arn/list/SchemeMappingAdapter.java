/*
 * Backs a RecyclerView for a mapping step whose rows are either schemes or transaction types,
 * switched by the filter type passed to setData. setData (or setTransactions, which delegates to
 * it) replaces the rows and clears every derived list. Each onBindViewHolder call then shows one
 * row and records that row's mapping state as it binds. In scheme mode the row's code and id are
 * merged into mappedSchemes. In transaction mode a small object is stored in transactionList at
 * the row's position. In both modes a SchemeValidation records whether the row's target field is
 * non-empty.
 */
package app.arn.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.click.ValueConverters;

import app.broker.listwidgets.AdapterClickListener;

import app.databinding.LinearTextBinding;

import app.listeners3.DialogClickListener;
import app.listeners3.ActionClickListener;
import app.listeners3.OptionClickListener;

import org.json.JSONObject;

public final class SchemeMappingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CasItemActionListener listener;
    /**
     * Row data; stays null until the first setData call, so getItemCount reports 0 before then.
     */
    public ArrayList<JSONObject> items;
    /**
     * Scheme entries built during scheme-mode binds, kept at most once per matching "sCode" by the
     * search in onBindViewHolder.
     */
    public ArrayList<JSONObject> mappedSchemes;
    /**
     * Per-row flags saying whether the row's mapped value is non-empty, added as rows bind.
     */
    public ArrayList<SchemeValidation> validations;
    /**
     * Transaction-mode objects indexed by row position; the list grows as needed when a later
     * position binds first.
     */
    public ArrayList<JSONObject> transactionList;
    /**
     * Chooses the bind branch: "scheme" (any case) gives scheme rows, and every other value, null
     * included, gives transaction rows.
     */
    public String filterType;


    // pass the listener
    public SchemeMappingAdapter(BrokerActivity activity, CasItemActionListener listener) {
        this.listener = listener;
        transactionList = new ArrayList<JSONObject>();
    }

    @SuppressLint("NotifyDataSetChanged")
    /** The transaction-type rows of the mapping step (TxnMappingListCallback names it so). */
    public final void setTransactions(ArrayList<JSONObject> items2, String schemeType) {
        setData(items2, schemeType);
    }

    /**
     * Creates the three lists together on the first call, then clears them and transactionList so
     * no state from the previous data survives. It then copies the new rows and redraws
     * everything; a null items2 makes addAll throw.
     */
    public final void setData(ArrayList<JSONObject> items2, String schemeType) {
        if (this.items == null) {
            this.items = new ArrayList<JSONObject>();
            this.mappedSchemes = new ArrayList<JSONObject>();
            this.validations = new ArrayList<SchemeValidation>();
        }
        ArrayList<JSONObject> arrayList = this.items;
        if (arrayList != null) {
            arrayList.clear();
        }
        ArrayList<JSONObject> arrayList2 = this.mappedSchemes;
        if (arrayList2 != null) {
            arrayList2.clear();
        }
        ArrayList<SchemeValidation> arrayList3 = this.validations;
        if (arrayList3 != null) {
            arrayList3.clear();
        }
        transactionList.clear();
        this.filterType = schemeType;
        ArrayList<JSONObject> arrayList4 = this.items;
        if (arrayList4 != null) {
            arrayList4.addAll(items2);
        }
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        LinearTextBinding binding = DataBindingUtil.inflate(from, R.layout.cas_mapping_item_list, parent, false, null);
        return new MappingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            MappingViewHolder holder2 = (MappingViewHolder) holder;
            JSONObject responseItem = this.items.get(position);
            LinearTextBinding binding = holder2.binding;
            // Kotlin's ignoreCase equals returns false for a null filterType, so null falls
            // through to the transaction branch.
            if (StringsKt.equals(this.filterType, "scheme", true)) {
                if (this.mappedSchemes == null) {
                    this.mappedSchemes = new ArrayList<JSONObject>();
                }
                binding.subtitleText.setText(responseItem.optString("schemeName"));
                JSONObject schemeObject = new JSONObject();
                schemeObject.put("sCode", ValueConverters.copyJsonField(responseItem, "schemeName", schemeObject, "schemeName", "sCode"));
                schemeObject.put("schid", responseItem.optString("schid"));
                ArrayList<JSONObject> arrayList = this.mappedSchemes;
                // Linear search for an existing entry with the same "sCode" as this row; index
                // stays -1 when nothing matches.
                int index = -1;
                int index2 = 0;
                if (arrayList != null) {
                    Iterator<JSONObject> it = arrayList.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (Intrinsics.areEqual((Object) it.next().optString("sCode"), (Object) responseItem.optString("sCode"))) {
                                index = index2;
                                break;
                            }
                            index2++;
                        } else {
                            break;
                        }
                    }
                }
                // A rebind of a row already seen updates the stored entry instead of adding a
                // second one.
                if (index != -1) {
                    ArrayList<JSONObject> arrayList2 = this.mappedSchemes;
                    JSONObject tempObject = arrayList2 != null ? arrayList2.get(index) : null;
                    String optString = tempObject != null ? tempObject.optString("schid") : null;
                    boolean z = optString == null || optString.length() == 0;
                    // An id already recorded is kept; the row's "schid" is copied only when the
                    // stored one is missing or empty.
                    if (z && tempObject != null) {
                        tempObject.put("schid", responseItem.optString("schid"));
                    }
                    if (tempObject != null) {
                        tempObject.put("schemeName", responseItem.optString("schemeName"));
                    }
                    if (tempObject != null) {
                        ArrayList<JSONObject> arrayList3 = this.mappedSchemes;
                        if (arrayList3 != null) {
                            arrayList3.set(index, tempObject);
                        }
                    }
                } else {
                    ArrayList<JSONObject> arrayList4 = this.mappedSchemes;
                    if (arrayList4 != null) {
                        arrayList4.add(schemeObject);
                    }
                }
                TextView textView = binding.titleText;
                // The empty default turns a missing key into "", which becomes null here and so
                // shows the placeholder; for example "" shows "Map Scheme".
                String optString2 = responseItem.optString("neworiginalschemename", "");
                if (!Boolean.valueOf(optString2.length() > 0).booleanValue()) {
                    optString2 = null;
                }
                textView.setText(optString2 == null ? "Map Scheme" : optString2);
                // True only when "neworiginalschemename" is non-empty, matching the case where the
                // title shows that name.
                boolean z2 = !responseItem.optString("neworiginalschemename").equals("");
                ArrayList<SchemeValidation> arrayList5 = this.validations;
                if (arrayList5 != null) {
                    arrayList5.add(new SchemeValidation(Integer.valueOf(position), z2));
                }
                // Both listeners receive the adapter, row position and row object, plus an int
                // code that differs per listener class.
                binding.titleText.setOnClickListener(new OptionClickListener(this, position, responseItem, 1));
                binding.container.setOnClickListener(new AdapterClickListener(this, position, responseItem, 5));
                return;
            }

            binding.subtitleText.setText(responseItem.optString("orgTxnType"));
            JSONObject txnObject = new JSONObject();
            txnObject.put("orgTxnType", ValueConverters.copyJsonField(responseItem, "type", txnObject, "type", "orgTxnType"));
            txnObject.put("customType", responseItem.optString("customType"));
            // Stored at position; slots for rows not yet bound hold null until they are bound.
            while (transactionList.size() <= position) {
                transactionList.add(null);
            }
            transactionList.set(position, txnObject);
            TextView txnTitleTv = binding.titleText;
            String txnText = responseItem.optString("newtransactiontype", "");
            if (!Boolean.valueOf(txnText.length() > 0).booleanValue()) {
                txnText = null;
            }
            txnTitleTv.setText(txnText == null ? "Map Transaction" : txnText);
            // The validation flag here is read from "newtransactiontype", the key shown as the title.
            boolean isTxnValid = !responseItem.optString("newtransactiontype").equals("");
            ArrayList<SchemeValidation> arrayList6 = this.validations;
            if (arrayList6 != null) {
                // Dropping both possible flags for this position first keeps at most one
                // transaction-mode entry per position; this relies on SchemeValidation.equals
                // matching position and flag.
                arrayList6.removeAll(java.util.Arrays.asList(new SchemeValidation(position, false), new SchemeValidation(position, true)));
                arrayList6.add(new SchemeValidation(Integer.valueOf(position), isTxnValid));
            }
            binding.titleText.setOnClickListener(new DialogClickListener(this, position, responseItem, 3));
            binding.container.setOnClickListener(new ActionClickListener(this, position, responseItem, 3));
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword only ends this path for Java's
            // flow analysis.
            throw rethrow(th);
        }
    }

    // Lets checked exceptions from JSONObject.put pass through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type T is not checked at run time, so the original throwable
        // propagates as-is whether it is checked or not.
        throw (T) thrown;
    }

    /**
     * Holds the inflated binding so binds reach subtitleText, titleText and container directly.
     */
    public static final class MappingViewHolder extends RecyclerView.ViewHolder {
        public final LinearTextBinding binding;

        public MappingViewHolder(LinearTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList<JSONObject> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }
}

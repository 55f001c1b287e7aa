package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R.ViewIds;

/**
 * Binding for a transaction form; the 42 view slots are passed to the base class in its own
 * parameter order.
 */
public final class TransactionFormBinding extends FormFieldsBinding5 {

    /**
     * Slot 0 is the root LinearLayout; ids use slots 1 to 42.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * All bits set so the binding counts as dirty before its first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(ViewIds.user_name, 1);
        viewIdMap.put(ViewIds.cardview_top_name_color, 2);
        viewIdMap.put(ViewIds.tvShortTerm, 3);
        viewIdMap.put(ViewIds.tvUnit, 4);
        viewIdMap.put(ViewIds.tvAmount, 5);
        viewIdMap.put(ViewIds.tvLongTerm, 6);
        viewIdMap.put(ViewIds.tvUnit2, 7);
        viewIdMap.put(ViewIds.tvAmount2, 8);
        viewIdMap.put(ViewIds.purchase_cost, 9);
        viewIdMap.put(ViewIds.market_value, 10);
        viewIdMap.put(ViewIds.edit, 11);
        viewIdMap.put(ViewIds.llSourceScheme, 12);
        viewIdMap.put(ViewIds.llSourceSchemeType, 13);
        viewIdMap.put(ViewIds.rgSourceSchemeType, 14);
        viewIdMap.put(ViewIds.rbGrowth, 15);
        viewIdMap.put(ViewIds.rbDividendPayout, 16);
        viewIdMap.put(ViewIds.rbDividendReinvest, 17);
        viewIdMap.put(ViewIds.llSourceSchemeDivFreq, 18);
        viewIdMap.put(ViewIds.spDividendFrequency, 19);
        viewIdMap.put(ViewIds.spTargetScheme, 20);
        viewIdMap.put(ViewIds.tvLavelSchemeType, 21);
        viewIdMap.put(ViewIds.tvErrorMessage, 22);
        viewIdMap.put(ViewIds.radioGroup2, 23);
        viewIdMap.put(ViewIds.radioSchemeType1, 24);
        viewIdMap.put(ViewIds.radioSchemeType2, 25);
        viewIdMap.put(ViewIds.radioSchemeType3, 26);
        viewIdMap.put(ViewIds.linerHalfDesign, 27);
        viewIdMap.put(ViewIds.llArn, 28);
        viewIdMap.put(ViewIds.spArn, 29);
        viewIdMap.put(ViewIds.spFrequency, 30);
        viewIdMap.put(ViewIds.rlSpecificDate, 31);
        viewIdMap.put(ViewIds.tvSpecificLevel, 32);
        viewIdMap.put(ViewIds.rlSpecificDateAutoComplete, 33);
        viewIdMap.put(ViewIds.tvSpecificDatesSelected, 34);
        viewIdMap.put(ViewIds.acSpecificDate, 35);
        viewIdMap.put(ViewIds.amount, 36);
        viewIdMap.put(ViewIds.tvWordAmount, 37);
        viewIdMap.put(ViewIds.llStartDate, 38);
        viewIdMap.put(ViewIds.tvStartDate, 39);
        viewIdMap.put(ViewIds.llEndDate, 40);
        viewIdMap.put(ViewIds.tvEndDate, 41);
        viewIdMap.put(ViewIds.transact_btn, 42);
    }

    public TransactionFormBinding(View container, DataBindingComponent bindingComponent) {
        // The count 43 is the highest slot (42) plus one; adding a view means raising it.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 43, null, viewIdMap));
    }

    // Receives the views already looked up from the layout.
    private TransactionFormBinding(View container, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order follows the base constructor, not slot order; each index must still
        // match the slot given to that view in viewIdMap.
        super(bindingComponent, container, (AutoCompleteTextView) bindings[35], (EditText) bindings[36],
                (TextView) bindings[2], (TextView) bindings[11], (LinearLayout) bindings[27],
                (LinearLayout) bindings[28], (LinearLayout) bindings[40], (LinearLayout) bindings[12],
                (LinearLayout) bindings[18], (LinearLayout) bindings[38], (TextView) bindings[10],
                (TextView) bindings[9], (RadioGroup) bindings[23], (RadioButton) bindings[15],
                (RadioGroup) bindings[14], (RelativeLayout) bindings[31], (Spinner) bindings[29],
                (Spinner) bindings[19], (Spinner) bindings[30], (Spinner) bindings[20], (Button) bindings[42],
                (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[41], (TextView) bindings[22],
                (TextView) bindings[21], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[34],
                (TextView) bindings[39], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[37],
                (TextView) bindings[1]);

        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root so the binding can later be found from its view.
        container.setTag(ViewIds.dataBinding, this);
        a0();
    }


    @Override
    public final void V() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


    @Override
    public final boolean Y() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void a0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        d0();
    }

}

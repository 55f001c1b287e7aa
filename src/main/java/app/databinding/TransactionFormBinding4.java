/*
 * Binds a transaction form: a holder name, short- and long-term figures, purchase cost and market
 * value, a scheme-type radio group, ARN and frequency spinners, specific-date pickers, an amount
 * with its words line, start and end dates, and a transact button. viewsWithIds places 32
 * id-bearing views in slots 1 to 32 of a 33-slot array. The constructor casts 26 of them for
 * FragAdditionalSwpNseBinding, then assigns four more inherited fields from slots 27, 11 and 21,
 * so some views have two names. Like the other bindings here, executeBindings only clears the
 * dirty flag.
 */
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

import androidx.databinding.ViewDataBinding;

public final class TransactionFormBinding4 extends com.selvevik.mobile.app.databinding.FragAdditionalSwpNseBinding {

    /**
     * Ids map to slots 1 to 32, and slot 0 has no entry. Adding a view means adding an id, a free
     * slot and a larger mapBindings count.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.selvevik.mobile.app.R.id.user_name, 1);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.cardview_top_name_color, 2);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvShortTerm, 3);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvShortTermUnit, 4);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvAmount, 5);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvLongTerm, 6);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvLongTermUnit2, 7);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvAmount2, 8);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.purchase_cost, 9);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.market_value, 10);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.edit, 11);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvLavelSchemeType, 12);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvErrorMessage, 13);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.radioGroup2, 14);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.radioSchemeType1, 15);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.radioSchemeType2, 16);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.radioSchemeType3, 17);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.llArn, 18);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.spArn, 19);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.spFrequency, 20);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.rlSpecificDate, 21);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvSpecificLevel, 22);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.rlSpecificDateAutoComplete, 23);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvSpecificDatesSelected, 24);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.acSpecificDate, 25);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.amount, 26);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvWordAmount, 27);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.llStartDate, 28);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvStartDate, 29);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.llEndDate, 30);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvEndDate, 31);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.transact_btn, 32);
    }

    public TransactionFormBinding4(View root, androidx.databinding.DataBindingComponent component) {
        // 33 slots: index 0 plus the 32 listed ones.
        this(root, component, ViewDataBinding.mapBindings(component, root, 33, null, viewsWithIds));
    }

    // bindings holds the views of the layout, mapped once by their index
    private TransactionFormBinding4(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The arguments follow the base constructor's parameter order: slot 25 (acSpecificDate)
        // comes first and slot 1 (user_name) last. Slots 19 and 20 are cast to Spinner and slot 26
        // to EditText. If the layout changes one of those types, the cast throws as soon as the
        // binding is built.
        super(component,
                root,
                AutoCompleteTextView.class.cast(/* 25 */ bindings[25]),
                EditText.class.cast(/* 26 */ bindings[26]),
                TextView.class.cast(/* 2 */ bindings[2]),
                TextView.class.cast(/* 11 */ bindings[11]),
                LinearLayout.class.cast(/* 18 */ bindings[18]),
                LinearLayout.class.cast(/* 30 */ bindings[30]),
                LinearLayout.class.cast(/* 28 */ bindings[28]),
                TextView.class.cast(/* 10 */ bindings[10]),
                TextView.class.cast(/* 9 */ bindings[9]),
                RadioGroup.class.cast(/* 14 */ bindings[14]),
                RelativeLayout.class.cast(/* 21 */ bindings[21]),
                Spinner.class.cast(/* 19 */ bindings[19]),
                Spinner.class.cast(/* 20 */ bindings[20]),
                Button.class.cast(/* 32 */ bindings[32]),
                TextView.class.cast(/* 5 */ bindings[5]),
                TextView.class.cast(/* 8 */ bindings[8]),
                TextView.class.cast(/* 31 */ bindings[31]),
                TextView.class.cast(/* 12 */ bindings[12]),
                TextView.class.cast(/* 6 */ bindings[6]),
                TextView.class.cast(/* 7 */ bindings[7]),
                TextView.class.cast(/* 3 */ bindings[3]),
                TextView.class.cast(/* 4 */ bindings[4]),
                TextView.class.cast(/* 24 */ bindings[24]),
                TextView.class.cast(/* 29 */ bindings[29]),
                TextView.class.cast(/* 27 */ bindings[27]),
                TextView.class.cast(/* 1 */ bindings[1])
);
        // mapped and type-checked, but not kept by the base binding
        RadioButton schemeType1 = RadioButton.class.cast(/* 15 */ bindings[15]);
        RadioButton schemeType2 = RadioButton.class.cast(/* 16 */ bindings[16]);
        RadioButton schemeType3 = RadioButton.class.cast(/* 17 */ bindings[17]);
        RelativeLayout specificDateAutoComplete = RelativeLayout.class.cast(/* 23 */ bindings[23]);
        TextView errorMessage = TextView.class.cast(/* 13 */ bindings[13]);
        TextView specificLevel = TextView.class.cast(/* 22 */ bindings[22]);
        // Only the root layout has its tag cleared.
        // the views SwpFragment names beyond the base binding's
        this.amountPreview = (TextView) bindings[27];
        // Slot 11 goes to both editButton and tvSelectedOption and was already passed to the base
        // constructor, so all these names reach one TextView. Like class.cast, these plain casts
        // throw ClassCastException on a type mismatch.
        this.editButton = (TextView) bindings[11];
        // Slot 21 is also passed to the base constructor's RelativeLayout parameter, so this field
        // and that one name the same view.
        this.rlSpecificDate = (android.widget.RelativeLayout) bindings[21];
        this.tvSelectedOption = (TextView) bindings[11];
        LinearLayout.class.cast(/* 0 */ bindings[0]).setTag(null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        // Construction ends with the flag at 1, so hasPendingBindings stays true until the
        // scheduled rebind calls executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}

/*
 * Binds the views of a form with amount entry, radio choices, start and end date inputs,
 * day/month/year spinners, check boxes and a submit button. mapBindings fills a 48-slot array from
 * the view tree using only the id table, and the private constructor hands the views to the base
 * class in that class's parameter order, which differs from slot order. Radio buttons the base
 * class does not take are cast to check their types. With no variables or includes, each binding
 * pass only clears a one-bit dirty flag, and invalidateAll sets it and schedules the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SipFormBinding2 extends 	ProfileFormBinding3  {

    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Ids take slots 1 to 47 in this table; slot 0 is the root LinearLayout, whose tag is
        // cleared in the constructor.
        viewIdToIndex.put( R.id.user_name, 1 );
        viewIdToIndex.put( R.id.cardview_top_name_color, 2 );
        viewIdToIndex.put( R.id.tvShortTerm, 3 );
        viewIdToIndex.put( R.id.tvUnit, 4 );
        viewIdToIndex.put( R.id.tvAmount, 5 );
        viewIdToIndex.put( R.id.tvLongTerm, 6 );
        viewIdToIndex.put( R.id.tvUnit2, 7 );
        viewIdToIndex.put( R.id.tvAmount2, 8 );
        viewIdToIndex.put( R.id.purchase_cost, 9 );
        viewIdToIndex.put( R.id.market_value, 10 );
        viewIdToIndex.put( R.id.edit, 11 );
        viewIdToIndex.put( R.id.tvLavelSchemeType, 12 );
        viewIdToIndex.put( R.id.tvErrorMessage, 13 );
        viewIdToIndex.put( R.id.radioGroup2, 14 );
        viewIdToIndex.put( R.id.radioSchemeType1, 15 );
        viewIdToIndex.put( R.id.radioSchemeType2, 16 );
        viewIdToIndex.put( R.id.radioSchemeType3, 17 );
        viewIdToIndex.put( R.id.llArn, 18 );
        viewIdToIndex.put( R.id.spArn, 19 );
        viewIdToIndex.put( R.id.select_frequently, 20 );
        viewIdToIndex.put( R.id.amount, 21 );
        viewIdToIndex.put( R.id.tvWordAmount, 22 );
        viewIdToIndex.put( R.id.llDatePicker, 23 );
        viewIdToIndex.put( R.id.tvLavelSelectionDate, 24 );
        viewIdToIndex.put( R.id.tvSetDate, 25 );
        viewIdToIndex.put( R.id.tilStartDate, 26 );
        viewIdToIndex.put( R.id.etStartDate, 27 );
        viewIdToIndex.put( R.id.llDropDownDate, 28 );
        viewIdToIndex.put( R.id.spDate, 29 );
        viewIdToIndex.put( R.id.spMonth, 30 );
        viewIdToIndex.put( R.id.spYear, 31 );
        viewIdToIndex.put( R.id.llEndDateOptions, 32 );
        viewIdToIndex.put( R.id.rgDurationOptions, 33 );
        viewIdToIndex.put( R.id.rbInstallment, 34 );
        viewIdToIndex.put( R.id.rbEndDate, 35 );
        viewIdToIndex.put( R.id.rbUntillChecked, 36 );
        viewIdToIndex.put( R.id.llInstalmentBox, 37 );
        viewIdToIndex.put( R.id.etInstalments, 38 );
        viewIdToIndex.put( R.id.tilEndDate, 39 );
        viewIdToIndex.put( R.id.etEndDate, 40 );
        viewIdToIndex.put( R.id.linerEndDate, 41 );
        viewIdToIndex.put( R.id.spDate2, 42 );
        viewIdToIndex.put( R.id.spMonth2, 43 );
        viewIdToIndex.put( R.id.spYear2, 44 );
        viewIdToIndex.put( R.id.until_cancel, 45 );
        viewIdToIndex.put( R.id.cbFirstPayment, 46 );
        viewIdToIndex.put( R.id.transact_btn, 47 );
    }

    /**
     * All bits set at first, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags 	= -1L;

    public SipFormBinding2( View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size 48 covers slot 0 plus the 47 table slots; a smaller size would make the
        // casts in the constructor index past the end.
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48,null,viewIdToIndex));
    }

    private SipFormBinding2( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Argument order comes from the base constructor: slot 21 (R.id.amount) is passed first as
        // EditText, and the spinners go in pairs 29/42, 30/43, 31/44, so spDate sits next to
        // spDate2, spMonth next to spMonth2 and spYear next to spYear2.
        super( bindingComponent, root
                , (EditText) views[21]
                , (TextView) views[2]
                , (CheckBox) views[46]
                , (TextView) views[11]
                , (TextInputEditText) views[40]
                , (EditText) views[38]
                , (TextInputEditText) views[27]
                , (LinearLayout) views[41]
                , (LinearLayout) views[18]
                , (LinearLayout) views[23]
                , (LinearLayout) views[28]
                , (LinearLayout) views[32]
                , (LinearLayout) views[37]
                , (TextView) views[10]
                , (TextView) views[9]
                , (RadioGroup) views[14]
                , (RadioButton) views[35]
                , (RadioButton) views[34]
                , (RadioGroup) views[33]
                , (Spinner) views[20]
                , (Spinner) views[19]
                , (Spinner) views[29]
                , (Spinner) views[42]
                , (Spinner) views[30]
                , (Spinner) views[43]
                , (Spinner) views[31]
                , (Spinner) views[44]
                , (TextInputLayout) views[39]
                , (TextInputLayout) views[26]
                , (Button) views[47]
                , (TextView) views[5]
                , (TextView) views[8]
                , (TextView) views[12]
                , (TextView) views[24]
                , (TextView) views[6]
                , (TextView) views[25]
                , (TextView) views[3]
                , (TextView) views[4]
                , (TextView) views[7]
                , (TextView) views[22]
                , (CheckBox) views[45]
                , (TextView) views[1]);
        // views the base class does not keep are still type-checked
        RadioButton radioSchemeType1 = (RadioButton) views[15];
        RadioButton radioSchemeType2 = (RadioButton) views[16];
        RadioButton radioSchemeType3 = (RadioButton) views[17];
        // rbUntillChecked (slot 36) is only type-checked, while its siblings rbEndDate (35) and
        // rbInstallment (34) are passed on.
        RadioButton rbUntillChecked = (RadioButton) views[36];

        ((android.widget.LinearLayout) views[0])
                .setTag( null );
        // Storing the binding under R.id.dataBinding lets later lookups from the root view return
        // this object.
        root.setTag( R.id.dataBinding,this);
        // Must run last, after the base fields are set, so the first scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 1 marks a full rebind; executeBindings resets the flag to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}

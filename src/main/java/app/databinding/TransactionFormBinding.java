/*
 * Binds a long transaction form made of a name header, value rows, scheme-type radio groups,
 * spinners, date rows, an amount field with its text in words, and a submit button. The static map
 * assigns ids to slots 1 to 42, and the public constructor looks them up into a 43-slot array. The
 * private constructor passes them to the base class, then stores many of the same views a second
 * time under other field names. Binding state is a single dirty flag that executeBindings only
 * clears, so this class writes no data into the views.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class TransactionFormBinding extends app.bse.stp.FormFieldsBinding {

    /**
     * Each id gets a fixed slot, so moving a slot means changing every cast below that reads it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings clears
     * it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.user_name, 1);
        viewIdMap.put(R.id.cardview_top_name_color, 2);
        viewIdMap.put(R.id.tvShortTerm, 3);
        viewIdMap.put(R.id.tvUnit, 4);
        viewIdMap.put(R.id.tvAmount, 5);
        viewIdMap.put(R.id.tvLongTerm, 6);
        viewIdMap.put(R.id.tvUnit2, 7);
        viewIdMap.put(R.id.tvAmount2, 8);
        viewIdMap.put(R.id.purchase_cost, 9);
        viewIdMap.put(R.id.market_value, 10);
        viewIdMap.put(R.id.edit, 11);
        viewIdMap.put(R.id.llSourceScheme, 12);
        viewIdMap.put(R.id.llSourceSchemeType, 13);
        viewIdMap.put(R.id.rgSourceSchemeType, 14);
        viewIdMap.put(R.id.rbGrowth, 15);
        viewIdMap.put(R.id.rbDividendPayout, 16);
        viewIdMap.put(R.id.rbDividendReinvest, 17);
        viewIdMap.put(R.id.llSourceSchemeDivFreq, 18);
        viewIdMap.put(R.id.spDividendFrequency, 19);
        viewIdMap.put(R.id.spTargetScheme, 20);
        viewIdMap.put(R.id.tvLavelSchemeType, 21);
        viewIdMap.put(R.id.tvErrorMessage, 22);
        viewIdMap.put(R.id.radioGroup2, 23);
        viewIdMap.put(R.id.radioSchemeType1, 24);
        viewIdMap.put(R.id.radioSchemeType2, 25);
        viewIdMap.put(R.id.radioSchemeType3, 26);
        viewIdMap.put(R.id.linerHalfDesign, 27);
        viewIdMap.put(R.id.llArn, 28);
        viewIdMap.put(R.id.spArn, 29);
        viewIdMap.put(R.id.spFrequency, 30);
        viewIdMap.put(R.id.rlSpecificDate, 31);
        viewIdMap.put(R.id.tvSpecificLevel, 32);
        viewIdMap.put(R.id.rlSpecificDateAutoComplete, 33);
        viewIdMap.put(R.id.tvSpecificDatesSelected, 34);
        viewIdMap.put(R.id.acSpecificDate, 35);
        viewIdMap.put(R.id.amount, 36);
        viewIdMap.put(R.id.tvWordAmount, 37);
        viewIdMap.put(R.id.llStartDate, 38);
        viewIdMap.put(R.id.tvStartDate, 39);
        viewIdMap.put(R.id.llEndDate, 40);
        viewIdMap.put(R.id.tvEndDate, 41);
        // Slot 42 is the highest, which is why the lookup array below has 43 entries.
        viewIdMap.put(R.id.transact_btn, 42);
    }

    public TransactionFormBinding(View container, DataBindingComponent bindingComponent) {
        // With no included layouts every slot holds a plain view, and a slot whose id is not in
        // the layout stays null.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 43, null, viewIdMap));
    }

    // Receives the views already looked up from the layout.
    private TransactionFormBinding(View container, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the first is slot 35 and
        // the second slot 36, so each cast must match the type the base declares at that position.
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

        // the views again under the names AdditionalStpFragment and its listeners use
        this.detailLabel1 = (TextView) bindings[8];
        // These fields alias views already handed to the base class; for example, detailLabel1 is
        // slot 8, the same view passed there as the 23rd view argument.
        this.detailLabel2 = (TextView) bindings[5];
        this.detailLabel3 = (TextView) bindings[41];
        this.detailLabel4 = (TextView) bindings[22];
        this.detailLabel5 = (TextView) bindings[21];
        this.detailLabel6 = (TextView) bindings[3];
        this.detailLabel7 = (TextView) bindings[6];
        this.detailLabel8 = (TextView) bindings[34];
        this.detailLabel9 = (TextView) bindings[39];
        this.detailLabel10 = (TextView) bindings[7];
        this.detailLabel11 = (TextView) bindings[4];
        // genderGroup holds slot 23, the same radio group passed to the base constructor as its
        // 13th view argument.
        this.genderGroup = (RadioGroup) bindings[23];
        this.sectionOne = (LinearLayout) bindings[27];
        this.sectionTwo = (LinearLayout) bindings[28];
        this.sectionFive = (LinearLayout) bindings[18];
        this.titleLabel = (TextView) bindings[2];
        // Slot 2 is assigned to both titleLabel and valueText, so the two fields name the same
        // view and a change through one shows in the other.
        this.valueText = (TextView) bindings[2];
        this.applicantName = (TextView) bindings[1];
        this.purchaseValue = (TextView) bindings[9];
        this.currentValue = (TextView) bindings[10];
        this.editButton = (TextView) bindings[11];
        // Slot 13 is not among the base constructor's arguments, so this field is the only one
        // that holds it.
        this.sourceTypeLayout = (LinearLayout) bindings[13];
        this.sourceTypeGroup = (RadioGroup) bindings[14];
        this.sourceDividendSpinner = (Spinner) bindings[19];
        this.targetSchemeSpinner = (Spinner) bindings[20];
        this.arnSpinner = (Spinner) bindings[29];
        this.frequencySpinner = (Spinner) bindings[30];
        this.specificDateLayout = (RelativeLayout) bindings[31];
        this.specificDateSpinner = (AutoCompleteTextView) bindings[35];
        this.amountInput = (EditText) bindings[36];
        this.amountInWords = (TextView) bindings[37];
        this.startDateText = (TextView) bindings[39];
        this.endDateLayout = (LinearLayout) bindings[40];
        this.endDateText = (TextView) bindings[41];
        this.submitButton = (Button) bindings[42];
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the lookup has used it.
        mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from that view.
        container.setTag(R.id.dataBinding, this);
        // Sets the flag and requests the first binding pass.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending, and requestRebind then schedules
            // executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}

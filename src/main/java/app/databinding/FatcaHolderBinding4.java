/*
 * Binds a form layout whose root is a NestedScrollView. The constructor maps the inflated view
 * tree into a 96-slot array, passes a chosen subset of views and three included sub-bindings to
 * the InvestmentFormBinding3 constructor, and links the includes back to this binding. A single
 * mDirtyFlags word, guarded by synchronizing on this, records whether a rebind is due.
 * invalidateAll marks it dirty and cascades to the three includes before asking for a rebind;
 * executeBindings clears it and then runs each include's pending work; hasPendingBindings reports
 * true while this binding or any include still has work. executeBindings sets no view values
 * itself, so the class wires views and forwards the rebind calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Final, so the three overrides at the end are the whole rebind behaviour this layout adds on top
 * of InvestmentFormBinding3.
 */
public final class FatcaHolderBinding4 extends InvestmentFormBinding3 {

    /**
     * Describes the layouts included inside the view at slot 1; built once in the static block and
     * shared by every instance.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id in the layout to its slot in the bindings array; slots 0 and 1 and the
     * include slots 2 to 4 have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1L sets every bit, so the object counts as pending from field initialisation
     * until the constructor's invalidateAll replaces it with 0x8 or executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized 96 to match the length passed to mapBindings, which gives slots 0 through 95.
        sIncludes = new ViewDataBinding.IncludedLayouts(96);
        // The three arrays run in parallel: content_fatca_holder_1 goes to slot 2 with the first
        // layout resource, _2 to slot 3 and _3 to slot 4, all nested in the view at slot 1. The
        // constructor casts slots 2, 3 and 4 to the three include binding types in that order, so
        // reordering either list breaks those casts.
        sIncludes.setIncludes(1, new String[]{"content_fatca_holder_1", "content_fatca_holder_2", "content_fatca_holder_3"}, new int[]{2, 3, 4}, new int[]{com.selvevik.mobile.app.R.layout.content_fatca_holder_1, com.selvevik.mobile.app.R.layout.content_fatca_holder_2, com.selvevik.mobile.app.R.layout.content_fatca_holder_3});
        // Slots continue from 5, one per id, up to 95; each id needs its own slot below 96 that
        // matches the index the constructor reads. For example R.id.et_tin_1 maps to 47, and the
        // constructor reads bindings[47] as a CustomEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_shimmer, 5);
        sViewsWithIds.put(R.id.shimmer_view_fatca, 6);
        sViewsWithIds.put(R.id.tv_label_address, 7);
        sViewsWithIds.put(R.id.iv_fatca_form_edit, 8);
        sViewsWithIds.put(R.id.et_address_spinner, 9);
        sViewsWithIds.put(R.id.v_add, 10);
        sViewsWithIds.put(R.id.tv_err_add, 11);
        sViewsWithIds.put(R.id.tv_label_pob, 12);
        sViewsWithIds.put(R.id.et_place_of_birth_spinner, 13);
        sViewsWithIds.put(R.id.v_pob, 14);
        sViewsWithIds.put(R.id.tv_err_pob, 15);
        sViewsWithIds.put(R.id.tv_label_state, 16);
        sViewsWithIds.put(R.id.et_country_birth_spinner, 17);
        sViewsWithIds.put(R.id.v_acc_type, 18);
        sViewsWithIds.put(R.id.tv_err_cob, 19);
        sViewsWithIds.put(R.id.tv_label_wealth, 20);
        sViewsWithIds.put(R.id.et_wealth_source_spinner, 21);
        sViewsWithIds.put(R.id.v_wsc, 22);
        sViewsWithIds.put(R.id.tv_err_wsc, 23);
        sViewsWithIds.put(R.id.tv_label_is, 24);
        sViewsWithIds.put(R.id.spIncomeSlab, 25);
        sViewsWithIds.put(R.id.v_is, 26);
        sViewsWithIds.put(R.id.tv_err_is, 27);
        sViewsWithIds.put(R.id.tv_label_occ, 28);
        sViewsWithIds.put(R.id.et_occupation_spinner, 29);
        sViewsWithIds.put(R.id.v_occupation_spinner, 30);
        sViewsWithIds.put(R.id.tv_err_occupation, 31);
        sViewsWithIds.put(R.id.tv_label_pne, 32);
        // The radio group and its three buttons take consecutive slots 33 to 36; the constructor
        // reads 33 as a RadioGroup and 34, 35 and 36 as RadioButtons.
        sViewsWithIds.put(R.id.rg_choose_pep, 33);
        sViewsWithIds.put(R.id.rb_yes, 34);
        sViewsWithIds.put(R.id.rb_no, 35);
        sViewsWithIds.put(R.id.rb_relative, 36);
        sViewsWithIds.put(R.id.tv_tax_res, 37);
        sViewsWithIds.put(R.id.rg_choose_tax, 38);
        sViewsWithIds.put(R.id.rb_yes_tax, 39);
        sViewsWithIds.put(R.id.rb_no_tax, 40);
        // Each of the three country blocks uses thirteen slots in the same order: cv_country,
        // tv_label_country, til_country, et_country, tv_err_country, tv_tin, et_tin, v_tin,
        // tv_err_tin, tv_doc, til_doc, et_spinner_doc, tv_err_doc; block 1 starts at 41, block 2
        // at 54 and block 3 at 67.
        sViewsWithIds.put(R.id.cv_country_1, 41);
        sViewsWithIds.put(R.id.tv_label_country_1, 42);
        sViewsWithIds.put(R.id.til_country_1, 43);
        sViewsWithIds.put(R.id.et_country_1, 44);
        sViewsWithIds.put(R.id.tv_err_country_1, 45);
        sViewsWithIds.put(R.id.tv_tin_1, 46);
        sViewsWithIds.put(R.id.et_tin_1, 47);
        sViewsWithIds.put(R.id.v_tin_1, 48);
        sViewsWithIds.put(R.id.tv_err_tin_1, 49);
        sViewsWithIds.put(R.id.tv_doc_1, 50);
        sViewsWithIds.put(R.id.til_doc_1, 51);
        sViewsWithIds.put(R.id.et_spinner_doc_1, 52);
        sViewsWithIds.put(R.id.tv_err_doc_1, 53);
        sViewsWithIds.put(R.id.cv_country_2, 54);
        sViewsWithIds.put(R.id.tv_label_country_2, 55);
        sViewsWithIds.put(R.id.til_country_2, 56);
        sViewsWithIds.put(R.id.et_country_2, 57);
        sViewsWithIds.put(R.id.tv_err_country_2, 58);
        sViewsWithIds.put(R.id.tv_tin_2, 59);
        sViewsWithIds.put(R.id.et_tin_2, 60);
        sViewsWithIds.put(R.id.v_tin_2, 61);
        sViewsWithIds.put(R.id.tv_err_tin_2, 62);
        sViewsWithIds.put(R.id.tv_doc_2, 63);
        sViewsWithIds.put(R.id.til_doc_2, 64);
        sViewsWithIds.put(R.id.et_spinner_doc_2, 65);
        sViewsWithIds.put(R.id.tv_err_doc_2, 66);
        sViewsWithIds.put(R.id.cv_country_3, 67);
        sViewsWithIds.put(R.id.tv_label_country_3, 68);
        sViewsWithIds.put(R.id.til_country_3, 69);
        sViewsWithIds.put(R.id.et_country_3, 70);
        sViewsWithIds.put(R.id.tv_err_country_3, 71);
        sViewsWithIds.put(R.id.tv_tin_3, 72);
        sViewsWithIds.put(R.id.et_tin_3, 73);
        sViewsWithIds.put(R.id.v_tin_3, 74);
        sViewsWithIds.put(R.id.tv_err_tin_3, 75);
        sViewsWithIds.put(R.id.tv_doc_3, 76);
        sViewsWithIds.put(R.id.til_doc_3, 77);
        sViewsWithIds.put(R.id.et_spinner_doc_3, 78);
        sViewsWithIds.put(R.id.tv_err_doc_3, 79);
        sViewsWithIds.put(R.id.ll_bottom_view, 80);
        sViewsWithIds.put(R.id.btn_prev_fatca, 81);
        sViewsWithIds.put(R.id.btn_next_fatca, 82);
        sViewsWithIds.put(R.id.btn_add_jh1_fatca, 83);
        sViewsWithIds.put(R.id.btn_add_jh2_fatca, 84);
        sViewsWithIds.put(R.id.pb_cob, 85);
        sViewsWithIds.put(R.id.pb_is, 86);
        // Slots 87 to 95 hold ConstraintLayout Group views; only 87, 88 and 89 are passed to the
        // super constructor.
        sViewsWithIds.put(R.id.group_tax, 87);
        sViewsWithIds.put(R.id.grp_occupation, 88);
        sViewsWithIds.put(R.id.group_wsc, 89);
        sViewsWithIds.put(R.id.group_address_type, 90);
        sViewsWithIds.put(R.id.group_address_pob, 91);
        sViewsWithIds.put(R.id.group_address_cob, 92);
        sViewsWithIds.put(R.id.group_address_is, 93);
        sViewsWithIds.put(R.id.group_address_pne, 94);
        sViewsWithIds.put(R.id.group_all, 95);
    }

    /**
     * mapBindings walks rootView once, using sIncludes and sViewsWithIds, and returns the
     * 96-element array that the private constructor reads by index.
     */
    public FatcaHolderBinding4(View rootView, DataBindingComponent tag) {
        this(rootView, tag, ViewDataBinding.mapBindings(tag, rootView, 96, sIncludes, sViewsWithIds));
    }

    /**
     * Private, so the bindings array can only come from mapBindings with the matching tables;
     * every index read below must agree with the slot given in the static block.
     */
    private FatcaHolderBinding4(View rootView, DataBindingComponent tag, Object[] bindings) {
        // Arguments follow InvestmentFormBinding3's parameter order, not slot order: the first
        // four are slots 83, 84, 82 and 81 (btn_add_jh1_fatca, btn_add_jh2_fatca, btn_next_fatca,
        // btn_prev_fatca), and the next three are the include bindings from slots 2, 3 and 4. An
        // index pointing at a view of another type throws ClassCastException during construction.
        super(tag, rootView, (CustomButton) bindings[83], (CustomButton) bindings[84], (CustomButton) bindings[82], (CustomButton) bindings[81], (CardItemBinding5) bindings[2], (CardItemBaseBinding) bindings[3], (CardInfoBinding) bindings[4], (CardView) bindings[5], (Spinner) bindings[9], (AutoCompleteTextView) bindings[44], (AutoCompleteTextView) bindings[57], (AutoCompleteTextView) bindings[70], (Spinner) bindings[17], (Spinner) bindings[29], (CustomEditText) bindings[13], (AutoCompleteTextView) bindings[52], (AutoCompleteTextView) bindings[65], (AutoCompleteTextView) bindings[78], (CustomEditText) bindings[47], (CustomEditText) bindings[60], (CustomEditText) bindings[73], (Spinner) bindings[21], (Group) bindings[87], (Group) bindings[89], (Group) bindings[88], (ImageView) bindings[8], (LinearLayout) bindings[1], (ProgressBar) bindings[85], (RadioButton) bindings[35], (RadioButton) bindings[40], (RadioButton) bindings[36], (RadioButton) bindings[34], (RadioButton) bindings[39], (RadioGroup) bindings[33], (RadioGroup) bindings[38], (ShimmerFrameLayout) bindings[6], (Spinner) bindings[25], (CustomTextViewRegular) bindings[45], (CustomTextViewRegular) bindings[58], (CustomTextViewRegular) bindings[71], (CustomTextViewRegular) bindings[53], (CustomTextViewRegular) bindings[66], (CustomTextViewRegular) bindings[79], (CustomTextViewRegular) bindings[15], (CustomTextViewRegular) bindings[49], (CustomTextViewRegular) bindings[62], (CustomTextViewRegular) bindings[75]);
        final CustomButton btnAddJh1Fatca = (CustomButton) bindings[83];
        final CustomButton btnAddJh2Fatca = (CustomButton) bindings[84];
        final CustomButton btnNextFatca = (CustomButton) bindings[82];
        final CustomButton btnPrevFatca = (CustomButton) bindings[81];
        final CardItemBinding5 includedAccount = (CardItemBinding5) bindings[2];
        final CardItemBaseBinding includedHeader = (CardItemBaseBinding) bindings[3];
        final CardInfoBinding includedFooter = (CardInfoBinding) bindings[4];
        final CardView cvCountry1 = (CardView) bindings[41];
        final CardView cvCountry2 = (CardView) bindings[54];
        final CardView cvCountry3 = (CardView) bindings[67];
        final CardView cvShimmer = (CardView) bindings[5];
        final Spinner etAddressSpinner = (Spinner) bindings[9];
        final AutoCompleteTextView etCountry1 = (AutoCompleteTextView) bindings[44];
        final AutoCompleteTextView etCountry2 = (AutoCompleteTextView) bindings[57];
        final AutoCompleteTextView etCountry3 = (AutoCompleteTextView) bindings[70];
        final Spinner etCountryBirthSpinner = (Spinner) bindings[17];
        final Spinner etOccupationSpinner = (Spinner) bindings[29];
        final CustomEditText etPlaceOfBirthSpinner = (CustomEditText) bindings[13];
        final AutoCompleteTextView etSpinnerDoc1 = (AutoCompleteTextView) bindings[52];
        final AutoCompleteTextView etSpinnerDoc2 = (AutoCompleteTextView) bindings[65];
        final AutoCompleteTextView etSpinnerDoc3 = (AutoCompleteTextView) bindings[78];
        final CustomEditText etTin1 = (CustomEditText) bindings[47];
        final CustomEditText etTin2 = (CustomEditText) bindings[60];
        final CustomEditText etTin3 = (CustomEditText) bindings[73];
        final Spinner etWealthSourceSpinner = (Spinner) bindings[21];
        final Group groupAddressCob = (Group) bindings[92];
        final Group groupAddressIs = (Group) bindings[93];
        final Group groupAddressPne = (Group) bindings[94];
        final Group groupAddressPob = (Group) bindings[91];
        final Group groupAddressType = (Group) bindings[90];
        final Group groupAll = (Group) bindings[95];
        final Group groupTax = (Group) bindings[87];
        final Group groupWsc = (Group) bindings[89];
        final Group grpOccupation = (Group) bindings[88];
        final ImageView ivFatcaFormEdit = (ImageView) bindings[8];
        final LinearLayout llBottomView = (LinearLayout) bindings[80];
        // Slot 1 is the LinearLayout that holds the three includes, as setIncludes(1, ...)
        // declares; the same LinearLayout is passed to the super call.
        final LinearLayout mboundView0 = (LinearLayout) bindings[1];
        final ProgressBar pbCob = (ProgressBar) bindings[85];
        final ProgressBar pbIs = (ProgressBar) bindings[86];
        final RadioButton rbNo = (RadioButton) bindings[35];
        final RadioButton rbNoTax = (RadioButton) bindings[40];
        final RadioButton rbRelative = (RadioButton) bindings[36];
        final RadioButton rbYes = (RadioButton) bindings[34];
        final RadioButton rbYesTax = (RadioButton) bindings[39];
        final RadioGroup rgChoosePep = (RadioGroup) bindings[33];
        final RadioGroup rgChooseTax = (RadioGroup) bindings[38];
        final ShimmerFrameLayout shimmerViewFatca = (ShimmerFrameLayout) bindings[6];
        final Spinner spIncomeSlab = (Spinner) bindings[25];
        final TextInputLayout tilCountry1 = (TextInputLayout) bindings[43];
        final TextInputLayout tilCountry2 = (TextInputLayout) bindings[56];
        final TextInputLayout tilCountry3 = (TextInputLayout) bindings[69];
        final TextInputLayout tilDoc1 = (TextInputLayout) bindings[51];
        final TextInputLayout tilDoc2 = (TextInputLayout) bindings[64];
        final TextInputLayout tilDoc3 = (TextInputLayout) bindings[77];
        final CustomTextViewRegular tvDoc1 = (CustomTextViewRegular) bindings[50];
        final CustomTextViewRegular tvDoc2 = (CustomTextViewRegular) bindings[63];
        final CustomTextViewRegular tvDoc3 = (CustomTextViewRegular) bindings[76];
        final CustomTextViewRegular tvErrAdd = (CustomTextViewRegular) bindings[11];
        final CustomTextViewRegular tvErrCob = (CustomTextViewRegular) bindings[19];
        final CustomTextViewRegular tvErrCountry1 = (CustomTextViewRegular) bindings[45];
        final CustomTextViewRegular tvErrCountry2 = (CustomTextViewRegular) bindings[58];
        final CustomTextViewRegular tvErrCountry3 = (CustomTextViewRegular) bindings[71];
        final CustomTextViewRegular tvErrDoc1 = (CustomTextViewRegular) bindings[53];
        final CustomTextViewRegular tvErrDoc2 = (CustomTextViewRegular) bindings[66];
        final CustomTextViewRegular tvErrDoc3 = (CustomTextViewRegular) bindings[79];
        final CustomTextViewRegular tvErrIs = (CustomTextViewRegular) bindings[27];
        final CustomTextViewRegular tvErrOccupation = (CustomTextViewRegular) bindings[31];
        final CustomTextViewRegular tvErrPob = (CustomTextViewRegular) bindings[15];
        final CustomTextViewRegular tvErrTin1 = (CustomTextViewRegular) bindings[49];
        final CustomTextViewRegular tvErrTin2 = (CustomTextViewRegular) bindings[62];
        final CustomTextViewRegular tvErrTin3 = (CustomTextViewRegular) bindings[75];
        final CustomTextViewRegular tvErrWsc = (CustomTextViewRegular) bindings[23];
        final CustomTextViewRegular tvLabelAddress = (CustomTextViewRegular) bindings[7];
        final CustomTextViewRegular tvLabelCountry1 = (CustomTextViewRegular) bindings[42];
        final CustomTextViewRegular tvLabelCountry2 = (CustomTextViewRegular) bindings[55];
        final CustomTextViewRegular tvLabelCountry3 = (CustomTextViewRegular) bindings[68];
        final CustomTextViewRegular tvLabelIs = (CustomTextViewRegular) bindings[24];
        final CustomTextViewRegular tvLabelOcc = (CustomTextViewRegular) bindings[28];
        final CustomTextViewRegular tvLabelPne = (CustomTextViewRegular) bindings[32];
        final CustomTextViewRegular tvLabelPob = (CustomTextViewRegular) bindings[12];
        final CustomTextViewRegular tvLabelState = (CustomTextViewRegular) bindings[16];
        final CustomTextViewRegular tvLabelWealth = (CustomTextViewRegular) bindings[20];
        final CustomTextViewRegular tvTaxRes = (CustomTextViewRegular) bindings[37];
        final CustomTextViewRegular tvTin1 = (CustomTextViewRegular) bindings[46];
        final CustomTextViewRegular tvTin2 = (CustomTextViewRegular) bindings[59];
        final CustomTextViewRegular tvTin3 = (CustomTextViewRegular) bindings[72];
        final View vAccType = (View) bindings[18];
        final View vAdd = (View) bindings[10];
        final View vIs = (View) bindings[26];
        final View vOccupationSpinner = (View) bindings[30];
        final View vPob = (View) bindings[14];
        final View vTin1 = (View) bindings[48];
        final View vTin2 = (View) bindings[61];
        final View vTin3 = (View) bindings[74];
        final View vWsc = (View) bindings[22];
        // Many views looked up above are not passed on, so this class keeps only the subset named
        // in the super call; the rest are read here and then dropped.
        // Points each included binding back at this one through h0. The null checks allow for an
        // include that mapBindings did not produce.
        if(this.includedAccount != null) {
            this.includedAccount.mContainingBinding = this;
        }
        if(this.includedHeader != null) {
            this.includedHeader.mContainingBinding = this;
        }
        if(this.includedFooter != null) {
            this.includedFooter.mContainingBinding = this;
        }
        // detailsLayout is read from the superclass after the super call has set it; its tag, and
        // next the tag on the root NestedScrollView at slot 0, are cleared once mapBindings has
        // finished reading the views.
        this.detailsLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the data binding library can
        // return it for that view later, for example through DataBindingUtil.getBinding.
        rootView.setTag(R.id.dataBinding, this);
        // Runs last because it calls into the three include bindings, which exist only after
        // mapBindings and the super call; it also schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The dirty bits are cleared under the lock before the includes run, so an invalidateAll
        // that arrives meanwhile sets them again and is not lost.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Each include runs its own pending work in the fixed order account, header, footer.
        this.includedAccount.executePendingBindings();
        this.includedHeader.executePendingBindings();
        this.includedFooter.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the includes are asked outside it, one after
            // another, and the first that reports work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedAccount.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        // False only when this binding's flags are 0 and all three includes report nothing
        // pending, as right after executeBindings if nothing was invalidated in between.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks this binding dirty, since hasPendingBindings tests only for
            // nonzero.
            mDirtyFlags = 0x8L;
        }
        // Invalidating the includes as well means one invalidateAll on this binding also refreshes
        // the views inside the three included layouts.
        this.includedAccount.invalidateAll();
        this.includedHeader.invalidateAll();
        this.includedFooter.invalidateAll();
        // Called after the flags and all includes are marked, so the rebind it requests finds
        // every binding dirty.
        requestRebind();
    }

}

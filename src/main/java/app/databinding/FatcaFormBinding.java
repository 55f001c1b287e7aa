/*
 * Binds a form layout rooted in a NestedScrollView that includes three nested layouts. In the
 * static block, includedLayouts says the LinearLayout in slot 1 holds the three includes, whose
 * bindings land in slots 2 to 4, and viewIdMap gives every other view id a slot from 5 to 95. The
 * public constructor has mapBindings fill a 96-slot array, and the private one passes most views
 * and the include bindings to ProfileFormBinding2, then sets this binding as container of
 * headerSection, contentSection and footerSection. executeBindings, hasPendingBindings and
 * invalidateAll each act on dirtyFlags and then on those three sections.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class FatcaFormBinding extends ProfileFormBinding2 {
    /**
     * Keys are R.id values and values are slot numbers in the array mapBindings returns.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Sized to the same 96 slots that the public constructor requests from mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Starts at -1L and is set to 8L by invalidateAll at the end of the constructor;
     * executeBindings resets it to 0L.
     */
    public long dirtyFlags = -1L;

    static {
        // The three arrays are read by position: setIncludes(1, ...) marks the view in slot 1 as
        // the parent of these includes, and entry i pairs tag i with target slot 2+i and layout i,
        // so content_fatca_holder_2 ends up as the binding in slot 3.
        final String[] includes = {"content_fatca_holder_1", "content_fatca_holder_2", "content_fatca_holder_3"};
        final int[] layouts = {R.layout.content_fatca_holder_1, R.layout.content_fatca_holder_2, R.layout.content_fatca_holder_3};
        (includedLayouts = new ViewDataBinding.IncludedLayouts(96)).setIncludes(1, includes, new int[]{2, 3, 4}, layouts);
        (viewIdMap = new SparseIntArray()).put(R.id.cv_shimmer, 5);
        // Slots follow the order the ids appear here, each number from 5 to 95 used once; slot 0
        // is the root and slots 1 to 4 belong to the include parent and the included bindings.
        viewIdMap.put(R.id.shimmer_view_fatca, 6);
        viewIdMap.put(R.id.tv_label_address, 7);
        viewIdMap.put(R.id.iv_fatca_form_edit, 8);
        viewIdMap.put(R.id.et_address_spinner, 9);
        viewIdMap.put(R.id.v_add, 10);
        viewIdMap.put(R.id.tv_err_add, 11);
        viewIdMap.put(R.id.tv_label_pob, 12);
        viewIdMap.put(R.id.et_place_of_birth, 13);
        viewIdMap.put(R.id.v_pob, 14);
        viewIdMap.put(R.id.tv_err_pob, 15);
        viewIdMap.put(R.id.tv_label_state, 16);
        viewIdMap.put(R.id.et_country_birth_spinner, 17);
        viewIdMap.put(R.id.v_acc_type, 18);
        viewIdMap.put(R.id.tv_err_cob, 19);
        viewIdMap.put(R.id.tv_label_wealth, 20);
        viewIdMap.put(R.id.et_wealth_source_spinner, 21);
        viewIdMap.put(R.id.v_wsc, 22);
        viewIdMap.put(R.id.tv_err_wsc, 23);
        viewIdMap.put(R.id.tv_label_is, 24);
        viewIdMap.put(R.id.spIncomeSlab, 25);
        viewIdMap.put(R.id.v_is, 26);
        viewIdMap.put(R.id.tv_err_is, 27);
        viewIdMap.put(R.id.tv_label_occ, 28);
        viewIdMap.put(R.id.et_occupation_spinner, 29);
        viewIdMap.put(R.id.v_occupation_spinner, 30);
        viewIdMap.put(R.id.tv_err_occupation, 31);
        viewIdMap.put(R.id.tv_label_pne, 32);
        viewIdMap.put(R.id.rg_choose_pep, 33);
        viewIdMap.put(R.id.rb_yes, 34);
        viewIdMap.put(R.id.rb_no, 35);
        viewIdMap.put(R.id.rb_relative, 36);
        viewIdMap.put(R.id.tv_tax_res, 37);
        viewIdMap.put(R.id.rg_choose_tax, 38);
        viewIdMap.put(R.id.rb_yes_tax, 39);
        viewIdMap.put(R.id.rb_no_tax, 40);
        viewIdMap.put(R.id.cv_country_1, 41);
        viewIdMap.put(R.id.tv_label_country_1, 42);
        viewIdMap.put(R.id.til_country_1, 43);
        viewIdMap.put(R.id.et_country_1, 44);
        viewIdMap.put(R.id.tv_err_country_1, 45);
        viewIdMap.put(R.id.tv_tin_1, 46);
        viewIdMap.put(R.id.et_tin_1, 47);
        viewIdMap.put(R.id.v_tin_1, 48);
        viewIdMap.put(R.id.tv_err_tin_1, 49);
        viewIdMap.put(R.id.tv_doc_1, 50);
        viewIdMap.put(R.id.til_doc_1, 51);
        viewIdMap.put(R.id.et_spinner_doc_1, 52);
        viewIdMap.put(R.id.tv_err_doc_1, 53);
        viewIdMap.put(R.id.cv_country_2, 54);
        viewIdMap.put(R.id.tv_label_country_2, 55);
        viewIdMap.put(R.id.til_country_2, 56);
        viewIdMap.put(R.id.et_country_2, 57);
        viewIdMap.put(R.id.tv_err_country_2, 58);
        viewIdMap.put(R.id.tv_tin_2, 59);
        viewIdMap.put(R.id.et_tin_2, 60);
        viewIdMap.put(R.id.v_tin_2, 61);
        viewIdMap.put(R.id.tv_err_tin_2, 62);
        viewIdMap.put(R.id.tv_doc_2, 63);
        viewIdMap.put(R.id.til_doc_2, 64);
        viewIdMap.put(R.id.et_spinner_doc_2, 65);
        viewIdMap.put(R.id.tv_err_doc_2, 66);
        viewIdMap.put(R.id.cv_country_3, 67);
        viewIdMap.put(R.id.tv_label_country_3, 68);
        viewIdMap.put(R.id.til_country_3, 69);
        viewIdMap.put(R.id.et_country_3, 70);
        viewIdMap.put(R.id.tv_err_country_3, 71);
        viewIdMap.put(R.id.tv_tin_3, 72);
        viewIdMap.put(R.id.et_tin_3, 73);
        viewIdMap.put(R.id.v_tin_3, 74);
        viewIdMap.put(R.id.tv_err_tin_3, 75);
        viewIdMap.put(R.id.tv_doc_3, 76);
        viewIdMap.put(R.id.til_doc_3, 77);
        viewIdMap.put(R.id.et_spinner_doc_3, 78);
        viewIdMap.put(R.id.tv_err_doc_3, 79);
        viewIdMap.put(R.id.ll_bottom_view, 80);
        viewIdMap.put(R.id.btn_prev_fatca, 81);
        viewIdMap.put(R.id.btn_next_fatca, 82);
        viewIdMap.put(R.id.btn_add_jh1_fatca, 83);
        viewIdMap.put(R.id.btn_add_jh2_fatca, 84);
        viewIdMap.put(R.id.pb_cob, 85);
        viewIdMap.put(R.id.pb_is, 86);
        viewIdMap.put(R.id.group_tax, 87);
        viewIdMap.put(R.id.grp_occupation, 88);
        viewIdMap.put(R.id.group_wsc, 89);
        viewIdMap.put(R.id.group_address_type, 90);
        viewIdMap.put(R.id.group_address_pob, 91);
        viewIdMap.put(R.id.group_address_cob, 92);
        viewIdMap.put(R.id.group_address_is, 93);
        viewIdMap.put(R.id.group_address_pne, 94);
        viewIdMap.put(R.id.group_all, 95);
    }

    public FatcaFormBinding(final View rootView, final DataBindingComponent bindingComponent) {
        // Worked example: viewIdMap maps R.id.btn_next_fatca to 82, so mapBindings stores that
        // button in m[82], which the private constructor passes to the superclass as the second
        // CustomButton.
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 96, FatcaFormBinding.includedLayouts, FatcaFormBinding.viewIdMap));
    }

    // Receives the views already looked up from the layout.
    private FatcaFormBinding(final View rootView, final DataBindingComponent bindingComponent, final Object[] m) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Swapping
        // two slots of the same type would still compile yet bind the wrong view, and a slot
        // holding the wrong type fails its cast with ClassCastException when the binding is built.
        super(bindingComponent, rootView,
                (CustomButton) m[83],
                (CustomButton) m[82],
                (CustomButton) m[81],
                (CardItemBinding5) m[2],
                (CardItemBaseBinding) m[3],
                (CardInfoBinding) m[4],
                (CardView) m[5],
                (Spinner) m[9],
                (AutoCompleteTextView) m[44],
                (AutoCompleteTextView) m[57],
                (AutoCompleteTextView) m[70],
                (Spinner) m[17],
                (Spinner) m[29],
                (CustomEditText) m[13],
                (AutoCompleteTextView) m[52],
                (AutoCompleteTextView) m[65],
                (AutoCompleteTextView) m[78],
                (CustomEditText) m[47],
                (CustomEditText) m[60],
                (CustomEditText) m[73],
                (Spinner) m[21],
                (Group) m[87],
                (Group) m[89],
                (Group) m[88],
                (ImageView) m[8],
                (LinearLayout) m[1],
                (ProgressBar) m[85],
                (RadioButton) m[35],
                (RadioButton) m[40],
                (RadioButton) m[36],
                (RadioButton) m[34],
                (RadioButton) m[39],
                (RadioGroup) m[33],
                (RadioGroup) m[38],
                (ShimmerFrameLayout) m[6],
                (Spinner) m[25],
                (CustomTextViewRegular) m[45],
                (CustomTextViewRegular) m[58],
                (CustomTextViewRegular) m[71],
                (CustomTextViewRegular) m[53],
                (CustomTextViewRegular) m[66],
                (CustomTextViewRegular) m[79],
                (CustomTextViewRegular) m[15],
                (CustomTextViewRegular) m[49],
                (CustomTextViewRegular) m[62],
                (CustomTextViewRegular) m[75]);
        // Each cast here checks, at construction, that the view in that slot has the expected
        // type, and throws ClassCastException otherwise.
        final CustomButton btnAddJh2Fatca = (CustomButton) m[84];
        final CardView cvCountry1 = (CardView) m[41];
        final CardView cvCountry2 = (CardView) m[54];
        final CardView cvCountry3 = (CardView) m[67];
        final Group groupAddressCob = (Group) m[92];
        final Group groupAddressIs = (Group) m[93];
        final Group groupAddressPne = (Group) m[94];
        final Group groupAddressPob = (Group) m[91];
        final Group groupAddressType = (Group) m[90];
        final Group groupAll = (Group) m[95];
        final LinearLayout llBottomView = (LinearLayout) m[80];
        final ProgressBar pbIs = (ProgressBar) m[86];
        final TextInputLayout tilCountry1 = (TextInputLayout) m[43];
        final TextInputLayout tilCountry2 = (TextInputLayout) m[56];
        final TextInputLayout tilCountry3 = (TextInputLayout) m[69];
        final TextInputLayout tilDoc1 = (TextInputLayout) m[51];
        final TextInputLayout tilDoc2 = (TextInputLayout) m[64];
        final TextInputLayout tilDoc3 = (TextInputLayout) m[77];
        final CustomTextViewRegular tvDoc1 = (CustomTextViewRegular) m[50];
        final CustomTextViewRegular tvDoc2 = (CustomTextViewRegular) m[63];
        final CustomTextViewRegular tvDoc3 = (CustomTextViewRegular) m[76];
        final CustomTextViewRegular tvErrAdd = (CustomTextViewRegular) m[11];
        final CustomTextViewRegular tvErrCob = (CustomTextViewRegular) m[19];
        final CustomTextViewRegular tvErrIs = (CustomTextViewRegular) m[27];
        final CustomTextViewRegular tvErrOccupation = (CustomTextViewRegular) m[31];
        final CustomTextViewRegular tvErrWsc = (CustomTextViewRegular) m[23];
        final CustomTextViewRegular tvLabelAddress = (CustomTextViewRegular) m[7];
        final CustomTextViewRegular tvLabelCountry1 = (CustomTextViewRegular) m[42];
        final CustomTextViewRegular tvLabelCountry2 = (CustomTextViewRegular) m[55];
        final CustomTextViewRegular tvLabelCountry3 = (CustomTextViewRegular) m[68];
        final CustomTextViewRegular tvLabelIs = (CustomTextViewRegular) m[24];
        final CustomTextViewRegular tvLabelOccupation = (CustomTextViewRegular) m[28];
        final CustomTextViewRegular tvLabelPne = (CustomTextViewRegular) m[32];
        final CustomTextViewRegular tvLabelPob = (CustomTextViewRegular) m[12];
        final CustomTextViewRegular tvLabelState = (CustomTextViewRegular) m[16];
        final CustomTextViewRegular tvLabelWealth = (CustomTextViewRegular) m[20];
        final CustomTextViewRegular tvTaxRes = (CustomTextViewRegular) m[37];
        final CustomTextViewRegular tvTin1 = (CustomTextViewRegular) m[46];
        final CustomTextViewRegular tvTin2 = (CustomTextViewRegular) m[59];
        final CustomTextViewRegular tvTin3 = (CustomTextViewRegular) m[72];
        final View vAccType = (View) m[18];
        final View vAdd = (View) m[10];
        final View vIs = (View) m[26];
        final View vOccupationSpinner = (View) m[30];
        final View vPob = (View) m[14];
        final View vTin1 = (View) m[48];
        final View vTin2 = (View) m[61];
        final View vTin3 = (View) m[74];
        final View vWsc = (View) m[22];
        // Marks this binding as the container of each section held by the superclass; a section
        // that is null is skipped here.
        if (super.headerSection != null) {
            super.headerSection.mContainingBinding = this;
        }
        if (super.contentSection != null) {
            super.contentSection.mContainingBinding = this;
        }
        if (super.footerSection != null) {
            super.footerSection.mContainingBinding = this;
        }
        // Clears the tags on the superclass's layoutProgress view and on the root before the root
        // is tagged with this binding.
        this.layoutProgress.setTag((Object) null);
        ((NestedScrollView) m[0]).setTag((Object) null);

        // Storing this under R.id.dataBinding lets the data binding library return this binding
        // for the root view.
        rootView.setTag(R.id.dataBinding, (Object) this);
        // Runs last, after the sections are linked, because it also invalidates all three sections
        // and requests a rebind.
        this.invalidateAll();
    }

    /**
     * Has no expressions of its own to bind, so after clearing dirtyFlags it only runs each
     * section's pending bindings: header, then content, then footer.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        super.headerSection.executePendingBindings();
        super.contentSection.executePendingBindings();
        super.footerSection.executePendingBindings();
    }

    /**
     * Checks its own flag first, under the lock, then each section in turn outside it. The first
     * pending one returns true, so false means none of the four has work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (super.headerSection.hasPendingBindings()) {
            return true;
        }
        if (super.contentSection.hasPendingBindings()) {
            return true;
        }
        if (super.footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks this binding and all three sections dirty before requestRebind, so the next
     * executeBindings pass refreshes each section as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        super.headerSection.invalidateAll();
        super.contentSection.invalidateAll();
        super.footerSection.invalidateAll();
        this.requestRebind();
    }
}

/*
 * Concrete binding for a form whose root is a NestedScrollView holding three included holder
 * layouts plus many spinners, inputs, radio groups and error labels. Static tables describe the
 * layout: sIncludes names the includes and their slots, and sViewIds maps every other view id to a
 * slot in a 78-entry array. The public constructor has mapBindings fill that array from the
 * inflated root. The private constructor then casts chosen slots into the parent's constructor,
 * links the three included bindings back to this one and marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's flags and then the three
 * included ones.
 */
package app.databinding;

import androidx.annotation.NonNull;

public final class FatcaHolderBinding5 extends InvestmentFormBinding5 {

    /**
     * Static and shared by every instance; built once when the class loads and used by mapBindings
     * in the public constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewIds;
    static {
        // 78 is the slot count. Index 0 is the root, 1 is the LinearLayout holding the includes, 2
        // to 4 are the included bindings and 5 to 77 are the views listed in sViewIds, so the
        // count must grow if a view is added.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(78);
        // the three holder layouts are included under the view at index 1
        sIncludes.setIncludes(1,
            new String[] {"content_fatca_holder_1", "content_fatca_holder_2", "content_fatca_holder_3"},
            new int[] {2, 3, 4},
            new int[] {com.selvevik.mobile.app.R.layout.content_fatca_holder_1, com.selvevik.mobile.app.R.layout.content_fatca_holder_2, com.selvevik.mobile.app.R.layout.content_fatca_holder_3});
        // Each put maps a resource id to its slot. For example, etAddressSpinner goes to slot 8,
        // so bindings[8] is what the private constructor casts to Spinner.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.selvevik.mobile.app.R.id.cv_shimmer, 5);
        sViewIds.put(com.selvevik.mobile.app.R.id.shimmer_view_fatca, 6);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_label_address, 7);
        sViewIds.put(com.selvevik.mobile.app.R.id.etAddressSpinner, 8);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_err_add, 9);
        sViewIds.put(com.selvevik.mobile.app.R.id.tilPleaseOfBirthError, 10);
        sViewIds.put(com.selvevik.mobile.app.R.id.etPlaceOfBirth, 11);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_label_state, 12);
        sViewIds.put(com.selvevik.mobile.app.R.id.etCountryBirthSpinner, 13);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_err_cob, 14);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_label_wealth, 15);
        sViewIds.put(com.selvevik.mobile.app.R.id.etWealthSourceSpinner, 16);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_err_wsc, 17);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_label_is, 18);
        sViewIds.put(com.selvevik.mobile.app.R.id.spIncomeSlab, 19);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_err_is, 20);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_label_occ, 21);
        sViewIds.put(com.selvevik.mobile.app.R.id.spOccupation, 22);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_err_occupation, 23);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_label_pne, 24);
        sViewIds.put(com.selvevik.mobile.app.R.id.rg_choose_pep, 25);
        sViewIds.put(com.selvevik.mobile.app.R.id.rb_yes, 26);
        sViewIds.put(com.selvevik.mobile.app.R.id.rb_no, 27);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_tax_res, 28);
        sViewIds.put(com.selvevik.mobile.app.R.id.rgChooseTax, 29);
        sViewIds.put(com.selvevik.mobile.app.R.id.rb_yes_tax, 30);
        sViewIds.put(com.selvevik.mobile.app.R.id.rb_no_tax, 31);
        sViewIds.put(com.selvevik.mobile.app.R.id.llOtherCountry, 32);
        sViewIds.put(com.selvevik.mobile.app.R.id.cv_country_1, 33);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_label_country_1, 34);
        sViewIds.put(com.selvevik.mobile.app.R.id.til_country_1, 35);
        sViewIds.put(com.selvevik.mobile.app.R.id.et_country_1, 36);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_err_country_1, 37);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_tin_1, 38);
        sViewIds.put(com.selvevik.mobile.app.R.id.et_tin_1, 39);
        sViewIds.put(com.selvevik.mobile.app.R.id.v_tin_1, 40);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_err_tin_1, 41);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_doc_1, 42);
        sViewIds.put(com.selvevik.mobile.app.R.id.til_doc_1, 43);
        sViewIds.put(com.selvevik.mobile.app.R.id.et_spinner_doc_1, 44);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_err_doc_1, 45);
        sViewIds.put(com.selvevik.mobile.app.R.id.cv_country_2, 46);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_label_country_2, 47);
        sViewIds.put(com.selvevik.mobile.app.R.id.til_country_2, 48);
        sViewIds.put(com.selvevik.mobile.app.R.id.et_country_2, 49);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_err_country_2, 50);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_tin_2, 51);
        sViewIds.put(com.selvevik.mobile.app.R.id.et_tin_2, 52);
        sViewIds.put(com.selvevik.mobile.app.R.id.v_tin_2, 53);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_err_tin_2, 54);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_doc_2, 55);
        sViewIds.put(com.selvevik.mobile.app.R.id.til_doc_2, 56);
        sViewIds.put(com.selvevik.mobile.app.R.id.et_spinner_doc_2, 57);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_err_doc_2, 58);
        sViewIds.put(com.selvevik.mobile.app.R.id.cv_country_3, 59);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_label_country_3, 60);
        sViewIds.put(com.selvevik.mobile.app.R.id.til_country_3, 61);
        sViewIds.put(com.selvevik.mobile.app.R.id.et_country_3, 62);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_err_country_3, 63);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_tin_3, 64);
        sViewIds.put(com.selvevik.mobile.app.R.id.et_tin_3, 65);
        sViewIds.put(com.selvevik.mobile.app.R.id.v_tin_3, 66);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_err_tin_3, 67);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_doc_3, 68);
        sViewIds.put(com.selvevik.mobile.app.R.id.til_doc_3, 69);
        sViewIds.put(com.selvevik.mobile.app.R.id.et_spinner_doc_3, 70);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_err_doc_3, 71);
        sViewIds.put(com.selvevik.mobile.app.R.id.btn_next_personal, 72);
        sViewIds.put(com.selvevik.mobile.app.R.id.ll_bottom_view, 73);
        sViewIds.put(com.selvevik.mobile.app.R.id.btn_add_jh1_fatca, 74);
        sViewIds.put(com.selvevik.mobile.app.R.id.btn_add_jh2_fatca, 75);
        sViewIds.put(com.selvevik.mobile.app.R.id.pb_cob, 76);
        sViewIds.put(com.selvevik.mobile.app.R.id.pb_is, 77);
    }

    /**
     * Public entry point: mapBindings walks the view tree under root and returns an Object array
     * of 78 entries filled according to sIncludes and sViewIds. The private constructor then
     * unpacks that array.
     */
    public FatcaHolderBinding5(@NonNull android.view.View root,
                       androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewIds));
    }
    private FatcaHolderBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts are positional and must match both the parent constructor's parameter order and
        // the view classes in the layout. A slot holding a different class throws
        // ClassCastException here, during construction.
        super(bindingComponent, root,
            (lorvabex.utils.customView.CustomButton) bindings[74]
            , (lorvabex.utils.customView.CustomButton) bindings[72]
            , (app.databinding.CardItemBinding5) bindings[2]
            , (app.databinding.CardItemBaseBinding) bindings[3]
            , (app.databinding.CardInfoBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[36]
            , (android.widget.AutoCompleteTextView) bindings[49]
            , (android.widget.AutoCompleteTextView) bindings[62]
            , (android.widget.Spinner) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[44]
            , (android.widget.AutoCompleteTextView) bindings[57]
            , (android.widget.AutoCompleteTextView) bindings[70]
            , (lorvabex.utils.customView.CustomEditText) bindings[39]
            , (lorvabex.utils.customView.CustomEditText) bindings[52]
            , (lorvabex.utils.customView.CustomEditText) bindings[65]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[76]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RadioGroup) bindings[29]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (lorvabex.utils.customView.CustomTextViewRegular) bindings[37]
            , (lorvabex.utils.customView.CustomTextViewRegular) bindings[50]
            , (lorvabex.utils.customView.CustomTextViewRegular) bindings[63]
            , (lorvabex.utils.customView.CustomTextViewRegular) bindings[45]
            , (lorvabex.utils.customView.CustomTextViewRegular) bindings[58]
            , (lorvabex.utils.customView.CustomTextViewRegular) bindings[71]
            , (lorvabex.utils.customView.CustomTextViewRegular) bindings[41]
            , (lorvabex.utils.customView.CustomTextViewRegular) bindings[54]
            , (lorvabex.utils.customView.CustomTextViewRegular) bindings[67]
            );
        // Each included binding is given this binding as its container, so a rebind it requests is
        // forwarded here; a null field skips that include.
        if (this.summaryPanel != null) {
            this.summaryPanel.mContainingBinding = this;
        }
        if (this.detailsPanel != null) {
            this.detailsPanel.mContainingBinding = this;
        }
        if (this.headerPanel != null) {
            this.headerPanel.mContainingBinding = this;
        }
        // Tags on the mapped container and the root scroll view are cleared once mapping has read
        // them.
        this.secondLayout.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding on root lets the binding be found again from the
        // view, as DataBindingUtil.getBinding does.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x8 before any binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8) is set for this binding's own state. With no expressions of its
                // own, any nonzero value just means a pass is pending.
                mDirtyFlags = 0x8L;
        }
        // The three includes are invalidated directly, and requestRebind schedules one pass that
        // flushes them through executeBindings.
        summaryPanel.invalidateAll();
        detailsPanel.invalidateAll();
        headerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as one source is pending, checking this binding's own flags
            // under the lock and then the includes in order outside it. It returns false only when
            // all four are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summaryPanel.hasPendingBindings()) {
            return true;
        }
        if (detailsPanel.hasPendingBindings()) {
            return true;
        }
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a flag set by another
            // thread while they run is kept for the next pass rather than lost.
            mDirtyFlags = 0;
        }
        // Included bindings are flushed in the same order they are invalidated: summary, details,
        // header.
        summaryPanel.executePendingBindings();
        detailsPanel.executePendingBindings();
        headerPanel.executePendingBindings();
    }

    /**
     * Starts with every bit set, becomes 0x8 when invalidateAll runs at the end of construction,
     * and returns to 0 after each executeBindings. The shown reads and writes happen inside
     * synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the multi-nominee step, which holds three included nominee layouts, a three-row summary
 * table with edit and delete icons, and add, previous, next and skip controls. The constructor
 * resolves 40 slots, passes the typed views to the base binding, links each included binding back
 * to this one and sets one summary field itself. Every lifecycle method fans out to the three
 * included bindings in the order nominee 1, 2, 3, so pending state is the union of four flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class NomineeFormBinding3 extends ContentFatcaBaseBinding {

    /**
     * Sized 40 to match the slot count passed to mapBindings; an id placed beyond slot 39 would
     * need both numbers raised.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(40);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The includes are listed in reverse: layout_nominee_three goes to slot 2,
        // layout_nominee_two to slot 3 and layout_nominee_one to slot 4, all inside the container
        // in slot 1.
        String[] layouts = {"layout_nominee_three", "layout_nominee_two", "layout_nominee_one"};
        sIncludes.setIncludes(1, layouts,
                new int[]{2, 3, 4}, new int[]{com.selvevik.mobile.app.R.layout.layout_nominee_three,
                com.selvevik.mobile.app.R.layout.layout_nominee_two,
                com.selvevik.mobile.app.R.layout.layout_nominee_one});
        sViewsWithIds = new SparseIntArray();
        // Each summary row takes six consecutive slots: the row container, name, relation, share,
        // edit icon and delete icon. For example, row 1 spans slots 14 to 19 and row 2 spans 20 to
        // 25.
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_nominee, 5);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_nominee_name, 6);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_err_nominee_name, 7);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_label_rel, 8);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.et_nominee_relation, 9);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_err_nom_rel, 10);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ll_bse_view, 11);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ll_nominee_table, 12);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.table_headers, 13);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.row_1, 14);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_name_1, 15);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_rel_1, 16);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_per_1, 17);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.iv_edit_1, 18);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.iv_del_1, 19);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.row_2, 20);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_name_2, 21);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_rel_2, 22);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_share_2, 23);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.iv_edit_2, 24);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.iv_del_2, 25);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.row_3, 26);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_name_3, 27);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_rel_3, 28);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_share_3, 29);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.iv_edit_3, 30);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.iv_del_3, 31);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.btn_add, 32);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ll_btn_ccontainer, 33);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.btn_prev_nominee, 34);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.btn_next_nominee, 35);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.btn_skip_nominee, 36);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.grp_nse_nse_nominee_name, 37);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.grp_nse_nse_nominee_rel, 38);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.iv_nominee_form_edit, 39);
    }

    public NomineeFormBinding3(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private NomineeFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 4 (layout_nominee_one) is cast to FormFieldsBinding2, and slot 2
        // (layout_nominee_three) is cast to FormFieldsBinding3.
        super(bindingComponent, root,
                (TextView) bindings[32],
                (CustomButton) bindings[35],
                (CustomButton) bindings[34],
                (TextView) bindings[36],
                (CustomEditText) bindings[6],
                (CustomEditText) bindings[9],
                (Group) bindings[37],
                (Group) bindings[38],
                (ImageView) bindings[19],
                (ImageView) bindings[25],
                (ImageView) bindings[31],
                (ImageView) bindings[18],
                (ImageView) bindings[24],
                (ImageView) bindings[30],
                (ImageView) bindings[39],
                (FormFieldsBinding2) bindings[4],
                (InvestorFormBinding) bindings[3],
                (FormFieldsBinding3) bindings[2],
                (RelativeLayout) bindings[11],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[13],
                (CustomTextViewRegular) bindings[10],
                (CustomTextViewRegular) bindings[7],
                (TextView) bindings[15],
                (TextView) bindings[21],
                (TextView) bindings[27],
                (TextView) bindings[17],
                (TextView) bindings[22],
                (TextView) bindings[28],
                (TextView) bindings[23],
                (TextView) bindings[29]
        );
        // Link the included nominee layouts back to this binding
        ViewDataBinding binding = nominee3Layout;
        // Linking each included binding routes its rebind requests through this binding; each null
        // check skips an include slot that produced no binding.
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        ViewDataBinding binding1 = nominee2Layout;
        if (binding1 != null) {
            binding1.mContainingBinding = this;
        }
        ViewDataBinding binding2 = nominee1Layout;
        if (binding2 != null) {
            binding2.mContainingBinding = this;
        }
        // Row 1's relation view in slot 16 is stored here directly after the super call rather
        // than passed as a constructor argument.
        tvSummaryRelation1 = (TextView) bindings[16];
        // Clears the tags on the include container and the root after resolution; the root tag is
        // then reused to attach this binding.
        multiNomineeLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // After this binding's flag is cleared, each included layout runs its own pending
        // bindings, starting with nominee 1.
        nominee1Layout.executePendingBindings();
        nominee2Layout.executePendingBindings();
        nominee3Layout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
            return true;
        }
        }
        // Checking stops at the first included binding with pending work, so the result is true if
        // any of the four flags is set.
        if (nominee1Layout.hasPendingBindings()) {
            return true;
        }
        if (nominee2Layout.hasPendingBindings()) {
            return true;
        }
        if (nominee3Layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks pending work. This binding uses 8, and executeBindings
            // resets it to 0.
            mDirtyFlags = 8L;
        }
        // All three nominee layouts are invalidated before the rebind is requested, so one
        // scheduled pass refreshes the whole step.
        nominee1Layout.invalidateAll();
        nominee2Layout.invalidateAll();
        nominee3Layout.invalidateAll();
        requestRebind();
    }

}

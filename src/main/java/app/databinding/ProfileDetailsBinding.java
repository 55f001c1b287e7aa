/*
 * Binds a profile screen with nominee summaries, yes and no radio buttons, joint-holder phone and
 * email fields with their spinners, a save text and an included toolbar layout. It passes those
 * views and the toolbar's binding to AccountFormBinding2. Invalidating, checking pending work and
 * executing bindings all cascade into the included binding. Apart from that cascade, the methods
 * only set, test and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class ProfileDetailsBinding extends AccountFormBinding2 {
    public long mDirtyFlags;
    /**
     * Describes the one include: inside the view in slot 1, content_bse_profile_tool_bar is
     * inflated and its binding is stored in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(40);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ProfileDetailsBinding(View view, DataBindingComponent bindingComponent) {
        // Requests 40 slots: 0 is the root, 1 the app bar, 2 the toolbar binding, and 3 to 39 the
        // registered IDs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, sIncludes, sViewsWithIds));
    }

    private ProfileDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 holds the included toolbar's binding, not a view, hence the SearchBinding cast.
        // The other slots are chosen by ID; for example, slot 39 is tvSave and slot 6 is
        // tvUCC_holder.
        super(bindingComponent, view, (CustomTextViewRegular) bindings[27], (CustomTextViewRegular) bindings[33], (CardView) bindings[7], (SearchBinding) bindings[2], (EditText) bindings[30], (EditText) bindings[28], (EditText) bindings[36], (EditText) bindings[34], (Spinner) bindings[29], (Spinner) bindings[31], (Spinner) bindings[35], (Spinner) bindings[37], (LinearLayout) bindings[26], (LinearLayout) bindings[32], (RadioButton) bindings[24], (RadioButton) bindings[23], (Spinner) bindings[25], (CustomTextViewRegular) bindings[11], (CustomTextViewRegular) bindings[15], (CustomTextViewRegular) bindings[19], (CustomTextViewRegular) bindings[12], (CustomTextViewRegular) bindings[16], (CustomTextViewRegular) bindings[20], (CustomTextViewRegular) bindings[13], (CustomTextViewRegular) bindings[17], (CustomTextViewRegular) bindings[21], (Button) bindings[39], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // the included toolbar binding is owned by this binding
        ViewDataBinding toolbarBinding = this.accountTypeInclude;
        if (toolbarBinding != null) {
            // With this link, a rebind requested by the included binding defers to this binding,
            // so both update in one pass.
            toolbarBinding.mContainingBinding = this;
        }
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        // Clearing the tags on the root and the app bar removes the markers that mapBindings used
        // to find these two views, which have no registered ID.
        relativeLayout.setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flag is cleared and outside the lock, so the toolbar binding updates in
        // the same pass.
        this.accountTypeInclude.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or the included one has work pending; the include is
        // checked only when this flag is 0.
        return this.accountTypeInclude.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Uses the value 2 where the bindings without an include use 1; any nonzero value
            // makes hasPendingBindings return true.
            this.mDirtyFlags = 2L;
        }
        // The include is invalidated before the rebind request, so the coming executeBindings pass
        // finds both dirty.
        this.accountTypeInclude.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes.setIncludes(1, new String[]{"content_bse_profile_tool_bar"}, new int[]{2}, new int[]{R.layout.content_bse_profile_tool_bar});
        sViewsWithIds.put(R.id.linearLayout4, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.relativeLayout3, 5);
        sViewsWithIds.put(R.id.tvUCC_holder, 6);
        sViewsWithIds.put(R.id.cardMain, 7);
        sViewsWithIds.put(R.id.ll_cv1, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.llNominee1, 10);
        sViewsWithIds.put(R.id.tv_cvNomineeName1, 11);
        sViewsWithIds.put(R.id.tv_cvNomineeRel1, 12);
        sViewsWithIds.put(R.id.tv_cvNomineeShare1, 13);
        sViewsWithIds.put(R.id.llNominee2, 14);
        sViewsWithIds.put(R.id.tv_cvNomineeName2, 15);
        sViewsWithIds.put(R.id.tv_cvNomineeRel2, 16);
        sViewsWithIds.put(R.id.tv_cvNomineeShare2, 17);
        sViewsWithIds.put(R.id.llNominee3, 18);
        sViewsWithIds.put(R.id.tv_cvNomineeName3, 19);
        sViewsWithIds.put(R.id.tv_cvNomineeRel3, 20);
        sViewsWithIds.put(R.id.tv_cvNomineeShare3, 21);
        sViewsWithIds.put(R.id.rdo_group, 22);
        sViewsWithIds.put(R.id.rbYes, 23);
        sViewsWithIds.put(R.id.rbNo, 24);
        sViewsWithIds.put(R.id.sp_nominee_auth_mode, 25);
        sViewsWithIds.put(R.id.ll_holder2, 26);
        sViewsWithIds.put(R.id.JH1Name, 27);
        sViewsWithIds.put(R.id.edt_jh1_mobileNumber, 28);
        sViewsWithIds.put(R.id.jh1_sp_mobile_related_to, 29);
        sViewsWithIds.put(R.id.edt_jh1_email, 30);
        sViewsWithIds.put(R.id.jh1_sp_second_holder_declaration, 31);
        sViewsWithIds.put(R.id.ll_holder3, 32);
        sViewsWithIds.put(R.id.JH2Name, 33);
        sViewsWithIds.put(R.id.edt_jh2_mobileNumber, 34);
        sViewsWithIds.put(R.id.jh2_sp_mobile_related_to, 35);
        sViewsWithIds.put(R.id.edt_jh2_email, 36);
        sViewsWithIds.put(R.id.jh2_sp_second_holder_declaration, 37);
        sViewsWithIds.put(R.id.btnApply, 38);
        sViewsWithIds.put(R.id.tvSave, 39);
    }
}

/*
 * Binds a request-creation form: a static table gives each id'd view and the one included layout a
 * slot, mapBindings fills a 33-entry array from the root, and the constructor passes the typed
 * slots to EditProfileFormBinding. The included layout's binding is linked back to this one.
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding's own flag first
 * and then forward to that include, so the two behave as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.richtext.RichEditor;

public final class CreateRequestBinding extends EditProfileFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // Included layouts and views with ids, mapped to their binding slots.
    static {
        // Sized 33 to match the slot count; setIncludes(1, …) says the view in slot 1 holds one
        // label_search_pop_up include, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        String[] includeNames = new String[]{"label_search_pop_up"};
        int[] includeIndexes = new int[]{2};
        int[] includeLayoutIds = new int[]{R.layout.label_search_pop_up};
        sIncludes.setIncludes(1, includeNames, includeIndexes, includeLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.ib_back, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ib_save, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.ll_client_sub_desc, 8);
        sViewsWithIds.put(R.id.til_search_client, 9);
        sViewsWithIds.put(R.id.et_search_client, 10);
        sViewsWithIds.put(R.id.til_subject, 11);
        sViewsWithIds.put(R.id.et_subject, 12);
        sViewsWithIds.put(R.id.til_description, 13);
        sViewsWithIds.put(R.id.rtDescriptionCollapse, 14);
        sViewsWithIds.put(R.id.tv_word_count, 15);
        sViewsWithIds.put(R.id.view_anchor, 16);
        sViewsWithIds.put(R.id.ib_expand, 17);
        sViewsWithIds.put(R.id.ll_date, 18);
        sViewsWithIds.put(R.id.til_date, 19);
        sViewsWithIds.put(R.id.et_date, 20);
        sViewsWithIds.put(R.id.ll_label, 21);
        sViewsWithIds.put(R.id.til_label, 22);
        sViewsWithIds.put(R.id.et_label, 23);
        sViewsWithIds.put(R.id.chip_grp_create_label, 24);
        sViewsWithIds.put(R.id.ll_attachment, 25);
        sViewsWithIds.put(R.id.til_attachments, 26);
        sViewsWithIds.put(R.id.et_attachment, 27);
        sViewsWithIds.put(R.id.chip_grp_attachments, 28);
        sViewsWithIds.put(R.id.cv_description_expand, 29);
        sViewsWithIds.put(R.id.tv_word_count_expand, 30);
        sViewsWithIds.put(R.id.ib_collapse, 31);
        sViewsWithIds.put(R.id.rt_description_expand, 32);
    }

    public long mDirtyFlags = -1;

    public CreateRequestBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private CreateRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, not slot order: bindings[2] arrives as a
        // CardListBinding2, the binding made for the include, and slot 0, the ConstraintLayout
        // root, is the fifteenth argument.
        super(bindingComponent, root, (ChipGroup) bindings[28], (ChipGroup) bindings[24], (CardView) bindings[29], (TextInputEditText) bindings[27], (TextInputEditText) bindings[20], (TextInputEditText) bindings[23], (TextInputEditText) bindings[10], (TextInputEditText) bindings[12], (AppCompatImageButton) bindings[4], (ImageButton) bindings[31], (ImageButton) bindings[17], (AppCompatImageButton) bindings[6], (CardListBinding2) bindings[2], (LinearLayout) bindings[21], (ConstraintLayout) bindings[0], (RichEditor) bindings[14], (RichEditor) bindings[32], (NestedScrollView) bindings[7], (TextInputLayout) bindings[9], (TextInputLayout) bindings[11], (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[30]);
        AppBarLayout appbar = (AppBarLayout) bindings[3];
        LinearLayout llAttachment = (LinearLayout) bindings[25];
        LinearLayout llClientSubDesc = (LinearLayout) bindings[8];
        LinearLayout llDate = (LinearLayout) bindings[18];
        TextInputLayout tilAttachments = (TextInputLayout) bindings[26];
        TextInputLayout tilDate = (TextInputLayout) bindings[19];
        TextInputLayout tilDescription = (TextInputLayout) bindings[13];
        TextInputLayout tilLabel = (TextInputLayout) bindings[22];
        View viewAnchor = (View) bindings[16];
        // Setting mContainingBinding makes the include pass its rebind requests to this binding;
        // the null check skips the link when the base class holds no include binding.
        ViewDataBinding contentBinding = this.contentBinding;
        if (contentBinding != null) {
            contentBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        // mainLayout is a base-class field; its tag is cleared just as slot 1's is.
        mainLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears this binding's flag, then runs the include's pending bindings in the same pass,
        // so one executePendingBindings here also brings the include up to date.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        contentBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this flag or the include still has work; the include is asked only
        // when this flag is already zero.
        return contentBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L rather than ClientDetailsBinding's 1L; only a non-zero value matters to the shown
            // methods.
            mDirtyFlags = 2L;
        }
        // The include is invalidated before requestRebind so the pass that follows finds both
        // dirty.
        contentBinding.invalidateAll();
        requestRebind();
    }
}

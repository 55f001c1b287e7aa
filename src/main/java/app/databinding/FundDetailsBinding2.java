/*
 * Binds the fund details card layout. A static table maps each layout id to a slot, mapBindings
 * fills a 42-slot view array from the inflated root, and the private constructor hands the cast
 * views to the SchemeCardBinding constructor in that constructor's parameter order. The layout has
 * no binding expressions, so the dirty flag only tracks whether a rebind is pending: invalidateAll
 * raises it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.card.MaterialCardView;

public final class FundDetailsBinding2 extends SchemeCardBinding {
    /**
     * Slot numbers run 1 to 41; slot 0 is the root card, which mapBindings finds by its layout tag
     * rather than through this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a fresh binding reports pending work; the constructor's
     * invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.rlNameLabel, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivNext, 4);
        sViewsWithIds.put(R.id.rlDataLabel, 5);
        sViewsWithIds.put(R.id.tvActiveSipLabel, 6);
        sViewsWithIds.put(R.id.tvActiveSipValue, 7);
        sViewsWithIds.put(R.id.tvActiveSipAmountLabel, 8);
        sViewsWithIds.put(R.id.tvActiveSipAmount, 9);
        sViewsWithIds.put(R.id.clItem, 10);
        sViewsWithIds.put(R.id.llfund, 11);
        sViewsWithIds.put(R.id.tvSchemeName, 12);
        sViewsWithIds.put(R.id.tvAmount, 13);
        sViewsWithIds.put(R.id.llfundTypeLabel, 14);
        sViewsWithIds.put(R.id.tvNextInstallment, 15);
        sViewsWithIds.put(R.id.tvInstallmentDate, 16);
        sViewsWithIds.put(R.id.llShowContent, 17);
        sViewsWithIds.put(R.id.llStartDateLabel, 18);
        sViewsWithIds.put(R.id.tvStartDateLabel, 19);
        sViewsWithIds.put(R.id.tvStartDateValue, 20);
        sViewsWithIds.put(R.id.llEndDateLabel, 21);
        sViewsWithIds.put(R.id.tvEndDateLabel, 22);
        sViewsWithIds.put(R.id.tvEndDateValue, 23);
        sViewsWithIds.put(R.id.llDebitDateLabel, 24);
        sViewsWithIds.put(R.id.tvDebitDateLabel, 25);
        sViewsWithIds.put(R.id.tvDebitDateValue, 26);
        sViewsWithIds.put(R.id.llFrequencyLabel, 27);
        sViewsWithIds.put(R.id.tvFrequencyLabel, 28);
        sViewsWithIds.put(R.id.tvFrequencyValue, 29);
        sViewsWithIds.put(R.id.llArnLabel, 30);
        sViewsWithIds.put(R.id.tvArnLabel, 31);
        sViewsWithIds.put(R.id.tvArnValue, 32);
        sViewsWithIds.put(R.id.llFolioLabel, 33);
        sViewsWithIds.put(R.id.tvFolioLabel, 34);
        sViewsWithIds.put(R.id.tvFolioValue, 35);
        sViewsWithIds.put(R.id.rlfundDetailsLabel, 36);
        sViewsWithIds.put(R.id.llViewMore, 37);
        sViewsWithIds.put(R.id.tvShowMore, 38);
        sViewsWithIds.put(R.id.ivShowMore, 39);
        sViewsWithIds.put(R.id.ivEdit, 40);
        sViewsWithIds.put(R.id.viewLine, 41);
    }

    public FundDetailsBinding2(View root, DataBindingComponent bindingComponent) {
        // 42 is one more than the highest slot, so indices 0 to 41 fit; a slot whose view is
        // absent from the inflated layout stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    private FundDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Each cast must match the view type at that slot, for example objArr[10] is clItem, a
        // ConstraintLayout; a reordered argument would bind a view to the wrong field or throw
        // ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) objArr[10], (ImageView) objArr[40], (ImageView) objArr[4], (ImageView) objArr[39], (LinearLayout) objArr[1], (LinearLayout) objArr[17], (LinearLayout) objArr[37], (MaterialCardView) objArr[0], (TextView) objArr[9], (TextView) objArr[8], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[13], (TextView) objArr[32], (TextView) objArr[26], (TextView) objArr[23], (TextView) objArr[35], (TextView) objArr[29], (TextView) objArr[16], (TextView) objArr[3], (TextView) objArr[15], (TextView) objArr[12], (TextView) objArr[38], (TextView) objArr[20]);
        this.cardView.setTag(null);
        // Tagging the root with this binding lets the library return the existing binding for this
        // view instead of creating another.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the same lock as the reads in hasPendingBindings and the reset in
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since there are no expressions to evaluate;
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }
}

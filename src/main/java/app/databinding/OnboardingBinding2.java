/*
 * Binds a ten-view onboarding layout that has no binding expressions, so its dirty-state methods
 * only set and clear a flag. The constructor casts two CustomTextViewBold views and the
 * ConstraintLayout root from the mapped array into the superclass fields, then tags the root with
 * this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.customView.CustomTextViewBold;

public final class OnboardingBinding2 extends SummaryItemBinding {
    
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    public OnboardingBinding2(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        // Ids from viewsWithIds fill slots 1 to 9; slot 0 is the root, found by its binding tag.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, OnboardingBinding2.viewsWithIds));
    }
    
    private OnboardingBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots 7 and 8 hold the views with ids btn_ini_on_board and tv_request_video_kyc; if
        // either is not a CustomTextViewBold, construction fails with ClassCastException.
        super(bindingComponent, view, (CustomTextViewBold)array[7], (ConstraintLayout)array[0], (CustomTextViewBold)array[8]);
        this.dirtyFlags = -1;
        this.containerLayout.setTag(null);
        view.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero means pending until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    static {
        // Although written last, this block runs when the class is initialized, before any
        // constructor reads viewsWithIds.
        viewsWithIds = new SparseIntArray();
        OnboardingBinding2.viewsWithIds.put(com.selvevik.mobile.app.R.id.textView9, 1);
        OnboardingBinding2.viewsWithIds.put(com.selvevik.mobile.app.R.id.imageView5, 2);
        OnboardingBinding2.viewsWithIds.put(com.selvevik.mobile.app.R.id.imageView6, 3);
        OnboardingBinding2.viewsWithIds.put(com.selvevik.mobile.app.R.id.textView12, 4);
        OnboardingBinding2.viewsWithIds.put(com.selvevik.mobile.app.R.id.pb_ini_onb, 5);
        OnboardingBinding2.viewsWithIds.put(com.selvevik.mobile.app.R.id.pb_ini_skip, 6);
        OnboardingBinding2.viewsWithIds.put(com.selvevik.mobile.app.R.id.btn_ini_on_board, 7);
        OnboardingBinding2.viewsWithIds.put(com.selvevik.mobile.app.R.id.tv_request_video_kyc, 8);
        OnboardingBinding2.viewsWithIds.put(com.selvevik.mobile.app.R.id.iv_contact, 9);
    }
}

/*
 * Binds the mobile-number verification screen: a PIN entry, resend and verify controls, and an
 * included cas_import_loading layout with its own binding. The constructor maps 15 slots by id
 * plus the include at slot 1, and passes seven views and the include's binding to
 * PinEntryBinding3. It then points the include at this binding and tags the root. Unlike the other
 * bindings, its three binding methods also drive the included binding: invalidateAll dirties both,
 * executeBindings runs the include's pending bindings, and hasPendingBindings reports true if
 * either binding has work.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.PinEntryView;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class MobileVerifyBinding extends PinEntryBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 16 matches the array length given to mapBindings. The include entry puts the
        // cas_import_loading layout, found inside the slot-0 root, at slot 1, so its binding
        // arrives there instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"cas_import_loading"}, new int[]{1}, new int[]{com.selvevik.mobile.app.R.layout.cas_import_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views start at slot 2 because slot 1 is taken by the include.
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.mobile_verify_parent, 2);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.clToolbar, 3);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvTitle, 4);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ivBack, 5);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvSmsDescription, 6);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ll_pin_view, 7);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.editTextCode, 8);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.cl_resend, 9);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_sms_label, 10);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_sms_resend, 11);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.pb_resend_sms, 12);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.cl_btn, 13);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.btn_verify_sms, 14);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.pb_mobile, 15);
    }

    public long mDirtyFlags = -1L;

    public MobileVerifyBinding(android.view.View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    private MobileVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to LottieBinding, so the included layout's binding class must be
        // LottieBinding or a subtype of it; anything else throws ClassCastException.
        super(bindingComponent, root, (Button) bindings[14],
                (LottieBinding) bindings[1],
                (PinEntryView) bindings[8],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[11]);
        // link the included layout's binding back to this one
        if (this.toolbarInclude != null) {
            // Once a containing binding is set, ViewDataBinding's requestRebind on the include
            // forwards to this parent, and one scheduled pass refreshes both.
            this.toolbarInclude.mContainingBinding = this;
        }
        final ConstraintLayout clBtn = (ConstraintLayout) bindings[13];
        final ConstraintLayout clResend = (ConstraintLayout) bindings[9];
        final ConstraintLayout clToolbar = (ConstraintLayout) bindings[3];
        final LinearLayout llPinView = (LinearLayout) bindings[7];
        final AVLoadingIndicatorView pbMobile = (AVLoadingIndicatorView) bindings[15];
        final AVLoadingIndicatorView pbResendSms = (AVLoadingIndicatorView) bindings[12];
        final TextView tvSmsLabel = (TextView) bindings[10];
        final TextView tvTitle = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The parent is cleared first and then runs the include's pending work directly; this is
        // the same pass the parent's requestRebind scheduled.
        toolbarInclude.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 differs from the other bindings' 1, but hasPendingBindings tests only
            // for nonzero, so either value reads as pending.
            mDirtyFlags = 2;
        }
        // The include is marked dirty before the parent requests its rebind, so the pass that
        // follows finds work in both bindings.
        toolbarInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked after the parent's own flag, outside the lock, so a clean parent
        // with a dirty include still reports pending.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}

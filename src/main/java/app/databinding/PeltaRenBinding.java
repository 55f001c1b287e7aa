/*
 * Concrete binding for a screen with a toolbar, a card of scheme and transaction details, a PIN
 * entry field with a resend row, a verify button and an included loading layout. mapBindings fills
 * a 24-slot array using both sIncludes and sViewsWithIds. The private constructor passes fifteen
 * of those entries to the superclass and then links the inherited includeHeader back to this
 * binding. Each binding method handles its own mDirtyFlags and then forwards to includeHeader, so
 * executing, checking or invalidating this binding also covers the included one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.PinEntryView;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class PeltaRenBinding extends PinEntryBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 24 slots as the view array; setIncludes at index
        // 0 says the root holds one include of layout cas_import_loading, whose binding goes to
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        String[] layoutNames = new String[] {"cas_import_loading"};
        int[] includeIndexes = new int[] {1};
        int[] layoutIds = new int[] {com.selvevik.mobile.app.R.layout.cas_import_loading};
        sIncludes.setIncludes(0, layoutNames, includeIndexes, layoutIds);
        // The ids take slots 2 to 23, after the root at 0 and the include at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMainContent, 2);
        sViewsWithIds.put(R.id.clToolbar, 3);
        sViewsWithIds.put(R.id.tvToolbarTitle, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.mCardData, 6);
        sViewsWithIds.put(R.id.tvSchemeNameLabel, 7);
        sViewsWithIds.put(R.id.tvSchemeName, 8);
        sViewsWithIds.put(R.id.tvTxnTypeLabel, 9);
        sViewsWithIds.put(R.id.tvTxnType, 10);
        sViewsWithIds.put(R.id.viewMode, 11);
        sViewsWithIds.put(R.id.llPaymentMode, 12);
        sViewsWithIds.put(R.id.tvTxnModeLabel, 13);
        sViewsWithIds.put(R.id.tvTxnMode, 14);
        sViewsWithIds.put(R.id.tvSmsDescription, 15);
        sViewsWithIds.put(R.id.ll_pin_view, 16);
        sViewsWithIds.put(R.id.editTextCode, 17);
        sViewsWithIds.put(R.id.cl_resend, 18);
        sViewsWithIds.put(R.id.tv_sms_label, 19);
        sViewsWithIds.put(R.id.tv_sms_resend, 20);
        sViewsWithIds.put(R.id.pb_resend_sms, 21);
        sViewsWithIds.put(R.id.cl_btn, 22);
        sViewsWithIds.put(R.id.btn_verify_sms, 23);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public PeltaRenBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private PeltaRenBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // Slot 1 holds the included layout's binding object, not a view, which is why it is cast
        // to LottieBinding.
        super(bindingComponent, root, (Button)views[23], (LottieBinding)views[1], (lorvabex.utils.PinEntryView)views[17], (ImageView)views[5], (LinearLayout)views[12], (RelativeLayout)views[2], (TextView)views[8], (TextView)views[7], (TextView)views[15], (TextView)views[20], (TextView)views[4], (TextView)views[14], (TextView)views[10], (TextView)views[9], (View)views[11]);
        Button verifyButton = (Button)views[23];
        LottieBinding loadingBinding = (LottieBinding)views[1];
        androidx.constraintlayout.widget.ConstraintLayout buttonLayout = (androidx.constraintlayout.widget.ConstraintLayout)views[22];
        androidx.constraintlayout.widget.ConstraintLayout resendLayout = (androidx.constraintlayout.widget.ConstraintLayout)views[18];
        androidx.constraintlayout.widget.ConstraintLayout toolbarLayout = (androidx.constraintlayout.widget.ConstraintLayout)views[3];
        lorvabex.utils.PinEntryView pinEntryView = (lorvabex.utils.PinEntryView)views[17];
        ImageView backImage = (ImageView)views[5];
        LinearLayout paymentModeLayout = (LinearLayout)views[12];
        LinearLayout pinViewLayout = (LinearLayout)views[16];
        MaterialCardView dataCard = (MaterialCardView)views[6];
        AVLoadingIndicatorView resendProgress = (AVLoadingIndicatorView)views[21];
        RelativeLayout mainContent = (RelativeLayout)views[2];
        TextView schemeName = (TextView)views[8];
        TextView schemeNameLabel = (TextView)views[7];
        TextView smsDescription = (TextView)views[15];
        TextView smsLabel = (TextView)views[19];
        TextView smsResend = (TextView)views[20];
        TextView toolbarTitle = (TextView)views[4];
        TextView txnMode = (TextView)views[14];
        TextView txnModeLabel = (TextView)views[13];
        TextView txnType = (TextView)views[10];
        TextView txnTypeLabel = (TextView)views[9];
        View modeView = (View)views[11];
        // Link the included layout's binding back to this one.
        ViewDataBinding include = this.includeHeader;
        if (include != null) {
            include.mContainingBinding = this;
        }

        androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)views[0];
        rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs after the flags are cleared and outside the lock, so the included layout's pending
        // values are applied whenever this binding executes.
        this.includeHeader.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // When this binding has no change of its own, it still reports pending work if the
        // included binding has any.
        return this.includeHeader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // The included binding is invalidated before the rebind is requested, so both are marked
        // dirty when the rebind runs.
        this.includeHeader.invalidateAll();
        this.requestRebind();
    }
}

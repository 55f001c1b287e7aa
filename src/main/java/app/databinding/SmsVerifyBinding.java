/*
 * Binds an SMS code screen with a pin entry view, description and resend texts, two loading
 * indicators, an image and a verify button, all passed to PinEntryBinding. Construction maps
 * thirteen slots through the id table, clears the tag on the inherited rlProgress, stores this
 * binding on the view and calls invalidateAll. After that the dirty flag alone tracks pending
 * work: invalidateAll sets it to 1, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.PinEntryView;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class SmsVerifyBinding extends PinEntryBinding  {

	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags;

	public SmsVerifyBinding(View view, DataBindingComponent root) {
		this(view, root, ViewDataBinding.mapBindings(root, view, 13, null, viewIds));
	}

	private SmsVerifyBinding(View view, DataBindingComponent root, Object[] bindings) {
		// The indicators come from slots 12 and 10, which are pb_mobile and pb_resend_sms in the
		// table below. The two AVLoadingIndicatorView arguments therefore differ only by position.
		super(root, view, (Button) bindings[11], (PinEntryView) bindings[6], (ImageView) bindings[1],
				(RelativeLayout) bindings[0], (AVLoadingIndicatorView) bindings[12],
				(AVLoadingIndicatorView) bindings[10], (TextView) bindings[4], (TextView) bindings[9]);
		dirtyFlags = -1L;
		rlProgress.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		viewIds.put(R.id.imageView3, 1);
		viewIds.put(R.id.imageView5, 2);
		viewIds.put(R.id.tv_header_sms, 3);
		viewIds.put(R.id.tvSmsDescription, 4);
		viewIds.put(R.id.ll_pin_view, 5);
		viewIds.put(R.id.editTextCode, 6);
		viewIds.put(R.id.cl_resend, 7);
		viewIds.put(R.id.tv_sms_label, 8);
		viewIds.put(R.id.tv_sms_resend, 9);
		viewIds.put(R.id.pb_resend_sms, 10);
		viewIds.put(R.id.btn_verify_sms, 11);
		viewIds.put(R.id.pb_mobile, 12);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

}

/*
 * Binds a card item the same way as the other concrete bindings here. Its views are mapped by id
 * and passed to CardInfoBinding, this binding is stored on the root view, and everything is marked
 * dirty so a rebind is requested. The dirty flag is the only state, and it is guarded by this
 * instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class FatcaHolderBinding2 extends CardInfoBinding  {

	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags;

	public FatcaHolderBinding2(View view, DataBindingComponent root) {
		this(view, root, ViewDataBinding.mapBindings(root, view, 4, null, viewIds));
	}

	private FatcaHolderBinding2(View view, DataBindingComponent root, Object[] bindings) {
		super(root, view, (CardView) bindings[0], (ImageView) bindings[2], (TextView) bindings[1],
				(TextView) bindings[3]);
		// -1 marks every bit dirty. invalidateAll then narrows it to 1 and requests the rebind,
		// after which executeBindings resets it to 0.
		dirtyFlags = -1L;
		cvCard.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		viewIds.put(R.id.tv_fatca_holder_name_3, 1);
		viewIds.put(R.id.imageView433, 2);
		viewIds.put(R.id.tv_pan_holders_3, 3);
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

/*
 * Binds a screen with a toolbar, a Lottie animation, a content area holding a RecyclerView and a
 * proceed button. The constructor maps the view slots and passes the toolbar, layouts, animation,
 * list and button to LottieButtonBinding. It then tags the root with this binding and calls
 * invalidateAll, which sets the dirty flag and requests a rebind; executeBindings only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.airbnb.lottie.LottieAnimationView;

public final class KycContentBinding extends LottieButtonBinding  {

	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags;

	public KycContentBinding(View view, DataBindingComponent root) {
		this(view, root, ViewDataBinding.mapBindings(root, view, 9, null, viewIds));
	}

	private KycContentBinding(View view, DataBindingComponent root, Object[] bindings) {
		// Slots follow the id table below: btProceed is put at 8, so bindings[8] is the Button. If
		// the layout puts a view of another type in that slot, the cast here throws
		// ClassCastException.
		super(root, view, (Button) bindings[8], (ConstraintLayout) bindings[1], (ImageView) bindings[2],
				(LinearLayout) bindings[4], (LottieAnimationView) bindings[5], (ConstraintLayout) bindings[0],
				(RelativeLayout) bindings[6], (RecyclerView) bindings[7]);
		dirtyFlags = -1L;
		clContent.setTag(null);
		// The keyed tag lets code that holds only the root view get this binding back.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		viewIds.put(R.id.cl_toolbar, 1);
		viewIds.put(R.id.iv_back, 2);
		viewIds.put(R.id.tvTitle, 3);
		viewIds.put(R.id.ll_prep, 4);
		viewIds.put(R.id.lottiefiles, 5);
		viewIds.put(R.id.rl_content, 6);
		viewIds.put(R.id.rv_kyc, 7);
		viewIds.put(R.id.btProceed, 8);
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

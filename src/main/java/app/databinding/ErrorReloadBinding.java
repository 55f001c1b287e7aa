/*
 * Binds an error screen inside a pull-to-refresh layout. The constructor finds the views by id,
 * hands them to the parent, tags the root with this binding and marks it dirty. After that the
 * work is only flag bookkeeping: invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevik.mobile.app.R;

public final class ErrorReloadBinding extends SwipeRefreshBinding  {

	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags;

	public ErrorReloadBinding(View view, DataBindingComponent root) {
		// Seven slots are mapped. The ids below fill slots 1 to 6, so slot 0, which is cast to
		// SwipeRefreshLayout, has no entry in the id table.
		this(view, root, ViewDataBinding.mapBindings(root, view, 7, null, viewIds));
	}

	private ErrorReloadBinding(View view, DataBindingComponent root, Object[] bindings) {
		super(root, view, (ImageView) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[3],
				(SwipeRefreshLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[4]);
		dirtyFlags = -1L;
		swipeRefresh.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		viewIds.put(R.id.title, 1);
		viewIds.put(R.id.image, 2);
		viewIds.put(R.id.singleLiner, 3);
		viewIds.put(R.id.tvErrorCause, 4);
		viewIds.put(R.id.llReload, 5);
		viewIds.put(R.id.tvReload, 6);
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

/*
 * Binds a layout whose only mapped child is a RecyclerView and passes it to RecyclerListBinding.
 * The root is in slot 0 and the list in slot 1, which matches the two-slot array. After the root
 * is tagged, invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * answers it by clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

public final class RecyclerBinding2 extends RecyclerListBinding  {

	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags;

	public RecyclerBinding2(View view, DataBindingComponent root) {
		this(view, root, ViewDataBinding.mapBindings(root, view, 2, null, viewIds));
	}

	private RecyclerBinding2(View view, DataBindingComponent root, Object[] bindings) {
		super(root, view, (RecyclerView) bindings[1]);
		dirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		viewIds.put(R.id.rv_view, 1);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		// Reads under the same lock the writers use, so a caller on another thread sees the latest
		// flag value.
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

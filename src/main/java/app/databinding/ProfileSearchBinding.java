/*
 * Binds a search header with a back icon, a bold title, a SearchView, a search icon and an
 * add-profile text, handing them to SearchBinding in constructor order. Construction maps six
 * slots, clears the root tag, stores this binding on the view and calls invalidateAll. From then
 * on the dirty flag drives hasPendingBindings until executeBindings sets it to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomTextViewBold;

public final class ProfileSearchBinding extends SearchBinding  {

	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags;

	public ProfileSearchBinding(View view, DataBindingComponent root) {
		this(view, root, ViewDataBinding.mapBindings(root, view, 6, null, viewIds));
	}

	private ProfileSearchBinding(View view, DataBindingComponent root, Object[] bindings) {
		super(root, view, (SearchView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4],
				(TextView) bindings[5], (CustomTextViewBold) bindings[2]);
		dirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		viewIds.put(R.id.iv_back_inv_profile_bse, 1);
		viewIds.put(R.id.tvToolbarTitle, 2);
		viewIds.put(R.id.etSearchView, 3);
		viewIds.put(R.id.iv_search_bse_profile, 4);
		viewIds.put(R.id.tv_add_profile, 5);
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

/*
 * Binds a layout whose root view is itself the single TextView, passed to SingleTextBinding as its
 * title. There is no id table, because the only bound view is the root. The rebind cycle just sets
 * and clears a dirty flag under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class SingleTextBinding2 extends SingleTextBinding {
  public long dirtyFlags = -1;

  public SingleTextBinding2(View root, DataBindingComponent bindingComponent) {
    // mapBindings is asked for one slot and given no id table, so slot 0 is the root; the root
    // must therefore be a TextView, otherwise the cast throws ClassCastException.
    super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
      );
    // titleText is the root here, so this clears the root's plain tag before the binding is stored
    // under R.id.dataBinding.
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1, so a binding is pending until executeBindings resets it to 0.
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

}

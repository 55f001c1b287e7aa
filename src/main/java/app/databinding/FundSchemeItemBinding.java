/*
 * Binds a fund-scheme card by mapping seven view slots and passing the card, an image and three
 * text views to CardItemBinding3. Like the other item bindings it evaluates no expressions and
 * only tracks a dirty flag, guarded by this instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class FundSchemeItemBinding extends CardItemBinding3 {
 
  public long mDirtyFlags = -1L;
 
  public static final SparseIntArray sViewsWithIds;
  static {
  sViewsWithIds = new SparseIntArray(); 
  sViewsWithIds.put(R.id.ivFundImage, 1);
  sViewsWithIds.put(R.id.relSchemeName, 2);
  sViewsWithIds.put(R.id.tvFundName, 3);
  sViewsWithIds.put(R.id.tvReturn, 4);
  sViewsWithIds.put(R.id.tvSchemeType, 5);
  sViewsWithIds.put(R.id.tvPeriod, 6);
  }
 
  public FundSchemeItemBinding(View dataBindingRoot, DataBindingComponent dataBindingComponent) {
    // There are seven slots: the root card at 0 plus the six ids below.
    this(dataBindingComponent, dataBindingRoot, ViewDataBinding.mapBindings(dataBindingComponent, dataBindingRoot, 7, null, sViewsWithIds));
  }
  private FundSchemeItemBinding(DataBindingComponent dataBindingComponent, View dataBindingRoot, Object[] data) {
    super(dataBindingComponent, dataBindingRoot, ((androidx.cardview.widget.CardView) data[0])
        , ((android.widget.ImageView) data[1])
        , ((android.widget.TextView) data[3])
        , ((android.widget.TextView) data[4])
        , ((android.widget.TextView) data[5]));
    this.card.setTag(null);
    // Storing the binding under R.id.dataBinding lets library lookups on the root view return this
    // instance.
    dataBindingRoot.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With nothing to bind, running the bindings only marks the binding clean.
      mDirtyFlags = 0L;
    }
  }

}

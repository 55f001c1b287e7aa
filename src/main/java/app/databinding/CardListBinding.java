/*
 * Holds final references to a card list screen's views: the card, two containers, a recycler, a
 * shimmer container and a placeholder. The static inflate method builds it from the
 * frag_schedule_sip_txn layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class CardListBinding extends ViewDataBinding {

  public CardListBinding(Object _bindingComponent, View _root, MaterialCardView card,
      LinearLayout topContainer, LinearLayout bottomContainer, RecyclerView recyclerList,
      ShimmerFrameLayout shimmerContainer, RelativeLayout placeholderLayout) {
    // The leading 0 is the count of locally observed fields, since this binding holds no
    // observable variables or includes.
    super(0, _root, _bindingComponent);
    this.card = card;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.recyclerList = recyclerList;
    this.shimmerContainer = shimmerContainer;
    this.placeholderLayout = placeholderLayout;
  }

  public final MaterialCardView card;
  
  public final LinearLayout topContainer;
  
  public final LinearLayout bottomContainer;
  
  public final RecyclerView recyclerList;
  
  public final ShimmerFrameLayout shimmerContainer;
  
  public final RelativeLayout placeholderLayout;
  
  public static final int defaultFlags;

  static {
    // Assigned in the static block, so every reader sees 0.
    defaultFlags = 0;
  }

  public static CardListBinding inflate(LayoutInflater inflater) {
    // The null parent with false means the view is not attached, and no binding component is
    // supplied.
    return inflateInternal(inflater, R.layout.frag_schedule_sip_txn, null, false, null);
  }
}

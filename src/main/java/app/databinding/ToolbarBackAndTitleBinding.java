package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the back-and-title toolbar layout. It is included by
 * MutualFundTransactionBinding, which rebinds it along with its own views.
 */
public abstract class ToolbarBackAndTitleBinding extends ViewDataBinding {
 
                public final androidx.cardview.widget.CardView cardView;
 
                public final android.widget.ImageView imageView;
 
                public final android.widget.TextView textView;

  // The same views under the names the share and bond form uses.
  public final android.widget.TextView titleText;

  public final android.widget.ImageView backIcon;
 

  public ToolbarBackAndTitleBinding(Object _bindingComponent, View _root
      , androidx.cardview.widget.CardView cardView
      , android.widget.ImageView imageView
      , android.widget.TextView textView) {
    // The 0 is the number of observable fields this binding listens to, so none are tracked.
    super(0, _root, _bindingComponent);
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
    this.titleText = textView;
    this.backIcon = imageView;
    this.title = textView;
    this.subtitle = _root.findViewById(com.selvevik.mobile.app.R.id.tvToolbarSubtitle);
  }

  // The title and the line under it, under the names the new-investment screen uses.
  public final android.widget.TextView title;
  public final android.widget.TextView subtitle;

 
}

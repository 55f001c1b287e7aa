/*
 * Holds direct references to a button, an icon image, a constraint layout and a loading indicator
 * of one layout. A concrete subclass resolves these views and passes them in, and callers then
 * reach the views through the binding instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class ActionLoaderBinding extends ViewDataBinding{
	public final Button actionButton;
	public final ImageView iconImage;
	public final ConstraintLayout contentLayout;
	public final AVLoadingIndicatorView loaderView;

	public ActionLoaderBinding(Object _bindingComponent, View _root, Button actionButton, ImageView iconImage, ConstraintLayout contentLayout, AVLoadingIndicatorView loaderView
              ) {
                        // A count of 0 means the binding listens to no observable fields.
                        super(0, _root,_bindingComponent);

                                   this.actionButton = actionButton;
                                   this.iconImage = iconImage;
                                   this.contentLayout = contentLayout;
                                   this.loaderView = loaderView;
	}
}

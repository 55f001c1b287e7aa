/*
 * Holds an icon and a description text view for a special-message layout, stored unchanged from
 * the constructor into two final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class SpecialMessageBinding extends ViewDataBinding
{
  public final ImageView ivIcon;
  
  public final CustomTextViewRegular tvDescription;
  
  public SpecialMessageBinding(Object bindingComponent, View view, ImageView ivIcon, CustomTextViewRegular tvDescription)
  {
    super(0, view, bindingComponent);
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
  }
}

/*
 * Holds the views of one included bar and exposes them under several sets of field names, so
 * screens written against different names share one binding. Every alias is final and is assigned
 * from the same constructor argument as its primary field. Writing through one name therefore acts
 * on the same view as any other name for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;

public abstract class DataUpdationBinding extends ViewDataBinding
{
  public final ImageView ivIcon;
  
  public final LinearLayout llButtons;
  
  public final LinearLayout llDetails;
  
  public final RelativeLayout rlContainer;
  
  public final CustomButton updationButton;
  
  public final TextView updationDescription;

  // The special-message bar's views under the names the dashboard screens use.
  public final LinearLayout tvSpecialMsgBar;
  public final TextView tvMessage;
  public final CustomButton tvReadMore;
  public final ImageView ivCross;
  public final LinearLayout messageContainer;
  public final TextView messageText;
  public final CustomButton linkButton;
  public final ImageView crossIcon;
  public final LinearLayout crossButton;
  // The same bar under the names ClientHomeFragment3 uses.
  public final LinearLayout llCross;
  public final LinearLayout llSpecial;
  public final TextView tvSpecial;
  // The same bar under the names the home screens BalanceFragment and ClientHomeFragment4 use.
  public final LinearLayout container;
  public final LinearLayout linkView;
  
  /**
   * Arguments are stored as given with no null checks. A null view leaves both its primary field
   * and every alias of it null.
   */
  public DataUpdationBinding(Object bindingComponent, View view, ImageView ivIcon, LinearLayout llButtons, LinearLayout llDetails, RelativeLayout rlContainer, CustomButton updationButton, TextView updationDescription)
  {
    super(0, view, bindingComponent);
    this.ivIcon = ivIcon;
    this.llButtons = llButtons;
    this.llDetails = llDetails;
    this.rlContainer = rlContainer;
    this.updationButton = updationButton;
    this.updationDescription = updationDescription;
    // tvSpecialMsgBar, messageContainer, llSpecial, container and linkView all refer to llButtons.
    // Hiding the bar through any one of them hides it for all the others.
    this.tvSpecialMsgBar = llButtons;
    this.tvMessage = updationDescription;
    // tvReadMore and linkButton share updationButton, so a click listener set through either
    // replaces the one set through the other.
    this.tvReadMore = updationButton;
    this.ivCross = ivIcon;
    this.messageContainer = llButtons;
    this.messageText = updationDescription;
    this.linkButton = updationButton;
    this.crossIcon = ivIcon;
    // crossButton and llCross refer to llDetails, a LinearLayout, not to the ImageView behind
    // ivCross and crossIcon.
    this.crossButton = llDetails;
    this.llCross = llDetails;
    this.llSpecial = llButtons;
    this.tvSpecial = updationDescription;
    this.container = llButtons;
    this.linkView = llButtons;
  }
}

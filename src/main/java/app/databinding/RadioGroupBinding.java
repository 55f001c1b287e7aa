/*
 * Holds a yes/no radio row, its group, a container, a divider and an included RefreshListBinding.
 * The static inflate method builds it from the frag_fd layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class RadioGroupBinding extends ViewDataBinding {

  public RadioGroupBinding(Object _bindingComponent, View _root,
      RefreshListBinding headerInclude, LinearLayout container, RadioButton radioYes,
      RadioButton radioNo, RadioGroup radioGroup, View divider) {
    // 1 observed field, which accounts for the included headerInclude binding.
    super(1, _root, _bindingComponent);
    this.headerInclude = headerInclude;
    this.container = container;
    this.radioYes = radioYes;
    this.radioNo = radioNo;
    this.radioGroup = radioGroup;
    this.divider = divider;
    // filterButton and container refer to the same LinearLayout, so a change made through either
    // name is seen through the other.
    this.filterButton = container;
  }

  // The filter row under the name the transaction filter sheet uses.
  public final LinearLayout filterButton;

  public final RefreshListBinding headerInclude;
  
  public final LinearLayout container;
  
  public final RadioButton radioYes;
  
  public final RadioButton radioNo;
  
  public final RadioGroup radioGroup;
  
  public final View divider;

  /** The divider under the radios, which the FD list's filter apply shows while a filter is set. */
  public View getProgressLayout() {
    return divider;
  }
  
  public static final int defaultFlags;

  static {
    // A constant 0 set once in the static block.
    defaultFlags = 0;
  }

  public static RadioGroupBinding inflate(LayoutInflater inflater) {
    // The view is inflated without a parent or binding component and left unattached.
    return inflateInternal(inflater, R.layout.frag_fd, null, false, null);
  }
}

/*
 * Abstract binding for a form row holding a title, an input field, an icon, a radio group and
 * label, helper and error texts, with an inflate helper for its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class RadioFormBinding extends ViewDataBinding {
   public static final int NO_FLAGS;
   public final LinearLayout containerLayout;
   public final TextView errorText;
   public final TextInputEditText inputField;
   public final TextView labelText;
   public final ImageView iconView;
   public final RadioGroup optionGroup;
   public final TextView helperText;
   public final TextView titleText;

   static {
      // Constant 0, set in the static initializer.
      NO_FLAGS = 0;
   }

   public RadioFormBinding(Object bindingComponent, View view, TextView titleText, TextInputEditText inputField, ImageView iconView, LinearLayout containerLayout, RadioGroup optionGroup, TextView labelText, TextView helperText, TextView errorText) {
      super(0, view, bindingComponent);
      this.titleText = titleText;
      this.inputField = inputField;
      this.iconView = iconView;
      this.containerLayout = containerLayout;
      this.optionGroup = optionGroup;
      this.labelText = labelText;
      this.helperText = helperText;
      this.errorText = errorText;
   }

   public static RadioFormBinding inflate(LayoutInflater inflater) {
      // Inflates edit_schedule_sip_item with no parent and without attaching, so the returned root
      // belongs to no parent. No binding component is passed.
      return inflateInternal(inflater, R.layout.edit_schedule_sip_item, null, false, null);
   }
}

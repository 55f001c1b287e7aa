/*
 * Abstract binding for a card layout. It exposes the card root, chip group, close button, details
 * row and four text views as final fields, and it can inflate that layout through the data binding
 * library.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class CardChipLayoutBinding extends ViewDataBinding {
   public static final int NO_FLAGS;
   public final MaterialCardView cardRoot;
   public final ChipGroup chipGroup;
   public final ImageButton closeButton;
   public final LinearLayout detailsLayout;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView amountText;
   public final TextView statusText;

   static {
      // Constant 0, set in the static initializer rather than at its declaration.
      NO_FLAGS = 0;
   }

   public CardChipLayoutBinding(Object bindingComponent, View view, MaterialCardView cardRoot, ChipGroup chipGroup, ImageButton closeButton, LinearLayout detailsLayout, TextView titleText, TextView subtitleText, TextView amountText, TextView statusText) {
      super(0, view, bindingComponent);
      this.cardRoot = cardRoot;
      this.chipGroup = chipGroup;
      this.closeButton = closeButton;
      this.detailsLayout = detailsLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.amountText = amountText;
      this.statusText = statusText;
   }

   public static CardChipLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Inflates card_meeting_notes against root. When attachToRoot is true the new view is added
      // to root; otherwise root only supplies layout parameters. The trailing null means no
      // binding component is passed.
      return inflateInternal(inflater, R.layout.card_meeting_notes, root, attachToRoot, null);
   }
}

/*
 * Concrete binding for a goal-setting layout whose root is a ConstraintLayout. The constructor
 * maps nine slots, gives the superclass only the btSetGoal and textView65 views, tags the root
 * with itself and marks itself dirty. The three flag methods just set, test and clear a single
 * dirty value, since no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class GoalSetBinding extends TwoTextViewsBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   // Dirty bits; -1 marks everything as needing a rebind.
   public long dirtyFlags = -1L;

   static {
      // Slots 1 to 8 follow this put order and slot 0 is the root, so mapBindings needs 9. Adding
      // a view means adding a new slot and raising that count.
      viewIds.put(R.id.imageView12, 1);
      viewIds.put(R.id.ll, 2);
      viewIds.put(R.id.textView65, 3);
      viewIds.put(R.id.relativeLayout4, 4);
      viewIds.put(R.id.tv1, 5);
      viewIds.put(R.id.tv2, 6);
      viewIds.put(R.id.tv3, 7);
      viewIds.put(R.id.btSetGoal, 8);
   }

   public GoalSetBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
   }

   private GoalSetBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      // bindings[8] is btSetGoal and bindings[3] is textView65, per the ids above.
      super(bindingComponent, view, (TextView)bindings[8], (TextView)bindings[3]);
      TextView setGoalButton = (TextView)bindings[8];
      ImageView image = (ImageView)bindings[1];
      LinearLayout layout = (LinearLayout)bindings[2];
      LinearLayout innerLayout = (LinearLayout)bindings[4];
      TextView titleView = (TextView)bindings[3];
      TextView firstText = (TextView)bindings[5];
      TextView secondText = (TextView)bindings[6];
      TextView thirdText = (TextView)bindings[7];
      ((ConstraintLayout)bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // Schedules executeBindings, which then clears the flag back to 0.
      this.requestRebind();
   }
}

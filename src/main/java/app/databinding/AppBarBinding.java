/*
 * Abstract binding that holds a layout's app bar as a final field, set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
   public final AppBarLayout appBar;

   public AppBarBinding(Object bindingComponent, View view, AppBarLayout appBar) {
      super(0, view, bindingComponent);
      this.appBar = appBar;
   }
}

/*
 * Holds three included child bindings (search, loader and header) and keeps no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeViewBinding extends ViewDataBinding {



  public final SearchBinding searchBinding;
  public final LoaderBinding loaderBinding;
  public final HeaderBinding3 headerBinding;

  public ThreeViewBinding(Object _bindingComponent, View _root, LoaderBinding loaderBinding
          , SearchBinding searchBinding, HeaderBinding3 headerBinding) {
    super(3, _root, _bindingComponent);
    this.loaderBinding=loaderBinding;

    this.searchBinding=searchBinding;
    this.headerBinding=headerBinding;
  }

  /**
   * This constructor takes the search and loader bindings in the reverse order of the first one.
   * Overloads are picked by argument types, and both fill the same fields, so either constructor
   * yields the same object.
   */
  public ThreeViewBinding(Object _bindingComponent, View _root, SearchBinding searchBinding
          , LoaderBinding loaderBinding, HeaderBinding3 headerBinding) {
    super(3, _root, _bindingComponent);

    this.searchBinding=searchBinding;
    this.loaderBinding=loaderBinding;
    this.headerBinding=headerBinding;
  }
}

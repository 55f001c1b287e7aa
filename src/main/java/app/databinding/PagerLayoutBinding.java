/*
 * Declares an abstract binding that holds a custom view pager and three text views as public final
 * fields, each assigned once from the constructor argument of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class  PagerLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final lorvabex.utils.CustomViewPager viewPager;
    public final android.widget.TextView labelFirst;
    public final android.widget.TextView labelSecond;
    public final android.widget.TextView labelThird;

    static {
        // Being static final, this 0 is fixed for every instance once the class loads.
        DEFAULT_VALUE = 0;
    }

    public PagerLayoutBinding(Object _bindingComponent, View _root, lorvabex.utils.CustomViewPager viewPager
        , android.widget.TextView labelFirst
        , android.widget.TextView labelSecond
        , android.widget.TextView labelThird
      ) {
        super(0, _root, _bindingComponent);
        this.viewPager = viewPager;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
  }

}

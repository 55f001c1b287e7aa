/*
 * Holds the views of a tabbed screen: a root layout, two images, a tab container, a view pager, a
 * spinner, a tab layout and a title. inflate builds the binding from the frag_capital_gain_view
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class TabPagerBinding2 extends ViewDataBinding {

            public static final int placeholderFlag = 0;

            public final RelativeLayout rootLayout;

            public final ImageView backImage;

            public final ImageView menuImage;

            public final LinearLayout tabContainer;

            public final CustomViewPager viewPager;

            public final Spinner spinner;

            public final TabLayout tabLayout;

            public final TextView titleText;

        public TabPagerBinding2(Object _bindingComponent, View _root,
            RelativeLayout rootLayout, ImageView backImage, ImageView menuImage, LinearLayout tabContainer,
            CustomViewPager viewPager, Spinner spinner, TabLayout tabLayout, TextView titleText
        ) {
            // Zero is passed up, matching the absence of included bindings among the parameters.
            super(0, _root, _bindingComponent);
                    this.rootLayout = rootLayout;
                    this.backImage = backImage;
                    this.menuImage = menuImage;
                    this.tabContainer = tabContainer;
                    this.viewPager = viewPager;
                    this.spinner = spinner;
                    this.tabLayout = tabLayout;
                    this.titleText = titleText;
        }

            public static TabPagerBinding2 inflate(LayoutInflater inflater) {
                        // Inflates detached (null parent, not attached) with no binding component.
                        // The layout's binding class must be a TabPagerBinding2, or the cast on
                        // return throws ClassCastException. Nothing here connects the tab layout
                        // to the pager.
                        return inflateInternal(inflater, R.layout.frag_capital_gain_view, null, false, null);
            }
}

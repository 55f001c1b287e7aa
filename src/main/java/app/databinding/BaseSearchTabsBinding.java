/*
 * Holds the views of a tabbed search screen: a search view, back, filter and add icons, a bold
 * header title, and a tab layout above a custom view pager. The constructor only stores the views
 * a subclass passes in. Linking the tabs to the pager and handling the search are left to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewBold;

public abstract class BaseSearchTabsBinding extends ViewDataBinding {

    public final SearchView searchView;
    /**
     * backIcon and filterIcon share one declaration but are separate views, each set from its own
     * parameter.
     */
    public final ImageView backIcon, filterIcon;

    public final CustomViewPager contentPager;

    public final TabLayout tabLayout;

    public final ImageView addIcon;

    public final CustomTextViewBold headerTitle;

    public BaseSearchTabsBinding(Object _bindingComponent,
                                    View _root,
                                    SearchView searchView,
                                    ImageView backIcon,
                                    ImageView filterIcon,
                                    CustomViewPager contentPager,
                                    TabLayout tabLayout, ImageView addIcon,
                                    CustomTextViewBold headerTitle) {
        super(0,_root, _bindingComponent);
        this.searchView = searchView;
        this.backIcon = backIcon;
        this.filterIcon = filterIcon;
        this.contentPager = contentPager;
        this.tabLayout = tabLayout;
        this.addIcon = addIcon;
        this.headerTitle = headerTitle;
    }
}

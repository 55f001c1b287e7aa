/*
 * Holds a RecyclerView, a tab strip and a CustomViewPager for a tabbed screen. A subclass passes
 * them in, and they stay fixed after that.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CustomViewPager tabbedPager;
    public final TabLayout tabs;

    /**
     * The tabs argument comes before the pager, in reverse of the field order, so callers must
     * follow the parameter list.
     */
    public TabbedPagerBinding(Object obj, View view, RecyclerView recyclerView, TabLayout tabLayout, CustomViewPager customViewPager) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
        this.tabs = tabLayout;
        this.tabbedPager = customViewPager;
    }
}

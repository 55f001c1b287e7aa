/*
 * Holds the views of a scheme screen with an amount field, a tab bar, a view pager and an included
 * panel. The panel is kept as its own nested binding. The static inflate builds the screen from
 * the frag_amc_scheme layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import lorvabex.client.fragments.amcscheme.EnhancedWrapContentViewPager;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class ViewPagerTabBinding extends ViewDataBinding {

    public static final int ZERO;

    public final TextInputEditText amountInput;
    public final RelativeImageTextBinding includedPanel;
    public final EnhancedWrapContentViewPager pager;
    public final TabLayout tabLayout;

    static {
        ZERO = 0;
    }

    public ViewPagerTabBinding(Object bindingComponent, View root,
                               TextInputEditText amountInput,
                               RelativeImageTextBinding includedPanel,
                               EnhancedWrapContentViewPager pager,
                               TabLayout tabLayout) {
        super(1, root, bindingComponent);
        this.amountInput = amountInput;
        this.includedPanel = includedPanel;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    /**
     * Inflates without a parent and does not attach, so the caller must place getRoot() in a
     * container and may need to set its layout params.
     */
    public static ViewPagerTabBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.frag_amc_scheme, null, false, null);
    }
}

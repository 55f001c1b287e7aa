/*
 * Binds a home screen of 13 slots to a card-grid base class: five cards and an included
 * back-and-title toolbar. Construction maps views once, passes the cards and the toolbar binding
 * up, clears the root's binding tag, links the toolbar binding to this one and marks both dirty.
 * Each binding method acts on dirtyFlags under a lock on this binding, then forwards to the
 * toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import com.selvevik.mobile.app.R;

public final class FundHomeBinding extends CardGridBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root RelativeLayout, contains the toolbar_back_and_title include, whose
        // binding goes into slot 1 and is cast to ToolbarBackAndTitleBinding.
        includedLayouts.setIncludes(0, new String[]{"toolbar_back_and_title"}, new int[]{1},
                new int[]{R.layout.toolbar_back_and_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cvTopPerformers, 2);
        viewsWithIds.put(R.id.image1, 3);
        viewsWithIds.put(R.id.cvFundPicks, 4);
        viewsWithIds.put(R.id.ivFund, 5);
        viewsWithIds.put(R.id.cvFundOffer, 6);
        viewsWithIds.put(R.id.ivFundOffer, 7);
        viewsWithIds.put(R.id.cvSearchFund, 8);
        viewsWithIds.put(R.id.ivSearchFund, 9);
        viewsWithIds.put(R.id.cvExistingPortfolio, 10);
        viewsWithIds.put(R.id.ivExistingPortFolio, 11);
        viewsWithIds.put(R.id.llBotton, 12);
    }

    public long dirtyFlags = -1;

    public FundHomeBinding(View root, DataBindingComponent bindingComponent) {
        // Views are mapped once and handed to the constructor below
        this(root, bindingComponent, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private FundHomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Cards go up as slots 10, 6, 4, 8, 2, which are the existing-portfolio, fund-offer,
        // fund-picks, search-fund and top-performers ids. The superclass's parameter order must
        // follow that.
        super(bindingComponent, root, (CardView) bindings[10], (CardView) bindings[6],
                (CardView) bindings[4], (CardView) bindings[8], (CardView) bindings[2],
                (ToolbarBackAndTitleBinding) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the included toolbar binding back to this one
        ViewDataBinding includedBinding = this.includedLayout;
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The toolbar's pending bindings run right after this binding's flags clear, outside the
        // lock.
        this.includedLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2l;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }
}

/*
 * Maps a tabbed pager screen's views into a 10-slot array by id and passes the root, two image
 * views, a list container, the pager, a spinner, the tab strip and a text view to the base class.
 * With no includes, each binding pass only clears a one-bit dirty flag, and invalidateAll sets
 * that bit and schedules the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;

public final class FySectionBinding extends

		TabPagerBinding2
 {

    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put( R.id.fySection, 1 );
        viewIdToIndex.put( R.id.ivPrevDate, 2 );
        viewIdToIndex.put( R.id.tvFromToDate, 3 );
        viewIdToIndex.put( R.id.ivNextDate, 4 );
        viewIdToIndex.put( R.id.tvError, 5 );
        viewIdToIndex.put( R.id.tabLayout, 6 );
        viewIdToIndex.put( R.id.llMemberList, 7 );
        viewIdToIndex.put( R.id.spClient, 8 );
        viewIdToIndex.put( R.id.pager, 9 );
    }

    /**
     * All bits set at first, so hasPendingBindings is true until executeBindings runs.
     */
    public long dirtyFlags 	= -1L;

    public FySectionBinding( View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // No include table is given, so only tagged layouts and the id table fill the slots.
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,null,viewIdToIndex));
    }

    private FySectionBinding( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the base constructor's order, not slot order: slot 4 (ivNextDate) is
        // passed before slot 2 (ivPrevDate).
        super( bindingComponent, root
                , (RelativeLayout) views[0]
                , (ImageView) views[4]
                , (ImageView) views[2]
                , (LinearLayout) views[7]
                , (CustomViewPager) views[9]
                , (Spinner) views[8]
                , (TabLayout) views[6]
                , (TextView) views[3]);
        // views the base class does not keep are still type-checked
        LinearLayout fySection = (LinearLayout) views[1];
        TextView tvError = (TextView) views[5];

        ((android.widget.RelativeLayout) views[0])
                .setTag( null );
        root.setTag( R.id.dataBinding,this);
        // Construction ends by marking the binding dirty and requesting the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The single value 1 stands for a full rebind; executeBindings clears it back to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}

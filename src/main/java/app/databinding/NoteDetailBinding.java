/*
 * Binds a screen with a toolbar, filter views, tabs and a pager. viewIdMap gives each of fifteen
 * view IDs a slot, mapBindings fills a sixteen-slot array, and the constructor passes fourteen of
 * those views to TabbedPagerBinding4. Nothing is bound to variables, so executeBindings only
 * resets dirtyFlags. hasPendingBindings reports true until that reset runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.SearchAnimationToolbar;

public final class NoteDetailBinding extends TabbedPagerBinding4 {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        
        //ViewIds
        viewIdMap.put(R.id.appbarLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.ll_filters, 3);
        viewIdMap.put(R.id.tv_client, 4);
        viewIdMap.put(R.id.tv_subject_notes, 5);
        viewIdMap.put(R.id.tv_labels, 6);
        viewIdMap.put(R.id.tv_created_by, 7);
        viewIdMap.put(R.id.ll_tab_pager, 8);
        viewIdMap.put(R.id.tabLayout, 9);
        viewIdMap.put(R.id.viewPager, 10);
        viewIdMap.put(R.id.cl_createNote, 11);
        viewIdMap.put(R.id.btn_sticky_create_note, 12);
        viewIdMap.put(R.id.cv_rv_filter, 13);
        viewIdMap.put(R.id.rv_filter, 14);
        viewIdMap.put(R.id.ll_no_Result_found, 15);
        
    }
    
    public long dirtyFlags = -1L;

    public NoteDetailBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Sixteen slots cover slot 0, the root LinearLayout, plus the fifteen mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private NoteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered alphabetically by the views' ID names, with btn_sticky_create_note
        // (slot 12) first and viewPager (slot 10) last. Each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, (MaterialButton) bindings[12], (ConstraintLayout) bindings[11], (CardView) bindings[13], (LinearLayout) bindings[3], (LinearLayout) bindings[15], (LinearLayout) bindings[8], (RecyclerView) bindings[14], (TabLayout) bindings[9], (SearchAnimationToolbar) bindings[2], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (CustomViewPager) bindings[10]);
    
        final AppBarLayout appBarAppbarLayout = (AppBarLayout) bindings[1];
        final LinearLayout llLinearLayout = (LinearLayout) bindings[0];
    
        llLinearLayout.setTag(null);
        
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and asks for a rebind, so a pending executeBindings runs once.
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
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
       synchronized(this) {
            // Any nonzero value marks pending work. The value 1 replaces the initial -1 set on the
            // field.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}

/*
 * Binds an incomplete-profile screen whose root is a LinearLayout. The screen holds an app bar
 * with an included toolbar layout, a profile card and a RecyclerView list. mapBindings fills
 * fifteen slots, including the toolbar's own binding. The constructor passes eight of those slots
 * to the superclass and links the toolbar to this binding as its container. After that, each
 * dirty-flag method acts on this binding first and then on the included toolbar. executeBindings
 * clears the flags and runs the toolbar's pending bindings, hasPendingBindings checks both, and
 * invalidateAll marks both dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class IncompleteProfileBinding extends ListScreenBinding2 {

    /**
     * Slot 1, the AppBarLayout, contains an include of toolbar_on_boarding, whose binding
     * mapBindings places in slot 2 of the fifteen.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                1,
                new String[]{"toolbar_on_boarding"},
                new int[]{2},
                new int[]{R.layout.toolbar_on_boarding});
    }

    /**
     * Ids fill slots 3 to 14. With the root at 0, the app bar at 1 and the include at 2, that is
     * fifteen slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_profile, 3);
        sViewsWithIds.put(R.id.tvPendingReason, 4);
        sViewsWithIds.put(R.id.tv_det, 5);
        sViewsWithIds.put(R.id.ly_profile, 6);
        sViewsWithIds.put(R.id.tv_abb_name, 7);
        sViewsWithIds.put(R.id.profile_icon, 8);
        sViewsWithIds.put(R.id.card_user_name, 9);
        sViewsWithIds.put(R.id.tvProfileIdLavel, 10);
        sViewsWithIds.put(R.id.card_profile_id, 11);
        sViewsWithIds.put(R.id.iv_next, 12);
        sViewsWithIds.put(R.id.customTextViewRegular, 13);
        sViewsWithIds.put(R.id.rv_incomplete_profile, 14);
    }

    /**
     * All bits set at first, so the binding reads as pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public IncompleteProfileBinding(@NonNull View rootView,
                                    @NonNull DataBindingComponent component) {
        this(component, rootView,
                ViewDataBinding.mapBindings(component,
                        rootView,
                        15,
                        sIncludes,
                        sViewsWithIds));
    }

    private IncompleteProfileBinding(DataBindingComponent component,
                                     View rootView,
                                     Object[] bindings) {
        // Trace: app bar (1), card_profile_id (11), card_user_name (9), cv_profile (3),
        // rv_incomplete_profile (14), the included toolbar binding (2), tv_abb_name (7),
        // tvPendingReason (4).
        super(component, rootView,
                (AppBarLayout) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (CardView) bindings[3],
                (RecyclerView) bindings[14],
                (LoaderHeaderBinding) bindings[2],
                (CustomTextViewRegular) bindings[7],
                (TextView) bindings[4]);

        // views without fields, cast only to check their types
        CustomTextViewRegular regularText = (CustomTextViewRegular) bindings[13];
        // iv_next (12), ly_profile (6), profile_icon (8), tv_det (5) and tvProfileIdLavel (10) are
        // type-checked but not kept.
        ImageView nextIcon = (ImageView) bindings[12];
        RelativeLayout profileLayout = (RelativeLayout) bindings[6];
        ImageView profileIcon = (ImageView) bindings[8];
        LinearLayout detailsLayout = (LinearLayout) bindings[5];
        TextView profileIdLabel = (TextView) bindings[10];

        // Clears the plain tags mapBindings read on the app bar and the root; the binding itself
        // is stored under R.id.dataBinding.
        this.appBar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        // include logic
        ViewDataBinding includedToolbar = this.includedToolbar;
        if (includedToolbar != null) {
            // With mContainingBinding set, a rebind requested by the toolbar binding is passed up
            // to this binding, which then runs both.
            includedToolbar.mContainingBinding = this;
        }

        rootView.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs after this binding's flags are cleared, so the toolbar's views are refreshed in the
        // same pass.
        includedToolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // The screen counts as pending if the toolbar alone has work, even when this binding's own
        // flags are 0.
        if (includedToolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending; the toolbar is invalidated too, and its rebind
            // request goes through this binding as its container.
            dirtyFlags = 2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }
}

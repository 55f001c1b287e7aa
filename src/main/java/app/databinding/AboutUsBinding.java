/*
 * Binds a screen of seven cards, each with an icon, but no data variables. The constructor maps
 * the root's views into a 15-slot array by id, passes the seven cards to CardGridBinding2 and
 * casts the seven icons. It then registers itself on the root and calls invalidateAll.
 * executeBindings, invalidateAll and hasPendingBindings share mDirtyFlags under this object's
 * lock: invalidateAll sets it to 1 and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AboutUsBinding extends CardGridBinding2 {

    /**
     * Gives each layout id its slot in the bindings array. Slot 0 belongs to the root, so the ids
     * fill slots 1 to 14: each card takes an odd slot and its icon the even slot after it.
     */
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.cv_about_us, 1);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.iv_about_us, 2);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.cvPrivacy, 3);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ivIcon, 4);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.cvTerm, 5);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ivIcon2, 6);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.cvSchemeOffre, 7);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ivIcon_Scheme, 8);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.cvCommission, 9);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ivIcon_Commission, 10);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.cvCommissionDisclosure, 11);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ivIcon_Commission_disclosure, 12);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.cvCodeConduct, 13);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ivIcon_code_conduct, 14);
    }
    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces this
     * starting value with 1.
     */
    public long mDirtyFlags = -1L;

    public AboutUsBinding(android.view.View root, DataBindingComponent bindingComponent) {
        // The count 15 is the highest mapped slot, 14, plus one, so every mapped view fits in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                null, sViewsWithIds));
    }

    private AboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order: after the first card come code of conduct (13),
        // commission (9), commission disclosure (11), privacy (3), scheme (7) and term (5).
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[1],
                (androidx.cardview.widget.CardView) bindings[13],
                (androidx.cardview.widget.CardView) bindings[9],
                (androidx.cardview.widget.CardView) bindings[11],
                (androidx.cardview.widget.CardView) bindings[3],
                (androidx.cardview.widget.CardView) bindings[7],
                (androidx.cardview.widget.CardView) bindings[5]);
        // A view of another type at a slot throws ClassCastException here; a slot whose id is
        // absent from the layout stays null, and the cast yields null.
        final ImageView ivAboutUs = (ImageView) bindings[2];
        final ImageView ivIcon = (ImageView) bindings[4];
        final ImageView ivIcon2 = (ImageView) bindings[6];
        final ImageView ivIconCodeConduct = (ImageView) bindings[14];
        final ImageView ivIconCommission = (ImageView) bindings[10];
        final ImageView ivIconCommissionDisclosure = (ImageView) bindings[12];
        final ImageView ivIconScheme = (ImageView) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag key, so the binding can be
        // found again from the view.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
}

/*
 * Binds an NFO scheme item with an image, several labels, a bold group name and open and close
 * dates. mapBindings collects ten slots, nine by id and the root linear layout by tag, and the
 * constructor casts eight of them into the superclass parameter order. The root's tag is then
 * cleared, the binding is registered on the root, and invalidateAll marks a rebind. No expressions
 * are bound, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class NfoSchemeBinding extends ItemSummaryBinding  {

    public static final  SparseIntArray VIEWS_BY_ID;

    static {
        // Ids fill slots 1 to 9; slot 0 is the root, matched by its tag.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.iv_nfo_scheme, 1);
        VIEWS_BY_ID.put(R.id.imageView13, 2);
        VIEWS_BY_ID.put(R.id.tv_scheme_group_name, 3);
        VIEWS_BY_ID.put(R.id.textView18, 4);
        VIEWS_BY_ID.put(R.id.textView24, 5);
        VIEWS_BY_ID.put(R.id.textView25, 6);
        VIEWS_BY_ID.put(R.id.tv_min_amount, 7);
        VIEWS_BY_ID.put(R.id.tv_nfo_open_date, 8);
        VIEWS_BY_ID.put(R.id.tv_nfo_close_date, 9);
    }

    public NfoSchemeBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots cover the root plus the nine mapped ids; no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEWS_BY_ID));
    }
    private NfoSchemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Close date (slot 9) is passed before open date (slot 8), and the group name (slot 3)
        // comes last, because the superclass expects that order.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (lorvabex.utils.customView.CustomTextViewRegular) bindings[4]
                , (lorvabex.utils.customView.CustomTextViewRegular) bindings[5]
                , (lorvabex.utils.customView.CustomTextViewRegular) bindings[6]
                , (lorvabex.utils.customView.CustomTextViewRegular) bindings[7]
                , (lorvabex.utils.customView.CustomTextViewRegular) bindings[9]
                , (lorvabex.utils.customView.CustomTextViewRegular) bindings[8]
                , (lorvabex.utils.customView.CustomTextViewBold) bindings[3]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers the binding so DataBindingUtil.getBinding can find it from the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, since nothing is bound here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a filter sheet whose root is a ConstraintLayout. The layout holds a header card, three
 * text-input fields with drop-down text views, and a footer with reset and apply buttons.
 * mapBindings collects these views into fourteen slots, and the constructor passes eight of them
 * to the superclass and only type-checks the rest. It then registers the binding on the root and
 * marks it dirty. The dirty-flag methods hold no view updates: executeBindings only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;

/**
 * Filter sheet layout
 */
public final class FilterSheetBinding extends InputFormBinding {

    /**
     * Ids fill slots 1 to 13; with the root in slot 0 that makes the fourteen slots requested from
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.imageView16, 2);
        sViewsWithIds.put(R.id.textView37, 3);
        sViewsWithIds.put(R.id.imageView17, 4);
        sViewsWithIds.put(R.id.til_select_filter, 5);
        sViewsWithIds.put(R.id.tv_select_filter, 6);
        sViewsWithIds.put(R.id.til_select_cat, 7);
        sViewsWithIds.put(R.id.tv_top_category, 8);
        sViewsWithIds.put(R.id.til_select_top_fund, 9);
        sViewsWithIds.put(R.id.tv_top_fund, 10);
        sViewsWithIds.put(R.id.footer, 11);
        sViewsWithIds.put(R.id.tv_reset_filter, 12);
        sViewsWithIds.put(R.id.tv_apply_filter, 13);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public FilterSheetBinding(@NonNull View rootView,
                              @NonNull DataBindingComponent component) {
        this(component, rootView,
                ViewDataBinding.mapBindings(component,
                        rootView,
                        14,
                        null,
                        sViewsWithIds));
    }

    private FilterSheetBinding(DataBindingComponent component,
                               View rootView,
                               Object[] bindings) {
        // Trace of the argument order: imageView17 (slot 4) comes first, then til_select_cat (7)
        // and til_select_top_fund (9). The apply button (13) comes before the reset button (12),
        // and the three AutoCompleteTextViews follow from slots 6, 8 and 10. Reordering these
        // casts changes which view each superclass field holds.
        super(component, rootView,
                (ImageView) bindings[4],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[9],
                (CustomButton) bindings[13],
                (CustomButton) bindings[12],
                (AutoCompleteTextView) bindings[6],
                (AutoCompleteTextView) bindings[8],
                (AutoCompleteTextView) bindings[10]);

        // views without fields, cast only to check their types
        CardView footerCard = (CardView) bindings[11];
        CardView headerCard = (CardView) bindings[1];
        ImageView headerImage = (ImageView) bindings[2];
        TextView headerText = (TextView) bindings[3];
        // til_select_filter in slot 5 is only checked for its type, while its text field
        // tv_select_filter in slot 6 is passed on above.
        TextInputLayout filterInputLayout = (TextInputLayout) bindings[5];

        ((ConstraintLayout) bindings[0]).setTag(null);

        // register this binding on its root view
        rootView.setTag(R.id.dataBinding, this);

        // Runs after the binding is stored on the root, so the rebind it requests can find a fully
        // built binding.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executePendingBindings through ViewDataBinding; that run calls
        // executeBindings, which sets the flags back to 0.
        requestRebind();
    }
}

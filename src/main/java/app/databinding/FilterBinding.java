/*
 * Binds a filter screen layout. The static table gives each view id an index, mapBindings fills a
 * 14-slot array with the views it finds, and the private constructor passes ten of them to the
 * FormFieldsBinding base. The layout has no variables, so a single dirty flag tracks whether a
 * rebind is pending and executeBindings only clears it. The constructor ends with invalidateAll,
 * which sets the flag and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FilterBinding extends FormFieldsBinding {
    /**
     * Indexes run from 1 to 13, and slot 0 of the mapped array is read as the root layout, which
     * is why the constructor asks mapBindings for 14 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending before its first invalidateAll; any nonzero
     * value means a rebind is due.
     */
    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.tolbar_layout, 1);
        viewIds.put(R.id.ivClose, 2);
        viewIds.put(R.id.tvFilterTitle, 3);
        viewIds.put(R.id.tiUserType, 4);
        viewIds.put(R.id.atUserType, 5);
        viewIds.put(R.id.tiSearch, 6);
        viewIds.put(R.id.atClients, 7);
        viewIds.put(R.id.filterTitle, 8);
        viewIds.put(R.id.linerCustomDuration, 9);
        viewIds.put(R.id.tvSTart, 10);
        viewIds.put(R.id.tvEnd, 11);
        viewIds.put(R.id.btReset, 12);
        viewIds.put(R.id.btApply, 13);
    }

    public FilterBinding(View view, DataBindingComponent bindingComponent) {
        // The views are mapped here and passed to a second constructor because a call to this or
        // super must come first, so the array cannot be kept in a local before super runs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private FilterBinding(DataBindingComponent bindingComponent, View view, Object[] rViews) {
        super(bindingComponent,view,
                (AutoCompleteTextView) rViews[7],
                (AutoCompleteTextView) rViews[5],
                (TextView) rViews[13],
                (TextView) rViews[12],
                (ImageView) rViews[2],
                (TextInputLayout) rViews[6],
                (TextInputLayout) rViews[4],
                (TextView) rViews[11],
                (TextView) rViews[3],
                (TextView) rViews[10]
        );

        AutoCompleteTextView atClients = (AutoCompleteTextView) rViews[7];
        AutoCompleteTextView atUserType = (AutoCompleteTextView) rViews[5];
        TextView btApply = (TextView) rViews[13];
        TextView btReset = (TextView) rViews[12];
        TextView filterTitle = (TextView) rViews[8];
        ImageView ivClose = (ImageView) rViews[2];
        LinearLayout linerCustomDuration = (LinearLayout) rViews[9];

        TextInputLayout tiSearch = (TextInputLayout) rViews[6];
        TextInputLayout tiUserType = (TextInputLayout) rViews[4];

        RelativeLayout tolbarLayout = (RelativeLayout) rViews[1];

        LinearLayout rootLayout = (LinearLayout) rViews[0];



        // Clears the tag on the root view once mapBindings has finished with it.
        rootLayout.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, so the binding can later
        // be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads and writes of the flag share this lock, so a check made on one thread sees a
            // reset made on another.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // The rebind is requested outside the lock, after the flag has already been set.
        requestRebind();
    }



}

/*
 * Holds the views of a search sheet: an edit field, a clear icon, a results list and two text
 * views. The static inflate inflates the bottom_sheet_for_cas_upload layout and returns it as this
 * type. Three views are also stored under second names, with each alias holding the same instance
 * as its primary field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchBinding2 extends ViewDataBinding {

    public static final int includeId = 0;
    public final CoordinatorLayout coordinatorRoot;
    public final TextInputEditText etSearch;
    public final ImageView ivClear;
    public final LinearLayout llContent;
    public final RecyclerView rvResults;
    public final TextView tvCount;
    public final TextView tvEmpty;

    public SearchBinding2(Object bindingComponent, View root,
                             CoordinatorLayout coordinatorRoot,
                             TextInputEditText etSearch,
                             ImageView ivClear,
                             LinearLayout llContent,
                             RecyclerView rvResults,
                             TextView tvCount,
                             TextView tvEmpty) {
        // Each field is final and is set exactly once, here.
        super(0, root, bindingComponent);
        this.coordinatorRoot = coordinatorRoot;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.llContent = llContent;
        this.rvResults = rvResults;
        this.tvCount = tvCount;
        this.tvEmpty = tvEmpty;
        // lltoolbar, tvMapSearchLabel and tvTargetLabel share their views with llContent, tvCount
        // and tvEmpty, so setting text on tvCount also changes what tvMapSearchLabel shows.
        this.lltoolbar = llContent;
        this.tvMapSearchLabel = tvCount;
        this.tvTargetLabel = tvEmpty;
    }

    // The same views under the names the CAS mapping sheet uses (ids of bottom_sheet_for_cas_upload).
    public final LinearLayout lltoolbar;
    public final TextView tvMapSearchLabel;
    public final TextView tvTargetLabel;

    /**
     * Inflates with no parent and attachToParent false, so the caller must add the root view to a
     * container; the null argument leaves the default binding component in use.
     */
    public static SearchBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.selvevik.mobile.app.R.layout.bottom_sheet_for_cas_upload, null, false, null);
    }
}

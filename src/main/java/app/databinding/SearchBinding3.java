/*
 * Gives callers the views of a search screen as public final fields set once by the constructor.
 * These are the text input and the input layout that wraps it, a clear icon, the results list, a
 * shimmer placeholder, an overlay and an empty-state text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchBinding3 extends ViewDataBinding {

    public static final int sDefaultValue = 0;

    public final TextInputEditText searchInput;
    public final LinearLayout searchContainer;
    public final ImageView clearIcon;
    public final RecyclerView resultsList;
    public final ShimmerFrameLayout shimmerLayout;
    public final RelativeLayout overlay;
    public final TextInputLayout inputLayout;
    public final TextView emptyText;

    /**
     * Stores each argument as given, without checks, so a null view stays null in its field;
     * because the fields are final, these references cannot be reassigned after construction.
     */
    public SearchBinding3(Object component, View root, TextInputEditText searchInput, LinearLayout searchContainer, ImageView clearIcon, RecyclerView resultsList, ShimmerFrameLayout shimmerLayout, RelativeLayout overlay, TextInputLayout inputLayout, TextView emptyText) {
        super(0, root, component);
        this.searchInput = searchInput;
        this.searchContainer = searchContainer;
        this.clearIcon = clearIcon;
        this.resultsList = resultsList;
        this.shimmerLayout = shimmerLayout;
        this.overlay = overlay;
        this.inputLayout = inputLayout;
        this.emptyText = emptyText;
    }

}

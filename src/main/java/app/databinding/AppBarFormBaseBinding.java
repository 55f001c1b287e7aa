/*
 * Holds direct references to the views of one form screen: an app bar, back and next buttons,
 * email and password inputs, a radio group, a shimmer placeholder, a dropdown field and an
 * included header binding. Callers use these typed final fields rather than looking views up by
 * id. A concrete subclass resolves each view and supplies it to the single constructor. That
 * constructor registers the root view and binding component with ViewDataBinding, then assigns
 * each field exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AppBarFormBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
     @NonNull
    public final Button btnBack;
     @NonNull
    public final Button btnNext;
     @NonNull
    public final TextInputEditText etEmail;
     @NonNull
    public final TextInputEditText etPassword;
     @NonNull
    public final LinearLayout llFormTop;
     @NonNull
    public final LinearLayout llFormBottom;
     @NonNull
    public final RadioButton rbSelected;
     @NonNull
    public final RelativeLayout rlHeader;
     @NonNull
    public final RadioGroup rgOptions;
     @NonNull
    public final ShimmerFrameLayout shimmerLoading;
     @NonNull
    public final AutoCompleteTextView actvDropdown;
     /**
      * Nested binding for the included header layout rather than a plain view, so the header's own
      * child views are reached through this object.
      */
     @NonNull
    public final LoaderHeaderBinding includedHeader;
     @NonNull
    public final TextView tvTitleOne;
     @NonNull
    public final TextView tvTitleTwo;
     @NonNull
    public final TextView tvNoteOne;
     @NonNull
    public final TextView tvNoteTwo;
     @NonNull
    public final TextView tvNoteThree;
     @NonNull
    public final TextView tvNoteFour;

    /**
     * Every view argument is annotated non-null and stored as given. The constructor does no
     * lookup or validation, so the caller must pass views already resolved from the inflated
     * layout.
     */
    public AppBarFormBaseBinding(Object _bindingComponent, @NonNull View _root, @NonNull AppBarLayout appBar, @NonNull Button btnBack, @NonNull Button btnNext, @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword, @NonNull LinearLayout llFormTop, @NonNull LinearLayout llFormBottom, @NonNull RadioButton rbSelected, @NonNull RelativeLayout rlHeader, @NonNull RadioGroup rgOptions, @NonNull ShimmerFrameLayout shimmerLoading, @NonNull AutoCompleteTextView actvDropdown, @NonNull LoaderHeaderBinding includedHeader, @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo, @NonNull TextView tvNoteOne, @NonNull TextView tvNoteTwo, @NonNull TextView tvNoteThree, @NonNull TextView tvNoteFour) {
        // The base class receives the root and binding component before any field is set, so none
        // of the view fields is populated while the superclass constructor runs.
        super(1, _root, _bindingComponent);
        this.appBar = appBar;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.llFormTop = llFormTop;
        this.llFormBottom = llFormBottom;
        this.rbSelected = rbSelected;
        this.rlHeader = rlHeader;
        this.rgOptions = rgOptions;
        this.shimmerLoading = shimmerLoading;
        this.actvDropdown = actvDropdown;
        this.includedHeader = includedHeader;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleTwo = tvTitleTwo;
        this.tvNoteOne = tvNoteOne;
        this.tvNoteTwo = tvNoteTwo;
        this.tvNoteThree = tvNoteThree;
        this.tvNoteFour = tvNoteFour;
    }
}

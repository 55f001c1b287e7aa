package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the toolbar form views; the field names stay as given in the layout ids, including the
 * numbered ones.
 */
public abstract   class ToolbarFormBinding extends ViewDataBinding{
    // views
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.google.android.material.button.MaterialButton button26;
    public final com.google.android.material.textfield.TextInputEditText editText2;
    public final com.google.android.material.textfield.TextInputEditText editText3;
    public final com.google.android.material.textfield.TextInputEditText editText34;
    public final com.google.android.material.textfield.TextInputEditText editText5;
    public final android.widget.ProgressBar firstProgress;
    public final android.widget.ImageView imageView21;
    public final android.widget.LinearLayout linearLayout60;
    public final android.widget.ProgressBar secondProgress;
    public final android.widget.Spinner spinner20;
    public final android.widget.AutoCompleteTextView textView19;
    /**
     * This is a nested binding for an included layout rather than a single view.
     */
    public final LoaderHeaderBinding includedToolbar;
    public final android.widget.TextView tvTile;

    public ToolbarFormBinding(java.lang.Object _bindingComponent, android.view.View _root
            , com.google.android.material.appbar.AppBarLayout appBar
            , com.google.android.material.button.MaterialButton button26
            , com.google.android.material.textfield.TextInputEditText editText2
            , com.google.android.material.textfield.TextInputEditText editText3
            , com.google.android.material.textfield.TextInputEditText editText34
            , com.google.android.material.textfield.TextInputEditText editText5
            , android.widget.ProgressBar firstProgress
            , android.widget.ImageView imageView21
            , android.widget.LinearLayout linearLayout60
            , android.widget.ProgressBar secondProgress
            , android.widget.Spinner spinner20
            , android.widget.AutoCompleteTextView textView19
            , LoaderHeaderBinding includedToolbar
            , android.widget.TextView tvTile
    ) {
        // Passes 1 observed field to the base class; subclasses must keep their observable slots
        // within this count.
        super(1, _root, _bindingComponent);
        this.appBar = appBar;
        this.button26 = button26;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText34 = editText34;
        this.editText5 = editText5;
        this.firstProgress = firstProgress;
        this.imageView21 = imageView21;
        this.linearLayout60 = linearLayout60;
        this.secondProgress = secondProgress;
        this.spinner20 = spinner20;
        this.textView19 = textView19;
        this.includedToolbar = includedToolbar;
        // All fields are final, so each one must be given to this constructor; a view missing from
        // the layout arrives as whatever the subclass passes, possibly null.
        this.tvTile = tvTile;
    }

}

/*
 * Holds an icon, a text input and a label for a search field, set once by the constructor, and
 * offers a static inflate that builds the binding from a fixed layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class SearchFieldBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView iconView;
    public final TextInputEditText inputEdit;
    public final TextView labelView;

    /**
     * Each view is stored once after super runs; no aliases are added.
     */
    public SearchFieldBinding(
            Object bindingComponent,
            View view,
            ImageView iconView,
            TextInputEditText inputEdit,
            TextView labelView
    ) {
        super(0, view, bindingComponent);
        this.iconView = iconView;
        this.inputEdit = inputEdit;
        this.labelView = labelView;
    }

    /**
     * Inflates activity_forgot_password with no parent, without attaching and with a null binding
     * component, so the caller must add the root view to a hierarchy itself.
     */
    public static SearchFieldBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_forgot_password, null, false, null);
    }
}

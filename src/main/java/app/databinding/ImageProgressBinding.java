/*
 * Holds an image, a progress bar and a label as an abstract ViewDataBinding; subclasses pass in
 * the views they found, and each is kept in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBinding extends ViewDataBinding {

    /**
     * Blank final, fixed at 0 by the static initializer before any use.
     */
    public static final int DEFAULT_VALUE;

    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView labelText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageProgressBinding(Object bindingComponent, View view, ImageView imageView,
                                ProgressBar progressBar, TextView labelText) {
        super(0, view, bindingComponent);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.labelText = labelText;
    }
}

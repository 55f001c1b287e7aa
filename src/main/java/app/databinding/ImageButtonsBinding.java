/*
 * Holds a back image button and two material buttons for a layout, with the constructor storing
 * each one once in its public final field after super runs.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ImageButtonsBinding extends ViewDataBinding {

    /**
     * Fixed at zero in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatImageButton backButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    /**
     * Takes the three buttons in back, primary, secondary order; the two MaterialButtons share a
     * type, so swapping them would still compile.
     */
    public ImageButtonsBinding(
            Object bindingComponent,
            View view,
            AppCompatImageButton backButton,
            MaterialButton primaryButton,
            MaterialButton secondaryButton
    ) {
        super(0, view, bindingComponent);
        this.backButton = backButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

}

/*
 * Abstract base for a bar with a back image button, primary and secondary Material buttons and a
 * title text. It keeps all four views as public final fields, which a subclass constructor
 * supplies once after mapping the layout. The class binds no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ImageButtonBarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    // views
    public final AppCompatImageButton backButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView titleText;

    public ImageButtonBarBinding(
            Object bindingComponent,
            View view,
            AppCompatImageButton backButton,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            TextView titleText
    ) {
        super(0, view, bindingComponent);

        this.backButton = backButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
    }
}

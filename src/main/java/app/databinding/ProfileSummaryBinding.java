/*
 * Exposes a profile summary layout's image and five text views as public final fields set once in
 * the constructor. Binding work is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileSummaryBinding extends ViewDataBinding {

    public static final int sDefaultValue = 0;

    public final ImageView imageIcon;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;
    public final TextView quinaryText;

    /**
     * The five text views share one type, so passing them out of order still compiles and fills
     * the wrong fields.
     */
    public ProfileSummaryBinding(Object component, View view, ImageView imageIcon, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText, TextView quinaryText) {
        super(0, view, component);
        this.imageIcon = imageIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
    }

}

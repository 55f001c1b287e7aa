package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a header with a title and a subtitle.
 */
public abstract class HeaderBinding3 extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    /** The empty-state block under the name the profile list reply shows and hides. */
    public final RelativeLayout emptyLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public HeaderBinding3(Object _bindingComponent, View root
            , RelativeLayout rootLayout, TextView titleText, TextView subtitleText
) {
    // Zero means no included bindings; all three views are plain views.
    super(0, root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.emptyLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
  }
}

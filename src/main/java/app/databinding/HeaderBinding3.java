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
        this.titleView = this.subtitleText;
        this.cardView = this.titleText;
        this.menuButton = this.cardView;
        this.container = this.rootLayout;
        this.title = this.titleText;
        this.icon = this.subtitleText;
        this.noDataLayout = this.rootLayout;
        this.dataLayout = this.subtitleText;
        this.emptyState = this.rootLayout;
        this.actionButton = this.titleText;
  }

    // The no-profile prompt (block, create, do it later) under the names the profile lists use.
    public final TextView titleView;
    public final TextView cardView;
    // The create button under the name the pending-onboarding click (app.click.ClickHandler kind 10)
    // disables for two seconds.
    public final TextView menuButton;
    public final RelativeLayout container;
    public final TextView title;
    public final TextView icon;
    public final RelativeLayout noDataLayout;
    public final TextView dataLayout;
    public final RelativeLayout emptyState;
    /** The create-profile prompt, which the click turns off while the onboarding screen opens. */
    public final TextView actionButton;
}

package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a list-item binding that holds its views as final fields set once in the constructor.
 */
public abstract class BaseListItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView appCompatTextView;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView detailView;

    public BaseListItemBinding(Object _bindingComponent, View _root, TextView titleView, TextView appCompatTextView, ConstraintLayout rootLayout, ImageView iconView, MaterialTextView subtitleView, MaterialTextView detailView) {
        // defaultIndex is zero, so this binding observes no local fields.
        super(defaultIndex, _root, _bindingComponent);
        this.titleView = titleView;
        this.appCompatTextView = appCompatTextView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.tvFromDate = detailView;
        this.tvToDate = subtitleView;
        this.valueView = detailView;
        this.labelView = subtitleView;
    }

    // The from and to date texts under the names the date pickers' updaters write them by.
    public final MaterialTextView valueView;
    public final MaterialTextView labelView;

    // The two date texts of a date-range row under the names its reset click uses.
    public final MaterialTextView tvFromDate;
    public final MaterialTextView tvToDate;

    public static final int defaultIndex = 0;
}

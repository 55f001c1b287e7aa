package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Holds fifteen view references resolved by a subclass; every field is final and set once in the
 * constructor.
 */
public abstract class SchemeActionsBinding extends ViewDataBinding {

    public final TextView captionText;
    public final CustomTextViewBold primaryLabel;
    public final CustomTextViewBold quaternaryLabel;
    public final CustomTextViewBold quinaryLabel;
    public final CustomTextViewBold secondaryLabel;
    public final TextView subtitleText;
    public final CustomTextViewBold tertiaryLabel;
    public final TextView titleText;
    public final TextView valueText;
    public final FloatingActionButton addFab;
    public final FloatingActionButton deleteFab;
    public final FloatingActionButton editFab;
    public final FloatingActionButton refreshFab;
    public final FloatingActionButton shareFab;
    public final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from field declaration order, so callers must match this signature,
     * not the field list.
     */
    public SchemeActionsBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, FloatingActionButton addFab, FloatingActionButton editFab, FloatingActionButton deleteFab, FloatingActionButton shareFab, FloatingActionButton refreshFab, TextView titleText, TextView subtitleText, TextView valueText, TextView captionText, CustomTextViewBold primaryLabel, CustomTextViewBold secondaryLabel, CustomTextViewBold tertiaryLabel, CustomTextViewBold quaternaryLabel, CustomTextViewBold quinaryLabel) {
        // Zero observable fields: no model variables are watched and nothing here triggers a
        // rebind.
        super(0, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.addFab = addFab;
        this.editFab = editFab;
        this.deleteFab = deleteFab;
        this.shareFab = shareFab;
        this.refreshFab = refreshFab;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.quaternaryLabel = quaternaryLabel;
        this.quinaryLabel = quinaryLabel;
    }
}

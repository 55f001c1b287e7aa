/*
 * Holds the views of a form screen: an app bar, an included search toolbar, radio groups, date
 * rows, a city autocomplete field and labels. A subclass maps the views from its layout and passes
 * them to the constructor, which only stores each one in a final field. Reading and writing the
 * form goes through these fields. No values or listeners are set here, so any change to the view
 * list needs the constructor's parameter order and the subclass's call kept in step.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class BaseFormScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    /**
     * A binding of the included search toolbar rather than a plain view, so that toolbar's own
     * views are reached through it.
     */
    public final SearchBinding toolbarInclude;
    public final EditText searchEdit;
    public final LinearLayout contentLayout;
    public final ConstraintLayout formLayout;
    public final RadioGroup genderGroup;
    public final RadioGroup typeGroup;
    public final RelativeLayout startDateLayout;
    public final RelativeLayout endDateLayout;
    public final RelativeLayout headerLayout;
    /**
     * An AutoCompleteTextView, so any city suggestions come from an adapter a caller attaches.
     */
    public final AutoCompleteTextView cityEdit;
    public final TextView nameLabel;
    public final TextView emailLabel;
    public final TextView phoneLabel;
    public final TextView addressLabel;
    public final TextView titleText;
    public final TextView footerText;

    public BaseFormScreenBinding(
            Object bindingComponent,
            View root,
            AppBarLayout appBarLayout,
            SearchBinding toolbarInclude,
            EditText searchEdit,
            LinearLayout contentLayout,
            ConstraintLayout formLayout,
            RadioGroup genderGroup,
            RadioGroup typeGroup,
            RelativeLayout startDateLayout,
            RelativeLayout endDateLayout,
            RelativeLayout headerLayout,
            AutoCompleteTextView cityEdit,
            TextView nameLabel,
            TextView emailLabel,
            TextView phoneLabel,
            TextView addressLabel,
            TextView titleText,
            TextView footerText
    ) {
        super(1, root, bindingComponent);

        this.appBarLayout = appBarLayout;
        this.toolbarInclude = toolbarInclude;
        this.searchEdit = searchEdit;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.genderGroup = genderGroup;
        this.typeGroup = typeGroup;
        this.startDateLayout = startDateLayout;
        this.endDateLayout = endDateLayout;
        this.headerLayout = headerLayout;
        this.cityEdit = cityEdit;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
        this.titleText = titleText;
        this.footerText = footerText;
    }
}

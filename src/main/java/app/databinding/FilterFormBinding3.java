/*
 * Holds direct references to the views of the dialog_lanvara_pdf_download layout, so callers can
 * read and change them without lookups. inflate builds the view tree through
 * ViewDataBinding.inflateInternal and returns the binding that holds those views. Two extra fields
 * point at views already held under another name, so both names reach one object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

/**
 * Abstract, so an instance comes from inflateInternal or a subclass; the constructor only stores
 * the passed views in final fields.
 */
public abstract class FilterFormBinding3 extends ViewDataBinding {

    public final Button buttonSubmit;
    public final CheckBox checkFirst;
    public final CheckBox checkSecond;
    public final ImageView imageIcon;
    // The close icon under the name the capital-gain filter uses.
    public final ImageView imageClose;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final RelativeLayout layoutRoot;
    public final Spinner spinnerFirst;
    public final Spinner spinnerFourth;
    public final Spinner spinnerSecond;
    public final Spinner spinnerThird;
    public final TextView textMessage;
    // The e-mail text under the name the member-list reply (callbacks3.ErrorListener) sets.
    public final TextView emailText;

    public FilterFormBinding3(Object _bindingComponent, View root
            , CheckBox checkFirst, CheckBox checkSecond, Spinner spinnerFirst, Spinner spinnerSecond, Spinner spinnerThird, Spinner spinnerFourth, ImageView imageIcon, LinearLayout layoutFirst, LinearLayout layoutSecond, RelativeLayout layoutRoot, Button buttonSubmit, TextView textMessage
) {
    super(0, root, _bindingComponent);
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        this.spinnerFourth = spinnerFourth;
        this.imageIcon = imageIcon;
        // Same ImageView object as imageIcon, so an image or visibility set through imageClose
        // shows on imageIcon.
        this.imageClose = imageIcon;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutRoot = layoutRoot;
        this.buttonSubmit = buttonSubmit;
        this.textMessage = textMessage;
        // emailText and textMessage are one TextView; text set through either replaces what the
        // other shows.
        this.emailText = textMessage;
  }

  public static final int NO_ID = 0;

    public static FilterFormBinding3 inflate(LayoutInflater inflater) {
        // No parent and attachToParent false, so the returned root is detached and the caller adds
        // it to a dialog or window; the final null means no DataBindingComponent.
        return inflateInternal(inflater, R.layout.dialog_lanvara_pdf_download, null, false, null);
    }
}

/*
 * Holds typed references to the views of a form layout: three EditText fields, three images, two
 * RelativeLayouts, a LinearLayout and two TextViews. inflate builds one from
 * R.layout.frag_create_notification, and the constructor only stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class EditTextFormBinding extends ViewDataBinding {
    /**
     * inflate does not read this constant; it names the layout resource directly.
     */
    public static final int layoutId = 0;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final EditText thirdEditText;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final LinearLayout linearLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public EditTextFormBinding(
            final Object bindingComponent,
            final View rootView,
            final EditText firstEditText,
            final EditText secondEditText,
            final EditText thirdEditText,
            final ImageView firstImage,
            final ImageView secondImage,
            final ImageView thirdImage,
            final RelativeLayout firstLayout,
            final RelativeLayout secondLayout,
            final LinearLayout linearLayout,
            final TextView firstTextView,
            final TextView secondTextView) {
        super(0, rootView, bindingComponent);

        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.linearLayout = linearLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    /**
     * With no parent given, LayoutInflater ignores the layout_ attributes on the root element, and
     * the caller must add the returned root view to a container itself.
     */
    public static EditTextFormBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.frag_create_notification, null, false, null);
    }
}

/*
 * Holds the view references for a form with two Material text inputs and their layouts, an error
 * text, an icon and an included TextLabelsBinding. It only stores its constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {
	/**
	 * Parameters are renamed when stored: firstInput and secondInput become etPassword1 and
	 * etPassword2, and their layouts become etPasswordLayout1 and etPasswordLayout2. The parent
	 * receives 1 here, while the other abstract bindings pass defaultValue.
	 */
	public TextInputFormBinding(Object root, View view,
			TextView errorText,
			TextInputEditText firstInput,
			TextInputEditText secondInput,
			TextInputLayout firstInputLayout,
			TextInputLayout secondInputLayout,
			TextLabelsBinding included,
			ImageView icon) {
		super(1, view, root);
		this.errorText = errorText;
		this.etPassword1 = firstInput;
		this.etPassword2 = secondInput;
		this.etPasswordLayout1 = firstInputLayout;
		this.etPasswordLayout2 = secondInputLayout;
		this.included = included;
		this.icon = icon;
	}
	public final TextView errorText;
	public final TextInputEditText etPassword1;
	public final TextInputEditText etPassword2;
	public final TextInputLayout etPasswordLayout1;
	public final TextInputLayout etPasswordLayout2;
	public final TextLabelsBinding included;
	public final ImageView icon;
	
}

package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

/**
 * The BSE nominee-authentication form's binding (activity_nominee_auth_bse) under the names its
 * submit handler gives the joint holders' fields: the second and third holder's email and mobile,
 * and their email and mobile declarations. AccountFormBinding2 fills them from its views.
 */
public abstract class NomineeAuthBinding extends ViewDataBinding {
    public EditText etSecondHolderEmail;
    public EditText etSecondHolderMobile;
    public EditText etThirdHolderEmail;
    public EditText etThirdHolderMobile;
    public Spinner spSecondHolderEmailDeclaration;
    public Spinner spSecondHolderMobileDeclaration;
    public Spinner spThirdHolderEmailDeclaration;
    public Spinner spThirdHolderMobileDeclaration;

    protected NomineeAuthBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}

package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

/**
 * The BSE nominee-authentication form's binding (activity_nominee_auth_bse) under the names its
 * submit handler gives the joint holders' fields: the second and third holder's email and mobile,
 * and their email and mobile declarations; and, as its reply handler names them, the three
 * nominees' name, relation and share, the nomination yes / no choice, the holders' sections and the
 * nominee card. AccountFormBinding2 fills them from its views.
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
    public TextView nominee1NameEdit;
    public TextView nominee1RelationEdit;
    public TextView nominee1PercentEdit;
    public TextView nominee2NameEdit;
    public TextView nominee2RelationEdit;
    public TextView nominee2PercentEdit;
    public TextView nominee3NameEdit;
    public TextView nominee3RelationEdit;
    public TextView nominee3PercentEdit;
    public RadioButton nomineeYes;
    public RadioButton nomineeNo;
    public LinearLayout holder1Layout;
    public LinearLayout holder2Layout;
    public CardView cardMain;

    protected NomineeAuthBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}

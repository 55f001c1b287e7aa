package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Base holding direct references to the form's views; subclasses locate each view and pass it in,
 * and this class only stores them.
 */
public abstract class FormFieldsBinding4 extends ViewDataBinding {

    public final CustomButton btnCancel;
    public final CustomButton btnSubmit;
    public final ConstraintLayout clTop;
    public final ConstraintLayout clBottom;
    public final CoordinatorLayout coordinatorTop;
    public final CoordinatorLayout coordinatorBottom;
    public final CardView cardMain;
    public final CustomEditText etField1;
    public final Spinner spinnerField1;
    public final EditText etField2;
    public final CustomTextInputEditText tilField2;
    public final Spinner spinnerField2;
    public final CustomTextInputEditText tilField3;
    public final Spinner spinnerField3;
    public final CustomEditText etField3;
    public final EditText etField4;
    public final CustomTextInputEditText tilField4;
    public final Spinner spinnerField4;
    public final CustomTextInputEditText tilField5;
    public final Spinner spinnerField5;
    public final CustomEditText etField5;
    public final Spinner spinnerField6;
    public final CustomTextInputEditText tilField6;
    public final CustomTextInputEditText tilField7;
    public final CustomEditText etField6;
    public final CustomEditText etField7;
    public final Group groupA;
    public final Group groupB;
    public final Group groupC;
    public final Group groupD;
    public final Group groupE;
    public final Group groupF;
    public final Group groupG;
    public final Group groupH;
    public final Group groupI;
    public final ImageView ivIcon;
    public final LinearLayout llContainer;
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final Spinner spinnerField7;
    public final CustomEditText etField8;
    public final CustomTextViewRegular tvLabel1;
    public final CustomTextViewRegular tvLabel2;
    public final CustomTextViewRegular tvLabel3;
    public final CustomTextViewRegular tvLabel4;
    public final CustomTextViewRegular tvLabel5;
    public final CustomTextViewRegular tvLabel6;
    public final CustomTextViewRegular tvLabel7;
    public final CustomTextViewRegular tvLabel8;
    public final CustomTextViewRegular tvLabel9;
    public final CustomTextViewRegular tvLabel10;
    public final CustomTextViewRegular tvLabel11;
    public final CustomTextViewRegular tvLabel12;
    public final CustomTextViewRegular tvLabel13;
    public final CustomTextViewRegular tvLabel14;
    public final CustomTextViewRegular tvLabel15;
    public final TextView tvHint1;
    public final TextView tvHint2;
    public final CustomTextViewRegular tvLabel16;
    public final CustomTextViewRegular tvLabel17;

    /**
     * Long positional parameter list: many neighbours share a type (Spinner, CustomEditText,
     * CustomTextViewRegular, Group), so arguments passed in the wrong order still compile and
     * silently swap views. Keep the subclass call in this exact order.
     */
    public FormFieldsBinding4(Object bindingComponent,
                              View root,
                              CustomButton btnCancel,
                              CustomButton btnSubmit,
                              ConstraintLayout clTop,
                              ConstraintLayout clBottom,
                              CoordinatorLayout coordinatorTop,
                              CoordinatorLayout coordinatorBottom,
                              CardView cardMain,
                              CustomEditText etField1,
                              Spinner spinnerField1,
                              EditText etField2,
                              CustomTextInputEditText tilField2,
                              Spinner spinnerField2,
                              CustomTextInputEditText tilField3,
                              Spinner spinnerField3,
                              CustomEditText etField3,
                              EditText etField4,
                              CustomTextInputEditText tilField4,
                              Spinner spinnerField4,
                              CustomTextInputEditText tilField5,
                              Spinner spinnerField5,
                              CustomEditText etField5,
                              Spinner spinnerField6,
                              CustomTextInputEditText tilField6,
                              CustomTextInputEditText tilField7,
                              CustomEditText etField6,
                              CustomEditText etField7,
                              Group groupA,
                              Group groupB,
                              Group groupC,
                              Group groupD,
                              Group groupE,
                              Group groupF,
                              Group groupG,
                              Group groupH,
                              Group groupI,
                              ImageView ivIcon,
                              LinearLayout llContainer,
                              ProgressBar progressBar1,
                              ProgressBar progressBar2,
                              Spinner spinnerField7,
                              CustomEditText etField8,
                              CustomTextViewRegular tvLabel1,
                              CustomTextViewRegular tvLabel2,
                              CustomTextViewRegular tvLabel3,
                              CustomTextViewRegular tvLabel4,
                              CustomTextViewRegular tvLabel5,
                              CustomTextViewRegular tvLabel6,
                              CustomTextViewRegular tvLabel7,
                              CustomTextViewRegular tvLabel8,
                              CustomTextViewRegular tvLabel9,
                              CustomTextViewRegular tvLabel10,
                              CustomTextViewRegular tvLabel11,
                              CustomTextViewRegular tvLabel12,
                              CustomTextViewRegular tvLabel13,
                              CustomTextViewRegular tvLabel14,
                              CustomTextViewRegular tvLabel15,
                              TextView tvHint1,
                              TextView tvHint2,
                              CustomTextViewRegular tvLabel16,
                              CustomTextViewRegular tvLabel17) {
        // 0 as the first argument here, with no other setup in this class, fits a form with no
        // observable fields; the views are fixed from construction on, since every field is final.
        super(0, root, bindingComponent);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.clTop = clTop;
        this.clBottom = clBottom;
        this.coordinatorTop = coordinatorTop;
        this.coordinatorBottom = coordinatorBottom;
        this.cardMain = cardMain;
        this.etField1 = etField1;
        this.spinnerField1 = spinnerField1;
        this.etField2 = etField2;
        this.tilField2 = tilField2;
        this.spinnerField2 = spinnerField2;
        this.tilField3 = tilField3;
        this.spinnerField3 = spinnerField3;
        this.etField3 = etField3;
        this.etField4 = etField4;
        this.tilField4 = tilField4;
        this.spinnerField4 = spinnerField4;
        this.tilField5 = tilField5;
        this.spinnerField5 = spinnerField5;
        this.etField5 = etField5;
        this.spinnerField6 = spinnerField6;
        this.tilField6 = tilField6;
        this.tilField7 = tilField7;
        this.etField6 = etField6;
        this.etField7 = etField7;
        this.groupA = groupA;
        this.groupB = groupB;
        this.groupC = groupC;
        this.groupD = groupD;
        this.groupE = groupE;
        this.groupF = groupF;
        this.groupG = groupG;
        this.groupH = groupH;
        this.groupI = groupI;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.spinnerField7 = spinnerField7;
        this.etField8 = etField8;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.tvLabel14 = tvLabel14;
        this.tvLabel15 = tvLabel15;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvLabel16 = tvLabel16;
        this.tvLabel17 = tvLabel17;
    }
}

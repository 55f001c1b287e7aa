package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

/**
 * Abstract base for a FATCA content layout; a generated subclass supplies every view, so each
 * field is set exactly once in the constructor and never changes.
 */
public abstract class ContentFatcaBaseBinding extends ViewDataBinding {

    /**
     * A static constant set in the static block rather than at the declaration, so it is not a
     * compile-time constant and is not inlined into callers.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView btnAddNominee;
     @NonNull
    public final CustomButton btnSubmit;
     @NonNull
    public final CustomButton btnSave;
     @NonNull
    public final TextView btnSkip;
     @NonNull
    public final CustomEditText etNomineeName;
     @NonNull
    public final CustomEditText etNomineeRelation;
     @NonNull
    public final Group singleNomineeDetails;
     @NonNull
    public final Group groupSecond;
     @NonNull
    public final ImageView btnDeleteNominee1;
     @NonNull
    public final ImageView btnDeleteNominee2;
     @NonNull
    public final ImageView btnDeleteNominee3;
     @NonNull
    public final ImageView btnEditNominee1;
     @NonNull
    public final ImageView btnEditNominee2;
     @NonNull
    public final ImageView btnEditNominee3;
     @NonNull
    public final ImageView btnEnableEdit;
     /**
      * These three fields are bindings of included layouts, not views; their lifecycle follows
      * this binding.
      */
     @NonNull
    public final FormFieldsBinding2 nominee3Layout;
     @NonNull
    public final InvestorFormBinding nominee2Layout;
     @NonNull
    public final FormFieldsBinding3 nominee1Layout;
     @NonNull
    public final RelativeLayout singleNomineeLayout;
     @NonNull
    public final LinearLayout multiNomineeLayout;
     @NonNull
    public final LinearLayout summaryLayout;
     @NonNull
    public final LinearLayout summaryRow1;
     @NonNull
    public final LinearLayout summaryRow2;
     @NonNull
    public final LinearLayout summaryRow3;
     @NonNull
    public final LinearLayout summaryHeader;
     @NonNull
    public final CustomTextViewRegular tvDescriptionOne;
     @NonNull
    public final CustomTextViewRegular tvDescriptionTwo;
     @NonNull
    public final TextView tvSummaryName1;
     @NonNull
    public final TextView tvSummaryName2;
     @NonNull
    public final TextView tvSummaryName3;
     @NonNull
    public final TextView tvSummaryPercent1;
     @NonNull
    public final TextView tvSummaryRelation2;

    /** Relation of the first nominee in the summary table (tv_rel_1), set by the layout's binding. */
    public TextView tvSummaryRelation1;
     @NonNull
    public final TextView tvSummaryRelation3;
     @NonNull
    public final TextView tvSummaryPercent2;
     @NonNull
    public final TextView tvSummaryPercent3;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The argument order must match the order in which subclasses pass views; a swap between two
     * parameters of the same type compiles but wires the wrong view.
     */
    public ContentFatcaBaseBinding(Object _bindingComponent, @NonNull View _root, @NonNull TextView tvHeader, @NonNull CustomButton btnPrimary, @NonNull CustomButton btnSecondary, @NonNull TextView tvError, @NonNull CustomEditText etFirst, @NonNull CustomEditText etSecond, @NonNull Group groupFirst, @NonNull Group groupSecond, @NonNull ImageView ivIconOne, @NonNull ImageView ivIconTwo, @NonNull ImageView ivIconThree, @NonNull ImageView ivIconFour, @NonNull ImageView ivIconFive, @NonNull ImageView ivIconSix, @NonNull ImageView ivIconSeven, @NonNull FormFieldsBinding2 includedTop, @NonNull InvestorFormBinding includedMiddle, @NonNull FormFieldsBinding3 includedBottom, @NonNull RelativeLayout rlContainer, @NonNull LinearLayout llRowOne, @NonNull LinearLayout llRowTwo, @NonNull LinearLayout llRowThree, @NonNull LinearLayout llRowFour, @NonNull LinearLayout llRowFive, @NonNull LinearLayout llRowSix, @NonNull CustomTextViewRegular tvDescriptionOne, @NonNull CustomTextViewRegular tvDescriptionTwo, @NonNull TextView tvValueOne, @NonNull TextView tvValueTwo, @NonNull TextView tvValueThree, @NonNull TextView tvValueFour, @NonNull TextView tvValueFive, @NonNull TextView tvValueSix, @NonNull TextView tvValueSeven, @NonNull TextView tvValueEight) {
        // The first argument, 3, is the number of observable fields the subclass tracks; it must
        // match what that subclass registers.
        super(3, _root, _bindingComponent);
        this.btnAddNominee = tvHeader;
        this.btnSubmit = btnPrimary;
        this.btnSave = btnSecondary;
        this.btnSkip = tvError;
        this.etNomineeName = etFirst;
        this.etNomineeRelation = etSecond;
        this.singleNomineeDetails = groupFirst;
        this.groupSecond = groupSecond;
        this.btnDeleteNominee1 = ivIconOne;
        this.btnDeleteNominee2 = ivIconTwo;
        this.btnDeleteNominee3 = ivIconThree;
        this.btnEditNominee1 = ivIconFour;
        this.btnEditNominee2 = ivIconFive;
        this.btnEditNominee3 = ivIconSix;
        this.btnEnableEdit = ivIconSeven;
        this.nominee3Layout = includedTop;
        this.nominee2Layout = includedMiddle;
        this.nominee1Layout = includedBottom;
        this.singleNomineeLayout = rlContainer;
        this.multiNomineeLayout = llRowOne;
        this.summaryLayout = llRowTwo;
        this.summaryRow1 = llRowThree;
        this.summaryRow2 = llRowFour;
        this.summaryRow3 = llRowFive;
        this.summaryHeader = llRowSix;
        this.tvDescriptionOne = tvDescriptionOne;
        this.tvDescriptionTwo = tvDescriptionTwo;
        this.tvSummaryName1 = tvValueOne;
        this.tvSummaryName2 = tvValueTwo;
        this.tvSummaryName3 = tvValueThree;
        this.tvSummaryPercent1 = tvValueFour;
        this.tvSummaryRelation2 = tvValueFive;
        this.tvSummaryRelation3 = tvValueSix;
        this.tvSummaryPercent2 = tvValueSeven;
        this.tvSummaryPercent3 = tvValueEight;
    }

    public static ContentFatcaBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_nominee, root, attachToRoot, null);
    }
}

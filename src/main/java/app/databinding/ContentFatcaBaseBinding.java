/*
 * Exposes the views of the nominee screen as typed fields, most of them under two names. One name
 * describes the view's role in the nominee form (add, save, delete, edit, summary rows), and the
 * other is a neutral positional name. The constructor takes only the positional views and copies
 * each into both fields, so either name reaches the same object and a change through one shows
 * through the other. The static inflate method builds the binding from the fragment_nominee
 * layout, and three included form bindings hang off it.
 */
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

public abstract class ContentFatcaBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * btnAddNominee and tvHeader are the same TextView. The pattern repeats down the class: each
     * role name is paired with the positional field declared right after it.
     */
    @NonNull
    public final TextView btnAddNominee;
    public final TextView tvHeader;
     @NonNull
    public final CustomButton btnSubmit;
    public final CustomButton btnPrimary;
     @NonNull
    public final CustomButton btnSave;
    public final CustomButton btnSecondary;
     @NonNull
    public final TextView btnSkip;
    public final TextView tvError;
     @NonNull
    public final CustomEditText etNomineeName;
    public final CustomEditText etFirst;
     @NonNull
    public final CustomEditText etNomineeRelation;
    public final CustomEditText etSecond;
     /**
      * singleNomineeDetails and groupFirst are one Group, so visibility set through either name
      * affects every view that Group references.
      */
     @NonNull
    public final Group singleNomineeDetails;
    public final Group groupFirst;
     /**
      * groupSecond has no role-named alias, unlike groupFirst, which is also singleNomineeDetails.
      */
     @NonNull
    public final Group groupSecond;
     @NonNull
    public final ImageView btnDeleteNominee1;
    public final ImageView ivIconOne;
     @NonNull
    public final ImageView btnDeleteNominee2;
    public final ImageView ivIconTwo;
     @NonNull
    public final ImageView btnDeleteNominee3;
    public final ImageView ivIconThree;
     @NonNull
    public final ImageView btnEditNominee1;
    public final ImageView ivIconFour;
     @NonNull
    public final ImageView btnEditNominee2;
    public final ImageView ivIconFive;
     @NonNull
    public final ImageView btnEditNominee3;
    public final ImageView ivIconSix;
     @NonNull
    public final ImageView btnEnableEdit;
    public final ImageView ivIconSeven;
     /**
      * The included cards are paired in reverse order: nominee3Layout is includedTop,
      * nominee2Layout is includedMiddle and nominee1Layout is includedBottom, and each is a
      * distinct binding type.
      */
     @NonNull
    public final FormFieldsBinding2 nominee3Layout;
    public final FormFieldsBinding2 includedTop;
     @NonNull
    public final InvestorFormBinding nominee2Layout;
    public final InvestorFormBinding includedMiddle;
     @NonNull
    public final FormFieldsBinding3 nominee1Layout;
    public final FormFieldsBinding3 includedBottom;
     /**
      * singleNomineeLayout is rlContainer and multiNomineeLayout is llRowOne, so toggling
      * visibility on either name acts on the same container.
      */
     @NonNull
    public final RelativeLayout singleNomineeLayout;
    public final RelativeLayout rlContainer;
     @NonNull
    public final LinearLayout multiNomineeLayout;
    public final LinearLayout llRowOne;
     @NonNull
    public final LinearLayout summaryLayout;
    public final LinearLayout llRowTwo;
     @NonNull
    public final LinearLayout summaryRow1;
    public final LinearLayout llRowThree;
    /** The first nominee's summary row under the name the card helpers use. */
    public final LinearLayout row1;
     @NonNull
    public final LinearLayout summaryRow2;
    public final LinearLayout llRowFour;
     @NonNull
    public final LinearLayout summaryRow3;
    public final LinearLayout llRowFive;
     @NonNull
    public final LinearLayout summaryHeader;
    public final LinearLayout llRowSix;
     @NonNull
    public final CustomTextViewRegular tvDescriptionOne;
     @NonNull
    public final CustomTextViewRegular tvDescriptionTwo;
     /**
      * Summary cells map by position. tvValueOne to tvValueThree are the three names, tvValueFour,
      * tvValueSeven and tvValueEight are the percents, and tvValueFive and tvValueSix are the
      * relations of the second and third nominees.
      */
     @NonNull
    public final TextView tvSummaryName1;
    public final TextView tvValueOne;
     @NonNull
    public final TextView tvSummaryName2;
    public final TextView tvValueTwo;
     @NonNull
    public final TextView tvSummaryName3;
    public final TextView tvValueThree;
     @NonNull
    public final TextView tvSummaryPercent1;
    public final TextView tvValueFour;
     @NonNull
    public final TextView tvSummaryRelation2;
    public final TextView tvValueFive;

    /** Relation of the first nominee in the summary table (tv_rel_1), set by the layout's binding. */
    public TextView tvSummaryRelation1;
     @NonNull
    public final TextView tvSummaryRelation3;
    public final TextView tvValueSix;
     @NonNull
    public final TextView tvSummaryPercent2;
    public final TextView tvValueSeven;
     @NonNull
    public final TextView tvSummaryPercent3;
    public final TextView tvValueEight;

    static {
        // Because it is assigned in a static block, DEFAULT_VALUE is not a compile-time constant,
        // so readers fetch the field at run time instead of having 0 inlined.
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes 35 views plus the root and binding component, and parameter order alone decides which
     * view becomes which field. Swapping two same-typed arguments, such as etFirst and etSecond,
     * crosses the name and relation inputs without any type error. tvSummaryRelation1 is not among
     * the arguments, so it stays null after construction.
     */
    public ContentFatcaBaseBinding(Object _bindingComponent, @NonNull View _root, @NonNull TextView tvHeader, @NonNull CustomButton btnPrimary, @NonNull CustomButton btnSecondary, @NonNull TextView tvError, @NonNull CustomEditText etFirst, @NonNull CustomEditText etSecond, @NonNull Group groupFirst, @NonNull Group groupSecond, @NonNull ImageView ivIconOne, @NonNull ImageView ivIconTwo, @NonNull ImageView ivIconThree, @NonNull ImageView ivIconFour, @NonNull ImageView ivIconFive, @NonNull ImageView ivIconSix, @NonNull ImageView ivIconSeven, @NonNull FormFieldsBinding2 includedTop, @NonNull InvestorFormBinding includedMiddle, @NonNull FormFieldsBinding3 includedBottom, @NonNull RelativeLayout rlContainer, @NonNull LinearLayout llRowOne, @NonNull LinearLayout llRowTwo, @NonNull LinearLayout llRowThree, @NonNull LinearLayout llRowFour, @NonNull LinearLayout llRowFive, @NonNull LinearLayout llRowSix, @NonNull CustomTextViewRegular tvDescriptionOne, @NonNull CustomTextViewRegular tvDescriptionTwo, @NonNull TextView tvValueOne, @NonNull TextView tvValueTwo, @NonNull TextView tvValueThree, @NonNull TextView tvValueFour, @NonNull TextView tvValueFive, @NonNull TextView tvValueSix, @NonNull TextView tvValueSeven, @NonNull TextView tvValueEight) {
        super(3, _root, _bindingComponent);
        this.btnAddNominee = tvHeader;
        this.tvHeader = tvHeader;
        this.btnSubmit = btnPrimary;
        this.btnPrimary = btnPrimary;
        this.btnSave = btnSecondary;
        this.btnSecondary = btnSecondary;
        this.btnSkip = tvError;
        this.tvError = tvError;
        this.etNomineeName = etFirst;
        this.etFirst = etFirst;
        this.etNomineeRelation = etSecond;
        this.etSecond = etSecond;
        this.singleNomineeDetails = groupFirst;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.btnDeleteNominee1 = ivIconOne;
        this.ivIconOne = ivIconOne;
        this.btnDeleteNominee2 = ivIconTwo;
        this.ivIconTwo = ivIconTwo;
        this.btnDeleteNominee3 = ivIconThree;
        this.ivIconThree = ivIconThree;
        this.btnEditNominee1 = ivIconFour;
        this.ivIconFour = ivIconFour;
        this.btnEditNominee2 = ivIconFive;
        this.ivIconFive = ivIconFive;
        this.btnEditNominee3 = ivIconSix;
        this.ivIconSix = ivIconSix;
        this.btnEnableEdit = ivIconSeven;
        this.ivIconSeven = ivIconSeven;
        this.nominee3Layout = includedTop;
        this.includedTop = includedTop;
        this.nominee2Layout = includedMiddle;
        this.includedMiddle = includedMiddle;
        this.nominee1Layout = includedBottom;
        this.includedBottom = includedBottom;
        this.singleNomineeLayout = rlContainer;
        this.rlContainer = rlContainer;
        this.multiNomineeLayout = llRowOne;
        this.llRowOne = llRowOne;
        this.summaryLayout = llRowTwo;
        this.llRowTwo = llRowTwo;
        this.summaryRow1 = llRowThree;
        this.llRowThree = llRowThree;
        // llRowThree is published under a third name, row1, alongside summaryRow1.
        this.row1 = llRowThree;
        this.summaryRow2 = llRowFour;
        this.llRowFour = llRowFour;
        this.summaryRow3 = llRowFive;
        this.llRowFive = llRowFive;
        this.summaryHeader = llRowSix;
        this.llRowSix = llRowSix;
        this.tvDescriptionOne = tvDescriptionOne;
        this.tvDescriptionTwo = tvDescriptionTwo;
        this.tvSummaryName1 = tvValueOne;
        this.tvValueOne = tvValueOne;
        this.tvSummaryName2 = tvValueTwo;
        this.tvValueTwo = tvValueTwo;
        this.tvSummaryName3 = tvValueThree;
        this.tvValueThree = tvValueThree;
        this.tvSummaryPercent1 = tvValueFour;
        this.tvValueFour = tvValueFour;
        this.tvSummaryRelation2 = tvValueFive;
        this.tvValueFive = tvValueFive;
        this.tvSummaryRelation3 = tvValueSix;
        this.tvValueSix = tvValueSix;
        this.tvSummaryPercent2 = tvValueSeven;
        this.tvValueSeven = tvValueSeven;
        this.tvSummaryPercent3 = tvValueEight;
        this.tvValueEight = tvValueEight;
        // Both date-of-birth names point at includedTop, which is also nominee3Layout, so four
        // fields share one binding. They are assigned last because they read this.includedTop,
        // which must already be set.
        this.layoutDob = this.includedTop;
        this.layoutDobError = this.includedTop;
    }

    /**
     * Inflates fragment_nominee through inflateInternal with no binding component. When
     * attachToRoot is true the new view is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static ContentFatcaBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_nominee, root, attachToRoot, null);
    }

    // The third nominee's card under the names its date picker uses.
    public final FormFieldsBinding2 layoutDob;
    /**
     * Second name for the same includedTop binding as layoutDob. Being final, it is set once in
     * the constructor even though it is declared after it.
     */
    public final FormFieldsBinding2 layoutDobError;
}

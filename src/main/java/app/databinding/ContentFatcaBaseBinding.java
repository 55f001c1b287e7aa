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
    public final TextView tvHeader;
     @NonNull
    public final CustomButton btnPrimary;
     @NonNull
    public final CustomButton btnSecondary;
     @NonNull
    public final TextView tvError;
     @NonNull
    public final CustomEditText etFirst;
     @NonNull
    public final CustomEditText etSecond;
     @NonNull
    public final Group groupFirst;
     @NonNull
    public final Group groupSecond;
     @NonNull
    public final ImageView ivIconOne;
     @NonNull
    public final ImageView ivIconTwo;
     @NonNull
    public final ImageView ivIconThree;
     @NonNull
    public final ImageView ivIconFour;
     @NonNull
    public final ImageView ivIconFive;
     @NonNull
    public final ImageView ivIconSix;
     @NonNull
    public final ImageView ivIconSeven;
     /**
      * These three fields are bindings of included layouts, not views; their lifecycle follows
      * this binding.
      */
     @NonNull
    public final FormFieldsBinding2 includedTop;
     @NonNull
    public final InvestorFormBinding includedMiddle;
     @NonNull
    public final FormFieldsBinding3 includedBottom;
     @NonNull
    public final RelativeLayout rlContainer;
     @NonNull
    public final LinearLayout llRowOne;
     @NonNull
    public final LinearLayout llRowTwo;
     @NonNull
    public final LinearLayout llRowThree;
     @NonNull
    public final LinearLayout llRowFour;
     @NonNull
    public final LinearLayout llRowFive;
     @NonNull
    public final LinearLayout llRowSix;
     @NonNull
    public final CustomTextViewRegular tvDescriptionOne;
     @NonNull
    public final CustomTextViewRegular tvDescriptionTwo;
     @NonNull
    public final TextView tvValueOne;
     @NonNull
    public final TextView tvValueTwo;
     @NonNull
    public final TextView tvValueThree;
     @NonNull
    public final TextView tvValueFour;
     @NonNull
    public final TextView tvValueFive;
     @NonNull
    public final TextView tvValueSix;
     @NonNull
    public final TextView tvValueSeven;
     @NonNull
    public final TextView tvValueEight;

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
        this.tvHeader = tvHeader;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.tvError = tvError;
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.ivIconOne = ivIconOne;
        this.ivIconTwo = ivIconTwo;
        this.ivIconThree = ivIconThree;
        this.ivIconFour = ivIconFour;
        this.ivIconFive = ivIconFive;
        this.ivIconSix = ivIconSix;
        this.ivIconSeven = ivIconSeven;
        this.includedTop = includedTop;
        this.includedMiddle = includedMiddle;
        this.includedBottom = includedBottom;
        this.rlContainer = rlContainer;
        this.llRowOne = llRowOne;
        this.llRowTwo = llRowTwo;
        this.llRowThree = llRowThree;
        this.llRowFour = llRowFour;
        this.llRowFive = llRowFive;
        this.llRowSix = llRowSix;
        this.tvDescriptionOne = tvDescriptionOne;
        this.tvDescriptionTwo = tvDescriptionTwo;
        this.tvValueOne = tvValueOne;
        this.tvValueTwo = tvValueTwo;
        this.tvValueThree = tvValueThree;
        this.tvValueFour = tvValueFour;
        this.tvValueFive = tvValueFive;
        this.tvValueSix = tvValueSix;
        this.tvValueSeven = tvValueSeven;
        this.tvValueEight = tvValueEight;
    }

    public static ContentFatcaBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_nominee, root, attachToRoot, null);
    }
}

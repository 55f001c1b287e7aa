/*
 * Holds the views of the KYC check layout and inflates it. Four views are stored under two final
 * fields each, so both names always point at the same object: btnAction and btProceed, clContainer
 * and clToolbar, llActions and llPrep, rlRoot and rlContent. A change made to the view through
 * either name shows through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class LottieButtonBinding extends ViewDataBinding{

    public static final int defaultFlags = 0;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llActions;

    @NonNull
    public final LottieAnimationView lavLoading;

    @NonNull
    public final RecyclerView rvEntries;

    @NonNull
    public final RelativeLayout rlRoot;

    // The KYC check screens name these views by their ids (btProceed, ll_prep, rl_content).
    public final Button btProceed;
    public final LinearLayout llPrep;
    public final RelativeLayout rlContent;

    // The KYC check screen's toolbar (cl_toolbar).
    public final ConstraintLayout clToolbar;

    /**
     * Parameter order differs from field order, and the sixth view argument fills clContent.
     * Subclasses pass views by position, so the two ConstraintLayout parameters can be swapped
     * without a compile error.
     */
    public LottieButtonBinding(Object _bindingComponent, View _root, Button btnAction, ConstraintLayout clContainer
            , ImageView ivIcon, LinearLayout llActions, LottieAnimationView lavLoading, ConstraintLayout constraintLayout
            , RelativeLayout rlRoot, RecyclerView rvEntries) {

        super(0, _root, _bindingComponent);

        this.btnAction = btnAction;
        this.btProceed = btnAction;
        this.clContainer = clContainer;
        this.clToolbar = clContainer;
        this.ivIcon = ivIcon;
        this.llActions = llActions;
        this.llPrep = llActions;
        this.lavLoading = lavLoading;
        this.clContent = constraintLayout;
        this.rlRoot = rlRoot;
        this.rlContent = rlRoot;
        this.rvEntries = rvEntries;
    }

    /**
     * Inflates activity_common_check_kyc with no parent and without attaching it, so the caller
     * must add the binding's root to its own view hierarchy.
     */
    public static LottieButtonBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_common_check_kyc, null, false, null);
    }
}

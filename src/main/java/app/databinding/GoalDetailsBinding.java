/*
 * Abstract binding that keeps a final, typed reference to each named view of one layout: two
 * constraint layouts, a summary card, header, row and footer layouts, a tab strip, a view pager, a
 * progress bar, an image and a set of text views. A concrete subclass finds the views and passes
 * them through the constructor, which only stores them. The static inflate method inflates the
 * layout through the data binding library and returns the matching binding, so callers get every
 * view without id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomProgressBar;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class GoalDetailsBinding extends ViewDataBinding {



    /**
     * Assigned in the static block rather than in its declaration, so it is not a compile-time
     * constant and other classes read its value at run time instead of inlining it.
     */
    public static final int bindingVersion;

    public final ConstraintLayout constraintRoot;

    public final ConstraintLayout constraintContent;

    public final CardView summaryCard;

    public final LinearLayout topRowLayout;
    public final LinearLayout middleRowLayout;
    public final LinearLayout bottomRowLayout;
    public final CustomViewPager contentPager;

    public final LinearLayout footerLayout;

    public final RelativeLayout headerLayout;

    public final ImageView logoImage;

    public final CustomProgressBar loadingProgress;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView statusText;

    public final TextView thirdLabel;

    public final TabLayout sectionTabs;

    public final CustomTextViewRegular titleText;

    public final CustomTextViewRegular detailTextOne;
    public final CustomTextViewRegular detailTextTwo;

    public final CustomTextViewRegular detailTextThree;
    public final CustomTextViewRegular detailTextFour;
    public final TextView valueText;
    public final CustomTextViewRegular footnoteText;

    static {
        bindingVersion = 0;
    }

    /**
     * Parameter order differs from field order (for example statusText comes last and logoImage
     * precedes the row layouts); many parameters share a type, so swapping two TextView or
     * CustomTextViewRegular arguments still compiles but binds the wrong views.
     */
    public GoalDetailsBinding(final Object _componentBinding, final View _root,

                              final ConstraintLayout constraintRoot,

                              final ConstraintLayout constraintContent,

                              final CardView summaryCard,

                              final ImageView logoImage,
                              final LinearLayout topRowLayout,
                              final LinearLayout middleRowLayout,

                              final LinearLayout bottomRowLayout, final LinearLayout footerLayout,

                              final CustomViewPager contentPager,

                              final RelativeLayout headerLayout,


                              final CustomProgressBar loadingProgress,


                              final TabLayout sectionTabs,

                              final CustomTextViewRegular titleText,


                              final TextView firstLabel,


                              final TextView secondLabel,

                              final TextView thirdLabel,

                              final CustomTextViewRegular detailTextOne, final CustomTextViewRegular detailTextTwo,

                              final CustomTextViewRegular detailTextThree, final CustomTextViewRegular detailTextFour,

                              final TextView valueText, final CustomTextViewRegular footnoteText,

                              final TextView statusText) {

        super(0, _root, _componentBinding);

        // Each argument is stored unchecked in the same-named final field, so a view absent from
        // the layout leaves its field null.
        this.constraintRoot = constraintRoot;

        this.constraintContent = constraintContent;

        this.summaryCard = summaryCard;

        this.logoImage = logoImage;

        this.topRowLayout = topRowLayout;
        this.middleRowLayout = middleRowLayout;

        this.bottomRowLayout = bottomRowLayout;

        this.footerLayout = footerLayout;

        this.contentPager = contentPager;

        this.headerLayout = headerLayout;


        this.loadingProgress = loadingProgress;


        this.sectionTabs = sectionTabs;

        this.titleText = titleText;


        this.firstLabel = firstLabel;


        this.secondLabel = secondLabel;

        this.thirdLabel = thirdLabel;

        this.detailTextOne = detailTextOne;

        this.detailTextTwo = detailTextTwo;

        this.detailTextThree = detailTextThree;

        this.detailTextFour = detailTextFour;
        this.valueText = valueText;

        this.footnoteText = footnoteText;

        this.statusText = statusText;

    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself; with a null parent the inflater ignores the root element's layout
     * parameters, and no binding component is supplied.
     */
    public static GoalDetailsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.frag_goal_details, null, false, null);
    }
}

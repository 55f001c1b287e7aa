/*
 * Abstract binding for a layout with a header text, subtitle, icon, content and action layouts, a
 * list, six labels, a divider and an included loading layout held as a LottieBinding. Beyond the
 * fields set from constructor arguments, it exposes the same objects again under alias fields and
 * wraps the loading include's done button in a HeaderViews holder, so callers can use whichever
 * name they expect. Two inflate methods inflate the layout through the data binding library, with
 * or without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public static final int bindingVersion;

    public final ImageView iconImage;
    public final TextView headerText;
    public final LinearLayout contentLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;

    public final RecyclerView itemList;
    public final RelativeLayout actionLayout;
    public final LottieBinding progressContent;
    public final TextView subtitleText;

    public final View dividerView;
    // The same views under the names the CAS mapping steps use (ids of the mapping layout).
    public final RelativeLayout llMain;
    public final LinearLayout llImported;
    public final View viewSplit;
    // ... and under the names the Java mapping steps use (SchemeMappingSetupTask, the list and step
    // replies): the list's title and list, the proceed button, the loading include, the close icon.
    public final TextView titleText;
    public final RecyclerView recyclerView;
    /**
     * rootLayout, actionButton, submitButton and anchorView are all assigned headerText in the
     * constructor, so they refer to one TextView.
     */
    public final TextView rootLayout;
    public final TextView actionButton;
    public final TextView submitButton;
    public final View anchorView;
    public final LottieBinding includedLayout;
    public final HeaderViews headerLayout;

    /** The end of the import (the loading include): its Done button. */
    public static final class HeaderViews {
        public final View headerButton;

        /**
         * Package-private, so only code in this package creates a holder, here the binding
         * constructor.
         */
        HeaderViews(View headerButton) {
            this.headerButton = headerButton;
        }
    }

    static {
        bindingVersion = 0;
    }

    /**
     * Parameter order differs from field order, and eight parameters are TextViews, so swapping
     * two of them still compiles but binds the wrong views.
     */
    public RecyclerLayoutBinding(final Object _componentBinding, final View _root,

                                 final TextView headerText,
                                 final LottieBinding progressContent,

                                 final TextView subtitleText,
                                 final ImageView iconImage,
                                 final LinearLayout contentLayout,
                                 final RelativeLayout actionLayout,
                                 final RecyclerView itemList, final TextView labelOne, final TextView labelTwo,

                                 final TextView labelThree, final TextView labelFour, final TextView labelFive,

                                 final TextView labelSix, final View dividerView) {

        super(1, _root, _componentBinding);

        this.headerText = headerText;

        this.progressContent = progressContent;

        this.subtitleText = subtitleText;

        this.iconImage = iconImage;
        this.contentLayout = contentLayout;

        this.actionLayout = actionLayout;
        this.llMain = actionLayout;
        this.llImported = contentLayout;
        this.viewSplit = dividerView;

        this.itemList = itemList;

        this.labelOne = labelOne;

        this.labelTwo = labelTwo;

        this.labelThree = labelThree;

        this.labelFour = labelFour;

        this.labelFive = labelFive;

        this.labelSix = labelSix;

        this.dividerView = dividerView;
        this.titleText = labelSix;
        this.recyclerView = itemList;
        this.rootLayout = headerText;
        this.actionButton = headerText;
        this.submitButton = headerText;
        this.anchorView = headerText;
        this.includedLayout = progressContent;
        // Reads btDone from progressContent here, so progressContent must not be null when this
        // constructor runs; the holder keeps the view reference taken at this moment.
        this.headerLayout = new HeaderViews(progressContent.btDone);


    }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.frag_scheme_mapping, null, false, null);
    }

    /**
     * Passing a parent lets the inflater apply the root element's layout parameters from it;
     * attachToRoot true also adds the inflated view to that parent.
     */
    public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.frag_scheme_mapping, root, attachToRoot, null);
    }
}

/*
 * Holds fixed references to a history screen's views. These are a close icon; header, details,
 * footer and summary containers; seven row layouts; a list; an included toolbar binding; and many
 * text views. The constructor takes every one in a fixed order and stores each as given, so code
 * using the binding reads these fields instead of searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class AbstractHistoryBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block. This class never reads it.
     */
    public static final int noneState;

    static {
        noneState = 0;
    }

    public final ImageView closeImage;
    public final LinearLayout headerLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout summaryLayout;
    /**
     * The seven row layouts are separate fields rather than an array, so code that handles every
     * row must name each one.
     */
    public final RelativeLayout rowOneLayout;
    public final RelativeLayout rowTwoLayout;
    public final RelativeLayout rowThreeLayout;
    public final RelativeLayout rowFourLayout;
    public final RelativeLayout rowFiveLayout;
    public final RelativeLayout rowSixLayout;
    public final RelativeLayout rowSevenLayout;
    /**
     * The list view is only stored here; its adapter and layout manager are not set.
     */
    public final RecyclerView historyRecycler;
    /**
     * Unlike the other fields, this is a binding object rather than a View. The toolbar's own
     * views are reached through its fields.
     */
    public final ToolbarBackAndTitleBinding toolbarInclude;
    public final TextView titleText;
    /**
     * Ten value text views and nine amount text views are numbered from 1. There is no valueText0
     * and no amountText10.
     */
    public final TextView valueText1;
    public final TextView valueText2;
    public final TextView valueText3;
    public final TextView valueText4;
    public final TextView valueText5;
    public final TextView valueText6;
    public final TextView valueText7;
    public final TextView valueText8;
    public final TextView valueText9;
    public final TextView valueText10;
    /**
     * These three use the custom regular text view type, while the other text fields are plain
     * TextView.
     */
    public final CustomTextViewRegular captionText;
    public final CustomTextViewRegular labelText;
    public final CustomTextViewRegular hintText;
    public final TextView amountText1;
    public final TextView amountText2;
    public final TextView amountText3;
    public final TextView amountText4;
    public final TextView amountText5;
    public final TextView amountText6;
    public final TextView amountText7;
    public final TextView amountText8;
    public final TextView amountText9;

    /**
     * Parameter order must match the order callers pass the views in. Most parameters share the
     * TextView type, so swapping two of them still compiles and silently files each view under the
     * other's name.
     */
    public AbstractHistoryBinding(Object component, View root
        , ImageView closeImage
        , LinearLayout headerLayout
        , LinearLayout detailsLayout
        , LinearLayout footerLayout
        , LinearLayout summaryLayout
        , RelativeLayout rowOneLayout
        , RelativeLayout rowTwoLayout
        , RelativeLayout rowThreeLayout
        , RelativeLayout rowFourLayout
        , RelativeLayout rowFiveLayout
        , RelativeLayout rowSixLayout
        , RelativeLayout rowSevenLayout
        , RecyclerView historyRecycler
        , ToolbarBackAndTitleBinding toolbarInclude
        , TextView titleText
        , TextView valueText1
        , TextView valueText2
        , TextView valueText3
        , TextView valueText4
        , TextView valueText5
        , TextView valueText6
        , TextView valueText7
        , TextView valueText8
        , TextView valueText9
        , TextView valueText10
        , CustomTextViewRegular captionText
        , CustomTextViewRegular labelText
        , CustomTextViewRegular hintText
        , TextView amountText1
        , TextView amountText2
        , TextView amountText3
        , TextView amountText4
        , TextView amountText5
        , TextView amountText6
        , TextView amountText7
        , TextView amountText8
        , TextView amountText9) {
        super(1, root, component);

        // Each field is assigned once from the parameter of the same name, with no null check, so
        // a missing view leaves its field null.
        this.closeImage = closeImage;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.summaryLayout = summaryLayout;
        this.rowOneLayout = rowOneLayout;
        this.rowTwoLayout = rowTwoLayout;
        this.rowThreeLayout = rowThreeLayout;
        this.rowFourLayout = rowFourLayout;
        this.rowFiveLayout = rowFiveLayout;
        this.rowSixLayout = rowSixLayout;
        this.rowSevenLayout = rowSevenLayout;
        this.historyRecycler = historyRecycler;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.captionText = captionText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.amountText1 = amountText1;
        this.amountText2 = amountText2;
        this.amountText3 = amountText3;
        this.amountText4 = amountText4;
        this.amountText5 = amountText5;
        this.amountText6 = amountText6;
        this.amountText7 = amountText7;
        this.amountText8 = amountText8;
        this.amountText9 = amountText9;
    }
}

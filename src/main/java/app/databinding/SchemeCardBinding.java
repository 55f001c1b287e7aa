/*
 * Holds the views of a scheme card. Most are passed in by the subclass that resolves the layout,
 * while seven are looked up by id under the root inside the constructor. Because those seven come
 * from findViewById, each is null when the inflated layout lacks its id. Four of them are typed
 * only as View, so callers must null-check and cast them before use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SchemeCardBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below, so at run time it holds the same value as sDefault.
     */
    public static final int NONE;
    public final MaterialCardView cardView;
    // The SIP schedule card's summary block, arrow, item block and edit icon under the names the
    // schedule adapter uses; sDefault is the binding default it reads.
    public static final int sDefault = 0;
    public final android.view.View llMain;
    public final android.view.View ivNext;
    public final android.view.View clItem;
    public final android.view.View ivEdit;
    // The details toggle of the card (app.notes.ActionClickListener's show/hide details).
    public final TextView tvShowDetails;
    public final ImageView ivArrow;
    public final android.view.View llShowContent;
    public final ConstraintLayout rootLayout;
    public final ImageView ivFirst;
    public final ImageView ivSecond;
    public final ImageView ivThird;
    public final LinearLayout llFirst;
    public final LinearLayout llSecond;
    public final LinearLayout llThird;
    public final TextView tvEight;
    public final TextView tvEleven;
    public final TextView tvFifteen;
    public final TextView tvFive;
    public final TextView tvFour;
    public final TextView tvFourteen;
    public final TextView tvNine;
    public final TextView tvOne;
    public final TextView tvSeven;
    public final TextView tvSix;
    public final TextView tvSixteen;
    public final TextView tvTen;
    public final TextView tvThirteen;
    public final TextView tvThree;
    public final TextView tvTwelve;
    public final TextView tvTwo;

    static {
        NONE = 0;
    }

    public SchemeCardBinding(Object _bindingComponent, View _root,
           ConstraintLayout rootLayout
            , ImageView ivFirst
            , ImageView ivSecond
            , ImageView ivThird
            , LinearLayout llFirst
            , LinearLayout llSecond
            , LinearLayout llThird
            , MaterialCardView cardView
            , TextView tvOne
            , TextView tvTwo
            , TextView tvThree
            , TextView tvFour
            , TextView tvFive
            , TextView tvSix
            , TextView tvSeven
            , TextView tvEight
            , TextView tvNine
            , TextView tvTen
            , TextView tvEleven
            , TextView tvTwelve
            , TextView tvThirteen
            , TextView tvFourteen
            , TextView tvFifteen
            , TextView tvSixteen
            ) {
        super(0,
                _root, _bindingComponent);
        // Positional views are stored exactly as the subclass passes them, with no null checks.
        this.rootLayout = rootLayout;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        // Looked up by id in the root's hierarchy rather than received as arguments. Each lookup
        // returns the root itself if it carries the id, otherwise the first matching descendant,
        // and null when none matches.
        this.llMain = _root.findViewById(com.selvevik.mobile.app.R.id.llMain);
        this.ivNext = _root.findViewById(com.selvevik.mobile.app.R.id.ivNext);
        this.clItem = _root.findViewById(com.selvevik.mobile.app.R.id.clItem);
        this.ivEdit = _root.findViewById(com.selvevik.mobile.app.R.id.ivEdit);
        // tvShowDetails and ivArrow are cast implicitly by the generic findViewById, so a view of
        // another type under either id fails with a ClassCastException here in the constructor.
        this.tvShowDetails = _root.findViewById(com.selvevik.mobile.app.R.id.tvShowDetails);
        this.ivArrow = _root.findViewById(com.selvevik.mobile.app.R.id.ivArrow);
        this.llShowContent = _root.findViewById(com.selvevik.mobile.app.R.id.llShowContent);
        this.cardView = cardView;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
        this.tvSix = tvSix;
        this.tvSeven = tvSeven;
        this.tvEight = tvEight;
        this.tvNine = tvNine;
        this.tvTen = tvTen;
        this.tvEleven = tvEleven;
        this.tvTwelve = tvTwelve;
        this.tvThirteen = tvThirteen;
        this.tvFourteen = tvFourteen;
        this.tvFifteen = tvFifteen;
        this.tvSixteen = tvSixteen;
    }
}

/*
 * Holds the views of a home dashboard layout: text, cards, images, six row layouts, three
 * RecyclerViews, a toggle, a TypeWriter view and four nested section bindings. The constructor
 * stores each argument in the field of the same name. It also fills three extra fields: one is a
 * second name for the top section, and the other two are found by id under the root view. Nothing
 * here binds data or tracks dirty state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

public abstract class HomeDashboardBinding2 extends ViewDataBinding {

    /**
     * Arguments are positional, so a caller passing two views of the same type in swapped order
     * compiles without error but fills the wrong fields.
     */
    public HomeDashboardBinding2(Object bindingComponent,
                                    @NonNull View rootView,
                                    @NonNull TextView headerText,
                                    @NonNull CustomButton actionButton,
                                    @NonNull CardView summaryCard,
                                    @NonNull LinearLayout contentLayout,
                                    @NonNull RelativeLayout headerLayout,
                                    @NonNull DataUpdationBinding topSection,
                                    @NonNull ChartTabsBinding middleSection,
                                    @NonNull ButtonContainerBinding bottomSection,
                                    @NonNull ToolbarBinding2 footerSection,
                                    @NonNull CardView chartCard,
                                    @NonNull MaterialCardView detailCard,
                                    @NonNull CardView infoCard,
                                    @NonNull TextView infoText,
                                    @NonNull ImageView logoImage,
                                    @NonNull ImageView arrowImage,
                                    @NonNull ImageView iconImage,
                                    @NonNull LinearLayout rowLayout,
                                    @NonNull LinearLayout firstRow,
                                    @NonNull LinearLayout secondRow,
                                    @NonNull LinearLayout thirdRow,
                                    @NonNull LinearLayout fourthRow,
                                    @NonNull LinearLayout fifthRow,
                                    @NonNull LinearLayout sixthRow,
                                    @NonNull TextView subtitleText,
                                    @NonNull RecyclerView listView,
                                    @NonNull RelativeLayout emptyLayout,
                                    @NonNull RecyclerView gridView,
                                    @NonNull RecyclerView tabList,
                                    @NonNull ToggleButton toggleButton,
                                    @NonNull TypeWriter typewriterText,
                                    @NonNull TextView priceText,
                                    @NonNull TextView changeText,
                                    @NonNull TextView dateText,
                                    @NonNull TextView nameText,
                                    @NonNull TextView codeText,
                                    @NonNull TextView rateText,
                                    @NonNull TextView totalText,
                                    @NonNull TextView percentText,
                                    @NonNull TextView amountText,
                                    @NonNull TextView balanceText) {
            // Reserves four local observer slots, matching the four section bindings among the
            // arguments.
            super(4, rootView, bindingComponent);
            this.headerText = headerText;
            this.actionButton = actionButton;
            this.summaryCard = summaryCard;
            this.contentLayout = contentLayout;
            this.headerLayout = headerLayout;
            this.topSection = topSection;
            this.middleSection = middleSection;
            this.bottomSection = bottomSection;
            this.footerSection = footerSection;
            this.chartCard = chartCard;
            this.detailCard = detailCard;
            this.infoCard = infoCard;
            this.infoText = infoText;
            this.logoImage = logoImage;
            this.arrowImage = arrowImage;
            this.iconImage = iconImage;
            this.rowLayout = rowLayout;
            this.firstRow = firstRow;
            this.secondRow = secondRow;
            this.thirdRow = thirdRow;
            this.fourthRow = fourthRow;
            this.fifthRow = fifthRow;
            this.sixthRow = sixthRow;
            this.subtitleText = subtitleText;
            this.listView = listView;
            this.emptyLayout = emptyLayout;
            this.gridView = gridView;
            this.tabList = tabList;
            this.toggleButton = toggleButton;
            this.typewriterText = typewriterText;
            this.priceText = priceText;
            this.changeText = changeText;
            this.dateText = dateText;
            this.nameText = nameText;
            this.codeText = codeText;
            this.rateText = rateText;
            this.totalText = totalText;
            this.percentText = percentText;
            this.amountText = amountText;
            this.balanceText = balanceText;
            // bannerLayout is the very DataUpdationBinding stored in topSection, so changes
            // through either name act on one binding.
            this.bannerLayout = topSection;
            // findViewById searches the whole tree under rootView, including views inside included
            // layouts, and returns the first view with the id or null if none exists. The lookup
            // runs once here, so a view added later is not picked up.
            this.lastUpdatedText = rootView.findViewById(com.selvevik.mobile.app.R.id.asOndate);
            // Same lookup for rvPopularFunds; the result is stored without a null check, so code
            // using this field gets null when the id is missing from the tree.
            this.rvPopularFunds = rootView.findViewById(com.selvevik.mobile.app.R.id.rvPopularFunds);
        }

        // The special-message bar, the as-on date and the popular funds list under the names the
        // home screen BalanceFragment and its callbacks use.
        public final DataUpdationBinding bannerLayout;
        public final TextView lastUpdatedText;
        public final RecyclerView rvPopularFunds;

        public final TextView headerText;
        public final CustomButton actionButton;
        public final CardView summaryCard;
        public final LinearLayout contentLayout;
        public final RelativeLayout headerLayout;

        // Section bindings
        public final DataUpdationBinding topSection;
        public final ChartTabsBinding middleSection;
        public final ButtonContainerBinding bottomSection;
        public final ToolbarBinding2 footerSection;

        // UI views
        public final CardView chartCard;
        public final MaterialCardView detailCard;
        public final CardView infoCard;
        public final TextView infoText;
        public final ImageView logoImage;
        public final ImageView arrowImage;
        public final ImageView iconImage;
        public final LinearLayout rowLayout;
        public final LinearLayout firstRow;
        public final LinearLayout secondRow;
        public final LinearLayout thirdRow;
        public final LinearLayout fourthRow;
        public final LinearLayout fifthRow;
        public final LinearLayout sixthRow;
        public final TextView subtitleText;
        /**
         * listView, gridView and tabList are three separate RecyclerViews, each needing its own
         * adapter and layout manager set by the caller.
         */
        public final RecyclerView listView;
        public final RelativeLayout emptyLayout;
        public final RecyclerView gridView;
        public final RecyclerView tabList;
        /**
         * These views are kept as given; their state and content are set by the code that uses
         * this binding.
         */
        public final ToggleButton toggleButton;
        public final TypeWriter typewriterText;

        // Text views
        public final TextView priceText;
        public final TextView changeText;
        public final TextView dateText;
        public final TextView nameText;
        public final TextView codeText;
        public final TextView rateText;
        public final TextView totalText;
        public final TextView percentText;
        public final TextView amountText;
        public final TextView balanceText;
}

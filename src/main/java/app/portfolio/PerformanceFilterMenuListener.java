/*
 * Handles two entries of the portfolio home popup menu. The summary entry builds and shows a
 * filter dialog from the performance filter layout. It stores the builder, dialog and each dialog
 * view on the fragment, so the fragment's click handler and a radio check listener can read and
 * update them later. The valuation entry just asks the fragment to load the valuation. The dialog
 * and its views are built afresh on each tap, replacing the fragment's previous references.
 */
package app.portfolio;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

import app.listeners6.RadioCheckListener;

public final class PerformanceFilterMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PortfolioHomeFragment fragment;

    public PerformanceFilterMenuListener(PortfolioHomeFragment portfolioHomeFragment) {
        this.fragment = portfolioHomeFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.itemPtSummaryD) {
            PortfolioHomeFragment portfolioHomeFragment = this.fragment;
            String str = PortfolioHomeFragment.TAG;
            // The builder takes the activity as its context, since a dialog needs an activity
            // window.
            portfolioHomeFragment.builder = new AlertDialog.Builder(portfolioHomeFragment.getActivity());
            View inflate = ((LayoutInflater) portfolioHomeFragment.getActivity().getSystemService("layout_inflater")).inflate(R.layout.portfolio_performance_filter, null);
            portfolioHomeFragment.builder.setView(inflate);
            portfolioHomeFragment.filterDialog = portfolioHomeFragment.builder.create();
            portfolioHomeFragment.customDurationLayout = (LinearLayout) inflate.findViewById(R.id.linerCustomDurationp);
            // Both fields point at the same layout object, so hiding or showing one through either
            // field affects the other.
            portfolioHomeFragment.customDateLayout = portfolioHomeFragment.customDurationLayout;
            portfolioHomeFragment.closeIcon = (ImageView) inflate.findViewById(R.id.ivClose_performance);
            portfolioHomeFragment.startDateView = (TextView) inflate.findViewById(R.id.tvSTartp);
            portfolioHomeFragment.endDateView = (TextView) inflate.findViewById(R.id.tvEndp);
            portfolioHomeFragment.radioGroup = (RadioGroup) inflate.findViewById(R.id.rdGroupP);
            // The first radio button is checked and the filter is set to "SI" together, so the
            // stored filter matches the visible choice before the user changes it.
            portfolioHomeFragment.radioGroup.check(R.id.radio0);
            portfolioHomeFragment.selectedFilter = "SI";
            // The fragment is the click listener for apply, both date fields and the close icon,
            // so all four clicks arrive at its single onClick.
            inflate.findViewById(R.id.apply_btnP).setOnClickListener(portfolioHomeFragment);
            portfolioHomeFragment.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(3, portfolioHomeFragment));
            portfolioHomeFragment.endDateView.setOnClickListener(portfolioHomeFragment);
            portfolioHomeFragment.startDateView.setOnClickListener(portfolioHomeFragment);
            portfolioHomeFragment.closeIcon.setOnClickListener(portfolioHomeFragment);
            // A back press can dismiss the dialog without applying a filter.
            portfolioHomeFragment.filterDialog.setCancelable(true);
            portfolioHomeFragment.filterDialog.show();
        } else if (itemId == R.id.itemPtValuationD) {
            PortfolioHomeFragment portfolioHomeFragment2 = this.fragment;
            String str2 = PortfolioHomeFragment.TAG;
            portfolioHomeFragment2.loadValuation();
        }
        // Returning true marks the click as handled for every item id, including ids matched by
        // neither branch.
        return true;
    }
}

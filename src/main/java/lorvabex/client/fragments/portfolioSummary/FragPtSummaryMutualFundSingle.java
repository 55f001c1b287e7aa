package lorvabex.client.fragments.portfolioSummary;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.mobile.app.R;

import app.portfolio.FolioListFragment;
import app.portfolio.PortfolioFilterSheet;
import app.session.SessionUtils;

/**
 * Portfolio summary of one investor's mutual funds: the folio list, reloaded with the filter that
 * the portfolio filter sheet applies, with filter icons that show when a filter is on.
 */
public class FragPtSummaryMutualFundSingle extends FolioListFragment {
    /** The shimmer shown while the filtered summary loads. */
    public ShimmerFrameLayout loadingView;
    public String levelNo = "";
    public ImageView filterIcon;
    public View filterIndicator;
    public ImageView headerFilterIcon;
    public View headerFilterIndicator;
    /** The filter sheet, kept once shown: its buttons hide it, and a later tap shows it again. */
    public PortfolioFilterSheet filterSheet;

    public FragPtSummaryMutualFundSingle() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = progressView;
        levelNo = SessionUtils.getLevelNo(session);
        filterIcon = view.findViewById(R.id.ivFilter);
        filterIndicator = view.findViewById(R.id.viewFilterIndicator);
        headerFilterIcon = view.findViewById(R.id.ivHeaderFilter);
        headerFilterIndicator = view.findViewById(R.id.viewHeaderFilterIndicator);
        View.OnClickListener openFilter = v -> {
            if (filterSheet == null || filterSheet.getDialog() == null) {
                filterSheet = new PortfolioFilterSheet();
                filterSheet.show(getChildFragmentManager(), "portfolioFilter");
            } else {
                filterSheet.requireDialog().show();
            }
        };
        filterIcon.setOnClickListener(openFilter);
        headerFilterIcon.setOnClickListener(openFilter);
    }
}

package lorvabex.client.fragments.portfolioSummary;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.mobile.app.R;

import app.portfolio.FolioListFragment;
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
    }
}

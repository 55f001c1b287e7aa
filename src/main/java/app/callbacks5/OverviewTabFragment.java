package app.callbacks5;

/**
 * The first tab of the home's portfolio breakdown: the holdings by product (mutual funds, shares
 * and bonds, deposits, others).
 */
public class OverviewTabFragment extends CardFragment {

    @Override
    public String groupKey() {
        return "product";
    }
}

package app.listeners;

import java.util.List;

/**
 * An applicant's group of SIPs on the schedule screen: the heading (the applicant), the SIPs, their
 * total amount and how many are active.
 */
public final class SchemeListFragment {
    public final String heading;
    public final List<SipDetail> sips;
    public final String totalAmount;
    public final int activeCount;

    public SchemeListFragment(String heading, List<SipDetail> sips, String totalAmount, int activeCount) {
        this.heading = heading;
        this.sips = sips;
        this.totalAmount = totalAmount;
        this.activeCount = activeCount;
    }
}

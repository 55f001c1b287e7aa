package app.portfolio;

import app.ui.FdSummaryAdapter;

/** The fixed deposit summary's row listener, as the portfolio screens hand it to FdSummaryAdapter. */
public interface FdSummaryClickListener extends FdSummaryAdapter.FdSummaryListener {
}

package app.elss;

/** The ELSS statement (DownloadFragment) as its rows' callback: a row tap opens screen 74. */
public final class ItemReportHandler implements ItemReportAdapter.ItemReportCallback {

    public final DownloadFragment fragment;

    public ItemReportHandler(DownloadFragment fragment) {
        this.fragment = fragment;
    }
}

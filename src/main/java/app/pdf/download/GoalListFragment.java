package app.pdf.download;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONObject;

/**
 * A download screen with broker and client spinners (BrokerSpinnerListener reloads for the broker
 * chosen, ClientSpinnerListener only records the client), a list paged by 100 rows
 * (PaginationScrollListener asks for page currentPage + 1 once the last full page is shown) and an
 * upload of one file for appData's appid (MultipartUploadRequest, ShortSessionRetryPolicy). The
 * progress bar gives way to the content when its animation ends (AnimationEndListener).
 */
public abstract class GoalListFragment extends SchemeListFragment {

    /** The application the upload belongs to (its "appid"). */
    public JSONObject appData;
    public View progressBar;
    public View contentView;
    public boolean animating;
    public int selectedBrokerIndex;
    public int selectedClientIndex;
    public LinearLayoutManager layoutManager;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;
    /** Set while a page is being fetched, so one page is asked for at a time. */
    public boolean isLoading;
    /** The last page fetched, counted from 1. */
    public int currentPage;

    /** Loads the list again for the selection named by source ("broker"). */
    public abstract void loadData(String source);

    /** Fetches the given page of the list and adds its rows. */
    public abstract void loadPage(int page);
}

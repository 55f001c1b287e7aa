/*
 * Shows the investor's folio list page by page. onCreateView wires a RecyclerView to a single
 * SchemeListAdapter and to a PagingScrollListener that is given this fragment. onViewCreated then
 * asks for page 1. loadPage builds a paged FOLIO_DETAILS URL and queues a ListRequest whose reply
 * listener is told the page number. The public paging fields start at page 1 with loading off, and
 * this class itself changes none of them after construction.
 */
package app.folio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import java.util.ArrayList;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.session.SessionUtils;
import app.ui.SchemeListAdapter;
import lorvabex.utils.BaseFragment;

/**
 * The investor's folios, fifteen a page (FOLIO_DETAILS through ListRequest; the next page loads as the
 * list is scrolled to its end, PagingScrollListener).
 */
public class SchemeListFragment extends BaseFragment {

    /** The session (the requests' headers) and the host (their auth handling), as the list's requests name them. */
    public UserSession context;
    /**
     * The attached Context, from which the request queue is built.
     */
    public Context appSession;
    public ShimmerFrameLayout loadingView;
    public View contentView;
    public TextView emptyView;
    public LinearLayoutManager layoutManager;
    /**
     * Created with the fragment rather than with the view, so a recreated view gets the same
     * adapter and its rows.
     */
    public SchemeListAdapter adapter = new SchemeListAdapter();
    private RequestQueue requestQueue;
    /**
     * Final; nothing in this class adds to it.
     */
    public final ArrayList<JSONObject> allItems = new ArrayList<>();
    public String searchText = "";
    public boolean isLoading;
    public int currentPage = 1;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.appSession = context;
        this.context = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_folio_list, container, false);
        view.findViewById(R.id.llExpandAll).setVisibility(View.GONE);
        loadingView = view.findViewById(R.id.shimmer_view_container);
        RecyclerView list = view.findViewById(R.id.recycleView);
        contentView = list;
        emptyView = view.findViewById(R.id.tvName);
        // Kept in a public field, where the listeners that are given this fragment can reach it.
        layoutManager = new LinearLayoutManager(appSession);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // The scroll listener receives the whole fragment, not just the list.
        list.addOnScrollListener(new PagingScrollListener(this));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paging starts at 1, which matches currentPage's starting value.
        loadPage(1);
    }

    public void loadPage(int page) {
        // The shimmer shows for every page, not only the first.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startShimmer();
        // Page 2, for example, asks for "&currentPage=2&pageSize=15". The page size is fixed here
        // at fifteen.
        String url = AppUtils.appendRefreshKey(context, "https://" + context.getDomain() + context.getBasePath()
                + ApiEndpoints.FOLIO_DETAILS + "investorUid=" + SessionUtils.getInvestorUid(context)
                + "&currentPage=" + page + "&pageSize=15&selectedUser=" + SessionUtils.getSelectedUser(context));
        // The reply listener is given the page it asked for, while the error listener and retry
        // policy get only the fragment.
        ListRequest request = new ListRequest(this, url, new ListResponseListener(this, page), new ListErrorListener(this));
        request.setRetryPolicy(new ListSessionRetryPolicy(this));
        request.setShouldCache(false);
        // Built on the first load and reused for every later page.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(appSession);
        }
        requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        // Unlike DetailFragment's queue, this one is stopped only when the fragment itself is
        // destroyed, so it outlives a recreated view.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}

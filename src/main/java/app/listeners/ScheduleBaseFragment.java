/*
 * Fragment that lists JSON records passed in as a string argument. onAttach records whichever of
 * BrokerActivity or ClientActivity hosts it and registers itself as that activity's current
 * fragment. onCreateView titles the toolbar, reads the "data" argument and parses its "data" array
 * synchronously. It sorts the records by PriorityComparator on "scheme" and gives them to an
 * InvestmentPlanAdapter. With no records, the adapter gets an empty list and the loading text
 * serves as the empty-list message. Parse errors are swallowed, and the finally block leaves the
 * list visible in every case.
 */
package app.listeners;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.api.PriorityComparator;
import app.api.UserSession;
import app.ui.InvestmentPlanAdapter;
import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScheduleBaseFragment extends Fragment implements View.OnClickListener, InvestmentPlanAdapter.OnSchemeClickListener {
    /**
     * Set only for a BrokerActivity host; clientActivity is set only for a ClientActivity host,
     * and neither is set for any other host.
     */
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public TextView loadingText;
    public ShimmerFrameLayout shimmerContainer;
    public LinearLayout fullScreenShadow;
    public RelativeLayout singleShadow;
    public RecyclerView recyclerView;
    public InvestmentPlanAdapter adapter;
    /**
     * Raw JSON text from the "data" argument; stays null when there are no arguments or no such
     * key.
     */
    public String data;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // BrokerActivity is tested first, so a host of both types is treated as a broker.
        if (context instanceof BrokerActivity) {
            this.brokerActivity = (BrokerActivity) context;
            UserSession.getInstance(this.brokerActivity);
            AppApplication application = (AppApplication) this.brokerActivity.getApplication();
            UserSession.getInstance(this.brokerActivity);
            this.brokerActivity.setCurrentFragment(this);
        } else if (context instanceof ClientActivity) {
            this.clientActivity = (ClientActivity) context;
            UserSession.getInstance(this.clientActivity);
            AppApplication application = (AppApplication) this.clientActivity.getApplication();
            UserSession.getInstance(this.clientActivity);
            this.clientActivity.setCurrentFragment(this);
        }
    }

    /**
     * Only sets the called flag, through super.onPause.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onClick(View view) {
        view.getId();
    }

    @Override
    public final void onSchemeClick(JSONObject object) {

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup,
                             Bundle bundle) {
        // Inflate the layout for this fragment
        View root = layoutInflater.inflate(R.layout.frag_dividend_report_details, viewGroup, false);
        // If the layout has no toolbar child fragment, the title step is skipped.
        ToolbarFragment toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolbarFragment != null) {
            toolbarFragment.setupToolbar(
                    getResources().getString(R.string.txt_transaction_history),
                    true, false,
                    false, false
            );
        }

        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.data = arguments.getString("data");
        }

        shimmerContainer = (ShimmerFrameLayout) root.findViewById(R.id.shimmer_view_container);
        fullScreenShadow = (LinearLayout) root.findViewById(R.id.fullScreenShedow);
        singleShadow = (RelativeLayout) root.findViewById(R.id.singleShedow);
        loadingText = (TextView) root.findViewById(R.id.tvLoading);
        // Hidden at start; the finally block shows it only when no record was parsed.
        loadingText.setVisibility(View.GONE);
        recyclerView = (RecyclerView) root.findViewById(R.id.recycleView);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);

        getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);

        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new InvestmentPlanAdapter(new ArrayList<>(), getContext(), this);
        recyclerView.setAdapter(adapter);

        String getData = this.data;
        // The shimmer covers only the synchronous parse below; the finally block stops and hides
        // it before this method returns.
        shimmerContainer.setVisibility(View.VISIBLE);
        shimmerContainer.startShimmer();
        singleShadow.setVisibility(View.GONE);
        fullScreenShadow.setVisibility(View.VISIBLE);
        ArrayList arrayList=new ArrayList();

        try {
            // An empty string skips parsing and ends in the empty state. A null data value throws
            // here, and the catch and finally blocks turn that into the empty state too.
            if (!getData.equals("")) {
                JSONObject object = new JSONObject(getData);
                // optJSONArray returns null when the key is missing or not an array; the length
                // call then throws and the list stays empty.
                JSONArray optJSONArrayData = object.optJSONArray("data");
                for (int i = 0; i < optJSONArrayData.length(); i++) {
                    // getJSONObject throws for a non-object element and the loop stops there, but
                    // records added before it are still shown. For example, the array [object,
                    // number, object] shows only the first record.
                    JSONObject objectData = optJSONArrayData.getJSONObject(i);
                    arrayList.add(objectData);
                }
            }
        } catch (Exception ex) {
        } finally {
            shimmerContainer.stopShimmer();
            shimmerContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Only a non-empty list is sorted; the adapter's title argument is an empty string.
            if (arrayList.size() > 0) {
                Collections.sort(arrayList, new PriorityComparator("scheme"));
                adapter.setData("", arrayList, null);
                loadingText.setVisibility(View.GONE);
            } else {
                adapter.setData("", new ArrayList(), null);
                loadingText.setVisibility(View.VISIBLE);
            }
        }
        return root;
    }
}

/*
 * Shows the ELSS transactions of one scheme for a client. It inflates a layout, sets the toolbar,
 * and fills the header text and a list from a JSON string passed in the fragment arguments under
 * "data". onAttach must run first, since it stores the host activity that onViewCreated registers
 * with. Parsing happens once, in onViewCreated. The adapter starts empty and receives whatever
 * transactions were read, even if parsing stopped early.
 */
package app.elss;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.session.SessionUtils;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;

import com.selvevik.mobile.app.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ElssTransactionsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Only one of brokerActivity and clientActivity is set by onAttach, depending on the type of
     * the host.
     */
    public BrokerActivity brokerActivity;
    public TextView amountView;
    public ClientActivity clientActivity;
    public TextView clientNameView;
    public TextView finYearView;
    public TextView schemeNameView;
    public RecyclerView transactionsView;
    public TransactionAdapter adapter;
    public TextView loadingView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle saveInstance) {
        return layoutInflater.inflate(R.layout.frag_elss_trans, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ToolbarFragment toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolbarFragment != null) {
            toolbarFragment.setupToolbar(this.getResources().getString(R.string.elss_text), true, false, false, false);
        }
        // Registers this fragment with the client host, which relies on onAttach having stored it.
        clientActivity.setCurrentFragment(this);

        finYearView = view.findViewById(R.id.tvFinancialYear);
        amountView = view.findViewById(R.id.tvAmount);
        clientNameView = view.findViewById(R.id.tvName);
        schemeNameView = view.findViewById(R.id.tvScheme);
        loadingView = view.findViewById(R.id.tvLoading);

        loadingView.setVisibility(View.GONE);
        transactionsView = view.findViewById(R.id.recycleView);
        transactionsView.setNestedScrollingEnabled(true);
        getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        transactionsView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list and a callback that adds no behaviour; rows arrive
        // later through setItems.
        adapter = new TransactionAdapter(this.getActivity(), new ArrayList<>(), new NoOpTransactionsListener());
        transactionsView.setAdapter(adapter);

        ArrayList<JSONObject> transactions = new ArrayList<>();
        try {
            BaseBundle bundle = getArguments();
            if (bundle != null && bundle.containsKey("data")) {
                // finYear is optional and is read only when data is present; without it the year
                // view is left unchanged.
                if(bundle.containsKey("finYear")) {
                    String finYear = bundle.getString("finYear");
                    finYearView.setText(finYear);
                }
                String txnData = bundle.getString("data");
                JSONObject schemeObj = new JSONObject(txnData);

                // Uses an Indian-English currency format with no decimals, so an amount of 1234.6
                // is rounded and shown as 1,235 with the rupee sign.
                NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                format.setMinimumFractionDigits(0);
                format.setMaximumFractionDigits(0);

                clientNameView.setText(SessionUtils.formatName(schemeObj.optString("clientName")));
                schemeNameView.setText(schemeObj.optString("schemeName"));

                double amount = 0.0;
                // A top-level amount takes priority; otherwise the amount comes from txns.summary,
                // and it stays 0.0 when neither is present.
                if(schemeObj.has("amount")) {
                    amount = schemeObj.optDouble("amount", 0.0);
                }else{
                    JSONObject summary = schemeObj.optJSONObject("txns").optJSONObject("summary");
                    if(summary != null) {
                        amount = summary.optDouble("amount", 0.0);
                    }
                }

                String formattedAmount = format.format(amount);
                amountView.setText(formattedAmount);

                // Each entry of txns.data becomes one list row, in array order; a non-object entry
                // is added as null.
                JSONArray txns = schemeObj.optJSONObject("txns").optJSONArray("data");
                for (int i = 0; i < txns.length(); i++) {
                    transactions.add(txns.optJSONObject(i));
                }
            }
        } catch (Exception e) {
            // Malformed data: show whatever was parsed so far
        } finally {
            // Runs whether parsing finished or threw, so rows collected before an exception are
            // still shown; with no rows, the loading text is made visible instead.
            if (transactions.size() > 0) {
                adapter.setItems(transactions);
                loadingView.setVisibility(View.GONE);
            } else {
                loadingView.setVisibility(View.VISIBLE);
                adapter.setItems(transactions);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // The switch has no cases, so clicks on any view do nothing.
        switch (view.getId()) {

        }
    }

    @Override
    public void onAttach(@NonNull Context dayNominee) {
        super.onAttach(dayNominee);

        // Stores the host in the field matching its type; any other host leaves both fields null,
        // and the application references looked up here are not kept.
        if (dayNominee instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) dayNominee;
            Intrinsics.checkNotNull(brokerActivity);
            AppApplication parentAppRef = (AppApplication) brokerActivity.getApplication();
            Intrinsics.checkNotNull(brokerActivity);
        } else if (dayNominee instanceof ClientActivity) {
            clientActivity = (ClientActivity) dayNominee;
            Intrinsics.checkNotNull(clientActivity);
            AppApplication parentAppRef = (AppApplication) clientActivity.getApplication();
            Intrinsics.checkNotNull(clientActivity);
        } else {
            return;
        }
    }
}

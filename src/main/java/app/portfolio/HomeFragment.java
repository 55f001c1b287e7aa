/*
 * Builds the new-investment card grid for a ClientActivity host. onAttach captures the host and
 * its UserSession, onCreateView inflates the binding, and onViewCreated wires up clicks and shows
 * or hides cards by the flags in the session's dashboard config JSON. Every card and the AMC
 * search view share one click handler, which routes by view id either to another activity through
 * an Intent or to a host screen through ClientActivity.openScreen. onStart registers the fragment
 * as the host's current fragment.
 */
package app.portfolio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.api.UserSession;
import com.selvevik.mobile.app.R;
import app.databinding.CardGridBinding;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.velvozo.SearchSchemeActivity;
import lorvabex.common.velvozo.VelvoZoActivity;
import lorvabex.utils.BaseFragment;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView before onViewCreated reads it.
     */
    public CardGridBinding binding;
    /**
     * Both this and mSession stay null unless onAttach received a ClientActivity host, yet
     * onStart, onViewCreated and onClick dereference them.
     */
    public ClientActivity context;
    public UserSession mSession;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CardGridBinding inflate = CardGridBinding.inflate(inflater, container, false);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final void onStart() {
        // The host's own teardown runs before registering with the host activity; registration
        // needs context, which onAttach sets only when the host is a ClientActivity.
        super.onStart();
        this.context.setCurrentFragment(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.binding.includedLayout.subtitle.setVisibility(View.GONE);
        this.binding.includedLayout.title.setText(getString(R.string.new_investment));
        this.binding.cardFifth.setOnClickListener(this);
        this.binding.cardThird.setOnClickListener(this);
        this.binding.cardSecond.setOnClickListener(this);
        this.binding.cardFourth.setOnClickListener(this);
        this.binding.cardFirst.setOnClickListener(this);
        // The AMC search view is looked up by id rather than through the binding, and onClick
        // handles its id alongside the cards.
        view.findViewById(R.id.cvSearchAmc).setOnClickListener(this);
        // Any exception in this block, such as malformed config JSON at the parse, is swallowed
        // and leaves the cards not yet updated at their layout defaults.
        try {
            // Each card is shown only when its feature flag in the session data is "1"
            JSONObject settings = new JSONObject();
            // With no stored config, settings stays an empty object and optString returns an empty
            // string for every key, so all cards end up hidden, cardFirst included.
            if (mSession.getDashboardConfig() != null && !TextUtils.isEmpty(mSession.getDashboardConfig())) {
                settings = new JSONObject(mSession.getDashboardConfig());
            }
            boolean anyCardVisible = false;
            // A flag counts as on only when its string equals "1" ignoring case; an absent key
            // gives "", and the text "null" is rejected outright. This one flag drives two cards.
            if (TextUtils.isEmpty(settings.optString("topSchemes")) || StringsKt.equals(settings.optString("topSchemes"), "null", true) || !StringsKt.equals(settings.optString("topSchemes"), "1", true)) {
                this.binding.cardFifth.setVisibility(View.GONE);
                this.binding.cardFourth.setVisibility(View.GONE);
            } else {
                this.binding.cardFifth.setVisibility(View.VISIBLE);
                this.binding.cardFourth.setVisibility(View.VISIBLE);
                anyCardVisible = true;
            }
            if (TextUtils.isEmpty(settings.optString("fundPicks")) || StringsKt.equals(settings.optString("fundPicks"), "null", true) || !StringsKt.equals(settings.optString("fundPicks"), "1", true)) {
                this.binding.cardThird.setVisibility(View.GONE);
            } else {
                this.binding.cardThird.setVisibility(View.VISIBLE);
                anyCardVisible = true;
            }
            if (TextUtils.isEmpty(settings.optString("NFO")) || StringsKt.equals(settings.optString("NFO"), "null", true) || !StringsKt.equals(settings.optString("NFO"), "1", true)) {
                this.binding.cardSecond.setVisibility(View.GONE);
            } else {
                this.binding.cardSecond.setVisibility(View.VISIBLE);
                anyCardVisible = true;
            }
            // cardFirst shows when at least one flagged card is visible, e.g.
            // {"topSchemes":"1","fundPicks":"0"} shows cardFifth, cardFourth and cardFirst and
            // hides cardThird and cardSecond.
            if (anyCardVisible) {
                this.binding.cardFirst.setVisibility(View.VISIBLE);
            } else {
                this.binding.cardFirst.setVisibility(View.GONE);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // A null view yields a null id, which fails every branch below and returns without opening
        // anything.
        Integer id = view != null ? view.getId() : null;
        // The nested checks act as a switch on the view id: top performers, fund picks, fund offer
        // and search fund build an Intent started at the end, while existing portfolio and AMC
        // search open host screens and return early.
        if (id == null || id.intValue() != R.id.cvTopPerformers) {
            if (id == null || id.intValue() != R.id.cvFundPicks) {
                if (id == null || id.intValue() != R.id.cvFundOffer) {
                    if (id == null || id.intValue() != R.id.cvSearchFund) {
                        if (id == null || id.intValue() != R.id.cvExistingPortfolio) {
                            if (id != null && id.intValue() == R.id.cvSearchAmc) {
                                this.context.openScreen(ClientActivity.AMC_SEARCH, new Bundle());
                            }
                            // Reached for cvSearchAmc and for any unmatched id, so neither reaches
                            // startActivity.
                            return;
                        }
                        // Existing portfolio opens host screen number 30 with an empty Bundle.
                        this.context.openScreen(30, new Bundle());
                        return;
                    }
                    // Search fund and fund offer start their activities with no extras.
                    intent = new Intent(requireContext(), (Class<?>) SearchSchemeActivity.class);
                    if (AppApplication.debugMode) {
                    }
                } else {
                    intent = new Intent(requireContext(), (Class<?>) NfoActivity.class);
                    if (AppApplication.debugMode) {
                    }
                }
            } else {
                // Both fund picks and top performers open VelvoZoActivity; fund picks passes a
                // toolbar title, and top performers passes fundPick "no".
                intent = new Intent(requireContext(), (Class<?>) VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", getString(R.string.txt_fund_pick_name));
            }
        } else {
            intent = new Intent(requireContext(), (Class<?>) VelvoZoActivity.class);
            if (AppApplication.debugMode) {
            }
            intent.putExtra("fundPick", "no");
        }
        // Only the four Intent branches get here, so intent is always assigned.
        startActivity(intent);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ClientActivity) {
            this.context = (ClientActivity) context;
            // The session singleton is fetched with the host as context and kept for reading the
            // dashboard config.
            UserSession userSession = UserSession.getInstance(this.context);
            this.mSession = userSession;
        }
    }
}

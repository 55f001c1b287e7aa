/*
 * Turns a quick-item position tapped on the client home screen into a destination; the item
 * argument is ignored. Positions 1–4, 8 and every other value build an Intent that is launched
 * from the fragment at the end. Positions 5 and 6 open the top-schemes list for a category, and 7
 * asks the client activity to open screen 49; these three return before any Intent is started.
 */
package app.callbacks5;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.activity.WebActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import java.util.Objects;

import app.ui.QuickItem;
import app.ui.ItemActionCallback;

public final class NavigationActionHandler implements ItemActionCallback {
    @NonNull
    public final ClientHomeFragment4 fragment;

    public NavigationActionHandler(@NonNull ClientHomeFragment4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(@Nullable QuickItem item, int position) {
        Intent intent;

        switch (position) {
            case 1:
                intent = new Intent(fragment.clientActivity, NfoActivity.class);
                boolean nfoFlag = AppApplication.appFlag;
                break;

            case 2:
                intent = new Intent(fragment.clientActivity, WebActivity.class);
                boolean navFlag = AppApplication.appFlag;
                // isShowToolBar is passed as the string "yes", not a boolean; the title and URL
                // both come from string resources.
                intent.putExtra("title", fragment.getString(R.string.nav));
                intent.putExtra("isShowToolBar", "yes");
                intent.putExtra("url", fragment.getString(R.string.nav_url));
                break;

            case 3:
                // Cases 3 and 4 open the same activity and differ only in the toolbar title;
                // requireActivity throws if the fragment is not attached.
                intent = new Intent(fragment.requireActivity(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", fragment.getString(R.string.dashboard_top_sip_title));
                break;

            case 4:
                intent = new Intent(fragment.requireActivity(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", fragment.getString(R.string.txt_fund_pick_name));
                break;

            case 5:
                // Cases 5 and 6 share a title and differ only in the category string, which is
                // passed exactly as written.
                fragment.openTopSchemes(fragment.getString(R.string.txt_top_scheme), "Gold: Gold Funds");
                return;

            case 6:
                fragment.openTopSchemes(fragment.getString(R.string.txt_top_scheme), "Equity: Global");
                return;

            case 7:
                // requireNonNull throws NullPointerException when the fragment has no client
                // activity, rather than skipping the navigation.
                ClientActivity clientActivity = Objects.requireNonNull(fragment.clientActivity);
                clientActivity.openScreen(49, new Bundle());
                return;

            case 8:
                intent = new Intent(fragment.clientActivity, MarketUpdateActivity.class);
                break;

            default:
                // Catches position 0, negative values and anything above 8.
                intent = new Intent(fragment.clientActivity, CalculatorsActivity.class);
                break;
        }

        // The single launch point for every case that ends in break.
        fragment.startActivity(intent);
    }
}

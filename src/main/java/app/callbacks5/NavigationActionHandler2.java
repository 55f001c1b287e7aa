/*
 * Turns a quick-action index from the balance screen into navigation. Codes 1–4 and 8 build an
 * Intent for a specific activity, with extras for the web view and for the two VelvoZo lists.
 * Codes 5 and 6 open the top-schemes list for a fixed category, and code 7 asks the client
 * activity to open screen 49. Any other code opens the calculators. Intents are started from the
 * fragment once the switch ends.
 */
package app.callbacks5;

import android.content.Intent;
import android.os.Bundle;

import com.selvevik.mobile.app.R;

import lorvabex.activity.WebActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ItemActionCallback;
import app.ui.QuickItem;

public final class NavigationActionHandler2 implements ItemActionCallback {
    public final BalanceFragment fragment;

    public NavigationActionHandler2(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    /**
     * The QuickItem argument is ignored; only the index chooses the destination.
     */
    @Override
    public final void onAction(QuickItem quickItem, int i) {
        // Stays null only on the paths that return early, so startActivity never receives null.
        Intent intent = null;
        switch (i) {
            case 1:
                intent = new Intent(this.fragment.clientActivity, NfoActivity.class);
                break;
            case 2:
                intent = new Intent(this.fragment.clientActivity, WebActivity.class);
                intent.putExtra("title", this.fragment.getString(R.string.nav));
                // The flag is sent as the string "yes" rather than as a boolean extra.
                intent.putExtra("isShowToolBar", "yes");
                intent.putExtra("url", this.fragment.getString(R.string.nav_url));
                break;
            case 3:
                // Cases 3 and 4 use requireContext, which throws IllegalStateException if the
                // fragment is detached, while the other cases pass clientActivity directly.
                intent = new Intent(this.fragment.requireContext(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", this.fragment.getString(R.string.dashboard_top_sip_title));
                break;
            case 4:
                intent = new Intent(this.fragment.requireContext(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", this.fragment.getString(R.string.txt_fund_pick_name));
                break;
            case 5:
                BalanceFragment balanceFragment = this.fragment;
                String title = balanceFragment.getString(R.string.txt_top_scheme);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                balanceFragment.openTopSchemes(title, "Gold: Gold Funds");
                return;
            case 6:
                BalanceFragment balanceFragment2 = this.fragment;
                String title2 = balanceFragment2.getString(R.string.txt_top_scheme);
                Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");
                balanceFragment2.openTopSchemes(title2, "Equity: Global");
                return;
            case 7:
                ClientActivity clientActivity = this.fragment.clientActivity;
                // Throws NullPointerException if the fragment has no client activity; the empty
                // Bundle carries no arguments.
                Intrinsics.checkNotNull(clientActivity);
                clientActivity.openScreen(49, new Bundle());
                return;
            case 8:
                intent = new Intent(this.fragment.clientActivity, MarketUpdateActivity.class);
                break;
            default:
                // Covers 0, 9 and every other unmapped index, including negative ones.
                intent = new Intent(this.fragment.clientActivity, CalculatorsActivity.class);
                break;
        }
        this.fragment.startActivity(intent);
    }
}

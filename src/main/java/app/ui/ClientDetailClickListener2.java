/*
 * Opens a client detail screen for the list row at the position fixed at construction, passing
 * that row's JSON record on in a Bundle.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.portfolio.PortfolioFragment;

import org.json.JSONObject;

public final class ClientDetailClickListener2 implements View.OnClickListener {
    public final FragmentClickHandler.ItemListener holder;
    public final int position;

    public ClientDetailClickListener2(FragmentClickHandler.ItemListener holder, int i) {
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The holder is typed as the FragmentClickHandler interface but must be a
        // PortfolioFragment.ItemClickHandler, whose outer fragment supplies the list, type id,
        // folio flag and activity.
        PortfolioFragment.ItemClickHandler handler = (PortfolioFragment.ItemClickHandler) this.holder;
        int i = this.position;
        // Any exception, such as a failed cast or a position outside the list, is swallowed, and
        // the click then opens nothing.
        try {
            JSONObject item = handler.outer.adapter.items.get(i);
            Bundle bundle = new Bundle();
            // Type id "1005" opens screen 31; any other id opens screen 32 and also passes the
            // active folio flag.
            if (handler.outer.typeId.equals("1005")) {
                bundle.putString("data", item.toString());
                bundle.putString("isAnimation", "true");
                bundle.putString("applicant_name", item.optString("applicantName"));
                handler.outer.clientActivity.openScreen(31, bundle);
            } else {
                bundle.putString("data", item.toString());
                bundle.putString("isAnimation", "true");
                bundle.putBoolean("isActiveFolio", handler.outer.isActiveFolio);
                bundle.putString("applicant_name", item.optString("applicantName"));
                handler.outer.clientActivity.openScreen(32, bundle);
            }
        } catch (Exception e) {
            // Ignore
        }
    }
}

/*
 * Opens the detail for one portfolio row: on click it looks up the row's JSON by position and
 * passes it as text, with an isAnimation flag, to the outer adapter's action listener under code
 * 48.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.portfolio.PortfolioAdapter;

import org.json.JSONObject;

public final class DetailClickListener implements View.OnClickListener {
    public final SpinnerListener2.PanelHolder owner;
    public final int position;

    public DetailClickListener(SpinnerListener2.PanelHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        SpinnerListener2.PanelHolder panel = owner;
        int index = position;
        // The owner must be a PortfolioAdapter.ItemHolder; this cast and the getClass null check
        // run outside the try, so their failures reach the caller.
        PortfolioAdapter.ItemHolder itemHolder = (PortfolioAdapter.ItemHolder) panel;
        itemHolder.getClass();
        try {
            // A position outside items throws here and is swallowed by the catch, so nothing is
            // sent.
            JSONObject obj = itemHolder.outer.dataSource.items.get(index);
            Bundle bundle = new Bundle();
            bundle.putString("data", "" + obj);
            bundle.putString("isAnimation", "true");
            itemHolder.outer.actionListener.onAction(48, bundle);
        } catch (Exception e) {
        }
    }
}

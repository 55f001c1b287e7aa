/*
 * Click handler for a popup entry that opens an edit screen for one list item. With variant 0 it
 * reads the fragment from an FdListAdapter and sends the item under "fdJson"; any other variant
 * uses a ShareBondListAdapter and "shareBondJson". Both paths put forCreate false and the item's
 * position in a Bundle. They open the screen through the fragment's BrokerActivity when that field
 * is set, otherwise through its ClientActivity, and then close the popup.
 */
package app.popup;

import app.transaction.ui.FdTransactionListFragment;
import app.transaction.ui.TransactionListFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import java.util.Objects;

import org.json.JSONObject;

public final class PopupClickListener implements View.OnClickListener {
    // 0 edits a fixed deposit item, anything else edits a share/bond item
    public final int variant;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final JSONObject item;
    public final PopupWindow popupWindow;
    
    public PopupClickListener(int position, int variant, PopupWindow popupWindow, RecyclerView.Adapter adapter, JSONObject item) {
        this.variant = variant;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.popupWindow = popupWindow;
    }
    
    @java.lang.Override()
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                {
                    // The constructor does not check the adapter's type, so a variant-0 listener
                    // built with any other adapter throws ClassCastException here.
                    FdListAdapter fdAdapter = (FdListAdapter) this.adapter;
                    FdTransactionListFragment fragment = fdAdapter.fragment;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("forCreate", false);
                    // Bundle has no putter for JSONObject, so the item is passed as its toString()
                    // text.
                    bundle.putString("fdJson", item.toString());
                    bundle.putInt("position", position);
                    BrokerActivity brokerActivity = fragment.brokerActivity;
                    // The broker activity takes priority; the client activity is used only when
                    // brokerActivity is null, and requireNonNull throws if both are null.
                    if (brokerActivity != null) {
                        brokerActivity.openScreen(81, bundle);
                    } else {
                        ClientActivity clientActivity = fragment.clientActivity;
                        Objects.requireNonNull(clientActivity);
                        clientActivity.openScreen(95, bundle);
                    }
                    // Runs only after openScreen returns, so a throwing navigation leaves the
                    // popup open.
                    popupWindow.dismiss();
                    return;
                }
            default:
                {
                    // Requires a ShareBondListAdapter for any non-zero variant, or the cast fails.
                    ShareBondListAdapter shareBondAdapter = (ShareBondListAdapter) this.adapter;
                    TransactionListFragment fragment = shareBondAdapter.fragment;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("forCreate", false);
                    bundle.putString("shareBondJson", item.toString());
                    bundle.putInt("position", position);
                    BrokerActivity brokerActivity = fragment.brokerActivity;
                    // The broker and client screen numbers differ from the ones used in the first
                    // branch.
                    if (brokerActivity != null) {
                        brokerActivity.openScreen(80, bundle);
                    } else {
                        ClientActivity clientActivity = fragment.clientActivity;
                        Objects.requireNonNull(clientActivity);
                        clientActivity.openScreen(94, bundle);
                    }
                    popupWindow.dismiss();
                    return;
                }
        }
    }
}

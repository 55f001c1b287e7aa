/*
 * Handles taps that open a follow-up UI for a list row, with kind choosing among three adapters.
 * Kind 0 builds a popup menu for a KYC card and hands menu choices to KycMenuItemListener. Kind 1,
 * for FdListAdapter rows, and any other kind, for ShareBondListAdapter rows, build the same
 * confirm dialog. Its cancel, close and delete buttons are bound to dialog listeners that share
 * one lambda holding the adapter, position and row JSON. The dialog is then shown and the
 * originating PopupWindow closed.
 */
package app.broker.listwidgets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SubmittedApplicationBaseBinding;
import app.popup.DialogCancelListener;
import app.popup.DialogConfirmListener;
import app.popup.DialogDismissListener;
import app.popup.FdListAdapter;
import app.popup.ShareBondListAdapter;
import app.popup.SubmitTxnLambda;
import app.popup.TransactionSubmitLambda;

import com.selvevik.mobile.app.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.kyc.model.KycItem;

import org.json.JSONObject;

public final class PopupMenuClickListener implements View.OnClickListener {
    /**
     * 0 means the KYC menu, 1 means the FdListAdapter dialog, and anything else the
     * ShareBondListAdapter dialog.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Either the PopupWindow to dismiss or, for kind 0, the KycViewHolder whose binding anchors
     * the menu.
     */
    public final Object popup;
    public final int position;
    /**
     * Row data: a JSONObject for the dialog kinds, a KycItem for kind 0.
     */
    public final Object json;

    /**
     * Dialog variant. The caller supplies kind, and the popup window must be non-null or the
     * parameter check in onClick throws.
     */
    public PopupMenuClickListener(int position, int kind, PopupWindow popupWindow, RecyclerView.Adapter adapter, JSONObject jSONObject) {
        this.kind = kind;
        this.adapter = adapter;
        this.popup = popupWindow;
        this.position = position;
        this.json = jSONObject;
    }

    /**
     * KYC variant. kind is fixed at 0, so the holder and item stored in popup and json are cast
     * back to matching types.
     */
    public PopupMenuClickListener(KycAdapter adapter, KycAdapter.KycViewHolder holder, KycItem data, int position) {
        this.kind = 0;
        this.adapter = adapter;
        this.popup = holder;
        this.json = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                FdListAdapter fdListAdapter = (FdListAdapter)this.adapter;
                PopupWindow popupWindow = (PopupWindow)this.popup;
                int n = this.position;
                JSONObject jSONObject = (JSONObject)this.json;
                Intrinsics.checkNotNullParameter(fdListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(jSONObject, "$fdJsonObject");
                // All three buttons share one lambda instance, so they act on the same row
                // position and JSON.
                SubmitTxnLambda submitTxnLambda = new SubmitTxnLambda(fdListAdapter, n, jSONObject);
                AlertDialog dialog = new AlertDialog.Builder(fdListAdapter.context).create();
                View dialogView = LayoutInflater.from(fdListAdapter.context).inflate(R.layout.delete_meeting_note_dialog, null);
                dialog.setView(dialogView);
                // Touches outside the dialog do not dismiss it, so the user must use one of the
                // three buttons.
                dialog.setCanceledOnTouchOutside(false);
                MaterialButton deleteButton = (MaterialButton)dialogView.findViewById(R.id.btn_delete_note);
                MaterialButton materialButton = (MaterialButton)dialogView.findViewById(R.id.btn_cancel);
                AppCompatImageButton closeButton = (AppCompatImageButton)dialogView.findViewById(R.id.btn_close);
                // The trailing 0 selects the FD variant of each dialog listener, while the default
                // branch passes 1.
                materialButton.setOnClickListener(new DialogCancelListener(submitTxnLambda, dialog, 0));
                closeButton.setOnClickListener(new DialogDismissListener(submitTxnLambda, dialog, 0));
                deleteButton.setOnClickListener(new DialogConfirmListener(submitTxnLambda, dialog, 0));
                // The dialog is shown before the row's PopupWindow is dismissed.
                dialog.show();
                popupWindow.dismiss();
                return;
            }

            case 0: {
                KycAdapter kycAdapter = (KycAdapter)this.adapter;
                KycAdapter.KycViewHolder kycViewHolder = (KycAdapter.KycViewHolder)this.popup;
                KycItem mData = (KycItem)this.json;
                int n = this.position;

                Intrinsics.checkNotNullParameter(kycAdapter, "this$0");
                Intrinsics.checkNotNullParameter(kycViewHolder, "$this_with");
                Intrinsics.checkNotNullParameter(mData, "$mData");

                SubmittedApplicationBaseBinding binding = kycViewHolder.binding;
                KycAdapter.KycActionListener listener = kycAdapter.listener;
                int position = n;

                final Bundle bundle = new Bundle();
                Context context = kycAdapter.context;

                // Anchoring on the overflow icon places the menu next to the tapped control.
                PopupMenu popupMenu = new PopupMenu(context, binding.ivMeatBall);

                popupMenu.getMenuInflater().inflate(R.menu.broker_kyc_menu, popupMenu.getMenu());

                // Force the popup menu to show item icons
                try {
                    // Reflection on the private field named b. If the field or method is absent,
                    // the exception is swallowed and the menu still shows, only without forced
                    // icons.
                    Field mPopupField = PopupMenu.class
                            .getDeclaredField("b");
                    mPopupField.setAccessible(true);

                    Object menuPopupHelper = mPopupField.get(popupMenu);

                    Method setForceIcons = menuPopupHelper.getClass()
                            .getDeclaredMethod("setForceShowIcon", boolean.class);

                    setForceIcons.invoke(menuPopupHelper, true);

                } catch (Exception e) {
                }

                MenuItem viewCASItem = popupMenu.getMenu().findItem(R.id.viewKyc);
                MenuItem exportCASItem = popupMenu.getMenu().findItem(R.id.resendKyc);

                // Position and item are captured now, so menu choices refer to the row as it was
                // bound when the icon was tapped.
                popupMenu.setOnMenuItemClickListener(new KycMenuItemListener(listener, position, mData));

                popupMenu.show();
                return;
            }

            default: {
                ShareBondListAdapter shareBondListAdapter = (ShareBondListAdapter)this.adapter;
                PopupWindow popupWindow = (PopupWindow)this.popup;
                int n = this.position;
                JSONObject jSONObject = (JSONObject)this.json;
                Intrinsics.checkNotNullParameter(shareBondListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(jSONObject, "$shareBondItem");
                TransactionSubmitLambda transactionSubmitLambda = new TransactionSubmitLambda(shareBondListAdapter, n, jSONObject);
                AlertDialog dialog = new AlertDialog.Builder(shareBondListAdapter.context).create();
                View dialogView = LayoutInflater.from(shareBondListAdapter.context).inflate(R.layout.delete_meeting_note_dialog, null);
                dialog.setView(dialogView);
                dialog.setCanceledOnTouchOutside(false);
                MaterialButton deleteButton = (MaterialButton)dialogView.findViewById(R.id.btn_delete_note);
                MaterialButton materialButton = (MaterialButton)dialogView.findViewById(R.id.btn_cancel);
                AppCompatImageButton closeButton = (AppCompatImageButton)dialogView.findViewById(R.id.btn_close);
                // Variant 1 of each dialog listener pairs with TransactionSubmitLambda.
                materialButton.setOnClickListener(new DialogCancelListener(transactionSubmitLambda, dialog, 1));
                closeButton.setOnClickListener(new DialogDismissListener(transactionSubmitLambda, dialog, 1));
                deleteButton.setOnClickListener(new DialogConfirmListener(transactionSubmitLambda, dialog, 1));
                dialog.show();
                popupWindow.dismiss();
                return;
            }
        }
    }
}

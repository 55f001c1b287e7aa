/*
 * Handles three unrelated taps picked by an action code: confirming a meeting note's deletion,
 * refreshing one payment order's status, and choosing a return period. The note path closes the
 * edit/delete popup and shows a confirm dialog whose delete button hands off to ItemClickListener
 * code 1. The payment path builds a JSON body and posts it through ApiRequest with four callbacks
 * bound to the row's binding and position. The return-period path reports the chosen period and
 * redraws the list with the new selection.
 */
package app.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;

import com.selvevik.mobile.app.R;
import com.google.android.material.button.MaterialButton;

import app.api.ApiEndpoints;
import app.api.UserSession;
import app.auth.DialogDismissListener;
import app.click.ValueConverters;
import app.databinding.HeaderBinding2;
import app.network.ApiRequest;
import app.orders.PaymentOrderManager;
import app.orders.RefreshCompleteCallback;
import app.orders.RefreshErrorCallback;
import app.orders.RefreshStartCallback;
import app.orders.RefreshSuccessCallback;
import app.adapter2.VelvoZoReturnAdapter;
import app.session.SessionUtils;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MenuActionListener implements View.OnClickListener {
    /**
     * 0 note delete confirm, 1 payment status refresh, anything else return period selection.
     */
    public final int action;
    public final Object owner;
    public final Object target;
    public final int position;
    public final Object data;

    @Override
    public final void onClick(View view) {
        // The whole switch sits in one try so that checked exceptions from building the request
        // body leave through rethrow unchanged.
        try {
            switch (this.action) {
                case 0: {
                    PopupWindow popupWindow = (PopupWindow) this.owner;
                    NotesAdapter notesAdapter = (NotesAdapter) this.target;
                    int notePosition = this.position;
                    JSONObject meetingNote = (JSONObject) this.data;
                    Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                    Intrinsics.checkNotNullParameter(notesAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(meetingNote, "$meetingNote");
                    // The popup closes first so it is not left behind the confirm dialog.
                    popupWindow.dismiss();

                    AlertDialog builder = new AlertDialog.Builder(notesAdapter.context).create();
                    View dialogView = LayoutInflater.from(notesAdapter.context).inflate(R.layout.delete_meeting_note_dialog, null);

                    builder.setView(dialogView);
                    // Outside taps do not close the dialog; only delete, cancel or the close icon
                    // end it.
                    builder.setCanceledOnTouchOutside(false);

                    MaterialButton btnDeleteNote = (MaterialButton) dialogView.findViewById(R.id.btn_delete_note);
                    MaterialButton btnCancel = (MaterialButton) dialogView.findViewById(R.id.btn_cancel);
                    AppCompatImageButton ivClose = (AppCompatImageButton) dialogView.findViewById(R.id.btn_close);

                    // Cancel and the close icon both just dismiss the dialog, through two
                    // different listener classes.
                    btnCancel.setOnClickListener(new DialogDismissListener(builder, 1));
                    ivClose.setOnClickListener(new DismissClickListener(builder, 0));
                    // Only this button reaches the notes listener, with the position and note the
                    // popup was opened for.
                    btnDeleteNote.setOnClickListener(new ItemClickListener(notesAdapter, notePosition, meetingNote, builder));

                    builder.show();
                    break;
                }
                case 1: {
                    PaymentOrderManager.PaymentCallback paymentCallback = (PaymentOrderManager.PaymentCallback) this.owner;
                    PaymentOrderManager paymentOrderManager = (PaymentOrderManager) this.target;
                    JSONObject paymentItem = (JSONObject) this.data;
                    int itemPosition = this.position;
                    Intrinsics.checkNotNullParameter(paymentCallback, "$this_with");
                    Intrinsics.checkNotNullParameter(paymentOrderManager, "this$0");
                    Intrinsics.checkNotNullParameter(paymentItem, "$jsonObject1");
                    View refreshIcon = paymentCallback.binding.imageIcon;
                    Intrinsics.checkNotNullExpressionValue(refreshIcon, "ivRefreshIcon");
                    // The refresh runs only while the refresh icon is visible.
                    // Otherwise the tap does nothing.
                    if (refreshIcon.getVisibility() == View.VISIBLE) {
                        // Every callback gets the same row binding so start, success, error and
                        // completion can update the one row that was tapped.
                        HeaderBinding2 refreshBinding = paymentCallback.binding;
                        UserSession userSession = paymentOrderManager.session;
                        String arnId = paymentItem.optString("arnid");
                        Intrinsics.checkNotNullExpressionValue(arnId, "optString(...)");
                        String paymentRefNo = paymentItem.optString("paymentRefNo");
                        Intrinsics.checkNotNullExpressionValue(paymentRefNo, "optString(...)");

                        // Request body: "arnid" and "paymentRefNo" from the payment item, read as
                        // empty strings when missing.
                        JSONObject requestBody = new JSONObject();

                        requestBody.put("arnid", arnId);
                        requestBody.put("paymentRefNo", paymentRefNo);
                        // A broker with a non-empty client object acts for that client, so the
                        // selected user is added to the body.
                        if (Intrinsics.areEqual(userSession.getUserType(), "broker") && ValueConverters.clientObjectLength(userSession, "getClientObject(...)") > 0) {
                            requestBody.put("selectedUser", SessionUtils.getSelectedUser(userSession));
                        }
                        // The endpoint is chosen by the same test: a broker with a client object
                        // length of 0 uses the broker endpoint; a broker with 1 selected client,
                        // or any non-broker user, uses PAYMENT_STATUS.
                        String path = "https://" + userSession.getDomain() + userSession.getBasePath() + (Intrinsics.areEqual(userSession.getUserType(), "broker") && ValueConverters.clientObjectLength(userSession, "getClientObject(...)") == 0 ? ApiEndpoints.PAYMENT_STATUS_BROKER : ApiEndpoints.PAYMENT_STATUS);
                        // Posts with the manager's context and the session; the success callback
                        // also gets the item position so only that list entry is updated.
                        new ApiRequest(paymentOrderManager.context, userSession).post(path, requestBody,
                                new RefreshStartCallback(paymentOrderManager, refreshBinding), // refreshBinding = paymentCallback.binding
                                new RefreshSuccessCallback(paymentOrderManager, refreshBinding, itemPosition),  // itemPosition = this.position
                                new RefreshErrorCallback(paymentOrderManager, refreshBinding),
                                new RefreshCompleteCallback(paymentOrderManager, refreshBinding));
                    }
                    break;
                }
                default: {
                    VelvoZoReturnAdapter.ReturnClickListener listener = (VelvoZoReturnAdapter.ReturnClickListener) this.owner;
                    VelvoZoReturnAdapter.VelvoZoReturnViewHolder viewHolder = (VelvoZoReturnAdapter.VelvoZoReturnViewHolder) this.target;
                    VelvoZoReturnAdapter adapter = (VelvoZoReturnAdapter) this.data;
                    int position = this.position;
                    Intrinsics.checkNotNullParameter(listener, "$listener");
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(adapter, "this$1");

                    // The listener gets the period text as displayed in the row, not a value from
                    // the adapter's data.
                    listener.onReturnPeriodSelected(viewHolder.binding.tvPeriod.getText().toString());
                    // Selection is stored before styling so applyRowStyle and the full redraw see
                    // the new selected position; initialized is set before the redraw too.
                    adapter.selectedPosition = position;
                    viewHolder.applyRowStyle(position);
                    adapter.initialized = true;
                    // Redraws every row so the previously selected row loses its selected style.
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * General form; the meaning of owner, target and data depends on action, as cast in each
     * branch of onClick.
     */
    public MenuActionListener(Object owner, Object target, Object data, int position, int action) {
        this.action = action;
        this.owner = owner;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    /**
     * Fixes the action at 0 for the notes popup's delete button.
     */
    public MenuActionListener(PopupWindow popupWindow, NotesAdapter notesAdapter, int position, JSONObject meetingNote) {
        this.action = 0;
        this.owner = popupWindow;
        this.target = notesAdapter;
        this.position = position;
        this.data = meetingNote;
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

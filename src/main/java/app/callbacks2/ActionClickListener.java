/*
 * One click listener whose behaviour is picked by `mode`, with the five `Object` slots cast to
 * different types in each branch. Mode 0 opens a downloaded file in an external viewer and then
 * dismisses its dialog. Mode 1 copies a goal row's checkbox state into a shared flag and may
 * forward the row's data to the adapter's listener. Any other mode validates the percentage typed
 * in a goal dialog, turns each bulk-adapter item into an allocation entry, and posts the
 * allocation with session-derived identifiers.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.selvevik.mobile.app.R;

import lorvabex.client.activity.ClientActivity;

import java.io.File;
import java.util.ArrayList;

import app.ui.BulkGoalAdapter;
import app.ui.GoalAdapter;
import app.databinding.ListItemBaseBinding;
import goal.ui.GoalTabFragment;
import goal.ui.SessionExpiredHandler;
import goal.ui.GoalSuccessCallback;
import goal.ui.LoadingToggleHandler;
import goal.ui.OrderErrorHandler;
import app.api.ApiEndpoints;
import app.api.AppUtilsKt;
import app.api.UserSession;
import app.network.ApiRequest;
import app.session.SessionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The slots are untyped, so the caller must fill them in the order each branch casts them. A
 * mismatched or swapped argument only fails, with a ClassCastException, when the view is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object first, second, third, fourth, fifth;
    public final int mode;

    /**
     * `mode` is the last parameter here even though it is assigned first. Nothing is checked at
     * construction, so null slots are only caught by the mode 1 checks or by the first
     * dereference.
     */
    public ActionClickListener(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        mode = i;
        first = obj1;
        second = obj2;
        third = obj3;
        fourth = obj4;
        fifth = obj5;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0 and 1 are matched exactly; every other value, including negatives, falls through
        // to the allocation dialog branch.
        switch (mode) {
            case 0:
                ClientActivity clientActivity = (ClientActivity) first;
                String str_file_extension = (String) second;
                Uri path = (Uri) third;
                File file1 = (File) fourth;
                AlertDialog alertDialog = (AlertDialog) fifth;
                Intent target = new Intent(Intent.ACTION_VIEW);

                // Only these six extension strings lead to a viewer launch; any other extension
                // skips straight to dismissing the dialog.
                if (str_file_extension.equals("pdf") || str_file_extension.equals("xls") || str_file_extension.equals("vnd.ms-excel") || str_file_extension.equals("jpg") || str_file_extension.equals("jpeg") || str_file_extension.equals("png")) {
                    // With no usable Uri, the local file is exposed through a FileProvider whose
                    // authority is the package name plus ".fileprovider". That provider must be
                    // declared for this authority, or `getUriForFile` throws.
                    if (path == null || path.toString().equals("")) {
                        path = FileProvider.getUriForFile(clientActivity.getBaseContext(), clientActivity.getPackageName() + ".fileprovider", file1);
                        // The MIME type is built from the extension: "png" gives image/png and
                        // "jpg" gives image/jpg. "xls" is mapped to application/vnd.ms-excel,
                        // while "pdf" and "vnd.ms-excel" are appended as given.
                        if (str_file_extension.equals("jpg") || str_file_extension.equals("jpeg") || str_file_extension.equals("png"))
                            target.setDataAndType(path, "image/" + str_file_extension);
                        else
                            target.setDataAndType(path, "application/" + (str_file_extension.equals("xls") ? "vnd.ms-excel" : str_file_extension));
                    } else {
                        // The same extension-to-MIME mapping is applied to a Uri that was passed
                        // in.
                        if (str_file_extension.equals("jpg") || str_file_extension.equals("jpeg") || str_file_extension.equals("png"))
                            target.setDataAndType(path, "image/" + str_file_extension);
                        else
                            target.setDataAndType(path, "application/" + (str_file_extension.equals("xls") ? "vnd.ms-excel" : str_file_extension));
                    }
                    // The read grant lets the receiving app open a content Uri it has no
                    // permission for. NO_HISTORY keeps the viewer out of this task's back stack.
                    target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                    // When no installed app handles the MIME type, a toast is shown instead. PDF
                    // and spreadsheet messages use the long duration; image messages use the short
                    // one.
                    try {
                        clientActivity.startActivity(target);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this file type
                        Toast.makeText(clientActivity, str_file_extension.equals("pdf") ? clientActivity.getString(R.string.txt_no_pdf_viewer_installed) : (str_file_extension.equals("vnd.ms-excel") || str_file_extension.equals("xls")) ? clientActivity.getString(R.string.txt_no_xls_viewer_installed) : clientActivity.getString(R.string.txt_no_image_viewer_installed), (str_file_extension.equals("pdf") || str_file_extension.equals("vnd.ms-excel") || str_file_extension.equals("xls")) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                    }
                }
                // The dialog is dismissed on every path of mode 0: supported or unsupported
                // extension, and viewer found or not.
                alertDialog.dismiss();
                break;

            case 1:
                Ref.BooleanRef isChecked = (Ref.BooleanRef) first;
                GoalAdapter.GoalViewHolder this_with = (GoalAdapter.GoalViewHolder) second;
                Ref.BooleanRef isClickDisabled = (Ref.BooleanRef) third;
                GoalAdapter через = (GoalAdapter) fourth;
                JSONObject mData = (JSONObject) fifth;

                // These Kotlin checks throw if any captured slot is null, before the checkbox is
                // read.
                Intrinsics.checkNotNullParameter(isChecked, "$isChecked");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(isClickDisabled, "$isClickDisabled");
                Intrinsics.checkNotNullParameter(через, "this$0");
                Intrinsics.checkNotNullParameter(mData, "$mData");
                // The shared flag is updated even when the click is not forwarded, so other code
                // holding the same Ref sees the latest checkbox state.
                isChecked.element = this_with.binding.checkBox.isChecked();
                // The goal data is forwarded only when the checkbox is clickable and the separate
                // disable flag is false.
                if (this_with.binding.checkBox.isClickable() && !isClickDisabled.element) {
                    через.listener.onSuccess(mData);
                }
                break;

            default:
                ListItemBaseBinding dialogbinding = (ListItemBaseBinding) first;
                GoalTabFragment this$0 = (GoalTabFragment) second;
                BulkGoalAdapter mbulkAdapter = (BulkGoalAdapter) third;
                JSONObject jso = (JSONObject) fourth;
                Ref.ObjectRef<AlertDialog> alertDialog1 = (Ref.ObjectRef<AlertDialog>) fifth;
                // An empty percentage shows the footer error and sends nothing.
                if (Intrinsics.areEqual(dialogbinding.tvSubtitle.getText().toString(), "")) {
                    dialogbinding.tvFooter.setVisibility(View.VISIBLE);
                    dialogbinding.tvFooter.setText("Goal percentage required");
                } else if (Integer.parseInt(dialogbinding.tvSubtitle.getText().toString()) <= 100) {
                    JSONArray allocation = new JSONArray();
                    dialogbinding.tvFooter.setVisibility(View.INVISIBLE);
                    // The bulk adapter's item list must be non-null; `checkNotNull` throws
                    // otherwise.
                    ArrayList through = mbulkAdapter.items;
                    Intrinsics.checkNotNull(through);
                    int size = through.size();
                    try {
                        for (int i = 0; i < size; ++i) {
                            // Each item is copied by a toString round trip and read through its
                            // "updated" object. For example,
                            // {"updated":{"goalid":"g1","folioAllocation":40}} gives the entry
                            // {"goalid":"g1","folioAllocation":40}, and a missing folioAllocation
                            // becomes 0.
                            JSONObject response = new JSONObject(((JSONObject) through.get(i)).toString());
                            JSONObject data = response.optJSONObject("updated");
                            String goalid = data != null ? data.optString("goalid") : null;
                            Object folioAllocation = data != null ? data.optInt("folioAllocation", 0) : null;
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("goalid", goalid);
                            jsonObject.put("folioAllocation", folioAllocation);
                            allocation.put(jsonObject);
                        }
                    } catch (JSONException e) {
                        // A malformed item aborts the click with an unchecked exception rather
                        // than sending a partial allocation.
                        throw new RuntimeException(e);
                    }
                    // The dialog Ref must be filled before the click; the dialog and the footer
                    // view are handed to the success callback.
                    AlertDialog alertDialog2 = alertDialog1.element;
                    Intrinsics.checkNotNull(alertDialog2);
                    TextView tvTotalError = dialogbinding.tvFooter;
                    Intrinsics.checkNotNullExpressionValue(tvTotalError, "tvTotalError");

                    JSONObject jsonObject2 = new JSONObject();
                    String str = "";
                    try {
                        UserSession userSession2 = this$0.session;
                        Intrinsics.checkNotNull(userSession2);
                        // Investors post to the investor allocation endpoint and everyone else to
                        // the general one. Both URLs are https plus the session's domain, base
                        // path and endpoint.
                        if (Intrinsics.areEqual(AppUtilsKt.isInvestor(this$0, userSession2), (Boolean) true)) {
                            UserSession userSession3 = this$0.session;
                            Intrinsics.checkNotNull(userSession3);
                            str = "https://" + this$0.session.getDomain() + this$0.session.getBasePath() + ApiEndpoints.UPDATE_ALLOCATION_INVESTOR;
                        } else {
                            UserSession userSession4 = this$0.session;
                            Intrinsics.checkNotNull(userSession4);
                            str = "https://" + this$0.session.getDomain() + this$0.session.getBasePath() + ApiEndpoints.UPDATE_ALLOCATION;
                        }
                        // Both `uid` and `investorUid` come from `getInvestorUid`: `uid` is
                        // stringified, while `investorUid` keeps whatever type that call returns.
                        jsonObject2.put("allocation", allocation);
                        jsonObject2.put("id", String.valueOf(jso.optString("id")));
                        jsonObject2.put("asset", String.valueOf(jso.optString("asset")));
                        jsonObject2.put("uid", String.valueOf(SessionUtils.getInvestorUid(this$0.session)));
                        jsonObject2.put("levelNo", String.valueOf(SessionUtils.getLevelNo(this$0.session)));
                        jsonObject2.put("investorUid", SessionUtils.getInvestorUid(this$0.session));

                        UserSession userSession5 = this$0.session;
                        Intrinsics.checkNotNull(userSession5);
                        // `selectedUser` is added only for non-investor sessions, matching the
                        // endpoint choice above.
                        if (!Intrinsics.areEqual(AppUtilsKt.isInvestor(this$0, userSession5), (Boolean) true)) {
                            jsonObject2.put("selectedUser", SessionUtils.getSelectedUser(this$0.session));
                        }
                    } catch (Exception e) {
                        // Any failure while building the URL or body ends the click silently: no
                        // request, no footer message.
                        return;
                    }
                    Context context = this$0.requireContext();
                    UserSession userSession = this$0.session;
                    Intrinsics.checkNotNull(userSession);
                    // Posts the allocation body to the chosen URL. All four handlers get the
                    // fragment, and the success handler also gets the dialog and the footer view.
                    new ApiRequest(context, userSession).post(str, jsonObject2, new LoadingToggleHandler(this$0), new GoalSuccessCallback(alertDialog2, this$0, tvTotalError), new OrderErrorHandler(this$0), new SessionExpiredHandler(this$0));
                } else {
                    // The same text goes to a fragment toast and to the footer, which is made
                    // visible.
                    String tvTotalError_str = "Maximum 100% allowed";
                    AppUtilsKt.showFragmentToast(this$0, tvTotalError_str);
                    dialogbinding.tvFooter.setVisibility(View.VISIBLE);
                    dialogbinding.tvFooter.setText(tvTotalError_str);
                }
                break;

        }

    }
}

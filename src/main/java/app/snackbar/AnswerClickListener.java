/*
 * Routes clicks from many unrelated screens through one listener class: the constructor stores an
 * action number with two untyped objects, and onClick casts target and payload to the types that
 * action expects before running its handler. Handlers dismiss snackbars and dialogs, open a
 * full-screen zoomable image, start activities, fetch a report over Volley, forward selections to
 * adapter callbacks, toggle a sector list and open date pickers. The objects must match the action
 * number, because a mismatch fails with ClassCastException only when clicked. Any number outside 0
 * to 17 falls to the cheque-scan date picker.
 */
package app.snackbar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvevik.mobile.app.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.api.AppUtils;
import app.api.AppUtilsKt;
import app.api.ApiEndpoints;
import app.api.UserSession;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.common.riskProfile.RiskAnswerAdapter;
import lorvabex.utils.customView.ZoomClass;

import java.io.File;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

import app.bse.stp.SwpFragment2;

import app.ui.NotificationAdapter;
import app.ui.RetirementAdapter;
import app.ui.ElssRetirement;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.dashboard2.DismissSignatureDialogListener;
import app.dashboard2.ReportFragment;
import app.dashboard2.BrokerDashboardFragment;

import broker.clientsearch.ShareHelper;
import broker.clientsearch.ShareRequest;
import broker.clientsearch.ShareSuccessListener;
import broker.clientsearch.ShareErrorListener;
import broker.clientsearch.ShareRetryPolicy;

import app.listeners5.BrokerFormFragment;

import app.callbacks5.BalanceSummaryActivity;

import app.dashboard.DashboardAdapter;

import app.listeners6.DialogButtonListener;

import app.databinding.ChartFragmentBinding;
import app.databinding.ProfileFormBinding3;

import app.kyc2.CheckKycFragment;

import app.popup.ChequeScanFragment;
import app.popup.SchemeTextSetter;

import app.adapter2.SchemeAdapter;

import helpers.StringBuilderUtils;

import com.squareup.picasso.Picasso;

import org.json.JSONObject;

// Shared click listener; the action number selects which handler runs.
public final class AnswerClickListener implements android.view.View.OnClickListener {
    /**
     * Picks the handler in onClick; 0 to 17 each have a case, and every other value reaches
     * default.
     */
    public final int action;
    /**
     * Roles change per case: action 0 expects a Snackbar here and a View.OnClickListener in
     * payload, while actions 12 and 14 put the dialog or sheet here and the screen in payload.
     */
    public final Object target;
    public final Object payload;

    @Override
    public void onClick(View view) {
        // Only case 3 assigns this; if building the URL throws, the request still goes out with
        // the last value assigned before the failure, which may be empty.
        String url = "";
        switch (action) {
            case 0: {
                // The caller's listener runs before the snackbar is dismissed.
                BaseTransientBottomBar snackbar = (Snackbar) this.target;
                View.OnClickListener listener = (View.OnClickListener) this.payload;
                listener.onClick(view);
                snackbar.dismiss();
                return;
            }
            case 1: {
                ReportFragment fragment = (ReportFragment) this.target;
                JSONObject popup = (JSONObject) this.payload;
                boolean hasHttp = popup.optString("popupImagePath").contains("http");
                boolean hasHttps = popup.optString("popupImagePath").contains("https");
                String imageUrl;
                if (!hasHttp && !hasHttps) {
                    imageUrl = StringBuilderUtils.newBuilder("https://").append(popup.optString("popupImagePath")).toString();
                } else {
                    imageUrl = popup.optString("popupImagePath");
                }
                Dialog dialog = new Dialog(fragment.context, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                // Feature 1 is Window.FEATURE_NO_TITLE and -1 is MATCH_PARENT for both sizes, so
                // the dialog covers the whole screen.
                dialog.requestWindowFeature(1);
                dialog.getWindow().setLayout(-1, -1);
                dialog.setContentView(R.layout.dialog_zoom);
                View closeView = (ImageView) dialog.findViewById(R.id.ivClose);
                ZoomClass zoomView = (ZoomClass) dialog.findViewById(R.id.iv_zoom);
                // With an empty URL or the text "null", the zoom view is hidden; otherwise it
                // loads only while the fragment still has a context.
                if (!TextUtils.isEmpty(imageUrl) && !imageUrl.equalsIgnoreCase("null")) {
                    zoomView.setVisibility(View.VISIBLE);
                    if (fragment.context != null) {
                        Picasso.get().load(imageUrl).into(zoomView, null);
                    }
                } else {
                    zoomView.setVisibility(View.GONE);
                }
                closeView.setOnClickListener(new DismissSignatureDialogListener(dialog, 0));
                dialog.show();
                return;
            }
            case 2: {
                BrokerDashboardFragment fragment = (BrokerDashboardFragment) this.target;
                Dialog dialog = (AlertDialog) this.payload;
                // The subdomain string resource picks the destination: "mint", compared ignoring
                // case, opens LoginActivity and any other value opens DomainActivity; the alert is
                // dismissed after the activity starts.
                fragment.startActivity(!StringsKt.equals(fragment.getString(R.string.subdomain), "mint", true)
                        ? new Intent(fragment.getContext(), DomainActivity.class)
                        : new Intent(fragment.getContext(), LoginActivity.class));
                dialog.dismiss();
                return;
            }
            case 3: {
                ShareHelper helper = (ShareHelper) this.target;
                JSONObject item = (JSONObject) this.payload;
                UserSession session = helper.session;
                // Nothing happens when checkReAuthTime returns true; otherwise an indeterminate,
                // non-cancelable progress dialog stays up during the request and is handed to both
                // response listeners.
                if (!AppUtils.checkReAuthTime(helper.context, session)) {
                    ProgressDialog dialog = ProgressDialog.show(helper.context, null, null, true, false);
                    dialog.setContentView(R.layout.progress_layout);
                    StringBuilderUtils.setWindowBackground(0, dialog.getWindow());
                    try {
                        url = "https://" + helper.session.getDomain() + helper.session.getBasePath()
                                + ApiEndpoints.REPORT_PATH + "uid=" + item.optString("uid");
                        url = AppUtils.appendRefreshKey(helper.session, url);
                        // Decoding runs last, so percent-escapes anywhere in the assembled URL,
                        // refresh key included, become plain characters, e.g. %3D turns into =.
                        url = URLDecoder.decode(url, "UTF-8");
                    } catch (Exception e) {
                    }
                    Request<?> request = new ShareRequest(helper, url,
                            new ShareSuccessListener(helper, dialog, item), new ShareErrorListener(helper, dialog));
                    request.setRetryPolicy(new ShareRetryPolicy(helper));
                    // Each click builds its own queue, and the finished-listener stops it after
                    // its single request completes; caching is off so every click fetches fresh
                    // data.
                    RequestQueue queue = Volley.newRequestQueue(helper.context);
                    queue.addRequestFinishedListener(r -> queue.stop());
                    request.setShouldCache(false);
                    queue.add(request);
                }
                return;
            }
            case 4: {
                BrokerFormFragment fragment = (BrokerFormFragment) this.target;
                BottomSheetDialog bottomSheet = (BottomSheetDialog) this.payload;
                // Action 1 is passed with the fragment's current selected id and name; the sheet
                // may be null, so it is dismissed only when present.
                fragment.proceedToCheckKyc(1, fragment.selectedId, fragment.selectedName);
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
                return;
            }
            case 5: {
                ElssRetirement item = (ElssRetirement) this.target;
                RetirementAdapter adapter = (RetirementAdapter) this.payload;
                String label = item.label;
                // Items without a label produce no callback.
                if (label != null) {
                    adapter.listener.onItemClick(item.category, label);
                }
                return;
            }
            case 6: {
                NotificationAdapter.NotificationViewHolder holder = (NotificationAdapter.NotificationViewHolder) this.target;
                JSONObject notification = (JSONObject) this.payload;
                try {
                    String link = notification.optString("link");
                    String fullLink = !link.startsWith("https://") && !link.startsWith("http://") ? "http://" + link : link;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fullLink));
                    holder.adapter.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(holder.adapter.context, "Can't open", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 7: {
                BalanceSummaryActivity activity = (BalanceSummaryActivity) this.target;
                TextView dateView = (TextView) this.payload;
                activity.showDatePicker(dateView, true);
                return;
            }
            case 8: {
                // Cases 8 and 9 read only the payload context; target is not consulted.
                Context context = (Context) this.payload;
                String message = context.getString(R.string.dialog_overall_gain_info_dashboard);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(message);
                // The OK button's DialogButtonListener with mode 2 handles the button press; the
                // dialog has no other buttons.
                builder.setPositiveButton("OK", new DialogButtonListener(2));
                builder.create().show();
                return;
            }
            case 9: {
                Context context = (Context) this.payload;
                DashboardAdapter.LoginViewHolder.openLogin(context);
                return;
            }
            case 10: {
                SwpFragment2 fragment = (SwpFragment2) this.target;
                Dialog dialog = (Dialog) this.payload;
                // An empty filterText leaves the filter label as it was; the dialog is dismissed
                // either way.
                if (!"".equals(fragment.filterText)) {
                    ProfileFormBinding3 binding = fragment.binding;
                    binding.tvFilter.setText(fragment.filterText);
                }
                dialog.dismiss();
                return;
            }
            case 11: {
                // The Intent sits in a Kotlin Ref.ObjectRef, so the extras go onto whatever Intent
                // the ref holds at click time, and that same instance is started.
                Ref.ObjectRef intentRef = (Ref.ObjectRef) this.target;
                Context activity = (CalculatorsActivity) this.payload;
                ((Intent) intentRef.element).putExtra("calculator", 1);
                ((Intent) intentRef.element).putExtra("cameFrom", "calculator");
                activity.startActivity((Intent) intentRef.element);
                return;
            }
            case 12: {
                BottomSheetDialog bottomSheet = (BottomSheetDialog) this.target;
                CheckKycFragment fragment = (CheckKycFragment) this.payload;
                // The sheet closes before navigation; without a uccIinResponse the click only
                // dismisses it.
                bottomSheet.dismiss();
                JSONObject selected = fragment.uccIinResponse;
                if (selected != null) {
                    fragment.navigateByTransactionType(fragment.exchange, selected);
                }
                return;
            }
            case 13: {
                FactSheetActivity activity = (FactSheetActivity) this.target;
                ArrayList sectorHoldingList = (ArrayList) this.payload;
                ChartFragmentBinding binding = activity.binding;
                TextView viewMoreText;
                String text;
                // The label's current text, compared ignoring case with view_more, sets the
                // direction: "view more" expands the sector list with true and relabels to
                // view_less, anything else collapses it with false and relabels to view_more.
                if (StringsKt.equals(binding.tvViewMoreSector.getText().toString(), activity.getString(R.string.view_more), true)) {
                    activity.updateSectorHoldings(sectorHoldingList, true);
                    viewMoreText = activity.binding.tvViewMoreSector;
                    text = activity.getString(R.string.view_less);
                } else {
                    activity.updateSectorHoldings(sectorHoldingList, false);
                    viewMoreText = activity.binding.tvViewMoreSector;
                    text = activity.getString(R.string.view_more);
                }
                viewMoreText.setText(text);
                return;
            }
            case 14: {
                Dialog dialog = (AlertDialog) this.target;
                OnBoardingActivity activity = (OnBoardingActivity) this.payload;
                dialog.dismiss();
                Intent intent;
                // Only a broker whose client object is the empty string goes to BrokerActivity;
                // any other user, including a broker with a client object set, goes to
                // ClientActivity, and both starts clear the task before finish() ends onboarding.
                if (activity.userSession.getUserType().equals("broker")) {
                    if (activity.userSession.getClientObject().equals("")) {
                        activity.userSession.setClientObject("");
                        intent = new Intent(activity, BrokerActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    }
                }
                intent = new Intent(activity.getApplicationContext(), ClientActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 15: {
                File fileSave = (File) this.target;
                SignatureUploadActivity activity = (SignatureUploadActivity) this.payload;
                // decodeFile returns null when the file cannot be decoded, and requireNonNull then
                // throws NullPointerException from the click instead of uploading.
                Bitmap bitmap = BitmapFactory.decodeFile(fileSave.getPath());
                Objects.requireNonNull(bitmap);
                activity.uploadSignature(bitmap);
                return;
            }
            case 16: {
                RiskAnswerAdapter.OnAnswerSelectedListener listener = (RiskAnswerAdapter.OnAnswerSelectedListener) this.target;
                JSONObject answer = (JSONObject) this.payload;
                // Every answer click from this listener reports Boolean.TRUE along with the
                // answer.
                listener.onAnswerSelected(answer, Boolean.TRUE);
                return;
            }
            case 17: {
                SchemeAdapter.SchemeClickListener listener = (SchemeAdapter.SchemeClickListener) this.target;
                JSONObject scheme = (JSONObject) this.payload;
                listener.onSchemeSelected(scheme);
                return;
            }
            default: {
                // Reached for any action below 0 or above 17; the fragment's selectedDate, max
                // date and fromDate plus the payload's format go to AppUtilsKt.showDatePicker,
                // with the fragment wrapped in SchemeTextSetter.
                ChequeScanFragment fragment = (ChequeScanFragment) this.target;
                SimpleDateFormat dateFormat = (SimpleDateFormat) this.payload;
                AppUtilsKt.showDatePicker(fragment.requireContext(), fragment.selectedDate, fragment.getMaxDate(),
                        fragment.fromDate, dateFormat, new SchemeTextSetter(fragment));
                return;
            }
        }
    }

    /**
     * Argument order is target, action, payload, unlike the field order; the objects are kept as
     * given for onClick to cast.
     */
    public AnswerClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}

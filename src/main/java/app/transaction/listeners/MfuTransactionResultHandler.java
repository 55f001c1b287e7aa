/*
 * Handles two callbacks for the MFU purchase screen: the result of a search screen and a click on
 * a dialog button. A result with code -1 carries the picked item as JSON in its "data" extra. If
 * the activity's search type is "fund", the handler stores the fund, shows the scheme step and
 * resets the later steps. Otherwise it stores the scheme, resets the form, starts a Volley GET for
 * mandate banks answered by TransactionResponseHandler mode 0, and asks the activity to load
 * investment types. All state is shared by writing directly into the activity's fields and view
 * binding.
 */
package app.transaction.listeners;

import android.view.View;
import android.content.Intent;
import android.text.Editable;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.HeaderFooterBinding;
import app.progress.AlertDialogBuilder;

import com.selvevik.mobile.app.R;

import app.session.SessionUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import org.json.JSONObject;

/**
 * One instance serves as both the activity-result callback and the dialog button listener, so both
 * paths act on the same activity.
 */
public final class MfuTransactionResultHandler implements ActivityResultCallback, AlertDialogBuilder.ButtonListener {
    /**
     * Set once in the constructor. Every field and view this handler touches is reached through
     * it.
     */
    public final MfuTransactionActivity activity;

    /**
     * Reads the result, updates the activity fields and views, and for a scheme pick also starts
     * two network loads.
     */
    @Override
    public final void onActivityResult(Object obj) {
        // Any Throwable is rethrown unchanged through sneakyThrow. This lets the checked
        // JSONException from parsing the extra escape without a throws clause.
        try {
            MfuTransactionActivity activity = this.activity;
            ActivityResult result = (ActivityResult) obj;
            int i = MfuTransactionActivity.NO_SELECTION;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(result, "result");
            // -1 is Activity.RESULT_OK. Any other code, such as a cancelled search, leaves the
            // activity untouched.
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                Intrinsics.checkNotNull(data);
                // A missing extra makes String.valueOf return the text "null". Parsing that throws
                // a JSONException, which the outer catch rethrows.
                String json = String.valueOf(data.getStringExtra("data"));
                JSONObject selected = new JSONObject(json);
                HeaderFooterBinding binding;
                // areEqual is a null-safe equals. Any search type other than "fund", including
                // null, is handled as a scheme pick.
                if (Intrinsics.areEqual(activity.mSearchType, "fund")) {
                    // optString returns "" when the key is absent, so mFundId can end up empty
                    // rather than null.
                    String fundId = selected.optString("fundid");
                    Intrinsics.checkNotNullExpressionValue(fundId, "optString(...)");
                    activity.mFundId = fundId;
                    binding = activity.binding;
                    // Each read of binding is checked again. An unset binding throws
                    // UninitializedPropertyAccessException instead of a plain
                    // NullPointerException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.includedLayout.fundNameText.setText(selected.optString("fundName"));
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A new fund makes earlier choices stale. The scheme step is shown and the
                    // investment type, amount and payment steps are hidden until a scheme is
                    // picked.
                    binding.includedLayout.schemeLayout.setVisibility(View.VISIBLE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.includedLayout.investmentTypeLayout.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.includedLayout.amountLayout.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.includedLayout.paymentLayout.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clears the scheme name typed or picked for the previous fund. getText must
                    // not be null here, or checkNotNull throws.
                    Editable text = binding.includedLayout.schemeNameInput.getText();
                    Intrinsics.checkNotNull(text);
                    text.clear();
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.includedLayout.investmentTypeGroup.clearCheck();
                    // Called only after the views are reset, so the activity's own handling starts
                    // from the cleared form.
                    activity.onFundSelected();
                } else {
                    String schemeGroupId = selected.optString("schemeGroupId");
                    Intrinsics.checkNotNullExpressionValue(schemeGroupId, "optString(...)");
                    activity.mSchemeGroupId = schemeGroupId;
                    String schemeId = SessionUtils.getSchemeId(selected);
                    Intrinsics.checkNotNullExpressionValue(schemeId, "getSchemeIdFromAll(...)");
                    activity.mSchemeId = schemeId;
                    // The group name wins when the key exists. For
                    // {"schemeName":"A","schemeGroupName":"B"} the name is "B". Without the group
                    // key it is "A", or "" if neither key exists.
                    String schemeName = selected.optString(!selected.has("schemeGroupName") ? "schemeName" : "schemeGroupName");
                    Intrinsics.checkNotNull(schemeName);
                    activity.mSchemeName = schemeName;
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.includedLayout.schemeNameInput.setText(schemeName);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.includedLayout.investmentTypeLayout.setVisibility(View.VISIBLE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.includedLayout.amountLayout.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.includedLayout.paymentLayout.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // After a scheme pick, the steps below the scheme are reset and hidden and the
                    // proceed button is shown. The investment type step is made visible.
                    binding.includedLayout.folioLayout.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.includedLayout.investmentTypeGroup.clearCheck();
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.includedLayout.proceedButton.setVisibility(View.VISIBLE);
                    // Both clears run after the views are reset and before the bank request, so
                    // old scheme and payment values are gone before new data arrives.
                    activity.clearSchemeFields();
                    activity.clearPaymentFields();
                    // The mutable holder lets the URL built inside the try reach both the response
                    // handler and the request. If any step throws, it keeps "".
                    ObjectRef url = new ObjectRef<>();
                    url.element = "";
                    try {
                        JSONObject selectedUser = new JSONObject();
                        UserSession session = activity.mSessionManager;
                        Intrinsics.checkNotNull(session);
                        String uid;
                        String levelNo;
                        // A broker acts on behalf of the client picked in the session
                        if (session.isLoggedIn() && Intrinsics.areEqual(session.getUserType(), "broker")) {
                            uid = AppUtils.getClientObject2(session).optString("uid");
                            Intrinsics.checkNotNullExpressionValue(uid, "optString(...)");
                            levelNo = AppUtils.getClientObject2(session).optString("levelNo");
                        } else {
                            uid = session.getUid();
                            Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
                            levelNo = session.getLevelNo();
                        }
                        selectedUser.put("uid", uid);
                        selectedUser.put("levelNo", levelNo);
                        // Formats today's date as a four-digit year, month and day, joined by
                        // hyphens, for the paymentDate parameter.
                        Locale locale = new Locale("en", "in");
                        String today = new SimpleDateFormat("yyyy-MM-dd", locale).format(new Date());
                        String host = session.getDomain();
                        // selectedUser is appended as its JSON text, for example
                        // {"uid":"u1","levelNo":"2"}.
                        String requestUrl = "https://" + host + session.getBasePath() + ApiEndpoints.GET_MANDATE_BANKS + "canNumber=" + activity.mCanNumber + "&paymentDate=" + today
                                + "&investorUid=" + uid + "&selectedUser=" + selectedUser;
                        // The plain URL is stored first, so it survives if appendRefreshKey
                        // throws. That call's result then replaces it.
                        url.element = requestUrl;
                        url.element = AppUtils.appendRefreshKey(session, requestUrl);
                    } catch (Exception e) {
                    }
                    // Mode 0 handler. It reads url.element only when the response arrives, then
                    // logs the call and fills activity.mandateBankList.
                    TransactionResponseHandler onSuccess = new TransactionResponseHandler(activity, url);
                    MfuErrorListener onError = new MfuErrorListener(activity, 0);
                    Request request = new MandateBanksRequest(url, activity, onSuccess, onError);
                    request.setRetryPolicy(new MfuRetryPolicy(activity));
                    // Builds a fresh queue for this single request. The finished listener stops
                    // the queue once the request completes, whether it succeeded or failed.
                    RequestQueue queue = Volley.newRequestQueue(activity, null);
                    queue.addRequestFinishedListener(r -> queue.stop());
                    // Caching is off, so every scheme pick fetches the bank list again.
                    request.setShouldCache(false);
                    queue.add(request);
                    // Runs right after the bank request is queued, without waiting for it. The two
                    // loads finish independently.
                    activity.loadInvestmentTypes();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public MfuTransactionResultHandler(MfuTransactionActivity mfuTransactionActivity) {
        this.activity = mfuTransactionActivity;
    }

    /**
     * Only the button with id btDone triggers a purchase submission, passing true. Clicks on any
     * other button do nothing.
     */
    @Override // app.progress.AlertDialogBuilder.ButtonListener
    public final void onButtonClick(Button button) {
        int i = MfuTransactionActivity.NO_SELECTION;
        Intrinsics.checkNotNullParameter(button, "view");
        if (button.getId() == R.id.btDone) {
            this.activity.submitPurchase(true);
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so the original Throwable is thrown as is while
     * the compiler treats it as unchecked. It never returns; the return type only lets callers
     * write "throw sneakyThrow(th)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

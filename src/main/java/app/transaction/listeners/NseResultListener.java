/*
 * Serves the NSE transaction screen in two roles: as the callback for a search screen's result and
 * as a Volley error listener. On a successful result it parses the returned JSON, using the
 * activity's searchType to decide what the pick was. It then either records a fund and opens the
 * scheme search, or records a scheme and starts loading its details. In both cases it resets the
 * date, contact and option fields in the form. On a network error, callbackType picks how much of
 * the form is restored before the error goes to AppUtils.handleVolleyError. Both roles read and
 * write fields of the activity, whose binding must be set before either runs.
 */
package app.transaction.listeners;

import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.DualIncludeBinding;
import lorvabex.common.alltransactions.NseTransactionActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.session.SessionUtils;

import org.json.JSONObject;

public final class NseResultListener implements ActivityResultCallback, Response.ErrorListener {
    /**
     * Used only by onErrorResponse: 1 and 2 select the first two cases, and any other value
     * selects the default case. onActivityResult ignores it.
     */
    public final int callbackType;
    public final NseTransactionActivity activity;

    public NseResultListener(NseTransactionActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            String bindingName = "binding";
            NseTransactionActivity activity = this.activity;
            ActivityResult result = (ActivityResult) obj;
            int defaultMode = NseTransactionActivity.DEFAULT_MODE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(result, "result");
            // -1 is Activity.RESULT_OK. A cancelled or any other result leaves the form untouched.
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                Intrinsics.checkNotNull(data);
                // A missing data extra becomes the text null through String.valueOf. The
                // JSONObject constructor rejects that with a JSONException, which the catch below
                // rethrows.
                String dataText = String.valueOf(data.getStringExtra("data"));
                JSONObject jsonObject = new JSONObject(dataText);
                DualIncludeBinding binding;
                // Exact match on fund: a fund pick is handled here, and any other searchType,
                // including null, is treated as a scheme pick.
                if (Intrinsics.areEqual(activity.searchType, "fund")) {
                    activity.fundId = jsonObject.optString("fundid");
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding.leftInclude.rowSix.setText(jsonObject.optString("fundName"));
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding.leftInclude.fundRow.setVisibility(View.VISIBLE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding.leftInclude.textThree.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    // The previously shown scheme name is cleared so that no scheme from an
                    // earlier fund stays in the form, then the scheme search is opened straight
                    // away.
                    Editable text = binding.leftInclude.rowSeven.getText();
                    Intrinsics.checkNotNull(text);
                    text.clear();
                    activity.openSchemeSearch();
                } else {
                    activity.schemeGroupId = jsonObject.optString("schemeGroupId");
                    // schemeId comes from SessionUtils rather than from a direct key read.
                    activity.schemeId = SessionUtils.getSchemeId(jsonObject);
                    String nameKey;
                    // Prefers schemeGroupName whenever that key exists, even if its value is
                    // empty, and otherwise falls back to schemeName. optString returns an empty
                    // string, not null, for a missing key.
                    if (jsonObject.has("schemeGroupName")) {
                        nameKey = "schemeGroupName";
                    } else {
                        nameKey = "schemeName";
                    }
                    String schemeName = jsonObject.optString(nameKey);
                    Intrinsics.checkNotNull(schemeName);
                    activity.schemeName = schemeName;
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding.leftInclude.rowSeven.setText(schemeName);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding.leftInclude.textThree.setVisibility(View.VISIBLE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding.leftInclude.schemeRow.setVisibility(View.VISIBLE);
                    // These five calls start the scheme-dependent loads in this order. They run
                    // after schemeName and the ids are set, so each can read them from the
                    // activity.
                    activity.fetchSchemeDetails();
                    activity.fetchPaymentDetails();
                    activity.fetchMandateList();
                    activity.fetchSystematicDetails();
                    activity.submitApplicant();
                }
                // Both branches end here. Dates, date of birth, mobile and email are emptied, the
                // date hints are restored and the optional rows are hidden, so nothing from a
                // previous pick remains in the form.
                activity.startDate = "";
                activity.endDate = "";
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.dateOfBirthInput.setText("");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.dateOfBirthInput.setHint(activity.getString(R.string.personal_details_dob_hint_txt));
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.dateOfBirthEditText.setText("");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.dateOfBirthEditText.setHint(activity.getString(R.string.personal_details_dob_hint_txt));
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.mobileInput.setText("");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.emailInput.setText("");
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.textOne.setVisibility(View.GONE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.optionalRow.setVisibility(View.GONE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.spinnerFour.setVisibility(View.GONE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                // Removes any selected investment type, leaving no radio button checked.
                binding.leftInclude.investmentTypeGroup.clearCheck();
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the checked JSONException, is rethrown as it is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        String bindingName = "binding";
        // Each case resets its share of the form, then forwards the error with the activity's
        // session, its application context and an empty string argument.
        switch (this.callbackType) {
            case 1: {
                NseTransactionActivity activity = this.activity;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DualIncludeBinding binding = activity.binding;
                if (binding != null) {
                    // Case 1 hides secondEditText before the error is handled. An unset binding
                    // throws instead.
                    binding.leftInclude.secondEditText.setVisibility(View.GONE);
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession = activity.userSession;
                    // The session must be set. A null throws NullPointerException and the error is
                    // not handled.
                    Intrinsics.checkNotNull(userSession);
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                throw null;
            }
            // Case 2 changes no view and only forwards the error.
            case 2: {
                NseTransactionActivity activity = this.activity;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = activity.userSession;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            }
            // Default case, for any callbackType other than 1 or 2. It undoes the
            // submit-in-progress state: it slides the bottom panel down, restores the Buy label,
            // makes the window touchable again, hides textSeven and shows the submit container.
            default: {
                NseTransactionActivity activity = this.activity;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DualIncludeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.bottomPanel.startAnimation(activity.slideDownAnimation);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.actionButtonText.setText(activity.getString(R.string.Buy));
                // If this flag stayed set, the window would keep ignoring touches after the failed
                // request.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.textSeven.hide();
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.submitContainer.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = activity.userSession;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            }
        }
    }

    // Rethrows a checked exception (such as a JSON parse error) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}

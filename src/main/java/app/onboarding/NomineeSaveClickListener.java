/*
 * Handles the add, date and save clicks of NomineeFragment2's nominee screen, with actionId
 * choosing which. The save first checks the session, then routes by the user type from
 * SessionUtils. Types 1 and 3 validate the top-level name field (and, for type 1, the relation
 * field), build the nominee JSON and send it as onboarding step 3. Type 2 only checks that the
 * three nominee shares add up to 100. Sending relies on the fragment's OnBoardingActivity for
 * session, domain, ids and progress dialog. Each save uses a fresh Volley queue, kept in a static
 * field so the previous queue can be stopped first.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseHandler2;
import app.click.FormatHelpers;
import app.click.TextHelpers;
import app.databinding.ContentFatcaBaseBinding;

import com.selvevik.mobile.app.R;

import lorvabex.common.onboarding.OnBoardingActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

import text.StringBuilderUtils;
import app.util.UrlBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.session.SessionUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Click handlers of {@link NomineeFragment2}; {@code actionId} selects the handler.
 */
public final class NomineeSaveClickListener implements View.OnClickListener {
    /**
     * 0 shows the bottom form's primary button, 1 opens a date picker, and any other value runs
     * the save.
     */
    public final int actionId;
    public final NomineeFragment2 fragment;
    /**
     * The field is static, so every instance of this listener shares it; each save stops the queue
     * left by the previous one before replacing it.
     */
    private static RequestQueue sharedRequestQueue;

    public NomineeSaveClickListener(NomineeFragment2 nomineeFragment2, int i) {
        this.actionId = i;
        this.fragment = nomineeFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            NomineeFragment2 nomineeFragment2 = this.fragment;
            String bindingName = "binding";
            switch (this.actionId) {
                case 0: {
                    int i = NomineeFragment2.STEP_NONE;
                    Intrinsics.checkNotNullParameter(nomineeFragment2, "this$0");
                    // This sets step 0 with only the bottom form's primary button shown;
                    // NomineeAddClickListener's case 0 is the counterpart that moves to step 1 and
                    // the middle button.
                    nomineeFragment2.nomineeStep = 0;
                    ContentFatcaBaseBinding binding1 = nomineeFragment2.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding1.includedBottom.btnPrimary.setVisibility(View.VISIBLE);
                    ContentFatcaBaseBinding binding2 = nomineeFragment2.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding2.includedMiddle.btnPrimary.setVisibility(View.GONE);
                    ContentFatcaBaseBinding binding3 = nomineeFragment2.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding3.includedTop.btnPrimary.setVisibility(View.GONE);
                    ContentFatcaBaseBinding binding4 = nomineeFragment2.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding4.tvHeader.setVisibility(View.VISIBLE);
                    nomineeFragment2.showNominee1Extras = true;
                    return;
                }
                case 1: {
                    int i2 = NomineeFragment2.STEP_NONE;
                    Intrinsics.checkNotNullParameter(nomineeFragment2, "this$0");
                    // This is the same picker as in NomineeAddClickListener, but its result goes
                    // to refreshListener1; with no activity no dialog is shown.
                    if (nomineeFragment2.onBoardingActivity != null) {
                        OnBoardingActivity onBoardingActivity = nomineeFragment2.onBoardingActivity;
                        Intrinsics.checkNotNull(onBoardingActivity);
                        new DatePickerDialog(onBoardingActivity, nomineeFragment2.refreshListener1, nomineeFragment2.calendar.get(1), nomineeFragment2.calendar.get(2), nomineeFragment2.calendar.get(5)).show();
                    }
                    return;
                }
                default: {
                    int i3 = NomineeFragment2.STEP_NONE;
                    Intrinsics.checkNotNullParameter(nomineeFragment2, "this$0");
                    UserSession userSession = nomineeFragment2.session;
                    // A null session, or a wizard not at the nominee step (the session's
                    // onboarding step is 2 once the personal details are saved), hands control to
                    // the activity with result code 3 and sends nothing from here.
                    if ((userSession != null && userSession.getStatus() == 2 ? 1 : 0) == 0) {
                        // The result goes through fragmentChangeListener together with the
                        // fragment's args; when that listener is null the click has no effect.
                        OnBoardingActivity onBoardingActivity2 = nomineeFragment2.fragmentChangeListener;
                        if (onBoardingActivity2 != null) {
                            onBoardingActivity2.onResult(3, nomineeFragment2.args);
                        }
                    } else if (!Intrinsics.areEqual(SessionUtils.getUserType(nomineeFragment2.session), "1")
                            && !Intrinsics.areEqual(SessionUtils.getUserType(nomineeFragment2.session), "3")) {
                        if (Intrinsics.areEqual(SessionUtils.getUserType(nomineeFragment2.session), "2")) {
                            // Shares of all nominees have to add up to 100
                            try {
                            // Below step 1 the sum is skipped and the snackbar shows straight
                            // away.
                            if (nomineeFragment2.nomineeStep >= 1) {
                                ContentFatcaBaseBinding binding5 = nomineeFragment2.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                    throw null;
                                }
                                // Integer.valueOf throws NumberFormatException on an empty or
                                // non-numeric share, and the snackbar below then shows. Example: 50
                                // + 30 + 20 = 100 returns with no message.
                                int intValue = Integer.valueOf(String.valueOf(binding5.includedBottom.etFirst.getText()));
                                ContentFatcaBaseBinding binding6 = nomineeFragment2.binding;
                                if (binding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                    throw null;
                                }
                                // addEditTextValue receives the middle share field and the bottom
                                // share; its result, together with the top share field, gives the
                                // total compared below.
                                int sum = StringBuilderUtils.addEditTextValue(binding6.includedMiddle.etFirst, "valueOf(...)", intValue);
                                ContentFatcaBaseBinding binding7 = nomineeFragment2.binding;
                                if (binding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                    throw null;
                                }
                                // A total of exactly 100 returns with no message and no request;
                                // any other total falls through to the snackbar.
                                if (StringBuilderUtils.addEditTextValue(binding7.includedTop.etFirst, "valueOf(...)", sum) == 100) {
                                    return;
                                }
                            }
                            } catch (NumberFormatException e) {
                            }
                            // With no activity attached, a wrong total goes unreported.
                            OnBoardingActivity onBoardingActivity3 = nomineeFragment2.onBoardingActivity;
                            if (onBoardingActivity3 != null) {
                                ContentFatcaBaseBinding binding8 = nomineeFragment2.binding;
                                if (binding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                    throw null;
                                }
                                LinearLayout row1 = binding8.row1;
                                Intrinsics.checkNotNullExpressionValue(row1, "row1");
                                AppUtils.showInfoSnackbar(row1, "Total Nominee Sharing percentage should be equal to 100", onBoardingActivity3);
                            }
                        }
                    } else {
                        JSONObject nomineesJson;
                        OnBoardingActivity activity;
                        // Only user type 3 fills this list; both sending types leave the block
                        // with nomineesJson and activity set.
                        JSONArray nomineeList = null;
                        // Every path that sends leaves this block with break saveRequest, and
                        // every other path returns. An empty name falls out of the if-else to the
                        // name error at the end of the block.
                        saveRequest: {
                            if (Intrinsics.areEqual(SessionUtils.getUserType(nomineeFragment2.session), "1")) {
                                ContentFatcaBaseBinding binding9 = nomineeFragment2.binding;
                                if (binding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                    throw null;
                                }
                                // For type 1 a blank name skips the rest and lands on the name
                                // error below; the relation is checked only once a name is
                                // present.
                                if (!FormatHelpers.editTextEquals(binding9.etFirst, "")) {
                                    ContentFatcaBaseBinding binding10 = nomineeFragment2.binding;
                                    if (binding10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                        throw null;
                                    }
                                    // The relation error shows tvDescriptionOne and hides
                                    // tvDescriptionTwo, the reverse of the name error, so only one
                                    // message is visible at a time.
                                    if (FormatHelpers.editTextEquals(binding10.etSecond, "")) {
                                        ContentFatcaBaseBinding binding11 = nomineeFragment2.binding;
                                        if (binding11 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                            throw null;
                                        }
                                        binding11.tvDescriptionOne.setText(nomineeFragment2.getResources().getString(R.string.nominnee_rel_error));
                                        ContentFatcaBaseBinding binding12 = nomineeFragment2.binding;
                                        if (binding12 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                            throw null;
                                        }
                                        binding12.tvDescriptionOne.setVisibility(View.VISIBLE);
                                        ContentFatcaBaseBinding binding13 = nomineeFragment2.binding;
                                        if (binding13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                            throw null;
                                        }
                                        binding13.tvDescriptionTwo.setVisibility(View.INVISIBLE);
                                        return;
                                    }
                                    nomineesJson = new JSONObject();
                                    JSONObject nominee = new JSONObject();
                                    ContentFatcaBaseBinding binding14 = nomineeFragment2.binding;
                                    if (binding14 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                        throw null;
                                    }
                                    TextHelpers.putTrimmedEditText(binding14.etFirst, nominee, "name");
                                    ContentFatcaBaseBinding binding15 = nomineeFragment2.binding;
                                    if (binding15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                        throw null;
                                    }
                                    // Unlike the name, which goes through putTrimmedEditText, the
                                    // relation is trimmed inline here.
                                    nominee.put("relation", kotlin.text.StringsKt.trim(String.valueOf(binding15.etSecond.getText())).toString());
                                    // Type 1 sends one nominee with the share fixed at the string
                                    // 100, whatever totalPercentage holds.
                                    nominee.put("percent", "100");
                                    nomineesJson.put("nominee1", nominee);
                                    if (Intrinsics.areEqual(SessionUtils.getUserType(nomineeFragment2.session), "1")) {
                                        // A fragment with no activity returns here, after
                                        // validation, without sending.
                                        activity = nomineeFragment2.onBoardingActivity;
                                        if (activity != null) {
                                            break saveRequest;
                                        }
                                        return;
                                    }
                                    Intrinsics.areEqual(SessionUtils.getUserType(nomineeFragment2.session), "2");
                                    return;
                                }
                            } else {
                                // Only type 3 continues; any other type returns without a message.
                                if (!Intrinsics.areEqual(SessionUtils.getUserType(nomineeFragment2.session), "3")) {
                                    return;
                                }
                                ContentFatcaBaseBinding binding16 = nomineeFragment2.binding;
                                if (binding16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                    throw null;
                                }
                                if (!FormatHelpers.editTextEquals(binding16.etFirst, "")) {
                                    nomineesJson = new JSONObject();
                                    JSONObject nominee = new JSONObject();
                                    // The type is read again, and each value gets its own body
                                    // shape: 1 and 2 an object under nominee1, anything else a
                                    // one-element list.
                                    String userType = SessionUtils.getUserType(nomineeFragment2.session);
                                    if (Intrinsics.areEqual(userType, "1")) {
                                        ContentFatcaBaseBinding binding17 = nomineeFragment2.binding;
                                        if (binding17 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                            throw null;
                                        }
                                        TextHelpers.putTrimmedEditText(binding17.etFirst, nominee, "name");
                                        ContentFatcaBaseBinding binding18 = nomineeFragment2.binding;
                                        if (binding18 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                            throw null;
                                        }
                                        TextHelpers.putTrimmedEditText(binding18.etSecond, nominee, "relation");
                                        nominee.put("percent", kotlin.text.StringsKt.trim(nomineeFragment2.totalPercentage).toString());
                                        nomineesJson.put("nominee1", nominee);
                                        activity = nomineeFragment2.onBoardingActivity;
                                        if (activity != null) {
                                            break saveRequest;
                                        }
                                        return;
                                    }
                                    if (Intrinsics.areEqual(userType, "2")) {
                                        ContentFatcaBaseBinding binding19 = nomineeFragment2.binding;
                                        if (binding19 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                            throw null;
                                        }
                                        TextHelpers.putTrimmedEditText(binding19.etFirst, nominee, "name");
                                        ContentFatcaBaseBinding binding20 = nomineeFragment2.binding;
                                        if (binding20 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                            throw null;
                                        }
                                        TextHelpers.putTrimmedEditText(binding20.etSecond, nominee, "relation");
                                        nominee.put("percent", kotlin.text.StringsKt.trim(nomineeFragment2.totalPercentage).toString());
                                        nomineesJson.put("nominee1", nominee);
                                        return;
                                    }
                                    // Example: a trimmed name n and a totalPercentage of " 100 "
                                    // give [{"nomineeName":n,"percentage":"100"}].
                                    JSONArray nomineeArray = new JSONArray();
                                    ContentFatcaBaseBinding binding21 = nomineeFragment2.binding;
                                    if (binding21 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                        throw null;
                                    }
                                    TextHelpers.putTrimmedEditText(binding21.etFirst, nominee, "nomineeName");
                                    nominee.put("percentage", kotlin.text.StringsKt.trim(nomineeFragment2.totalPercentage).toString());
                                    nomineeArray.put(nominee);
                                    nomineeList = nomineeArray;
                                    activity = nomineeFragment2.onBoardingActivity;
                                    if (activity != null) {
                                        break saveRequest;
                                    }
                                    return;
                                }
                            }
                            // Nominee name is empty
                            ContentFatcaBaseBinding binding22 = nomineeFragment2.binding;
                            if (binding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                throw null;
                            }
                            // The name error shows tvDescriptionTwo and hides tvDescriptionOne,
                            // and no request is sent.
                            binding22.tvDescriptionTwo.setText(nomineeFragment2.getResources().getString(R.string.nominnee_name_error));
                            ContentFatcaBaseBinding binding23 = nomineeFragment2.binding;
                            if (binding23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                throw null;
                            }
                            binding23.tvDescriptionTwo.setVisibility(View.VISIBLE);
                            ContentFatcaBaseBinding binding24 = nomineeFragment2.binding;
                            if (binding24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                throw null;
                            }
                            binding24.tvDescriptionOne.setVisibility(View.INVISIBLE);
                            return;
                        }
                        // Sends the nominee details as step 3 of the onboarding
                        String mIinId = nomineeFragment2.accountId;
                        Intrinsics.checkNotNullParameter(mIinId, "mIinId");
                        UserSession activitySession = activity.session;
                        Intrinsics.checkNotNull(activitySession);
                        // When checkReAuthTime returns true, nothing is sent and no message is
                        // shown from here.
                        if (!AppUtils.checkReAuthTime(activity, activitySession)) {
                            String domainName = activity.domainName;
                            UserSession userSession2 = activity.session;
                            Intrinsics.checkNotNull(userSession2);
                            // The URL joins the https scheme, the activity's domain, the session's
                            // base path and the nominee-details endpoint.
                            String url = UrlBuilder.build("https://", domainName, userSession2.getBasePath(), ApiEndpoints.NOMINEE_DETAILS);
                            try {
                                JSONObject jsonBody = new JSONObject();
                                jsonBody.put("stepNo", 3);
                                // An empty accountId falls back to the activity's mIInid, which
                                // throws if that field was never set.
                                if (TextUtils.isEmpty(mIinId)) {
                                    mIinId = activity.mIInid;
                                    if (mIinId == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mIInid");
                                        throw null;
                                    }
                                }
                                jsonBody.put("iinid", mIinId);
                                // Example: type 1 gives nominees = {"nominee1":{name, relation,
                                // "percent":"100"}}. Type 3 leaves nomineesJson empty, so this put
                                // is skipped and the list supplies nominees instead.
                                if (nomineesJson.length() > 0) {
                                    jsonBody.put("nominees", nomineesJson);
                                }
                                // User type 3 sends its nominee as a list, [{nomineeName, percentage}].
                                if (nomineeList != null) {
                                    jsonBody.put("nominees", nomineeList);
                                }
                                // selectedUser comes from the activity's session, not the
                                // fragment's.
                                jsonBody.put("selectedUser", SessionUtils.getSelectedUser(activity.session));
                                // The reply handler receives the URL, the body and code 12, and
                                // the error listener receives code 4; this method inspects
                                // neither.
                                ResponseHandler2 resListener = new ResponseHandler2(activity, url, jsonBody, 12);
                                OnboardingFailureListener errorListener = new OnboardingFailureListener(activity, 4);
                                Request<?> request = new OnBoardingJsonRequest2(url, jsonBody, activity, resListener, errorListener);
                                request.setRetryPolicy(new OnBoardingSessionRetryPolicyAlt(activity));
                                // Stopping the earlier queue ends its dispatchers, so a request
                                // still waiting there from a previous click does not run.
                                if (sharedRequestQueue != null) {
                                    sharedRequestQueue.stop();
                                }
                                RequestQueue requestQueue = Volley.newRequestQueue(activity, null);
                                sharedRequestQueue = requestQueue;
                                // With caching off, the reply is neither read from nor written to
                                // Volley's cache.
                                request.setShouldCache(false);
                                // The progress dialog is shown before the request is queued;
                                // nothing in this method hides it.
                                activity.progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, activity, "Saving your nominee details...");
                                requestQueue.add(request);
                            } catch (Exception e) {
                                ContentFatcaBaseBinding binding = nomineeFragment2.binding;
                                if (binding != null) {
                                    AppUtils.showInfoSnackbar(binding.row1, nomineeFragment2.getString(R.string.text_try_again), activity);
                                }
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Throwable error) {
            // Throwables from any case, checked ones included, leave onClick as they were thrown.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable through as is; the return type exists
        // only so callers can write throw.
        throw (T) thrown;
    }
}

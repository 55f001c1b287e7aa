/*
 * Volley success listener for two GET requests made by the MFU purchase screen, chosen by mode.
 * Mode 0 handles the mandate bank response and rebuilds the activity's mandateBankList. Mode 1
 * handles the investment type response and shows only the growth and dividend options the server
 * allows. In both modes the URL is read from a shared holder when the response arrives and the
 * call is passed to the activity's logApiCall before parsing. A "status" of 0 in the JSON means
 * success.
 */
package app.transaction.listeners;

import android.view.View;
import android.widget.Toast;

import app.api.ApiEndpoints;
import app.databinding.HeaderFooterBinding;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.ArrayList;

import app.util.DateUtils;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The raw type means the response arrives as Object and is cast to String in each branch.
 */
public final class TransactionResponseHandler implements Response.Listener {
    /**
     * 0 means mandate banks. Any other value means investment types.
     */
    public final int mode;
    /**
     * Read only inside onResponse, so the URL seen is whatever the holder contains at response
     * time, not at construction.
     */
    public final ObjectRef request;
    public final MfuTransactionActivity activity;

    /**
     * Two constructors take the same types in swapped order. Activity first gives mode 0; holder
     * first gives mode 1.
     */
    public TransactionResponseHandler(MfuTransactionActivity mfuTransactionActivity, ObjectRef objectRef) {
        this.mode = 0;
        this.activity = mfuTransactionActivity;
        this.request = objectRef;
    }

    public TransactionResponseHandler(ObjectRef objectRef, MfuTransactionActivity mfuTransactionActivity) {
        this.mode = 1;
        this.request = objectRef;
        this.activity = mfuTransactionActivity;
    }

    /** The URL as text, as the MFU purchase screen builds it (the investment types, mode 1). */
    public TransactionResponseHandler(String url, MfuTransactionActivity mfuTransactionActivity) {
        // A new holder starts with a null element, which is then replaced by the given URL. A null
        // URL therefore only skips logging in mode 1.
        this(new ObjectRef(), mfuTransactionActivity);
        this.request.element = url;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (mode) {
            case 0: {
                MfuTransactionActivity activity = this.activity;
                ObjectRef request = this.request;
                String response = (String) obj;
                // The mandate bank branch, used by the scheme-pick request in
                // MfuTransactionResultHandler.
                int i = MfuTransactionActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(request, "$url");
                // This can be "" when the caller failed to build the URL, and the call is still
                // logged with it.
                String url = (String) request.element;
                // A null response throws a NullPointerException here, before logging or parsing.
                Intrinsics.checkNotNull(response);
                String time = DateUtils.formatTimestamp(System.currentTimeMillis());
                String endpoint = ApiEndpoints.GET_MANDATE_BANKS;
                Intrinsics.checkNotNullExpressionValue(endpoint, "GET_MANDATE_BANKS");
                // Logging comes before parsing, so a reply that is not valid JSON is still
                // recorded.
                activity.logApiCall(url, "GET REQUEST URL", response, time, endpoint);
                try {
                    JSONObject result = new JSONObject(response);
                    // Only status 0 replaces the list. Any other status leaves mandateBankList as
                    // it was, which may still be null.
                    if (result.optInt("status") == 0) {
                        // A missing "result" or "data" gives null and a NullPointerException. The
                        // catch below swallows it and the old list stays.
                        JSONArray array = result.optJSONObject("result").optJSONArray("data");
                        int length = array.length();
                        // A new list replaces the previous one. For a data array of three objects
                        // it ends with three entries. An element that is not an object is added as
                        // null.
                        activity.mandateBankList = new ArrayList<>();
                        for (int index = 0; index < length; index++) {
                            ArrayList<JSONObject> banks = activity.mandateBankList;
                            if (banks != null) {
                                banks.add(array.optJSONObject(index));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // An empty list still gets one placeholder entry
                    ArrayList<JSONObject> banks = activity.mandateBankList;
                    // For status 0 with an empty data array the list becomes one empty JSONObject.
                    // A null list is left null.
                    if (banks != null && banks.size() == 0) {
                        banks.add(new JSONObject());
                    }
                }
                return;
            }
            // Investment type branch, mode 1.
            default: {
                ObjectRef request = this.request;
                MfuTransactionActivity activity = this.activity;
                String response = (String) obj;
                int i = MfuTransactionActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(request, "$url");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String url = (String) request.element;
                // Logging is skipped only when no URL was stored. The response is still parsed.
                if (url != null) {
                    Intrinsics.checkNotNull(response);
                    String time = DateUtils.formatTimestamp(System.currentTimeMillis());
                    String endpoint = ApiEndpoints.GET_INVESTMENT_TYPE;
                    Intrinsics.checkNotNullExpressionValue(endpoint, "GET_INVESTMENT_TYPE");
                    activity.logApiCall(url, "GET REQUEST URL", response, time, endpoint);
                }
                HeaderFooterBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The proceed button is enabled on every response, before parsing, so it comes
                // back even when the reply is an error or cannot be read.
                binding.includedLayout.proceedButton.setEnabled(true);
                try {
                    JSONObject result = new JSONObject(response);
                    // status 0 is success. -1 shows the server message. Any other value changes
                    // nothing beyond the proceed button.
                    if (result.optInt("status") == 0) {
                        // The types are read from result.data.allowedInvestmentTypes. A missing
                        // level throws a NullPointerException that the catch below absorbs,
                        // leaving the section as it was.
                        JSONArray array = result.optJSONObject("result").optJSONObject("data")
                                .optJSONArray("allowedInvestmentTypes");
                        int length = array.length();
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The three options are hidden first and shown again only for allowed
                        // codes, so options from a previous scheme cannot stay visible.
                        binding.includedLayout.investmentTypeLayout.setVisibility(View.VISIBLE);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.includedLayout.growthOption.setVisibility(View.GONE);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.includedLayout.dividendPayoutOption.setVisibility(View.GONE);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.includedLayout.dividendReinvestOption.setVisibility(View.GONE);
                        if (array.length() > 0) {
                            for (int index = 0; index < length; index++) {
                                String type = array.getString(index);
                                // Codes are compared ignoring case. "G" shows growth and "D" shows
                                // both dividend options. For ["g","D"] all three show; for ["X"]
                                // none show, yet the group is still made visible.
                                if (kotlin.text.StringsKt.equals(type, "G", true)) {
                                    binding = activity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.includedLayout.growthOption.setVisibility(View.VISIBLE);
                                }
                                if (kotlin.text.StringsKt.equals(type, "D", true)) {
                                    binding = activity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.includedLayout.dividendPayoutOption.setVisibility(View.VISIBLE);
                                    binding = activity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.includedLayout.dividendReinvestOption.setVisibility(View.VISIBLE);
                                }
                            }
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.includedLayout.noSchemeTypeText.setVisibility(View.GONE);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.includedLayout.investmentTypeGroup.setVisibility(View.VISIBLE);
                        } else {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.includedLayout.noSchemeTypeText.setVisibility(View.VISIBLE);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.includedLayout.noSchemeTypeText.setText(activity.getString(R.string.no_scheme_type_available));
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.includedLayout.investmentTypeGroup.setVisibility(View.GONE);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.includedLayout.amountLayout.setVisibility(View.GONE);
                        }
                    } else if (result.optInt("status") == -1) {
                        // The server's "message" is shown as given, or as "" if the key is
                        // missing.
                        Toast.makeText(activity, result.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Parse errors are only printed. The views keep the state they had reached
                    // when the exception was thrown.
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}

/*
 * Handles Volley string responses for the BSE transaction screen. responseType picks one of three
 * parsers, and each one first logs the request URL and the raw response through
 * trackPurchaseEvent. Type 0 fills the activity's folioList and folio spinner. Type 1 fills
 * arnList and shows the ARN row only for broker users. Any other value stores the allowed
 * investment types in folioArray and shows or hides the scheme-type views. Every branch writes its
 * results into fields of the shared BseTransactionActivity and hides that request's progress bar.
 */
package app.transaction.listeners;

import android.view.View;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import app.databinding.ScreenFormBinding;
import app.api.ApiEndpoints;
import app.api.UserSession;
import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.alltransactions.BseTransactionActivity;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BseResponseListener implements com.android.volley.Response.Listener {
    /**
     * Chooses the branch in onResponse: 0 for the folio list, 1 for the ARN list, anything else
     * for investment types.
     */
    public final int responseType;
    public final BseTransactionActivity activity;
    /**
     * Request URL, used in this listener only as the first argument to trackPurchaseEvent.
     */
    public final String url;

    public BseResponseListener(BseTransactionActivity bseTransactionActivity, String str, int i) {
        this.responseType = i;
        this.activity = bseTransactionActivity;
        this.url = str;
    }

    @Override // k3.q.b_2
    public final void onResponse(Object obj) {
        switch (this.responseType) {
            case 0: {
                BseTransactionActivity bseTransactionActivity = this.activity;
                String finalUrl = this.url;
                // Volley delivers the response body as a String. A null body fails the
                // checkNotNull below before anything is logged.
                String response = (String) obj;
                int zeroCode = BseTransactionActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
                Intrinsics.checkNotNull(response);
                String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                String endpoint = ApiEndpoints.GET_FOLIO_LIST_NSE;
                Intrinsics.checkNotNullExpressionValue(endpoint, "GET_FOLIO_LIST_NSE");
                // Logs the URL, a fixed request label, the raw body, a formatted current timestamp
                // and the endpoint constant. This happens before parsing, so even unparsable
                // responses are recorded.
                bseTransactionActivity.trackPurchaseEvent(finalUrl, "GET REQUEST IN BODY OF URL", response, timestamp, endpoint);
                // folioList is replaced on every response, so older entries are dropped even when
                // this response has an error status or fails to parse.
                bseTransactionActivity.folioList = new ArrayList<>();
                // Spinner labels, kept parallel by index to folioList. For example, a data array
                // of two items with folioNo values yields two labels in the same order.
                ArrayList<String> arrayList = new ArrayList<>();
                try {
                    JSONObject jSONObject = new JSONObject(response);
                    // Status 0 is success. Status -1 shows the server's message as a toast. Any
                    // other status leaves both lists empty without a message.
                    if (jSONObject.optInt("status") == 0) {
                        JSONObject optJSONObject = jSONObject.optJSONObject("result");
                        // A missing result or data throws here. The empty Exception catch below
                        // swallows it, and the spinner is still set up with whatever was added
                        // before the failure.
                        Intrinsics.checkNotNull(optJSONObject);
                        JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                        Intrinsics.checkNotNull(optJSONArray);
                        int length = optJSONArray.length();
                        int index = 0;
                        while (index < length) {
                            JSONObject item = optJSONArray.getJSONObject(index);
                            // optString returns an empty string when folioNo is missing, so such
                            // an item still adds an empty spinner label.
                            arrayList.add(item.optString("folioNo"));
                            bseTransactionActivity.folioList.add(item);
                            index++;
                        }
                    } else if (jSONObject.optInt("status") == -1) {
                        Toast.makeText(bseTransactionActivity, jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception unused) {
                } catch (Throwable th) {
                    // For throwables that are not Exceptions, the same cleanup as the normal path
                    // runs, and then the throwable is rethrown.
                    ScreenFormBinding binding = bseTransactionActivity.binding;
                    if (binding == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached. The same pattern repeats for every
                        // binding and mSession check in this class.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressTwo.setVisibility(View.GONE);
                    bseTransactionActivity.setupFolioSpinner(arrayList);
                    throw th;
                }
                // Reached after success, after a non-zero status, or after a swallowed parse
                // error. In every case the folio progress bar is hidden.
                ScreenFormBinding binding = bseTransactionActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressTwo.setVisibility(View.GONE);
                // setupFolioSpinner is called even with an empty label list, for example after
                // status -1.
                bseTransactionActivity.setupFolioSpinner(arrayList);
                return;
            }
            case 1: {
                BseTransactionActivity bseTransactionActivity = this.activity;
                String finalUrl = this.url;
                String response = (String) obj;
                int zeroCode = BseTransactionActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
                // Unlike the other two branches, this one hides its progress bar before logging
                // and parsing. A null response therefore still hides progressOne before
                // checkNotNull throws.
                ScreenFormBinding binding = bseTransactionActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressOne.setVisibility(View.GONE);
                Intrinsics.checkNotNull(response);
                String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                String endpoint = ApiEndpoints.GET_ARN_LIST_NSE;
                Intrinsics.checkNotNullExpressionValue(endpoint, "GET_ARN_LIST_NSE");
                // Logs the same way as the folio branch, but tagged with the ARN endpoint
                // constant.
                bseTransactionActivity.trackPurchaseEvent(finalUrl, "GET REQUEST IN BODY OF URL", response, timestamp, endpoint);
                // arnList is reset on every response, so the broker check below only counts ARNs
                // from this response.
                bseTransactionActivity.arnList = new ArrayList<>();
                ArrayList<String> arrayList = new ArrayList<>();
                try {
                    JSONObject jSONObject = new JSONObject(response);
                    // Same status handling as the folio branch: 0 parses the data array, -1 shows
                    // the server message, and other values add nothing.
                    if (jSONObject.optInt("status") == 0) {
                        JSONObject optJSONObject = jSONObject.optJSONObject("result");
                        Intrinsics.checkNotNull(optJSONObject);
                        JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                        Intrinsics.checkNotNull(optJSONArray);
                        int length = optJSONArray.length();
                        for (int index = 0; index < length; index++) {
                            JSONObject item = optJSONArray.getJSONObject(index);
                            // A missing arnNo gives an empty label that still counts toward
                            // arnList's size.
                            arrayList.add(item.optString("arnNo"));
                            bseTransactionActivity.arnList.add(item);
                        }
                    } else if (jSONObject.optInt("status") == -1) {
                        Toast.makeText(bseTransactionActivity, jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception unused) {
                } catch (Throwable th) {
                    // For non-Exception throwables the ARN row visibility is still decided before
                    // rethrowing. A missing mSession throws instead.
                    UserSession userSession = bseTransactionActivity.mSession;
                    if (userSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // The ARN row appears only when the session user type equals "broker" exactly
                    // and at least one ARN was parsed. A broker with 0 ARNs, or any other user
                    // type, gets rowThree hidden.
                    if (Intrinsics.areEqual(userSession.getUserType(), "broker") && bseTransactionActivity.arnList.size() > 0) {
                        binding = bseTransactionActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.rowThree.setVisibility(View.VISIBLE);
                        bseTransactionActivity.setupArnSpinner(arrayList);
                    } else {
                        binding = bseTransactionActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.rowThree.setVisibility(View.GONE);
                    }
                    throw th;
                }
                // Normal exit path, including swallowed parse errors. It uses the same broker and
                // non-empty rule as the throwable path.
                UserSession userSession = bseTransactionActivity.mSession;
                if (userSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                } else if (!Intrinsics.areEqual(userSession.getUserType(), "broker") || bseTransactionActivity.arnList.size() <= 0) {
                    binding = bseTransactionActivity.binding;
                    if (binding != null) {
                        binding.rowThree.setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    binding = bseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rowThree.setVisibility(View.VISIBLE);
                    // The ARN spinner is built only on the visible path, so a hidden row leaves
                    // its spinner as it was.
                    bseTransactionActivity.setupArnSpinner(arrayList);
                    return;
                }
            }
            default: {
                BseTransactionActivity bseTransactionActivity = this.activity;
                String finalUrl = this.url;
                String response = (String) obj;
                int zeroCode = BseTransactionActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
                Intrinsics.checkNotNull(response);
                String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                String endpoint = ApiEndpoints.GET_INVESTMENT_TYPE;
                Intrinsics.checkNotNullExpressionValue(endpoint, "GET_INVESTMENT_TYPE");
                bseTransactionActivity.trackPurchaseEvent(finalUrl, "GET REQUEST IN BODY OF URL", response, timestamp, endpoint);
                // A single binding variable is reassigned and null-checked before each use in this
                // branch.
                ScreenFormBinding binding;
                try {
                    JSONObject jSONObject = new JSONObject(response);
                    // Status 0 goes on to read the allowed investment types. Status -1 hides the
                    // rows and shows the message. Any other status only hides the progress bar at
                    // the end.
                    if (jSONObject.optInt("status") == 0) {
                        binding = bseTransactionActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // rowNine is shown before parsing and is hidden again later if the type
                        // list turns out empty or parsing fails.
                        binding.rowNine.setVisibility(View.VISIBLE);
                        JSONObject optJSONObject = jSONObject.optJSONObject("result");
                        Intrinsics.checkNotNull(optJSONObject);
                        // Here data is an object holding allowedInvestmentTypes, not an array as
                        // in the folio and ARN branches.
                        JSONObject dataObject = optJSONObject.optJSONObject("data");
                        Intrinsics.checkNotNull(dataObject);
                        JSONArray optJSONArray = dataObject.optJSONArray("allowedInvestmentTypes");
                        Intrinsics.checkNotNull(optJSONArray);
                        // folioArray receives the allowed investment type codes.
                        bseTransactionActivity.folioArray = optJSONArray;
                        // Called after folioArray is assigned and before any of the visibility
                        // changes below.
                        bseTransactionActivity.updateTabStyles();
                        if (bseTransactionActivity.folioArray.length() > 0) {
                            int length = bseTransactionActivity.folioArray.length();
                            int index = 0;
                            while (index < length) {
                                String string = bseTransactionActivity.folioArray.getString(index);
                                // Codes are compared case-insensitively. G or g shows textOne, and
                                // D or d shows textTwo and textThree; other codes change nothing.
                                // For example, ["G","D"] shows all three views, and ["d"] shows
                                // only textTwo and textThree.
                                if (StringsKt.equals(string, "G", true)) {
                                    binding = bseTransactionActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        // These views are only made visible in this loop, never
                                        // hidden, so a view shown by an earlier response stays
                                        // visible.
                                        binding.textOne.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (StringsKt.equals(string, "D", true)) {
                                    binding = bseTransactionActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.textTwo.setVisibility(View.VISIBLE);
                                    binding = bseTransactionActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.textThree.setVisibility(View.VISIBLE);
                                }
                                index++;
                            }
                            binding = bseTransactionActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // With at least one type present, the no-scheme-type message view is
                            // hidden.
                            binding.textFour.setVisibility(View.GONE);
                            binding = bseTransactionActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.rowNine.setVisibility(View.VISIBLE);
                            // The checkbox is made visible only when purchaseType equals "sip",
                            // ignoring case. For other purchase types its visibility is left
                            // unchanged.
                            if (StringsKt.equals(bseTransactionActivity.purchaseType, "sip", true)) {
                                binding = bseTransactionActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.checkBox.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty type list shows the no-scheme-type message and hides both
                            // the type row and the checkbox.
                            binding = bseTransactionActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.textFour.setVisibility(View.VISIBLE);
                            binding = bseTransactionActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.textFour.setText(bseTransactionActivity.getString(R.string.no_scheme_type_available));
                            binding = bseTransactionActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.rowNine.setVisibility(View.GONE);
                            binding = bseTransactionActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.checkBox.setVisibility(View.GONE);
                        }
                    } else if (jSONObject.optInt("status") == -1) {
                        // Status -1 hides rowOne as well as rowNine, then shows the server's
                        // message.
                        binding = bseTransactionActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.rowOne.setVisibility(View.GONE);
                        binding = bseTransactionActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.rowNine.setVisibility(View.GONE);
                        Toast.makeText(bseTransactionActivity, jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception unused) {
                    // Parse failures, including a missing result or data object, show the same
                    // no-scheme-type state as an empty list. The literals 0 and 8 are View.VISIBLE
                    // and View.GONE. Here a null binding is skipped instead of throwing.
                    binding = bseTransactionActivity.binding;
                    if (binding != null) {
                        binding.textFour.setVisibility(0);
                        binding.textFour.setText(bseTransactionActivity.getString(R.string.no_scheme_type_available));
                        binding.rowNine.setVisibility(8);
                        binding.checkBox.setVisibility(8);
                    }
                } catch (Throwable th) {
                    // For non-Exception throwables, progressThree is hidden before the throwable
                    // is rethrown.
                    binding = bseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressThree.setVisibility(View.GONE);
                    throw th;
                }
                // Every normal exit hides progressThree, including status values other than 0 and
                // -1.
                binding = bseTransactionActivity.binding;
                if (binding != null) {
                    binding.progressThree.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}

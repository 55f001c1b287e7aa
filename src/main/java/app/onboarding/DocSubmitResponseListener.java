/*
 * Parses the two bank replies that DocSubmitActivity requests, picking the handler by
 * responseType: the bank list (result.data) or the bank IIN holders (result.banks). Both handlers
 * hide the progress bar, then pass the URL, the re-serialised reply, a formatted timestamp and the
 * matching endpoint name to submitDocument. On status 0 they rebuild bankHolderList, publish it as
 * AppApplication.pendingItems, copy it into the cheque adapter and show or hide the empty-state
 * text. A non-zero status shows the server's message as a toast. The URL comes through a shared
 * ObjectRef, so it is read when the reply arrives, not when the listener is built.
 */
package app.onboarding;

import android.view.View;
import android.widget.Toast;

import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ChequeListAdapter;
import app.api.ApiEndpoints;
import app.databinding.CustomButtonCardBinding;
import app.util.DateUtils;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Implements only the success listener, so failures of these requests must go to a separate error
 * listener.
 */
public final class DocSubmitResponseListener implements Response.Listener {
    // 0 handles the bank list response, any other value the bank holders response
    public final int responseType;
    /**
     * All state the handlers change lives on this activity: binding, bankHolderList, docJson and
     * chequeAdapter.
     */
    public final DocSubmitActivity activity;
    /**
     * The ObjectRef is shared with the code that built the request. Its element is read on every
     * reply, so a URL assigned after this listener was built is the one passed to submitDocument.
     */
    public final Ref.ObjectRef urlHolder;

    public DocSubmitResponseListener(DocSubmitActivity docSubmitActivity, Ref.ObjectRef objectRef, int i) {
        this.responseType = i;
        this.activity = docSubmitActivity;
        this.urlHolder = objectRef;
    }

    /**
     * Although this is an instance method, it uses only its parameters and none of the listener's
     * fields.
     */
    private final void handleBankHoldersResponse(DocSubmitActivity docSubmitActivity, Ref.ObjectRef objectRef, String str) {
        Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
        Intrinsics.checkNotNullParameter(objectRef, "$url");
        CustomButtonCardBinding customButtonCardBinding = docSubmitActivity.binding;
        if (customButtonCardBinding != null) {
            // Hidden before parsing, so the bar goes away even when the body fails to parse and
            // the JSONException is silently dropped.
            customButtonCardBinding.progressBar.setVisibility(View.GONE);
            try {
                JSONObject jSONObject = new JSONObject(str);
                String str2 = (String) objectRef.element;
                // The call to submitDocument is skipped when no URL was stored. The body passed is
                // the parsed object serialised again, not the raw response string.
                if (str2 != null) {
                    String jSONObject2 = jSONObject.toString();
                    Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                    // The timestamp is taken when the reply is handled, not when the request was
                    // sent.
                    String formatMillis = DateUtils.formatTimestamp(System.currentTimeMillis());
                    String str3 = ApiEndpoints.GET_BANK_IIN_HOLDERS_API;
                    Intrinsics.checkNotNullExpressionValue(str3, "GET_BANK_IIN_HOLDERS_API");
                    docSubmitActivity.submitDocument(str2, "GET API has REQ in URL", jSONObject2, formatMillis, str3);
                }
                // optInt yields 0 for a missing or non-numeric status, so such a reply is treated
                // as success.
                int optInt = jSONObject.optInt("status");
                if (optInt == 0) {
                    JSONObject optJSONObject = jSONObject.optJSONObject("result");
                    // A missing "result" object ends the handler with no list change and no
                    // message.
                    if (optJSONObject != null) {
                        JSONArray optJSONArray = optJSONObject.optJSONArray("banks");
                        // A fresh list is built for each reply and pendingItems is pointed at it
                        // before the loop fills it. Readers of pendingItems therefore share this
                        // list object and see every entry added below.
                        docSubmitActivity.bankHolderList = new ArrayList();
                        // The rows the submit click checks (ViewClickDispatcher 1).
                        lorvabex.activity.AppApplication.pendingItems = docSubmitActivity.bankHolderList;
                        if (optJSONArray != null) {
                            int length = optJSONArray.length();
                            for (int i = 0; i < length; i++) {
                                // getJSONObject throws JSONException when an element is not an
                                // object. The outer catch then abandons the rest, leaving
                                // bankHolderList and pendingItems with only the entries added so
                                // far, while the adapter keeps its old rows.
                                JSONObject jSONObject3 = optJSONArray.getJSONObject(i);
                                Intrinsics.checkNotNullExpressionValue(jSONObject3, "getJSONObject(...)");
                                // docJson is overwritten on every pass, so afterwards it points at
                                // the last bank entry.
                                docSubmitActivity.docJson = jSONObject3;
                                try {
                                    // Each entry keeps the server's isSubmitted (a cheque already
                                    // uploaded counts); "image" goes on the outer response object,
                                    // not the entry.
                                    jSONObject3.put("isSubmitted", jSONObject3.optBoolean("isSubmitted"));
                                    jSONObject.put("image", "");
                                } catch (JSONException unused) {
                                }
                                ArrayList<JSONObject> arrayList = docSubmitActivity.bankHolderList;
                                if (arrayList != null) {
                                    JSONObject jSONObject4 = docSubmitActivity.docJson;
                                    if (jSONObject4 != null) {
                                        arrayList.add(jSONObject4);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("jsonObject1");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBankHolderList");
                                    throw null;
                                }
                            }
                            // With at least one bank, the adapter's items are replaced by the same
                            // JSONObject references. A change to an entry, such as its isSubmitted
                            // flag, is then seen through the adapter, bankHolderList and
                            // pendingItems alike.
                            ArrayList<JSONObject> arrayList2 = docSubmitActivity.bankHolderList;
                            if (arrayList2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBankHolderList");
                                throw null;
                            } else if (!arrayList2.isEmpty()) {
                                ChequeListAdapter chequeListAdapter = docSubmitActivity.chequeAdapter;
                                if (chequeListAdapter != null) {
                                    ArrayList<JSONObject> arrayList3 = docSubmitActivity.bankHolderList;
                                    if (arrayList3 != null) {
                                        // Clearing before addAll makes the adapter mirror this
                                        // reply exactly. For example, three old rows and two new
                                        // banks leave two rows.
                                        chequeListAdapter.items.clear();
                                        chequeListAdapter.items.addAll(arrayList3);
                                        chequeListAdapter.notifyDataSetChanged();
                                        CustomButtonCardBinding customButtonCardBinding2 = docSubmitActivity.binding;
                                        if (customButtonCardBinding2 != null) {
                                            customButtonCardBinding2.descriptionText.setVisibility(View.GONE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBankHolderList");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mChequeList");
                                    throw null;
                                }
                            } else {
                                // An empty "banks" array shows the description text but leaves the
                                // adapter's previous rows in place.
                                CustomButtonCardBinding customButtonCardBinding3 = docSubmitActivity.binding;
                                if (customButtonCardBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                customButtonCardBinding3.descriptionText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A missing "banks" array returns here. bankHolderList and
                            // pendingItems have already been reset to an empty list, and the
                            // adapter keeps its rows.
                            return;
                        }
                    }
                } else {
                    // The progress bar was already hidden on entry, so only the toast is needed. A
                    // missing "message" gives an empty toast.
                    String optString = jSONObject.optString("message");
                    Toast.makeText(docSubmitActivity, optString, Toast.LENGTH_LONG).show();
                }
            } catch (JSONException unused3) {
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Follows the holders handler step for step, except that it reads result.data, logs
     * BSE_GET_BANK_LIST_API and checks "result" before using it. Being static, it depends only on
     * its arguments.
     */
    private static final void handleBankListResponse(DocSubmitActivity docSubmitActivity, Ref.ObjectRef objectRef, String str) {
        Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
        Intrinsics.checkNotNullParameter(objectRef, "$url");
        CustomButtonCardBinding customButtonCardBinding = docSubmitActivity.binding;
        if (customButtonCardBinding != null) {
            // Hidden before parsing, so a body that fails to parse still clears the spinner, and
            // nothing else is shown.
            customButtonCardBinding.progressBar.setVisibility(View.GONE);
            try {
                new ArrayList();
                JSONObject jSONObject = new JSONObject(str);
                String str2 = (String) objectRef.element;
                // As in the holders handler, the call to submitDocument needs a stored URL and
                // receives the re-serialised object with a timestamp taken now.
                if (str2 != null) {
                    String jSONObject2 = jSONObject.toString();
                    Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                    String formatMillis = DateUtils.formatTimestamp(System.currentTimeMillis());
                    String str3 = ApiEndpoints.BSE_GET_BANK_LIST_API;
                    Intrinsics.checkNotNullExpressionValue(str3, "BSE_GET_BANK_LIST_API");
                    docSubmitActivity.submitDocument(str2, "GET API has REQ in URL", jSONObject2, formatMillis, str3);
                }
                // A missing or non-numeric status reads as 0 and takes the success path.
                int optInt = jSONObject.optInt("status");
                if (optInt == 0) {
                    // As in the holders handler, a missing "result" returns first; otherwise it
                    // would throw a NullPointerException
                    // here, which the JSONException catch does not handle.
                    if (jSONObject.optJSONObject("result") == null) {
                        return;
                    }
                    JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                    // A new list replaces the old one on every reply and is published to
                    // pendingItems before it is filled, so both names refer to the one list the
                    // loop below fills.
                    docSubmitActivity.bankHolderList = new ArrayList();
                    // The rows the submit click checks (ViewClickDispatcher 1).
                    lorvabex.activity.AppApplication.pendingItems = docSubmitActivity.bankHolderList;
                    if (optJSONArray != null) {
                        int length = optJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            // An element that is not a JSON object throws JSONException, which
                            // ends the loop with a partly filled list and an unchanged adapter.
                            JSONObject jSONObject3 = optJSONArray.getJSONObject(i);
                            Intrinsics.checkNotNullExpressionValue(jSONObject3, "getJSONObject(...)");
                            // Left pointing at the last entry of "data" once the loop ends.
                            docSubmitActivity.docJson = jSONObject3;
                            try {
                                // Entries keep the server's isSubmitted (a cheque already
                                // uploaded counts); "image" is put on the outer object, not the entry.
                                jSONObject3.put("isSubmitted", jSONObject3.optBoolean("isSubmitted"));
                                jSONObject.put("image", "");
                            } catch (JSONException unused) {
                            }
                            ArrayList<JSONObject> arrayList = docSubmitActivity.bankHolderList;
                            if (arrayList != null) {
                                JSONObject jSONObject4 = docSubmitActivity.docJson;
                                if (jSONObject4 != null) {
                                    arrayList.add(jSONObject4);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("jsonObject1");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBankHolderList");
                                throw null;
                            }
                        }
                        // A non-empty list replaces the adapter's rows and hides the description.
                        // An empty one shows the description over the old rows.
                        ArrayList<JSONObject> arrayList2 = docSubmitActivity.bankHolderList;
                        if (arrayList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBankHolderList");
                            throw null;
                        } else if (!arrayList2.isEmpty()) {
                            ChequeListAdapter chequeListAdapter = docSubmitActivity.chequeAdapter;
                            if (chequeListAdapter != null) {
                                ArrayList<JSONObject> arrayList3 = docSubmitActivity.bankHolderList;
                                if (arrayList3 != null) {
                                    // After this, the adapter holds the same entry objects as
                                    // bankHolderList and pendingItems.
                                    chequeListAdapter.items.clear();
                                    chequeListAdapter.items.addAll(arrayList3);
                                    chequeListAdapter.notifyDataSetChanged();
                                    CustomButtonCardBinding customButtonCardBinding2 = docSubmitActivity.binding;
                                    if (customButtonCardBinding2 != null) {
                                        customButtonCardBinding2.descriptionText.setVisibility(View.GONE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBankHolderList");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mChequeList");
                                throw null;
                            }
                        } else {
                            CustomButtonCardBinding customButtonCardBinding3 = docSubmitActivity.binding;
                            if (customButtonCardBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            customButtonCardBinding3.descriptionText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A missing "data" array returns after bankHolderList and pendingItems
                        // were reset to an empty list, with the adapter and description untouched.
                        return;
                    }
                } else {
                    CustomButtonCardBinding customButtonCardBinding4 = docSubmitActivity.binding;
                    if (customButtonCardBinding4 != null) {
                        // The bar was already hidden on entry, so this second call changes nothing
                        // visible before the message toast.
                        customButtonCardBinding4.progressBar.setVisibility(View.GONE);
                        String optString = jSONObject.optString("message");
                        Toast.makeText(docSubmitActivity, optString, Toast.LENGTH_LONG).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } catch (JSONException unused3) {
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.responseType) {
            case 0:
                // The body is cast to String, so this listener fits only string requests; any
                // other response type throws ClassCastException.
                handleBankListResponse(this.activity, this.urlHolder, (String) obj);
                return;
            default:
                handleBankHoldersResponse(this.activity, this.urlHolder, (String) obj);
                return;
        }
    }
}

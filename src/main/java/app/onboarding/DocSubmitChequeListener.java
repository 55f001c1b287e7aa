/*
 * Handles the Volley reply and failure for the document list shown on DocSubmitActivity. A reply
 * with status 0 rebuilds the activity's bankHolderList from result.documents, marks every entry as
 * not submitted, copies the rows into the cheque adapter and shows or hides the empty-state
 * description. Any other status shows the server's message as a toast. A failure dismisses the
 * activity's helper dialog and passes the error to AppUtils.handleVolleyError. One instance acts
 * as both success and error listener for the same request.
 */
package app.onboarding;

import android.view.View;
import android.content.Context;
import android.widget.Toast;

import lorvabex.common.onboarding.DocSubmitActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ChequeListAdapter;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.CustomButtonCardBinding;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the activity. The binding, list, adapter, dialog and session this listener touches
 * all live on that activity.
 */
public final class DocSubmitChequeListener implements Response.Listener, Response.ErrorListener {
    public final DocSubmitActivity activity;

    public DocSubmitChequeListener(DocSubmitActivity docSubmitActivity) {
        this.activity = docSubmitActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        // The body is cast to String, so this listener fits only string requests; any other
        // response type throws ClassCastException.
        handleResponse(this.activity, (String) obj);
    }

    private static final void handleResponse(DocSubmitActivity docSubmitActivity, String str) {
        Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
        CustomButtonCardBinding customButtonCardBinding = docSubmitActivity.binding;
        if (customButtonCardBinding != null) {
            // The progress bar is hidden before parsing. It disappears even when the body is not
            // valid JSON, and in that case the JSONException is dropped with nothing shown.
            customButtonCardBinding.progressBar.setVisibility(View.GONE);
            try {
                new ArrayList();
                JSONObject jSONObject = new JSONObject(str);
                // optInt yields 0 when status is missing or not a number, so such a reply takes
                // the success path.
                int optInt = jSONObject.optInt("status");
                if (optInt == 0) {
                    JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("documents");
                    // The list is replaced, not appended to, so each reply drops the previous
                    // rows. When "documents" is absent the list stays empty, and the adapter and
                    // description keep their earlier state. Unlike the bank handlers, this list is
                    // not published to AppApplication.pendingItems.
                    docSubmitActivity.bankHolderList = new ArrayList();
                    if (optJSONArray != null) {
                        int length = optJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                            Intrinsics.checkNotNullExpressionValue(jSONObject2, "getJSONObject(...)");
                            // Each pass overwrites docJson before adding it, so after the loop
                            // docJson points at the last document.
                            docSubmitActivity.docJson = jSONObject2;
                            try {
                                // isSubmitted is forced to false for every document, whatever the
                                // server sent, so each row starts as not yet submitted. "image" is
                                // written to the outer response object, not to the entry.
                                jSONObject2.put("isSubmitted", false);
                                jSONObject.put("image", "");
                            } catch (JSONException unused) {
                            }
                            ArrayList<JSONObject> arrayList = docSubmitActivity.bankHolderList;
                            if (arrayList != null) {
                                JSONObject jSONObject3 = docSubmitActivity.docJson;
                                if (jSONObject3 != null) {
                                    arrayList.add(jSONObject3);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("jsonObject1");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBankHolderList");
                                throw null;
                            }
                        }
                        ArrayList<JSONObject> arrayList2 = docSubmitActivity.bankHolderList;
                        if (arrayList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBankHolderList");
                            throw null;
                        } else if (!arrayList2.isEmpty()) {
                            ChequeListAdapter chequeListAdapter = docSubmitActivity.chequeAdapter;
                            if (chequeListAdapter != null) {
                                ArrayList<JSONObject> arrayList3 = docSubmitActivity.bankHolderList;
                                if (arrayList3 != null) {
                                    // The adapter's own items list is cleared and refilled, so the
                                    // adapter holds the same JSONObject instances as
                                    // bankHolderList, and notifyDataSetChanged redraws every row.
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
                            // An empty documents array shows the description text, but the adapter
                            // keeps whatever rows it already had.
                            CustomButtonCardBinding customButtonCardBinding3 = docSubmitActivity.binding;
                            if (customButtonCardBinding3 != null) {
                                customButtonCardBinding3.descriptionText.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                } else {
                    CustomButtonCardBinding customButtonCardBinding4 = docSubmitActivity.binding;
                    if (customButtonCardBinding4 != null) {
                        customButtonCardBinding4.progressBar.setVisibility(View.GONE);
                        // optString gives an empty string when "message" is missing, so the toast
                        // can appear with no text.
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

    private static final void handleError(DocSubmitActivity docSubmitActivity, VolleyError volleyError) {
        Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
        // The helper's dialog is dismissed before anything else, so it does not stay on screen
        // after a failed request.
        docSubmitActivity.helper.getDialog().dismiss();
        Intrinsics.checkNotNull(volleyError);
        UserSession session = docSubmitActivity.session;
        // A null session throws NullPointerException here, before the error is handed on.
        Intrinsics.checkNotNull(session);
        Context applicationContext = docSubmitActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Error handling is delegated with the application context rather than the activity
        // itself.
        AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        handleError(this.activity, volleyError);
    }
}

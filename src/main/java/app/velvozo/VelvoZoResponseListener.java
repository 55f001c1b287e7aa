/*
 * Applies one page of the top-scheme reply to VelvoZoActivity. Volley hands onResponse the raw
 * string. The listener clears the pending-load flag, stops and hides the shimmer and loading
 * indicator, then parses the JSON, logs it through trackSchemeEvent and, on status 0, builds the
 * list to show from the result's data array. Page 1 replaces the adapter's items, while later
 * pages extend them. The finally block decides what the user sees: a non-empty list goes to the
 * adapter's populate, and an empty first page shows the empty view and a no-data snackbar.
 */
package app.velvozo;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.VelvoZoAdapter;
import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.databinding.SearchFragmentBinding;
import app.util.DateUtils;
import com.selvevik.mobile.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.common.velvozo.VelvoZoActivity;
import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VelvoZoResponseListener implements Response.Listener {
    /**
     * Screen whose binding, adapter and paging fields this reply updates.
     */
    public final VelvoZoActivity activity;
    /**
     * Holds the request URL; its element is read only to be logged.
     */
    public final ObjectRef url;
    /**
     * Page the request asked for: 1 means a fresh list, and higher values append.
     */
    public final int page;

    public VelvoZoResponseListener(VelvoZoActivity activity, ObjectRef url, int page) {
        this.activity = activity;
        this.url = url;
        this.page = page;
    }

    @Override // k3.Response.Listener
    public final void onResponse(Object obj) {
        VelvoZoResponseListener velvoZoResponseListener = this;
        VelvoZoActivity velvoZoActivity = velvoZoResponseListener.activity;
        ObjectRef objectRef = velvoZoResponseListener.url;
        int i = velvoZoResponseListener.page;
        String str = (String) obj;
        int requestCode = VelvoZoActivity.NO_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(velvoZoActivity, "this$0");
        Intrinsics.checkNotNullParameter(objectRef, "$url");
        // Cleared first, so the scroll listener may ask for another page once this reply arrives,
        // even if parsing later fails.
        velvoZoActivity.hasPendingLoad = false;
        SearchFragmentBinding searchFragmentBinding = velvoZoActivity.binding;
        if (searchFragmentBinding != null) {
            searchFragmentBinding.shimmerLayout.stopShimmer();
            SearchFragmentBinding searchFragmentBinding2 = velvoZoActivity.binding;
            if (searchFragmentBinding2 != null) {
                searchFragmentBinding2.shimmerLayout.setVisibility(View.GONE);
                SearchFragmentBinding searchFragmentBinding3 = velvoZoActivity.binding;
                if (searchFragmentBinding3 != null) {
                    searchFragmentBinding3.contentLayout.loadingIndicator.setVisibility(View.GONE);
                    SearchFragmentBinding searchFragmentBinding4 = velvoZoActivity.binding;
                    if (searchFragmentBinding4 != null) {
                        searchFragmentBinding4.contentLayout.loadingIndicator.hide();
                        // Collects the full list handed to the adapter; it stays empty on a failed
                        // status, a parse error or an empty data array.
                        ArrayList arrayList = new ArrayList();
                        try {
                            // A reply that is not valid JSON throws JSONException, which is caught
                            // below; the finally block still runs with an empty list.
                            JSONObject jSONObject = new JSONObject(str);
                            String requestUrl = (String) objectRef.element;
                            String responseData = jSONObject.toString();
                            Intrinsics.checkNotNullExpressionValue(responseData, "toString(...)");
                            String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                            String endpoint = ApiEndpoints.GET_TOP_SCHEME_DATA;
                            Intrinsics.checkNotNullExpressionValue(endpoint, "GET_TOP_SCHEME_DATA");
                            // Logging happens before the status check, so failed replies are
                            // recorded too.
                            velvoZoActivity.trackSchemeEvent(requestUrl, "GET REQUEST URL", responseData, timestamp, endpoint);
                            // optInt reads a missing status as 0, which is treated as success.
                            if (jSONObject.optInt("status") == 0) {
                                JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                                // An empty data array adds nothing, leaving the finally block to
                                // choose between the empty view on page 1 and keeping the shown
                                // rows on later pages.
                                if (optJSONArray.length() > 0) {
                                    // later pages are appended to the items already shown
                                    if (i > 1) {
                                        VelvoZoAdapter velvoZoAdapter = velvoZoActivity.velvoZoAdapter;
                                        if (velvoZoAdapter != null) {
                                            // Existing rows are copied in first so new ones follow
                                            // them; for example, 20 rows shown plus 20 returned
                                            // for page 2 gives a list of 40.
                                            arrayList.addAll(velvoZoAdapter.items);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mVelvoZoAdapter");
                                            throw null;
                                        }
                                    } else {
                                        VelvoZoAdapter velvoZoAdapter2 = velvoZoActivity.velvoZoAdapter;
                                        if (velvoZoAdapter2 != null) {
                                            // For page 1 the adapter's own list is emptied before
                                            // the new rows are gathered.
                                            velvoZoAdapter2.items.clear();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mVelvoZoAdapter");
                                            throw null;
                                        }
                                    }
                                    int length = optJSONArray.length();
                                    for (int i3 = 0; i3 < length; i3++) {
                                        // getJSONObject throws if an element is not an object; the
                                        // catch then ends the loop, and the rows gathered before
                                        // it are still shown by the finally block.
                                        JSONObject item = optJSONArray.getJSONObject(i3);
                                        Intrinsics.checkNotNullExpressionValue(item, "getJSONObject(...)");
                                        arrayList.add(item);
                                    }
                                }
                            } else {
                                SearchFragmentBinding searchFragmentBinding5 = velvoZoActivity.binding;
                                if (searchFragmentBinding5 != null) {
                                    RecyclerView recyclerView = searchFragmentBinding5.contentLayout.returnRecView;
                                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvReturnFilter");
                                    String optString = jSONObject.optString("message");
                                    Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                                    // On a failed status the server's message is shown; for page 1
                                    // the finally block then also shows the empty view and the
                                    // no-data snackbar.
                                    AppUtils.showErrorSnackbar(recyclerView, optString, velvoZoActivity);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } catch (JSONException unused) {
                        } finally {
                            // A non-empty list goes to populate with the activity's return period
                            // and toolbar title, and the empty view is hidden.
                            if (arrayList.size() > 0) {
                                VelvoZoAdapter velvoZoAdapter3 = velvoZoActivity.velvoZoAdapter;
                                if (velvoZoAdapter3 != null) {
                                    velvoZoAdapter3.populate(velvoZoActivity.selectedReturnPeriod, velvoZoActivity.toolBarTitle, arrayList);
                                    SearchFragmentBinding searchFragmentBinding6 = velvoZoActivity.binding;
                                    if (searchFragmentBinding6 != null) {
                                        searchFragmentBinding6.contentLayout.emptyView.setVisibility(View.GONE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mVelvoZoAdapter");
                                    throw null;
                                }
                            } else if (i <= 1) {
                                VelvoZoAdapter velvoZoAdapter4 = velvoZoActivity.velvoZoAdapter;
                                if (velvoZoAdapter4 != null) {
                                    // The empty list is still passed to populate, together with
                                    // showing the empty view and the no-data snackbar.
                                    velvoZoAdapter4.populate(velvoZoActivity.selectedReturnPeriod, velvoZoActivity.toolBarTitle, arrayList);
                                    SearchFragmentBinding searchFragmentBinding7 = velvoZoActivity.binding;
                                    if (searchFragmentBinding7 != null) {
                                        searchFragmentBinding7.contentLayout.emptyView.setVisibility(View.VISIBLE);
                                        SearchFragmentBinding searchFragmentBinding8 = velvoZoActivity.binding;
                                        if (searchFragmentBinding8 != null) {
                                            RecyclerView recyclerView2 = searchFragmentBinding8.contentLayout.returnRecView;
                                            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvReturnFilter");
                                            String string = velvoZoActivity.getString(R.string.no_data_available);
                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                            AppUtils.showInfoSnackbar(recyclerView2, string, velvoZoActivity);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mVelvoZoAdapter");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

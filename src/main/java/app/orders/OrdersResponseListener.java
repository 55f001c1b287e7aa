/*
 * Turns a successful orders reply into the list the fragment shows: it clears the loading flag,
 * gathers rows into a new list and hands that list to the fragment's order manager under the
 * current order type. From page 2 on, the manager's current orders are copied in first, so the new
 * page is appended; page 1 or lower starts empty. The same UI reset follows whether parsing
 * finishes, fails with an Exception, or fails with another Throwable that is then rethrown. The
 * shimmer is stopped and hidden, the holdings list is shown, and the filter container is hidden
 * when rows exist and shown when none do. The fragment's binding must be set, or each of those
 * paths throws.
 */
package app.orders;

import android.view.View;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.core.app.NotificationCompat;

import com.android.volley.Response;

import app.databinding.HoldingsListBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrdersResponseListener implements Response.Listener {
    public final BseMandateFragment owner;
    /**
     * Page number of the request this listener answers, fixed at construction; only values above 1
     * keep earlier orders.
     */
    public final int page;

    public OrdersResponseListener(BseMandateFragment bseMandateFragment, int page) {
        this.owner = bseMandateFragment;
        this.page = page;
    }

    /**
     * The body arrives as an Object and is cast to String outside the try, so a different type
     * throws before any of the UI reset runs.
     */
    @Override
    public final void onResponse(Object obj) {
        BseMandateFragment fragment = this.owner;
        int requestedPage = this.page;
        String response = (String) obj;
        int flag = BseMandateFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Cleared before parsing, so it is false even when the body cannot be parsed.
        fragment.isLoading = false;
        ArrayList arrayList = new ArrayList();
        // Example: with 20 orders held and page 2 returning 10 rows, 30 are passed on; if page 1
        // returned the same 10 rows, only those 10 would be.
        if (requestedPage > 1) {
            PaymentOrderManager paymentOrderManager = fragment.orderManager;
            // orderManager must already exist when a later page arrives; checkNotNull throws
            // otherwise, before parsing starts.
            Intrinsics.checkNotNull(paymentOrderManager);
            arrayList.addAll(paymentOrderManager.orders);
        }
        // Whether parsing succeeds or fails, the shimmer is stopped and the list is shown.
        try {
            JSONObject jSONObject = new JSONObject(response);
            // Only status 0 adds rows. optInt returns 0 when the key is absent or not a number, so
            // such replies count as success too. Any other status leaves just the carried-over
            // orders.
            if (jSONObject.optInt(NotificationCompat.CATEGORY_STATUS) == 0) {
                JSONArray jSONArray = new JSONArray();
                // Order type all_orders, compared ignoring case, puts the rows directly in result;
                // every other type nests them in result.data. A missing node makes checkNotNull
                // throw, and that is caught below like a JSON error.
                if (StringsKt.equals(fragment.orderType, "all_orders", true)) {
                    JSONArray optJSONArray = jSONObject.optJSONArray("result");
                    Intrinsics.checkNotNull(optJSONArray);
                    jSONArray = optJSONArray;
                } else {
                    JSONObject optJSONObject = jSONObject.optJSONObject("result");
                    Intrinsics.checkNotNull(optJSONObject);
                    JSONArray optJSONArray2 = optJSONObject.optJSONArray("data");
                    Intrinsics.checkNotNull(optJSONArray2);
                    jSONArray = optJSONArray2;
                }
                // Rows are added one by one, so if getJSONObject throws partway, the rows before
                // the failing element stay in the list the catch block shows.
                int length = jSONArray.length();
                for (int index = 0; index < length; index++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(index);
                    Intrinsics.checkNotNull(jSONObject2);
                    arrayList.add(jSONObject2);
                }
            }
        } catch (Exception exception) {
            HoldingsListBinding holdingsListBinding6 = fragment.binding;
            if (holdingsListBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            holdingsListBinding6.shimmerLayout.stopShimmer();
            HoldingsListBinding holdingsListBinding7 = fragment.binding;
            if (holdingsListBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            holdingsListBinding7.shimmerLayout.setVisibility(View.GONE);
            HoldingsListBinding holdingsListBinding8 = fragment.binding;
            if (holdingsListBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            holdingsListBinding8.holdingsList.setVisibility(View.VISIBLE);
            // With rows, updateOrders gets them and the filter container is hidden. With none, a
            // fresh empty list is passed and the container is shown, so the manager is updated in
            // both cases.
            if (arrayList.size() > 0) {
                PaymentOrderManager paymentOrderManager4 = fragment.orderManager;
                Intrinsics.checkNotNull(paymentOrderManager4);
                String str3 = fragment.orderType;
                Intrinsics.checkNotNull(str3);
                paymentOrderManager4.updateOrders(str3, arrayList);
                HoldingsListBinding holdingsListBinding9 = fragment.binding;
                if (holdingsListBinding9 != null) {
                    holdingsListBinding9.filterContainer.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
            }
            PaymentOrderManager paymentOrderManager5 = fragment.orderManager;
            Intrinsics.checkNotNull(paymentOrderManager5);
            ArrayList arrayList3 = new ArrayList();
            String str4 = fragment.orderType;
            Intrinsics.checkNotNull(str4);
            paymentOrderManager5.updateOrders(str4, arrayList3);
            HoldingsListBinding holdingsListBinding10 = fragment.binding;
            if (holdingsListBinding10 != null) {
                holdingsListBinding10.filterContainer.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            return;
        } catch (Throwable th) {
            HoldingsListBinding holdingsListBinding11 = fragment.binding;
            if (holdingsListBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            holdingsListBinding11.shimmerLayout.stopShimmer();
            HoldingsListBinding holdingsListBinding12 = fragment.binding;
            if (holdingsListBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            holdingsListBinding12.shimmerLayout.setVisibility(View.GONE);
            HoldingsListBinding holdingsListBinding13 = fragment.binding;
            if (holdingsListBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            holdingsListBinding13.holdingsList.setVisibility(View.VISIBLE);
            if (arrayList.size() > 0) {
                PaymentOrderManager paymentOrderManager6 = fragment.orderManager;
                Intrinsics.checkNotNull(paymentOrderManager6);
                String str5 = fragment.orderType;
                Intrinsics.checkNotNull(str5);
                paymentOrderManager6.updateOrders(str5, arrayList);
                HoldingsListBinding holdingsListBinding14 = fragment.binding;
                if (holdingsListBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                holdingsListBinding14.filterContainer.setVisibility(View.GONE);
            } else {
                PaymentOrderManager paymentOrderManager7 = fragment.orderManager;
                Intrinsics.checkNotNull(paymentOrderManager7);
                ArrayList arrayList4 = new ArrayList();
                String str6 = fragment.orderType;
                Intrinsics.checkNotNull(str6);
                paymentOrderManager7.updateOrders(str6, arrayList4);
                HoldingsListBinding holdingsListBinding15 = fragment.binding;
                if (holdingsListBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                holdingsListBinding15.filterContainer.setVisibility(View.VISIBLE);
            }
            throw th;
        }
        // Reached only when the try finished without throwing, which includes a non-zero status.
        HoldingsListBinding holdingsListBinding = fragment.binding;
        if (holdingsListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
        holdingsListBinding.shimmerLayout.stopShimmer();
        HoldingsListBinding holdingsListBinding2 = fragment.binding;
        if (holdingsListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
        holdingsListBinding2.shimmerLayout.setVisibility(View.GONE);
        HoldingsListBinding holdingsListBinding3 = fragment.binding;
        if (holdingsListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
        holdingsListBinding3.holdingsList.setVisibility(View.VISIBLE);
        // Example: page 1 with status 0 and an empty array leaves the list empty, so the else path
        // passes an empty list and shows the filter container.
        if (arrayList.size() > 0) {
            PaymentOrderManager paymentOrderManager2 = fragment.orderManager;
            Intrinsics.checkNotNull(paymentOrderManager2);
            String str = fragment.orderType;
            Intrinsics.checkNotNull(str);
            paymentOrderManager2.updateOrders(str, arrayList);
            HoldingsListBinding holdingsListBinding4 = fragment.binding;
            if (holdingsListBinding4 != null) {
                holdingsListBinding4.filterContainer.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
        }
        PaymentOrderManager paymentOrderManager3 = fragment.orderManager;
        Intrinsics.checkNotNull(paymentOrderManager3);
        ArrayList arrayList2 = new ArrayList();
        String str2 = fragment.orderType;
        Intrinsics.checkNotNull(str2);
        paymentOrderManager3.updateOrders(str2, arrayList2);
        HoldingsListBinding holdingsListBinding5 = fragment.binding;
        if (holdingsListBinding5 != null) {
            holdingsListBinding5.filterContainer.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
    }
}

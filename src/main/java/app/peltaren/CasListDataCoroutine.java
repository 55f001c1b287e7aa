/*
 * Builds and sends the paged request for the CAS list. It assembles a filter array, URL-encodes
 * it, and appends paging and ordering parameters to the session's domain and base path. The URL
 * goes to ApiRequest with four callbacks bound to the same fragment: one takes a loading flag, one
 * the response text, one the Volley error and one the status code. The request is started and Unit
 * is returned at once; results arrive later through those callbacks.
 */
package app.peltaren;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.UrlBuilder;
import app.api.ApiEndpoints;
import kotlin.jvm.functions.Function2;
import app.network.ApiRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: FragCasList.kt */
@DebugMetadata(c = "lorvabex.common.peltaren.FragCasList$getCasListData$1", f = "FragCasList.kt", l = {}, m = "invokeSuspend")
public final class CasListDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CasListFragment casListFragment;
    // Page number and page size are copied as they are into the currentPage and pageSize query
    // parameters.
    public final int page;
    public final int pageSize;
    // Client name placed in the second filter object; with org.json, putting a null value removes
    // the key, which leaves that object empty.
    public final String clientName;

    // Launched from Kotlin without a completion; the coroutine machinery supplies one.

    public CasListDataCoroutine(CasListFragment a, int b, int c, String d) {

        this(a, b, c, d, null);

    }


    public CasListDataCoroutine(CasListFragment casListFragment2, int i, int i2, String str, Continuation<? super CasListDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.casListFragment = casListFragment2;
        this.page = i;
        this.pageSize = i2;
        this.clientName = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Carries the page, size and name into the new instance, so a recreated coroutine requests
        // the same page with the same filter.
        return (Continuation) new CasListDataCoroutine(this.casListFragment, this.page, this.pageSize, this.clientName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CasListDataCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // A broker activity, when present, is the request context. Otherwise the fragment's
            // own context is required, and requireContext throws if the fragment is not attached.
            ApiRequest arnRequest = this.casListFragment.brokerActivity != null ? new ApiRequest(this.casListFragment.brokerActivity, this.casListFragment.getSession()) : new ApiRequest(this.casListFragment.requireContext(), this.casListFragment.getSession());
            JSONObject rtaFilter = new JSONObject();
            rtaFilter.put("rta", 0);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("clientName", this.clientName);
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(rtaFilter);
            jSONArray.put(jSONObject);
            // For clientName "abc" the filter text is [{"rta":0},{"clientName":"abc"}] before
            // encoding.
            String filters = String.valueOf(jSONArray);
            // Encoding stops the brackets, braces, quotes and commas of the JSON from breaking up
            // the query string.
            filters = URLEncoder.encode(filters, "UTF-8");
            String domain = this.casListFragment.getSession().getDomain();
            String apiPath = this.casListFragment.getSession().getBasePath();
            String str = ApiEndpoints.CAS_LIST;
            // For example, page 2 with pageSize 10 ends the URL with
            // "&currentPage=2&pageSize=10&orderBy=createdAt&orderByDesc=true", newest first.
            StringBuilder urlBuilder = UrlBuilder.builder("https://", domain, apiPath, str, "filters=");
            urlBuilder.append(filters);
            StringBuilder sb = urlBuilder.append("&currentPage=").append(this.page).append("&pageSize=");
            String url = sb.append(this.pageSize).append("&orderBy=createdAt&orderByDesc=true").toString();
            arnRequest.execute(url, new ShimmerToggleCallback(this.casListFragment), new CasListResponseCallback(this.casListFragment), new CasListErrorCallback(this.casListFragment), new CasListSessionCallback(this.casListFragment));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from building the JSON or from URL encoding propagate unchanged
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

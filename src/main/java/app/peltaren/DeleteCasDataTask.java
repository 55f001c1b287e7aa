/*
 * Coroutine body that sends a delete request for one CAS upload entry of a CasListFragment. It
 * builds an ApiRequest from the fragment's broker activity, or from its context when there is
 * none, and puts the entry's casUploadid into the JSON body. It composes the https URL from the
 * session domain, the base path and the delete endpoint. It posts with four callbacks bound to the
 * same fragment: progress toggling, the response snackbar, error handling and 401 session
 * handling. It finishes as soon as the post is issued and does not suspend.
 */
package app.peltaren;

import android.content.Context;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.UserSession;
import app.network.ApiRequest;
import app.util.UrlBuilder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "lorvabex.common.peltaren.FragCasList$deleteCasData$1", f = "FragCasList.kt", l = {}, m = "invokeSuspend")
public final class DeleteCasDataTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CasListFragment fragment;
    public final JSONObject casData;

    // Launched from Kotlin without a completion; the coroutine machinery supplies one.

    public DeleteCasDataTask(CasListFragment a, JSONObject b) {

        this(a, b, null);

    }


    public DeleteCasDataTask(CasListFragment CasListFragment, JSONObject jSONObject, Continuation<? super DeleteCasDataTask> $completion) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2, (Continuation) $completion);
        this.fragment = CasListFragment;
        this.casData = jSONObject;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            ApiRequest mApiRequest = null;
            CasListFragment FragCasList = this.fragment;
            BrokerActivity mActivity = FragCasList.brokerActivity;
            // The activity is preferred as the request context; the fragment's own context is used
            // only when brokerActivity is null.
            if (mActivity != null) {
                Intrinsics.checkNotNull(mActivity);
                UserSession mSession = this.fragment.getSession();

                mApiRequest = new ApiRequest(mActivity, mSession);
            } else {

                Context mContext = FragCasList.getContext();
                UserSession mSession = this.fragment.getSession();

                mApiRequest = new ApiRequest(mContext, mSession);
            }

            JSONObject params = new JSONObject();

            JSONObject casItem = this.casData;

            // A missing casUploadid is sent as optString's default instead of failing.
            params.put("casUploadid", casItem.optString("casUploadid"));
            String baseUrl = "https://";

            String host = this.fragment.getSession().getDomain();
            String basePath = this.fragment.getSession().getBasePath();
            String url = ApiEndpoints.CAS_DELETE_ENDPOINT;

            String API_URL = UrlBuilder.build(baseUrl, host, basePath, url);

            ApiRequest request = mApiRequest;
            request.post(API_URL, params, new DeleteResultHandler(this.fragment), new DeleteResponseHandler(this.fragment), new DeleteErrorHandler(this.fragment), new DeleteSessionHandler(this.fragment));


            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Checked exceptions, such as those from JSONObject.put, reach the caller unwrapped.
            throw sneakyThrow(e);
        }
    }




    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {

        // Builds a fresh instance that carries the captured fragment and entry and is bound to the
        // given completion; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new DeleteCasDataTask(this.fragment, this.casData, (Continuation) completion);

    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        // Runs the body at once on the new instance, with Unit as the resumed result.
        return ((DeleteCasDataTask) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

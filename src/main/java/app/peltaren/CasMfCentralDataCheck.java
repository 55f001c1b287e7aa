/*
 * Coroutine body that posts a CAS request JSON for a PeltaRenFragment, choosing the broker or
 * client endpoint from the session. It builds an ApiRequest on whichever host activity is set,
 * assembles the URL, and hands post four callbacks: a loading toggle, a step-based success
 * handler, an error toast and a status-code check for session expiry. Nothing is awaited, so the
 * coroutine completes as soon as post returns.
 */
package app.peltaren;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.network.ApiRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "lorvabex.common.peltaren.FragPeltaRenMain$checkMfCentralData$1", f = "FragPeltaRenMain.kt", l = {}, m = "invokeSuspend")
public final class CasMfCentralDataCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeltaRenFragment fragment;
    public final JSONObject $request;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so a failed start never reaches
        // the request.
        ResultKt.throwOnFailure(obj);
        ApiRequest apiRequest;
        // The broker activity is used whenever it is set. If neither activity is set, checkNotNull
        // throws before any request is built.
        BrokerActivity brokerActivity = this.fragment.brokerActivity;
        if (brokerActivity != null) {
            Intrinsics.checkNotNull(brokerActivity);
            apiRequest = new ApiRequest(brokerActivity, this.fragment.getSession());
        } else {
            ClientActivity clientActivity = this.fragment.clientActivity;
            Intrinsics.checkNotNull(clientActivity);
            apiRequest = new ApiRequest(clientActivity, this.fragment.getSession());
        }
        try {
            StringBuilder sb = new StringBuilder();
            String resolveUrl;
            if (Intrinsics.areEqual((Object) this.fragment.getSession().getUserType(), (Object) "broker") && AppUtils.getClientObject2(this.fragment.getSession()).length() == 0) {
                sb.append("https://");
                sb.append(this.fragment.getSession().getDomain());
                sb.append(this.fragment.getSession().getBasePath());
                sb.append(ApiEndpoints.BROKER_CAS_PATH);
                resolveUrl = sb.toString();
            } else {
                sb.append("https://");
                sb.append(this.fragment.getSession().getDomain());
                sb.append(this.fragment.getSession().getBasePath());
                sb.append(ApiEndpoints.CLIENT_CAS_PATH);
                resolveUrl = sb.toString();
            }
            // Exceptions thrown while building the URL or calling post end in the catch below and
            // leave no trace. Errors the request reports later arrive through the error and status
            // callbacks.
            apiRequest.post(resolveUrl, this.$request, new LoadingStateHandler(this.fragment), new CasUploadResponseHandler(this.fragment), new CasErrorHandler(this.fragment), new SessionExpiredHandler(this.fragment));
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }

    public CasMfCentralDataCheck(PeltaRenFragment peltaRenFragment, JSONObject $request, Continuation<? super CasMfCentralDataCheck> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = peltaRenFragment;
        this.$request = $request;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CasMfCentralDataCheck(this.fragment, $request, (Continuation<? super CasMfCentralDataCheck>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each start builds a fresh instance bound to the same fragment and request, then runs its
        // body at once.
        return ((CasMfCentralDataCheck) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

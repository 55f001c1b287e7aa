/*
 * Coroutine body that posts the given payload to the CAS endpoint on behalf of the OTP fragment.
 * It builds an ApiRequest from the broker activity, or from the client activity when there is
 * none. It then picks the broker or client CAS path from the session. Progress, response, error
 * and session-expiry callbacks are attached, all sharing this fragment, and the progress and
 * response callbacks also get this mode. The body never suspends: it returns Unit as soon as the
 * post is issued, and any exception while building the URL or posting is discarded.
 */
package app.peltaren;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import app.network.ApiRequest;
import kotlin.jvm.internal.Intrinsics;
import app.api.ApiEndpoints;
import app.api.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "lorvabex.common.peltaren.FragCasOTPAuthenticate$setMfCentralData$1",
   f = "FragCasOTPAuthenticate.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetMfCentralDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CasOtpFragment fragment;
   public final JSONObject payload;
   public final String mode;

   public SetMfCentralDataJob(CasOtpFragment fragment, JSONObject payload, String mode, Continuation<? super SetMfCentralDataJob> $completion) {
      super(2, (Continuation) $completion);
      this.fragment = fragment;
      this.payload = payload;
      this.mode = mode;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure result, before any request is built.
      ResultKt.throwOnFailure($result);
      CasOtpFragment fragment = this.fragment;
      ApiRequest apiRequest = fragment.brokerActivity != null
         ? new ApiRequest(fragment.brokerActivity, this.fragment.getSession())
         : new ApiRequest(fragment.clientActivity, this.fragment.getSession());


      try {
         String baseurl;
         // Brokers without a selected client use the broker endpoint
         if (Intrinsics.areEqual(this.fragment.getSession().getUserType(), "broker")
             && AppUtils.getClientObject2(this.fragment.getSession()).length() == 0) {
            baseurl = "https://"
                + this.fragment.getSession().getDomain()
                + this.fragment.getSession().getBasePath()
                + ApiEndpoints.BROKER_CAS_PATH;
         } else {
            baseurl = "https://"
                + this.fragment.getSession().getDomain()
                + this.fragment.getSession().getBasePath()
                + ApiEndpoints.CLIENT_CAS_PATH;
         }

         // Only the progress and response callbacks take the mode, so in any mode other than
         // "verify" the error toast and session-expiry handling still apply.
         apiRequest.post(
            baseurl,
            this.payload,
            new ProgressToggleCallback(this.fragment, this.mode),
            new OtpResponseCallback(this.fragment, this.mode),
            new ErrorToastCallback(this.fragment),
            new CasSessionExpiredCallback(this.fragment)
         );
      } catch (Exception e) {
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each launch gets a fresh instance that carries the same fragment, payload and mode, so one
      // job object is not reused across runs.
      return (Continuation<Unit>) (Continuation) (new SetMfCentralDataJob(this.fragment, this.payload, this.mode, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The scope argument is only cast; the new instance runs invokeSuspend at once with Unit as
      // its result.
      return ((SetMfCentralDataJob) (Object) this.create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
   }
}

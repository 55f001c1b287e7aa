/*
 * Coroutine body that builds the step 0 mobile request for a PeltaRenFragment and passes it to
 * showImportResult. The body carries the fragment's pan, the third input's text as mobile,
 * levelParams as selectedUser and appId, with no fallbacks. It completes without suspending.
 */
package app.peltaren;

import org.json.JSONObject;

import app.databinding.RadioFormBinding2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "lorvabex.common.peltaren.FragPeltaRenMain$validate$2", f = "FragPeltaRenMain.kt", l = {}, m = "invokeSuspend")
public final class ValidateMobileRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeltaRenFragment fragment;


    public ValidateMobileRequest(PeltaRenFragment PeltaRenFragment, Continuation<? super ValidateMobileRequest> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = PeltaRenFragment;
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            JSONObject params = new JSONObject();

            PeltaRenFragment FragPeltaRenMain = this.fragment;

            params.put("stepNo", 0);
            params.put("pan", FragPeltaRenMain.pan);
            // String.valueOf maps a null Editable to the text null.
            params.put("mobile", String.valueOf(FragPeltaRenMain.getBinding().thirdInput.getText()));
            // A null levelParams, pan or appId removes that key, since JSONObject.put treats a
            // null value as removal.
            params.put("selectedUser", FragPeltaRenMain.levelParams);
            params.put("appid", FragPeltaRenMain.appId);

            PeltaRenFragment.showImportResult(this.fragment, params);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // JSONException and other throwables propagate unwrapped to the caller.
            throw sneakyThrow(e);
        }
    }


    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {

        // Returns a new instance for the same fragment, bound to the given completion.
        return (Continuation<Unit>) (Continuation) new ValidateMobileRequest(this.fragment, (Continuation) completion);

    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        // Runs the body right away, with Unit as the resumed result.
        return ((ValidateMobileRequest) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

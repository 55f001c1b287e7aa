/*
 * Coroutine body that applies a loading flag to BrokerFormFragment. When loading is true it shows
 * the shared progress dialog on the broker activity. When false it hides that dialog only if one
 * exists and is showing. In both cases the generate button is given the opposite visibility.
 * create copies the flag and owner into a new instance, invoke builds and runs it at once, and
 * invokeSuspend finishes without suspending.
 */
package app.listeners5;

import android.app.Dialog;
import android.view.View;

import app.api.ProgressHelper;
import app.databinding.SwipeListBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shows or hides the progress dialog and hides the generate button while loading.
 */
@DebugMetadata(c = "lorvabex.broker.kyc.FragKycGenerate$showLoading$1", f = "FragKycGenerate.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean loading;
    public final BrokerFormFragment owner;

    public ShowLoadingCoroutine(boolean loading, BrokerFormFragment brokerFormFragment, Continuation<? super ShowLoadingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.loading = loading;
        this.owner = brokerFormFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ShowLoadingCoroutine(this.loading, this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh copy made by create, so this instance's fields are never
        // changed.
        return ((ShowLoadingCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isShowing;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any UI change.
        ResultKt.throwOnFailure(obj);
        if (this.loading) {
            ProgressHelper.show(this.owner.brokerActivity);
        } else {
            // Reads the dialog ProgressHelper keeps statically; a null dialog counts as not
            // showing, so hide is skipped.
            Dialog dialog = ProgressHelper.dialog;
            if (dialog != null) {
                isShowing = dialog.isShowing();
            } else {
                isShowing = false;
            }
            if (isShowing) {
                ProgressHelper.hide();
            }
        }
        int defaultIndex = BrokerFormFragment.DEFAULT_INDEX;
        // A null view throws here, after the progress dialog has already been updated.
        View generateButton = this.owner.getBinding().emptyText;
        Intrinsics.checkNotNullExpressionValue(generateButton, "btGenerateKyc");
        // The button is visible only when not loading.
        generateButton.setVisibility(this.loading ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}

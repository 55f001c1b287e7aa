/*
 * Feeds each text change in the SIP action dialog's input field into a ScheduleModifyDataCoroutine
 * launched on the main dispatcher. That coroutine stores the typed text in the shared amount
 * holder and rewrites the dialog's helper text for the fragment's current sipMode. The holder is
 * the one the submit listener later reads, so submit sees whatever text the last update stored.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.RadioFormBinding;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class InstallmentTextWatcher implements TextWatcher {
    public final Ref.ObjectRef<String> amountHolder;
    public final RadioFormBinding mBinding;
    public final SipScheduleFragment sipFragment;

    public InstallmentTextWatcher(Ref.ObjectRef<String> amountHolder, RadioFormBinding mBinding,
                                  SipScheduleFragment sipFragment) {
        this.amountHolder = amountHolder;
        this.mBinding = mBinding;
        this.sipFragment = sipFragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // A new scope is built on every change and is not kept, so rapid typing launches one
        // separate update per keystroke on the main thread.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ScheduleModifyDataCoroutine(amountHolder, s, mBinding, sipFragment, null));
    }

    /**
     * Only onTextChanged reacts. TextWatcher requires the before and after hooks, and they do
     * nothing here.
     */
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override public final void afterTextChanged(Editable s) {}
}

/*
 * Click listener that starts a calculator screen from a shared Intent ref: each click stamps the
 * intent with a calculator number and a cameFrom tag, then launches it through the activity. Index
 * 0 maps to calculator 3, and every other index maps to calculator 10.
 */
package app.calculator.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Ref.ObjectRef;

import lorvabex.common.calculator.CalculatorsActivity;

public final class CalculatorShortcutClickListener implements View.OnClickListener {
    // Selects which calculator the shared intent opens
    public final int handlerIndex;
    /**
     * The element field is dereferenced on every click, so the Intent used is whatever the ref
     * holds at that moment; putExtra overwrites earlier values for the same keys.
     */
    public final ObjectRef intentRef;
    public final CalculatorsActivity activity;

    public CalculatorShortcutClickListener(ObjectRef objectRef, CalculatorsActivity calculatorsActivity, int i) {
        this.handlerIndex = i;
        this.intentRef = objectRef;
        this.activity = calculatorsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerIndex) {
            case 0:
                ((Intent) this.intentRef.element).putExtra("calculator", 3);
                ((Intent) this.intentRef.element).putExtra("cameFrom", "calculator");
                this.activity.startActivity((Intent) this.intentRef.element);
                return;
            // Any index other than 0 takes this branch, for example 1 gives calculator 10.
            default:
                ((Intent) this.intentRef.element).putExtra("calculator", 10);
                ((Intent) this.intentRef.element).putExtra("cameFrom", "calculator");
                this.activity.startActivity((Intent) this.intentRef.element);
                return;
        }
    }
}

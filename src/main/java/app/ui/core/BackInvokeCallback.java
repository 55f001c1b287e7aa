/*
 * Bridges the platform back-invoked callback to one of two handlers chosen by kind: 0 calls
 * handleBack on a BackNavigable target, and any other kind calls invoke on a BackCallback target.
 */
package app.ui.core;

import android.window.OnBackInvokedCallback;

import navigation.BackCallback;

public final class BackInvokeCallback implements OnBackInvokedCallback
{
    public final int kind;
    public final Object target;

    public BackInvokeCallback(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked()
    {
        switch (this.kind)
        {
            case 0:
                {
                    ((BackNavigable)this.target).handleBack();
                    return;
                }
            default:
                ((BackCallback)this.target).invoke();
        }
    }
}

/*
 * Forwards each key event from a KeyEventHandler to the dialog it was built with and returns that
 * dialog's boolean result unchanged.
 */
package app.ui.core;

import android.view.KeyEvent;

import app.callbacks3.KeyEventHandler;

public final class KeyEventListener implements KeyEventHandler.Callback
{
    public final BottomSheetDialog host;

    public KeyEventListener(BottomSheetDialog host)
    {
        this.host = host;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event)
    {
        return this.host.handleKeyEvent(event);
    }
}

/*
 * Declares a service that refuses binding, with a constant FLAGS of 0 and a nested helper that
 * returns a fixed buffer size of 512.
 */
package app.ui.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class ServiceStub extends Service
{
    public static final int FLAGS;

    static
    {
        FLAGS = 0;
    }

    @Override
    public final IBinder onBind(Intent intent)
    {
        // Every bind attempt fails with an exception instead of returning a binder.
        throw new UnsupportedOperationException();
    }

    public static final class Limits
    {
        public static int getBufferSize()
        {
            return 512;
        }
    }
}

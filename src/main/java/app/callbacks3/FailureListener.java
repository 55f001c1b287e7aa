package app.callbacks3;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure of a Play task (the in-app review flow of the broker home, kind 11): only logged, the
 * screen goes on as it was.
 */
public final class FailureListener implements OnFailureListener {

    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        Log.w("FailureListener", "task " + kind + " failed", exception);
    }
}

package tasks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure of a Play task (the in-app review flow of the client home, kind 10): only logged, the
 * screen goes on as it was.
 */
public final class TaskFailureListener implements OnFailureListener {

    public final int kind;

    public TaskFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        Log.w("TaskFailureListener", "task " + kind + " failed", exception);
    }
}

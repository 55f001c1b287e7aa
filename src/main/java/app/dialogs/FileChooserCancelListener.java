/*
 * A dialog cancel listener that passes null to the activity's file-path callback, so cancelling
 * the chooser dialog ends the web view's pending file request with nothing picked.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.webkit.ValueCallback;

import com.voltmoney.voltsdk.VoltWebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FileChooserCancelListener implements DialogInterface.OnCancelListener {
    // Reports an empty selection to the pending file chooser callback.
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        VoltWebViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final ValueCallback webCallback = activity.filePathCallback;
        // When no file request is pending the field is null, and cancelling then has no effect;
        // the field itself is not changed here.
        if (webCallback != null) {
            webCallback.onReceiveValue((Object)null);
        }

    }

    public final VoltWebViewActivity activity;

    public FileChooserCancelListener(VoltWebViewActivity activity) {
        super();
        this.activity = activity;
    }
}

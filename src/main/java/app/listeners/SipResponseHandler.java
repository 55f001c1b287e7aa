/*
 * Success callback for a schedule action request that reads "status" and "message" from the JSON
 * reply. A status of 0 opens a non-cancelable dialog showing the message on a rounded background,
 * with a listener on its title view. Any other status shows the message in a snackbar over the
 * fragment's list. If reading the reply throws an Exception, an empty snackbar is shown and the
 * callback returns. Any other Throwable is rethrown after the same snackbar.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import app.api.TextHelpersKt;
import app.callbacks5.DialogDismissListener;
import app.databinding.CardListBinding;
import app.databinding.TitleValueBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SipResponseHandler extends Lambda implements Function1 {

    public final SipScheduleFragment sipFragment;

    public SipResponseHandler(SipScheduleFragment sipFragment) {
        super(1);
        this.sipFragment = sipFragment;
    }

    @Override
    public final Object invoke(Object o) {
        JSONObject jsonObject = (JSONObject)o;
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        int status;
        String message;
        try {
            // optInt yields 0 when "status" is missing or not a number, so such a reply is handled
            // like status 0 and opens the dialog.
            if (jsonObject.optInt("status") == 0) {
                message = jsonObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                // The local status is inverted from the reply's value: 1 here means show the
                // dialog, and 0 means show a snackbar.
                status = 1;
            } else {
                message = jsonObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                status = 0;
            }
        } catch (Exception exception) {
            TextHelpersKt.showSnackbar(sipFragment, ((CardListBinding)sipFragment.getBinding()).recyclerList, "");
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            TextHelpersKt.showSnackbar(sipFragment, ((CardListBinding)sipFragment.getBinding()).recyclerList, "");
            throw throwable;
        }
        if (status != 0) {
            SipScheduleFragment this$0 = sipFragment;
            FragmentActivity activityNotNull = this$0.requireActivity();
            Dialog dialog = new Dialog(activityNotNull);
            TitleValueBinding dialogBinding = TitleValueBinding.inflate(this$0.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");
            dialog.setContentView(dialogBinding.getRoot());
            Drawable drawable = ContextCompat.getDrawable(this$0.requireActivity(), R.drawable.round_new_shape);
            dialogBinding.rowLayout.setBackground(drawable);
            dialogBinding.valueView.setText(message);
            dialogBinding.titleView.setOnClickListener(new DialogDismissListener(dialog, 3));
            dialog.show();
            // Set after show, so back presses and outside taps do not close the dialog.
            dialog.setCancelable(false);
        } else
            TextHelpersKt.showSnackbar(sipFragment, ((CardListBinding)sipFragment.getBinding()).recyclerList, message);
        return Unit.INSTANCE;
    }
}

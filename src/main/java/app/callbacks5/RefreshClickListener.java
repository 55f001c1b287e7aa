/*
 * Handles two taps on the client home screen. With which 0, a logged-in user sees the launch
 * progress dialog, and the debug activity opens 3000 ms later. A logged-out user instead advances
 * the fragment's pageCount toward the debug dialog. Any other value of which shows the gain-info
 * message in an alert dialog.
 */
package app.callbacks5;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.selvevik.mobile.app.R;

import app.api.AppUtils;
import app.api.UserSession;
import lorvabex.client.activity.ClientActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshClickListener implements View.OnClickListener {
    public final int which;
    public final ClientHomeFragment4 fragment;

    public RefreshClickListener(ClientHomeFragment4 fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String dialogMessage;
        switch (which) {
            case 0:
                ClientHomeFragment4 fragment = this.fragment;
                UserSession userSession = fragment.session;
                Intrinsics.checkNotNull(userSession);
                if (userSession.isLoggedIn()) {
                    ClientActivity clientActivity = fragment.clientActivity;
                    Intrinsics.checkNotNull(clientActivity);
                    AppUtils.showLaunchProgressDialog(clientActivity);
                    // The Handler is tied to the main looper, so the delayed start runs on the UI
                    // thread.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> fragment.startActivity(new android.content.Intent(fragment.clientActivity, lorvabex.common.debugmode.DebugActivity.class)), 3000);
                } else {
                    // Every 25th tap while logged out shows the warning and restarts the count
                    int pageCount = fragment.pageCount;
                    // From 24 the count reaches 25 here: the dialog opens and the count returns to
                    // 0. The count lives on the fragment, so it carries over between taps.
                    pageCount++;
                    fragment.pageCount = pageCount;
                    if (pageCount == 25) {
                        ClientActivity clientActivity2 = fragment.clientActivity;
                        Intrinsics.checkNotNull(clientActivity2);
                        AppUtils.showDebugDialog(clientActivity2);
                        fragment.pageCount = 0;
                    }
                }
                break;
            default:
                ClientHomeFragment4 fragment2 = this.fragment;
                dialogMessage = fragment2.getString(R.string.dialog_gain_info_dashboard);
                fragment2.showAlertDialog(dialogMessage);
                break;
        }
    }
}

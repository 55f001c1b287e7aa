/*
 * Handles clicks on a ClientHomeFragment2 screen in one of two modes, picked by type. In mode 0,
 * an inactive session gets a progress dialog and then a debug screen after three seconds; an
 * active session instead counts taps toward a debug dialog. Any other mode opens the investment
 * profile activity that matches the session's profile type.
 */
package app.callbacks5;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;

import app.api.AppUtils;
import app.api.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClientProfileClickListener implements View.OnClickListener {

    public final int type; // 0 = session check with click counter, otherwise open the investment profile
    public final ClientHomeFragment2 host;

    public ClientProfileClickListener(ClientHomeFragment2 host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        ClientHomeFragment2 f = host;
        switch (type) {
            case 0:
                UserSession session = f.session;
                // Throws if the host's session is not set yet.
                Intrinsics.checkNotNull(session);
                if (session.isInactive()) {
                    AppUtils.showLaunchProgressDialog(f.mActivity);
                    // The activity is started from a main-looper handler 3000 ms after the
                    // progress dialog appears.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(() -> f.startActivity(new android.content.Intent(f.mActivity, lorvabex.common.debugmode.DebugActivity.class)), 3000);
                } else {
                    // The counter lives on the host fragment, so it persists across clicks. Taps 1
                    // to 24 do nothing visible; the 25th shows the dialog and resets the count to
                    // 0.
                    f.pendingCount++;
                    if (f.pendingCount == 25) {
                        AppUtils.showDebugDialog(f.mActivity);
                        f.pendingCount = 0;
                    }
                }
                break;
            default:
                Intent intent;
                Bundle bundle;
                // Profile types "1", "2" and "3", compared ignoring case, choose the Nse, Bse and
                // Mfu profile activities; any other value returns without navigating.
                if (StringsKt.equals(f.session.getProfileType(), "1", true)) {
                    bundle = new Bundle();
                    intent = new Intent(f.getHostContext(), NseProfileActivity.class);
                } else if (StringsKt.equals(f.session.getProfileType(), "2", true)) {
                    bundle = new Bundle();
                    intent = new Intent(f.getHostContext(), BseProfileActivity.class);
                } else if (StringsKt.equals(f.session.getProfileType(), "3", true)) {
                    bundle = new Bundle();
                    intent = new Intent(f.getHostContext(), MfuProfileActivity.class);
                } else {
                    return;
                }
                // These extras tell the profile screen that it was opened for the investment
                // profile from the client home route.
                bundle.putString("type", "investmentProfile");
                bundle.putString("transactionRoute", "clientHome");
                intent.putExtras(bundle);
                f.startActivity(intent);
                break;
        }
    }
}

/*
 * Handles clicks on ClientHomeFragment in one of two modes. In type 0, an inactive session gets a
 * progress dialog and then a debug screen after three seconds; otherwise taps are counted toward a
 * debug dialog. Any other type opens the investment profile screen that matches the session's
 * profile type.
 */
package app.callbacks5;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.api.AppUtils;

import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;

public final class ProfileTypeClickListener implements View.OnClickListener {

    public final int type; // 0 = session check with click counter, otherwise open the investment profile
    public final ClientHomeFragment fragment;

    public ProfileTypeClickListener(ClientHomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClientHomeFragment f = fragment;
        switch (type) {
            case 0:
                if (f.session.isInactive()) {
                    AppUtils.showLaunchProgressDialog(f.context);
                    // This Handler has no explicit looper, so it posts to the calling thread's
                    // looper, which for a click is the main thread; DebugLauncher runs 3000 ms
                    // later.
                    new Handler().postDelayed(new DebugLauncher(f), 3000);
                } else {
                    f.clickCount++;
                    // This host needs 50 taps rather than 25, and the counter then resets to 0.
                    if (f.clickCount == 50) {
                        AppUtils.showDebugDialog(f.context);
                        f.clickCount = 0;
                    }
                }
                break;
            default:
                Intent intent;
                Bundle bundle;
                // "1", "2" or "3", compared ignoring case, selects the Nse, Bse or Mfu activity;
                // anything else returns without navigating.
                if (f.session.getProfileType().equalsIgnoreCase("1")) {
                    bundle = new Bundle();
                    intent = new Intent(f.getHostContext(), NseProfileActivity.class);
                } else if (f.session.getProfileType().equalsIgnoreCase("2")) {
                    bundle = new Bundle();
                    intent = new Intent(f.getHostContext(), BseProfileActivity.class);
                } else if (f.session.getProfileType().equalsIgnoreCase("3")) {
                    bundle = new Bundle();
                    intent = new Intent(f.getHostContext(), MfuProfileActivity.class);
                } else {
                    return;
                }
                bundle.putString("type", "investmentProfile");
                bundle.putString("transactionRoute", "clientHome");
                intent.putExtras(bundle);
                f.startActivity(intent);
                break;
        }
    }
}

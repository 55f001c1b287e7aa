/*
 * Handles two clicks on the client home screen. With which 0 it opens the investment profile
 * screen that matches the session's profile type. Any other value asks the client activity to open
 * screen 81. Profile types "1", "2" and "3" open NseProfileActivity, BseProfileActivity and
 * MfuProfileActivity, each with the same extras: type "investmentProfile" and transactionRoute
 * "clientHome". Any other type, including null, does nothing.
 */
package app.callbacks5;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileNavigationListener implements View.OnClickListener {
    public final int which;
    public final ClientHomeFragment4 fragment;

    public ProfileNavigationListener(ClientHomeFragment4 fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                ClientHomeFragment4 fragment = this.fragment;
                UserSession userSession = fragment.session;
                Intrinsics.checkNotNull(userSession);
                // The true argument makes the comparison ignore case; a null profile type never
                // matches.
                if (kotlin.text.StringsKt.equals(userSession.getProfileType(), "1", true)) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(fragment.getActivity(), NseProfileActivity.class);
                    bundle.putString("type", "investmentProfile");
                    bundle.putString("transactionRoute", "clientHome");
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                } else if (kotlin.text.StringsKt.equals(fragment.session.getProfileType(), "2", true)) {
                    Bundle bundle2 = new Bundle();
                    Intent intent2 = new Intent(fragment.getActivity(), BseProfileActivity.class);
                    bundle2.putString("type", "investmentProfile");
                    bundle2.putString("transactionRoute", "clientHome");
                    intent2.putExtras(bundle2);
                    fragment.startActivity(intent2);
                } else if (kotlin.text.StringsKt.equals(fragment.session.getProfileType(), "3", true)) {
                    Bundle bundle3 = new Bundle();
                    Intent intent3 = new Intent(fragment.getActivity(), MfuProfileActivity.class);
                    bundle3.putString("type", "investmentProfile");
                    bundle3.putString("transactionRoute", "clientHome");
                    intent3.putExtras(bundle3);
                    fragment.startActivity(intent3);
                } else {
                    return;
                }
                break;
            default:
                ClientActivity clientActivity = this.fragment.clientActivity;
                Intrinsics.checkNotNull(clientActivity);
                // The client activity must be set, or checkNotNull throws before openScreen is
                // called with 81 and a null argument.
                clientActivity.openScreen(81, null);
                break;
        }
    }
}

/*
 * Dialog button handler that asks the system for precise location permission when tapped.
 */
package app.onboarding;

import android.Manifest;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import lorvabex.common.onboarding.KycActivity;

import androidx.core.app.ActivityCompat;

public final class LocationPermissionClickListener implements DialogInterface.OnClickListener {
    public final KycActivity activity;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public LocationPermissionClickListener(KycActivity activity,
                                           GeolocationPermissions.Callback callback,
                                           String origin) {
        this.activity = activity;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity's onRequestPermissionsResult receives request code 1001 for this request.
        // The button index is not checked, so any button wired to this listener makes the request.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                1001);
    }
}

/*
 * Picasso load callback for the domain screen logo. On failure it drops Picasso's cached entry for
 * the stored string and shows the bundled secondary logo.
 */
package app.auth;

import com.selvevik.mobile.app.R;

import lorvabex.activity.DomainActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public final class LogoFallbackCallback implements Callback {
    public final DomainActivity activity;
    public final String errorMessage;

    public LogoFallbackCallback(DomainActivity activity, String errorMessage) {
        this.activity = activity;
        this.errorMessage = errorMessage;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        // errorMessage is used as the key passed to invalidate.
        Picasso.get().invalidate(errorMessage);
        activity.logoImage.setImageResource(R.mipmap.app_logo_secondry);
    }
}

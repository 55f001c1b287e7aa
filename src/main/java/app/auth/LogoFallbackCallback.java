package app.auth;

import com.selvevik.mobile.app.R;

import lorvabex.activity.DomainActivity;
import v8.e_2;
import v8.s_2;

/**
 * errorMessage is fixed at construction, not taken from the exception.
 */
public final class LogoFallbackCallback implements e_2 {
    public final DomainActivity activity;
    public final String errorMessage;

    public LogoFallbackCallback(DomainActivity activity, String errorMessage) {
        this.activity = activity;
        this.errorMessage = errorMessage;
    }

    @Override
    public void b() {
    }

    @Override
    public void a(Exception e) {
        s_2.d().e(errorMessage);
        // On failure the bundled logo replaces the one that did not load.
        activity.logoImageView.setImageResource(R.mipmap.app_logo_secondry);
    }
}

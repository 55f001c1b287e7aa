package broker;

import lorvabex.common.onboarding.signature.ProfileDetailsActivity;

/**
 * Made by the profile details screen for a broker's profile (the client id stays as the screen
 * holds it); it keeps the screen and does nothing more.
 */
public final class BseBrokerDetails {
    public final ProfileDetailsActivity activity;

    public BseBrokerDetails(ProfileDetailsActivity activity) {
        this.activity = activity;
    }
}

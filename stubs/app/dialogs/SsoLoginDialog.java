package app.dialogs;

import android.content.Context;

/**
 * Stand-in for the Volt Money lending SDK's SSO login step (the SDK is not served; the shrinker
 * had merged its classes into app.dialogs): the settings its token check reads.
 */
public class SsoLoginDialog {

    public final Context context;
    /** "staging" picks the SDK's staging host; any other value its production host. */
    public String environment = "";
    public String urlPrefix = "";
    public String ssoToken = "";

    public SsoLoginDialog(Context context) {
        this.context = context;
    }
}

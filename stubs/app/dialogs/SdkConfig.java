package app.dialogs;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Volt Money lending SDK's launch settings (the SDK is not served; the shrinker
 * had merged its classes into app.dialogs). Holds the values the SDK's launch step puts into the
 * web-view intent and the host's exit callback.
 */
public class SdkConfig {

    public final Context context;
    public String webViewUrl = "";
    public String primaryColor = "";
    public String secondaryColor = "";
    public String textColor = "";
    public String voltPlatformCode = "";
    public boolean showHeader;
    public String target = "";
    public String customerSSToken = "";
    public String platformAuthToken = "";
    /** Called with the exit reason when the SDK's screen closes. */
    public Function1 callback;

    public SdkConfig(Context context) {
        this.context = context;
    }
}

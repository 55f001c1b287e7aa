/*
 * A Volley response listener whose behaviour is chosen by the id given at construction. With id 0,
 * a response triggers validation of the SSO token: it builds the validation URL for the configured
 * environment and posts the token on its own short-lived request queue, leaving the reply to
 * SsoResponseHandler. With any other id, it launches the web view activity, passing the config's
 * URL, colours, platform code, header flag and tokens as extras. It also installs a static exit
 * callback that forwards to the config's callback. Both paths first hand the response body to Gson
 * together with ResponseData.
 */
package app.dialogs;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.voltmoney.voltsdk.VoltWebViewActivity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.events.JsonErrorListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class LaunchTask implements Response.Listener {
    // id 0 validates the SSO token; any other id opens the web view.
    @Override
    public final void onResponse(Object obj) {

        final SdkConfig sdkConfig;
        String blob;
        final String str;
        switch (this.id) {
            case 0: {
                sdkConfig = this.config;
                blob = (String) obj;

                Intrinsics.checkNotNullParameter(sdkConfig, "this$0");
                new Gson().b(ResponseData.class, blob);


                // The URL sits in an ObjectRef because the request constructor reads it from
                // url.element.
                final ObjectRef<String> url = new ObjectRef<String>();
                // Only an environment equal to "staging" selects the staging validation endpoint;
                // any other value, null included, selects production.
                if (Intrinsics.areEqual(sdkConfig.environment, "staging")) {
                    url.element = Intrinsics.h(
                            sdkConfig.urlPrefix,
                            "https://api.staging.voltmoney.in/api/client/validate/ssoToken/");
                } else {
                    url.element= Intrinsics.h(sdkConfig.urlPrefix,
                            "https://api.voltmoney.in/api/client/validate/ssoToken/");
                }

                // One queue for the call: its cache is cleared, and it stops when the call ends.
                RequestQueue requestQueue =
                        Volley.newRequestQueue(sdkConfig.context, (HurlStack) null);
                ((DiskBasedCache) requestQueue.getCache()).clear();
                // The queue is stopped once its first request finishes, and that request is the
                // only one added. So each validation gets a fresh queue and none is kept running
                // afterwards.
                requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
                    @Override
                    public void onRequestFinished(Request<Object> finished) {
                        requestQueue.stop();
                    }
                });
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("ssoToken", sdkConfig.ssoToken);
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }

                SsoResponseHandler responseHandler =
                        new SsoResponseHandler(sdkConfig);
                JsonErrorListener errorListener = new JsonErrorListener(11);
                Request request =
                        new SsoTokenValidateRequest(url, jsonObject, sdkConfig, responseHandler, errorListener);

                // Adding the request starts the network call; the JSON reply goes to
                // SsoResponseHandler, which shares this same config.
                requestQueue.add(request);

                break;
            }
            default: {


                sdkConfig = this.config;
                str = (String)obj;
                Intrinsics.checkNotNullParameter(sdkConfig, "this$0");
                new Gson().b(ResponseData.class, str);
                Intent intent = new Intent(sdkConfig.context, VoltWebViewActivity.class);
                intent.putExtra("webViewUrl", sdkConfig.webViewUrl);
                intent.putExtra("primaryColor", sdkConfig.primaryColor);
                intent.putExtra("textColor", sdkConfig.textColor);
                intent.putExtra("voltPlatformCode", sdkConfig.platformCode);
                intent.putExtra("showHeader", sdkConfig.showHeader);
                intent.putExtra("onExitCallback", (Serializable) null);
                intent.putExtra("secondaryColor", sdkConfig.secondaryColor);
                // An empty target or SSO token is left out of the intent; a null value is not
                // equal to "" and is still put.
                if (!Intrinsics.areEqual((Object)sdkConfig.target, (Object)"")) {
                    intent.putExtra("target", sdkConfig.target);
                }

                if (!Intrinsics.areEqual((Object)sdkConfig.ssoToken, (Object)"")) {
                    intent.putExtra("customerSSToken", sdkConfig.ssoToken);
                }

                intent.putExtra("platformAuthToken", sdkConfig.authToken);
                sdkConfig.context.startActivity(intent, (Bundle)null);
                // exitCallback is a static field on the activity class, so every instance shares
                // it and each launch replaces it.
                VoltWebViewActivity.exitCallback = new ExitCallbackForwarder(sdkConfig);

                break;
            }
        }

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public final int id;

    public final SdkConfig config;

    /**
     * The config is read only when a response arrives, so changes made to it before then are seen.
     */
    public LaunchTask(SdkConfig config, int id) {
        this.id = id;
        this.config = config;
    }
}

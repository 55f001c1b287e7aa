/*
 * Implements a one-argument callback whose behaviour is picked by kind. The payload is cast to the
 * type that kind expects, so the constructor's kind and payload must be paired to match. Kind 0
 * passes a Volley error to the shared error handler. Kind 1 reads a JSON response and shares its
 * url through WhatsApp. Kind 2 and every other value show or hide the progress indicator from a
 * Boolean. Each branch returns null.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.widget.Toast;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.ShareHelper;
import app.bse.stp.DividendOptionFragment;
import app.portfolio.FolioListFragment;
import app.portfolio.PortfolioHomeFragment;
import app.progress.AlertDialogBuilder;

import kotlin.jvm.functions.Function1;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class CallbackAction implements Function1 {
    public final int kind;
    public final Object payload;

    @Override
    public final Object invoke(Object param) {
        // Kind 2 and the default branch run the same code but cast payload to different fragment
        // types, so a payload of the other type throws ClassCastException.
        switch (kind) {
            case 0: {
                // payload must be a DetailsResponseListener; its errorHandler and context are
                // handed on with the error.
                DetailsResponseListener listener = (DetailsResponseListener) payload;
                AppUtils.handleVolleyError((VolleyError) param, listener.errorHandler, listener.context, "");
                return null;
            }

            case 1: {
                // Shares the returned URL through WhatsApp or WhatsApp Business when either is installed.
                PortfolioHomeFragment fragment = (PortfolioHomeFragment) payload;
                String response = (String) param;
                String url = "";
                try {
                    JSONObject json = new JSONObject(response);
                    // Any non-zero status is a failure: its message is toasted and nothing is
                    // shared. A missing status reads as 0 through optInt.
                    if (json.optInt("status") != 0) {
                        Toast.makeText(fragment.requireContext(), json.optString("message"), Toast.LENGTH_LONG).show();
                        return null;
                    }
                    JSONObject result = json.optJSONObject("result");
                    if (result != null) {
                        url = result.optString("url");
                    }
                    // A missing result object or url key leaves url empty, and the callback then
                    // ends without any message.
                    if (url.isEmpty()) {
                        return null;
                    }
                    PackageManager pm = fragment.requireActivity().getPackageManager();
                    boolean whatsAppInstalled = false;
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // reaching the next line means it is installed. The catch only leaves the flag
                    // false.
                    try {
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                        whatsAppInstalled = true;
                    } catch (PackageManager.NameNotFoundException notFound) {

                    }
                    boolean whatsAppBInstalled = false;
                    try {
                        pm.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                        whatsAppBInstalled = true;
                    } catch (PackageManager.NameNotFoundException notFound) {

                    }

                    if (whatsAppInstalled || whatsAppBInstalled) {
                        ShareHelper.shareViaWhatsApp(fragment.requireActivity(), url);
                    } else {
                        // With neither app present, a dialog offering to install is shown instead.
                        new AlertDialogBuilder(fragment).show(fragment.requireContext(), "Alert", "Whatsapp not installed", "Install", "Cancel", true, true);
                    }
                    return null;
                } catch (Exception e) {
                    // getContext is null once the fragment is detached, so the toast is skipped in
                    // that case. Calling requireContext here would throw again.
                    if (fragment.getContext() != null) {
                        Toast.makeText(fragment.getContext(), com.selvevik.mobile.app.R.string.text_try_again, Toast.LENGTH_LONG).show();
                    }
                    return null;
                }
            }

            case 2: {
                FolioListFragment fragment = (FolioListFragment) payload;
                Boolean isLoading = (Boolean) param;
                // A null Boolean would throw on unboxing here.
                if (isLoading) {
                    ProgressHelper.show(fragment.requireContext());
                } else {
                    ProgressHelper.hide();
                }
                return null;
            }

            default: {
                DividendOptionFragment fragment = (DividendOptionFragment) payload;
                Boolean isLoading = (Boolean) param;
                if (isLoading) {
                    ProgressHelper.show(fragment.requireContext());
                } else {
                    ProgressHelper.hide();
                }
                return null;
            }
        }
    }

    public CallbackAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}

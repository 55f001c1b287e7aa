/*
 * Turns a Volley error on the dividend option screen into a toast, as a Kotlin one-argument
 * function whose branch is picked by caseIndex. Both branches stop if the fragment is detached.
 * When the server sent a JSON error body, both show its "error" field, and both show the
 * no-internet string for a NoConnectionError. The default branch also calls ProgressHelper.hide,
 * falls back to the raw body when it is not JSON, and shows any other error's localized message.
 */
package app.bse.stp;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selvevik.mobile.app.R;

import com.android.volley.NoConnectionError;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ProgressHelper;

import kotlin.jvm.functions.Function1;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public final class ErrorToastHandler2 implements Function1 {
    /**
     * 0 selects the first branch; any other value selects the default one.
     */
    public final int caseIndex;
    public final DividendOptionFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                {
                    Fragment owner = this.fragment;
                    VolleyError error = (VolleyError) obj;
                    if (!owner.isAdded()) {
                        return null;
                    }
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.data != null) {
                        // The body bytes are decoded with the platform default charset and become
                        // this error's message, which is then parsed as JSON.
                        Throwable parsedError = new VolleyError(new String(error.networkResponse.data));
                        // In this branch, a body that is not valid JSON ends here with no toast.
                        try {
                            JSONObject object = new JSONObject(parsedError.getMessage());
                            // optString yields an empty string when the body has no "error" key,
                            // so an empty toast is shown.
                            Toast.makeText(owner.requireContext(), object.optString("error"), Toast.LENGTH_LONG).show();
                        } catch (JSONException ignored) {}
                    } else if (error instanceof NoConnectionError) {
                        Toast.makeText(owner.requireContext(),
                                owner.requireContext().getResources().getString(R.string.no_internet),
                                Toast.LENGTH_LONG).show();
                    } else {
                        error.getLocalizedMessage();
                    }
                    return null;
                }
            default:
                {
                    Fragment owner = this.fragment;
                    VolleyError error = (VolleyError) obj;
                    // Called before the isAdded check, so the indicator clears even when the
                    // fragment has detached.
                    ProgressHelper.hide();
                    if (!owner.isAdded()) {
                        return null;
                    }
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.data != null) {
                        Throwable parsedError = new VolleyError(new String(error.networkResponse.data));
                        try {
                            JSONObject object;
                            if (parsedError.getMessage() != null) {
                                object = new JSONObject(parsedError.getMessage());
                            } else {
                                object = null;
                            }
                            Toast.makeText(owner.requireActivity(), object != null ? object.optString("error") : null,
                                    Toast.LENGTH_LONG).show();
                        } catch (JSONException e) {
                            // When the body is not JSON, the raw body text is shown instead.
                            Toast.makeText(owner.requireActivity(), parsedError.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast toast;
                        if (error instanceof NoConnectionError) {
                            toast = Toast.makeText(owner.requireActivity(),
                                    owner.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG);
                        } else {
                            String localizedMessage = error.getLocalizedMessage();
                            // No message means no toast at all.
                            if (localizedMessage == null) {
                                return null;
                            }
                            // Other errors use a short toast, unlike the long ones above.
                            toast = Toast.makeText(owner.requireActivity(), localizedMessage, Toast.LENGTH_SHORT);
                        }
                        toast.show();
                    }
                    return null;
                }
        }
    }

    public ErrorToastHandler2(DividendOptionFragment dividendOptionFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = dividendOptionFragment;
    }
}

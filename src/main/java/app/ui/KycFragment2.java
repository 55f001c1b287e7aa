package app.ui;

import com.android.volley.Response;

/** The success callback that AuthenticatedStringRequest hands its string reply to. */
public interface KycFragment2 extends Response.Listener<String> {
}

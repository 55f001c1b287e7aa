package app.upload;

import com.android.volley.DefaultRetryPolicy;

/**
 * Retry policy of the document uploads: one attempt with a 50 second timeout (an image upload is
 * not repeated).
 */
public final class UploadRetryPolicy extends DefaultRetryPolicy {

    public UploadRetryPolicy() {
        super(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }
}

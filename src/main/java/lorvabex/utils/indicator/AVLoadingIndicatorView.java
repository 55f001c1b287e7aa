package lorvabex.utils.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The loading indicator that screens show while a request runs: an indeterminate spinner that
 * show() and hide() turn on and off.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /** hide() under the name the list error callbacks call. */
    public void stopShimmer() {
        hide();
    }

    // The same under the names the transaction forms and lists call.
    public void start() {
        show();
    }

    public void stop() {
        hide();
    }

    public void startLoading() {
        show();
    }

    public void stopLoading() {
        hide();
    }

    public void hideLoading() {
        hide();
    }

    /** hide() under the names the purchase screens' reply handlers use. */
    public void hideProgress() {
        hide();
    }

    public void reset() {
        hide();
    }
}

package app.callbacks;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.api.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * A screen that loads its content behind a shimmer (CallbackDispatcher2 kind 1): a failed load
 * stops the shimmer and shows the content view again.
 */
public class MessageHelper extends BaseFragment {

    public ShimmerFrameLayout loadingShimmer;
    public View contentView;
    public UserSession session;
}

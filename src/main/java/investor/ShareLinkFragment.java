package investor;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import lorvabex.activity.ShareDeepLinkActivity;

/**
 * Shares a shortened link: the shortener's reply (DelegatingListener 3) hands the short URL on to
 * the share screen, as the other short-link replies do.
 */
public class ShareLinkFragment extends Fragment {

    public void showShortUrl(String url) {
        if (!isAdded()) {
            return;
        }
        Intent intent = new Intent(requireActivity(), ShareDeepLinkActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}

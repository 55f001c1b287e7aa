/*
 * Displays a link passed in the "url" extra and lets the user share it as plain text. onCreate
 * binds the layout, shows the link as the title, and wires the secondary text to open the system
 * share chooser with that link. It also builds a prompt ending in the session's app name and sends
 * icon taps to ClickDispatcher2. onStart runs the shared session check each time the screen
 * becomes visible.
 */
package lorvabex.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.AppUtils;
import app.api.UserSession;
import app.auth.ScheduledBaseActivity;
import app.clicks.ClickDispatcher2;
import app.databinding.ToolbarContentBinding;

import com.selvevik.mobile.app.R;

import java.util.Objects;

public final class ShareDeepLinkActivity extends ScheduledBaseActivity {
    /**
     * Stays empty when the intent has no "url" extra, so both the title and the shared text are
     * blank.
     */
    public String sharedUrl = "";
    public ToolbarContentBinding binding;
    public UserSession session;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_deep_link);
        this.binding = (ToolbarContentBinding) viewDataBinding;
        this.session = UserSession.getInstance(this);
        final Intent intent = this.getIntent();
        if (intent != null && intent.hasExtra("url")) {
            String stringExtra = intent.getStringExtra("url");
            // If the extra key exists but holds null, requireNonNull throws and creation fails.
            this.sharedUrl = Objects.requireNonNull(stringExtra);
        }
        this.binding.titleText.setText(sharedUrl);
        binding.secondaryText.setOnClickListener(view -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, sharedUrl);
            // A chooser is built on every tap, so the app picker appears even if the user has a
            // default app for sharing text.
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_link)));
        });
        StringBuilder sb = new StringBuilder();
        sb.append("Share this link so that\nyour peers can access the services\nof ");
        // The session's app name is appended right after "of ", completing the last line of the
        // prompt.
        sb.append(session.getAppName());
        binding.primaryText.setText(sb.toString());
        binding.iconImage.setOnClickListener(new ClickDispatcher2(2, this));
    }
    @Override
    public final void onStart() {
        super.onStart();
        AppUtils.onSessionChanged(this, session);
    }
}

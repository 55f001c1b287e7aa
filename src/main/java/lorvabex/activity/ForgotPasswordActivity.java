/*
 * Runs the forgot-password screen: onCreate inflates the layout, resolves the domain from the
 * "domain_name" extra or else from the session, and wires the back icon and the label to click
 * handlers. submitForgotPasswordRequest packs the entered fields into an AnalyticsEvent and runs
 * an ActivityTask on a shared executor. showSuccessDialog shows a result message in a custom
 * dialog that is closed from its footer.
 */
package lorvabex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.api.UserSession;

import app.clicks.ClickDispatcher2;

import lorvabex.common.debugmode.db.ApiDataBase;

import app.auth.DialogDismissListener;
import app.auth.ScheduledBaseActivity;

import app.room.support.ActivityTask;

import app.databinding.SearchFieldBinding;
import app.databinding.TextListBinding;

public final class ForgotPasswordActivity extends ScheduledBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_STATE = 0;
    public ApiDataBase apiDataBase;

    public SearchFieldBinding binding;
    public UserSession sessionManager;

    public String domainName = "";

    /**
     * The message must not be null, because its length is read before the empty check.
     */
    public final void showSuccessDialog(String message) {
        TextListBinding view = TextListBinding.inflate(getLayoutInflater());

        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view.getRoot());
        final AlertDialog dialog = builder.create();

        TextView tvResMsg = view.headerText;
        // An empty message falls back to a string resource, so "" shows R.string.sucees_msg and
        // any other text is shown as given.
        String resMess = ((CharSequence) message).length() > 0 ? message : getResources().getString(R.string.sucees_msg);
        tvResMsg.setText(resMess);

        // This only stops taps outside the dialog from closing it; the back key can still cancel
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View footerText = view.footerText;
        // A footer tap goes to a DialogDismissListener built from this dialog and code 0.
        footerText.setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
    }


    /**
     * Submit Forgot Password
     */
    public final void submitForgotPasswordRequest(String email, String source, String idNoValue, String mobileNo, String forgotPwdCheckValue) {
        // The fourth argument is always the fixed text "Login", whatever source is passed.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(email, source, idNoValue, "Login", mobileNo, forgotPwdCheckValue);
        // The task runs on the executor's thread rather than the caller's, with code 5 selecting
        // what ActivityTask does with this activity and the event.
        AppExecutors.getInstance().executor.execute(new ActivityTask(this, 5, analyticsEvent));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchFieldBinding view = SearchFieldBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        binding = view;
        setContentView(view.getRoot());
        sessionManager = UserSession.getInstance(this);
        apiDataBase = ApiDataBase.getInstance(this);
        // String.valueOf turns an extra that is present but null into the text "null" rather than
        // failing.
        if (this.getIntent() != null && this.getIntent().hasExtra("domain_name")) {
            domainName = String.valueOf(this.getIntent().getStringExtra("domain_name"));
        } else {
            UserSession userSession = this.sessionManager;
            Intrinsics.checkNotNull(userSession);
            String sessionDomain = userSession.getDomain();
            // With no extra, the session must hold a domain, or this check throws and onCreate
            // fails.
            Intrinsics.checkNotNull(sessionDomain);
            this.domainName = sessionDomain;
        }
        SearchFieldBinding searchFieldBinding = this.binding;
        // binding was assigned above, so this branch and the one below cannot fire here.
        if (searchFieldBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        searchFieldBinding.iconView.setOnClickListener(v -> onBackPressed());
        SearchFieldBinding searchFieldBinding2 = this.binding;
        if (searchFieldBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label's click handling goes to a ClickDispatcher2 built with code 1 and this
        // activity.
        searchFieldBinding2.labelView.setOnClickListener(new ClickDispatcher2(1, this));
    }
}

/*
 * Shows a screen before the cheque upload step. onCreate resolves the domain and an iinid from the
 * launching intent, then wires two clicks: the icon image to ViewClickDispatcher and the action
 * button to SwitchingClickListener. Each is given this activity, so it can read domainName, iinId
 * and args.
 */
package lorvabex.common.onboarding.cheque;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import app.listeners2.SwitchingClickListener;
import app.listeners2.ViewClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import app.api.UserSession;

import app.databinding.BaseButtonImageBinding;

public final class PreChequeActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX;
    /** The request code the cheque upload is started with from the documents screen. */
    public static final int REQUEST_CODE = 2;

    public BaseButtonImageBinding binding;
    public UserSession session;
    public String     domainName;
    public String     iinId;
    public Bundle args;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The fields start as empty strings, so they are non-null even before onCreate runs.
     */
    public PreChequeActivity() {
        this.domainName = "";
        this.iinId = "";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Locks the screen to portrait (1) on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_pre_cheque);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (BaseButtonImageBinding) contentView;
        this.session = UserSession.getInstance(this);
        Intent intent = getIntent();

        String stringExtra = "";
        String stringExtra2;
        // The extra domain takes priority over the session's. If the extra is absent the session
        // must exist, and the chosen value must not be null.
        if (intent != null && intent.hasExtra("domain_name")) {
            stringExtra2 = intent.getStringExtra("domain_name");
        } else {
            UserSession session2 = this.session;
            Intrinsics.checkNotNull(session2);
            stringExtra2 = session2.getDomain();
        }
        Intrinsics.checkNotNull(stringExtra2);
        this.domainName = stringExtra2;
        // A missing iinid leaves the empty default; an extra present with a null value fails the
        // check below.
        if (intent != null && intent.hasExtra("iinid")) {
            stringExtra = intent.getStringExtra("iinid");
        }
        Intrinsics.checkNotNull(stringExtra);
        this.iinId = stringExtra;
        // A fresh, empty Bundle each time the activity is created; nothing in onCreate puts values
        // into it.
        this.args = new Bundle();
        BaseButtonImageBinding baseButtonImageBinding = this.binding;
        if (baseButtonImageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseButtonImageBinding.iconImage.setOnClickListener(new ViewClickDispatcher(8, this));
        BaseButtonImageBinding baseButtonImageBinding2 = this.binding;
        if (baseButtonImageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseButtonImageBinding2.actionButton.setOnClickListener(new SwitchingClickListener(4, this));
    }
}

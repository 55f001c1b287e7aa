/*
 * Reads the domain, a JSON "result" string and an origin tag from the launching intent, copies
 * them with the JSON's nseid and appid into a shared Bundle, and gives both action buttons
 * handlers that hold one signature-upload intent built from that Bundle. When a result with
 * request code 3 comes back carrying non-empty "DOCS" JSON, it returns those documents plus the
 * same Bundle as its own result code 3 and finishes. onCreate must run first, since it fills the
 * Bundle that onActivityResult forwards.
 */
package lorvabex.common.onboarding.signature;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.UserSession;

import app.databinding.ActionButtonsBinding2;

import app.notes.ClickHandler;

import app.dashboard2.ClickDispatcher;

import app.cydetor.DispatchClickListener;

import kotlin.jvm.internal.Intrinsics;

import base.BaseActivity;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreSignatureActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActionButtonsBinding2 binding;
    public String domainName = "";
    public String iinId = "";
    public UserSession prefs;
    public String resultData = "";
    public String comeFrom = "";

    /** Where the signature step was opened from, as the take-signature button reads it. */
    public String getComingFrom() {
        return comeFrom;
    }
    public JSONObject resultJson;
    public Bundle bundle;

    /** The same, as app.notes.ClickHandler 12 reads it. */
    public String getOrigin() {
        return comeFrom;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            if(Build.VERSION.SDK_INT != 26) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            ViewDataBinding binding2 = DataBindingUtil.setContentView(this,
                    com.selvevik.mobile.app.R.layout.activity_pre_signature);
            Intrinsics.checkNotNullExpressionValue(binding2, "setContentView(...)");
            // The generic binding is cast to the generated type for this layout; a different
            // generated class here would throw ClassCastException.
            this.binding = (ActionButtonsBinding2) binding2;
            prefs = UserSession.getInstance(this);

            // take data from Prevoius activity
            bundle = new Bundle();
            Intent intent = getIntent();
            // Falls back to the stored session domain only when the extra is absent; a present but
            // null extra becomes "" in Kotlin-style checks only if Intrinsics allows it.
            domainName = (intent == null || !intent.hasExtra("domain_name")) ? prefs.getDomain() : intent.getStringExtra("domain_name");
            Intrinsics.checkNotNull(domainName);

            // A missing "result" extra yields "", and new JSONObject("") below throws
            // JSONException, which sneakyThrow rethrows unchecked out of onCreate.
            resultData = (intent == null || !intent.hasExtra("result")) ? "" : intent.getStringExtra("result");
            Intrinsics.checkNotNull(resultData);

            comeFrom = (intent == null || !intent.hasExtra("comeFrom")) ? "" : intent.getStringExtra("comeFrom");
            Intrinsics.checkNotNull(comeFrom);

            resultJson = new JSONObject(this.resultData);

            bundle.putString("result",this.resultData);
            bundle.putString("domain_name", this.domainName);
            // optString gives "" for an absent key, so a result of {"appid":"A1"} stores nseid ""
            // and appid "A1".
            bundle.putString("nseid", resultJson.optString("nseid"));
            bundle.putString("appid", resultJson.optString("appid"));
            bundle.putString("comeFrom", comeFrom);

            binding.imageView.setOnClickListener(new DispatchClickListener(15, this));

            Intent signatureIntent = new Intent(this, SignatureUploadActivity.class);
            signatureIntent.putExtra("domain_name", domainName);
            signatureIntent.putExtra("iinid", iinId);
            // The Bundle's domain_name holds the same value set just above, so the overwrite is
            // harmless; iinid is set only on this intent.
            signatureIntent.putExtras(bundle);
            ActionButtonsBinding2 binding3 = this.binding;
            if (binding3 != null) {
                // Both buttons receive this same Intent instance, so any extra one handler adds is
                // seen by the other.
                binding3.leftButton.setOnClickListener(new ClickHandler(signatureIntent, 12, this));
                ActionButtonsBinding2 binding4 = this.binding;
                if (binding4 != null) {
                    binding4.rightButton.setOnClickListener(new ClickDispatcher(signatureIntent, 15, this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);

            // A null intent or a missing DOCS extra skips everything; an empty DOCS string also
            // falls through, leaving the activity open.
            if (requestCode == 3 && (intent != null ? intent.getStringExtra("DOCS") : null) != null) {
                if (!TextUtils.isEmpty(intent.getStringExtra("DOCS"))) {
                    // Parsing and reserializing turns malformed DOCS into a JSONException and
                    // passes well-formed DOCS on as the JSON text produced by toString().
                    JSONObject docsJson = new JSONObject(intent.getStringExtra("DOCS"));
                    Intent docSubmitIntent = new Intent(this, BrokerBse_DocSubmitActivity.class);
                    docSubmitIntent.putExtra("DOCS", docsJson.toString());
                    // This local shadows the field; it is null only if onCreate never reached the
                    // line that builds the Bundle.
                    Bundle bundle = this.bundle;
                    if (bundle != null) {
                        docSubmitIntent.putExtras(bundle);
                        // The caller gets DOCS together with result, domain_name, nseid, appid and
                        // comeFrom under result code 3.
                        setResult(3, docSubmitIntent);
                        finish();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                    throw null;
                }
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast never fails and the original exception propagates;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}

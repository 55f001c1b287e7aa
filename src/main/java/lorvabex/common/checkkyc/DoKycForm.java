/*
 * Runs the KYC form screen, with most of its work done in onCreate. onCreate inflates the form,
 * reads the PAN, name, application id, redirect URL, KYC flag, broker flag and exchange from the
 * launching intent, and locks the PAN and name inputs when they arrive non-empty. It shows the
 * option group and dropdown, hides the name input, and wires click, checked-change and text-change
 * helpers that each receive this activity. setUserListAdapter, reached through
 * populateUserSpinner, fills the dropdown. showContactDialog shows the session's email and mobile
 * in a dialog whose proceed button gets the colour and domain strings.
 */
package lorvabex.common.checkkyc;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import base.BaseActivity;

import app.callbacks2.DismissHandler;

import app.calculator.listeners.ClickActionListener;

import app.peltaren.ClickHandler;

import com.selvevik.mobile.app.R;

import app.databinding.OrderEntryBinding;

import app.kyc2.DoKycFormTextWatcher;
import app.kyc2.KycDialogClickListener;

import app.listeners3.MultiItemClickListener;
import app.listeners3.RadioCheckedListener;

import app.progress.ProgressDialogHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.api.UserSession;

import java.util.ArrayList;


import org.json.JSONObject;

public final class DoKycForm extends BaseActivity {

    /** A code the KYC dialog's click reads; unused. */
    public static final int DEFAULT_CODE = 0;
    /** The PAN search running for the text typed so far (cancelled by the next edit). */
    public kotlinx.coroutines.Job searchJob;
    /**
     * Assigned once in onCreate; read it through getBinding, which fails loudly while it is still
     * null.
     */
    public OrderEntryBinding binding;
    public String spinnerText = "";

    public final ArrayList<String> labels = new ArrayList<String>();
    public UserSession userSession;
    public Bundle extras;
    public Boolean isDoKyc = false;
    /**
     * Defaults hold when extras are absent; with extras but no "exchange" key, exchange takes the
     * session's value instead of "1".
     */
    public String panNumber = "",name = "",exchange="1",mode="new";
    public final ProgressDialogHelper apiClient = new ProgressDialogHelper();
    public String appId = "",redirfectUrl = "";

    public boolean isSubmitting = false;
    /** Opened by a broker for a client (extra "isFromBroker"); the client picked, and the KYC application's type code. */
    public Boolean mIsFromBroker = false;
    public String mBrokerInvestorName = "";
    public String mApplicationTypeCode = "1";
    public final ArrayList<JSONObject> jsonItems = new ArrayList<JSONObject>();

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, then made the content view through its root.
        OrderEntryBinding inflatedBinding = androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.do_kyc_form, null, false);
        // Throws at once if inflation yields null, rather than failing later at getRoot.
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        setContentView(this.getBinding().getRoot());
        // Fetched before extras are read because the exchange fallback below reads the session.
        this.userSession = UserSession.getInstance(this);
        this.extras = this.getIntent().getExtras();
        // With no extras every field keeps its declared default.
        if (this.extras != null) {
            // An exception stops the reads; values already assigned stay, the rest keep their
            // defaults.
            try {
                String panNo = this.extras.getString("pan");
                if (panNo == null) {
                    panNo = "";
                }
                this.panNumber = panNo;
                String name = this.extras.getString("name");
                if (name == null) {
                    name = "";
                }
                this.name = name;
                this.extras.getString("appStatus");
                String appId = this.extras.getString("appid");
                if (appId == null) {
                    appId = "";
                }
                this.appId = appId;
                String appredirectUrl = this.extras.getString("redirfectUrl");
                if (appredirectUrl == null) {
                    appredirectUrl = "";
                }
                this.redirfectUrl = appredirectUrl;
                // Bundle.getBoolean yields false for a missing key, so isDoKyc and mIsFromBroker
                // default to false.
                Boolean isDoKyc = this.extras.getBoolean("isdokyc");
                if (isDoKyc == null) {
                    isDoKyc = false;
                }
                this.isDoKyc = isDoKyc;
                this.mIsFromBroker = this.extras.getBoolean("isFromBroker");
                String exchange = this.extras.getString("exchange");
                if (exchange == null) {
                    // Without the extra, exchange becomes the session's exchange type converted to
                    // text.
                    UserSession userSession = this.userSession;
                    exchange = String.valueOf(userSession != null ? userSession.getExchangeType() : null);
                }
                this.exchange = exchange;
            } catch (Exception _ex) {
            }
        }
        // Both listeners are handed this activity, so their handlers act on this form.
        this.getBinding().iconImage.setOnClickListener(new ClickActionListener(3, (Object) this));
        this.getBinding().submitButton.setOnClickListener(new ClickHandler(2, (Object) this));
        // A non-empty PAN is shown and made non-focusable and disabled, so the passed value can't
        // be edited; an empty string leaves the input open for typing.
        String check_pan = this.panNumber;
        if (check_pan != null) {
            if ((check_pan.length() > 0 ? 1 : 0) != 0) {
                this.getBinding().fourthTextInput.setText((CharSequence) this.panNumber);
                this.getBinding().fourthTextInput.setFocusable(false);
                this.getBinding().fourthTextInput.setEnabled(false);
                this.getBinding().fourthTextInput.setFocusableInTouchMode(false);
            }
        }
        // The same variable is reused for the name, with the same non-empty rule.
        check_pan = this.name;
        if (check_pan != null) {
            if ((check_pan.length() > 0 ? 1 : 0) != 0) {
                this.getBinding().thirdTextInput.setText((CharSequence) this.name);
                this.getBinding().thirdTextInput.setFocusable(false);
                this.getBinding().thirdTextInput.setEnabled(false);
                this.getBinding().thirdTextInput.setFocusableInTouchMode(false);
            }
        }
        View radioGroup = this.getBinding().optionGroup;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "radioGroup");
        radioGroup.setVisibility(View.VISIBLE);
        View userLabel = this.getBinding().dropdownLayout;
        Intrinsics.checkNotNullExpressionValue(userLabel, "userLabel");
        userLabel.setVisibility(View.VISIBLE);

        // Hidden after the optional fill above, so a passed name is still set on the input but not
        // shown.
        View atName = this.getBinding().thirdTextInput;
        Intrinsics.checkNotNullExpressionValue(atName, "atName");
        atName.setVisibility(View.GONE);

        TextView spUser = (TextView) this.getBinding().dropdownView;
        // Keeps the dropdown's current key listener in the view's tag.
        spUser.setTag(spUser.getKeyListener());
        this.getBinding().optionGroup.setOnCheckedChangeListener(new RadioCheckedListener(6, (Object) this));
        // The watcher gets this activity, so typing in the dropdown drives the form's own state.
        spUser.addTextChangedListener(new DoKycFormTextWatcher(this));
    }

    /**
     * Static, taking the form explicitly; the adapter shows each list entry with the list_item
     * layout, and the click listener holds the same list to look up the picked entry. An exception
     * leaves the dropdown as it was.
     */
    public static final void setUserListAdapter(DoKycForm form, ArrayList list) {
        try {
            ArrayAdapter adapter = new ArrayAdapter<>(form, R.layout.list_item, list);
            form.getBinding().dropdownView.setAdapter(adapter);
            form.getBinding().dropdownView.setOnItemClickListener(new MultiItemClickListener(list, 4, form));
        } catch (Exception e) {
        }
    }

    /** The client list reply's name (ClientListResponseHandler). */
    public static void populateUserSpinner(DoKycForm form, ArrayList list) {
        setUserListAdapter(form, list);
    }

    public final void showContactDialog(String domain_primary_color, String domain_secondary_color, String domain_text_color, final String domainName) {
        // The dialog sits in an ObjectRef so the proceed listener, given the holder, reaches this
        // same dialog.
        final ObjectRef ref$ObjectRef = new ObjectRef<>();
        ref$ObjectRef.element = new Dialog(this, R.style.Theme_AppCompat_Light);
        ((Dialog) ref$ObjectRef.element).setContentView(R.layout.dialog_video_kyc);
        TextView tvEmail = (TextView) ((Dialog) ref$ObjectRef.element).findViewById(R.id.TvEmail);
        TextView tvMobile = (TextView) ((Dialog) ref$ObjectRef.element).findViewById(R.id.TvMobile);
        TextView info = (TextView) ((Dialog) ref$ObjectRef.element).findViewById(R.id.info);
        ((Dialog) ref$ObjectRef.element).findViewById(R.id.later_btn).setVisibility(View.GONE);
        ((Dialog) ref$ObjectRef.element).findViewById(R.id.proceed_btn).setOnClickListener(new KycDialogClickListener(ref$ObjectRef, this, domain_primary_color, domainName, domain_text_color, domain_secondary_color));
        // The app name comes from resources, so the text follows the build's app_name.
        info.setText("You can also contact " + this.getString(R.string.app_name) + " for KYC at:");
        UserSession userSession = this.userSession;
        // With no session both contact fields get null text.
        tvEmail.setText(userSession != null ? userSession.getEmail() : null);
        userSession = this.userSession;
        tvMobile.setText(userSession != null ? userSession.getMobile() : null);
        ((Dialog) ref$ObjectRef.element).setCancelable(true);
        ((Dialog) ref$ObjectRef.element).setOnDismissListener(new DismissHandler(1));
        ((Dialog) ref$ObjectRef.element).show();
    }

    /**
     * Mirrors a late-initialised property: calling before onCreate throws, and the throw null
     * after it is never reached.
     */
    public final OrderEntryBinding getBinding() {
        OrderEntryBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return viewDataBinding;
    }

}

/*
 * Sets up the calculators screen. It inflates the layout through data binding, takes the shared
 * UserSession, gives each calculator entry in the toolbar include its own click listener, and then
 * picks which sections stay on screen. Every listener receives this activity. Several also receive
 * one shared holder with an Intent for BrokerActivity. The section choice reads, in order, the
 * login state, the user type, a session measure, the session's calculator flag and a stored
 * "SIPCalculator" preference. binding and mSession are assigned first because every later step
 * reads them.
 */
package lorvabex.common.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import app.snackbar.AnswerClickListener;
import base.BaseActivity;
import app.databinding.SingleIncludeBinding;
import app.broker.DispatchClickListener;
import app.broker.ItemClickAction;
import app.calculator.listeners.CalculatorBackClickListener;
import app.calculator.listeners.CalculatorIntentClickListener;
import app.calculator.listeners.CalculatorShortcutClickListener;
import app.calculator.listeners.ClickActionListener;
import app.api.AppUtils;
import app.api.UserSession;
import app.listeners3.ClickDispatcher;
import app.click.ClickHandler;
import app.click.FormatHelpers;

import lorvabex.broker.activity.BrokerActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;


public final class CalculatorsActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * Set once from the inflated layout in onCreate. Every later read goes through a null check
     * that throws the Kotlin uninitialized-property exception, and that check cannot fire once the
     * assignment has run.
     */
    public SingleIncludeBinding binding;
    /**
     * The session singleton for this context, read for login state, user type, calculator flag and
     * preferences when deciding which sections are visible.
     */
    public UserSession mSession;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView inflates activity_calculators and attaches it as the window content, so
        // the returned binding is already live. The cast requires that layout's generated binding
        // to be a SingleIncludeBinding; otherwise a ClassCastException ends onCreate.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_calculators);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        this.binding = (SingleIncludeBinding) contentBinding;
        UserSession sessionInstance = UserSession.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(sessionInstance, "getInstance(...)");
        this.mSession = sessionInstance;
        // A result of 0 skips the drawable change, so the step-up entry keeps whatever drawable
        // the layout gives it.
        int mipmapId = AppUtils.getMipmapId(this, "step_up_cal");
        // Mode value passed to several listeners. The title and the back arrow share
        // CalculatorBackClickListener and differ only by this argument (0 for the title, 1 for the
        // arrow), as do the SIP/step-up and dream/SWP pairs further down.
        int clickMode = 0;
        if (mipmapId != 0) {
            SingleIncludeBinding singleIncludeBinding = this.binding;
            if (singleIncludeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The four arguments are the left, top, right and bottom resource ids, so the image
            // sits above the label and 0 leaves the other sides empty.
            singleIncludeBinding.toolbar.tvStepUp.setCompoundDrawablesWithIntrinsicBounds(0, mipmapId, 0, 0);
        }
        SingleIncludeBinding singleIncludeBinding2 = this.binding;
        if (singleIncludeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        singleIncludeBinding2.toolbar.tvTitle.setOnClickListener(new CalculatorBackClickListener(this, clickMode));
        SingleIncludeBinding singleIncludeBinding3 = this.binding;
        if (singleIncludeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View ivBack = singleIncludeBinding3.toolbar.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // The back arrow is hidden by default in the layout's toolbar and is
        // shown only on this screen.
        ivBack.setVisibility(View.VISIBLE);
        SingleIncludeBinding singleIncludeBinding4 = this.binding;
        if (singleIncludeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        singleIncludeBinding4.toolbar.ivBack.setOnClickListener(new CalculatorBackClickListener(this, 1));
        SingleIncludeBinding singleIncludeBinding5 = this.binding;
        if (singleIncludeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        singleIncludeBinding5.toolbar.tvLumpsum.setOnClickListener(new ClickDispatcher(25, this));
        // The Intent sits in a Kotlin Ref.ObjectRef, so every listener given this holder reads the
        // same element. A replacement of objectRef.element made through one of them is seen by the
        // rest.
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = new Intent(this, BrokerActivity.class);
        SingleIncludeBinding singleIncludeBinding6 = this.binding;
        if (singleIncludeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Stays 1 unless the broker check below finds a client object
        int showSipSection = 1;
        // tvSip and tvStepUp use the same listener class with modes 1 and 0, and both are bound to
        // the shared Intent holder.
        singleIncludeBinding6.toolbar.tvSip.setOnClickListener(new CalculatorShortcutClickListener(objectRef, this, 1));
        SingleIncludeBinding singleIncludeBinding7 = this.binding;
        if (singleIncludeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // tvSipDelay, tvRetirement and tvMarriage each pass 11, together with the shared holder,
        // to a different listener class.
        singleIncludeBinding7.toolbar.tvSipDelay.setOnClickListener(new AnswerClickListener(objectRef, 11, this));
        SingleIncludeBinding singleIncludeBinding8 = this.binding;
        if (singleIncludeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        singleIncludeBinding8.toolbar.tvRetirement.setOnClickListener(new DispatchClickListener(objectRef, 11, this));
        SingleIncludeBinding singleIncludeBinding9 = this.binding;
        if (singleIncludeBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        singleIncludeBinding9.toolbar.tvEducation.setOnClickListener(new broker.clientsearch.ClickHandler(objectRef, 16, this));
        SingleIncludeBinding singleIncludeBinding10 = this.binding;
        if (singleIncludeBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        singleIncludeBinding10.toolbar.tvMarriage.setOnClickListener(new ItemClickAction(objectRef, 11, this));
        SingleIncludeBinding singleIncludeBinding11 = this.binding;
        if (singleIncludeBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        singleIncludeBinding11.toolbar.tvDream.setOnClickListener(new CalculatorIntentClickListener(objectRef, this, 1));
        SingleIncludeBinding singleIncludeBinding12 = this.binding;
        if (singleIncludeBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The EMI, lumpsum, risk profile, FD and insurance listeners get no Intent holder, only a
        // code or mode and the activity.
        singleIncludeBinding12.toolbar.tvEmi.setOnClickListener(new app.ui.click.ClickDispatcher(23, this));
        SingleIncludeBinding singleIncludeBinding13 = this.binding;
        if (singleIncludeBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        singleIncludeBinding13.toolbar.tvSwp.setOnClickListener(new CalculatorIntentClickListener(objectRef, this, clickMode));
        SingleIncludeBinding singleIncludeBinding14 = this.binding;
        if (singleIncludeBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        singleIncludeBinding14.toolbar.tvStepUp.setOnClickListener(new CalculatorShortcutClickListener(objectRef, this, clickMode));
        SingleIncludeBinding singleIncludeBinding15 = this.binding;
        if (singleIncludeBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        singleIncludeBinding15.toolbar.tvFd.setOnClickListener(new ClickActionListener(clickMode, this));
        SingleIncludeBinding singleIncludeBinding16 = this.binding;
        if (singleIncludeBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        singleIncludeBinding16.toolbar.tvRiskProfile.setOnClickListener(new ClickHandler(27, this));
        SingleIncludeBinding singleIncludeBinding17 = this.binding;
        if (singleIncludeBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        singleIncludeBinding17.toolbar.tvInsurance.setOnClickListener(new app.calculator.listeners.ClickDispatcher(clickMode, this));
        // Example: a logged-in "broker" whose measure is 0 gets the SIP section shown and returns
        // early. Any other user falls through to the calculator-flag check below.
        UserSession userSession = this.mSession;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        if (userSession.isLoggedIn()) {
            UserSession userSession2 = this.mSession;
            if (userSession2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            // Intrinsics.areEqual is null-safe, so a missing user type counts as not a broker
            // rather than throwing.
            if (Intrinsics.areEqual(userSession2.getUserType(), "broker")) {
                UserSession userSession3 = this.mSession;
                if (userSession3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                // A non-zero measure clears showSipSection, and the broker then takes the same
                // flag-based path as other users.
                if (FormatHelpers.measureValue(userSession3, "getClientObject(...)") != 0) {
                    showSipSection = 0;
                }
                if (showSipSection != 0) {
                    SingleIncludeBinding singleIncludeBinding18 = this.binding;
                    if (singleIncludeBinding18 != null) {
                        singleIncludeBinding18.toolbar.llSipSection.setVisibility(View.VISIBLE);
                        // Returning here skips the calculator-flag block, so llCalculatorSection
                        // keeps the visibility set in the layout.
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        UserSession userSession4 = this.mSession;
        if (userSession4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        // Holds the one section this path hides. It is assigned on every branch that reaches the
        // final setVisibility.
        View hiddenView;
        // If the flag is non-zero, the calculator section is shown and the SIP section is then
        // hidden, unless the "SIPCalculator" preference is non-zero, in which case both stay. If
        // the flag is 0, the calculator section is hidden and the SIP section is left as laid out.
        if (userSession4.getCalculatorFlag() != 0) {
            SingleIncludeBinding singleIncludeBinding19 = this.binding;
            if (singleIncludeBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            singleIncludeBinding19.toolbar.llCalculatorSection.setVisibility(View.VISIBLE);
            UserSession userSession5 = this.mSession;
            if (userSession5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            // The preference defaults to 0 when the key was never stored, so in that case the SIP
            // section is hidden.
            if (userSession5.preferences.getInt("SIPCalculator", 0) != 0) {
                return;
            }
            SingleIncludeBinding singleIncludeBinding20 = this.binding;
            if (singleIncludeBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            hiddenView = singleIncludeBinding20.toolbar.llSipSection;
        } else {
            SingleIncludeBinding singleIncludeBinding19 = this.binding;
            if (singleIncludeBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            hiddenView = singleIncludeBinding19.toolbar.llCalculatorSection;
        }
        // The hidden section takes no space in the layout.
        hiddenView.setVisibility(View.GONE);
    }
}

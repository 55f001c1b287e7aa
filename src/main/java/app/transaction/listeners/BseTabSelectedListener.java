/*
 * Switches the host activity's order form between two purchase types when a tab is picked.
 * Position 0 sets purchaseType to "NRP" and any other position to "SIP"; each path changes row
 * visibility and reloads profile data, and the SIP path also sets the action label. A common tail
 * then resets the form: it hides several rows and the radio layout, clears investmentType, draws
 * textTwo, textThree and textSix in black on a transparent background, and shows both dividers.
 * For SIP it finally loads the first payment date and attaches a click handler to checkBox. Every
 * view access goes through activity.binding, which must be set first.
 */
package app.transaction.listeners;

import android.view.View;
import android.widget.TextView;

import com.selvevik.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

import app.api.UserSession;
import app.databinding.ScreenFormBinding;
import app.listeners3.ClickDispatcher;
import lorvabex.common.alltransactions.BseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BseTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final BseTransactionActivity activity;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ScreenFormBinding binding;
        // A null tab throws here, before any state changes.
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Only position 0 and everything else are told apart, so any tab other than the first is
        // treated as SIP.
        int i = tab.getPosition();
        if (i == 0) {
            this.activity.purchaseType = "NRP";
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.rowTwo.setVisibility(View.GONE);
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.rowEight.setVisibility(View.GONE);
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.rowEight.setVisibility(View.GONE);
            // loadProfileData runs after purchaseType is assigned, so the activity already holds
            // the new type when it reloads.
            this.activity.loadProfileData();
        } else {
            this.activity.purchaseType = "SIP";
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.rowTwo.setVisibility(View.GONE);
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.rowEight.setVisibility(View.VISIBLE);
            this.activity.loadProfileData();
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // textSeven shows Choose_Payment_Mode only when checkBox is ticked and the session
            // reports a logged-in user. An unticked box and a logged-out session both give
            // place_order.
            TextView textView = binding.textSeven;
            String string;
            if (binding.checkBox.isChecked()) {
                // mSession is only read on this path, so a session that was never set throws only
                // when the SIP tab is chosen with checkBox ticked.
                UserSession userSession = this.activity.mSession;
                if (userSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                if (userSession.isLoggedIn()) {
                    string = this.activity.getString(R.string.Choose_Payment_Mode);
                } else {
                    string = this.activity.getString(R.string.place_order);
                }
            } else {
                string = this.activity.getString(R.string.place_order);
            }
            textView.setText(string);
        }
        // The steps from here run for both tabs after the branch above. Where they touch the same
        // views, their visibility settings win over the ones set in the branch.
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.textFour.setVisibility(View.GONE);
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.rowOne.setVisibility(View.GONE);
        // purchaseType is compared ignoring case, so the "SIP" set above matches "sip"; checkBox
        // is shown for SIP and hidden for NRP.
        boolean isSip = kotlin.text.StringsKt.equals(this.activity.purchaseType, "sip", true);
        if (isSip) {
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.checkBox.setVisibility(View.VISIBLE);
        } else {
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.checkBox.setVisibility(View.GONE);
        }
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.radioLayout.setVisibility(View.GONE);
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.rowEight.setVisibility(View.GONE);
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.rowFour.setVisibility(View.GONE);
        // Clearing investmentType discards any scheme type chosen before the tab change.
        this.activity.investmentType = "";
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.textTwo.setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.black));
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.textSix.setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.black));
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.textThree.setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.black));
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Colour 0 is fully transparent ARGB, so this and the next two calls remove any background
        // on the three labels recolored above.
        binding.textSix.setBackgroundColor(0);
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.textTwo.setBackgroundColor(0);
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.textThree.setBackgroundColor(0);
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.topDivider.setVisibility(View.VISIBLE);
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.bottomDivider.setVisibility(View.VISIBLE);
        // The type is checked again because the shared steps run for both tabs. The SIP path
        // returns early, so the place_order lookup below only happens for NRP and its result is
        // not used.
        boolean sipSelected = kotlin.text.StringsKt.equals(this.activity.purchaseType, "sip", true);
        if (sipSelected) {
            // loadFirstPaymentDate is given the firstPaymentDate already stored on the activity.
            this.activity.loadFirstPaymentDate(this.activity.firstPaymentDate);
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // setOnClickListener replaces the previous handler, so each SIP selection installs a
            // new dispatcher instead of adding another one.
            binding.checkBox.setOnClickListener(new ClickDispatcher(24, this.activity));
            return;
        }
        this.activity.getString(R.string.place_order);
    }

    public BseTabSelectedListener(BseTransactionActivity activity) {
        this.activity = activity;
    }

    /**
     * Reselecting the current tab does nothing, so the form is only reset when the tab actually
     * changes.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}

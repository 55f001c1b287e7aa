/*
 * Switches a loading overlay on or off around the CAS request: it is invoked with true when
 * loading starts and false when it ends. For a broker without a selected client, the overlay is
 * drawn in the parent BrokerImportFragment held in clientList. Otherwise it is drawn in the
 * PeltaRenFragment's own layout, using a looping Lottie animation tinted through
 * CallbackDispatcher. When loading ends on the fragment path, the shared block at the end of
 * invoke brings back the toolbar and main content.
 */
package app.peltaren;

import android.view.View;

import com.selvevik.mobile.app.R;

import app.api.AppUtils;
import app.callbacks5.CallbackDispatcher;
import app.databinding.FragMainExternalFundBinding;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.LottieDrawable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoadingStateHandler extends Lambda implements Function1 {
    public final PeltaRenFragment fragment;

    public LoadingStateHandler(PeltaRenFragment peltaRenFragment) {
        super(1);
        this.fragment = peltaRenFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // This is an exact, case-sensitive match on "broker". The condition below sends every
        // non-broker, and any broker with a selected client, down the fragment's own layout path.
        boolean isBroker = this.fragment.getSession().getUserType().equals("broker");
        if (!isBroker || AppUtils.getClientObject2(this.fragment.getSession()).length() != 0) {
            if (booleanValue) {
                PeltaRenFragment peltaRenFragment = this.fragment;
                if (booleanValue) {
                    ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).lltoolbar.setVisibility(View.GONE);
                    ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.rlLoading.setVisibility(View.VISIBLE);
                    ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.animationView.setAnimation(R.raw.otp_loader);
                    // Each key path in ringAnimations gets a color-filter value callback, so the
                    // loader is tinted layer by layer. The repeat mode 1 and count -1 below are
                    // the same RESTART and INFINITE settings the broker path names with
                    // LottieDrawable constants, so the animation loops until it is hidden.
                    for (KeyPath keyPath : peltaRenFragment.ringAnimations) {
                        ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.animationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new CallbackDispatcher(16, peltaRenFragment));
                    }
                    ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.animationView.setRepeatMode(1);
                    ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.animationView.setRepeatCount(-1);
                    ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.animationView.playAnimation();
                    ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.btDone.setVisibility(View.GONE);
                    ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.textViewHeading.setVisibility(View.GONE);
                    ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).llMain.setVisibility(View.GONE);
                    ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.textViewDesc.setVisibility(View.VISIBLE);
                    ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.textViewDesc.setText(peltaRenFragment.getString(R.string.txt_just_a_moment));
                    // Returning here skips the shared block at the end, which would otherwise hide
                    // the loader again.
                    return Unit.INSTANCE;
                }
                ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).lltoolbar.setVisibility(View.GONE);
                ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.rlLoading.setVisibility(View.VISIBLE);
                ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.btDone.setVisibility(View.GONE);
                ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).llMain.setVisibility(View.GONE);
                ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.textViewHeading.setVisibility(View.VISIBLE);
                ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.textViewHeading.setText(peltaRenFragment.getString(R.string.txt_importing_all_external_funds));
                ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.textViewDesc.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        } else {
            // A broker without a selected client shows the loader in the parent ClientList
            try {
                BrokerImportFragment clientList = this.fragment.clientList;
                // With no parent client list, nothing is changed at all, not even the fragment's
                // own layout.
                if (clientList == null) {
                    return Unit.INSTANCE;
                }
                if (booleanValue) {
                    clientList.getBinding().activityFragment.setVisibility(View.GONE);
                    clientList.getBinding().toolbarInclude.rlLoading.setVisibility(View.VISIBLE);
                    clientList.getBinding().toolbarInclude.animationView.setAnimation(R.raw.otp_loader);
                    // Tints each key path in the client list's own animations list, using a
                    // CallbackDispatcher built with 15 and the client list.
                    for (KeyPath keyPath : clientList.animations) {
                        clientList.getBinding().toolbarInclude.animationView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, new CallbackDispatcher(15, clientList));
                    }
                    // RESTART with INFINITE repeats makes the loader loop from the start until it
                    // is hidden.
                    clientList.getBinding().toolbarInclude.animationView.setRepeatMode(LottieDrawable.RESTART);
                    clientList.getBinding().toolbarInclude.animationView.setRepeatCount(LottieDrawable.INFINITE);
                    clientList.getBinding().toolbarInclude.animationView.playAnimation();
                    clientList.getBinding().toolbarInclude.btDone.setVisibility(View.GONE);
                    clientList.getBinding().toolbarInclude.textViewHeading.setVisibility(View.GONE);
                    clientList.getBinding().activityFragment.setVisibility(View.GONE);
                    clientList.getBinding().toolbarInclude.textViewDesc.setVisibility(View.VISIBLE);
                    // The broker path uses fixed English texts, where the fragment path reads
                    // string resources.
                    clientList.getBinding().toolbarInclude.textViewDesc.setText("Just a moment...");
                    return Unit.INSTANCE;
                }
                // Loading has finished, so the client list's content is shown again and its loader
                // is hidden.
                clientList.getBinding().activityFragment.setVisibility(View.VISIBLE);
                clientList.getBinding().toolbarInclude.rlLoading.setVisibility(View.GONE);
                clientList.getBinding().toolbarInclude.btDone.setVisibility(View.GONE);
                clientList.getBinding().toolbarInclude.textViewHeading.setVisibility(View.VISIBLE);
                clientList.getBinding().toolbarInclude.textViewHeading.setText("Importing all external funds");
                clientList.getBinding().toolbarInclude.textViewDesc.setVisibility(View.GONE);
                // Returning keeps the fragment's own layout untouched on this path. Only an
                // exception thrown above falls through to the shared block below.
                return Unit.INSTANCE;
            } catch (Exception e) {
            }
        }
        // Reached when loading ends outside the broker-without-client path, or after an exception
        // in that path. With loading still true, which is only possible after such an exception,
        // it hides the toolbar and every loader part. Otherwise it restores the toolbar and hides
        // the loader. Either way, the main content is made visible.
        PeltaRenFragment peltaRenFragment = this.fragment;
        if (booleanValue) {
            ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).lltoolbar.setVisibility(View.GONE);
            ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.btDone.setVisibility(View.GONE);
            ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.textViewHeading.setVisibility(View.GONE);
            ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.textViewDesc.setVisibility(View.GONE);
            ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.rlLoading.setVisibility(View.GONE);
        } else {
            ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).lltoolbar.setVisibility(View.VISIBLE);
            ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.rlLoading.setVisibility(View.GONE);
            ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.btDone.setVisibility(View.GONE);
            ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.textViewHeading.setVisibility(View.GONE);
            ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).loadingInclude.textViewDesc.setVisibility(View.GONE);
        }
        ((FragMainExternalFundBinding) peltaRenFragment.getBinding()).llMain.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}

/*
 * A focus listener shared by three screens, with kind choosing which one. Kind 0 is the broker
 * profile activity, kind 1 is the note creation fragment, and any other value is the AMC search
 * fragment. For kind 0 and the default, the title and the search view swap places. Gaining focus
 * hides the title. Losing focus with an empty query shows the title and hides the search view,
 * while a non-empty query keeps the title hidden. Kind 1 closes a popup on every focus change and,
 * when focus is gained, stops label entry once four chips exist.
 */
package app.listeners3;

import android.view.View;

import app.amc.AmcSearchFragment;
import app.notes2.CreateNoteFragment;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    /**
     * This must be an instance of the class that matches kind, or the cast in onFocusChange throws
     * ClassCastException.
     */
    public final Object owner;

    public SearchFocusListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        switch (this.kind) {

            case 0: {

                BrokerBse_ProfileBrokerActivity activity =
                        (BrokerBse_ProfileBrokerActivity) this.owner;
                int stability = BrokerBse_ProfileBrokerActivity.STABILITY;

                // Example: leaving the search box with the query "abc" keeps the title hidden and
                // the search view visible. An empty query restores the title and hides the search.
                if (!v.hasFocus()) {
                    if (activity.binding.searchView.getQuery().length() > 0) {
                        activity.binding.titleText.setVisibility(View.GONE);
                    } else {
                        activity.binding.titleText.setVisibility(View.VISIBLE);
                        activity.binding.searchView.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.titleText.setVisibility(View.GONE);
                }
                break;
            }

            case 1: {

                CreateNoteFragment fragment =
                        (CreateNoteFragment) this.owner;
                int stability = CreateNoteFragment.STABILITY;

                // The popup is dismissed on every focus change, whether focus is gained or lost.
                fragment.decorationPopupWindowForCollapse.dismiss();

                if (hasFocus) {
                    // With four or more chips already present, the field shows an alert, gives up
                    // focus and hides the keyboard as soon as it gains focus.
                    if (fragment.getBinding().chipGroupSecond.getChildCount() >= 4) {
                        // A null application or activity throws a NullPointerException before any
                        // alert is shown.
                        Intrinsics.checkNotNull(fragment.application);
                        Intrinsics.checkNotNull(fragment.activity);
                        fragment.application.showAlertDialog(
                                fragment.activity,
                                "Failed",
                                "Maximum 4 labels allowed",
                                "message"
                        );

                        fragment.getBinding().thirdInput.clearFocus();
                        fragment.hideKeyboard();
                    }
                }
                break;
            }

            default: {

                AmcSearchFragment fragment =
                        (AmcSearchFragment) this.owner;
                int stability = AmcSearchFragment.STABILITY;

                // This mirrors the kind 0 logic, but uses this fragment's titleLabel.
                if (!v.hasFocus()) {
                    if (fragment.binding.searchView.getQuery().length() > 0) {
                        fragment.binding.titleLabel.setVisibility(View.GONE);
                    } else {
                        fragment.binding.titleLabel.setVisibility(View.VISIBLE);
                        fragment.binding.searchView.setVisibility(View.GONE);
                    }
                } else {
                    fragment.binding.titleLabel.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}

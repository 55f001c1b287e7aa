/*
 * Forwards option clicks on list rows to the right callback, based on the kind value. Kind 0
 * reports a cheque action with the fixed tag "cheque", kind 1 sends the position and item to the
 * scheme-mapping adapter's listener, and every other kind reports a profile selection. Each branch
 * passes on the stored position and JSON data without changing them.
 */
package app.listeners3;

import android.view.View;

import org.json.JSONObject;

import app.arn.list.SchemeMappingAdapter;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.broker.bseOnboarding.ChequeSignatureAdapter;
import lorvabex.common.allprofiles.InvestProfileAdapter;

public final class OptionClickListener implements View.OnClickListener {
    // selects which click action this listener performs
    public final int kind;
    /**
     * Listener or adapter that receives the click; it is cast differently for each kind.
     */
    public final Object target;
    public final int position;
    /**
     * Row data passed unchanged to the callback. Kind 1 throws if it is null.
     */
    public final JSONObject data;
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ((ChequeSignatureAdapter.OnChequeActionListener) this.target).onItemAction(this.position, "cheque", this.data);
                return;
            case 1:
                SchemeMappingAdapter schemeMappingAdapter = (SchemeMappingAdapter) this.target;
                int schemePosition = this.position;
                JSONObject schemeItem = this.data;
                Intrinsics.checkNotNullParameter(schemeMappingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(schemeItem, "$mdata");
                // Goes through the adapter's own listener field rather than the adapter itself.
                schemeMappingAdapter.listener.onCasItemSelected(schemePosition, schemeItem);
                return;
            default:
                InvestProfileAdapter.ProfileSelectListener profileSelectListener = (InvestProfileAdapter.ProfileSelectListener) this.target;
                int profilePosition = this.position;
                JSONObject profileData = this.data;
                int profileCode = InvestProfileAdapter.ProfileConstants.PROFILE_CODE;
                profileSelectListener.onProfileSelected(profilePosition, profileData);
                return;
        }
    }

    /**
     * The argument order is target, position, data, then kind.
     */
    public OptionClickListener(Object obj, int i, JSONObject jsonObject, int i2) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
        this.data = jsonObject;
    }
}

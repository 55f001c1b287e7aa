/*
 * Handles the confirm button for two dialogs, with a mode set by the chosen constructor. Mode 0
 * asks BrokerFormFragment to save a comment for a KYC item and dismisses its dialog. Mode 1 checks
 * the SIP form input for the current sipMode, builds a JSON body, posts it to the SIP modify
 * endpoint with four handlers bound to the fragment, and then dismisses the dialog. Fields are
 * held as Object or Serializable so both modes can share them, and each branch casts them back to
 * its constructor's types.
 */
package app.listeners5;


import app.util.UrlBuilder;
import android.app.Dialog;
import android.view.View;

import com.selvevik.mobile.app.R;

import app.api.ApiEndpoints;
import app.api.BaseBindingFragment;
import app.databinding.EditTextBinding;
import app.databinding.RadioFormBinding;
import app.kyc.model.KycItem;
import app.listeners.KycFragment;
import app.listeners.ProgressDialogToggle;
import app.listeners.ReportShareHandler;
import app.listeners.ScheduleSessionExpiredHandler;
import app.listeners.SipResponseHandler;
import app.listeners.SipScheduleFragment;
import app.network.ApiRequest;
import app.session.SessionUtils;
import app.util.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click listener shared by two dialogs:
 *  - mode 0: BrokerFormFragment, launches KycSaveCommentCoroutine and dismisses the dialog
 *  - mode 1: SipScheduleFragment, checks the input and sends the SIP change request
 */
public final class SipActionClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor: 0 for the BrokerFormFragment form, 1 for the SipScheduleFragment
     * form.
     */
    public final int mode;
    public final BaseBindingFragment owner;
    public final Dialog dialog;
    /**
     * Holds a KycItem in mode 0 and a KycFragment.DataItem in mode 1; binding and extra follow the
     * same split, with extra being the Integer status or the ObjectRef value.
     */
    public final Object data;
    public final Object binding;
    public final Serializable extra;

    /** Mode 0. */
    public SipActionClickListener(BrokerFormFragment owner, Dialog dialog, KycItem data, EditTextBinding binding, Integer status) {
        // The item and status may be null; they are passed to saveComment unchecked.
        this.mode = 0;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
        this.binding = binding;
        this.extra = status;
    }

    /** Mode 1. */
    public SipActionClickListener(SipScheduleFragment owner, RadioFormBinding binding, Dialog dialog, KycFragment.DataItem dataItem, Ref.ObjectRef objectRef) {
        // The ObjectRef supplies the value that is sent, as distinct from the text field that is
        // checked.
        this.mode = 1;
        this.owner = owner;
        this.binding = binding;
        this.dialog = dialog;
        this.data = dataItem;
        this.extra = objectRef;
    }

    @Override
    public void onClick(View view) {
        // The only checked exception expected is JSONException from building the request body.
        try {
            if (mode == 0) {
                BrokerFormFragment owner = (BrokerFormFragment) this.owner;
                Dialog dialog = this.dialog;
                KycItem data = (KycItem) this.data;
                EditTextBinding mBinding = (EditTextBinding) this.binding;
                Integer num = (Integer) this.extra;
                int defaultIndex = BrokerFormFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(mBinding, "$mBinding");
                // The comment is saved before the dialog closes, and the dialog is dismissed only
                // when it is non-null.
                owner.saveComment(data, mBinding, num);
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else { // mode 1
                SipScheduleFragment owner2 = (SipScheduleFragment) this.owner;
                RadioFormBinding mBinding2 = (RadioFormBinding) this.binding;
                Dialog dialog2 = this.dialog;
                KycFragment.DataItem mdata = (KycFragment.DataItem) this.data;
                Ref.ObjectRef installmentValue = (Ref.ObjectRef) this.extra;
                int initialIndex = SipScheduleFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(mBinding2, "$mBinding");
                Intrinsics.checkNotNullParameter(mdata, "$mdata");
                Intrinsics.checkNotNullParameter(installmentValue, "$installmentValue");
                // In top-up mode an empty inputField shows an error and returns, which keeps the
                // dialog open and sends no request.
                if (Intrinsics.areEqual(owner2.sipMode, "T")) {
                    CharSequence text = mBinding2.inputField.getText();
                    boolean hasText = true;
                    if (text == null || text.length() == 0) {
                        hasText = false;
                    }
                    if (!hasText) {
                        mBinding2.inputField.setError(owner2.getString(R.string.txt_top_up_amount));
                        return;
                    }
                }
                // In pause mode an empty inputField likewise shows an error and stops before any
                // request is made.
                if (Intrinsics.areEqual(owner2.sipMode, "P")) {
                    CharSequence text2 = mBinding2.inputField.getText();
                    if (text2 == null || text2.length() == 0) {
                        mBinding2.inputField.setError(owner2.getString(R.string.enter_instalments));
                        return;
                    }
                }
                // A null sipMode throws at hashCode below, because the earlier areEqual checks
                // accept null.
                String str = owner2.sipMode;
                // Maps the mode code to the flag text. "P" has hash 80 and becomes Pause, "S" has
                // hash 83 and becomes Cease, and "T" (84) falls through to Top Up, as does any
                // other code.
                switch (str.hashCode()) {
                    case 80:
                        if (str.equals("P")) {
                            str = "Pause";
                            break;
                        } else {
                            str = "Top Up";
                            break;
                        }
                    case 83:
                        if (str.equals("S")) {
                            str = "Cease";
                            break;
                        } else {
                            str = "Top Up";
                            break;
                        }
                    case 84:
                        str.equals("T");
                        // Fall through
                    default:
                        str = "Top Up";
                        break;
                }
                // The amount sent comes from installmentValue.element, not from inputField, which
                // is only checked for emptiness. For example, mode T with element "500" gives
                // sipid, modifySipFlag Top Up and topUpAmount 500, while mode S adds no amount
                // key.
                JSONObject params = new JSONObject();
                params.put("sipid", mdata.item.sipId);
                params.put("modifySipFlag", str);
                if (Intrinsics.areEqual(owner2.sipMode, "T")) {
                    params.put("topUpAmount", installmentValue.element);
                } else if (Intrinsics.areEqual(owner2.sipMode, "P")) {
                    params.put("noOfInstallments", installmentValue.element);
                }
                params.put("investorUid", SessionUtils.getInvestorUid(owner2.getSession()));
                params.put("selectedUser", SessionUtils.getSelectedUser(owner2.getSession()));
                new ApiRequest(owner2.requireContext(), owner2.getSession()).post(UrlBuilder.build(StringBuilderUtils.buildUrl("https://", owner2.getSession().getDomain(), owner2.getSession().getBasePath()), ApiEndpoints.SIP_MODIFY), params, new ProgressDialogToggle(owner2), new SipResponseHandler(owner2), new ReportShareHandler(owner2), new ScheduleSessionExpiredHandler(owner2));
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        } catch (JSONException e) {
            // Rethrows the JSONException as it is, unwrapped, through the generic helper.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception unchanged, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception is thrown
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

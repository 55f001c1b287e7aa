/*
 * Click handler that closes a dialog held in an ObjectRef and starts KycActivity from the form. It
 * passes the result data, domain name, video KYC URL and redirect URL as string extras.
 */
package app.kyc2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import lorvabex.common.checkkyc.DoKycForm;
import lorvabex.common.onboarding.KycActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/** Dismisses the dialog and opens {@link KycActivity} with the KYC details. */
public final class KycDialogClickListener implements View.OnClickListener {

    /**
     * The ObjectRef lets the dialog be assigned after this listener is built. Its element must
     * hold a Dialog by click time, or the cast fails.
     */
    public final ObjectRef dialog;
    public final DoKycForm form;
    public final String resultData;
    public final String domainName;
    public final String videoKycUrl;
    public final String reDirectUrl;

    public KycDialogClickListener(
            ObjectRef dialog,
            DoKycForm form,
            String resultData,
            String domainName,
            String videoKycUrl,
            String reDirectUrl
    ) {
        this.dialog = dialog;
        this.form = form;
        this.resultData = resultData;
        this.domainName = domainName;
        this.videoKycUrl = videoKycUrl;
        this.reDirectUrl = reDirectUrl;
    }

    @Override
    public final void onClick(View view) {
        Context context = form;
        int defaultCode = DoKycForm.DEFAULT_CODE;
        // Any null field throws here, before the dialog is dismissed or the activity is started.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intrinsics.checkNotNullParameter(resultData, "$mResultData");
        Intrinsics.checkNotNullParameter(domainName, "$mDomainName");
        Intrinsics.checkNotNullParameter(videoKycUrl, "$videoKycUrl");
        Intrinsics.checkNotNullParameter(reDirectUrl, "$reDirectUrl");
        ((Dialog) dialog.element).dismiss();
        Intent intent = new Intent(context, KycActivity.class);
        // The extra keys are fixed strings, and the receiving activity has to read the same keys.
        intent.putExtra("result", resultData);
        intent.putExtra("domain_name", domainName);
        intent.putExtra("kyc_url", videoKycUrl);
        intent.putExtra("redirect_url", reDirectUrl);
        context.startActivity(intent);
    }
}

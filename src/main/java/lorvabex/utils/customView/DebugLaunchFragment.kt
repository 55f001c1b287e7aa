/*
 * Shows a floating action button over the screen that hosts it, but only when that screen's
 * session has logging enabled. onAttach runs before the view callbacks. It checks the host against
 * a fixed list of activity types, stores the host in the matching typed field and sets session. A
 * host that is not on the list makes onAttach return early and leaves session null. onViewCreated
 * then reads session to decide whether the button is visible, and hands clicks to a ClickHandler.
 */
package lorvabex.utils.customView

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.UserSession
import app.databinding.ExtendedFabBinding
import app.peltaren.ClickHandler
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.alltransactions.BseTransactionActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.nfo.NfoActivity
import lorvabex.common.onboarding.DocSubmitActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.common.onboarding.cheque.ChequeUploadActivity
import lorvabex.common.onboarding.signature.SignatureUploadActivity
import lorvabex.common.velvozo.VelvoZoActivity
import lorvabex.utils.BaseFragment

class DebugLaunchFragment : BaseFragment() {
    /**
     * onAttach sets at most one of these host fields, the one for the first type in its else-if
     * chain that the host matches; all the others stay null.
     */
    @JvmField
    var nseTransactionActivity: NseTransactionActivity? = null
    @JvmField
    var bseTransactionActivity: BseTransactionActivity? = null
    @JvmField
    var nfoActivity: NfoActivity? = null
    /**
     * Null unless the host is one of the listed activities; a null session keeps the button
     * hidden.
     */
    var session: UserSession? = null
    @JvmField
    var clientActivity: ClientActivity? = null
    @JvmField
    var brokerActivity: BrokerActivity? = null
    @JvmField
    var brokerBseOnBoardingActivity: BrokerBseOnBoardingActivity? = null
    @JvmField
    var velvoZoActivity: VelvoZoActivity? = null
    @JvmField
    var factSheetActivity: FactSheetActivity? = null
    @JvmField
    var onBoardingActivity: OnBoardingActivity? = null
    @JvmField
    var docSubmitActivity: DocSubmitActivity? = null
    @JvmField
    var nseMandateFormActivity: NseMandateFormActivity? = null
    @JvmField
    var bseMandateFormActivity: BseMandateFormActivity? = null
    @JvmField
    var chequeUploadActivity: ChequeUploadActivity? = null
    @JvmField
    var signatureUploadActivity: SignatureUploadActivity? = null
    @JvmField
    var bseProfileActivity: BseProfileActivity? = null
    @JvmField
    var nseProfileActivity: NseProfileActivity? = null

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: ExtendedFabBinding

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the framework adds it
        // to the container.
        binding =
            ExtendedFabBinding.inflate(
                inflater,
                group,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button is visible only when a session exists and reports logging enabled; this
        // relies on onAttach having set session, which happens before the view is created.
        binding.extendedFab.setVisibility(
            if (session != null && (session as UserSession).isLoggingEnabled()
            ) View.VISIBLE else View.GONE
        )
        binding.extendedFab.setOnClickListener(ClickHandler(19, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checks run from top to bottom and stop at the first match, so if one listed activity
        // extends another, the type listed earlier wins.
        if (context is BrokerActivity) {
            brokerActivity = context
            session = UserSession.getInstance(context)
        } else if (context is BrokerBseOnBoardingActivity) {
            brokerBseOnBoardingActivity = context
            session = UserSession.getInstance(context)
        } else if (context is ClientActivity) {
            clientActivity = context
            session = UserSession.getInstance(context)
        } else if (context is VelvoZoActivity) {
            velvoZoActivity = context
            session = UserSession.getInstance(context)
        } else if (context is FactSheetActivity) {
            factSheetActivity = context
            session = UserSession.getInstance(context)
        } else if (context is NseMandateFormActivity) {
            nseMandateFormActivity = context
            session = UserSession.getInstance(context)
        } else if (context is BseMandateFormActivity) {
            bseMandateFormActivity = context
            session = UserSession.getInstance(context)
        } else if (context is OnBoardingActivity) {
            onBoardingActivity = context
            session = UserSession.getInstance(context)
        } else if (context is DocSubmitActivity) {
            docSubmitActivity = context
            session = UserSession.getInstance(context)
        } else if (context is ChequeUploadActivity) {
            chequeUploadActivity = context
            session = UserSession.getInstance(context)
        } else if (context is SignatureUploadActivity) {
            signatureUploadActivity = context
            session = UserSession.getInstance(context)
        } else if (context is BseProfileActivity) {
            bseProfileActivity = context
            session = UserSession.getInstance(context)
        } else if (context is NseProfileActivity) {
            nseProfileActivity = context
            session = UserSession.getInstance(context)
        } else if (context is NfoActivity) {
            nfoActivity = context
            session = UserSession.getInstance(context)
        } else if (context is BseTransactionActivity) {
            bseTransactionActivity = context as BseTransactionActivity
            session = UserSession.getInstance(context)
        } else if (context is NseTransactionActivity) {
            nseTransactionActivity = context as NseTransactionActivity
            session = UserSession.getInstance(context)
        } else {
            return
        }
        val app = (context as Activity).getApplication() as AppApplication
        // After a host is matched, session is read again from the getActivity() context, and that value
        // replaces the per-branch one.
        session = UserSession.getInstance(requireActivity())
    }
}

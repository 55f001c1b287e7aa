/*
 * Builds the transfer-holding intro screen. It inflates the intro layout into a button-layout
 * binding, fills the heading and description from string resources, and sends taps on the action
 * button to a click dispatcher that is handed this fragment. The session is fetched again each
 * time the view is created.
 */
package app.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.api.UserSession
import app.clicks.ClickDispatcher2
import app.databinding.ButtonLayoutBinding
import com.selvevik.mobile.app.R
import lorvabex.utils.BaseFragment

/**
 * The transfer-holding intro (frag_transfer_holding_intro): Continue (ClickDispatcher2 26) opens the
 * investment profiles of the client's exchange, whose pick opens TransferHoldingActivity.
 */
class TransferHoldingFragment : BaseFragment() {

    @JvmField
    var session: UserSession? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The session is set before the layout is built, so the field is in place before the
        // button can be tapped.
        session = UserSession.getInstance(requireContext())
        val binding: ButtonLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.frag_transfer_holding_intro, container, false)
        binding.root.findViewById<TextView>(R.id.heading).text = getString(R.string.transfer_holding)
        binding.root.findViewById<TextView>(R.id.description).text = getString(R.string.transfer_holding_intro)
        binding.actionButton.text = getString(R.string.alert_dialog__order_exist_button1)
        binding.actionButton.setOnClickListener(ClickDispatcher2(26, this))
        return binding.root
    }
}

/*
 * Shows the screen that appears after documents are submitted. Its title comes from an optional
 * intent extra, and its image and button hand their clicks to numbered listener objects.
 */
package lorvabex.common.onboarding

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.adapter.ChequeListAdapter
import app.api.UserSession
import app.databinding.ActionButtonBinding
import app.listeners2.SwitchingClickListener
import app.listeners2.ViewClickDispatcher
import com.selvevik.mobile.app.R
import base.BaseActivity
import lorvabex.activity.AppApplication
import org.json.JSONObject

class DocSuccessActivity : BaseActivity(), ChequeListAdapter.ChequeCallback {
    lateinit var binding: ActionButtonBinding
    var session: UserSession? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT != 26)
            requestedOrientation = 1 // portrait

        binding = DataBindingUtil.setContentView(this, R.layout.doc_success_activity)
        val jsonObject = JSONObject()
        val application = application as AppApplication
        session = UserSession.getInstance(this)
        val bundleData = Bundle()
        val intent = intent
        // The extra key is spelled "resonse_message" here, and a sender has to use that exact
        // spelling. Without the extra, the layout's own title is shown.
        if (intent != null && intent.hasExtra("resonse_message")) {
            binding.title.text = intent.getStringExtra("resonse_message")
        }
        // Both clicks go to shared dispatcher classes, which receive code 2 and this activity.
        binding.image.setOnClickListener(ViewClickDispatcher(2, this))
        binding.button.setOnClickListener(SwitchingClickListener(2, this))
    }

    override fun openChequeUpload(position: Int, obj: JSONObject) {
        // This screen has no cheque list, so the callback is never called.
        throw UnsupportedOperationException()
    }

    companion object {
        @JvmField
        val defaultCode: Int = 0
    }
}

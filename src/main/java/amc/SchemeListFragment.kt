/*
 * Shows a list of scheme JSON objects in a RecyclerView and opens a fact sheet for the one the
 * user picks. newInstance packs a screen code and the list into the arguments as JSON text.
 * onViewCreated parses that text back, copies each object into schemeList and hands it to
 * NfoAdapter, whose onSchemeSelected callback starts FactSheetActivity. onAttach registers the
 * fragment with whichever of the two host activity types it joins.
 */
package amc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.api.BaseBindingFragment
import app.databinding.RecyclerListBinding
import app.ui.NfoAdapter
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.factsheet.FactSheetActivity
import app.session.SessionUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

class SchemeListFragment : BaseBindingFragment<ViewBinding>() , NfoAdapter.NfoSchemeListener {

    var brokerActivity: BrokerActivity? = null
    var clientActivity: ClientActivity? = null
    lateinit var adapter: NfoAdapter
    lateinit var schemeList: ArrayList<JSONObject>
    var pendingList = ArrayList<JSONObject>()
    /**
     * Parsed form of the "list" argument. It lives on the fragment rather than the view, so for
     * the H and O codes a failed parse keeps the array from an earlier onViewCreated.
     */
    private var schemeArray: JSONArray? = null
    override fun createBinding(): ViewBinding {
        return RecyclerListBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // At most one of brokerActivity and clientActivity is set; any other host leaves both null
        // and registers nothing.
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                brokerActivity?.setCurrentFragment(this)
                val application = brokerActivity!!.application as AppApplication
            }
            is ClientActivity -> {
                clientActivity = context
                val application = clientActivity!!.application as AppApplication
                clientActivity?.setCurrentFragment(this)
            }
        }
    }

    /**
     * Passes the id, a display name that prefers schemeGroupName over schemeName, and the whole
     * object as JSON text; scheme must not be null, since the !! throws.
     */
    override fun onSchemeSelected(scheme: JSONObject?) {
        val bundle = Bundle()
        bundle.putString("schemeId", SessionUtils.getSchemeId(scheme))
        bundle.putString(
            "SchemeName", scheme!!.optString(
                if (scheme.has("schemeGroupName")) "schemeGroupName"
                else "schemeName"
            )
        )
        bundle.putString("schemeObj", scheme.toString())
        val intent = Intent(requireActivity(), FactSheetActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private var screenName1 = ""
    override fun onViewCreated(view : View) {
        adapter = NfoAdapter(requireActivity(), this)
        (binding as RecyclerListBinding).rvList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@SchemeListFragment.adapter
        }
        schemeList = ArrayList<JSONObject>()
        val screenName = arguments?.getString("screenName")
        if (!screenName.isNullOrEmpty()) {
            screenName1 = screenName.toString()
        }
        arguments?.getString("list")
        // With no "list" argument this becomes the text "null", which JSONArray rejects, so the
        // catch leaves the empty array and the method returns early.
        val jsonArrayString = arguments?.getString("list").toString()
        // Screen codes other than E, D, H and O parse nothing, so schemeArray keeps any earlier
        // value, or stays null on a first call and the list stays empty.
        if (screenName1.equals("E", true) ||
            screenName1.equals("D", true)
        ) {
            schemeArray = JSONArray()
            try {
                schemeArray = JSONArray(jsonArrayString)
            } catch (e: Exception) {
                // keep the current array when the list cannot be parsed
            }
        } else if (screenName1.equals("H", true) ||
            screenName1.equals("O", true)
        ) {
            if (schemeArray == null) {
                schemeArray = JSONArray()
            }
            try {
                schemeArray = JSONArray(jsonArrayString)
            } catch (e: Exception) {
                // keep the current array when the list cannot be parsed
            }
        }
        if (schemeArray == null || schemeArray!!.length() == 0) {
            return
        }
        val len = schemeArray!!.length()
        // Each element must be a JSON object; getJSONObject throws for any other value.
        for (i in 0 until len) {
            schemeList.add(schemeArray!!.getJSONObject(i))
        }
        adapter.setItems(schemeList)
    }


    companion object {
        fun newInstance(
            searchV: String?,
            screenName: String?,
            mEquityList: List<JSONObject>
        ): SchemeListFragment {
            val fragment = SchemeListFragment()
            val bundle = Bundle()
            bundle.putString("screenName", screenName)
            bundle.putString("searchV", searchV)
            // List.toString joins each JSONObject's JSON text, so two objects give [{"a":1},
            // {"b":2}], which JSONArray parses back in onViewCreated.
            bundle.putString("list", mEquityList.toString())
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows mutual-fund transactions in a pull-to-refresh list and can write them to a PDF.
 * onViewCreated connects the RecyclerView to TransactionAdapter and the swipe gesture to
 * loadTransactions, then loads once. loadTransactions replaces the shared transactions list with
 * the server's reply and tells the adapter to redraw. downloadPdf and the adapter both read that
 * same list, so an export holds whatever the last load left in it.
 */
package app.investor

import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.databinding.RefreshListBinding
import app.network.ApiRequest
import app.session.SessionUtils
import com.selvevik.mobile.app.R
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * The mutual-fund tab of the transactions home: the mutual-fund transactions of the broker's
 * investors (or of the selected investor), newest first, and their export to a PDF file.
 */
class MutualFundListFragment : Fragment() {

    lateinit var binding: RefreshListBinding
    lateinit var session: UserSession
    val transactions = ArrayList<JSONObject>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        session = UserSession.getInstance(requireContext())
        binding.buttonMain.visibility = View.GONE
        binding.layoutMiddle.visibility = View.GONE
        binding.recyclerMain.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerMain.adapter = TransactionAdapter()
        binding.swipeRefresh.setOnRefreshListener { loadTransactions() }
        loadTransactions()
    }

    fun loadTransactions() {
        // Brokers without a selected client see every investor's transactions; everyone else sees
        // the selected investor's.
        val broker = session.isLoggedIn() && session.getUserType() == "broker" && AppUtils.getClientObject2(session).length() == 0
        // Only the non-broker branch gets the selectedUser parameter, because the concatenation
        // binds inside the else branch; the broker path is used as it stands.
        var url = "https://" + session.getDomain() + session.getBasePath() +
                if (broker) ApiEndpoints.TXN_LIST_BROKER_PATH else ApiEndpoints.TXN_LIST_PATH + "selectedUser=" + SessionUtils.getSelectedUser(session)
        url = AppUtils.appendRefreshKey(session, url)
        // The first callback mirrors the request's loading state on the swipe spinner; each
        // callback checks isAdded because the reply can arrive after the fragment has left its
        // activity.
        ApiRequest(requireContext(), session).execute(url, { loading ->
            if (isAdded) binding.swipeRefresh.isRefreshing = loading
        }, { response ->
            val json = JSONObject(response)
            // The list is cleared before the status is checked, so a reply with a non-zero status
            // or no rows empties the screen instead of keeping the old rows.
            transactions.clear()
            // Rows may come either as result.data or as result itself being the array; the first
            // one present is used.
            val rows = json.optJSONObject("result")?.optJSONArray("data") ?: json.optJSONArray("result")
            if (json.optInt("status") == 0 && rows != null) {
                // Entries that are not objects are skipped, so the list can be shorter than the
                // array.
                for (i in 0 until rows.length()) rows.optJSONObject(i)?.let { transactions.add(it) }
            }
            if (isAdded) binding.recyclerMain.adapter?.notifyDataSetChanged()
        }, { error ->
            if (isAdded) Toast.makeText(requireContext(), error.localizedMessage ?: getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        })
    }

    /** Writes the listed transactions, one line each, to transactions.pdf in the app's files. */
    fun downloadPdf() {
        if (transactions.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.no_data_available), Toast.LENGTH_SHORT).show()
            return
        }
        val document = PdfDocument()
        val paint = Paint()
        val perPage = 40
        // One page per 40 rows: for 85 transactions, start takes 0, 40 and 80, giving pages 1, 2
        // and 3, and the last page holds 5 rows.
        for (start in transactions.indices step perPage) {
            val page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, start / perPage + 1).create())
            // Rows are drawn 19 points apart from y=40, so the fortieth row sits at y=781, still
            // inside the 842-point page height.
            transactions.subList(start, minOf(start + perPage, transactions.size)).forEachIndexed { i, txn ->
                page.canvas.drawText(rowText(txn), 24f, 40f + i * 19f, paint)
            }
            document.finishPage(page)
        }
        // Falls back to internal storage when external storage is unavailable; the fixed name
        // means each export overwrites the previous one.
        val file = File(requireContext().getExternalFilesDir(null) ?: requireContext().filesDir, "transactions.pdf")
        // use closes the stream after writing; the document is closed only afterwards, because
        // writeTo still needs its pages.
        FileOutputStream(file).use { document.writeTo(it) }
        document.close()
        Toast.makeText(requireContext(), file.absolutePath, Toast.LENGTH_LONG).show()
    }

    /**
     * Blank fields and the literal text null, which optString gives for a JSON null, are dropped
     * so they leave no gaps; the remaining parts are joined by two spaces.
     */
    fun rowText(txn: JSONObject): String =
        listOf(txn.optString("schemeName"), txn.optString("txnType"), txn.optString("amount"), AppUtils.formatIsoDateDisplay(txn.optString("navDate")))
            .filter { it.isNotEmpty() && it != "null" }.joinToString("  ")

    inner class TransactionAdapter : RecyclerView.Adapter<TransactionAdapter.Holder>() {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(android.R.id.text1)
            val detail: TextView = view.findViewById(android.R.id.text2)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun getItemCount(): Int = transactions.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val txn = transactions[position]
            holder.title.text = txn.optString("schemeName")
            // Uses the same format as rowText but with investorName in place of schemeName, which
            // the title already shows.
            holder.detail.text = listOf(txn.optString("investorName"), txn.optString("txnType"), txn.optString("amount"), AppUtils.formatIsoDateDisplay(txn.optString("navDate")))
                .filter { it.isNotEmpty() && it != "null" }.joinToString("  ")
        }
    }
}

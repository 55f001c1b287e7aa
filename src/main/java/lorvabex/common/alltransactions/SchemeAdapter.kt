package lorvabex.common.alltransactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners3.EditItemClickListener
import com.selvevik.mobile.app.R
import org.json.JSONObject

/**
 * The funds or schemes of the fund picker. A tap hands the row back to the picker, which returns
 * it to the order screen that asked.
 */
class SchemeAdapter(
    var items: ArrayList<JSONObject>,
    val listener: SchemeSelectionListener
) : RecyclerView.Adapter<SchemeAdapter.SchemeViewHolder>() {

    /** The picker: closes with the chosen fund or scheme. */
    interface SchemeSelectionListener {
        fun finishWithResult(requestCode: Int, schemeObject: JSONObject?)
    }

    /** A tap on a row. */
    interface OnSchemeClickListener {
        fun onSchemeClick(position: Int, item: JSONObject)
    }

    object SchemeConstants {
        const val CODE = 0
    }

    /** "fund" lists funds; anything else ("scheme", "transferHolding") lists schemes. */
    var mode = ""

    class SchemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.tv_scheme_row_name)!!
        val detail: TextView = view.findViewById<TextView>(R.id.tv_scheme_row_detail)!!
    }

    /** updateList under the name the search replies call. */
    fun setItems(mode: String, list: ArrayList<*>) = updateList(mode, list)

    fun updateList(mode: String, list: ArrayList<*>) {
        this.mode = mode
        items = ArrayList()
        for (item in list) {
            items.add(item as JSONObject)
        }
        notifyDataSetChanged()
    }

    /** The same refill, as the search screen's clear-text click names it. */
    fun updateData(mode: String, list: ArrayList<*>) = updateList(mode, list)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchemeViewHolder =
        SchemeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_scheme_search, parent, false))

    override fun onBindViewHolder(holder: SchemeViewHolder, position: Int) {
        val item = items[position]
        if (mode == "fund") {
            holder.name.text = item.optString("fundName").ifEmpty { item.optString("name") }
            holder.detail.visibility = View.GONE
        } else {
            holder.name.text = item.optString("schemeGroupName").ifEmpty { item.optString("schemeName") }
            holder.detail.text = item.optString("fundName")
            holder.detail.visibility = if (holder.detail.text.isEmpty()) View.GONE else View.VISIBLE
        }
        holder.itemView.setOnClickListener(EditItemClickListener(rowClick, position, item))
    }

    private val rowClick = object : OnSchemeClickListener {
        override fun onSchemeClick(position: Int, item: JSONObject) {
            listener.finishWithResult(SchemeConstants.CODE, item)
        }
    }
}

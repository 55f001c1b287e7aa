package lorvabex.common.allorderstatus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners6.IndexedClickListener
import com.selvevik.mobile.app.R
import org.json.JSONObject

/**
 * The holders of a BSE order on its status screen (investor, then joint holders), each with its
 * authentication state. A holder still to authenticate is tapped to open the exchange's
 * authentication page; with "alreadyAuthByWeb" the order was authorised on the web and every row
 * reads as done.
 */
class OrderStatusAdapter(
    val context: Context,
    @JvmField var items: ArrayList<JSONObject>,
    val listener: Listener
) : RecyclerView.Adapter<OrderStatusAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /** The status screen's listener: a tap on a holder row. */
    interface Listener : OnItemClickListener

    var mode = ""

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val holderType: TextView = view.findViewById<TextView>(R.id.tv_holder_type)!!
        val holderName: TextView = view.findViewById<TextView>(R.id.tv_holder_name)!!
        val status: TextView = view.findViewById<TextView>(R.id.tv_holder_status)!!

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    /** Replaces the rows; mode "" or "alreadyAuthByWeb". */
    fun setData(mode: String, list: ArrayList<JSONObject>, append: Boolean) {
        this.mode = mode
        if (append) {
            items.addAll(list)
        } else {
            items = list
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_holder, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.holderType.text = item.optString("holderType")
        holder.holderName.text = item.optString("name")
        val done = mode == "alreadyAuthByWeb" || item.optBoolean("isAuthenticate")
        holder.status.text = context.getString(if (done) R.string.txt_holder_authenticated else R.string.txt_holder_authenticate)
        holder.itemView.setOnClickListener(if (done) null else IndexedClickListener(position, 2, listener))
    }
}

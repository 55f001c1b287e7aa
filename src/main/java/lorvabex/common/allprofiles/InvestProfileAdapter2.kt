package lorvabex.common.allprofiles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listeners3.DialogClickListener
import com.selvevik.mobile.app.R
import org.json.JSONObject

/**
 * The investor's MFU profiles (CANs) on MfuProfileActivity. A tap on a row picks the profile when
 * the screen picks one to invest or transfer with (selectable); an incomplete profile offers to
 * finish it, a complete one to create a mandate.
 */
class InvestProfileAdapter2(
    val selectable: Boolean,
    var items: ArrayList<JSONObject>,
    private val listener: OnProfileClickListener
) : RecyclerView.Adapter<InvestProfileAdapter2.ProfileViewHolder>() {

    /** The user type the list was last filled for ("broker" or "client"). */
    var listType = ""

    /** The MFU profile screen's callbacks. */
    interface OnProfileClickListener {
        fun onProfileClick(position: Int, profileObject: JSONObject?)
        fun onMandateClick(position: Int)
        fun onClientProfileClick(position: Int)
    }

    class ProfileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById<TextView>(R.id.tv_profile_name)!!
        val tvDetails: TextView = view.findViewById<TextView>(R.id.tv_profile_details)!!
        val tvStatus: TextView = view.findViewById<TextView>(R.id.tv_profile_status)!!
        val tvAction: TextView = view.findViewById<TextView>(R.id.tv_profile_action)!!
    }

    /** Appends the rows of the next page, or replaces the list when append is false. */
    fun updateProfiles(append: Boolean, type: String, profiles: ArrayList<JSONObject>) {
        listType = type
        if (!append) {
            items = ArrayList()
        }
        items.addAll(profiles)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder =
        ProfileViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_invest_profile, parent, false))

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val profile = items[position]
        holder.tvName.text = profile.optString("name").ifEmpty { profile.optString("investorName") }
        holder.tvDetails.text = listOf(profile.optString("taxStatus"), profile.optString("holdingNature"), profile.optString("mfuid"))
            .filter { it.isNotEmpty() }.joinToString(" | ")
        holder.tvStatus.text = profile.optString("status")
        val incomplete = profile.optString("status").equals("incomplete", true)
        holder.tvAction.visibility = View.VISIBLE
        if (incomplete) {
            holder.tvAction.text = holder.itemView.context.getString(R.string.title_complete_profile)
            holder.tvAction.setOnClickListener { listener.onClientProfileClick(position) }
        } else {
            holder.tvAction.text = holder.itemView.context.getString(R.string.title_create_mandate)
            holder.tvAction.setOnClickListener { listener.onMandateClick(position) }
        }
        // Picking a profile goes on to the order; an incomplete one must be finished first.
        if (selectable && !incomplete) {
            holder.itemView.setOnClickListener(DialogClickListener(listener, position, profile, 4))
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }
}

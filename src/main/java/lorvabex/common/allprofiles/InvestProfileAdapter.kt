package lorvabex.common.allprofiles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.broker.listwidgets.AdapterClickListener
import app.listeners3.ListItemClickListener2
import app.listeners3.OptionClickListener
import com.selvevik.mobile.app.R
import org.json.JSONObject

/**
 * The investor's exchange profiles (BSE UCCs, NSE IINs) on the profile screens. A tap on a row
 * picks the profile (the screen's onProfileSelected acts on it by the screen's type); an
 * incomplete profile offers to finish it, an active one to create a mandate, and a BSE profile
 * with the nominees not yet authenticated offers that first.
 */
class InvestProfileAdapter private constructor(
    val selectable: Boolean,
    var profileList: ArrayList<JSONObject>,
    private val selectListener: ProfileSelectListener?,
    private val itemListener: ProfileItemClickListener?
) : RecyclerView.Adapter<InvestProfileAdapter.ProfileViewHolder>() {

    /** The user type the list was last filled for ("broker" or "client"). */
    var listType = ""

    constructor(selectable: Boolean, profiles: ArrayList<JSONObject>, listener: ProfileSelectListener) :
        this(selectable, profiles, listener, null)

    constructor(selectable: Boolean, profiles: ArrayList<JSONObject>, listener: ProfileItemClickListener) :
        this(selectable, profiles, null, listener)

    /** The BSE profile screen's callbacks. */
    interface ProfileSelectListener {
        fun onProfileSelected(position: Int, json: JSONObject?)
        fun onNomineeAuthRedirect(response: JSONObject?)
        fun onMandateClicked(position: Int)
        fun onIncompleteClicked(position: Int)
    }

    /** The NSE profile screen's callbacks. */
    interface ProfileItemClickListener {
        fun onProfileSelected(position: Int, profile: JSONObject?)
        fun onMandateClick(position: Int)
        fun onIncompleteProfileClick(position: Int)
        fun checkIinStatus(bankNode: JSONObject?)
    }

    object ProfileConstants {
        const val PROFILE_CODE = 0
    }

    class ProfileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById<TextView>(R.id.tv_profile_name)!!
        val tvDetails: TextView = view.findViewById<TextView>(R.id.tv_profile_details)!!
        val tvStatus: TextView = view.findViewById<TextView>(R.id.tv_profile_status)!!
        val tvAction: TextView = view.findViewById<TextView>(R.id.tv_profile_action)!!

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    /** Appends the rows of the next page, or replaces the list when append is false. */
    fun updateList(append: Boolean, type: String, profiles: ArrayList<JSONObject>) {
        listType = type
        if (!append) {
            profileList = ArrayList()
        }
        profileList.addAll(profiles)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = profileList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder =
        ProfileViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_invest_profile, parent, false))

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val profile = profileList[position]
        holder.tvName.text = profile.optString("name")
        val exchangeId = profile.optString("bseid").ifEmpty { profile.optString("nseid") }
        holder.tvDetails.text = listOf(profile.optString("taxStatus"), profile.optString("holdingNature"), exchangeId)
            .filter { it.isNotEmpty() }.joinToString(" | ")
        holder.tvStatus.text = profile.optString("status")
        // The status opens the profile's steps (IncompleteProfileActivity: documents, autopay
        // mandates, banks), for an active profile as well as an incomplete one.
        holder.tvStatus.setOnClickListener(if (selectListener != null) ListItemClickListener2(position, 2, selectListener)
            else View.OnClickListener { itemListener!!.onIncompleteProfileClick(position) })
        val incomplete = profile.optString("status").equals("incomplete", true)
        val nomineePending = profile.optString("nomineeAuth").equals("pending", true)
        holder.tvAction.visibility = View.VISIBLE
        if (incomplete) {
            holder.tvAction.text = holder.itemView.context.getString(R.string.title_complete_profile)
            if (selectListener != null) {
                holder.tvAction.setOnClickListener(ListItemClickListener2(position, 2, selectListener))
            } else {
                holder.tvAction.setOnClickListener { itemListener!!.onIncompleteProfileClick(position) }
            }
        } else if (nomineePending && selectListener != null) {
            holder.tvAction.text = holder.itemView.context.getString(R.string.title_authenticate_nominee)
            holder.tvAction.setOnClickListener(AdapterClickListener(selectListener, position, profile, 6))
        } else if (itemListener != null && profile.optString("iinStatus").isNotEmpty()) {
            holder.tvAction.text = holder.itemView.context.getString(R.string.title_check_iin_status)
            holder.tvAction.setOnClickListener { itemListener.checkIinStatus(profile) }
        } else {
            holder.tvAction.text = holder.itemView.context.getString(R.string.title_create_mandate)
            holder.tvAction.setOnClickListener {
                if (selectListener != null) selectListener.onMandateClicked(position) else itemListener!!.onMandateClick(position)
            }
        }
        // Picking a profile goes on to what the screen lists them for (the order with the KYC
        // check, or the transfer; the screen's type decides); an incomplete one must be finished
        // first.
        if (!incomplete) {
            if (selectListener != null) {
                holder.itemView.setOnClickListener(OptionClickListener(selectListener, position, profile, 2))
            } else {
                holder.itemView.setOnClickListener { itemListener!!.onProfileSelected(position, profile) }
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }
}

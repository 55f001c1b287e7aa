/*
 * Binds a section's child JSON objects to quick-access tiles and opens the screen that a tile's
 * ChildCode maps to. updateData swaps in a new section's children and redraws every tile. Each
 * bind sets the title, description, icon and a fresh click listener for that child. open acts only
 * when the adapter's activity is a ClientActivity, routing codes to openScreen, to openCalculator
 * or to a started activity.
 */
package app.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.mobile.app.R
import lorvabex.client.activity.ClientActivity
import lorvabex.client.activity.WatchListActivity
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity
import org.json.JSONObject

/**
 * The tiles of one home-screen section (DashboardAdapter): one tile a child of the section, with
 * its ChildTitle (or its ChildCode) and MenuIcon. A tap opens the screen its ChildCode names on
 * the investor's home; codes that name no investor screen do nothing.
 */
class SectionChildAdapter(
    private val context: FragmentActivity,
    private var items: ArrayList<JSONObject>,
    private val fragment: Fragment
) : RecyclerView.Adapter<SectionChildAdapter.ChildViewHolder>() {

    /** The section's view type (Slider, Card, Grid) and its children, in place of the previous ones. */
    var viewType: String = ""

    /**
     * Keeps the caller's list itself rather than a copy; notifyDataSetChanged then rebinds every
     * tile.
     */
    fun updateData(viewType: String, children: ArrayList<JSONObject>) {
        this.viewType = viewType
        this.items = children
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ChildViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.quick_access_item, parent, false)
        return ChildViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val child = items[position]
        val title = child.optString("ChildTitle")
        // An empty or missing ChildTitle falls back to the ChildCode.
        holder.title.text = if (title.isEmpty()) child.optString("ChildCode") else title
        holder.description.text = child.optString("ChildDescription")
        // An empty description is hidden, so the tile does not keep a blank line.
        holder.description.visibility = if (holder.description.text.isEmpty()) View.GONE else View.VISIBLE
        // MenuIcon is read as a drawable resource id; 0 or a missing key clears the image, so a
        // recycled tile does not show the previous child's icon.
        val icon = child.optInt("MenuIcon", 0)
        if (icon != 0) {
            holder.icon.setImageResource(icon)
        } else {
            holder.icon.setImageDrawable(null)
        }
        // Set on every bind, so a recycled holder opens the child it now shows.
        holder.itemView.setOnClickListener { open(child.optString("ChildCode")) }
    }

    override fun getItemCount(): Int = items.size

    /** The investor screen of a section child, by its code. */
    fun open(childCode: String) {
        // Only a ClientActivity host can open these screens; any other context returns without
        // doing anything.
        val activity = context as? ClientActivity ?: return
        // A code not listed matches no branch, and the tap does nothing.
        when (childCode) {
            "DashboardMaincard" -> activity.openScreen(30, Bundle())
            "feature1007" -> activity.openScreen(49, Bundle())
            "newInvestment" -> activity.openScreen(ClientActivity.NEW_INVESTMENT, Bundle())
            "feature1005" -> activity.openScreen(ClientActivity.MY_SIPS, Bundle())
            "myorder" -> activity.openScreen(ClientActivity.MY_ORDERS, Bundle())
            "transferHolding" -> activity.openScreen(ClientActivity.TRANSFER_HOLDING, Bundle())
            "feature1045" -> activity.startActivity(Intent(activity, WatchListActivity::class.java))
            "feature1010" -> activity.startActivity(Intent(activity, RiskProfileQuestionnaireClientActivity::class.java))
            "SIPCalculator" -> activity.openCalculator(1, Bundle().apply { putString("comefrom", "sipCalculator") })
            "LumpsumCalc" -> activity.openCalculator(10, null)
            "EMICalc" -> activity.openCalculator(4, null)
            "SIPStepUpCalc" -> activity.openCalculator(3, null)
            "CostofDelay" -> activity.openCalculator(5, null)
            "RetireCalc" -> activity.openCalculator(6, null)
            "EducationCalc" -> activity.openCalculator(7, null)
            "MarriageCalc" -> activity.openCalculator(8, null)
        }
    }

    /**
     * The views of quick_access_item, looked up once when the holder is made.
     */
    class ChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv__main_logo)
        val title: TextView = view.findViewById(R.id.tv_top_title)
        val description: TextView = view.findViewById(R.id.tv_top_desc)
    }
}

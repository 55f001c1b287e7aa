/*
 * A click listener shared by several RecyclerView adapters: kind decides which adapter type the
 * constructor's adapter argument is cast to and what happens for the row at position. Kind 0
 * blanks a nominee row in place. Kind 1 and the else branch, which takes every other kind, build a
 * non-cancellable custom dialog and hand that dialog, the adapter and the position to other
 * listeners together with an action code. Kind 2 shares one API log entry as plain text. The cast
 * must match kind, or the click fails with a ClassCastException.
 */
package app.listeners3

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.listeners3.BrokerBankDetailsFragment.BankAccountAdapter
import app.debug.ApiDataAdapter
import app.onboarding.NomineeFragment as NomineeListFragment
import com.selvevik.mobile.app.R
import java.util.Objects
import org.json.JSONObject

/**
 * The field named fragment holds an adapter, not a fragment, and position is fixed when the
 * listener is built, so a click always acts on that index even if the list has changed since.
 */
class DialogClickListener2(
    val fragment: RecyclerView.Adapter<*>,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 edits the list owned by adapter.parentFragment.mNomineeADapter, which is
                // not necessarily the clicked adapter itself.
                val adapter = fragment as NomineeFragment.NomineeAdapter
                // Removing the entry and inserting an empty JSONObject at the same index keeps the
                // list size, so the positions of the other rows stay unchanged.
                adapter.parentFragment.mNomineeADapter.nominees!!.removeAt(position)
                adapter.parentFragment.mNomineeADapter.nominees!!.add(position, JSONObject())
                adapter.parentFragment.mNomineeADapter.notifyDataSetChanged()
            }
            1 -> {
                val adapter = fragment as BankAccountAdapter
                // A null adapter context throws here, before any dialog is built.
                val context: Context = adapter.context!!
                val builder = AlertDialog.Builder(context)
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView = inflater.inflate(R.layout.dailog_edit_broker_bse_onboard, null)
                builder.setView(dialogView)
                // The dialog is created before the buttons are wired so the same instance can be
                // passed to each button listener and closed by icClose.
                val dialog = builder.create()
                val icClose = dialogView.findViewById<ImageView>(R.id.icClose)
                val btDefault = dialogView.findViewById<TextView>(R.id.btDefault)
                val btDelete = dialogView.findViewById<TextView>(R.id.btDelete)
                val btEdit = dialogView.findViewById<TextView>(R.id.btEdit)
                val linerMain = dialogView.findViewById<LinearLayout>(R.id.linerMain)
                val relativeLayout = dialogView.findViewById<RelativeLayout>(R.id.relativeLayout)
                if (dialog != null) {
                    // Objects.requireNonNull throws on a null window, so the safe call never sees
                    // null; the transparent window lets the background drawable set on linerMain
                    // below show instead of the default dialog frame.
                    Objects.requireNonNull(dialog.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                linerMain!!.background = ContextCompat.getDrawable(context, R.drawable.dialog_background_inset)
                relativeLayout.background = ContextCompat.getDrawable(context, R.drawable.dialog_header_background)

                // The last argument is the action code each listener class branches on: this
                // branch passes 0 to all three, while the else branch passes 4 and 2 to the same
                // delete and edit classes.
                btDefault.setOnClickListener(ActionClickListener(dialog,adapter,position,0))
                btDelete.setOnClickListener(ActionClickListener2(dialog,adapter,position,0))
                btEdit.setOnClickListener(EditItemClickListener(dialog,adapter,position,0))
                icClose.setOnClickListener { dialog.dismiss() }
                // With cancelable false, Back and outside taps do not close the dialog, so icClose
                // and the button listeners are the only ways out.
                dialog.setCancelable(false)
                dialog.show()
            }
            2 -> {
                val adapter = fragment as ApiDataAdapter
                // Every field read indexes items at the captured position, so a stale position
                // past the end throws here.
                val apiName: String = adapter.items!![position].apiName
                val apiReq: String = adapter.items!![position].apiReq
                val apiRes: String = adapter.items!![position].apiRes
                val datetime: String = adapter.items!![position].apiDateTime
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // trimIndent drops the blank first and last lines and strips the smallest indent
                // of the non-blank lines, here twelve spaces, so the text starts with "Api:" and
                // then apiName on its own line; if apiReq or apiRes hold line breaks with less
                // indent, less is stripped from every line.
                intent.putExtra(
                    Intent.EXTRA_TEXT, (
                        "\n            Api:\n            " + apiName +
                                "\n" +
                                "            REQUEST" +
                                "\n" +
                                "            " + apiReq + "\n" +
                                "            RESPONSE" + "\n" +
                                "            " + apiRes +
                                "DATETIME :" + "\n" +
                                "            " + datetime + "&hl=en\n            "
                    ).trimIndent()
                )
                // The send intent goes straight to startActivity without a chooser, and with no
                // app that handles text/plain sends this throws ActivityNotFoundException.
                adapter.context.startActivity(intent)
            }
            else -> {
                // This branch uses the onboarding NomineeFragment's adapter, imported as
                // NomineeListFragment, which is a different type from the NomineeFragment adapter
                // in kind 0.
                val adapter = fragment as NomineeListFragment.NomineeAdapter
                val context: Context = adapter.context!!
                val builder = AlertDialog.Builder(context)
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The dialog is built like kind 1's from a different layout, which has no default
                // button.
                val dialogView = inflater.inflate(R.layout.dialog_nominee_edit, null)
                builder.setView(dialogView)
                val dialog = builder.create()
                val icClose = dialogView.findViewById<ImageView>(R.id.icClose)
                val btDelete = dialogView.findViewById<TextView>(R.id.btDelete)
                val btEdit = dialogView.findViewById<TextView>(R.id.btEdit)
                val linerMain = dialogView.findViewById<LinearLayout>(R.id.linerMain)
                val relativeLayout = dialogView.findViewById<RelativeLayout>(R.id.relativeLayout)
                if (dialog != null) {
                    Objects.requireNonNull(dialog.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                linerMain!!.background = ContextCompat.getDrawable(context, R.drawable.dialog_background_inset)
                relativeLayout.background = ContextCompat.getDrawable(context, R.drawable.dialog_header_background)
                btDelete.setOnClickListener(ActionClickListener2(dialog,adapter,position,4))
                btEdit.setOnClickListener(EditItemClickListener(dialog,adapter,position,2))
                icClose.setOnClickListener { dialog.dismiss() }
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }



    }

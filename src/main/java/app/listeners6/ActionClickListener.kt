/*
 * Handles a tap on a list-row action and routes it by holderType. Type 0 passes the row position
 * to a nominee action listener. Every other type opens a custom AlertDialog of bank-account
 * actions for that row. The holder is cast to a different type in each branch, so the caller must
 * pass a holder that matches the type it gives. Each dialog button receives the dialog and the row
 * position, so it can close the dialog and act on the same account.
 */
package app.listeners6

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.broker.listwidgets.AdapterClickListener
import app.listeners3.DialogClickListener
import com.selvevik.mobile.app.R
import java.util.Objects

class ActionClickListener(val position: Int, val holderType: Int, val holder: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when(holderType){
            0 ->{
               (holder as NomineeFragment.NomineeAdapter.NomineeActionListener).onAddNominee(position)
            }
            else -> {
                // context!! throws if the adapter has no context. This activity also builds the
                // dialog, inflates its layout and loads the drawables below.
                val activity = (holder as BrokerNseBankDetailsFragment.BankAccountAdapter).context!!
                val dialogBuilder = AlertDialog.Builder(activity)
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView: View = inflater.inflate(R.layout.dailog_edit_broker_bse_onboard, null)
                dialogBuilder.setView(dialogView)
                val alertDialog = dialogBuilder.create()

                /**
                 * Init View
                 * */

                var ivBack : ImageView = dialogView.findViewById(R.id.icClose)
                var btnDefaultBank: TextView = dialogView.findViewById(R.id.btDefault)
                var btnDeleteBank: TextView = dialogView.findViewById(R.id.btDelete)
                var btnEditBank: TextView = dialogView.findViewById(R.id.btEdit)
                var mainLayout: LinearLayout = dialogView.findViewById(R.id.linerMain)
                var relativeLayout: RelativeLayout = dialogView.findViewById(R.id.relativeLayout)

                if (alertDialog != null) {
                    // The transparent window background lets the drawables set on mainLayout and
                    // relativeLayout show instead of the default dialog frame.
                    Objects.requireNonNull<Window>(alertDialog.window).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }



                var backGroundDrawable: Drawable? = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.dialog_background_inset)
                mainLayout.setBackground(backGroundDrawable)
                var backGroundDrawable1: Drawable? = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.dialog_header_background)
                relativeLayout.setBackground(backGroundDrawable1)

                btnDefaultBank.setOnClickListener(AdapterClickListener(alertDialog, holder, position, 2))
                btnDeleteBank.setOnClickListener(DialogClickListener(alertDialog, holder, position))
                // The cast at the start of this branch smart-casts holder to BankAccountAdapter,
                // which is why fragment is reachable here. The dialog is dismissed before
                // editAccount runs.
                btnEditBank.setOnClickListener { alertDialog.dismiss(); holder.fragment.editAccount(position) }
                ivBack.setOnClickListener(DialogDismissClickListener(alertDialog, 0))
                // The dialog is not cancelable, so back presses and outside taps do nothing and
                // only these button listeners close it.
                alertDialog.setCancelable(false)
                alertDialog.show()

            }
        }
    }
}

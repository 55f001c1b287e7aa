/*
 * Validates the transfer-holding form when its button is clicked and, once every check passes,
 * asks for confirmation through a custom note dialog. The constructor flag picks the path: 0
 * leaves the screen, and any other value runs the checks against the activity's binding and
 * session. The first failing check becomes a toast. A passing form reads the company name from the
 * session's company-info JSON into the note text, and wires the dialog's continue button to
 * TransferHoldingClickListener2 with flag 1 and its cancel button to DialogDismissListener.
 */
package app.callbacks2

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.showActivityToast
import app.listeners3.DialogDismissListener
import app.callbacks2.TransferHoldingClickListener2 as DetailsResponseListener
import app.util.WindowStyling
import com.selvevik.mobile.app.R
import lorvabex.client.activity.TransferHoldingActivity
import org.json.JSONObject
import java.util.Objects

/**
 * The flag is read once, at the top of onClick; the local booleans of the same name further down
 * are separate values that shadow it.
 */
class TransferHoldingClickListener(
    private val activity: TransferHoldingActivity,
    private val hasClickedContinueOnDialog: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
            when (hasClickedContinueOnDialog) {
                // A flag of 0 skips all checks and acts as the back key, so no toast or dialog
                // follows.
                0 -> activity.onBackPressed()
                else -> {
                    // The binding may be null; the safe calls below then make the first check see
                    // an empty value, which gives the select-fund message.
                    val binding = activity.binding
                    val message: String?
                    when {
                        // Checks run in this order and only the first empty field's message is
                        // shown; with fund and from-scheme both empty, only the select-fund text
                        // appears.
                        binding?.emailLabel?.text.isNullOrEmpty() -> {
                            message = activity.getString(R.string.txt_please_select_fund)
                        }

                        binding?.nameLabel?.text.isNullOrEmpty() -> {
                            message = activity.getString(R.string.txt_please_select_from_scheme)
                        }

                        binding?.searchEdit?.text.isNullOrEmpty() -> {
                            message =
                                activity.getString(R.string.txt_please_provide_your_folio_number)
                        }

                        binding?.titleText?.text.isNullOrEmpty() -> {
                            message = activity.getString(R.string.txt_please_select_to_scheme)
                        }

                        // Only broker users are checked here, and an ARN position of 0 yields the
                        // select-ARN message.
                        activity.getAppSession().getUserType() == "broker" && activity.selectedArnPosition == 0 -> {
                            message = activity.resources.getString(R.string.new_purchase_text_select_arn)
                        }

                        else -> {
                            // Reached only when the four texts above are non-empty, so the binding
                            // and views are non-null here and toString never yields the text
                            // "null".
                            val toSchemeCode = binding?.titleText?.getText().toString()
                            val fromSchemeCode = binding?.nameLabel?.text.toString()
                            // Compared ignoring case, so from "Equity Fund" to "EQUITY FUND"
                            // counts as the same scheme and is refused with the not-allowed
                            // message.
                            val hasClickedContinueOnDialog =
                                toSchemeCode.equals(fromSchemeCode, true)
                            if (hasClickedContinueOnDialog) {
                                message = activity.getString(R.string.txt_transaction_not_allowed)
                            } else {
                                // The session's company info must be JSON text; if it does not
                                // parse, JSONObject throws and neither the toast nor the dialog
                                // appears.
                                val response = JSONObject(activity.getAppSession().getCompanyInfo())
                                val result = response.optString("compName")
                                // optString gives an empty string for a missing key, and the
                                // literal text "null" is turned into an empty string too, so the
                                // note never names the company as null.
                                val clicked = if (result.equals("null")) "" else result
                                val TRANSFER_OWNERSHIP_MESSAGE =
                                    "The above investment belongs to me and i am authorised to do this transaction.\n\n" +
                                            "Transaction will be executed if the \'mode of holding\' is same in both the places for example investment and in the investment profile registered with ${clicked}.\n\n" +
                                            "Kindly check the exit load and taxation aspects before proceeding with the above transaction. As investor will be solely responsible for any exit charges or tax liability arising out of above transaction ${clicked}"

                                // Without a window the dialog cannot be built, so this path just
                                // returns and shows no toast.
                                val hasClickedContinueOnDialog =
                                    activity.window != null
                                if (hasClickedContinueOnDialog) {
                                    val builder: AlertDialog.Builder =
                                        AlertDialog.Builder(activity)
                                    val inflater =
                                        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                    val dialogView =
                                        inflater.inflate(R.layout.comom_dialog, null)
                                    builder.setView(dialogView)
                                    val dialog = builder.create()
                                    if (dialog != null) if (dialog.isShowing) {
                                        return
                                    }

                                    // Customize the content of the View
                                    val contentLayout =
                                        dialogView
                                            .findViewById<LinearLayout>(R.id.linerMain)
                                    val title = dialogView.findViewById<TextView>(R.id.tvTitle)
                                    val message =
                                        dialogView
                                            .findViewById<TextView>(R.id.tvMessage)
                                    title.text = "Note"

                                    message.text = TRANSFER_OWNERSHIP_MESSAGE

                                    val btContinue =
                                        dialogView.findViewById<Button>(R.id.btDone)
                                    val btCancel =
                                        dialogView
                                            .findViewById<Button>(R.id.btCalcel)
                                    btCancel.text = activity.getString(R.string.txt_cancel)
                                    btCancel.visibility = View.VISIBLE
                                    val header =
                                        dialogView
                                            .findViewById<RelativeLayout>(R.id.relativeLayout)

                                    // requireNonNull throws if the created dialog has no window,
                                    // before any listener is attached.
                                    WindowStyling.applyBackground(0, Objects.requireNonNull(dialog.window))
                                    contentLayout.background = ContextCompat.getDrawable(
                                        activity,
                                        R.drawable.dialog_background_inset
                                    )
                                    // The header drawable is then cast to GradientDrawable to tint
                                    // it gray, so this resource has to inflate to that type or the
                                    // cast throws.
                                    header.background = ContextCompat.getDrawable(
                                        activity,
                                        R.drawable.dialog_header_background
                                    )
                                    (header.background as GradientDrawable).setColor(
                                        ContextCompat.getColor(
                                            activity,
                                            R.color.gray
                                        )
                                    )
                                    // Cancel hands the dialog itself to DialogDismissListener
                                    // along with code 3.
                                    btCancel.setOnClickListener(
                                        DialogDismissListener(dialog, 3)
                                    )
                                    // Continue gets a TransferHoldingClickListener2 on the same
                                    // activity with flag 1.
                                    btContinue.setOnClickListener(
                                        DetailsResponseListener(activity, 1)
                                    )
                                    dialog.setOnDismissListener(
                                        DismissHandler(0)
                                    )
                                    // With cancelable off, back presses and outside touches leave
                                    // the dialog open, so the user has to use one of its buttons.
                                    dialog.setCancelable(false)
                                    dialog.show()
                                }
                                // Returning here keeps the success path away from the toast below,
                                // whether or not a dialog was shown.
                                return
                            }
                        }
                    }
                    // Only the validation branches and the same-scheme case reach this toast, and
                    // each of them has set message.
                    activity.showActivityToast(message)
                }
            }

    }
}

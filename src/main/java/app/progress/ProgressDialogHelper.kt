package app.progress

import android.app.Dialog
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.selvevik.mobile.app.R
import androidx.databinding.DataBindingUtil
import app.databinding.ProgressCardBinding2

/**
 * The dialog field is lateinit and is assigned only by showProgressDialog, so reading it before
 * the first call throws.
 */
class ProgressDialogHelper {
    // The property's own getter gets another JVM name so that getDialog() below can stand beside it.
    @get:JvmName("dialogProperty")
    lateinit var dialog: Dialog

    /** The dialog, as the dispatchers call it (getDialog().dismiss()). */
    fun getDialog(): Dialog = dialog

    /** The name the document submit click and the upload screens show the loader under. */
    fun showProgress(progressIconResId: Int, context: Context, message: String) =
        showProgressDialog(progressIconResId, context, message)

    /** The name the investor wizard's step clicks show the loader under. */
    fun show(progressIconResId: Int, context: Context, message: String) =
        showProgressDialog(progressIconResId, context, message)

    fun showProgressDialog(progressIconResId: Int,context: Context, message: String) {
        val card = DataBindingUtil.inflate<ProgressCardBinding2>(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.progress_dialog_view, null, false)

        card.tv1Card.text = message
        card.v1Card.setImageResource(progressIconResId)

        // Customize colors
        card.cl1Card.setBackgroundColor(Color.parseColor("#60000000"))
        card.cv1Card.setCardBackgroundColor(Color.parseColor("#70000000"))
        val progressBarColor = ResourcesCompat.getColor(context.resources, R.color.colorPrimary, null)
        // BlendModeColorFilter exists only from API 29 (Q); older devices fall back to the
        // PorterDuff overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            card.pb1Card.indeterminateDrawable.colorFilter = BlendModeColorFilter(progressBarColor, BlendMode.SRC_ATOP)
        } else {
            card.pb1Card.indeterminateDrawable.setColorFilter(progressBarColor, PorterDuff.Mode.SRC_ATOP)
        }
        card.tv1Card.setTextColor(Color.WHITE) // Set text color

        // Initialize and show dialog
        dialog = Dialog(context, R.style.CustomProgressBarTheme)
        // Touches outside the card do not close it; the back key still can, since setCancelable is
        // left as is.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(card.root)
        dialog.show()
    }
}

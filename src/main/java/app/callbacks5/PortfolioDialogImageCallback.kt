package app.callbacks5

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Callback

/**
 * Shows the dialog once the image loads, and hides the image view if loading fails.
 */
class PortfolioDialogImageCallback(val dialog: Dialog, val imageView: ImageView) :
    Callback {
    override fun b() {
        dialog.show()
    }

    override fun a(exception: Exception) {
        imageView.visibility = View.GONE
    }
}

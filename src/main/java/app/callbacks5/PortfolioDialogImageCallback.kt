package app.callbacks5

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import v8.e_2

/**
 * Shows the dialog once the image loads, and hides the image view if loading fails.
 */
class PortfolioDialogImageCallback(val dialog: Dialog, val imageView: ImageView) :
    e_2 {
    override fun b() {
        dialog.show()
    }

    override fun a(exception: Exception) {
        imageView.visibility = View.GONE
    }
}

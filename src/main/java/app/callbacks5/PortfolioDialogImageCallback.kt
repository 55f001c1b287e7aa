/*
 * Picasso load callback that shows the dialog only after its image has loaded. When loading fails
 * it hides the image view and does not show the dialog.
 */
package app.callbacks5

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Callback

class PortfolioDialogImageCallback(val dialog: Dialog, val imageView: ImageView) :
    Callback {
    override fun onSuccess() {
        dialog.show()
    }

    override fun onError(exception: Exception) {
        imageView.visibility = View.GONE
    }
}

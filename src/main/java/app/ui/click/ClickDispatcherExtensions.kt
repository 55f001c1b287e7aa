package app.ui.click

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.facebook.shimmer.ShimmerFrameLayout
import org.json.JSONObject

// The view and JSON calls that ClickDispatcher makes under these short names.

/** Opens the navigation drawer from the start edge. */
fun DrawerLayout.show() = openDrawer(GravityCompat.START)

/** True when no client object is stored: the object has no keys. */
fun JSONObject.isEmpty() = length() == 0

/** Starts the loading shimmer. */
fun ShimmerFrameLayout.startAnimation() = startShimmer()

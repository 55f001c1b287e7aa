package app.listeners

import android.view.View
import app.databinding.ShimmerListBinding2

/**
 * Loading callback of MySipFragment's schedule request: the shimmer shows while the schedules
 * load and goes when they are in.
 */
class SipDataCallback(private val fragment: MySipFragment) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        val binding = fragment.binding as ShimmerListBinding2
        if (loading) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE
        }
    }
}

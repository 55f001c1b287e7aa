package app.ui

import android.content.Context
import app.api.UserSession

/**
 * The profile's bank rows: their screen and session, and the rows' "create mandate" listener
 * (ClickDispatcher 9 opens the mandate form of the profile's exchange with the stored profile).
 */
class BankListAdapter(@JvmField val context: Context) {

    @JvmField
    val session: UserSession = UserSession.getInstance(context)

    /** A row's listener; the adapter gives the screen and session. */
    class ItemClickListener(@JvmField val adapter: BankListAdapter)
}

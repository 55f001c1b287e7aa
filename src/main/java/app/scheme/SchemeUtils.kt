package app.scheme

import app.session.SessionUtils
import org.json.JSONObject

/** Scheme ids of the order screens' scheme objects. */
object SchemeUtils {
    /** The scheme id under any of the keys scheme objects carry it (see SessionUtils.getSchemeId). */
    @JvmStatic
    fun getSchemeIdFromAll(scheme: JSONObject): String = SessionUtils.getSchemeId(scheme) ?: ""
}

package app.transaction.ui

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSON helper of the FD form: a reply's rows as a list of objects (the text of an array, or a reply
 * whose "result" is the array).
 */
fun String.jsonObjectList(): List<JSONObject> {
    val text = trim()
    val array = if (text.startsWith("[")) JSONArray(text) else JSONObject(text).optJSONArray("result") ?: JSONArray()
    return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
}

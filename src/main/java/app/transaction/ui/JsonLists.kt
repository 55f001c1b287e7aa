package app.transaction.ui

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSON helpers of the FD form: a reply's text as an object, its rows as a list of objects (the text
 * of an array, or a reply whose "result" is the array), and the values of one key in such rows.
 */
fun String.toJSONObject(): JSONObject = JSONObject(this)

fun String.jsonObjectList(): List<JSONObject> {
    val text = trim()
    val array = if (text.startsWith("[")) JSONArray(text) else JSONObject(text).optJSONArray("result") ?: JSONArray()
    return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
}

fun List<JSONObject>.getValuesForKey(key: String, keep: (String?) -> Boolean): List<String> =
    map { it.optString(key) }.filter { keep(it) }

package com.dralanix.uniwebview.internal.obfuscated

import android.webkit.WebBackForwardList
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns a back-forward list into the JSON text Unity reads: the current index and each item's
 * url and title.
 */
object HistoryMapper {
    fun map(list: WebBackForwardList): Any {
        val items = JSONArray()
        for (i in 0 until list.size) {
            val item = list.getItemAtIndex(i)
            items.put(JSONObject().put("url", item.url).put("title", item.title ?: ""))
        }
        return JSONObject().put("currentIndex", list.currentIndex).put("items", items).toString()
    }
}

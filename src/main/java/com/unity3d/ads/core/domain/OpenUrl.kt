package com.unity3d.ads.core.domain

import android.content.Intent
import android.net.Uri
import com.unity3d.ads.core.data.model.AdObject

/** Builds the intent an ad's open-URL request asks for. */
interface IntentCreator {
    fun createIntent(action: String, data: String, type: String, extras: LinkedHashMap<String, String>): Intent
}

/** An intent with the given action, data URI and MIME type (each left out when empty), and string extras. */
class AndroidIntentCreator : IntentCreator {
    override fun createIntent(action: String, data: String, type: String, extras: LinkedHashMap<String, String>): Intent {
        val intent = Intent(action.ifEmpty { Intent.ACTION_VIEW })
        val uri = if (data.isEmpty()) null else Uri.parse(data)
        when {
            uri != null && type.isNotEmpty() -> intent.setDataAndType(uri, type)
            uri != null -> intent.data = uri
            type.isNotEmpty() -> intent.type = type
        }
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return intent
    }
}

interface HandleOpenUrl {
    suspend fun openUrl(
        adObject: AdObject,
        action: String,
        data: String,
        type: String,
        extraKeysAndValues: LinkedHashMap<String, String>,
        noActivityType: Boolean
    ): Boolean
}

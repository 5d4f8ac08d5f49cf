package app.spay

class MapValueLookup

internal fun MapValueLookup.lookup(map: Map<String, String>?, key: String?): String? {
    map ?: return null
    key ?: return null
    return map[key]
}

package ads_mobile_sdk

/** The program's glue under this name: an outlined string concat (the divarication screen's short last name). */
object HashUtils {
    @JvmStatic
    fun appendSuffix(value: String, suffix: String): String = value + suffix
}

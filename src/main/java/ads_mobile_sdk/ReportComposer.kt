package ads_mobile_sdk

/** The program's glue under this name: an outlined string concat (the divarication screen's payer name). */
object ReportComposer {
    @JvmStatic
    fun joinParts(first: String, separator: String, second: String): String = first + separator + second
}

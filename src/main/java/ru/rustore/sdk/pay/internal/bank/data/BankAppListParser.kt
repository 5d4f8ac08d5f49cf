/*
 * Reads the "body" array of an API response's JSON into bank app DTOs, one per element, in order.
 */
package ru.rustore.sdk.pay.internal.bank.data

import ru.rustore.sdk.pay.internal.network.ApiResponse
import org.json.JSONObject

internal class BankAppListParser(
    private val deserializer: BankAppsDataSource
) : (ApiResponse) -> List<BankAppDto> {
    override operator fun invoke(response: ApiResponse): List<BankAppDto> {
        // Throws JSONException if the JSON is malformed or if "body" is missing or not an array;
        // an empty array yields an empty list.
        val jsonArray = JSONObject(response.json).getJSONArray("body")
        return buildList {
            for (index in 0 until jsonArray.length()) {
                // Each element must be an object holding all four keys; otherwise the call throws
                // and no partial list is returned.
                val jsonItem = jsonArray.getJSONObject(index)
                add(
                    BankAppDto(
                        name = jsonItem.getString("name"),
                        logoUrl = jsonItem.getString("logoUrl"),
                        packageName = jsonItem.getString("packageName"),
                        schema = jsonItem.getString("schema")
                    )
                )
            }
        }
    }
}

/*
 * Switch modes; Gson reads and writes each one as its own name.
 */
package app.spay

import com.google.gson.annotations.SerializedName

public enum class SwitchType {
    @SerializedName("APP_2_APP")
    APP_2_APP,
    @SerializedName("OIDC_2_APP")
    OIDC_2_APP,
    @SerializedName("APP_2_WEB")
    APP_2_WEB
}

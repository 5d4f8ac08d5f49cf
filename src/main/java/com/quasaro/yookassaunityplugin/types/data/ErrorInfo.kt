/*
 * Serializable pair of error code and message; both nullable, defaulting to empty strings.
 */
package com.quasaro.yookassaunityplugin.types.data

import kotlinx.serialization.Serializable

@Serializable
data class ErrorInfo (var errorCode: String? = "", var errorMessage:String? = "")

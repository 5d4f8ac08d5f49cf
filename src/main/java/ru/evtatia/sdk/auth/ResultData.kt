package ru.evtatia.sdk.auth

/**
 * What the screens learn on the way that the caller gets back with the result.
 */
class ResultData {
    var processId: String? = null
    var phone: String? = null
    var forceLogin: Boolean = false
    var marketingNewsLetterByEmailAccepted: Boolean = false
    var userAccountWasUpdated: Boolean = false
    var userHasEmail: Boolean = false
}

/*
 * Input for the phone success sheet; a null phone hides its title.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

internal data class ChangePhoneSuccessBottomSheetData(
    val phone: String?,
)

package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

/** The binding sheet's title and its button's text (written from `SocialAccountBindingBottomSheetContent`). */
internal data class SocialAccountBindingState(val title: String, val buttonText: String)

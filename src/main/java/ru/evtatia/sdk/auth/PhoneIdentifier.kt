package ru.evtatia.sdk.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A phone number the caller prefills: its country's code (e.g. "RU") and the number. */
@Parcelize
data class PhoneIdentifier(val countryCode: String?, val phone: String) : Parcelable

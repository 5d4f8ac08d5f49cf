package ru.rustore.sdk.pay.model

/** An Android application package name. */
data class PackageName(val value: String)

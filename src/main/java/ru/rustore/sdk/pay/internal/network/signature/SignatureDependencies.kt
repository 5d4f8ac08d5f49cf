package ru.rustore.sdk.pay.internal.network.signature

/** What a signed response's parsing and checking take (the parser names no member of it). */
internal class SignatureDependencies

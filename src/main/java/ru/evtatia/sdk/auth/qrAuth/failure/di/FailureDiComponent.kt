package ru.evtatia.sdk.auth.qrAuth.failure.di

/**
 * The QR failure screen's part of QrAuthComponent (the nav host's AuthFailure destination reads it):
 * the screen needs nothing beyond the route's failure, so it holds nothing.
 */
class FailureDiComponent

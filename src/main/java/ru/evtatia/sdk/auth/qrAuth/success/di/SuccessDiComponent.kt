package ru.evtatia.sdk.auth.qrAuth.success.di

/**
 * The QR success screen's part of QrAuthComponent (the nav host's AuthSuccess destination reads it):
 * the screen needs nothing beyond the Config's texts, so it holds nothing.
 */
class SuccessDiComponent

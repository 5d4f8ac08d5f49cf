package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

/** Shown while the context loads. */
internal object LoadingState : EntryPointViewState

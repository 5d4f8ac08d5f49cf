package app.spay

import androidx.lifecycle.ViewModel

/** The base of [SpayScreenViewModel], which takes nothing from it: a view model, written from that one subclass. */
abstract class ScreenViewModelBase : ViewModel()

package app.spay

/** Sends [ScreenModel.screenData] to the navigator wrapped in a [ScreenDataEffect]. */
private suspend fun ScreenModel.dispatchEffect() {
    // screenData is read at call time, and the effect carries that value.
    navigator.send(ScreenDataEffect(screenData))
}

/*
 * Completes a Single by handing the AppUpdateInfo it receives straight to the emitter's success.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.reactive.single.SingleEmitter

class AppUpdateInfoSuccessHandler(
    private val emitter: SingleEmitter<AppUpdateInfo>
) : (AppUpdateInfo) -> Unit {
    override operator fun invoke(result: AppUpdateInfo) {
        emitter.success(result)
    }
}

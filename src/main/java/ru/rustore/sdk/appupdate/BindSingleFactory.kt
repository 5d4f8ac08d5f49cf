/*
 * Turns a Unit input into a new Single<Int> created from a ConnectionBindAction that carries the
 * client, request code, update info and options. Each invocation builds a fresh action and a fresh
 * Single.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.reactive.single.Single

internal class BindSingleFactory(
    private val owner: RemoteAppUpdateClient,
    private val startFlowRequestCode: Int,
    private val appUpdateInfo: AppUpdateInfo,
    private val appUpdateOptions: AppUpdateOptions,
) : (Unit) -> Single<Int> {

    override operator fun invoke(param: Unit): Single<Int> {
        val action = ConnectionBindAction(owner, startFlowRequestCode, appUpdateInfo, appUpdateOptions)
        return Single.create(action)
    }
}

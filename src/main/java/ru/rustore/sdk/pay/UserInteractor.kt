package ru.rustore.sdk.pay

import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pay.internal.user.data.UserAuthorizationRepository
import ru.rustore.sdk.pay.internal.utils.toTask
import ru.rustore.sdk.pay.model.UserAuthorizationStatus
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.subscribeOn

public class UserInteractor internal constructor(
    private val repository: UserAuthorizationRepository
) {

    public fun getUserAuthorizationStatus(): Task<UserAuthorizationStatus> =
        Single.from { repository.getStatus() }
            .subscribeOn(Dispatchers.io)
            .toTask()
}

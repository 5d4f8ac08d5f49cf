package ru.rustore.sdk.pay.internal.user.data

import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.model.UserAuthorizationStatus
import ru.rustore.sdk.reactive.single.Single

/** What analytics events tell of the user: whether a user is signed in to the store app. */
internal data class UserData(val authorizationStatus: UserAuthorizationStatus)

internal class UserDataRepository {
    fun getUserData(): Single<UserData> =
        Single.from { UserData(UserAuthorizationRepository(DependencyContainer.graph.context).getStatus()) }
}

internal class UserDataInteractor(val repository: UserDataRepository)

/** The user's event parameters. */
internal object UserDataMapper : (UserData) -> Map<String, String> {
    override fun invoke(userData: UserData): Map<String, String> =
        mapOf("user_authorized" to (userData.authorizationStatus == UserAuthorizationStatus.AUTHORIZED).toString())
}

package ru.evtatia.sdk.auth.select

/* The repository names the choose-account events by their results; each is the event of that name. */

internal typealias SelectAccountSuccessAction = SelectAccountSuccess
internal typealias PasswordRecoverySelectAccountSuccessAction = PasswordRecoverySelectAccountSuccess
internal typealias EnrollmentSuccessAction = EnrollmentSuccess
internal typealias RegistrationSuccessAction = RegistrationSuccess
internal typealias ShowFailureAction = ShowFailure

/* The screen names the first commit's events by their controller names. */

internal typealias SelectAction = SelectEvent
internal typealias SelectAccountAction = SelectAccount
internal typealias CreateNewAccountAction = CreateNewAccount

/* The choice's expiry check names its result by what happened. */

internal typealias ProcessExpired = ResetAction

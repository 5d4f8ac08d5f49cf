package ru.evtatia.sdk.auth.qrAuth.navigation

import kotlinx.serialization.Serializable

import ru.evtatia.sdk.auth.api.model.Failure

/** Маршруты экранов QR-авторизации */
@Serializable
public sealed interface QrAuthRoute {

    /**
     * Идентификатор экрана неудачной авторизации.
     * Конструктор публичен
     *
     * @param failure ошибка авторизации
     */
    @Serializable
    public data class AuthFailure(
        val reason: QrFailureReason? = null
    ) : QrAuthRoute {
        public constructor(failure: Failure?) : this(failure?.let(QrFailureReason::of))

        /** The failure the screen shows (null: the user canceled). */
        val failure: Failure? get() = reason?.toFailure()
    }

    /**
     * Идентификатор экрана информации об авторизации.
     * Конструктор публичен
     *
     * @param processId идентификатор процесса
     */
    @Serializable
    public data class AuthInfo(
        val processId: String
    ) : QrAuthRoute

    /** Идентификатор экрана об успешной авторизации */
    @Serializable
    public data object AuthSuccess : QrAuthRoute
}

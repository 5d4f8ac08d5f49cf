package ru.evtatia.sdk.auth.api

/**
 * A step of any sign-in process (login, registration, enrollment, recovery) that the router opens
 * a screen for.
 */
interface AuthProcess {

    /** A step that waits for a code the server sent to a phone or e-mail. */
    interface WaitConfirmation : AuthProcess
}

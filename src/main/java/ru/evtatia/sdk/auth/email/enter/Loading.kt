/*
 * Loading state of email entry, which keeps a full Content snapshot alongside it.
 */
package ru.evtatia.sdk.auth.email.enter

internal data class Loading(val content: Content) : EmailEnterState()

/*
 * A PassportEffect that holds a UserAccount; its toString prints the shorter label Content instead
 * of the class name.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.account.model.UserAccount

data class ContentState(val account: UserAccount) : PassportEffect() {
    override fun toString(): String = "Content(account=$account)"
}

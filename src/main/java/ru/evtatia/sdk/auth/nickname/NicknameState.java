/*
 * Abstract base class with no members, used for nickname states.
 */
package ru.evtatia.sdk.auth.nickname;

public abstract class NicknameState {
}

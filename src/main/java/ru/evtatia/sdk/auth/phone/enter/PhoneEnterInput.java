/*
 * Declares an empty abstract type with no fields or methods.
 */
package ru.evtatia.sdk.auth.phone.enter;

public abstract class PhoneEnterInput {
}

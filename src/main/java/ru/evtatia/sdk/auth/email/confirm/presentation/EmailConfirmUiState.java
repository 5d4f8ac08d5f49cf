/*
 * Interface with no methods; TopBarContent tests its instances against Content to decide what to
 * draw.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

public interface EmailConfirmUiState {
}

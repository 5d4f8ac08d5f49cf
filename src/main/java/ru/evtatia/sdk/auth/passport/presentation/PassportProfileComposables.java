/*
 * Holds one shared composable lambda, created once when the class loads, that wraps the content
 * returned by PassportProfileAvatarKt.getPassportProfileAvatar.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PassportProfileComposables {

    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(
            1811639612,
            false,
            PassportProfileAvatarKt.getPassportProfileAvatar()
    );
}

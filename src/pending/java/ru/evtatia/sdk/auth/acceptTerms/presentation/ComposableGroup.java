/*
 * Forwards a group key, composer, changed flags and content lambda, unchanged, to p82.z and
 * returns nothing.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import ads_mobile_sdk.p82;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class ComposableGroup {
    public static final void runGroup(int groupKey, Composer composer, int changed, Function2 content) {
        p82.z(groupKey, composer, changed, content);
    }
}

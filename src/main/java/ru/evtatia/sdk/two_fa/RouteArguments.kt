@file:JvmName("RouteArguments")

package ru.evtatia.sdk.two_fa

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer
import kotlin.reflect.KClass

/**
 * The typed route of [this] entry, read back from its arguments: the form of navigation's
 * reified `toRoute` that the Java destination contents can call.
 */
@OptIn(InternalSerializationApi::class)
internal fun <T : Any> NavBackStackEntry.toRoute(route: KClass<T>): T =
    route.serializer().decodeArguments(arguments ?: Bundle(), destination.arguments.mapValues { it.value.type })

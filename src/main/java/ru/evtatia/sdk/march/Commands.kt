package ru.evtatia.sdk.march

import kotlin.reflect.KFunction

/**
 * A command that gives no result of its own: once it is done, [next] is the action fed back.
 */
class CommandWithNextObject<A>(val command: suspend () -> Unit, val next: A) {

    suspend fun run(): A {
        command()
        return toNext(this, Unit)
    }

    companion object {
        @JvmStatic
        fun <A> toNext(command: CommandWithNextObject<A>, result: Unit): A = command.next
    }
}

/**
 * A command whose result becomes the next action through a function reference, such as an
 * action's constructor.
 */
class CommandWithReflectionNextAction<R, A>(val command: suspend () -> R, val next: KFunction<A>) {

    suspend fun run(): A = invokeNextAction(next, command())

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <A> invokeNextAction(next: KFunction<A>, result: Any?): A = (next as (Any?) -> A)(result)
    }
}

package ru.evtatia.sdk.march

/**
 * What a reducer gives for one action: the next state, the commands whose results come back as
 * actions (inputs) and the commands run only for their effect (outputs).
 */
class Out<S, A> private constructor(
    val state: S,
    val inputs: List<suspend () -> A>,
    val outputs: List<suspend () -> Unit>,
) {

    /**
     * Collects the commands of one Out. [state] is the state the Out carries, so a command that
     * reads it when it runs sees the new state.
     */
    class Builder<S, A>(val state: S) {
        internal val inputs = mutableListOf<suspend () -> A>()
        internal val outputs = mutableListOf<suspend () -> Unit>()
    }

    companion object {

        operator fun <S, A> invoke(state: S, block: Builder<S, A>.() -> Unit = {}): Out<S, A> {
            val builder = Builder<S, A>(state).apply(block)
            return Out(state, builder.inputs.toList(), builder.outputs.toList())
        }

        /**
         * Keeps [state] and only waits for the next action from [source].
         */
        fun <S, A> skip(state: S, source: suspend () -> A): Out<S, A> = invoke(state) { input(source) }
    }
}

package ru.fp.sdk.corext

/**
 * При вызове создаёт [StateController2] из [ConfigBundle.lazyFirst], [ConfigBundle.source]
 * и [ConfigBundle.lazySecond].
 */
class CopyLambda(private val source: ConfigBundle) : Function0<Any> {
    /**
     * Fields are read at invoke time, so later changes to source are picked up.
     */
    override fun invoke(): Any =
        StateController2(source.lazyFirst, source.source, source.lazySecond)
}

package ru.fp.sdk.corext

/** The pipeline's cached state, checked for absence by [NullCheckLambda3]. */
class CacheSnapshot

/** A buffer pair, one new per [providerFactory2] call. */
class DualBuffer

/** The record a [NetworkSettings] keeps as its cookie jar. */
class ProfileRecord

/** The composer whose cache policy a [CacheKey2] carries. */
class ReportComposer {
    /** The cache policy of a [CacheKey2]. */
    class LogCache3
}

/** The cache key that [NonNullCheckLambda] tests for presence. */
class CacheKey5

/** The event that [NullCheckPredicate2] tests for absence. */
class Event

/** The tag configuration a [CacheKey] carries. */
class Tagged3

/** A session's token; [HasValuePredicate] tells whether it holds one. */
class SessionToken(val token: String?)

/** The kind of key a [TokenKey] is. */
interface Observer2

/** Something that knows when it was made. */
interface TimestampSource {
    val elapsedMillis: Long
}

/** A state that tells whether it is active and enabled, and gives its current snapshot. */
interface StateProvider {
    fun isActive(): Boolean
    fun isEnabled(): Boolean
    fun currentSnapshot(): Any?
}

/** The snapshot a [DefaultState] gives (none). */
class ActionWrapper

/** The listener a [SessionState] holds as its snapshot. */
class Listener

/** The marker every [SessionState] carries. */
object SessionMarker

/** The request part of a [RequestKey]. */
class Appearance

/** The flag and count part of a [RequestKey]. */
class StatusPair

/** The options part of a [RequestKey]. */
class Layout2

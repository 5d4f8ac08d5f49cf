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

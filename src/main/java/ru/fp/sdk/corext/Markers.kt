package ru.fp.sdk.corext

/** A stateless part of the profiler's pipeline ([DefaultKbHolder], [DefaultReporter], [NamedValue]). */
interface Marker5

/** A stateless sink of the profiler's pipeline ([NoOpMarker], [NullSink]). */
interface Marker6

/** A listener of the profiler's configuration ([ConfigProvider]). */
interface Listener2

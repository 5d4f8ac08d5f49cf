package ru.fp.sdk.corext

import kotlinx.coroutines.CoroutineScope

/** The profiler's coroutine scope ([ScopeImpl]); it also takes the uncaught failures of its jobs. */
interface ProcessScope : CoroutineScope, ExceptionSink

/** Where [ExceptionReporter] reports the uncaught failures of a scope's jobs. */
interface ExceptionSink

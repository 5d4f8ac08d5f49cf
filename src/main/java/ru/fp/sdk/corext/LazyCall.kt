package ru.fp.sdk.corext

/** A client built from an environment and a name (ClientFactory makes one a call). */
class LazyCall(factory: Environment2, name: String)

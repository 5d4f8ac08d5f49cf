package app.spay

/** Base of the gateway calls' results and the screen states built on them. */
abstract class AbstractSpayBase : CardState()

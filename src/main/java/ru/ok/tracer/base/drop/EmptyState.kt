package ru.ok.tracer.base.drop

/**
 * A single stateless instance, so it can be matched by identity.
 */
internal object EmptyState : DropManager.State()

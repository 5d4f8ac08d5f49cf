package ru.ok.tracer.base.commands

/**
 * The private constructor means instances come only through Builder.
 */
class CommandsHandler private constructor (builder: Builder) {

    class Builder
}

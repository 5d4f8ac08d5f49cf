package app.spay

internal data class HelpersState(

    val helpers: Base2,

    ) : AbstractSpayBase()

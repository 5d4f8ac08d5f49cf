package app.spay

/** The screen router a wallet view model is built with (the base keeps no reference to it). */
interface Router

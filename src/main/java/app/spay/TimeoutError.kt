package app.spay

/** The gateway did not answer in time. */
class TimeoutError : BaseState2()

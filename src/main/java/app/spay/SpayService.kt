package app.spay

/** The wallet service that [ServiceHolder] holds; declared from that caller, which names no member. */
interface SpayService

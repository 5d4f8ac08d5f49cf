package app.spay

/** One banner of [NoCardsBannerState]'s list; declared from that caller, which names no member. */
class BannerListState

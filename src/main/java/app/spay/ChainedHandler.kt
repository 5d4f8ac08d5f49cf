package app.spay

/** The gateway repository as the code confirmation names it. */
internal typealias ChainedHandler = IpAddressApi

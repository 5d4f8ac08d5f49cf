package app.spay

/** The gateway repository as the one-time-code use cases name it. */
internal typealias AuthApi = IpAddressApi

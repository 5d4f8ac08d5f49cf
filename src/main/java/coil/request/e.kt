package coil.request

/** The request listener under the short name the wallet names it by: Coil's own [ImageRequest.Listener]. */
interface e : ImageRequest.Listener

package app.spay

import coil.request.ImageRequest

/**
 * Leaves an image request with its default settings.
 */
object ImageRequestConfigurator : (ImageRequest.Builder) -> Unit {

    /**
     * Holds no state, so the single object serves every request alike.
     */
    override fun invoke(builder: ImageRequest.Builder) {
    }
}

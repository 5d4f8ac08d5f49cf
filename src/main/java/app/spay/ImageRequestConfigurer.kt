/*
 * Function object that passes its stored value to listener() on every Coil ImageRequest.Builder it
 * receives.
 */
package app.spay

import coil.request.ImageRequest

class ImageRequestConfigurer(val requestConfig: coil.request.e) : (ImageRequest.Builder) -> Unit {
    override fun invoke(builder: ImageRequest.Builder) {
        builder.listener(requestConfig)
    }
}

package app.spay

import spay.sdk.domain.model.response.ErrorEntity

/** Maps what a gateway call ended with to the [ErrorEntity] the screens branch on. */
interface ErrorMapper {
    fun map(obj: Any?): ErrorEntity
}

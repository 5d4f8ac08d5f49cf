package app.spay

import spay.sdk.domain.model.response.ErrorEntity

/** Maps the gateway's error body to the [ErrorEntity] the screens branch on. */
interface EntityMapper {
    fun map(arg: Any?): ErrorEntity
}

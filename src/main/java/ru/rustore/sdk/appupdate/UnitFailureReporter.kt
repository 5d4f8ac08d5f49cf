/*
 * Fails a Unit Single by passing the received RuStoreException unchanged to the emitter's error.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.reactive.single.SingleEmitter

class UnitFailureReporter(
    private val emitter: SingleEmitter<Unit>
) : (RuStoreException) -> Unit {
    override operator fun invoke(ex: RuStoreException) {
        emitter.error(ex)
    }
}

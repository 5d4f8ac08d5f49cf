/*
 * No-op Unit handler, used where a success callback is required but its value is ignored.
 */
package ru.rustore.sdk.appupdate.manager.factory

object UnitResultLambda : (Unit) -> Unit {
    override operator fun invoke(unit: Unit) {
    }
}

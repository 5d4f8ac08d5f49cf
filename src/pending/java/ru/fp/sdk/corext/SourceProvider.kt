/*
 * Supplies a new PackageScanner over holder's source on each invoke.
 */
package ru.fp.sdk.corext

class SourceProvider(private val holder: Session2) : () -> PackageScanner {

    override fun invoke(): PackageScanner = PackageScanner(holder.source)
}

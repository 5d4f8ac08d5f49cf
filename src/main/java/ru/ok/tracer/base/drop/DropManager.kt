package ru.ok.tracer.base.drop

import java.io.File
import java.lang.ref.WeakReference

internal class DropManager(file: File) {

    private val parentDir: File
    private val baseName: String = file.name

    /**
     * A file with no parent directory makes construction fail with IllegalStateException.
     */
    init {
        val parent = file.parentFile
        if (parent == null) {
            error("File $file not in directory")
        } else {
            parentDir = parent
        }
    }

    /**
     * Sibling files share the base name, so for example drops gives drops.tmp and drops.taken.
     */
    private val tmpFile = parentDir.resolve("$baseName.tmp")
    private val takenFile = parentDir.resolve("$baseName.taken")

    private companion object {}

    // ===== Состояние =====

    sealed class State {
        class Loaded(val records: List<DropRecord>) : State()
        class Taken(records: List<DropRecord>) : State() {
            /**
             * Held weakly, so the records can be collected once nothing else references them.
             */
            private val ref = WeakReference(records)
        }

    }
}

/*
 * Runs one guarded update and reports its outcome. The check, the publish and the flush all run
 * inside a single withLock block. runCatching turns any thrown error into a null result. On
 * failure, two byte tables are turned into text by the same stepping loop and logged together with
 * the error. Cancellation skips the logging and is rethrown.
 */
package ru.fp.sdk.corext

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Под взятым [LockHolder.mutex] проверяет имя из [config] и, если проверка пройдена,
 * передаёт [LogRecord] из [request] в [LockHolder.flow] [sink], после чего вызывает
 * [ByteDecoder.flushRequest]. Исключения, кроме `CancellationException`, пишутся в лог;
 * `CancellationException` пробрасывается. Возвращает `true`, если проверка пройдена,
 * `false`, если нет, и `null` при ошибке.
 *
 * @param session Держит mutex и проверяющий объект.
 * @param request Конфиг, из которого собирается [LogRecord].
 * @param config Конфиг, имя которого проверяется.
 * @param sink Получатель, в поток которого передаётся [LogRecord].
 */
class MutexCheckTask(
    private val session: LockHolder,
    private val request: ConfigHolder,
    private val config: ConfigHolder,
    private val sink: LockHolder,
) {
    suspend operator fun CoroutineScope.invoke(): Boolean? {
        val c = request
        val mutex = session.mutex
        val outcome = runCatching {
            mutex.withLock {
                val validator = session.checker
                val name = config.config.name
                // return@runCatching leaves both withLock and runCatching, which releases the lock
                // and makes false the outcome without any publish or flush.
                if (!validator.validateNotBlank(name)) return@runCatching false
                val s = c.config
                val item = LogRecord(s.tag, s.level, s.message)
                sink.flow.updateDecoded { item }
                ByteDecoder.flushRequest(c)
                true
            }
        }
        // exceptionOrNull is null both on success and on a failed check, so this block runs only
        // when the body threw.
        outcome.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            val firstBytes = byteArrayOf(
                73, 28, -113, -25, 110, -22, -19, -45, 116, -35, 36, 101, 121, -49, 95, 64, 110, 53, -80, -70,
                -83, 116, 106, 103, 72, -110, -52, -38, -127, 101, 93, 75, 108, -115, 0, 112, -121, 96, 40, 115,
                101, -47, 64, 1, -78, 114, 123, 87, -73, 12,
            )
            val firstSteps = listOf(3, 3, 2, 4, 4, 2, 4, 2, 2, 4, 4, 4)
            val firstDecoded = ArrayList<Byte>()
            var firstPos = 0
            var firstStep = 0
            // Each pass appends the byte at firstPos and moves to the index that appendByte
            // returns. While steps remain, it then adds the next one. The loop stops once the
            // position reaches 50, the table's length.
            while (firstPos < 50) {
                firstPos = ByteDecoder.appendByte(firstBytes[firstPos], firstDecoded, firstPos)
                if (firstStep < firstSteps.size) {
                    firstPos += firstSteps[firstStep]
                    firstStep++
                }
            }
            val first = String(firstDecoded.toByteArray(), Charsets.UTF_8)
            val secondBytes = byteArrayOf(
                69, 25, -66, 114, 41, 35, -50, -43, 114, -25, -112, 93, -110, 111, -35, -16, 113, 114, -120,
                69, 32, 68, 18, -59, 119, -3, 112, -74, 104, 39, -32, -92, 105, 68, 29, 1, 108, 75, -63, -9, 101,
                -72, 17, 32, -60, 13, 32, 102, 112, -73, 31, -84, 114, -48, -115, 15, 111, 119, -126, -123, 99, -19,
                -5, -69, 69, 101, 25, 91, 98, 115, 114, -117, -79, 115, -2, 15, -110, 53, 105, 16, -77, 33, -51,
                110, -88, 110, 103, -9, 44, 23, 32, 105, 110, 116, 101, 110, 116,
            )
            val secondSteps = listOf(2, 4, 4, 3, 2, 3, 3, 3, 3, 3, 2, 4, 3, 3, 3, 4, 3, 3, 4, 4, 2, 3)
            val secondDecoded = ArrayList<Byte>()
            var secondPos = 0
            var secondStep = 0
            // The second table is walked the same way, stopping at its length of 97.
            while (secondPos < 97) {
                secondPos = ByteDecoder.appendByte(secondBytes[secondPos], secondDecoded, secondPos)
                if (secondStep < secondSteps.size) {
                    secondPos += secondSteps[secondStep]
                    secondStep++
                }
            }
            LogFacade.logErrorDefault(
                first,
                8,
                String(secondDecoded.toByteArray(), Charsets.UTF_8),
                error,
            )
        }
        // Gives true or false from the body, or null when the body threw an error other than
        // cancellation.
        return outcome.getOrNull()
    }
}

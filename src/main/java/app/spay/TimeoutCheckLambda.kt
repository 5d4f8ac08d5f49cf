package app.spay

import kotlinx.coroutines.withTimeoutOrNull

class TimeoutCheckLambda( // проверяет таймаут запроса
    private val interactor: AuthInteractor,
    private val request: ContinuationTarget
) {
    suspend fun invoke() {
        val result = withTimeoutOrNull(20000L) { // таймаут 20 секунд; выполняет запрос
            ViewModelLoadCoroutine(request).run()
        }

        val event: AuthResult = if (result != null) {
            CallStateEvent
        } else {
            ErrorResult2(DescriptionException("RequestConfigTimeout"))
        }

        (interactor.eventSink as EventSink).emit(event)
    }
}

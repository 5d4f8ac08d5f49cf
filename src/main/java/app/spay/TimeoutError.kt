package app.spay

class TimeoutException : BaseState() {
    /**
     * All instances are equal, which matches the constant hashCode below.
     */
    override fun equals(other: Any?): Boolean = this === other || other is TimeoutException

    override fun hashCode(): Int = 1337660109

    override fun toString(): String {
        return "TimeoutException(description=Время ожидания ответа от сервера истекло)"
    }
}

package ru.cydatia.sdk;

/**
 * Closes the circuit breaker again once its pause has passed.
 */
final class ObserverHost implements Runnable {
    private final CircuitBreaker breaker;
    private final int kind;

    ObserverHost(CircuitBreaker breaker, int kind) {
        this.breaker = breaker;
        this.kind = kind;
    }

    @Override
    public void run() {
        breaker.failureCount = 0;
        breaker.open = false;
    }
}

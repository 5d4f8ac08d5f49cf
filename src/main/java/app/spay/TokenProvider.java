package app.spay;

/**
 * Empty interface; PaymentInterceptor holds one and passes it to each auth job.
 */
public interface TokenProvider {
}

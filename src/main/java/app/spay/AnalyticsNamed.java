package app.spay;

/** A metric's name as the analytics receive it. */
public interface AnalyticsNamed {
    String getAnalyticsName();
}

package device.signals;

/** A subscription the cell reader looks at. */
public final class SubscriptionRef {
    public final int subscriptionId;

    public SubscriptionRef(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}

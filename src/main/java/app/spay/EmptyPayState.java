/*
 * FraudCheckHolder subclass whose shared INSTANCE passes null to the superclass constructor.
 */
package app.spay;

public final class EmptyPayState extends FraudCheckHolder {

    public static final EmptyPayState INSTANCE = new EmptyPayState();

    public EmptyPayState() {
        super(null);
    }

}

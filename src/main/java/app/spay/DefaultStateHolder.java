package app.spay;

/** The 3-D Secure binding screen's stopped event. */
public final class DefaultStateHolder implements ActionMarker {

    public static final DefaultStateHolder INSTANCE_HOLDER = new DefaultStateHolder();

}

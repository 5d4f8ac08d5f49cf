package app.spay;

/**
 * Base for listener markers carrying one final reference, which may be null.
 */
public abstract class WrapperBase implements ListenerMarker {

    public final Object value;

    public WrapperBase(Object obj) {
        this.value = obj;
    }

}

package app.spay;

import java.lang.reflect.Method;

/**
 * Mutable pair of a reflected Method and an enabled flag, which start as null and false.
 */
public final class MethodHolder {

    public Method method;
    public boolean enabled;

}

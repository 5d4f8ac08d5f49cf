package app.spay;

/**
 * Abstract source whose subclasses return a ResetAndNotifyLambda from provideSession.
 */
public abstract class SessionSource {

    public abstract ResetAndNotifyLambda provideSession();

}

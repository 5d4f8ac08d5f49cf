/*
 * Wires the SDK components together: four collaborators are passed in and kept as fields, while
 * the scope, the state holder and the message buffer are created here.
 */
package ru.fp.sdk.corext;

public final class ComponentContainer {
    public final Tag2 config;
    public final ActivityHost repository;
    public final Connectivity preferences;
    public final SyncController database;
    public final ScopeImpl dispatcher;
    public final StateHolder queue;
    public final MessageBuffer processor;
    
    public ComponentContainer(CurrentValueLambda lambdaProxy, Tag2 config, ActivityHost repository,
                              Connectivity preferences, SyncController database, 
                              SessionStore2 sessionStore) {
        this.config = config;
        this.repository = repository;
        this.preferences = preferences;
        this.database = database;
        // The dispatcher and queue must exist before the MessageBuffer, which receives both along
        // with the lambda proxy and session store; those two arguments are not kept as fields.
        this.dispatcher = new ScopeImpl();
        this.queue = new StateHolder();
        this.processor = new MessageBuffer(this.dispatcher, this.queue, lambdaProxy, sessionStore);
    }
}

/*
 * Keeps the latest install state in a mutable subject that starts from
 * InstallState.Companion.empty(). The same subject is also exposed through asStateSubject as a
 * StateSubject for readers.
 */
package ru.rustore.sdk.appupdate;

import ru.rustore.sdk.appupdate.model.InstallState;
import ru.rustore.sdk.reactive.subject.MutableStateSubject;
import ru.rustore.sdk.reactive.subject.StateSubject;
import ru.rustore.sdk.reactive.subject.SubjectExtensionsKt;

public final class InstallStateHolder {

    public final MutableStateSubject<InstallState> mutableState;
    public final StateSubject<InstallState> state;

    public InstallStateHolder() {
        MutableStateSubject<InstallState> mutableStateSubject = new MutableStateSubject<>(InstallState.Companion.empty());
        this.mutableState = mutableStateSubject;
        this.state = SubjectExtensionsKt.asStateSubject(mutableStateSubject);
    }
}

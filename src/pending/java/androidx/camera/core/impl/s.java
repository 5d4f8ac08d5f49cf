/*
 * Attach-state filter that sends each use-case attach info to one of four UseCaseAttachState
 * predicates, chosen by the kind fixed at construction, and returns the predicate's answer
 * unchanged. Kinds 0, 1 and 2 select their own helpers. Any other value, including 3 or a negative
 * number, falls to the default branch.
 */
package androidx.camera.core.impl;

public final class s implements androidx.camera.core.impl.UseCaseAttachState.AttachStateFilter {
    public final int a;

    public s(int kind) {
        this.a = kind;
    }

    @Override
    public final boolean filter(androidx.camera.core.impl.UseCaseAttachState.UseCaseAttachInfo info) {
        boolean result;

        switch (a) {
            case 0: {
                result = androidx.camera.core.impl.UseCaseAttachState.b(info);
                break;
            }
            case 1: {
                result = androidx.camera.core.impl.UseCaseAttachState.c(info);
                break;
            }
            case 2: {
                result = androidx.camera.core.impl.UseCaseAttachState.d(info);
                break;
            }
            default: {
                result = androidx.camera.core.impl.UseCaseAttachState.a(info);
                break;
            }
        }

        return result;
    }
}

package ru.fp.sdk.corext;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class FragmentResumeCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final FragmentAttachListener onResumed;
    public final WindowCallbackInstaller onStarted;

    public FragmentResumeCallbacks(FragmentAttachListener fragmentAttachListener, WindowCallbackInstaller installer) {
        this.onResumed = fragmentAttachListener;
        this.onStarted = installer;
    }

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentResumed(fragmentManager, fragment);
        FragmentActivity activity = fragment.getActivity();
        // getActivity is null when the fragment has no host activity, so the handler is skipped
        // instead of being passed null.
        if (activity != null) {
            this.onResumed.invoke(activity, fragment);
        }
    }

    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentStarted(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentStarted(fragmentManager, fragment);
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // Runs on every fragment start, so one activity reaches the installer again each time
            // one of its fragments starts.
            this.onStarted.invoke(activity);
        }
    }
}

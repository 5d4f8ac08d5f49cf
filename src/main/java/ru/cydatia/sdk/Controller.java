package ru.cydatia.sdk;

import java.util.concurrent.Callable;

/**
 * Runs one root check; gives its label when the check found root, null otherwise.
 */
final class Controller implements Callable<String> {
    private final ShellUtils shell;
    private final RootChecker checker;
    private final String label;

    Controller(ShellUtils shell, RootChecker checker, String label) {
        this.shell = shell;
        this.checker = checker;
        this.label = label;
    }

    @Override
    public String call() {
        return checker.check(shell.context) ? label : null;
    }
}

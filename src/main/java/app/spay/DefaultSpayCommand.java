/*
 * Exposes one shared instance of this member-less AbstractSpayCommand subclass.
 */
package app.spay;

public final class DefaultSpayCommand extends AbstractSpayCommand {
    public static final DefaultSpayCommand INSTANCE = new DefaultSpayCommand();
}

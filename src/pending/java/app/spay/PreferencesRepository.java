package app.spay;

public interface PreferencesRepository {
    /**
     * Interface field, so it is implicitly static final and shared by every implementer.
     */
    PreferenceKeys INSTANCE = PreferenceKeys.INSTANCE;
}

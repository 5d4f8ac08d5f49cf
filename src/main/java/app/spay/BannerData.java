package app.spay;

/**
 * A helper banner the wallet shows: its title and subtitle.
 */
public interface BannerData {
    String getTitle();

    String getSubtitle();
}

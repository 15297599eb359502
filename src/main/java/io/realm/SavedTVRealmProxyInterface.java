/*
 * Declares paired realmGet$/realmSet$ accessors for each stored field of a saved TV series, so
 * Realm can read and write those fields through methods. Compared with the movie accessors, it has
 * firstReleaseDate, seriesStatus, availableOnNetwork, season and episode in place of releaseDate,
 * duration and tagline. season and episode are ints and voteRating is a double.
 */
package io.realm;

public interface SavedTVRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$originalTitle();
    public void realmSet$originalTitle(String value);
    public String realmGet$genre();
    public void realmSet$genre(String value);
    public String realmGet$firstReleaseDate();
    public void realmSet$firstReleaseDate(String value);
    public String realmGet$seriesStatus();
    public void realmSet$seriesStatus(String value);
    public String realmGet$availableOnNetwork();
    public void realmSet$availableOnNetwork(String value);
    public int realmGet$season();
    public void realmSet$season(int value);
    public int realmGet$episode();
    public void realmSet$episode(int value);
    public String realmGet$backdropImageURL();
    public void realmSet$backdropImageURL(String value);
    public String realmGet$tvPosterURL();
    public void realmSet$tvPosterURL(String value);
    public String realmGet$plotSypnosis();
    public void realmSet$plotSypnosis(String value);
    public double realmGet$voteRating();
    public void realmSet$voteRating(double value);
}

/*
 * Declares paired realmGet$/realmSet$ accessors for each stored field of a saved movie, so Realm
 * can read and write those fields through methods. Most fields are Strings, including the id and
 * dates. duration is an int and voteRating a double.
 */
package io.realm;

public interface SavedMovieRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$originalTitle();
    public void realmSet$originalTitle(String value);
    public String realmGet$genre();
    public void realmSet$genre(String value);
    public String realmGet$releaseDate();
    public void realmSet$releaseDate(String value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public String realmGet$tagline();
    public void realmSet$tagline(String value);
    public String realmGet$backdropImageURL();
    public void realmSet$backdropImageURL(String value);
    public String realmGet$moviePosterURL();
    public void realmSet$moviePosterURL(String value);
    public String realmGet$plotSypnosis();
    public void realmSet$plotSypnosis(String value);
    public double realmGet$voteRating();
    public void realmSet$voteRating(double value);
}

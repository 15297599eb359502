/*
 * One season entry. Its counts and numbers are Strings, so an episode_count of 10 is held as "10".
 * Every field stays null when its key is absent.
 */
package calrafen.nugroho.mywatchlist.rest.model.TVDetail;

import com.google.gson.annotations.SerializedName;

public class Season {

    @SerializedName("air_date")
    public String airDate;
    @SerializedName("episode_count")
    public String episodeCount;
    @SerializedName("id")
    public String id;
    @SerializedName("poster_path")
    public String posterPath;
    @SerializedName("season_number")
    public String seasonNumber;

}

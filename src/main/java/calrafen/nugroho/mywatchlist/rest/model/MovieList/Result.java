package calrafen.nugroho.mywatchlist.rest.model.MovieList;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("id")
    public String id;
    /**
     * title and originalTitle are both mapped; MovieListDataParser falls back to originalTitle.
     */
    @SerializedName("title")
    public String title;
    @SerializedName("original_title")
    public String originalTitle;
    @SerializedName("poster_path")
    public String posterPath;
    /**
     * Kept as text, so 7.5 arrives as "7.5".
     */
    @SerializedName("vote_average")
    public String voteAverage;

}

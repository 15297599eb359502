/*
 * Gson maps one cast entry of a JSON object onto these public fields: the film's id, title,
 * character played and poster path.
 */
package calrafen.nugroho.mywatchlist.rest.model.MovieCredit;

import com.google.gson.annotations.SerializedName;

public class Cast {

    /**
     * The film's id, as text.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("character")
    public String character;
    @SerializedName("poster_path")
    public String posterPath;

}

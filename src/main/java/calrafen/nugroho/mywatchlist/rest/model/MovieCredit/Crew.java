/*
 * Gson maps one crew entry of a JSON object onto these public fields: the film's id, title, job
 * and poster path.
 */
package calrafen.nugroho.mywatchlist.rest.model.MovieCredit;

import com.google.gson.annotations.SerializedName;

public class Crew {

    /**
     * The film's id, as text.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("job")
    public String job;
    @SerializedName("poster_path")
    public String posterPath;

}

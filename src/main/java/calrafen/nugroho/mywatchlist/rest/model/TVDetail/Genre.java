/*
 * Genre entry in a TV detail; unlike the movie-detail Genre, id is a String.
 */
package calrafen.nugroho.mywatchlist.rest.model.TVDetail;

import com.google.gson.annotations.SerializedName;

public class Genre {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

}

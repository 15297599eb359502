/*
 * Genre entry with an int id, so a missing id decodes to 0 rather than null.
 */
package calrafen.nugroho.mywatchlist.rest.model.MovieDetail;

import com.google.gson.annotations.SerializedName;

public class Genre {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;

}

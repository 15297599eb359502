/*
 * Holds the maximum and minimum values of a list response as unparsed strings.
 */
package calrafen.nugroho.mywatchlist.rest.model.MovieList;

import com.google.gson.annotations.SerializedName;

public class Dates {

    @SerializedName("maximum")
    public String maximum;
    @SerializedName("minimum")
    public String minimum;

}

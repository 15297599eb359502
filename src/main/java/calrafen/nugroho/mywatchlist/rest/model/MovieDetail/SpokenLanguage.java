/*
 * Spoken language entry; Gson fills the coded value and its display name by key.
 */
package calrafen.nugroho.mywatchlist.rest.model.MovieDetail;

import com.google.gson.annotations.SerializedName;

public class SpokenLanguage {

    /**
     * The field name drops the underscores of the iso_639_1 key it is bound to.
     */
    @SerializedName("iso_639_1")
    public String iso6391;
    @SerializedName("name")
    public String name;

}

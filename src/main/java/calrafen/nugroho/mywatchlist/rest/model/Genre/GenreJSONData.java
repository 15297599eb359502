package calrafen.nugroho.mywatchlist.rest.model.Genre;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GenreJSONData {

    /**
     * Holds the genres array; the list stays null when the key is absent.
     */
    @SerializedName("genres")
    public ArrayList<Genre> genres = null;

}

/*
 * Gson fills this holder from a videos response: the id the videos belong to and its Result list,
 * which stays null when the key is absent.
 */
package calrafen.nugroho.mywatchlist.rest.model.Video;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoJSONData {

    @SerializedName("id")
    public String id;
    @SerializedName("results")
    public ArrayList<Result> results = null;

}

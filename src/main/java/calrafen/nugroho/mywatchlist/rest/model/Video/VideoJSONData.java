package calrafen.nugroho.mywatchlist.rest.model.Video;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoJSONData {

    /**
     * Gson leaves results null when the response has no results key.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("results")
    public ArrayList<Result> results = null;

}

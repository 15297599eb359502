package calrafen.nugroho.mywatchlist.rest.model.Video;

import com.google.gson.annotations.SerializedName;

public class Result {

    /**
     * The YouTube video key, e.g. "abc" for watch?v=abc.
     */
    @SerializedName("key")
    public String key;

}

/*
 * Fetches the videos of one TV show. A TV videos request for the ID is enqueued through
 * ListRepository, and VideoDataParser turns the VideoJSONData body into a list of VideoData, the
 * same output MovieVideoRepository gives for movies.
 */
package calrafen.nugroho.mywatchlist.repository.listRepository;

import android.content.Context;

import calrafen.nugroho.mywatchlist.data.model.VideoData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.VideoDataParser;
import calrafen.nugroho.mywatchlist.rest.model.Video.VideoJSONData;
import calrafen.nugroho.mywatchlist.rest.service.TVInfoService;

import java.util.ArrayList;

import retrofit2.Call;

public class TVVideoRepository extends ListRepository<VideoData, VideoJSONData> {
    Context context;

    public TVVideoRepository(Context context) {
        super(new VideoDataParser());
        this.context = context;
    }

    /**
     * The listener later receives the parsed list, or null if the request fails. If building or
     * enqueuing throws, the exception is printed and the listener is never called.
     */
    public void getData(OnDataObtainedListener<ArrayList<VideoData>> videoListDataObtainedListener, String tvID){
        try {
            super.getData(videoListDataObtainedListener, getCall(tvID));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new Call is made on every request because a Call can be enqueued only once.
     */
    private Call<VideoJSONData> getCall(String tvID){
        RestClient restClient = new RestClient();
        TVInfoService tvInfoService = restClient.getTvInfoService();
        return tvInfoService.getTvVideos(tvID, API_KEY);
    }

}

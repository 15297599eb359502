/*
 * Fetches the videos of one movie. A videos request for the movie ID is built here and enqueued by
 * ListRepository, and VideoDataParser parses the result into a list of VideoData for the listener.
 */
package calrafen.nugroho.mywatchlist.repository.listRepository;

import android.content.Context;

import calrafen.nugroho.mywatchlist.data.model.VideoData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.VideoDataParser;
import calrafen.nugroho.mywatchlist.rest.model.Video.VideoJSONData;
import calrafen.nugroho.mywatchlist.rest.service.MovieInfoService;

import java.util.ArrayList;

import retrofit2.Call;

public class MovieVideoRepository extends ListRepository<VideoData, VideoJSONData> {
    Context context;

    public MovieVideoRepository(Context context) {
        super(new VideoDataParser());
        this.context = context;
    }

    public void getData(OnDataObtainedListener<ArrayList<VideoData>> videoListDataObtainedListener, String movieID){
        try {
            super.getData(videoListDataObtainedListener, getCall(movieID));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each request gets its own RestClient and Call, and the API key kept in ListRepository is
     * sent alongside the movie ID.
     */
    private Call<VideoJSONData> getCall(String movieID){
        RestClient restClient = new RestClient();
        MovieInfoService movieInfoService = restClient.getMovieInfoService();
        return movieInfoService.getMovieVideos(movieID, API_KEY);
    }
}

/*
 * Fetches the cast of one movie. It builds a credits request for the given movie ID and lets
 * ListRepository enqueue it, and CastDataParser turns the response into a list of CastData for the
 * listener.
 */
package calrafen.nugroho.mywatchlist.repository.listRepository;

import android.content.Context;

import calrafen.nugroho.mywatchlist.data.model.CastData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.CastDataParser;
import calrafen.nugroho.mywatchlist.rest.model.Credit.CreditJSONData;
import calrafen.nugroho.mywatchlist.rest.service.MovieInfoService;

import java.util.ArrayList;

import retrofit2.Call;

public class MovieCastRepository extends ListRepository<CastData, CreditJSONData> {
    Context context;

    public MovieCastRepository(Context context) {
        super(new CastDataParser());
        this.context = context;
    }

    /**
     * The movie ID goes straight into the request. A failure while building or enqueuing it is
     * printed, and the listener then never hears back.
     */
    public void getData(OnDataObtainedListener<ArrayList<CastData>> castListDataObtainedListener, String movieID){
        try {
            super.getData(castListDataObtainedListener, getCall(movieID));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Call<CreditJSONData> getCall(String movieID){
        RestClient restClient = new RestClient();
        MovieInfoService movieInfoService = restClient.getMovieInfoService();
        return movieInfoService.getMovieCredits(movieID, API_KEY);
    }
}

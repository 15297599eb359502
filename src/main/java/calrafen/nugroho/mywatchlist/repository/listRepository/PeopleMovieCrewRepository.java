/*
 * Fetches a person's movie crew credits. getData enqueues a movie-credits request for the person
 * ID through ListRepository, and PeopleMovieCrewDataParser turns the MovieCreditJSONData body into
 * a list of CreditCrewData for the listener. It shares its request with PeopleMovieCastRepository,
 * and only the parser differs.
 */
package calrafen.nugroho.mywatchlist.repository.listRepository;

import android.content.Context;

import calrafen.nugroho.mywatchlist.data.model.CreditCrewData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.PeopleMovieCrewDataParser;
import calrafen.nugroho.mywatchlist.rest.model.MovieCredit.MovieCreditJSONData;
import calrafen.nugroho.mywatchlist.rest.service.PeopleInfoService;

import java.util.ArrayList;

import retrofit2.Call;

public class PeopleMovieCrewRepository extends ListRepository<CreditCrewData, MovieCreditJSONData> {
    Context context;

    public PeopleMovieCrewRepository(Context context) {
        super(new PeopleMovieCrewDataParser());
        this.context = context;
    }

    /**
     * Returns before the request completes. The listener later receives the parsed list, or null
     * if the request fails. Exceptions while building or enqueuing are printed and dropped.
     */
    public void getData(OnDataObtainedListener<ArrayList<CreditCrewData>> creditCrewListDataObtainedListener, String peopleID){
        try {
            super.getData(creditCrewListDataObtainedListener, getCall(peopleID));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new Call is made on every request because a Call can be enqueued only once.
     */
    private Call<MovieCreditJSONData> getCall(String peopleID){
        RestClient restClient = new RestClient();
        PeopleInfoService peopleInfoService = restClient.getPeopleInfoService();
        return peopleInfoService.getMovieCredits(peopleID, API_KEY);
    }
}

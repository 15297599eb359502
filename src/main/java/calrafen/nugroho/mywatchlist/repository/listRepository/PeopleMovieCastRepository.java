/*
 * Fetches a person's movie cast credits. A movie-credits request for the person ID is enqueued
 * through ListRepository, and PeopleMovieCastDataParser turns the MovieCreditJSONData body into a
 * list of CreditCastData for the listener. PeopleMovieCrewRepository sends the same request and
 * differs only in its parser.
 */
package calrafen.nugroho.mywatchlist.repository.listRepository;

import android.content.Context;

import calrafen.nugroho.mywatchlist.data.model.CreditCastData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.PeopleMovieCastDataParser;
import calrafen.nugroho.mywatchlist.rest.model.MovieCredit.MovieCreditJSONData;
import calrafen.nugroho.mywatchlist.rest.service.PeopleInfoService;

import java.util.ArrayList;

import retrofit2.Call;

public class PeopleMovieCastRepository extends ListRepository<CreditCastData, MovieCreditJSONData> {
    Context context;

    public PeopleMovieCastRepository(Context context) {
        super(new PeopleMovieCastDataParser());
        this.context = context;
    }

    /**
     * Any exception from building or enqueuing the request is printed and swallowed, so in that
     * case the listener is never called.
     */
    public void getData(OnDataObtainedListener<ArrayList<CreditCastData>> creditCastListDataObtainedListener, String peopleID){
        try {
            super.getData(creditCastListDataObtainedListener, getCall(peopleID));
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

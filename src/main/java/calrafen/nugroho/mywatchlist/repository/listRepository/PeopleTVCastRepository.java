/*
 * Fetches a person's TV cast credits. A TV-credits request for the person ID is enqueued through
 * ListRepository, and PeopleTVCastDataParser converts the TVCreditJSONData body into a list of
 * CreditCastData. This output type is the same as PeopleMovieCastRepository's, so a listener for
 * CreditCastData can take either.
 */
package calrafen.nugroho.mywatchlist.repository.listRepository;

import android.content.Context;

import calrafen.nugroho.mywatchlist.data.model.CreditCastData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.PeopleTVCastDataParser;
import calrafen.nugroho.mywatchlist.rest.model.TvCredit.TVCreditJSONData;
import calrafen.nugroho.mywatchlist.rest.service.PeopleInfoService;

import java.util.ArrayList;

import retrofit2.Call;

public class PeopleTVCastRepository extends ListRepository<CreditCastData, TVCreditJSONData> {
    Context context;

    public PeopleTVCastRepository(Context context) {
        super(new PeopleTVCastDataParser());
        this.context = context;
    }

    /**
     * The person ID is passed to the request unchanged. If building or enqueuing throws, the
     * exception is printed and the listener gets no call.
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
    private Call<TVCreditJSONData> getCall(String peopleID){
        RestClient restClient = new RestClient();
        PeopleInfoService peopleInfoService = restClient.getPeopleInfoService();
        return peopleInfoService.getTVCredits(peopleID, API_KEY);
    }
}

/*
 * Fetches a person's TV crew credits. getData enqueues a TV-credits request for the person ID
 * through ListRepository, and PeopleTvCrewDataParser converts the TVCreditJSONData body into a
 * list of CreditCrewData. It sends the same request as PeopleTVCastRepository, and only the parser
 * sets the output.
 */
package calrafen.nugroho.mywatchlist.repository.listRepository;

import android.content.Context;

import calrafen.nugroho.mywatchlist.data.model.CreditCrewData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.PeopleTvCrewDataParser;
import calrafen.nugroho.mywatchlist.rest.model.TvCredit.TVCreditJSONData;
import calrafen.nugroho.mywatchlist.rest.service.PeopleInfoService;

import java.util.ArrayList;

import retrofit2.Call;

public class PeopleTVCrewRepository extends ListRepository<CreditCrewData, TVCreditJSONData> {
    Context context;

    public PeopleTVCrewRepository(Context context) {
        super(new PeopleTvCrewDataParser());
        this.context = context;
    }

    /**
     * Returns at once. The listener later gets the parsed list, or null on a failed request, and
     * is not called at all if building or enqueuing throws.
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
    private Call<TVCreditJSONData> getCall(String peopleID){
        RestClient restClient = new RestClient();
        PeopleInfoService peopleInfoService = restClient.getPeopleInfoService();
        return peopleInfoService.getTVCredits(peopleID, API_KEY);
    }
}

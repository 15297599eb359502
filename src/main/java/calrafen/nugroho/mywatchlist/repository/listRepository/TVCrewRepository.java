/*
 * Fetches the crew of one TV show. getData enqueues a TV credits request for the ID through
 * ListRepository, and CrewDataParser turns the CreditJSONData body into a list of CrewData.
 * TVCastRepository sends the same request with a different parser, and MovieCrewRepository uses
 * this same parser for movie credits.
 */
package calrafen.nugroho.mywatchlist.repository.listRepository;

import android.content.Context;

import calrafen.nugroho.mywatchlist.data.model.CrewData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.CrewDataParser;
import calrafen.nugroho.mywatchlist.rest.model.Credit.CreditJSONData;
import calrafen.nugroho.mywatchlist.rest.service.TVInfoService;

import java.util.ArrayList;

import retrofit2.Call;

public class TVCrewRepository extends ListRepository<CrewData, CreditJSONData> {
    Context context;

    public TVCrewRepository(Context context) {
        super(new CrewDataParser());
        this.context = context;
    }

    /**
     * Returns before any result. A failed request yields null for the listener, and an exception
     * while building or enqueuing is printed and produces no callback.
     */
    public void getData(OnDataObtainedListener<ArrayList<CrewData>> crewListDataObtainedListener, String tvID){
        try {
            super.getData(crewListDataObtainedListener, getCall(tvID));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new Call is made on every request because a Call can be enqueued only once.
     */
    private Call<CreditJSONData> getCall(String tvID){
        RestClient restClient = new RestClient();
        TVInfoService tvInfoService = restClient.getTvInfoService();
        return tvInfoService.getTvCredits(tvID, API_KEY);
    }
}

/*
 * Fetches the cast of one TV show. A TV credits request for the ID is enqueued through
 * ListRepository, and CastDataParser turns the CreditJSONData body into a list of CastData. It
 * reuses the parser and output type of MovieCastRepository, so movie and TV credit responses are
 * parsed the same way.
 */
package calrafen.nugroho.mywatchlist.repository.listRepository;

import android.content.Context;

import calrafen.nugroho.mywatchlist.data.model.CastData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.CastDataParser;
import calrafen.nugroho.mywatchlist.rest.model.Credit.CreditJSONData;
import calrafen.nugroho.mywatchlist.rest.service.TVInfoService;

import java.util.ArrayList;

import retrofit2.Call;

public class TVCastRepository extends ListRepository<CastData, CreditJSONData> {
    Context context;

    public TVCastRepository(Context context) {
        super(new CastDataParser());
        this.context = context;
    }

    /**
     * Exceptions from building or enqueuing the request are printed and swallowed, and the
     * listener then gets no callback.
     */
    public void getData(OnDataObtainedListener<ArrayList<CastData>> castListDataObtainedListener, String tvID){
        try {
            super.getData(castListDataObtainedListener, getCall(tvID));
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

/*
 * Fetches pages of popular people over REST; there is no database path, list type or region.
 * getData builds a call for the current dataPosition with the stored language preference and
 * enqueues it. The callback parses the response body and hands the list to the listener. On page 1
 * it also gives totalPagesObtained to the parser, so the reported page count replaces
 * maximumDataPosition.
 */
package calrafen.nugroho.mywatchlist.repository.manyListRepository;

import android.content.Context;
import android.util.Log;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.PeopleData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.helper.sharedPreferences.PreferencesUtils;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.PeopleListDataParser;
import calrafen.nugroho.mywatchlist.rest.model.PeopleList.PeopleListJSONData;
import calrafen.nugroho.mywatchlist.rest.service.PeopleListService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeopleListRepository extends ManyListRepository<PeopleData>
{
    private Context context;

    /**
     * Passed as the first argument to the service call.
     */
    private String API_KEY;

    /**
     * Sets the bound that getNext checks: a reported count of 10 lets getNext advance up to page
     * 10 and then return false.
     */
    private OnDataObtainedListener<Integer> totalPagesObtained = new OnDataObtainedListener<Integer>()
    {
        @Override
        public void onDataObtained(Integer data)
        {
            maximumDataPosition = data;
        }
    };

    public PeopleListRepository(Context context)
    {
        this.context = context;

        this.API_KEY = "YOUR_TMDB_API_KEY";
    }

    /**
     * These overrides just forward to the base class, which moves dataPosition and then calls
     * getData.
     */
    @Override
    public boolean getFirst(OnDataObtainedListener<ArrayList<PeopleData>> onDataObtainedListener)
    {
        return super.getFirst(onDataObtainedListener);
    }

    @Override
    public boolean getNext(OnDataObtainedListener<ArrayList<PeopleData>> onDataObtainedListener)
    {
        return super.getNext(onDataObtainedListener);
    }

    @Override
    public boolean getPrevious(OnDataObtainedListener<ArrayList<PeopleData>> onDataObtainedListener)
    {
        return super.getPrevious(onDataObtainedListener);
    }

    @Override
    protected void getData(OnDataObtainedListener<ArrayList<PeopleData>> onDataObtainedListener)
    {
        // Language is read from preferences on every request, defaulting to the English value from
        // resources.
        String languageID = PreferencesUtils.GetData(
                context,
                context.getString(R.string.content_language_key),
                context.getString(R.string.content_language_english_value));

        // A new client and service are created for each page request.
        RestClient restClient = new RestClient();

        PeopleListService peopleListService = restClient.getPeopleListService();

        // The page number is dataPosition as the base class set it just before calling getData.
        Call<PeopleListJSONData> call = peopleListService.getPopularPeopleList(API_KEY, languageID, dataPosition);

        // Asynchronous: the paging method has already returned true before the listener fires.
        call.enqueue(new PeopleListJSONDataCallback(onDataObtainedListener));
    }

    /**
     * As an inner class it reads dataPosition when the reply arrives, so the page-1 check uses the
     * position current at that moment.
     */
    private class PeopleListJSONDataCallback implements Callback<PeopleListJSONData>
    {
        private OnDataObtainedListener<ArrayList<PeopleData>> onDataObtainedListener;

        public PeopleListJSONDataCallback(OnDataObtainedListener<ArrayList<PeopleData>> onDataObtainedListener)
        {
            this.onDataObtainedListener = onDataObtainedListener;
        }

        @Override
        public void onResponse(Call<PeopleListJSONData> call, Response<PeopleListJSONData> response)
        {
            PeopleListDataParser peopleListDataParser = new PeopleListDataParser();

            // Only the first page updates the total page count
            if (dataPosition == 1)
            {
                peopleListDataParser.setTotalPagesObtained(totalPagesObtained);
            }
            else
            {
                peopleListDataParser.setTotalPagesObtained(null);
            }

            // The body goes to the parser unchanged, and whatever the parser returns is passed on.
            PeopleListJSONData peopleListJSONData = response.body();

            ArrayList<PeopleData> peopleDatas = peopleListDataParser.Parse(peopleListJSONData);

            onDataObtainedListener.onDataObtained(peopleDatas);
        }

        @Override
        public void onFailure(Call<PeopleListJSONData> call, Throwable t)
        {
            // The listener gets null for that request, and dataPosition stays on the page that
            // failed.
            Log.e("People List Error", String.valueOf(t.getMessage()));
            onDataObtainedListener.onDataObtained(null);
        }
    }
}

/*
 * Fetches pages of TV shows for a list type that must be set first with setTVListType. One type
 * reads saved shows from the local database. The others pick a REST endpoint, request the current
 * dataPosition with the language and region preferences, and enqueue the call. The asynchronous
 * callback parses the body and delivers the list. On page 1 it also passes totalPagesObtained to
 * the parser, so the server's page count becomes the bound for getNext. The genre overloads set
 * idGenre before the base class moves the page.
 */
package calrafen.nugroho.mywatchlist.repository.manyListRepository;

import android.content.Context;
import android.util.Log;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.database.service.DatabaseService;
import calrafen.nugroho.mywatchlist.database.service.SavedTVDatabaseService;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.helper.sharedPreferences.PreferencesUtils;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.TVListDataParser;
import calrafen.nugroho.mywatchlist.rest.model.TVList.TVListJSONData;
import calrafen.nugroho.mywatchlist.rest.service.TVListService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TVListRepository extends ManyListRepository<TVData>
{
    private Context context;

    /**
     * Decides between database and REST in getData and picks the endpoint in getDataFromInternet;
     * set it before getFirst.
     */
    private int TVListType;

    /**
     * Read by the two genre list types only. It persists, so the overloads without a genre reuse
     * whatever was stored last.
     */
    private String idGenre;

    /**
     * Passed as the first argument to every TV service call.
     */
    private String API_KEY;

    /**
     * Replaces the default bound of 100 with the reported total: a count of 4 makes getNext return
     * false on page 4.
     */
    private OnDataObtainedListener<Integer> totalPagesObtained = new OnDataObtainedListener<Integer>()
    {
        @Override
        public void onDataObtained(Integer data)
        {
            maximumDataPosition = data;
        }
    };

    public TVListRepository(Context context)
    {
        this.context = context;

        this.API_KEY = "YOUR_TMDB_API_KEY";
    }

    public void setTVListType(int tvListType)
    {
        this.TVListType = tvListType;
    }

    @Override
    public boolean getFirst(OnDataObtainedListener<ArrayList<TVData>> onDataObtainedListener)
    {
        return super.getFirst(onDataObtainedListener);
    }

    /**
     * The genre is stored before paging because the request is built from the field.
     */
    public boolean getFirst(OnDataObtainedListener<ArrayList<TVData>> onDataObtainedListener, String idGenre)
    {
        this.idGenre = idGenre;

        return super.getFirst(onDataObtainedListener);
    }

    @Override
    public boolean getNext(OnDataObtainedListener<ArrayList<TVData>> onDataObtainedListener)
    {
        return super.getNext(onDataObtainedListener);
    }

    public boolean getNext(OnDataObtainedListener<ArrayList<TVData>> onDataObtainedListener, String idGenre)
    {
        this.idGenre = idGenre;

        return super.getNext(onDataObtainedListener);
    }

    @Override
    public boolean getPrevious(OnDataObtainedListener<ArrayList<TVData>> onDataObtainedListener)
    {
        return super.getPrevious(onDataObtainedListener);
    }

    /**
     * Replaces the stored genre before stepping back, so the previous page is fetched with the new
     * filter.
     */
    public boolean getPrevious(OnDataObtainedListener<ArrayList<TVData>> onDataObtainedListener, String idGenre)
    {
        this.idGenre = idGenre;

        return super.getPrevious(onDataObtainedListener);
    }

    @Override
    protected void getData(OnDataObtainedListener<ArrayList<TVData>> onDataObtainedListener)
    {
        // List type 491 reads the saved TV shows from the local database
        if(TVListType != 491)
        {
            getDataFromInternet(onDataObtainedListener);
        }
        else
        {
            getDataFromDatabase(onDataObtainedListener);
        }
    }

    /**
     * The database path returns every saved show in one call, as the only page, so getNext asks
     * for no further page.
     */
    private void getDataFromDatabase(OnDataObtainedListener<ArrayList<TVData>> onDataObtainedListener)
    {
        maximumDataPosition = 1;

        DatabaseService<TVData> tvDB = new SavedTVDatabaseService();

        tvDB.getAllData(onDataObtainedListener);
    }

    private void getDataFromInternet(OnDataObtainedListener<ArrayList<TVData>> onDataObtainedListener)
    {
        // Both preferences are read again on every page, falling back to the English and USA
        // values from resources.
        String languageID = PreferencesUtils.GetData(
                context,
                context.getString(R.string.content_language_key),
                context.getString(R.string.content_language_english_value));

        String regionID = PreferencesUtils.GetData(
                context,
                context.getString(R.string.region_key),
                context.getString(R.string.region_usa_value));

        // A fresh client is built per request.
        RestClient restClient = new RestClient();

        TVListService tvListService = restClient.getTVListService();

        Call<TVListJSONData> call = null;

        // Each list type selects one endpoint; every branch sends dataPosition as the page number.
        switch (TVListType)
        {
            case 206:

                call = tvListService.getAiringTodayTVList(API_KEY, languageID, dataPosition, regionID);
                break;

            case 517:

                call = tvListService.getOnTheAirTVList(API_KEY, languageID, dataPosition, regionID);
                break;

            case 584:

                call = tvListService.getTopRateTVList(API_KEY, languageID, dataPosition, regionID);
                break;

            case 73:

                call = tvListService.getPopularTVList(API_KEY, languageID, dataPosition, regionID);
                break;

            case 182:

                // These two genre types share an endpoint and differ only in sort order, by
                // popularity here and by average vote below, both filtered by idGenre.
                call = tvListService.getTVGenreList(
                        API_KEY,
                        languageID,
                        dataPosition,
                        regionID,
                        "popularity.desc",
                        idGenre);

                break;

            case 382:

                call = tvListService.getTVGenreList(
                        API_KEY,
                        languageID,
                        dataPosition,
                        regionID,
                        "vote_average.desc",
                        idGenre);

                break;
        }

        // Enqueued asynchronously, so the paging method returns true before the listener is
        // called.
        call.enqueue(new TVListJSONDataCallback(onDataObtainedListener));
    }

    /**
     * Inner class, so dataPosition is read at response time rather than request time.
     */
    private class TVListJSONDataCallback implements Callback<TVListJSONData>
    {
        private OnDataObtainedListener<ArrayList<TVData>> onDataObtainedListener;

        public TVListJSONDataCallback(OnDataObtainedListener<ArrayList<TVData>> onDataObtainedListener)
        {
            this.onDataObtainedListener = onDataObtainedListener;
        }

        @Override
        public void onResponse(Call<TVListJSONData> call, Response<TVListJSONData> response)
        {
            TVListDataParser tvListDataParser = new TVListDataParser();

            // Only the first page updates the total page count
            if (dataPosition == 1)
            {
                tvListDataParser.setTotalPagesObtained(totalPagesObtained);
            }
            else
            {
                tvListDataParser.setTotalPagesObtained(null);
            }

            // The body is passed to the parser as received, and the parser's result is what the
            // listener gets.
            TVListJSONData tvListJSONData = response.body();

            ArrayList<TVData> tvDatas = tvListDataParser.Parse(tvListJSONData);

            onDataObtainedListener.onDataObtained(tvDatas);
        }

        @Override
        public void onFailure(Call<TVListJSONData> call, Throwable t)
        {
            // The caller gets null for that page, and dataPosition stays on the page that failed.
            Log.e("TV List Error", String.valueOf(t.getMessage()));
            onDataObtainedListener.onDataObtained(null);
        }
    }
}

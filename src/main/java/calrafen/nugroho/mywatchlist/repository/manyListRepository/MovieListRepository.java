/*
 * Fetches pages of movies for a list type that must be set beforehand with setMovieListType. One
 * type reads saved movies from the local database. The others build a REST call for the current
 * page, using the stored language and region preferences, and enqueue it. The asynchronous
 * callback parses the response body and passes the list to the caller's listener. On page 1 it
 * also feeds the total page count back into maximumDataPosition through totalPagesObtained. The
 * genre overloads store idGenre before paging so that the genre-based calls can read it.
 */
package calrafen.nugroho.mywatchlist.repository.manyListRepository;

import android.content.Context;
import android.util.Log;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.database.service.DatabaseService;
import calrafen.nugroho.mywatchlist.database.service.SaveMovieDatabaseService;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.helper.sharedPreferences.PreferencesUtils;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.MovieListDataParser;
import calrafen.nugroho.mywatchlist.rest.model.MovieList.MovieListJSONData;
import calrafen.nugroho.mywatchlist.rest.service.MovieListService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieListRepository extends ManyListRepository<MovieData>
{
    private Context context;

    /**
     * Chooses the source in getData and the service call in getDataFromInternet, so it must be set
     * before getFirst.
     */
    private int MovieListType;

    /**
     * Genre filter for the two genre list types. It is kept between calls, so the overloads
     * without it reuse the last stored value.
     */
    private String idGenre;

    /**
     * Passed as the first argument to every service call.
     */
    private String API_KEY;

    /**
     * Receives the total page count from the parser. Storing it in maximumDataPosition means that
     * for a 3-page result, getNext returns false once it is on page 3 rather than at the default
     * 100.
     */
    private OnDataObtainedListener<Integer> totalPagesObtained = new OnDataObtainedListener<Integer>()
    {
        @Override
        public void onDataObtained(Integer data)
        {
            maximumDataPosition = data;
        }
    };

    public MovieListRepository(Context context)
    {
        this.context = context;

        this.API_KEY = "YOUR_TMDB_API_KEY";
    }

    public void setMovieListType(int movieListType)
    {
        this.MovieListType = movieListType;
    }

    @Override
    public boolean getFirst(OnDataObtainedListener<ArrayList<MovieData>> onDataObtainedListener)
    {
        return super.getFirst(onDataObtainedListener);
    }

    /**
     * The genre is stored before fetching because getDataFromInternet reads the field, not a
     * parameter.
     */
    public boolean getFirst(OnDataObtainedListener<ArrayList<MovieData>> onDataObtainedListener, String idGenre)
    {
        this.idGenre = idGenre;

        return super.getFirst(onDataObtainedListener);
    }

    @Override
    public boolean getNext(OnDataObtainedListener<ArrayList<MovieData>> onDataObtainedListener)
    {
        return super.getNext(onDataObtainedListener);
    }

    /**
     * Same as getNext, but first replaces the stored genre, so the page that follows is fetched
     * with the new filter.
     */
    public boolean getNext(OnDataObtainedListener<ArrayList<MovieData>> onDataObtainedListener, String idGenre)
    {
        this.idGenre = idGenre;

        return super.getNext(onDataObtainedListener);
    }

    @Override
    public boolean getPrevious(OnDataObtainedListener<ArrayList<MovieData>> onDataObtainedListener)
    {
        return super.getPrevious(onDataObtainedListener);
    }

    public boolean getPrevious(OnDataObtainedListener<ArrayList<MovieData>> onDataObtainedListener, String idGenre)
    {
        this.idGenre = idGenre;

        return super.getPrevious(onDataObtainedListener);
    }

    @Override
    protected void getData(OnDataObtainedListener<ArrayList<MovieData>> onDataObtainedListener)
    {
        // List type 491 reads the saved movies from the local database
        if(MovieListType != 491)
        {
            getDataFromInternet(onDataObtainedListener);
        }
        else
        {
            getDataFromDatabase(onDataObtainedListener);
        }
    }

    /**
     * The database path returns every saved movie in one call, as the only page, so getNext asks
     * for no further page.
     */
    private void getDataFromDatabase(OnDataObtainedListener<ArrayList<MovieData>> onDataObtainedListener)
    {
        maximumDataPosition = 1;

        DatabaseService<MovieData> movieDB = new SaveMovieDatabaseService();

        movieDB.getAllData(onDataObtainedListener);
    }

    private void getDataFromInternet(OnDataObtainedListener<ArrayList<MovieData>> onDataObtainedListener)
    {
        // Language and region are read from shared preferences on every request, falling back to
        // the English and USA values from resources.
        String languageID = PreferencesUtils.GetData(
                context,
                context.getString(R.string.content_language_key),
                context.getString(R.string.content_language_english_value));

        String regionID = PreferencesUtils.GetData(
                context,
                context.getString(R.string.region_key),
                context.getString(R.string.region_usa_value));

        // A new client is built for each page request.
        RestClient restClient = new RestClient();

        MovieListService movieListService = restClient.getMovieListService();

        Call<MovieListJSONData> call = null;

        // Each list type maps to one service method, and every branch passes the current
        // dataPosition as the page number.
        switch (MovieListType)
        {
            case 206:

                call = movieListService.getNowShowingMovieList(API_KEY, languageID, dataPosition, regionID);
                break;

            case 517:

                call = movieListService.getComingSoonMovieList(API_KEY, languageID, dataPosition, regionID);
                break;

            case 584:

                call = movieListService.getTopRateMovieList(API_KEY, languageID, dataPosition, regionID);
                break;

            case 73:

                call = movieListService.getPopularMovieList(API_KEY, languageID, dataPosition, regionID);
                break;

            case 182:

                // Both genre types use the same endpoint and differ only in the sort string: this
                // one orders by popularity, the next by average vote, both filtered by idGenre.
                call = movieListService.getMovieGenreList(
                        API_KEY,
                        languageID,
                        dataPosition,
                        regionID,
                        "popularity.desc",
                        idGenre);

                break;

            case 382:

                call = movieListService.getMovieGenreList(
                        API_KEY,
                        languageID,
                        dataPosition,
                        regionID,
                        "vote_average.desc",
                        idGenre);

                break;
        }

        // The call runs asynchronously, so the paging method has already returned true before the
        // listener receives anything.
        call.enqueue(new MovieListJSONDataCallback(onDataObtainedListener));
    }

    /**
     * As an inner class it reads the outer dataPosition when the response arrives, not when the
     * request was sent.
     */
    private class MovieListJSONDataCallback implements Callback<MovieListJSONData>
    {
        private OnDataObtainedListener<ArrayList<MovieData>> onDataObtainedListener;

        public MovieListJSONDataCallback(OnDataObtainedListener<ArrayList<MovieData>> onDataObtainedListener)
        {
            this.onDataObtainedListener = onDataObtainedListener;
        }

        @Override
        public void onResponse(Call<MovieListJSONData> call, Response<MovieListJSONData> response)
        {
            MovieListDataParser movieListDataParser = new MovieListDataParser();

            // Only the first page updates the total page count
            if (dataPosition == 1)
            {
                movieListDataParser.setTotalPagesObtained(totalPagesObtained);
            }
            else
            {
                movieListDataParser.setTotalPagesObtained(null);
            }

            // The body goes to the parser unchanged, and the parser's result is what the listener
            // receives.
            MovieListJSONData movieListJSONData = response.body();

            ArrayList<MovieData> movieDatas = movieListDataParser.Parse(movieListJSONData);

            onDataObtainedListener.onDataObtained(movieDatas);
        }

        @Override
        public void onFailure(Call<MovieListJSONData> call, Throwable t)
        {
            // The caller gets null for that page, and dataPosition stays on the page that failed.
            Log.e("Movie List Error", String.valueOf(t.getMessage()));
            onDataObtainedListener.onDataObtained(null);
        }
    }
}

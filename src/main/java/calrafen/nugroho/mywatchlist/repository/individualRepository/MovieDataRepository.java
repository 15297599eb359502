/*
 * Loads one movie's details and tracks whether that movie is saved. It is built either from an
 * existing MovieData, which seeds the parser and supplies the id, or from a bare id. getData reads
 * the content language preference and enqueues the detail request. OnMovieObtained then stores the
 * parsed result in movieData before passing it on. The save, unsave and lookup methods read
 * movieData, and the id-only constructor leaves it null until a fetch delivers a result.
 */
package calrafen.nugroho.mywatchlist.repository.individualRepository;

import android.content.Context;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.database.service.SaveMovieDatabaseService;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.helper.sharedPreferences.PreferencesUtils;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.MovieDetailDataParser;
import calrafen.nugroho.mywatchlist.rest.model.MovieDetail.MovieDetailJSONData;

import retrofit2.Call;

public class MovieDataRepository extends EnchancedIndividualRepository<MovieData, MovieDetailJSONData> {

    /**
     * Shadows the inherited context field, and the constructors set only this one.
     */
    private Context context;
    private MovieData movieData;
    private String movieID;

    public MovieDataRepository(Context context, MovieData movieData){
        super(new MovieDetailDataParser(movieData), new SaveMovieDatabaseService());
        this.context = context;
        this.movieData = movieData;
    }

    public MovieDataRepository(Context context,String movieID){
        super(new MovieDetailDataParser(), new SaveMovieDatabaseService());
        this.context = context;
        this.movieID = movieID;
    }

    public void getData(OnDataObtainedListener<MovieData> movieDataOnDataObtainedListener){
        try {
            // With a seeded object, its id overrides movieID. After a fetch, this is the fetched
            // object's id.
            if (movieData != null){
                movieID = movieData.getId();
            }

            // Read on each call, so a changed language preference applies to the next fetch. If
            // nothing is stored, the content_language_english_value resource is used.
            String languageID = PreferencesUtils.GetData(context,context.getString(R.string.content_language_key),
                    context.getString(R.string.content_language_english_value));

            Call<MovieDetailJSONData> call = super.getDetailService().getMovieData(movieID, API_KEY, languageID
            );

            super.getData(new OnMovieObtained(movieDataOnDataObtainedListener), call);

        }
        catch (Exception e){
            // Errors while building the request are only printed, and the listener is not called.
            e.printStackTrace();
        }
    }

    public void savedThisMovie(){
        super.savedData(movieData);
    }

    public void unSaveThisMovie(){
        super.unSavedData(movieData.getId());
    }

    public boolean isThisMovieInDatabase(){
        return super.isDataInDatabase(movieData.getId());
    }


    private class OnMovieObtained implements OnDataObtainedListener<MovieData>{

        OnDataObtainedListener<MovieData> onDataObtainedListener;

        public OnMovieObtained(OnDataObtainedListener<MovieData> onDataObtainedListener){
            this.onDataObtainedListener = onDataObtainedListener;
        }

        @Override
        public void onDataObtained(MovieData movieData) {

            // Stored before the callback runs, so a listener that calls savedThisMovie saves the
            // freshly fetched data.
            MovieDataRepository.this.movieData = movieData;
            onDataObtainedListener.onDataObtained(movieData);

        }
    }

}

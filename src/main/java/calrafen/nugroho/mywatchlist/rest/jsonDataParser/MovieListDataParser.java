/*
 * Turns one page of a movie list response into minimal MovieData objects holding only id, title,
 * poster path and rating. After the rows are built, an optional listener receives the page count
 * parsed from totalPages within the same Parse call.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.MovieList.MovieListJSONData;
import calrafen.nugroho.mywatchlist.rest.model.MovieList.Result;

import java.util.ArrayList;

public class MovieListDataParser implements JSONDataParser<ArrayList<MovieData>, MovieListJSONData> {
    /**
     * Optional. It must be set through setTotalPagesObtained before Parse; otherwise the page
     * count is not reported.
     */
    private OnDataObtainedListener<Integer> totalPagesObtained;

    public void setTotalPagesObtained(OnDataObtainedListener<Integer> totalPagesObtained) {
        this.totalPagesObtained = totalPagesObtained;
    }

    @Override
    public ArrayList<MovieData> Parse(MovieListJSONData movieListJSONData) {
        ArrayList<Result> results = movieListJSONData.results;
        ArrayList<MovieData> movieDataArrayList=new ArrayList<MovieData>();

        String movieID;             //Based on id in JSON Data
        String title;               //Based on title (or original_title) in JSON Data
        String moviePosterURL;          //Based on poster_path in JSON Data
        double rating;              //Based on vote_average in JSON Data

        MovieData movieData;

        // A null results list gives an empty list but still reaches the page-count callback below.
        if (results !=null) {
            for (int i = 0; i < results.size(); i++) {
                Result currentMovie=results.get(i);

                //Creating movieID object
               movieID=currentMovie.id;

                //Creating title object
                title=currentMovie.title;
                // The original-title fallback is not itself checked, so it can be null.
                if (title==null ||title.equals("null") ||title.isEmpty()) title=currentMovie.originalTitle;

                //Creating image path object
                moviePosterURL=currentMovie.posterPath;
                if (moviePosterURL==null ||moviePosterURL.equals("null") ||moviePosterURL.isEmpty()) moviePosterURL="";

                double ratingDouble;
                String ratingString=currentMovie.voteAverage;
                // For example, "6.5" becomes 6.5 and null, empty or "null" becomes 0.0. Other
                // non-numeric text throws NumberFormatException.
                if (ratingString!=null && !ratingString.equals("null") && !ratingString.isEmpty())
                    ratingDouble=Double.valueOf(ratingString);
                else ratingDouble = 0.0;

                rating=ratingDouble;

                //Creating movieData object based on minimum data
                movieData=new MovieData(movieID, title, moviePosterURL, rating);

                //Adding to the arrayList
                movieDataArrayList.add(movieData);
            }
        }

        // The callback runs synchronously before the list is returned. totalPages must hold an
        // integer string, or parseInt throws.
        if (totalPagesObtained!=null)
        totalPagesObtained.onDataObtained(Integer.parseInt(movieListJSONData.totalPages));

        return movieDataArrayList;
    }


}

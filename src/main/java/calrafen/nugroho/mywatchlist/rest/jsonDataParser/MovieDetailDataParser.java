/*
 * Converts a movie detail response into MovieData in one of two modes, chosen by the constructor
 * used. Given a MovieData, Parse fills in backdrop, genres, duration, release date, tagline and
 * synopsis on that same object and returns it. Without one, it builds a complete new MovieData
 * that also carries id, title, poster and rating. Both modes treat text the same way: null, empty
 * or the literal "null" becomes an empty string, and missing numbers become zero.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.MovieData;
import calrafen.nugroho.mywatchlist.helper.converter.stringToDate.NumericDateStringToDateSetter;
import calrafen.nugroho.mywatchlist.helper.converter.stringToDate.StringToDateSetter;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.MovieDetail.Genre;
import calrafen.nugroho.mywatchlist.rest.model.MovieDetail.MovieDetailJSONData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class MovieDetailDataParser implements JSONDataParser<MovieData, MovieDetailJSONData> {
    /**
     * Optional target for the enrichment mode; when null, Parse builds a new object instead. It
     * stays set across calls, so one parser instance keeps writing into the same MovieData.
     */
    private MovieData movieData;

    public MovieDetailDataParser(MovieData movieData) {
        this.movieData = movieData;
    }

    public MovieDetailDataParser( ) {
    }

    @Override
    public MovieData Parse(MovieDetailJSONData movieDetailJSONData) {

        MovieData movieDataNew;

        // The field, not the argument, picks the mode, so a parser built with the no-argument
        // constructor always builds a new object.
        if (movieData !=null)
        {
            String backdropImageURL;
            int duration;
            ArrayList<String> genre;          //Genre names, each followed by a space
            String tagline;
            Calendar calendar;
            String plotSynopsis;

            /** Creating Backdrop Image URL object */
            backdropImageURL =movieDetailJSONData.backdropPath ;
            if (backdropImageURL ==null ||backdropImageURL .equals("null") ||backdropImageURL .isEmpty()) backdropImageURL ="";

            /** Creating genre object*/
            genre=new ArrayList<String>();
            // The genres list must be non-null; an empty list gives an empty genre list.
            ArrayList<Genre> genres=movieDetailJSONData.genres;
            String titleGenre;
            for (int i=0;i<genres.size();i++)
            {
                Genre genre1=genres.get(i);

                // A null or nameless genre still adds an empty string, so the result has one
                // element per JSON entry. For "Action" and "Drama" the list is ["Action ", "Drama
                // "], which reads "Action Drama " when joined.
                if (genre1==null) genre.add("");
                else
                {
                    genre1=genres.get(i);
                    titleGenre=genre1.name;
                    if (titleGenre==null ||titleGenre.equals("null") ||titleGenre.isEmpty()) genre.add("");
                    else {
                        titleGenre=titleGenre+" ";
                        genre.add(titleGenre);
                    }
                }
            }

            /** Creating duration object */
            String durationString=movieDetailJSONData.runtime;
            int durationInt=0;
            // A runtime of "148" becomes 148. Non-integer text such as "148.5" makes
            // Integer.valueOf throw NumberFormatException, which Parse does not catch.
            if (durationString ==null ||durationString .equals("null") ||durationString .isEmpty()) durationInt=0;
            else durationInt=Integer.valueOf(durationString);
            duration=durationInt;

            /** Creating calendar releaseDate object */
            Calendar gregorianCalendar;
            String releaseDateString=movieDetailJSONData.releaseDate;
            if (releaseDateString==null || releaseDateString.isEmpty() || releaseDateString.equals("null"))
            {
                // A missing release date becomes a fixed date built from year 2000, month index 1
                // and day 1. Calendar months are zero-based, so this is February 1.
                gregorianCalendar=new GregorianCalendar(2000,1,1);
            }
            else
            {
                // A non-empty date string is handed to NumericDateStringToDateSetter, whose
                // getDateTime result becomes the release date.
                StringToDateSetter stringToDateSetter=new NumericDateStringToDateSetter();
                gregorianCalendar=stringToDateSetter.getDateTime(releaseDateString);

            }

            calendar=gregorianCalendar;

            /** Creating tagline object*/
            tagline=movieDetailJSONData.tagline;
            if (tagline==null ||tagline.equals("null") ||tagline.isEmpty()) tagline="";

            /** Creating PlotSynopsis object*/
            plotSynopsis=movieDetailJSONData.overview;
            if (plotSynopsis==null ||plotSynopsis.equals("null") ||plotSynopsis.isEmpty()) plotSynopsis="";

            /**Assigning the value to MovieData object*/
            movieData.setBackdropImageURL(backdropImageURL);
            movieData.setDuration(duration);
            movieData.setGenre(genre);
            movieData.setPlotSypnosis(plotSynopsis);
            movieData.setReleaseDate(calendar);
            movieData.setTagline(tagline);

            // Returns the caller's own object. Only the six setters above ran, so its id, title,
            // poster and rating keep whatever they held before.
            movieDataNew=movieData;

        }
        else
        {
            /** Creating MovieData objects*/

            String movieID;
            // This branch also fills id, title, poster and rating, which the enrichment branch
            // leaves on the caller's object.
            String title;
            String moviePoster;
            String backdropImageURL;
            int duration;
            ArrayList<String> genre;          //Genre names, each followed by a space
            double rating;                    //Based on voteAverage in JSON Data
            String tagline;
            Calendar calendar;
            String plotSynopsis;

            /**Creating movieID Object*/
            movieID=movieDetailJSONData.id;

            /**Creating title object*/
            title=movieDetailJSONData.title;
            // Falls back to the original title. The fallback itself is not checked, so the title
            // can still end up null or "null".
            if (title==null ||title.equals("null") ||title.isEmpty()) title=movieDetailJSONData.originalTitle;

            /** Creating moviePoster object*/
            moviePoster=movieDetailJSONData.posterPath;
            if (moviePoster==null ||moviePoster.equals("null") ||moviePoster.isEmpty()) moviePoster="";


            /** Creating Backdrop Image URL object */
            backdropImageURL =movieDetailJSONData.backdropPath ;
            if (backdropImageURL ==null ||backdropImageURL .equals("null") ||backdropImageURL .isEmpty()) backdropImageURL ="";

            /** Creating genre object*/
            genre=new ArrayList<String>();
            // Same per-entry genre rule as the enrichment branch: one string per entry, with a
            // trailing space after each name.
            ArrayList<Genre> genres=movieDetailJSONData.genres;
            String titleGenre;
            for (int i=0;i<genres.size();i++)
            {
                Genre genre1=genres.get(i);

                if (genre1==null) genre.add("");
                else
                {
                    genre1=genres.get(i);
                    titleGenre=genre1.name;
                    if (titleGenre==null ||titleGenre.equals("null") ||titleGenre.isEmpty()) genre.add("");
                    else {
                        titleGenre=titleGenre+" ";
                        genre.add(titleGenre);
                    }
                }
            }

            /** Creating duration object */
            String durationString=movieDetailJSONData.runtime;
            int durationInt=0;
            if (durationString ==null ||durationString .equals("null") ||durationString .isEmpty()) durationInt=0;
            else durationInt=Integer.valueOf(durationString);
            duration=durationInt;

            /** Creating calendar releaseDate object */
            Calendar gregorianCalendar;
            String releaseDateString=movieDetailJSONData.releaseDate;
            if (releaseDateString==null || releaseDateString.isEmpty() || releaseDateString.equals("null"))
            {
                // Same fixed default date as the enrichment branch.
                gregorianCalendar=new GregorianCalendar(2000,1,1);
            }
            else
            {
                StringToDateSetter stringToDateSetter=new NumericDateStringToDateSetter();
                gregorianCalendar=stringToDateSetter.getDateTime(releaseDateString);

            }

            calendar=gregorianCalendar;

            /** Creating rating object */
            double ratingDouble;
            String ratingString=movieDetailJSONData.voteAverage;
            // A vote average of "7.8" becomes 7.8. Null, empty or "null" gives 0, and other
            // non-numeric text throws NumberFormatException.
            if (ratingString==null ||ratingString.equals("null") ||ratingString.isEmpty()) ratingDouble=0;
            else
            ratingDouble=Double.valueOf(ratingString);

            rating=ratingDouble;

            /** Creating tagline object*/
            tagline=movieDetailJSONData.tagline;
            if (tagline==null ||tagline.equals("null") ||tagline.isEmpty()) tagline="";

            /** Creating PlotSynopsis object*/
            plotSynopsis=movieDetailJSONData.overview;
            if (plotSynopsis==null ||plotSynopsis.equals("null") ||plotSynopsis.isEmpty()) plotSynopsis="";

            /** Creating MovieData Object*/
            movieDataNew=new MovieData(movieID, title, moviePoster, backdropImageURL, genre, duration, calendar, rating, tagline, plotSynopsis);
        }

        return movieDataNew;
    }
}

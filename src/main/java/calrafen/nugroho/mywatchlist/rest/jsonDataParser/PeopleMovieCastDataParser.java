/*
 * Turns a person's movie credits response into CreditCastData rows, one per cast entry. Each row
 * is tagged with the response's id as the person ID and the entry's id as the movie ID. Title,
 * character and poster path that are null, empty or the literal "null" become empty strings.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.CreditCastData;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.MovieCredit.Cast;
import calrafen.nugroho.mywatchlist.rest.model.MovieCredit.MovieCreditJSONData;

import java.util.ArrayList;

public class PeopleMovieCastDataParser implements JSONDataParser<ArrayList<CreditCastData>, MovieCreditJSONData> {
    @Override
    public ArrayList<CreditCastData> Parse(MovieCreditJSONData peopleCastJSONData) {
        ArrayList<CreditCastData> peopleCastDataArrayList=new ArrayList<CreditCastData>();
        // The cast list must be non-null; an empty list gives an empty result.
        ArrayList<Cast> castList = peopleCastJSONData.cast;
        String peopleID=peopleCastJSONData.id;

        /** Creating CreditCastData Object*/
        int castLenght=castList.size();

        for (int i=0; i<castLenght;i++)
        {
            Cast cast=castList.get(i);

            // id gets a random value, so repeated parses of one response give different row IDs.
            // Any sum above Integer.MAX_VALUE is clamped to it by the int cast.
            String id;
            // movieID is copied from the entry as given and may be null.
            String movieID;
            String movieTitle;
            String castCharacter;
            String imageMovie;

            /**Generating a random ID from 1000000 to Integer.MAX_VALUE*/
            id=String.valueOf((int) (Math.random()*Integer.MAX_VALUE+1E06));

            /**Checking movieID*/
            movieID=cast.id;

            /**Checking movieTitle*/
            movieTitle=cast.title;
            if (movieTitle==null ||movieTitle.equals("null") || movieTitle.isEmpty()) movieTitle="";

            /**Checking cast Character*/
            castCharacter=cast.character;
            if (castCharacter==null ||castCharacter.equals("null") ||castCharacter.isEmpty()) castCharacter="";

            imageMovie=cast.posterPath;
            if (imageMovie==null ||imageMovie.equals("null") ||imageMovie.isEmpty()) imageMovie="";

            CreditCastData peopleCastData=new CreditCastData(id, movieTitle, castCharacter, movieID, peopleID, imageMovie);

            peopleCastDataArrayList.add(peopleCastData);
        }

        return peopleCastDataArrayList;
    }
}

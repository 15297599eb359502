/*
 * Turns a credits response into CastData rows, one per cast entry, each tagged with the response's
 * own id as the movie ID. Name, character and profile path that are null, empty or the literal
 * string "null" become empty strings. The people ID is copied as given.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.CastData;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.Credit.Cast;
import calrafen.nugroho.mywatchlist.rest.model.Credit.CreditJSONData;

import java.util.ArrayList;

public class CastDataParser implements JSONDataParser<ArrayList<CastData>, CreditJSONData> {
    @Override
    public ArrayList<CastData> Parse(CreditJSONData castJSONData) {
        ArrayList<CastData> castDataArrayList=new ArrayList<CastData>();
        // The cast list must be non-null; an empty list gives an empty result.
        ArrayList<Cast> castList = castJSONData.cast;
        String movieID=castJSONData.id;

        /** Creating CastData Object*/
        int castLenght=castList.size();

        for (int i=0; i<castLenght;i++)
        {
            Cast cast=castList.get(i);

            // id gets a random value rather than the entry's own id, so parsing the same response
            // twice gives different row IDs. Any sum above Integer.MAX_VALUE is clamped to it by
            // the int cast.
            String id;
            String peopleID;
            String castName;
            String castCharacter;
            String imageCast;

            /**Generating a random ID from 1000000 to Integer.MAX_VALUE*/
            id=String.valueOf((int) (Math.random()*Integer.MAX_VALUE+1E06));

            /**Checking peopleID*/
            peopleID=cast.id;

            /**Checking castName*/
            castName=cast.name;
            if (castName==null ||castName.equals("null") || castName.isEmpty()) castName="";

            /**Checking cast Character*/
            castCharacter=cast.character;
            if (castCharacter==null ||castCharacter.equals("null") ||castCharacter.isEmpty()) castCharacter="";

            imageCast=cast.profilePath;
            if (imageCast==null ||imageCast.equals("null") ||imageCast.isEmpty()) imageCast="";

            CastData castData=new CastData(id, castName, castCharacter, movieID, peopleID, imageCast);

            castDataArrayList.add(castData);
        }

        return castDataArrayList;
    }
}

/*
 * Turns a person's TV credit response into CreditCastData rows, one per cast entry in order. Each
 * row links the show's id, name, played character and poster path to the person id read from the
 * response root. The cast list must be non-null because its size is read directly; an empty list
 * yields an empty result.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.CreditCastData;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.TvCredit.Cast;
import calrafen.nugroho.mywatchlist.rest.model.TvCredit.TVCreditJSONData;

import java.util.ArrayList;

public class PeopleTVCastDataParser implements JSONDataParser<ArrayList<CreditCastData>,TVCreditJSONData> {
    @Override
    public ArrayList<CreditCastData> Parse(TVCreditJSONData tVcreditJSONData) {
        ArrayList<CreditCastData> peopleCastDataArrayList = new ArrayList<>();
        ArrayList<Cast> castList = tVcreditJSONData.cast;
        String peopleID = tVcreditJSONData.id;
        int castLenght = castList.size();

        for (int i = 0;i<castLenght;i++)
        {
            Cast cast = castList.get(i);

            // This uses the same random id scheme as the crew parsers: a value from 1000000 up to
            // Integer.MAX_VALUE that is not derived from the entry.
            String id = String.valueOf((int)(Math.random() * Integer.MAX_VALUE + 1000000.0));
            String tvID = cast.id;
            String tvTitle = cast.name;
            // null, "null" and "" all collapse to "", so these three text fields are never stored
            // as null.
            if(tvTitle==null||tvTitle.equals("null")||tvTitle.isEmpty()){tvTitle="";}
            String castCharacter = cast.character;
            if(castCharacter==null||castCharacter.equals("null")||castCharacter.isEmpty()){castCharacter="";}
            String imageTV = cast.posterPath;
            if(imageTV==null||imageTV.equals("null")||imageTV.isEmpty()){imageTV="";}

            CreditCastData peopleCastTvData = new CreditCastData(id,tvTitle,castCharacter,tvID,peopleID,imageTV);
            peopleCastDataArrayList.add(peopleCastTvData);
        }



        return peopleCastDataArrayList;
    }
}

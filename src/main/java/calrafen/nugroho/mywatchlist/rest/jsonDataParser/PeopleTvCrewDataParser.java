/*
 * Builds CreditCrewData rows from a person's TV credit response, one per crew entry. It mirrors
 * the movie crew parser but reads the show's name instead of a title. The person id comes from the
 * response root and is shared by every row, while each row's own id is random.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.CreditCrewData;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.TvCredit.Crew;
import calrafen.nugroho.mywatchlist.rest.model.TvCredit.TVCreditJSONData;

import java.util.ArrayList;

public class PeopleTvCrewDataParser implements JSONDataParser<ArrayList<CreditCrewData>,TVCreditJSONData> {
    @Override
    public ArrayList<CreditCrewData> Parse(TVCreditJSONData tVcreditJSONData) {
        ArrayList<CreditCrewData> peopleCrewTVDataArrayList = new ArrayList<>();

        ArrayList<Crew> crewList =tVcreditJSONData.crew;
        // The root id is stored as the person id of every row, and each entry's own id is stored
        // as the show id.
        String peopleID = tVcreditJSONData.id;

        int crewLength = crewList.size();


        for(int i=0;i<crewLength;i++)
        {
            Crew crew = crewList.get(i);
            String id = String.valueOf((int)(Math.random() * Integer.MAX_VALUE + 1000000.0));
            String tvID = crew.id;
            String tvName = crew.name;
                // The name, job and poster fall back to "" when they are absent or hold the text
                // "null".
                if(tvName==null||tvName.equals("null")||tvName.isEmpty()){tvName ="";}
            String crewPosition = crew.job;
                if(crewPosition==null||crewPosition.equals("null")||crewPosition.isEmpty()){crewPosition ="";}
            String imageTV = crew.posterPath;
                if(imageTV==null||imageTV.equals("null")||imageTV.isEmpty()){imageTV ="";}




            CreditCrewData crewData = new CreditCrewData(id,tvName,crewPosition,tvID,peopleID,imageTV);
            peopleCrewTVDataArrayList.add(crewData);

        }



        return peopleCrewTVDataArrayList;
    }
}

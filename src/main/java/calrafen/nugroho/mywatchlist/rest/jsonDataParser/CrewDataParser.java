/*
 * Turns a credits response into CrewData rows, one per crew entry and in input order. Each row
 * gets a new numeric id, the response id as its movie ID and the entry's id as its person ID.
 * Name, job and image path are normalized so that no row holds null in those fields.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.CrewData;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.Credit.CreditJSONData;
import calrafen.nugroho.mywatchlist.rest.model.Credit.Crew;

import java.util.ArrayList;

/**
 * Turns a credits response into CrewData rows. Every row gets the response's id as its movie ID.
 * The crew list must be non-null.
 */
public class CrewDataParser implements JSONDataParser<ArrayList<CrewData>, CreditJSONData> {
    @Override
    public ArrayList<CrewData> Parse(CreditJSONData crewJSONData) {
        ArrayList<CrewData> crewDataArrayList=new ArrayList<CrewData>();
        ArrayList<Crew> crewList = crewJSONData.crew;
        // Read once before the loop, so every row from this response carries the same movie ID.
        String movieID=crewJSONData.id;

        for (int i=0; i<crewList.size();i++)
        {
            Crew crew=crewList.get(i);

            /**Generating a random ID from 1000000 to Integer.MAX_VALUE*/
            String id=String.valueOf((int) (Math.random()*Integer.MAX_VALUE+1E06));

            // The person ID is copied as given, with no null check.
            String peopleID=crew.id;

            String crewName=crew.name;
            // A missing value, the literal text "null" and an empty string all become "", so the
            // row never holds null here.
            if (crewName==null ||crewName.equals("null") || crewName.isEmpty()) crewName="";

            String crewJob=crew.job;
            if (crewJob==null ||crewJob.equals("null") ||crewJob.isEmpty()) crewJob="";

            String imageCrew=crew.profilePath;
            if (imageCrew==null ||imageCrew.equals("null") ||imageCrew.isEmpty()) imageCrew="";

            crewDataArrayList.add(new CrewData(id, crewName, crewJob, movieID, peopleID, imageCrew));
        }

        return crewDataArrayList;
    }
}

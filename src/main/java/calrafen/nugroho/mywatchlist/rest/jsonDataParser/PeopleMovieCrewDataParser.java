/*
 * Turns a person's movie credit response into a list of CreditCrewData rows, one per crew entry,
 * kept in the response's order. Each row pairs the credited movie's id, title, job and poster path
 * with the person id read from the response root. Each row also gets a freshly generated random
 * id.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.CreditCrewData;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.MovieCredit.Crew;
import calrafen.nugroho.mywatchlist.rest.model.MovieCredit.MovieCreditJSONData;

import java.util.ArrayList;

public class PeopleMovieCrewDataParser implements JSONDataParser<ArrayList<CreditCrewData>,MovieCreditJSONData> {
    @Override
    public ArrayList<CreditCrewData> Parse(MovieCreditJSONData movieCreditJSONData) {
        ArrayList<CreditCrewData> crewDataArrayList = new ArrayList<>();

        // The crew list must be non-null because its size is read without a check; an empty list
        // yields an empty result.
        ArrayList<Crew> crewList =movieCreditJSONData.crew;
        String peopleID = movieCreditJSONData.id;

        int crewLength = crewList.size();


        for(int i=0;i<crewLength;i++)
        {
            Crew crew = crewList.get(i);
            // The row id is Math.random() scaled by Integer.MAX_VALUE plus one million, then
            // narrowed to int. Sums above Integer.MAX_VALUE clamp to it, so the value lies in
            // 1000000..2147483647 and does not depend on the entry.
            String id = String.valueOf((int)(Math.random() * Integer.MAX_VALUE + 1000000.0));
            String movieID = crew.id;
            String movieName = crew.title;
                // An absent value and the literal text "null" both become "", here and for the job
                // and the poster path.
                if(movieName==null||movieName.equals("null")||movieName.isEmpty()){movieName ="";}
            String crewPosition = crew.job;
                if(crewPosition==null||crewPosition.equals("null")||crewPosition.isEmpty()){crewPosition ="";}
            String imageMovie = crew.posterPath;
                if(imageMovie==null||imageMovie.equals("null")||imageMovie.isEmpty()){imageMovie ="";}





            CreditCrewData crewData = new CreditCrewData(id,movieName,crewPosition,movieID,peopleID,imageMovie);
            crewDataArrayList.add(crewData);

        }



        return crewDataArrayList;


    }
}

/*
 * Converts a person detail response into PeopleData in two modes, chosen by the constructor used.
 * Given an existing PeopleData, Parse writes birthday, first alternate name, biography and place
 * of birth into it and returns it. Otherwise it builds a new PeopleData that also carries id, name
 * and profile path. Missing text becomes an empty string and a missing birthday becomes a fixed
 * default date, whose year differs between the two modes.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.PeopleData;
import calrafen.nugroho.mywatchlist.helper.converter.stringToDate.NumericDateStringToDateSetter;
import calrafen.nugroho.mywatchlist.helper.converter.stringToDate.StringToDateSetter;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.PeopleDetail.PeopleDetailJSONData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class PeopleDetailDataParser implements JSONDataParser<PeopleData, PeopleDetailJSONData> {
    /**
     * Package-private and optional; when null, Parse builds a new object.
     */
    PeopleData peopleData;

    public PeopleDetailDataParser(PeopleData peopleData) {
        this.peopleData = peopleData;
    }

    public PeopleDetailDataParser() {
    }

    @Override
    public PeopleData Parse(PeopleDetailJSONData peopleDetailJSONData) {
        PeopleData peopleDataNew;

        if (peopleData !=null)
        {
            String others_name;
            String biography;
            String place_of_birth;
            Calendar birthtdayDate;

            /** Creating calendar birthday object */
            String birthdayString=peopleDetailJSONData.birthday;
            if (birthdayString==null || birthdayString.isEmpty() || birthdayString.equals("null"))
            {
                // The enrichment mode defaults to year 2000; the new-object branch below uses year
                // 1000.
                birthtdayDate=new GregorianCalendar(2000,1,1);
            }
            else
            {
                StringToDateSetter stringToDateSetter=new NumericDateStringToDateSetter();
                birthtdayDate=stringToDateSetter.getDateTime(birthdayString);
            }
            peopleData.setBirthtdayDate(birthtdayDate);

            /**Adding other name to members name Object */
            others_name = "";
            // alsoKnownAs must be non-null in this branch; only the branch below checks for a
            // missing list.
            ArrayList<String> also_known_as_array = peopleDetailJSONData.alsoKnownAs;
            if (also_known_as_array.size() > 0) {
                // The loop body runs once, so only the first alternate name is kept: ["A","B"]
                // gives "A", and an empty list leaves "".
                for (int j = 0; j < 1; j++) {
                    others_name = also_known_as_array.get(j);
                }
            }
            peopleData.setOthersName(others_name);

            /** Create a biography object */
            biography = peopleDetailJSONData.biography;
            // Only null and the literal "null" are replaced; any other text, including an empty
            // string, is kept as is.
            if (biography == null || biography.equals("null")) biography = "";
            peopleData.setBiography(biography);

            /** Create a place of birth object */
            place_of_birth = peopleDetailJSONData.placeOfBirth;
            if (place_of_birth == null || place_of_birth.equals("null"))
                place_of_birth = "";
            peopleData.setPlaceOfBirth(place_of_birth);

            // The returned object is the caller's own one, now modified in place.
            peopleDataNew=peopleData;
        }
        else
        {
            Calendar birthdayDate;
            String id;
            String name;
            String others_name;
            String biography;
            String profileImage;
            String place_of_birth;

            // A birthday that is null, empty or "null" ends at the year-1000 default on either
            // path; any other string is parsed.
            if (peopleDetailJSONData.birthday != null) {
                String birthdayString = peopleDetailJSONData.birthday;
                if (birthdayString==null || birthdayString.isEmpty() || birthdayString.equals("null"))
                {
                    // GregorianCalendar months are zero-based, so (1000,1,1) is February 1 of year
                    // 1000.
                    birthdayDate=new GregorianCalendar(1000,1,1);
                }
                else
                {
                    StringToDateSetter stringToDateSetter=new NumericDateStringToDateSetter();
                    birthdayDate =stringToDateSetter.getDateTime(birthdayString);
                }
            } else {
                birthdayDate = new GregorianCalendar(1000, 1, 1);
            }

            // id is copied without any check and may be null.
            id = peopleDetailJSONData.id;

            name=peopleDetailJSONData.name;
            // An empty name stays empty; only null and "null" are replaced.
            if (name==null || name.equals("null")) name="";

            /**Adding other name to members name Object*/
            others_name = "";
            // Same first-entry-only rule as the enrichment branch, guarded here against a missing
            // list.
            if (peopleDetailJSONData.alsoKnownAs != null) {
                ArrayList<String> also_known_as_array=peopleDetailJSONData.alsoKnownAs;
                if (also_known_as_array.size()>0)
                {
                    for (int j=0; j<1; j++)
                    {
                        others_name=also_known_as_array.get(j);
                    }
                }
            }

            /**Create a biography object*/
            biography = "";
            if (peopleDetailJSONData.biography != null) {
                biography = peopleDetailJSONData.biography;
                if (biography.equals("null"))  biography = "";
            }

            /**Create a place of birth object*/
            place_of_birth = "";
            if (peopleDetailJSONData.placeOfBirth != null) {
                place_of_birth = peopleDetailJSONData.placeOfBirth;
                if (place_of_birth.equals("null"))  place_of_birth = "";
            }

            /**Creating Profile Image object*/
            profileImage=peopleDetailJSONData.profilePath;
            // A missing profile path becomes an empty string; empty text passes through unchanged.
            if (profileImage==null || profileImage.equals("null")) profileImage="";

            /**Creating PeopleData Object*/
            peopleDataNew=new PeopleData(
                    id,
                    name,
                    place_of_birth,
                    birthdayDate,
                    biography,
                    profileImage,
                    others_name
            );
        }

        return peopleDataNew;
    }
}

/*
 * Turns one page of a people search response into PeopleData objects holding id, name, profile
 * path and a short known-for summary. Each result's known-for list is joined into a
 * newline-separated string of at most two titles. After all rows are built, an optional listener
 * receives the total page count.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.PeopleData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.PeopleList.KnownFor;
import calrafen.nugroho.mywatchlist.rest.model.PeopleList.PeopleListJSONData;
import calrafen.nugroho.mywatchlist.rest.model.PeopleList.Result;

import java.util.ArrayList;

public class PeopleListDataParser implements JSONDataParser<ArrayList<PeopleData>, PeopleListJSONData> {
    /**
     * Optional; it must be set before Parse to receive the page count.
     */
    private OnDataObtainedListener<Integer> totalPagesObtained;

    public void setTotalPagesObtained(OnDataObtainedListener<Integer> totalPagesObtained) {
        this.totalPagesObtained = totalPagesObtained;
    }

    @Override
    public ArrayList<PeopleData> Parse(PeopleListJSONData peopleListJSONData) {
        ArrayList<PeopleData> peopleDataArrayList=new ArrayList<PeopleData>();
        // results, and each result's knownFor list, must be non-null, or the loops throw
        // NullPointerException.
        ArrayList<Result> results = peopleListJSONData.results;

        String id;
        String name;
        String profileImageURL;
        String knownFor;

        /**Creating People Data object*/
        for (int i=0; i< results.size(); i++)
        {
            Result result=results.get(i);

            id=result.id;

            name=result.name;
            if (name==null || name.equals("null") || name.isEmpty()) name="";

            profileImageURL=result.profilePath;
            // Empty profile text is kept as is; only null and "null" become "".
            if (profileImageURL==null || profileImageURL.equals("null")) profileImageURL="";

            knownFor="";
            ArrayList<KnownFor> known_for_array_list=result.knownFor;
            // Joins at most two known-for entries, preferring title over name. Entries with
            // neither add nothing. The last entry joined drops the newline: ["A"] gives "A",
            // ["A","B"] and ["A","B","C"] give "A\nB".
            for (int j=0; j<2 && j<known_for_array_list.size();j++)
            {
                // Entries inside the list must be non-null, since title and name are read
                // directly.
                KnownFor known_for_json_object=known_for_array_list.get(j);

                // Based on Position (whether knownFor is the first data or the last data),
                // The \n is indicated

                if (j==Math.min(2, known_for_array_list.size())-1) {
                    // The last joined entry adds no newline. If it has neither title nor name, the
                    // newline left by the previous entry remains: "A" followed by a nameless entry
                    // gives "A\n".
                    if (known_for_json_object.title != null) knownFor += (known_for_json_object.title);
                    else if (known_for_json_object.name != null)
                        knownFor += (known_for_json_object.name);
                    else knownFor = ("") + knownFor;
                }
                else
                {
                    // Entries before the last add their text plus a newline; "A" then "B" builds
                    // "A\n" and then "A\nB".
                    if (known_for_json_object.title != null) knownFor += (known_for_json_object.title+"\n");
                    else if (known_for_json_object.name != null)
                        knownFor += (known_for_json_object.name+"\n");
                    else knownFor = ("") + knownFor;
                }
            }

            /***Creating PeopleData object*/
            PeopleData peopleData=new PeopleData(id, knownFor, name, profileImageURL);
            peopleDataArrayList.add(peopleData);
        }

        // Runs after the loop. totalPages must be an integer string, or parseInt throws.
        if (totalPagesObtained!=null)
        totalPagesObtained.onDataObtained(Integer.parseInt(peopleListJSONData.totalPages));

        return peopleDataArrayList;
    }
}

/*
 * Converts a page of TV list results into lightweight TVData items holding the id, title, poster
 * path and vote average, in result order. While parsing, it can also report the page count from
 * the same response. It does this through an optional listener that must be set before Parse is
 * called.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.TVList.Result;
import calrafen.nugroho.mywatchlist.rest.model.TVList.TVListJSONData;

import java.util.ArrayList;

public class TVListDataParser implements JSONDataParser<ArrayList<TVData>,TVListJSONData> {

    /**
     * This callback is optional; when it is left null, the total page count is not reported.
     */
    OnDataObtainedListener<Integer> totalPagesObtained;

    public void setTotalPagesObtained(OnDataObtainedListener<Integer> totalPagesObtained) {
        this.totalPagesObtained = totalPagesObtained;
    }

    @Override
    public ArrayList<TVData> Parse(TVListJSONData tvListJSONData) {
        ArrayList<TVData> tvDataArrayList = new ArrayList<>();
        ArrayList<Result> results = tvListJSONData.results;

        int i;
        // A null results list yields an empty list but still reaches the page-count report below.
        if(results!=null)
        {
            for(i=0;i<results.size();i++)
            {
                Result result = results.get(i);

                String tvID = result.id;
                String originalTitle = result.name;
                // The fallback to originalName is not normalized, so the title can be null when
                // both names are missing.
                if(originalTitle==null||originalTitle.equals("null")||originalTitle.isEmpty()){originalTitle =result.originalName;}
                String tvPosterURL = result.posterPath;
                if(tvPosterURL==null||tvPosterURL.equals("null")||tvPosterURL.isEmpty()){tvPosterURL="";}

                double voteRating;
                String voteRatingString = result.voteAverage;
                if (voteRatingString==null||voteRatingString.equals("null")||voteRatingString.isEmpty())
                {
                    voteRating=0.0;
                }
                else
                {
                    // An absent rating becomes 0.0, and non-numeric text makes Double.valueOf
                    // throw NumberFormatException.
                    voteRating =Double.valueOf(voteRatingString);
                }

                tvDataArrayList.add(new TVData(tvID,originalTitle,tvPosterURL,voteRating));

            }

        }
        if(totalPagesObtained!=null)
        {
            // This is called once per Parse, after the items are built. Integer.parseInt throws
            // NumberFormatException if totalPages is null or not an integer.
            totalPagesObtained.onDataObtained(Integer.parseInt(tvListJSONData.totalPages));

        }

        return tvDataArrayList;
    }
}

package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.ReviewData;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.Review.MovieReviewJSONData;
import calrafen.nugroho.mywatchlist.rest.model.Review.Result;

import java.util.ArrayList;

/**
 * Turns one page of a movie's reviews into ReviewData rows, in input order. The response id is
 * copied onto every row as its movie ID. The results list must be non-null.
 */
public class ReviewDataParser implements JSONDataParser<ArrayList<ReviewData>, MovieReviewJSONData> {
    @Override
    public ArrayList<ReviewData> Parse(MovieReviewJSONData movieReviewJSONData) {
        ArrayList<ReviewData> reviewDataArrayList = new ArrayList<>();
        ArrayList<Result> reviewList = movieReviewJSONData.results;
        String movieID = movieReviewJSONData.id;

        for (int i=0; i<reviewList.size(); i++)
        {
            Result review = reviewList.get(i);

            String id = review.id;

            String author = review.author;
            if (author==null ||author.equals("null") ||author.isEmpty()) author="";

            String content = review.content;
            if (content==null ||content.equals("null") ||content.isEmpty()) content="";

            reviewDataArrayList.add(new ReviewData(id, author, content, movieID));
        }

        return reviewDataArrayList;
    }
}

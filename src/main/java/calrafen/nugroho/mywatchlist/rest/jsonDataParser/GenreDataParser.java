/*
 * Maps a genre response into GenreData objects in list order, copying each genre's id and name
 * unchanged. Unlike the other parsers here, it does no null or "null" cleanup.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.GenreData;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.Genre.Genre;
import calrafen.nugroho.mywatchlist.rest.model.Genre.GenreJSONData;

import java.util.ArrayList;

public class GenreDataParser implements JSONDataParser<ArrayList<GenreData>, GenreJSONData> {

    @Override
    public ArrayList<GenreData> Parse(GenreJSONData genreJSONData) {
        ArrayList<GenreData> genreDataArrayList=new ArrayList<GenreData>();
        // The genres list must be non-null; an empty list gives an empty result.
        ArrayList<Genre> genres = genreJSONData.genres;

        // Creating GenreData
        for (int i=0;i<genres.size();i++)
        {
            Genre genre=genres.get(i);

            String id;
            String name;

            id=genre.id;
            name=genre.name;

            GenreData genreData=new GenreData(id, name);
            genreDataArrayList.add(genreData);
        }

        return genreDataArrayList;
    }
}

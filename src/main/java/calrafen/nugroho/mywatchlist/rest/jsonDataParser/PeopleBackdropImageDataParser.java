/*
 * Picks a landscape backdrop for an existing PeopleData from an image list response. Parse scans
 * the results in order and stores the file path of the first image whose aspect ratio is above
 * 1.7, then returns the same object. With no such image the backdrop is left unchanged, and with
 * no PeopleData it returns null.
 */
package calrafen.nugroho.mywatchlist.rest.jsonDataParser;

import calrafen.nugroho.mywatchlist.data.model.PeopleData;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.model.PeopleDetail.PeopleBackdropImageJSONData;
import calrafen.nugroho.mywatchlist.rest.model.PeopleDetail.Result;

import java.util.ArrayList;

public class PeopleBackdropImageDataParser implements JSONDataParser<PeopleData, PeopleBackdropImageJSONData> {
    /**
     * Package-private target object that Parse writes into and returns.
     */
    PeopleData peopleData;

    public PeopleBackdropImageDataParser(PeopleData peopleData ) {
        this.peopleData = peopleData;
    }
    @Override
    public PeopleData Parse(PeopleBackdropImageJSONData peopleBackdropImageJSONData) {

        if (peopleData !=null)
        {
            ArrayList<Result> results=peopleBackdropImageJSONData.results;

            if (results.size()>0)
            {
                for (int i=0; i<results.size(); i++)
                {
                    Result result=results.get(i);
                    // Each aspectRatio must be a numeric string. parseDouble throws on null or
                    // non-numeric text, which ends the whole parse.
                    double aspectRatioDouble=Double.parseDouble(result.aspectRatio);

                    if (aspectRatioDouble>1.7) {
                        peopleData.setBackdropImageURL(result.filePath);
                        break;
                    }
                }
            }

            return this.peopleData;
        }
        else return null;
    }
}

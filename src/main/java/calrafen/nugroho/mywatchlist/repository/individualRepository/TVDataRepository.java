/*
 * Loads one TV show's details and tracks whether that show is saved. It starts either from an
 * existing TVData, which seeds the parser and supplies the id, or from a bare id. getData reads
 * the content language preference on each call and enqueues the detail request. An anonymous
 * listener stores the result in tvData before forwarding it. The save, unsave and lookup methods
 * then act on tvData through the inherited DatabaseService.
 */
package calrafen.nugroho.mywatchlist.repository.individualRepository;

import android.content.Context;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.TVData;
import calrafen.nugroho.mywatchlist.database.service.SavedTVDatabaseService;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.helper.sharedPreferences.PreferencesUtils;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.TVDetailDataParser;
import calrafen.nugroho.mywatchlist.rest.model.TVDetail.TVDetailJSONData;

import retrofit2.Call;

public class TVDataRepository extends EnchancedIndividualRepository<TVData, TVDetailJSONData> {

    /**
     * Shadows the inherited context field, and the constructors set only this one.
     */
    private Context context;
    private TVData tvData;
    private String tvID;

    public TVDataRepository(Context context, TVData tvData){
        super(new TVDetailDataParser(tvData), new SavedTVDatabaseService());
        this.context = context;
        this.tvData = tvData;
    }

    public TVDataRepository(Context context,String tvID){
        super(new TVDetailDataParser(), new SavedTVDatabaseService());
        this.context = context;
        this.tvID = tvID;
    }

    /**
     * Declared final so the anonymous listener below can capture the caller's listener.
     */
    public void getData(final OnDataObtainedListener<TVData> tvDataOnDataObtainedListener){
        try {
            // A seeded TVData's id replaces tvID on every call.
            if (tvData != null){
                tvID = tvData.getId();
            }

            // Re-read on each call, so a changed language preference applies to the next fetch.
            String languageID = PreferencesUtils.GetData(context,context.getString(R.string.content_language_key),
                    context.getString(R.string.content_language_english_value));

            Call<TVDetailJSONData> call = super.getDetailService().getTVData(tvID, API_KEY, languageID);

            // The fetched result replaces tvData before the caller's listener gets it.
            super.getData(new OnDataObtainedListener<TVData>() {
                @Override
                public void onDataObtained(TVData data) {
                    tvData = data;
                    tvDataOnDataObtainedListener.onDataObtained(data);
                }
            }, call);
        }
        catch (Exception e){
            // Errors while building the request are printed, and the listener is never called.
            e.printStackTrace();
        }
    }

    /**
     * Uses tvData, which the ID-only constructor leaves null until getData delivers a result.
     */
    public void savedThisTV(){
        super.savedData(tvData);
    }

    public void unSaveThisTV(){
        // Both removal and lookup use the id of the current tvData.
        super.unSavedData(tvData.getId());
    }

    public boolean isThisTVInDatabase(){
        return super.isDataInDatabase(tvData.getId());
    }

}

/*
 * Loads one person's details through two chained requests. The first is the detail call made
 * through the base getData. The second is a backdrop image call whose parser is seeded with the
 * detail result. The language preference is read once at construction, so a later change does not
 * affect this instance. The caller's listener is kept in a field and receives the combined data
 * when the image request succeeds, or the detail-only data when it fails. This repository has no
 * database access.
 */
package calrafen.nugroho.mywatchlist.repository.individualRepository;

import android.content.Context;

import calrafen.nugroho.mywatchlist.R;
import calrafen.nugroho.mywatchlist.data.model.PeopleData;
import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.helper.sharedPreferences.PreferencesUtils;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.PeopleBackdropImageDataParser;
import calrafen.nugroho.mywatchlist.rest.jsonDataParser.PeopleDetailDataParser;
import calrafen.nugroho.mywatchlist.rest.model.PeopleDetail.PeopleBackdropImageJSONData;
import calrafen.nugroho.mywatchlist.rest.model.PeopleDetail.PeopleDetailJSONData;
import calrafen.nugroho.mywatchlist.rest.service.DetailService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PeopleDataRepository extends IndividualRepository<PeopleData, PeopleDetailJSONData> {

    private PeopleData peopleData;
    private String peopleID;
    private String languageID;
    /**
     * Replaced on each getData call. If a second call comes before the first finishes, both
     * results go to the newer listener.
     */
    private OnDataObtainedListener<PeopleData> peopleDataOnDataObtainedListener;

    public PeopleDataRepository(Context context, PeopleData peopleData){
        super(new PeopleDetailDataParser(peopleData));
        // Sets the inherited context field, which the movie and TV repositories shadow instead.
        this.context = context;
        this.peopleData = peopleData;
        this.languageID = PreferencesUtils.GetData(context,context.getString(R.string.content_language_key),
                context.getString(R.string.content_language_english_value));
    }

    public PeopleDataRepository(Context context,String peopleID){
        super(new PeopleDetailDataParser());
        this.context = context;
        this.peopleID = peopleID;
        this.languageID = PreferencesUtils.GetData(context,context.getString(R.string.content_language_key),
                context.getString(R.string.content_language_english_value));
    }

    public void getData(OnDataObtainedListener<PeopleData> peopleDataOnDataObtainedListener){
        this.peopleDataOnDataObtainedListener =  peopleDataOnDataObtainedListener;
        try {
            if (peopleData != null){
                // With a seeded object, its id overrides peopleID.
                peopleID = peopleData.getId();
            }

            Call<PeopleDetailJSONData> call =
                    super.getDetailService().getPeopleData(peopleID, API_KEY, languageID);

            // PeopleDataObtained reads the listener from the field, so the listener is assigned at
            // the top of this method.
            super.getData(new PeopleDataObtained(), call);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    // Fetches the backdrop images after the details arrive, then reports the combined data
    private class PeopleDataObtained implements OnDataObtainedListener<PeopleData>{
        @Override
        public void onDataObtained(final PeopleData peopleData) {

            // Kept so that onFailure below can still report the detail result.
            PeopleDataRepository.this.peopleData = peopleData;

            RestClient restClient = new RestClient();
            DetailService detailService = restClient.getDetailService();
            Call<PeopleBackdropImageJSONData> call =
                    detailService.getPeopleBackdropImage(peopleID,API_KEY,languageID);
            call.enqueue(new Callback<PeopleBackdropImageJSONData>() {
                @Override
                public void onResponse(Call<PeopleBackdropImageJSONData> call,
                                       Response<PeopleBackdropImageJSONData> response) {

                    // The body is null on a non-2xx response and is passed to the parser
                    // unchanged.
                    PeopleBackdropImageJSONData peopleBackdropImageJSONData =
                            response.body();

                    // Seeded with the detail result this callback received, and its output
                    // replaces the stored data.
                    PeopleBackdropImageDataParser peopleBackdropImageDataParser =
                            new PeopleBackdropImageDataParser(peopleData);
                    PeopleDataRepository.this.peopleData =
                            peopleBackdropImageDataParser.Parse(peopleBackdropImageJSONData);

                    peopleDataOnDataObtainedListener.onDataObtained(PeopleDataRepository.this.peopleData);

                }

                // On failure, callers receive the detail-only data.
                @Override
                public void onFailure(Call<PeopleBackdropImageJSONData> call, Throwable t) {
                    // Reports the data stored from the detail step, so a failed image request
                    // still produces a result.
                    peopleDataOnDataObtainedListener.onDataObtained(PeopleDataRepository.this.peopleData);
                }
            });

        }
    }
}

/*
 * Base class for repositories that fetch a single item's details. A subclass builds a Retrofit
 * Call from getDetailService and passes it to getData, which enqueues it asynchronously. On a
 * response, the body goes through the parser given to the constructor and the result goes to the
 * listener. On failure, only an error is logged and the listener is not called.
 */
package calrafen.nugroho.mywatchlist.repository.individualRepository;

import android.content.Context;
import android.util.Log;

import calrafen.nugroho.mywatchlist.helper.eventHandlerInterface.OnDataObtainedListener;
import calrafen.nugroho.mywatchlist.helper.networking.jsonParsing.JSONDataParser;
import calrafen.nugroho.mywatchlist.rest.RestClient;
import calrafen.nugroho.mywatchlist.rest.service.DetailService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class IndividualRepository<OutputData, JSONData> {
    protected Context context;
    /**
     * Sent as the API key parameter on each detail request that a subclass builds.
     */
    protected String API_KEY = "YOUR_API_KEY";
    private JSONDataParser<OutputData, JSONData> jsonDataParser;

    public IndividualRepository(JSONDataParser<OutputData, JSONData> jsonParser){
        this.jsonDataParser = jsonParser;
    }

    protected void getData(OnDataObtainedListener<OutputData> onDataObtainedListener, Call<JSONData> call) throws Exception{
        call.enqueue(new JSONDataCallback(onDataObtainedListener));
    }

    protected DetailService getDetailService(){
        // A new RestClient is constructed on every call to this method.
        RestClient restClient = new RestClient();
        return restClient.getDetailService();
    }

    private class JSONDataCallback implements Callback<JSONData> {

        private OnDataObtainedListener<OutputData> onDataObtainedListener;

        public JSONDataCallback(OnDataObtainedListener<OutputData> onDataObtainedListener){
            this.onDataObtainedListener = onDataObtainedListener;
        }


        @Override
        public void onResponse(Call<JSONData> call, Response<JSONData> response) {

            // Retrofit returns a null body for a non-2xx response, so in that case the parser
            // receives null.
            JSONData jsonData = response.body();
            OutputData outputData = jsonDataParser.Parse(jsonData);

            // On Android, Retrofit runs this callback on the main thread by default, so the
            // listener can update the UI directly.
            onDataObtainedListener.onDataObtained(outputData);


        }

        @Override
        public void onFailure(Call<JSONData> call, Throwable t) {
            // The log tag is the parser's class name followed by Error. The listener is not
            // notified on this path.
            Log.e(jsonDataParser.getClass().getName() + "Error", t.getMessage());
        }
    }

}

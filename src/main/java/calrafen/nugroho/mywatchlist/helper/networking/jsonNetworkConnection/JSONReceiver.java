/*
 * Narrows the generic network receiver to JSONObject results and redeclares both methods with that
 * concrete type.
 */
package calrafen.nugroho.mywatchlist.helper.networking.jsonNetworkConnection;

import android.content.Context;

import org.json.JSONObject;

public interface JSONReceiver extends DataNetworkReceiver<JSONObject> {
    JSONObject ReceiveData(String url);
    boolean CheckConnection(Context context);
}

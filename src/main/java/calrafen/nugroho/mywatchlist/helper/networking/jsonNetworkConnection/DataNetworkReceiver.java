/*
 * Package-private contract for fetching typed data from a URL and checking connectivity through a
 * Context.
 */
package calrafen.nugroho.mywatchlist.helper.networking.jsonNetworkConnection;

import android.content.Context;

interface DataNetworkReceiver<DataType> {
    DataType ReceiveData(String url);
    boolean CheckConnection(Context context);
}

/*
 * Callback signalling that an asynchronous task finished, with a success flag.
 */
package calrafen.nugroho.mywatchlist.helper.eventHandlerInterface;

public interface OnAsyncTaskCompleteListener {
    public void onComplete(boolean isSuccessful);
}

/*
 * Callback reporting whether the app bar toolbar has switched to transparent or back.
 */
package calrafen.nugroho.mywatchlist.helper.eventHandlerInterface;

public interface OnAppBarToolbarTransparentStateChangedListener {

    void OnAppBarToolbarTransparentStateChanged(boolean isTransparent);

}

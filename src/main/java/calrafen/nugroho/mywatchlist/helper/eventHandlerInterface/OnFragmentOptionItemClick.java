/*
 * Callback for an option item click handled on behalf of a fragment.
 */
package calrafen.nugroho.mywatchlist.helper.eventHandlerInterface;

public interface OnFragmentOptionItemClick {
    void onOptionClick();
}

package calrafen.nugroho.mywatchlist.viewModelController.TVDetailFragment.AdditionalButtonController;

/**
 * Callbacks a TV detail view implements so the controller can report a save or an unsave.
 */
public interface AdditionalTVButtonViewInterface {
    void setAdditionalTVButtonControllerInterface(AdditionalTVButtonControllerInterface additionalTVButtonControllerInterface);

    void tvHasBeenSaved();
    void tvHasBeenNotSaved();
}

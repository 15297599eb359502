/*
 * Callback the toolbar controller uses to update the view-mode icon after toggling.
 */
package calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.ToolbarMenuController;

public interface ToolbarMenuViewInterface {

    void changedViewModeIconMenu(boolean isLinearList);
}

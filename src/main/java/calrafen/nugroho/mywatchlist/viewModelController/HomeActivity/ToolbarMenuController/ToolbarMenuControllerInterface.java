/*
 * Contract for the toolbar controller: attach the view to update, then dispatch menu positions.
 */
package calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.ToolbarMenuController;

public interface ToolbarMenuControllerInterface {

    void setToolMenuViewInterface(ToolbarMenuViewInterface toolMenuViewInterface);

    void selectToolbarMenu(int indexMenuSelected);
}

/*
 * Contract for acting on a drawer item chosen by its position index.
 */
package calrafen.nugroho.mywatchlist.viewModelController.HomeActivity.NavigationDrawerController;

public interface NavigationDrawerControllerInterface {
    void selectNavBarMenu(int indexMenuSelected);
}

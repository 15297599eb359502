/*
 * Single-method contract for anything that can start a screen or external view.
 */
package calrafen.nugroho.mywatchlist.helper.activityLauncher;

public interface IActivityLauncher {
    void LaunchActivity();
}

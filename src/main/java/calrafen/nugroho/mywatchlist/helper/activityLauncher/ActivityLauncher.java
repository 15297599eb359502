/*
 * Static entry point that runs whichever launcher implementation it is handed.
 */
package calrafen.nugroho.mywatchlist.helper.activityLauncher;

public class ActivityLauncher {

    public static void LaunchActivity(IActivityLauncher activityLauncher){
        activityLauncher.LaunchActivity();
    }

}

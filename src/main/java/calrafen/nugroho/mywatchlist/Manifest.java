/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package calrafen.nugroho.mywatchlist;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="calrafen.nugroho.mywatchlist.permission.C2D_MESSAGE";
    }
}

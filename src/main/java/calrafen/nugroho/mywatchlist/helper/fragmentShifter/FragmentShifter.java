/*
 * Static helper that hands fragment setup to the given shifter implementation.
 */
package calrafen.nugroho.mywatchlist.helper.fragmentShifter;

public class FragmentShifter {

    public static void InitializeFragment(IFragmentShifter fragmentShifter){
        fragmentShifter.InitializeFragment();
    }

}

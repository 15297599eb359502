/*
 * Single-method contract for setting up a fragment.
 */
package calrafen.nugroho.mywatchlist.helper.fragmentShifter;

public interface IFragmentShifter {
    void InitializeFragment();
}

package calrafen.nugroho.mywatchlist.helper.fragmentShifter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Places one fragment in a container, replacing whatever fragment was there.
 */
public class DefaultFragmentShifter implements IFragmentShifter {

    private FragmentManager fragmentManager;
    private int containerId;
    private Fragment fragment;

    public static class Builder{

        private FragmentManager fragmentManager;
        private int containerId;
        private Fragment fragment;

        public Builder(@NonNull FragmentManager fragmentManager, int containerId, @NonNull Fragment fragment){
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
            this.fragment = fragment;
        }

        public DefaultFragmentShifter build(){
            return new DefaultFragmentShifter(this);
        }

    }

    public DefaultFragmentShifter(Builder builder){
        this.fragmentManager = builder.fragmentManager;
        this.containerId = builder.containerId;
        this.fragment = builder.fragment;
    }

    /**
     * The transaction is committed, not run at once, so the fragment appears on the next pass of
     * the main thread.
     */
    @Override
    public void InitializeFragment() {
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }
}

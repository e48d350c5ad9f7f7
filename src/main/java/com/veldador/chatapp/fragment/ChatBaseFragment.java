/*
 * Navigation helpers for a fragment that opens another fragment in a container and returns by
 * popping the back stack. It either hides itself underneath the new fragment or is replaced by it.
 */
package com.veldador.chatapp.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

public class ChatBaseFragment extends Fragment {

    /**
     * Uses this fragment's own container id, so the new fragment lands in the same place.
     */
    public void forward(Fragment fragment, boolean isHidden) {
        forward(getId(), fragment, null, isHidden);
    }

    public void forward(int container, Fragment fragment, String stackName, boolean isHidden) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (isHidden) {
            ft.hide(this);
            ft.add(container, fragment);
        } else {
            ft.replace(container, fragment);
        }
        ft.addToBackStack(stackName);
        // Each transaction goes on the back stack, so backward or the back key undoes it.
        // Committing with state loss allowed avoids an exception when the commit comes after state
        // is saved.
        ft.commitAllowingStateLoss();
    }

    public void backward() {
        getFragmentManager().popBackStack();
    }

}

/*
 * Turns one button's key number into a FrequencyTable index and sends it through
 * BasicNewRemoteFragment.dispatchFrequency on click. The mapping moves keys 10, 21 and 28 to 34 to
 * the front of the table at indices 0 to 8 and places the other keys after them in their original
 * order, at indices 9 to 34.
 */
package io.bravafen.tataskyremote.ui.fragment;

import android.view.View;

public final class KeyClickListener implements View.OnClickListener {
    /**
     * Expected to be in the range 0 to 34; nothing checks it at construction, so a bad value only
     * fails when the button is clicked.
     */
    public final int key;
    /**
     * The fragment whose listener field is read on each click, so a listener assigned after this
     * object is created is still used.
     */
    public final BasicNewRemoteFragment fragment;

    @Override
    public final void onClick(View view) {
        // Example: key 4, given to stbVolup, falls to case 4 and dispatches index 13.
        switch (key) {
            case 0:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 9);
                return;
            case 1:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 10);
                return;

            case 2:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 11);
                return;

            case 3:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 12);
                return;

            case 4:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 13);
                return;

            case 5:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 14);
                return;

            case 6:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 15);
                return;

            case 7:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 16);
                return;

            case 8:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 17);
                return;

            case 9:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 18);
                return;

            case 10:
                // Key 10 is the first of the keys moved to the front, so it gets index 0.
                BasicNewRemoteFragment.dispatchFrequency(fragment, 0);
                return;
            case 11:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 19);
                return;
            case 12:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 20);
                return;
            case 13:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 21);
                return;
            case 14:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 22);
                return;
            case 15:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 23);
                return;
            case 16:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 24);
                return;
            case 17:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 25);
                return;
            case 18:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 26);
                return;
            case 19:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 27);
                return;
            case 20:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 28);
                return;
            case 21:
                // Key 21 is the second moved key and takes index 1.
                BasicNewRemoteFragment.dispatchFrequency(fragment, 1);
                return;
            case 22:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 29);
                return;
            case 23:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 30);
                return;
            case 24:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 31);
                return;
            case 25:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 32);
                return;
            case 26:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 33);
                return;
            case 27:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 34);
                return;
            case 28:
                // Keys 28 to 34 fill indices 2 to 8 in order.
                BasicNewRemoteFragment.dispatchFrequency(fragment, 2);
                return;
            case 29:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 3);
                return;
            case 30:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 4);
                return;
            case 31:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 5);
                return;
            case 32:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 6);
                return;
            case 33:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 7);
                return;
            case 34:
                BasicNewRemoteFragment.dispatchFrequency(fragment, 8);
                return;
            default:
                // throw null raises a NullPointerException, so any key outside 0 to 34 fails at
                // click time.
                throw null;
        }
    }

    /**
     * Stores both values unchanged; the key is interpreted only later, in onClick.
     */
    public KeyClickListener(int key, BasicNewRemoteFragment fragment) {
        this.key = key;
        this.fragment = fragment;
    }
}

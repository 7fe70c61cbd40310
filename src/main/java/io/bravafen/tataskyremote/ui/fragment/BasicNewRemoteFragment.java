/*
 * Builds an on-screen remote from a layout and turns each button press into a Frequency sent to
 * the host. onCreateView inflates the layout and resolves 40 required image views into a
 * RemoteBinding. If a view cannot be found it throws a NullPointerException naming the first
 * missing one. onViewCreated loads the remote picture into the background image and gives 35 of
 * the buttons a KeyClickListener carrying a key number. A click passes from that listener to
 * dispatchFrequency, which reads the matching entry of FrequencyTable.frequencies and hands it to
 * the CodeListener captured in onAttach. The binding field is the state the lifecycle methods
 * share, and onDestroyView clears it.
 */
package io.bravafen.tataskyremote.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import io.bravafen.tataskyremote.R;

import app.ui.callback.CodeListener;
import app.ui.binding.RemoteBinding;
import app.ir.codes.Frequency;
import remote.app.shared.core.model.FrequencyTable;

/**
 * Android calls onAttach before onCreateView, and calls onViewCreated right after onCreateView
 * returns, so listener and binding are in place before any button can be clicked; after
 * onDestroyView the binding is null while listener keeps whatever value it had.
 */
public final class BasicNewRemoteFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView. onViewCreated dereferences it without a
     * check, so it must run while the binding is set.
     */
    public RemoteBinding binding;
    /**
     * Assigned in onAttach only when the host context implements CodeListener; while it is null,
     * dispatchFrequency drops every click without an error.
     */
    public CodeListener listener;

    /**
     * Returns the inflated root only when all 40 lookups succeed; the nested ifs run each
     * findViewById only after the previous one found its view, so a call reports at most one
     * missing view.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to viewGroup
        // itself; viewGroup is still passed so the root's layout parameters are resolved against
        // it, and with true inflate would return viewGroup instead of the layout's own root.
        View rootView = layoutInflater.inflate(R.layout.fragment_tatasky_remote_basic_new, viewGroup, false);
        // id always holds the ID of the lookup in progress. When a lookup returns null, the code
        // falls through to the throw with id still naming that view. Keep each assignment just
        // before its findViewById, or the error will name the wrong view.
        int id = R.id.image_view;
        // The background picture view is looked up first; onViewCreated later loads the remote
        // drawable into it through binding.imageView.
        ImageView imageView = rootView.findViewById(R.id.image_view);
        // Every guard below has the same shape: on null it skips all deeper lookups and falls
        // straight out of the nest to the throw, so views after a missing one are never searched.
        if (imageView != null) {
            id = R.id.stb_acch;
            // The button lookups run in alphabetical order of their ID names, not in screen order,
            // so when several views are missing the error names the one whose ID sorts first.
            ImageView stbAcch = rootView.findViewById(R.id.stb_acch);
            if (stbAcch != null) {
                id = R.id.stb_active;
                ImageView stbActive = rootView.findViewById(R.id.stb_active);
                if (stbActive != null) {
                    id = R.id.stb_anchor3;
                    ImageView stbAnchor3 = rootView.findViewById(R.id.stb_anchor3);
                    if (stbAnchor3 != null) {
                        id = R.id.stb_anchor4;
                        ImageView stbAnchor4 = rootView.findViewById(R.id.stb_anchor4);
                        if (stbAnchor4 != null) {
                            id = R.id.stb_av;
                            ImageView stbAv = rootView.findViewById(R.id.stb_av);
                            if (stbAv != null) {
                                id = R.id.stb_back;
                                ImageView stbBack = rootView.findViewById(R.id.stb_back);
                                if (stbBack != null) {
                                    id = R.id.stb_blue;
                                    ImageView stbBlue = rootView.findViewById(R.id.stb_blue);
                                    if (stbBlue != null) {
                                        id = R.id.stb_chdown;
                                        ImageView stbChdown = rootView.findViewById(R.id.stb_chdown);
                                        if (stbChdown != null) {
                                            id = R.id.stb_chup;
                                            ImageView stbChup = rootView.findViewById(R.id.stb_chup);
                                            if (stbChup != null) {
                                                id = R.id.stb_down;
                                                ImageView stbDown = rootView.findViewById(R.id.stb_down);
                                                if (stbDown != null) {
                                                    id = R.id.stb_eight;
                                                    ImageView stbEight = rootView.findViewById(R.id.stb_eight);
                                                    if (stbEight != null) {
                                                        id = R.id.stb_fav;
                                                        ImageView stbFav = rootView.findViewById(R.id.stb_fav);
                                                        if (stbFav != null) {
                                                            id = R.id.stb_five;
                                                            ImageView stbFive = rootView.findViewById(R.id.stb_five);
                                                            if (stbFive != null) {
                                                                id = R.id.stb_four;
                                                                ImageView stbFour = rootView.findViewById(R.id.stb_four);
                                                                if (stbFour != null) {
                                                                    id = R.id.stb_green;
                                                                    ImageView stbGreen = rootView.findViewById(R.id.stb_green);
                                                                    if (stbGreen != null) {
                                                                        id = R.id.stb_guide;
                                                                        ImageView stbGuide = rootView.findViewById(R.id.stb_guide);
                                                                        if (stbGuide != null) {
                                                                            id = R.id.stb_help;
                                                                            ImageView stbHelp = rootView.findViewById(R.id.stb_help);
                                                                            if (stbHelp != null) {
                                                                                id = R.id.stb_home;
                                                                                ImageView stbHome = rootView.findViewById(R.id.stb_home);
                                                                                if (stbHome != null) {
                                                                                    id = R.id.stb_info;
                                                                                    ImageView stbInfo = rootView.findViewById(R.id.stb_info);
                                                                                    if (stbInfo != null) {
                                                                                        id = R.id.stb_left;
                                                                                        ImageView stbLeft = rootView.findViewById(R.id.stb_left);
                                                                                        if (stbLeft != null) {
                                                                                            id = R.id.stb_mute;
                                                                                            ImageView stbMute = rootView.findViewById(R.id.stb_mute);
                                                                                            if (stbMute != null) {
                                                                                                id = R.id.stb_nine;
                                                                                                ImageView stbNine = rootView.findViewById(R.id.stb_nine);
                                                                                                if (stbNine != null) {
                                                                                                    id = R.id.stb_ok;
                                                                                                    ImageView stbOk = rootView.findViewById(R.id.stb_ok);
                                                                                                    if (stbOk != null) {
                                                                                                        id = R.id.stb_one;
                                                                                                        ImageView stbOne = rootView.findViewById(R.id.stb_one);
                                                                                                        if (stbOne != null) {
                                                                                                            id = R.id.stb_organiser;
                                                                                                            ImageView stbOrganiser = rootView.findViewById(R.id.stb_organiser);
                                                                                                            if (stbOrganiser != null) {
                                                                                                                id = R.id.stb_power;
                                                                                                                ImageView stbPower = rootView.findViewById(R.id.stb_power);
                                                                                                                if (stbPower != null) {
                                                                                                                    id = R.id.stb_red;
                                                                                                                    ImageView stbRed = rootView.findViewById(R.id.stb_red);
                                                                                                                    if (stbRed != null) {
                                                                                                                        id = R.id.stb_right;
                                                                                                                        ImageView stbRight = rootView.findViewById(R.id.stb_right);
                                                                                                                        if (stbRight != null) {
                                                                                                                            id = R.id.stb_seven;
                                                                                                                            ImageView stbSeven = rootView.findViewById(R.id.stb_seven);
                                                                                                                            if (stbSeven != null) {
                                                                                                                                id = R.id.stb_showcase;
                                                                                                                                ImageView stbShowcase = rootView.findViewById(R.id.stb_showcase);
                                                                                                                                if (stbShowcase != null) {
                                                                                                                                    id = R.id.stb_six;
                                                                                                                                    ImageView stbSix = rootView.findViewById(R.id.stb_six);
                                                                                                                                    if (stbSix != null) {
                                                                                                                                        id = R.id.stb_three;
                                                                                                                                        ImageView stbThree = rootView.findViewById(R.id.stb_three);
                                                                                                                                        if (stbThree != null) {
                                                                                                                                            id = R.id.stb_tv;
                                                                                                                                            ImageView stbTv = rootView.findViewById(R.id.stb_tv);
                                                                                                                                            if (stbTv != null) {
                                                                                                                                                id = R.id.stb_two;
                                                                                                                                                ImageView stbTwo = rootView.findViewById(R.id.stb_two);
                                                                                                                                                if (stbTwo != null) {
                                                                                                                                                    id = R.id.stb_up;
                                                                                                                                                    ImageView stbUp = rootView.findViewById(R.id.stb_up);
                                                                                                                                                    if (stbUp != null) {
                                                                                                                                                        id = R.id.stb_voldown;
                                                                                                                                                        ImageView stbVoldown = rootView.findViewById(R.id.stb_voldown);
                                                                                                                                                        if (stbVoldown != null) {
                                                                                                                                                            id = R.id.stb_volup;
                                                                                                                                                            ImageView stbVolup = rootView.findViewById(R.id.stb_volup);
                                                                                                                                                            if (stbVolup != null) {
                                                                                                                                                                id = R.id.stb_yellow;
                                                                                                                                                                ImageView stbYellow = rootView.findViewById(R.id.stb_yellow);
                                                                                                                                                                if (stbYellow != null) {
                                                                                                                                                                    id = R.id.stb_zero;
                                                                                                                                                                    ImageView stbZero = rootView.findViewById(R.id.stb_zero);
                                                                                                                                                                    // Reaching this point means all 40 lookups returned
                                                                                                                                                                    // views, so none of the RemoteBinding arguments is
                                                                                                                                                                    // null.
                                                                                                                                                                    if (stbZero != null) {
                                                                                                                                                                        // The cast requires the layout's root element to be
                                                                                                                                                                        // a ScrollView; any other root fails here with
                                                                                                                                                                        // ClassCastException even though every child view
                                                                                                                                                                        // was found. The arguments follow the same
                                                                                                                                                                        // alphabetical order as the lookups and must line up
                                                                                                                                                                        // with RemoteBinding's constructor parameters; all
                                                                                                                                                                        // but the root are ImageViews, so a swapped pair
                                                                                                                                                                        // would still compile and would silently wire the
                                                                                                                                                                        // wrong button.
                                                                                                                                                                        this.binding = new RemoteBinding((ScrollView) rootView, imageView, stbAcch, stbActive, stbAnchor3, stbAnchor4, stbAv, stbBack, stbBlue, stbChdown, stbChup, stbDown, stbEight, stbFav, stbFive, stbFour, stbGreen, stbGuide, stbHelp, stbHome, stbInfo, stbLeft, stbMute, stbNine, stbOk, stbOne, stbOrganiser, stbPower, stbRed, stbRight, stbSeven, stbShowcase, stbSix, stbThree, stbTv, stbTwo, stbUp, stbVoldown, stbVolup, stbYellow, stbZero);
                                                                                                                                                                        // The binding is stored before returning so that
                                                                                                                                                                        // onViewCreated, which Android calls next with this
                                                                                                                                                                        // same view, can read it.
                                                                                                                                                                        return this.binding.rootView;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup, with id still holding that lookup's ID.
        // getResourceName turns the numeric ID into the full package:id/name form, so if stb_mute
        // were absent the message would end in id/stb_mute rather than a bare number.
        String resourceName = rootView.getResources().getResourceName(id);
        // The exception leaves onCreateView, so binding is not assigned for this view and
        // onViewCreated does not run for it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the references to the destroyed views while the fragment
        // instance itself may live on; the next onCreateView builds a fresh binding.
        this.binding = null;
    }

    /**
     * Gives each button its own KeyClickListener holding a key number; the listener, not this
     * method, decides which table entry that number reaches.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Picasso decodes and sets the drawable asynchronously, so the picture may appear after
        // the buttons are already clickable; with a null callback, success or failure of the load
        // is not reported.
        Picasso.get().load(R.drawable.tatasky_remote_basic_new).into(this.binding.imageView, null);
        // Key numbers are not table indices: KeyClickListener translates them, e.g. key 10 for
        // stbTv becomes index 0 of FrequencyTable.frequencies. Traced through every case, each
        // button's resulting index equals its position in this list, from stbTv at 0 down to
        // stbZero at 34.
        this.binding.stbTv.setOnClickListener(new KeyClickListener(10, this));
        this.binding.stbHome.setOnClickListener(new KeyClickListener(21, this));
        this.binding.stbPower.setOnClickListener(new KeyClickListener(28, this));
        this.binding.stbGuide.setOnClickListener(new KeyClickListener(29, this));
        this.binding.stbShowcase.setOnClickListener(new KeyClickListener(30, this));
        this.binding.stbOrganiser.setOnClickListener(new KeyClickListener(31, this));
        this.binding.stbActive.setOnClickListener(new KeyClickListener(32, this));
        this.binding.stbMute.setOnClickListener(new KeyClickListener(33, this));
        this.binding.stbInfo.setOnClickListener(new KeyClickListener(34, this));
        // Key 0 maps to index 9, so the four arrow buttons use keys 0 to 3 and reach indices 9 to
        // 12.
        this.binding.stbUp.setOnClickListener(new KeyClickListener(0, this));
        this.binding.stbLeft.setOnClickListener(new KeyClickListener(1, this));
        this.binding.stbDown.setOnClickListener(new KeyClickListener(2, this));
        this.binding.stbRight.setOnClickListener(new KeyClickListener(3, this));
        this.binding.stbVolup.setOnClickListener(new KeyClickListener(4, this));
        this.binding.stbVoldown.setOnClickListener(new KeyClickListener(5, this));
        this.binding.stbChup.setOnClickListener(new KeyClickListener(6, this));
        this.binding.stbChdown.setOnClickListener(new KeyClickListener(7, this));
        this.binding.stbOk.setOnClickListener(new KeyClickListener(8, this));
        this.binding.stbFav.setOnClickListener(new KeyClickListener(9, this));
        this.binding.stbBack.setOnClickListener(new KeyClickListener(11, this));
        this.binding.stbHelp.setOnClickListener(new KeyClickListener(12, this));
        this.binding.stbRed.setOnClickListener(new KeyClickListener(13, this));
        this.binding.stbGreen.setOnClickListener(new KeyClickListener(14, this));
        this.binding.stbYellow.setOnClickListener(new KeyClickListener(15, this));
        this.binding.stbBlue.setOnClickListener(new KeyClickListener(16, this));
        // Digits one to four use keys 17 to 20 (indices 25 to 28); key 21 belongs to stbHome, so
        // five continues at key 22.
        this.binding.stbOne.setOnClickListener(new KeyClickListener(17, this));
        this.binding.stbTwo.setOnClickListener(new KeyClickListener(18, this));
        this.binding.stbThree.setOnClickListener(new KeyClickListener(19, this));
        this.binding.stbFour.setOnClickListener(new KeyClickListener(20, this));
        this.binding.stbFive.setOnClickListener(new KeyClickListener(22, this));
        this.binding.stbSix.setOnClickListener(new KeyClickListener(23, this));
        this.binding.stbSeven.setOnClickListener(new KeyClickListener(24, this));
        this.binding.stbEight.setOnClickListener(new KeyClickListener(25, this));
        this.binding.stbNine.setOnClickListener(new KeyClickListener(26, this));
        // stbZero's key 27 resolves to index 34, the highest any button uses, so
        // FrequencyTable.frequencies must hold at least 35 entries or this click throws
        // ArrayIndexOutOfBoundsException.
        this.binding.stbZero.setOnClickListener(new KeyClickListener(27, this));
    }

    /**
     * The host context must implement CodeListener for button presses to have any effect.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CodeListener) {
            // The host itself becomes the listener, and onFrequencySelected is then called on it
            // from the main thread that delivers the click.
            this.listener = (CodeListener) context;
        } else {
            // A host without CodeListener does not stop the fragment from showing; its buttons
            // send nothing, and this log line is the only sign.
            Log.e("BasicNewRemoteFragment", "Listener not attached to the fragment");
        }
    }

    // Looks up the frequency for the given key index and hands it to the attached listener.
    public static final void dispatchFrequency(BasicNewRemoteFragment fragment, int index) {
        // The array is read before the listener check, so an index outside the table throws even
        // when no listener is attached.
        Frequency frequency = FrequencyTable.frequencies[index];
        // A null listener, left by onAttach on a host without CodeListener, turns the click into a
        // no-op.
        if (fragment.listener != null) {
            fragment.listener.onFrequencySelected(frequency);
        }
    }
}

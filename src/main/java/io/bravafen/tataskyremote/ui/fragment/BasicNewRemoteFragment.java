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
import com.squareup.picasso.RequestCreator;

import io.bravafen.tataskyremote.R;

import app.ui.callback.CodeListener;
import app.ui.binding.RemoteBinding;
import app.ir.codes.Frequency;
import remote.app.shared.core.model.FrequencyTable;

/**
 * Fragment that shows a picture of the remote with a tappable image over each key. Each tap looks
 * up a Frequency and passes it to the host's CodeListener. The fragment sends nothing itself; with
 * no listener attached, taps do nothing.
 */
public final class BasicNewRemoteFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView. onViewCreated dereferences it without a
     * check, so it must run while the binding is set.
     */
    public RemoteBinding binding;
    /**
     * Set only in onAttach, and only when the host context implements CodeListener. It stays null
     * otherwise, and dispatchFrequency then drops every key press.
     */
    public CodeListener listener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates with attachToRoot false because the fragment manager adds the returned view to
        // the container itself. Every one of the forty image views must exist in the layout. The
        // first one missing, in the order checked below, aborts creation with a
        // NullPointerException that names its resource.
        View inflate = layoutInflater.inflate(R.layout.fragment_tatasky_remote_basic_new, viewGroup, false);
        // i always holds the ID of the lookup in progress. When a lookup returns null, the code
        // falls through to the throw with i still naming that view. Keep each assignment just
        // before its findViewById, or the error will name the wrong view.
        int i = R.id.image_view;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.image_view);
        if (imageView != null) {
            i = R.id.stb_acch;
            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.stb_acch);
            if (imageView2 != null) {
                i = R.id.stb_active;
                ImageView imageView3 = (ImageView) inflate.findViewById(R.id.stb_active);
                if (imageView3 != null) {
                    i = R.id.stb_anchor3;
                    ImageView imageView4 = (ImageView) inflate.findViewById(R.id.stb_anchor3);
                    if (imageView4 != null) {
                        i = R.id.stb_anchor4;
                        ImageView imageView5 = (ImageView) inflate.findViewById(R.id.stb_anchor4);
                        if (imageView5 != null) {
                            i = R.id.stb_av;
                            ImageView imageView6 = (ImageView) inflate.findViewById(R.id.stb_av);
                            if (imageView6 != null) {
                                i = R.id.stb_back;
                                ImageView imageView7 = (ImageView) inflate.findViewById(R.id.stb_back);
                                if (imageView7 != null) {
                                    i = R.id.stb_blue;
                                    ImageView imageView8 = (ImageView) inflate.findViewById(R.id.stb_blue);
                                    if (imageView8 != null) {
                                        i = R.id.stb_chdown;
                                        ImageView imageView9 = (ImageView) inflate.findViewById(R.id.stb_chdown);
                                        if (imageView9 != null) {
                                            i = R.id.stb_chup;
                                            ImageView imageView10 = (ImageView) inflate.findViewById(R.id.stb_chup);
                                            if (imageView10 != null) {
                                                i = R.id.stb_down;
                                                ImageView imageView11 = (ImageView) inflate.findViewById(R.id.stb_down);
                                                if (imageView11 != null) {
                                                    i = R.id.stb_eight;
                                                    ImageView imageView12 = (ImageView) inflate.findViewById(R.id.stb_eight);
                                                    if (imageView12 != null) {
                                                        i = R.id.stb_fav;
                                                        ImageView imageView13 = (ImageView) inflate.findViewById(R.id.stb_fav);
                                                        if (imageView13 != null) {
                                                            i = R.id.stb_five;
                                                            ImageView imageView14 = (ImageView) inflate.findViewById(R.id.stb_five);
                                                            if (imageView14 != null) {
                                                                i = R.id.stb_four;
                                                                ImageView imageView15 = (ImageView) inflate.findViewById(R.id.stb_four);
                                                                if (imageView15 != null) {
                                                                    i = R.id.stb_green;
                                                                    ImageView imageView16 = (ImageView) inflate.findViewById(R.id.stb_green);
                                                                    if (imageView16 != null) {
                                                                        i = R.id.stb_guide;
                                                                        ImageView imageView17 = (ImageView) inflate.findViewById(R.id.stb_guide);
                                                                        if (imageView17 != null) {
                                                                            i = R.id.stb_help;
                                                                            ImageView imageView18 = (ImageView) inflate.findViewById(R.id.stb_help);
                                                                            if (imageView18 != null) {
                                                                                i = R.id.stb_home;
                                                                                ImageView imageView19 = (ImageView) inflate.findViewById(R.id.stb_home);
                                                                                if (imageView19 != null) {
                                                                                    i = R.id.stb_info;
                                                                                    ImageView imageView20 = (ImageView) inflate.findViewById(R.id.stb_info);
                                                                                    if (imageView20 != null) {
                                                                                        i = R.id.stb_left;
                                                                                        ImageView imageView21 = (ImageView) inflate.findViewById(R.id.stb_left);
                                                                                        if (imageView21 != null) {
                                                                                            i = R.id.stb_mute;
                                                                                            ImageView imageView22 = (ImageView) inflate.findViewById(R.id.stb_mute);
                                                                                            if (imageView22 != null) {
                                                                                                i = R.id.stb_nine;
                                                                                                ImageView imageView23 = (ImageView) inflate.findViewById(R.id.stb_nine);
                                                                                                if (imageView23 != null) {
                                                                                                    i = R.id.stb_ok;
                                                                                                    ImageView imageView24 = (ImageView) inflate.findViewById(R.id.stb_ok);
                                                                                                    if (imageView24 != null) {
                                                                                                        i = R.id.stb_one;
                                                                                                        ImageView imageView25 = (ImageView) inflate.findViewById(R.id.stb_one);
                                                                                                        if (imageView25 != null) {
                                                                                                            i = R.id.stb_organiser;
                                                                                                            ImageView imageView26 = (ImageView) inflate.findViewById(R.id.stb_organiser);
                                                                                                            if (imageView26 != null) {
                                                                                                                i = R.id.stb_power;
                                                                                                                ImageView imageView27 = (ImageView) inflate.findViewById(R.id.stb_power);
                                                                                                                if (imageView27 != null) {
                                                                                                                    i = R.id.stb_red;
                                                                                                                    ImageView imageView28 = (ImageView) inflate.findViewById(R.id.stb_red);
                                                                                                                    if (imageView28 != null) {
                                                                                                                        i = R.id.stb_right;
                                                                                                                        ImageView imageView29 = (ImageView) inflate.findViewById(R.id.stb_right);
                                                                                                                        if (imageView29 != null) {
                                                                                                                            i = R.id.stb_seven;
                                                                                                                            ImageView imageView30 = (ImageView) inflate.findViewById(R.id.stb_seven);
                                                                                                                            if (imageView30 != null) {
                                                                                                                                i = R.id.stb_showcase;
                                                                                                                                ImageView imageView31 = (ImageView) inflate.findViewById(R.id.stb_showcase);
                                                                                                                                if (imageView31 != null) {
                                                                                                                                    i = R.id.stb_six;
                                                                                                                                    ImageView imageView32 = (ImageView) inflate.findViewById(R.id.stb_six);
                                                                                                                                    if (imageView32 != null) {
                                                                                                                                        i = R.id.stb_three;
                                                                                                                                        ImageView imageView33 = (ImageView) inflate.findViewById(R.id.stb_three);
                                                                                                                                        if (imageView33 != null) {
                                                                                                                                            i = R.id.stb_tv;
                                                                                                                                            ImageView imageView34 = (ImageView) inflate.findViewById(R.id.stb_tv);
                                                                                                                                            if (imageView34 != null) {
                                                                                                                                                i = R.id.stb_two;
                                                                                                                                                ImageView imageView35 = (ImageView) inflate.findViewById(R.id.stb_two);
                                                                                                                                                if (imageView35 != null) {
                                                                                                                                                    i = R.id.stb_up;
                                                                                                                                                    ImageView imageView36 = (ImageView) inflate.findViewById(R.id.stb_up);
                                                                                                                                                    if (imageView36 != null) {
                                                                                                                                                        i = R.id.stb_voldown;
                                                                                                                                                        ImageView imageView37 = (ImageView) inflate.findViewById(R.id.stb_voldown);
                                                                                                                                                        if (imageView37 != null) {
                                                                                                                                                            i = R.id.stb_volup;
                                                                                                                                                            ImageView imageView38 = (ImageView) inflate.findViewById(R.id.stb_volup);
                                                                                                                                                            if (imageView38 != null) {
                                                                                                                                                                i = R.id.stb_yellow;
                                                                                                                                                                ImageView imageView39 = (ImageView) inflate.findViewById(R.id.stb_yellow);
                                                                                                                                                                if (imageView39 != null) {
                                                                                                                                                                    i = R.id.stb_zero;
                                                                                                                                                                    ImageView imageView40 = (ImageView) inflate.findViewById(R.id.stb_zero);
                                                                                                                                                                    if (imageView40 != null) {
                                                                                                                                                                        // The layout's root element must be a ScrollView, or
                                                                                                                                                                        // this cast throws ClassCastException. The argument
                                                                                                                                                                        // order must match the RemoteBinding constructor:
                                                                                                                                                                        // image_view first, then the stb_ views in
                                                                                                                                                                        // alphabetical order, as looked up above.
                                                                                                                                                                        this.binding = new RemoteBinding((ScrollView) inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, imageView18, imageView19, imageView20, imageView21, imageView22, imageView23, imageView24, imageView25, imageView26, imageView27, imageView28, imageView29, imageView30, imageView31, imageView32, imageView33, imageView34, imageView35, imageView36, imageView37, imageView38, imageView39, imageView40);
                                                                                                                                                                        RemoteBinding remoteBinding = this.binding;
                                                                                                                                                                        return remoteBinding.rootView;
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
        // Reached only when some findViewById returned null. The resource name, not the raw int,
        // goes into the message so the missing view can be identified.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the binding so this fragment holds no references to the view hierarchy. After this,
     * onViewCreated or any other use of binding throws NullPointerException until onCreateView
     * runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Runs after onCreateView, so binding is set here. Every key view gets its own
     * KeyClickListener that carries a key number and this fragment. The key number is a switch
     * case in KeyClickListener, not an index into FrequencyTable, and the two numberings differ.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The background image is requested from R.drawable.tatasky_remote_basic_new and given
        // binding.imageView as its target.
        Picasso imageLoader = Picasso.get();
        RequestCreator request = imageLoader.load(R.drawable.tatasky_remote_basic_new);
        RemoteBinding remoteBinding = this.binding;
        request.into(remoteBinding.imageView, null);
        RemoteBinding remoteBinding2 = this.binding;
        // Example of the two numberings: stbTv passes key 10, which KeyClickListener turns into
        // table index 0. stbHome passes 21, giving index 1, and stbPower passes 28, giving index
        // 2. Changing a key number here changes which frequency is sent.
        remoteBinding2.stbTv.setOnClickListener(new KeyClickListener(10, this));
        RemoteBinding remoteBinding3 = this.binding;
        remoteBinding3.stbHome.setOnClickListener(new KeyClickListener(21, this));
        RemoteBinding remoteBinding4 = this.binding;
        remoteBinding4.stbPower.setOnClickListener(new KeyClickListener(28, this));
        RemoteBinding remoteBinding5 = this.binding;
        remoteBinding5.stbGuide.setOnClickListener(new KeyClickListener(29, this));
        RemoteBinding remoteBinding6 = this.binding;
        remoteBinding6.stbShowcase.setOnClickListener(new KeyClickListener(30, this));
        RemoteBinding remoteBinding7 = this.binding;
        remoteBinding7.stbOrganiser.setOnClickListener(new KeyClickListener(31, this));
        RemoteBinding remoteBinding8 = this.binding;
        remoteBinding8.stbActive.setOnClickListener(new KeyClickListener(32, this));
        RemoteBinding remoteBinding9 = this.binding;
        remoteBinding9.stbMute.setOnClickListener(new KeyClickListener(33, this));
        RemoteBinding remoteBinding10 = this.binding;
        remoteBinding10.stbInfo.setOnClickListener(new KeyClickListener(34, this));
        RemoteBinding remoteBinding11 = this.binding;
        // The direction pad uses keys 0 to 3, which map to table indexes 9 to 12.
        remoteBinding11.stbUp.setOnClickListener(new KeyClickListener(0, this));
        RemoteBinding remoteBinding12 = this.binding;
        remoteBinding12.stbLeft.setOnClickListener(new KeyClickListener(1, this));
        RemoteBinding remoteBinding13 = this.binding;
        remoteBinding13.stbDown.setOnClickListener(new KeyClickListener(2, this));
        RemoteBinding remoteBinding14 = this.binding;
        remoteBinding14.stbRight.setOnClickListener(new KeyClickListener(3, this));
        RemoteBinding remoteBinding15 = this.binding;
        remoteBinding15.stbVolup.setOnClickListener(new KeyClickListener(4, this));
        RemoteBinding remoteBinding16 = this.binding;
        remoteBinding16.stbVoldown.setOnClickListener(new KeyClickListener(5, this));
        RemoteBinding remoteBinding17 = this.binding;
        remoteBinding17.stbChup.setOnClickListener(new KeyClickListener(6, this));
        RemoteBinding remoteBinding18 = this.binding;
        remoteBinding18.stbChdown.setOnClickListener(new KeyClickListener(7, this));
        RemoteBinding remoteBinding19 = this.binding;
        remoteBinding19.stbOk.setOnClickListener(new KeyClickListener(8, this));
        RemoteBinding remoteBinding20 = this.binding;
        remoteBinding20.stbFav.setOnClickListener(new KeyClickListener(9, this));
        RemoteBinding remoteBinding21 = this.binding;
        remoteBinding21.stbBack.setOnClickListener(new KeyClickListener(11, this));
        RemoteBinding remoteBinding22 = this.binding;
        remoteBinding22.stbHelp.setOnClickListener(new KeyClickListener(12, this));
        RemoteBinding remoteBinding23 = this.binding;
        remoteBinding23.stbRed.setOnClickListener(new KeyClickListener(13, this));
        RemoteBinding remoteBinding24 = this.binding;
        remoteBinding24.stbGreen.setOnClickListener(new KeyClickListener(14, this));
        RemoteBinding remoteBinding25 = this.binding;
        remoteBinding25.stbYellow.setOnClickListener(new KeyClickListener(15, this));
        RemoteBinding remoteBinding26 = this.binding;
        remoteBinding26.stbBlue.setOnClickListener(new KeyClickListener(16, this));
        RemoteBinding remoteBinding27 = this.binding;
        // Digit keys skip 21 because stbHome already uses it. stbFour is 20 and stbFive is 22, and
        // these map to table indexes 28 and 29.
        remoteBinding27.stbOne.setOnClickListener(new KeyClickListener(17, this));
        RemoteBinding remoteBinding28 = this.binding;
        remoteBinding28.stbTwo.setOnClickListener(new KeyClickListener(18, this));
        RemoteBinding remoteBinding29 = this.binding;
        remoteBinding29.stbThree.setOnClickListener(new KeyClickListener(19, this));
        RemoteBinding remoteBinding30 = this.binding;
        remoteBinding30.stbFour.setOnClickListener(new KeyClickListener(20, this));
        RemoteBinding remoteBinding31 = this.binding;
        remoteBinding31.stbFive.setOnClickListener(new KeyClickListener(22, this));
        RemoteBinding remoteBinding32 = this.binding;
        remoteBinding32.stbSix.setOnClickListener(new KeyClickListener(23, this));
        RemoteBinding remoteBinding33 = this.binding;
        remoteBinding33.stbSeven.setOnClickListener(new KeyClickListener(24, this));
        RemoteBinding remoteBinding34 = this.binding;
        remoteBinding34.stbEight.setOnClickListener(new KeyClickListener(25, this));
        RemoteBinding remoteBinding35 = this.binding;
        remoteBinding35.stbNine.setOnClickListener(new KeyClickListener(26, this));
        RemoteBinding remoteBinding36 = this.binding;
        remoteBinding36.stbZero.setOnClickListener(new KeyClickListener(27, this));
    }

    /**
     * Takes the listener from the host context, which is normally the Activity. Only a host that
     * implements CodeListener can receive frequencies.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CodeListener) {
            this.listener = (CodeListener) context;
        } else {
            // Attaching is not refused here. The fragment still shows and reacts to taps, but
            // every press is dropped silently in dispatchFrequency.
            Log.e("BasicNewRemoteFragment", "Listener not attached to the fragment");
        }
    }

    // Looks up the frequency for the given key index and hands it to the attached listener.
    public static final void dispatchFrequency(BasicNewRemoteFragment fragment, int i) {
        // The table is read before the listener is checked. An index outside
        // FrequencyTable.frequencies therefore throws ArrayIndexOutOfBoundsException even when no
        // listener is attached. KeyClickListener uses indexes 0 to 34, so the table needs at least
        // 35 entries.
        Frequency frequency = FrequencyTable.frequencies[i];
        CodeListener codeListener = fragment.listener;
        // With no listener, the press is dropped with no error and no log entry.
        if (codeListener != null) {
            codeListener.onFrequencySelected(frequency);
        }
    }
}

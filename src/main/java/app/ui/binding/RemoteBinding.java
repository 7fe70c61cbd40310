/*
 * Holds the views of one inflated remote layout so the fragment can reach each key without looking
 * it up again; it only stores references and does no lookup or checking itself. Each field name
 * maps to its layout id by putting an underscore before each capital and lower-casing, so
 * stbChdown is stb_chdown and imageView is image_view, and OpenRemoteTest relies on that mapping
 * to check all 40 views besides the root. OpenRemoteTest also shows the fragment's binding
 * becoming null once its view is destroyed, so these references are meaningful only while that
 * view lives.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * The views of the remote layout (fragment_tatasky_remote_basic_new): its root, the picture and
 * the key images, one field for each id.
 */
public final class RemoteBinding {
    /**
     * The layout's root; OpenRemoteTest expects it to be the same object as the fragment's view,
     * and every other field is a view found under it.
     */
    public final ScrollView rootView;
    /**
     * The picture that Picasso fills in asynchronously; its drawable stays null until the load
     * finishes, which is why Start.open polls it.
     */
    public final ImageView imageView;
    public final ImageView stbAcch;
    public final ImageView stbActive;
    /**
     * Digits stay as they are in the id mapping, since only capitals gain an underscore:
     * stbAnchor3 maps to stb_anchor3.
     */
    public final ImageView stbAnchor3;
    public final ImageView stbAnchor4;
    public final ImageView stbAv;
    public final ImageView stbBack;
    public final ImageView stbBlue;
    public final ImageView stbChdown;
    public final ImageView stbChup;
    public final ImageView stbDown;
    public final ImageView stbEight;
    public final ImageView stbFav;
    public final ImageView stbFive;
    public final ImageView stbFour;
    public final ImageView stbGreen;
    public final ImageView stbGuide;
    public final ImageView stbHelp;
    public final ImageView stbHome;
    public final ImageView stbInfo;
    public final ImageView stbLeft;
    public final ImageView stbMute;
    public final ImageView stbNine;
    public final ImageView stbOk;
    public final ImageView stbOne;
    public final ImageView stbOrganiser;
    /**
     * OpenRemoteTest strips this view's id during inflation to check that a missing key is
     * reported by its id, stb_power.
     */
    public final ImageView stbPower;
    public final ImageView stbRed;
    public final ImageView stbRight;
    public final ImageView stbSeven;
    public final ImageView stbShowcase;
    public final ImageView stbSix;
    public final ImageView stbThree;
    public final ImageView stbTv;
    public final ImageView stbTwo;
    public final ImageView stbUp;
    public final ImageView stbVoldown;
    public final ImageView stbVolup;
    public final ImageView stbYellow;
    public final ImageView stbZero;

    /**
     * Takes the views in field order and stores each unchanged; a null argument would simply be
     * kept, so the missing-view failure that OpenRemoteTest expects, naming the id, does not come
     * from this constructor.
     */
    public RemoteBinding(ScrollView rootView,
            ImageView imageView,
            ImageView stbAcch,
            ImageView stbActive,
            ImageView stbAnchor3,
            ImageView stbAnchor4,
            ImageView stbAv,
            ImageView stbBack,
            ImageView stbBlue,
            ImageView stbChdown,
            ImageView stbChup,
            ImageView stbDown,
            ImageView stbEight,
            ImageView stbFav,
            ImageView stbFive,
            ImageView stbFour,
            ImageView stbGreen,
            ImageView stbGuide,
            ImageView stbHelp,
            ImageView stbHome,
            ImageView stbInfo,
            ImageView stbLeft,
            ImageView stbMute,
            ImageView stbNine,
            ImageView stbOk,
            ImageView stbOne,
            ImageView stbOrganiser,
            ImageView stbPower,
            ImageView stbRed,
            ImageView stbRight,
            ImageView stbSeven,
            ImageView stbShowcase,
            ImageView stbSix,
            ImageView stbThree,
            ImageView stbTv,
            ImageView stbTwo,
            ImageView stbUp,
            ImageView stbVoldown,
            ImageView stbVolup,
            ImageView stbYellow,
            ImageView stbZero) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.stbAcch = stbAcch;
        this.stbActive = stbActive;
        this.stbAnchor3 = stbAnchor3;
        this.stbAnchor4 = stbAnchor4;
        this.stbAv = stbAv;
        this.stbBack = stbBack;
        this.stbBlue = stbBlue;
        this.stbChdown = stbChdown;
        this.stbChup = stbChup;
        this.stbDown = stbDown;
        this.stbEight = stbEight;
        this.stbFav = stbFav;
        this.stbFive = stbFive;
        this.stbFour = stbFour;
        this.stbGreen = stbGreen;
        this.stbGuide = stbGuide;
        this.stbHelp = stbHelp;
        this.stbHome = stbHome;
        this.stbInfo = stbInfo;
        this.stbLeft = stbLeft;
        this.stbMute = stbMute;
        this.stbNine = stbNine;
        this.stbOk = stbOk;
        this.stbOne = stbOne;
        this.stbOrganiser = stbOrganiser;
        this.stbPower = stbPower;
        this.stbRed = stbRed;
        this.stbRight = stbRight;
        this.stbSeven = stbSeven;
        this.stbShowcase = stbShowcase;
        this.stbSix = stbSix;
        this.stbThree = stbThree;
        this.stbTv = stbTv;
        this.stbTwo = stbTwo;
        this.stbUp = stbUp;
        this.stbVoldown = stbVoldown;
        this.stbVolup = stbVolup;
        this.stbYellow = stbYellow;
        this.stbZero = stbZero;
    }
}

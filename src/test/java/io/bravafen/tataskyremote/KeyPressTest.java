package io.bravafen.tataskyremote;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.ir.codes.Frequency;
import io.bravafen.tataskyremote.ui.fragment.BasicNewRemoteFragment;
import irblaster.IrBlasterStandIn;
import remote.app.shared.core.model.FrequencyTable;

@RunWith(RobolectricTestRunner.class)
public class KeyPressTest {
    /** The keys in the order of the table's entries, as ir-codes.csv lists them. */
    private static final String[] KEYS_BY_INDEX = ("tv home power guide showcase organiser active mute info"
            + " up left down right volup voldown chup chdown ok fav back help red green yellow blue"
            + " one two three four five six seven eight nine zero").split(" ");

    @Test
    public void eachKeySendsItsOwnFrameThroughTheIrBlaster() throws Exception {
        IrBlasterStandIn blaster = IrBlasterStandIn.register();
        MainActivity activity = Start.open();
        Set<String> frames = new HashSet<>();
        for (int i = 0; i < KEYS_BY_INDEX.length; i++) {
            String key = KEYS_BY_INDEX[i];
            Start.key(activity, key).performClick();
            assertEquals(key, i + 1, blaster.sent.size());
            Frequency expected = FrequencyTable.frequencies[i];
            Frequency sent = blaster.sent.get(i);
            assertEquals(key, expected.carrierFrequency, sent.carrierFrequency);
            assertArrayEquals(key, expected.pattern, sent.pattern);
            frames.add(sent.carrierFrequency + Arrays.toString(sent.pattern));
        }
        // 35 keys giving 35 distinct carrier-and-pattern strings means no two keys share a frame.
        assertEquals(35, frames.size());
    }

    @Test
    public void hostThatIsNotACodeListenerDropsThePress() {
        IrBlasterStandIn blaster = IrBlasterStandIn.register();
        // Creates the Picasso provider as Start.open does, since this host is built directly
        // rather than through open.
        Start.createPicassoProvider();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BasicNewRemoteFragment fragment = new BasicNewRemoteFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.binding.stbTv.performClick();
        // Runs posted work so that any send would be recorded before the checks.
        shadowOf(getMainLooper()).idle();
        assertNull(fragment.listener);
        assertTrue(blaster.sent.isEmpty());
        assertEquals("Listener not attached to the fragment",
                ShadowLog.getLogsForTag("BasicNewRemoteFragment").get(0).msg);
    }
}

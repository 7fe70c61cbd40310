/*
 * Checks the remote's view binding three ways: after launch every RemoteBinding field is the view
 * with its matching layout id, a layout lacking a key view fails with that id in the message, and
 * removing the fragment clears both its view and its binding. The second test calls the fragment's
 * onCreateView directly with a customised inflater instead of going through an activity.
 */
package io.bravafen.tataskyremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.ui.binding.RemoteBinding;
import io.bravafen.tataskyremote.ui.fragment.BasicNewRemoteFragment;
import remote.res.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class OpenRemoteTest {
    @Test
    public void launcherShowsTheRemoteWithItsPictureAndEveryKeyBound() throws Exception {
        MainActivity activity = Start.open();
        BasicNewRemoteFragment fragment =
                (BasicNewRemoteFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RemoteBinding binding = fragment.binding;
        assertSame(fragment.getView(), binding.rootView);
        assertNotNull("picture loaded by Picasso", binding.imageView.getDrawable());
        int bound = 0;
        for (Field field : RemoteBinding.class.getFields()) {
            if (field.getName().equals("rootView")) {
                continue;
            }
            // Inserts an underscore before each capital and lower-cases, e.g. stbVolup becomes
            // stb_volup and imageView becomes image_view.
            String name = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
            int id = R.id.class.getField(name).getInt(null);
            // Also requires the app's R id to equal the same-named constant in ResourceIds, so the
            // two id sets agree.
            assertEquals(name, ResourceIds.class.getField(name).getInt(null), id);
            assertSame(name, binding.rootView.findViewById(id), field.get(binding));
            bound++;
        }
        // 40 fields besides rootView: the picture and 39 keys.
        assertEquals(40, bound);
    }

    @Test
    public void layoutWithoutAKeyViewFailsNamingIt() {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // The factory builds every ImageView itself and returns null for other tags, so the
        // inflater creates those views normally.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context viewContext, AttributeSet attrs) {
                return onCreateView(name, viewContext, attrs);
            }

            @Override
            public View onCreateView(String name, Context viewContext, AttributeSet attrs) {
                if (!name.equals("ImageView")) {
                    return null;
                }
                ImageView view = new ImageView(viewContext, attrs);
                // Clearing the power key's id leaves the layout with no view whose id is
                // stb_power, so binding must report it missing.
                if (view.getId() == R.id.stb_power) {
                    view.setId(View.NO_ID);
                }
                return view;
            }
        });
        NullPointerException error = assertThrows(NullPointerException.class,
                () -> new BasicNewRemoteFragment().onCreateView(inflater, null, null));
        // The message carries the full resource name, package and type included.
        assertEquals("Missing required view with ID: io.bravafen.tataskyremote:id/stb_power", error.getMessage());
    }

    @Test
    public void destroyingTheViewClearsTheBinding() throws Exception {
        MainActivity activity = Start.open();
        BasicNewRemoteFragment fragment =
                (BasicNewRemoteFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // commitNow runs the removal synchronously, so the view and binding are already torn down
        // when the asserts run.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(fragment.getView());
        assertNull(fragment.binding);
    }
}

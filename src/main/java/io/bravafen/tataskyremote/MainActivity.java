/*
 * Hosts the remote fragment in the content area and acts as its CodeListener: each key press comes
 * back here as a frame that is handed straight to the system consumer IR service.
 */
package io.bravafen.tataskyremote;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ir.codes.Frequency;
import app.ui.callback.CodeListener;
import io.bravafen.tataskyremote.ui.fragment.BasicNewRemoteFragment;

/**
 * The launcher screen: shows the remote and sends the frame of each key pressed through the
 * phone's IR blaster.
 */
public final class MainActivity extends FragmentActivity implements CodeListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing one, and adding again would stack a second remote.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new BasicNewRemoteFragment())
                    .commit();
        }
    }

    @Override
    public void onFrequencySelected(Frequency frequency) {
        ConsumerIrManager irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        irManager.transmit(frequency.carrierFrequency, frequency.pattern);
    }
}

package irblaster;

import android.content.Context;
import android.hardware.IConsumerIrService;
import android.os.IBinder;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

import app.ir.codes.Frequency;

/**
 * Stand-in for the phone's IR blaster, a device that Robolectric does not have. It stands behind
 * the system's consumer IR service, so the real ConsumerIrManager calls it, and records each frame
 * that it is sent instead of emitting it.
 */
public final class IrBlasterStandIn implements IConsumerIrService {
    /** The frames sent, in order: the carrier frequency and the pattern that transmit was given. */
    public final List<Frequency> sent = new ArrayList<>();

    /** Registers a new stand-in as the consumer IR service; call it before the app asks for it. */
    public static IrBlasterStandIn register() {
        IrBlasterStandIn blaster = new IrBlasterStandIn();
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, blaster);
        return blaster;
    }

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        // Records a copy and emits nothing, unlike the system service, which drives the IR
        // hardware.
        sent.add(new Frequency(carrierFrequency, pattern.clone()));
    }

    @Override
    public int[] getCarrierFrequencies() {
        return new int[] {30000, 60000};
    }

    /** Robolectric's binder for the service holds this stand-in; none of its own is needed. */
    @Override
    public IBinder asBinder() {
        return null;
    }
}

/*
 * Holds one frame exactly as given; the pattern array is kept by reference, not copied, so later
 * writes to the caller's array show through here.
 */
package app.ir.codes;

/**
 * One IR frame as ConsumerIrManager.transmit takes it: the carrier frequency in hertz and the
 * alternating on/off durations in microseconds, starting with on.
 */
public final class Frequency {
    public final int carrierFrequency;
    public final int[] pattern;

    public Frequency(int carrierFrequency, int[] pattern) {
        this.carrierFrequency = carrierFrequency;
        this.pattern = pattern;
    }
}

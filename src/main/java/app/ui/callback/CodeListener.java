/*
 * Decouples key presses from whatever sends the frames; MainActivity implements it and transmits
 * each one.
 */
package app.ui.callback;

import app.ir.codes.Frequency;

/**
 * Implemented by the host of a remote fragment: receives the IR frame of each key pressed.
 */
public interface CodeListener {
    void onFrequencySelected(Frequency frequency);
}

/*
 * Read-only contract for one sound's playback settings, from its slot and format through pan and
 * volume to its file suffix.
 */
package com.solsaria.pris;

/**
 * Describes one sound: where it plays, how, and from which file type.
 */
interface SoundSource {
    int getIndex();

    int getFormat();

    int getChannel();

    int getDuration();

    boolean isLoop();

    int getPan();

    int getVolume();

    String getExtension();
}

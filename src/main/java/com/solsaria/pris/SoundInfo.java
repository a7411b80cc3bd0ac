/*
 * Holds one sound's fixed playback settings for SoundSource and maps its format code to a file
 * suffix.
 */
package com.solsaria.pris;

class SoundInfo
    implements SoundSource {

	@Override
	public int getIndex() {
		return index;
	}

    /**
     * Arguments are stored exactly as given, with no range checks on volume, pan or duration.
     */
    SoundInfo(int index, int channel, int format,
			int duration, boolean loop, boolean preload, int volume, int pan) {
		this.index = index;
		this.channel = channel;
		this.format = format;
		this.loop = loop;
		this.duration = duration;
		this.preload = preload;
		this.volume = volume;
		this.pan = pan;
	}

	@Override
	public int getFormat() {
		return format;
	}

	@Override
	public int getChannel() {
		return channel;
	}

	@Override
	public int getDuration() {
		return duration;
	}

	@Override
	public boolean isLoop() {
		return loop;
	}

	@Override
	public int getPan() {
		return pan;
	}

	@Override
	public int getVolume() {
		return volume;
	}

	final private int format;
	final private int channel;
	final private int index;
	final private int duration;
	final private boolean loop;
	final private int pan;
	final private int volume;
    final private boolean preload;

	@Override
	public String getExtension() {
		String ext = null;
		// Codes 1 to 4 give .mid, .wav, .mp3 and .ogg; any other format code returns null.
		switch (format) {
		case 1:
			ext = ".mid";
			break;
		case 2:
			ext = ".wav";
			break;
		case 3:
			ext = ".mp3";
			break;
		case 4:
			ext = ".ogg";
			break;		
		}
		return ext;
	}
}

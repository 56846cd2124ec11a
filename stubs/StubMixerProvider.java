// Stand-in for a sound device, for machines without one: its one mixer hands out clips that read
// the whole stream they are opened with and, instead of sounding, print what they play.
// Registered in META-INF/services; a machine with a real device still uses that first.
import java.io.IOException;
import java.util.Arrays;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class StubMixerProvider extends MixerProvider {
	static final Mixer.Info INFO = new Mixer.Info("Stand-in sound device", "stubs", "prints what it plays", "1") {
	};
	static final Line.Info CLIP = new Line.Info(Clip.class);

	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { INFO };
	}

	public Mixer getMixer(Mixer.Info info) {
		if (!INFO.equals(info))
			throw new IllegalArgumentException("not this mixer: " + info);
		return new StubMixer();
	}

	// the mixer: clips only, as many as are asked for
	static class StubMixer implements Mixer {
		boolean open;

		public Mixer.Info getMixerInfo() { return INFO; }
		public Line.Info[] getSourceLineInfo() { return new Line.Info[] { CLIP }; }
		public Line.Info[] getTargetLineInfo() { return new Line.Info[0]; }
		public Line.Info[] getSourceLineInfo(Line.Info info) { return isLineSupported(info) ? getSourceLineInfo() : getTargetLineInfo(); }
		public Line.Info[] getTargetLineInfo(Line.Info info) { return new Line.Info[0]; }
		public boolean isLineSupported(Line.Info info) { return info.getLineClass().isAssignableFrom(StubClip.class); }
		public int getMaxLines(Line.Info info) { return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0; }
		public Line[] getSourceLines() { return new Line[0]; }
		public Line[] getTargetLines() { return new Line[0]; }
		public void synchronize(Line[] lines, boolean maintainSync) { throw new IllegalArgumentException("no synchronization"); }
		public void unsynchronize(Line[] lines) { throw new IllegalArgumentException("no synchronization"); }
		public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) { return false; }
		public Line.Info getLineInfo() { return new Line.Info(Mixer.class); }
		public void open() { open = true; }
		public void close() { open = false; }
		public boolean isOpen() { return open; }
		public Control[] getControls() { return new Control[0]; }
		public boolean isControlSupported(Control.Type type) { return false; }
		public Control getControl(Control.Type type) { throw new IllegalArgumentException("no controls"); }
		public void addLineListener(LineListener listener) { }
		public void removeLineListener(LineListener listener) { }

		public Line getLine(Line.Info info) {
			if (!isLineSupported(info))
				throw new IllegalArgumentException("only clips: " + info);
			return new StubClip();
		}
	}

	// a clip that holds the sound it is opened with and prints it when started
	static class StubClip implements Clip {
		AudioFormat format;
		byte[] data;
		int position;

		public void open(AudioInputStream stream) throws IOException {
			format = stream.getFormat();
			data = stream.readAllBytes();
		}

		public void open(AudioFormat format, byte[] data, int offset, int bufferSize) {
			this.format = format;
			this.data = Arrays.copyOfRange(data, offset, offset + bufferSize);
		}

		// plays at once: the clip ends at its last frame
		public void start() {
			// A real Clip's start begins playback that runs on in the background. This one prints
			// the format and the frames left and jumps the position to the end at once, and
			// isRunning stays false.
			System.out.println("Stand-in sound device plays " + format + ", " + (getFrameLength() - position) + " frames");
			position = getFrameLength();
		}

		public int getFrameLength() { return data == null ? AudioSystem.NOT_SPECIFIED : data.length / format.getFrameSize(); }
		public long getMicrosecondLength() { return (long) (getFrameLength() * 1000000L / format.getFrameRate()); }
		public void setFramePosition(int frames) { position = frames; }
		public void setMicrosecondPosition(long microseconds) { position = (int) (microseconds * format.getFrameRate() / 1000000); }
		public void setLoopPoints(int start, int end) { }
		/**
		 * The count and the loop points are ignored and the sound plays once, whereas a real Clip
		 * repeats it.
		 */
		public void loop(int count) { start(); }
		public void drain() { }
		public void flush() { }
		/**
		 * stop, drain and flush do nothing here, unlike a real Clip, where they halt or finish
		 * playback.
		 */
		public void stop() { }
		public boolean isRunning() { return false; }
		public boolean isActive() { return false; }
		public AudioFormat getFormat() { return format; }
		public int getBufferSize() { return data == null ? 0 : data.length; }
		public int available() { return 0; }
		public int getFramePosition() { return position; }
		public long getLongFramePosition() { return position; }
		public long getMicrosecondPosition() { return (long) (position * 1000000L / format.getFrameRate()); }
		public float getLevel() { return AudioSystem.NOT_SPECIFIED; }
		public Line.Info getLineInfo() { return CLIP; }
		public void open() { }
		public void close() { data = null; }
		public boolean isOpen() { return data != null; }
		public Control[] getControls() { return new Control[0]; }
		public boolean isControlSupported(Control.Type type) { return false; }
		public Control getControl(Control.Type type) { throw new IllegalArgumentException("no controls"); }
		public void addLineListener(LineListener listener) { }
		public void removeLineListener(LineListener listener) { }
	}
}

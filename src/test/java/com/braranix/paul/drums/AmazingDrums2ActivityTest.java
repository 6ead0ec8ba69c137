/*
 * Robolectric tests of AmazingDrums2Activity that check the drum image and touch listener set at
 * launch, the release of its SoundPool on destroy, and which raw sound each tap plays. The helper
 * play turns a percentage position into view pixels, dispatches one touch, waits for the
 * activity's own threads, then reads and clears the sounds recorded on the SoundPool shadow.
 */
package com.braranix.paul.drums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AmazingDrums2ActivityTest {
	/**
	 * JUnit builds a new test instance for each test, so each test gets a freshly set-up activity
	 * and its imageView1.
	 */
	private final AmazingDrums2Activity activity = Robolectric.buildActivity(AmazingDrums2Activity.class).setup().get();
	private final ImageView drums = activity.findViewById(R.id.imageView1);

	@Test
	public void launchShowsTheDrumKitAndListensToIt() {
		assertEquals(R.drawable.drums, shadowOf(drums.getDrawable()).getCreatedFromResId());
		assertSame(activity, shadowOf(drums).getOnTouchListener());
	}

	@Test
	public void closingReleasesTheSounds() {
		ActivityController<AmazingDrums2Activity> screen = Robolectric.buildActivity(AmazingDrums2Activity.class).setup();
		// The private SoundPool field sp is read by reflection, and its mState changes from idle
		// to released when the activity is destroyed.
		SoundPool pool = ReflectionHelpers.getField(screen.get(), "sp");
		assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_IDLE, (int) ReflectionHelpers.getField(pool, "mState"));
		screen.destroy();
		assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(pool, "mState"));
	}

	@Test
	public void tapPlaysTheFirstDrumUnderTheFingerOnlyOnFingerDown() throws Exception {
		// Each drum's middle, in percent across and down, then crash1 over hi_tom, and the left
		// edges of bombo (over snare) and close_hihat.
		int[] sounds = {R.raw.crash1, R.raw.crash2, R.raw.ride, R.raw.close_hihat, R.raw.snare, R.raw.low_tom,
				R.raw.mid_tom, R.raw.hi_tom, R.raw.bombo, R.raw.crash1, R.raw.bombo, R.raw.close_hihat};
		// Each position pairs by index with the sound in the array above.
		float[][] taps = {{32, 15}, {73, 13}, {77, 42}, {23, 48}, {37, 63}, {65, 60}, {60, 30}, {41, 32}, {51, 73},
				{37, 24}, {45.6055f, 60}, {12.6953f, 45}};
		for (int i = 0; i < taps.length; i++)
			assertEquals(Arrays.asList(sounds[i]), play(MotionEvent.ACTION_DOWN, taps[i][0], taps[i][1]));
		// A tap near the bottom-left corner hits no drum, and moves or lifts over the snare play
		// nothing.
		assertEquals(Arrays.asList(), play(MotionEvent.ACTION_DOWN, 5, 90));
		assertEquals(Arrays.asList(), play(MotionEvent.ACTION_MOVE, 37, 63));
		assertEquals(Arrays.asList(), play(MotionEvent.ACTION_UP, 37, 63));
	}

	/** Touches imageView1 at the pixel at or just past the given percentages; returns the raw sounds played. */
	private List<Integer> play(int action, float percentX, float percentY) throws Exception {
		// Rounding up puts a fractional position on the next whole pixel, for example 12.5% of a
		// 300 px width is 37.5, touched at 38.
		float x = (float) Math.ceil(percentX * drums.getWidth() / 100), y = (float) Math.ceil(percentY * drums.getHeight() / 100);
		// The listener must consume every action, including move and up.
		assertTrue(drums.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)));
		// This waits up to 5 s each for threads whose class name starts with the activity's, so
		// sounds played off the test thread are recorded before checking.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getClass().getName().startsWith(AmazingDrums2Activity.class.getName())) t.join(5000);
		ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(activity, "sp"));
		List<Integer> played = new ArrayList<Integer>();
		// This scan relies on the raw IDs being consecutive, with bombo lowest and snare highest.
		for (int sound = R.raw.bombo; sound <= R.raw.snare; sound++)
			if (pool.wasResourcePlayed(sound)) played.add(sound);
		// Clearing means the next call sees only its own tap.
		pool.clearPlayed();
		return played;
	}
}

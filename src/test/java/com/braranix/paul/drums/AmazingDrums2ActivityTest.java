package com.braranix.paul.drums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmazingDrums2ActivityTest {
	private final AmazingDrums2Activity activity = Robolectric.buildActivity(AmazingDrums2Activity.class).setup().get();
	private final ImageView drums = (ImageView) activity.findViewById(R.id.imageView1);

	@Test
	public void launchShowsTheDrumKitAndListensToIt() {
		assertEquals(R.drawable.drums, shadowOf(drums.getDrawable()).getCreatedFromResId());
		assertSame(activity, shadowOf(drums).getOnTouchListener());
	}
}

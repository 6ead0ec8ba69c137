/*
 * Checks that Rectangle edges count as inside while points 0.1 beyond are rejected, and that
 * swapped corners accept (0, 0) but reject a point between them.
 */
package com.braranix.paul.drums;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RectangleTest {
	@Test
	public void edgesAreInsideAndReversedCornersMatchOnlyTheOrigin() {
		Rectangle r = new Rectangle(10, 20, 30, 40);
		assertTrue(r.isInRectangle(10, 20) && r.isInRectangle(30, 40));
		assertFalse(r.isInRectangle(9.9f, 30) || r.isInRectangle(20, 40.1f));
		Rectangle reversed = new Rectangle(30, 40, 10, 20);
		assertTrue(reversed.isInRectangle(0, 0));
		assertFalse(reversed.isInRectangle(20, 30));
	}
}

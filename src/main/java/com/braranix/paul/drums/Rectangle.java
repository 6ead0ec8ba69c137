/*
 * Holds an axis-aligned box and tests whether a point lies inside it, edges included.
 */
package com.braranix.paul.drums;

public class Rectangle {
	private float x1;
	private float y1;
	private float x2;
	private float y2;
	
	public Rectangle(float tlX, float tlY, float lrX, float lrY){
		// Each axis is set only when its lower-right value exceeds its top-left one; otherwise
		// that axis stays from 0 to 0.
		if (lrX>tlX){
			this.x1=tlX;
			this.x2=lrX;
		}
		if (lrY>tlY){
			this.y1=tlY;
			this.y2=lrY;
		}
	}
	
	public boolean isInRectangle(float x, float y){
		boolean result = false;
		if (x<=x2 && x>=x1 && y<=y2 && y>=y1) result = true;
		
		return result;
	}
	
}

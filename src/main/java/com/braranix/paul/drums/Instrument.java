package com.braranix.paul.drums;

public class Instrument {
	/**Rectangle with percentage coordenates of instrument image (starting from 0% in the left corner and finishing
	 * at 100% in the right corner)
	 */
	public Rectangle rectangle = null;
	/**Identifier of the instrument associated (is like de menomic of the instrument)*/
	private String tag = null;
	/**Identifier of the sound of instrument loaded in the system (.raw)*/
	private int soundId = 0;
	
	/**Constructor*/
	public Instrument(String instrumentName, float tlX, float tlY, float lrX, float lrY){
		// Lowercased because Android raw resource names are lowercase, and the tag is used to look
		// up the sound.
		this.tag = instrumentName.toLowerCase();
		this.rectangle = new Rectangle(tlX, tlY, lrX, lrY);
	}
	
	public String getTag(){
		return this.tag;
	}
	/**
	 * Holds the SoundPool load result. It is 0 until onCreate loads the sound.
	 */
	public void setSoundId(int sid){
		this.soundId = sid;
	}
	public int getSoundId(){
		return this.soundId;
	}
}

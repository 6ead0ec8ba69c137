package com.braranix.paul.drums;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;

public class AmazingDrums2Activity extends Activity implements OnTouchListener
{
	//Lista de instrumentos con sus coordenadas en porcentaje sobre la imagen
	// => width = imgWidth*(percentX/100)
	private static final Instrument[] INSTRUMENT = {
			new Instrument("crash1", 21.9727f, 4.065f, 42.1875f, 27.3171f), 
			new Instrument("crash2", 61.9141f, 2.1138f, 83.9844f, 24.7154f), 
			new Instrument("ride", 66.0156f, 29.5935f, 87.3047f, 53.9837f), 
			new Instrument("close_hihat", 12.6953f, 38.8618f, 33.1055f, 56.9106f), 
			new Instrument("snare", 28.9063f, 52.0325f, 45.3125f, 73.6585f), 
			new Instrument("low_tom", 56.5430f, 49.4309f, 74.5117f, 69.7561f), 
			new Instrument("mid_tom", 51.3672f, 18.5366f, 68.8477f, 40.4878f), 
			new Instrument("hi_tom", 32.3242f, 21.6260f, 48.8281f, 41.6260f), 
			new Instrument("bombo", 45.6055f, 48.6179f, 56.3477f, 97.2358f) 
		};
	
	private Context context = null;
	private SoundPool sp = null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        //Inicializaciones
        context = this;
        // At most 10 sounds play at once; further hits steal the oldest stream.
        sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        
        //Carga los recursos .raw en el SoundPool
        for (int i=0; i < INSTRUMENT.length; i++)
        {
        	// Each tag must equal a res/raw file name. Loading is asynchronous, so a very early
        	// touch may play nothing.
        	INSTRUMENT[i].setSoundId(sp.load(context, getResources().getIdentifier(INSTRUMENT[i].getTag(), "raw", "com.braranix.paul.drums"), 1));
        }
        
        //Añade un listener a la imagen de la batería y se procesarán los eventos que reciba.
        ImageView iv = findViewById(R.id.imageView1);
        iv.setOnTouchListener(this);
    }
    
    @Override
    protected void onDestroy() 
    {
        //Libera el SoundPool y sus sonidos, que se vuelven a cargar en onCreate
        sp.release();
        super.onDestroy();
    }
    
    @Override
	public boolean onTouch(View v, MotionEvent e) 
    {
		//si es evento ACTION_DOWN obtiene las coordenadas x,y en programa y las envía para procesarlas
    	if (e.getAction() == MotionEvent.ACTION_DOWN)
    	{
    		int posX = (int) e.getX();
            int posY = (int) e.getY();

            handleTouch(posX, posY, v);
    	}
		
    	// Always consuming the event keeps the touch stream coming, but only ACTION_DOWN plays a
    	// sound.
    	return true;
	}
    
    public void handleTouch(final int posX, final int posY, View v)
    {
    	//Calcula las coordenadas en porcentajes de la imagen tocada y busca en la lista 'INSTRUMENT' si se ha tocado algún elemento
    	//En caso de encontrarlo lanza el sonido asociado a dicho instrumento
    	int imgWidth = v.getWidth();
		int imgHeight = v.getHeight();
		
		// Float division keeps the percentage's fraction (posX 333 on a 1000-pixel-wide view gives
		// 33.3).
		final float x=posX*100f/imgWidth;
    	final float y=posY*100f/imgHeight;
    	
    	// A new thread is started per touch, so the search and the play call run off the UI
    	// thread.
    	Thread t = new Thread(){
    		public void run(){
    			for (int i=0; i < INSTRUMENT.length; i++)
    		    {
    		    	// The first matching rectangle wins, so array order decides overlaps. For
    		    	// example, crash1 and hi_tom share x 32–42%, y 21–27%, and crash1 is the one
    		    	// played there.
    		    	if (INSTRUMENT[i].rectangle.isInRectangle(x, y)){
    		    		sp.play(INSTRUMENT[i].getSoundId(),1,1,1,0,1);
    		    		break;
    		    	}
    		    }
    		}
    	};
    	t.start();
    	
    	
    }
}

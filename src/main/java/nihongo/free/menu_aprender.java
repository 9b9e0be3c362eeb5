/*
 * Sub-menu for the learning section. It loads a banner ad and sends each of its two buttons,
 * through the shared onClick, to either the Learn list or the Tutorial screen.
 */
package nihongo.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import nihongo.num.free.R;

public class menu_aprender extends Activity implements View.OnClickListener
{
	
	AdRequest adRequest;
	AdView mAdView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.menu_aprender);
	    
	    Button botonLista = findViewById(R.id.boton_lista);
	    botonLista.setOnClickListener(this);
	    
	    Button BotonTutorial = findViewById(R.id.boton_tutorial);
	    BotonTutorial.setOnClickListener(this);
	    
	    //AD SETUP
		 
		mAdView = findViewById(R.id.adView);
	    // The banner gets a new default request each time the screen is created.
	    adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	}
	
	@Override
	public void onClick(View v) 
	{
		// Both buttons register this activity as their listener, so the view id decides which
		// screen starts. Any other id does nothing.
		switch(v.getId())
		{
			case R.id.boton_lista:
				iniciaLista();
				break;
				
			case R.id.boton_tutorial:
				iniciaTutorial();
				break;
		}
	}
	
	private void iniciaTutorial(){
	
		Intent t = new Intent(this, Tutorial.class);
		startActivity(t);
	}
	
	private void iniciaLista(){
		
		Intent t = new Intent(this, Learn.class);	
		startActivity(t);
	}
}

/*
 * Shows the tutorial text and runs two kinds of ad on this screen: a banner and a full-screen
 * interstitial. onCreate fills the text view, then setAddListeners builds both ads and calls
 * checkInterestial. checkInterestial uses a counter in private preferences so that the
 * interstitial is only offered on some openings of the screen.
 */
package nihongo.free;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import nihongo.num.free.R;

public class Tutorial extends Activity implements View.OnClickListener
{
	Button botonAnt, botonNext;
	TextView textv;
	private AdView adView;
	AdRequest adRequest;
	AdView mAdView;
	InterstitialAd mInterstitialAd;
	int n = 0;
	String interstitial_id;
	/**
	 * Name of the private preferences file that holds the "moves" counter, which checkInterestial
	 * both reads and writes.
	 */
	public static final String MY_PREFS_NAME = "MyPrefsFile";
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.tutorial);
	    
	    textv = findViewById(R.id.text_tutorial);
	    
	    // The interstitial unit id has to be read before setAddListeners runs, because setAdUnitId
	    // is given this value.
	    interstitial_id = getApplicationContext().getString(R.string.interstitial_id);
	    canviaTexto();
	    setAddListeners();
	}
	
	/**
	 * Steps run in this order: the unit id and listener are set before the first load, one request
	 * is shared by the banner and the first interstitial load, and the counter check comes last.
	 */
	private void setAddListeners(){
	    // AD SETUP
	        this.mInterstitialAd = new InterstitialAd(this);
	        this.mInterstitialAd.setAdUnitId(interstitial_id);
	        
	        mAdView = findViewById(R.id.adView);
	        adRequest = new AdRequest.Builder().build();
	        
	        mInterstitialAd.setAdListener(new AdListener()
	        		{
	        	           @Override
	        	           public void onAdLoaded() {
	        	           }

	        	           @Override
	        	           public void onAdFailedToLoad(int errorCode) {
	        	           }

	        	           @Override
	        	           public void onAdClosed() {
	        	        	   // Load the next interstitial once this one is closed.
	        	        	   AdRequest adRequest = new AdRequest.Builder().build();
	        	               mInterstitialAd.loadAd(adRequest);

	        	           }
	        		});
	        
	    mAdView.loadAd(adRequest);
	    
	    mInterstitialAd.loadAd(adRequest);
	    checkInterestial();
	}
	
	/**
	 * Each call reads "moves", which defaults to 1. For example, the first opening sees 1 and
	 * shows nothing, and the sixth sees 6 and shows the interstitial if isLoaded reports true.
	 * Because onCreate runs again when the activity is recreated, recreations also count.
	 */
	private void checkInterestial(){
	    SharedPreferences pref =  getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
	    long moves = pref.getLong("moves",1);

           //**** Show an interstitial Ad every 6 moves ****///

	    if ((moves%6)==0)
	    {
	        if (this.mInterstitialAd.isLoaded()) {
	            this.mInterstitialAd.show();
	        }
	    }

	    // The counter is incremented on every call, whether or not an ad was shown, so 6 is stored
	    // as 7. commit writes the change synchronously.
	    SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
	    editor.putLong("moves", moves + 1);
	    editor.commit();

	}
	
	@Override
	public void onClick(View v) {
	}
	
	/**
	 * Joins the two tutorial strings with a blank line between them.
	 */
	private void canviaTexto(){
		
		textv.setText((getString(R.string.tutorial_text1))
					  +"\n\n"+getString(R.string.tutorial_text2));
		
	}
	
}

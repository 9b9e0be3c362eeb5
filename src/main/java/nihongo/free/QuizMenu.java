/*
 * Shows a menu of eight buttons, each starting a quiz at one of four levels. Read buttons open
 * Quiz and write buttons open QuizRead, and each passes its level, 1 to 4, as the "valordelrandom"
 * extra. The screen also loads a banner and an interstitial. On creation it raises the shared
 * "moves" counter, and here the interstitial is shown when the count is a multiple of six.
 */
package nihongo.free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import nihongo.num.free.R;

public class QuizMenu extends Activity implements View.OnClickListener {
	
	Button write1;
	Button write2;
	Button write3;
	Button write4;

	Button read1;
	Button read2;
	Button read3;
	Button read4;
	
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    private AdView adView;
    private AdView adView2;
    
    String interstitial_id;
    
    /**
     * Same file and key as Quiz and Conversor, so moves made on those screens also count toward
     * this screen's check.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
		setContentView(R.layout.quizmenu);
		interstitial_id = getApplicationContext().getString(R.string.interstitial_id);
		
		write1 = findViewById(R.id.botonwrite1);
		write1.setOnClickListener(this);
		write2 = findViewById(R.id.botonwrite2);
		write2.setOnClickListener(this);
		write3 = findViewById(R.id.botonwrite3);
		write3.setOnClickListener(this);
		write4 = findViewById(R.id.botonwrite4);
		write4.setOnClickListener(this);
		

		read1 = findViewById(R.id.botonread1);
		read1.setOnClickListener(this);
		read2 = findViewById(R.id.botonread2);
		read2.setOnClickListener(this);
		read3 = findViewById(R.id.botonread3);
		read3.setOnClickListener(this);
		read4 = findViewById(R.id.botonread4);
		read4.setOnClickListener(this);
		
		setAddListeners();

	}

	/**
	 * onAdClosed loads a fresh interstitial so a later check can show one; the counter is checked
	 * once each time this screen is created, at the end of this method.
	 */
	private void setAddListeners() {
		
		mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(interstitial_id);
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdListener(new AdListener()
	    {
	      @Override
	      public void onAdLoaded()
	      {
	    	
	      }
	      
	      @Override
	      public void onAdFailedToLoad(int errorCode)
	      {
	      }

	      @Override
	      public void onAdClosed()
	      {
	    	  AdRequest adRequestInterstitial = new AdRequest.Builder().build();
	          mInterstitialAd.loadAd(adRequestInterstitial);
	      }
	      
	    });
		
		mAdView.loadAd(adRequest);
		mInterstitialAd.loadAd(adRequest);
		
		checkInterestial();
		
	}


	// Counts moves and shows the interstitial on every sixth one
	private void checkInterestial() {

		SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
		// A missing counter reads as 1; the test uses 6 here rather than the 10 of the other
		// screens, while the counter still rises by one whether or not an ad is shown.
		long moves = prefs.getLong("moves", 1);
      
		if((moves % 6 == 0) && (mInterstitialAd.isLoaded()))
		{
			
		mInterstitialAd.show();
		
		}
		
      SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
      editor.putLong("moves", moves + 1);
      editor.commit();
		
	}

	@Override
	public void onClick(View v) {
		
		// Each button id maps to one launcher; any other id does nothing.
		switch (v.getId()) {
		case R.id.botonread1:
			iniciaRead1();
			break;
		case R.id.botonread2:
			iniciaRead2();
			break;
		case R.id.botonread3:
			iniciaRead3();
			break;
		case R.id.botonread4:
			iniciaRead4();
			break;
		case R.id.botonwrite1:
			iniciaWrite1();
			break;
		case R.id.botonwrite2:
			iniciaWrite2();
			break;
		case R.id.botonwrite3:
			iniciaWrite3();
			break;
		case R.id.botonwrite4:
			iniciaWrite4();
			break;


		default:
			break;
		}
		
	}

	
	/**
	 * Write levels launch QuizRead with level 1 to 4 under the "valordelrandom" key, the same key
	 * the read launchers use.
	 */
	private void iniciaWrite1() {
		Intent t = new Intent(this, QuizRead.class);  
		t.putExtra("valordelrandom", 1);	
		startActivity(t);
	}
	
	private void iniciaWrite2() {
		Intent t = new Intent(this, QuizRead.class);  
		t.putExtra("valordelrandom", 2);	
		startActivity(t);
	}
	
	private void iniciaWrite3() {
		Intent t = new Intent(this, QuizRead.class);  
		t.putExtra("valordelrandom", 3);	
		startActivity(t);
	}
	
	private void iniciaWrite4() {
		Intent t = new Intent(this, QuizRead.class);  
		t.putExtra("valordelrandom", 4);	
		startActivity(t);
	}
	

	/**
	 * Read levels launch Quiz, whose inicializaRandom maps levels 1 to 4 onto ranges up to 100,
	 * 1000, 10000 and 999999998.
	 */
	private void iniciaRead1() {
		Intent t = new Intent(this, Quiz.class);  
		t.putExtra("valordelrandom", 1);	
		startActivity(t);
	}
	
	private void iniciaRead2() {
		Intent t = new Intent(this, Quiz.class);  
		t.putExtra("valordelrandom", 2);	
		startActivity(t);
	}
	
	private void iniciaRead3() {
		Intent t = new Intent(this, Quiz.class);  
		t.putExtra("valordelrandom", 3);	
		startActivity(t);
	}
	
	private void iniciaRead4() {
		Intent t = new Intent(this, Quiz.class);  
		t.putExtra("valordelrandom", 4);	
		startActivity(t);
	}

}

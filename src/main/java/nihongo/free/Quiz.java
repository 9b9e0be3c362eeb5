/*
 * Runs a multiple-choice quiz in which a random number is shown in kanji and the player picks its
 * Arabic numeral from four buttons. The "valordelrandom" extra from the launching intent sets the
 * number range. runAll draws the number, places it and three wrong values on the buttons, and
 * renders the kanji through encuentraelValor and filtraKanjis. A correct tap counts a move through
 * checkInterestial and starts a new question, while a wrong tap only shows a toast. Ad setup and
 * the shared "moves" counter work as in Conversor.
 */
package nihongo.free;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import nihongo.num.free.R;

public class Quiz extends Activity implements View.OnClickListener {

	int randomnum;
	/**
	 * The current answer; inicializaRandom only assigns it for levels 1 to 4, so any other level
	 * keeps the previous value, which is 0 on the first question.
	 */
	int num;
	/**
	 * Number of the button, 1 to 4, that holds the answer; onClick compares the tapped button with
	 * it.
	 */
	int r;
	int num2;
	int num3;
	int num4;
	String numero;
	String cifrado;
	TextView numeroRandom;

	Button sol1;
	Button sol2;
	Button sol3;
	Button sol4;
	
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    private AdView adView;
    
    String interstitial_id;
    
    public static final String MY_PREFS_NAME = "MyPrefsFile";

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		
		setContentView(R.layout.quiz);
		interstitial_id = getApplicationContext().getString(R.string.interstitial_id);
		
		// Level chosen in QuizMenu; it is 0 when the extra is missing.
		randomnum = getIntent().getIntExtra("valordelrandom", 0);
		
		sol1 = findViewById(R.id.answer_button1);
		sol1.setOnClickListener(this);
		
		sol2 = findViewById(R.id.answer_button2);
		sol2.setOnClickListener(this);
		
		sol3 = findViewById(R.id.answer_button3);
		sol3.setOnClickListener(this);
		
		sol4 = findViewById(R.id.answer_button4);
		sol4.setOnClickListener(this);
		
		setAddListeners();
		// Ads are set up before the first question; later questions are drawn from onClick.
		runAll();

	}
	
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

	// Counts moves and shows the interstitial on every tenth one
	private void checkInterestial() {

		SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
		long moves = prefs.getLong("moves", 1);
      
		if((moves % 10 == 0) && (mInterstitialAd.isLoaded()))
		{
		mInterstitialAd.show();
		}
      
      SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
      editor.putLong("moves", moves + 1);
      editor.commit();
		
	}

	void runAll(){

		inicializaRandom();
		asignaValores();
		traduceYMuestraKanji(num);

	}

	private void inicializaRandom() {
		
		
		Random generador = new Random();
		// nextInt's bound is exclusive, so the +1 gives 1 to 100, 1 to 1000, 1 to 10000 and 1 to
		// 999999998 for levels 1 to 4; zero is never drawn.
		if(randomnum == 1){
		num = generador.nextInt(100)+ 1;
		}else if(randomnum == 2){
		num = generador.nextInt(1000)+ 1;
		}else if(randomnum == 3){
		num = generador.nextInt(10000)+ 1;
		}else if(randomnum == 4){
		num = generador.nextInt(999999998)+ 1;
		}
		
		numeroRandom = findViewById(R.id.numerorandom);
		// Decimal text placed on the correct button.
		numero=  String.valueOf(num);
		
		
	}


	
	private void traduceYMuestraKanji(int numeroAMostrar) {
		// Only the kanji is shown; the player has to match it to the Arabic numeral on a button.
		String valor = encuentraelValor(numeroAMostrar);
		String premostrar = filtraKanjis(valor);
		numeroRandom.setText(premostrar);
		
		
		
	}


	// Drops the leading "one" before ten, hundred and thousand
	String filtraKanjis(String valor){

		String texto = "";
		// Example: 一百一十 for 110 becomes 百十, and 一万 for 10000 stays, since only 十, 百 and 千 are
		// checked.
		String[] substring = valor.split("");
		int substringlength = substring.length;
		for (int i = 0; i < substringlength; i++) {
		
			if (substring[i].equalsIgnoreCase("一") && i+1 < substringlength && substring[i+1].equalsIgnoreCase("十")){
				texto = texto + "十";
				i++;
			}else if(substring[i].equalsIgnoreCase("一") && i+1 < substringlength && substring[i+1].equalsIgnoreCase("百")){	
				texto = texto + "百";
				i++;
			}
			else if(substring[i].equalsIgnoreCase("一") && i+1 < substringlength && substring[i+1].equalsIgnoreCase("千")){	
				texto = texto + "千";
				i++;
			}
					
			else{
				texto = texto + substring[i];
			}
		
		}
	
		
		return texto;
	}
	
	
	// Builds the kanji form, adding the place-value kanji after each non-zero digit, and 万 or 億
	// after each group of four digits that is not all zero
	String encuentraelValor(int entero){
		
		String valor = "";
		String numletras = String.valueOf(entero);
		int longitud = numletras.length();
		

		// Example for 2005: 二 gets 千 at length-4, both zeros give no kanji and no unit, and 五 ends
		// it, so the result is 二千五.
		for (int i = 0; i < longitud; i++) {
		    valor = valor + encuentravalor(Character.getNumericValue(numletras.charAt(i)));
		    if((i == longitud-2) || (i == longitud-6)|| (i == longitud-10)){
		    	if(Character.getNumericValue(numletras.charAt(i)) != 0){
		    	valor = valor + "十" ;
		    	}
		    }
		    if((i == longitud-3) || (i == longitud-7)){
		    	if(Character.getNumericValue(numletras.charAt(i)) != 0){
			    valor = valor + "百" ;
		    	}
			}
		    if((i == longitud-4) || (i == longitud-8)){
		    	if(Character.getNumericValue(numletras.charAt(i)) != 0){
			    valor = valor + "千" ;
		    	}
			}
		    if(i == longitud-5){
		    	// 万 is added only when the group of up to four digits ending here is nonzero. For
		    	// 100005 the group is 10, giving 一十万五, which filtraKanjis shortens to 十万五.
		    	if(Integer.parseInt(numletras.substring(Math.max(0, i-3), i+1)) != 0){
		    	valor = valor + "万" ;
		    	}
			}
		    if(i == longitud-9){
		    	if(Integer.parseInt(numletras.substring(Math.max(0, i-3), i+1)) != 0){
				valor = valor + "億" ;
		    	}
			}
			
		}
				
		return valor;
		
	}

	private CharSequence encuentravalor(int digito) {
		// 0 and any value outside 1 to 9 return the empty string, so zero digits leave no kanji.
		String valor="";
		
		
		 switch(digito) {
                 case 1:
                     valor = "一";
                     break;
                 case 2:
                     valor = "二";
                     break;
                 case 3:
                     valor = "三";
                     break;
                 case 4:
                     valor = "四";
                     break;
                 case 5:
                     valor = "五";
                     break;
                 case 6:
                     valor = "六";
                     break;
                 case 7:
                     valor = "七";
                     break;
                 case 8:
                     valor = "八";
                     break;
                 case 9:
                     valor = "九";
                     break;
             }
		 
		
		return valor;
	}
	

	// Puts the right answer on a random button and fills the others with nearby numbers
	private void asignaValores() {
		
		Random generador = new Random();
		// Picks which button gets the answer; the other three get wrong values derived from num.
		r = generador.nextInt(4)+1;
		
		switch(r) {
        case 1:
        	sol1.setText(numero);
        	
        	// num - 10 is used only above 10 so the wrong value stays positive; otherwise 1 to 10
        	// is added, so 7 gives 8 to 17. Every offset is nonzero, so no wrong value equals the
        	// answer.
        	if(num > 10){
        		sol2.setText(String.valueOf(num - 10));
        	}else{
        		sol2.setText(String.valueOf(num + ( generador.nextInt(10) + 1)));
        	}
        	
        	sol3.setText(String.valueOf(num + ( generador.nextInt(100) + 1)));
        	sol4.setText(String.valueOf(num + ( generador.nextInt(10) + 1)));
            break;
        case 2:
        	sol2.setText(numero);
        	
        	if(num > 10){
        		sol1.setText(String.valueOf(num - 10));
        	}else{
    	 	sol1.setText(String.valueOf(num + ( generador.nextInt(10) + 1)));
        	}
        	
        	sol3.setText(String.valueOf(num + ( generador.nextInt(100) + 1)));
        	sol4.setText(String.valueOf(num + ( generador.nextInt(10) + 1)));
            break;
        case 3:
        	sol3.setText(numero);
        	if(num > 10){
        		sol4.setText(String.valueOf(num - 10));
        	}else{
        	sol4.setText(String.valueOf(num + ( generador.nextInt(10) + 1)));
        	}

        	sol2.setText(String.valueOf(num + ( generador.nextInt(100) + 1)));
        	sol1.setText(String.valueOf(num + ( generador.nextInt(10) + 1)));
            break;
        case 4:
        	sol4.setText(numero);
        	
        	if(num > 10){
        		sol2.setText(String.valueOf(num - 10));
        	}else{
        	sol2.setText(String.valueOf(num + ( generador.nextInt(10) + 1)));
        	}
        	// In this case two wrong values use offsets of 1 to 1000 instead of 100 and 10.
        	sol1.setText(String.valueOf(num + ( generador.nextInt(1000) + 1)));
        	sol3.setText(String.valueOf(num + ( generador.nextInt(1000) + 1)));
            break;

    }
		
	}

	@Override
	public void onClick(View v) {
		
		// A correct tap counts a move and then draws a new question with a new r; a wrong tap
		// leaves the question and r unchanged so the player can try again.
		switch (v.getId()) {
		case R.id.answer_button1:
			if(r == 1){
				Toast.makeText(getApplicationContext(), "CORRECT", Toast.LENGTH_SHORT).show();
				checkInterestial();
				runAll();
			}else
				Toast.makeText(getApplicationContext(), "INCORRECT", Toast.LENGTH_SHORT).show();
			break;
		case R.id.answer_button2:
			if(r == 2){
				Toast.makeText(getApplicationContext(), "CORRECT", Toast.LENGTH_SHORT).show();
				checkInterestial();
				runAll();
			}else
				Toast.makeText(getApplicationContext(), "INCORRECT", Toast.LENGTH_SHORT).show();
			break;
		case R.id.answer_button3:
			if(r == 3){
				Toast.makeText(getApplicationContext(), "CORRECT", Toast.LENGTH_SHORT).show();
				checkInterestial();
				runAll();
			}else
				Toast.makeText(getApplicationContext(), "INCORRECT", Toast.LENGTH_SHORT).show();
			break;
		case R.id.answer_button4:
			if(r == 4){
				Toast.makeText(getApplicationContext(), "CORRECT", Toast.LENGTH_SHORT).show();
				checkInterestial();
				runAll();
			}else
				Toast.makeText(getApplicationContext(), "INCORRECT", Toast.LENGTH_SHORT).show();
			break;

		default:
			break;
		}
		
	}
	
	
}

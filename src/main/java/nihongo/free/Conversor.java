/*
 * Converts a typed whole number into its Japanese kanji numeral and its romaji reading, and shows
 * a banner plus an occasional interstitial ad. Pressing Enter in the input field parses the text
 * into numero and calls transforma. transforma builds the kanji with encuentraelValor and shows it
 * after filtraKanjis has dropped a leading one before ten, hundred and thousand. It turns the
 * unfiltered kanji into romaji through procesaTexto and then buscaExcepciones. A "moves" counter
 * in shared preferences is read and raised by checkInterestial once at creation and once per
 * conversion, and it decides when the interstitial is shown.
 */
package nihongo.free;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import nihongo.num.free.R;

public class Conversor extends Activity {

	/**
	 * Holds the last parsed input that transforma reads, so the Enter handler assigns it before
	 * that call; transforma handles 0 as a special case.
	 */
	int numero;
	TextView num;
	String stringnum;
	String preproceso;
	String premostrar;
	String ventrado;
	String corregido;
	String mostrar;
	EditText valorentrado;
	TextView numkanji;
	TextView numromaji;
	

    AdView mAdView;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    private AdView adView;
    
    String interstitial_id;
    
    /**
     * Preferences file holding the "moves" counter; Quiz and QuizMenu use the same name and key,
     * so moves made on any of these screens add to one count.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
		setContentView(R.layout.conversor);
		
		interstitial_id = getApplicationContext().getString(R.string.interstitial_id);
		
		numero = 12345678;
		stringnum=  String.valueOf(numero);

		num = findViewById(R.id.numerogenerado);
		
		numkanji = findViewById(R.id.numerokanji);
		
		numromaji= findViewById(R.id.numeroromaji);
		
		valorentrado = findViewById(R.id.inputnumero);
		
		setAddListeners();
		// Enter in the input field is the only trigger for a conversion; other keys fall to the
		// default branch and are left to the field.
		valorentrado.setOnKeyListener(new View.OnKeyListener() {


			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				switch (keyCode) {

			    case KeyEvent.KEYCODE_ENTER:

			    	// A key press sends a down and an up event: only the down converts and counts.
			    	if (event.getAction() != KeyEvent.ACTION_DOWN) break;
			    	// An empty field, or a value outside the int range, only shows a toast.
			    	if (valorentrado.getText().length() == 0){
			    		Toast.makeText(getApplicationContext(), "Invalid value", Toast.LENGTH_SHORT).show();
			    	}else{
			    		ventrado = valorentrado.getText().toString();
			    		try {
						numero = Integer.parseInt(ventrado);
			    		} catch (NumberFormatException e) {
			    			Toast.makeText(getApplicationContext(), "Invalid value", Toast.LENGTH_SHORT).show();
			    			// Leaving the switch here skips transforma and checkInterestial, so a
			    			// rejected entry neither changes the display nor counts as a move.
			    			break;
			    		}
						transforma();
						checkInterestial();
			
			    	}
				break;
		        default:
		        	break;
			    }
			// Returning false leaves every key event unconsumed, so the field still handles Enter
			// and typed characters itself.
			return false;

			}
	
		});

	}
	
	private void setAddListeners() {
		
		// One AdRequest serves both the banner and the first interstitial load; after an
		// interstitial is closed, onAdClosed asks for a new one so a later move can show an ad
		// again.
		mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId (interstitial_id);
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
		
		// Opening the screen counts as a move, before any number is entered.
		checkInterestial();
		
	}


	// Counts moves and shows the interstitial on every tenth one
	private void checkInterestial() {

		SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
		// A missing counter reads as 1, so on a fresh install the ad check first passes on the
		// tenth counted move, when moves is 10.
		long moves = prefs.getLong("moves", 1);
      
		if((moves % 10 == 0) && (mInterstitialAd.isLoaded()))
		{
			
		mInterstitialAd.show();
		
		}
      
      // The counter advances whether or not an ad was shown; if no interstitial is loaded at a
      // multiple of ten, the next chance comes ten moves later. commit writes synchronously before
      // returning.
      SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
      editor.putLong("moves", moves + 1);
      editor.commit();
		
	}


	private void transforma() {
		
		
		// The romaji is built from the unfiltered kanji, so buscaExcepciones still sees ichi
		// before juu, hyaku or sen and can replace the pair; only the kanji view gets the filtered
		// form.
		mostrar = encuentraelValor(numero);
		premostrar = filtraKanjis(mostrar);
		numkanji.setText(premostrar);
		preproceso = procesaTexto(mostrar);
		corregido = buscaExcepciones(preproceso);
		numromaji.setText(corregido);
		
		// For 0, encuentraelValor returns an empty string, since a zero digit maps to no kanji, so
		// both views are overwritten here.
		if(numero == 0){
			numkanji.setText(" ゼロ   /  零");
			numromaji.setText("zero  /  rei");
		}
		
		
		
	}
	

	
	// Drops the leading "one" before ten, hundred and thousand
	private String filtraKanjis(String valor){

		String texto = "";
		// split("") gives one entry per char, and each kanji used here fits in one char. Example:
		// 一千一百一十一 for 1111 becomes 千百十一, while 一万 stays, as 万 is not checked.
		String[] substring = valor.split("");
		int substringlength = substring.length;
		for (int i = 0; i < substringlength; i++) {
		
			if (substring[i].equalsIgnoreCase("一") && i+1 < substringlength && substring[i+1].equalsIgnoreCase("十")){
				texto = texto + "十";
				// Skips the unit kanji that was just written in place of the pair.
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



	private String procesaTexto(String valor){
		
		
		// Each kanji maps through traductor to a word with a trailing space, and characters it
		// does not list add nothing. Example: 三百 gives "san hyaku ", which buscaExcepciones then
		// splits on the spaces.
		String texto = "";
		int longitudvalor = valor.length();
		for (int i = 0; i < longitudvalor; i++) {
            texto = texto + traductor(valor.charAt(i));
		}
		
		
		return texto;
	}
	
	
	// Applies the irregular readings of hundreds and thousands
	private String buscaExcepciones(String entrada) {
	
		String texto = "";
		// Splitting on spaces drops the trailing empty word; each kept word is written back with
		// one space after it. Example: "hachi sen roku hyaku " becomes "has sen roppyaku ".
		String[] substring = entrada.split(" ");
		int substringlength = substring.length;
		for (int i = 0; i < substringlength; i++) {
		
			if (substring[i].equalsIgnoreCase("ichi") && i+1 < substringlength && substring[i+1].equalsIgnoreCase("juu")){
				texto = texto + "juu ";
				// Consumes the second word of the pair so it is not written twice.
				i++;
			}else if(substring[i].equalsIgnoreCase("ichi") && i+1 < substringlength && substring[i+1].equalsIgnoreCase("hyaku")){	
				texto = texto + "hyaku ";
				i++;
			}
			
			
			else if(substring[i].equalsIgnoreCase("san") && i+1 < substringlength && substring[i+1].equalsIgnoreCase("hyaku")){	
				texto = texto + "san byaku ";
				i++;
			}else if(substring[i].equalsIgnoreCase("roku") && i+1 < substringlength && substring[i+1].equalsIgnoreCase("hyaku")){	
				texto = texto + "roppyaku ";
				i++;
			}else if(substring[i].equalsIgnoreCase("hachi") && i+1 < substringlength && substring[i+1].equalsIgnoreCase("hyaku")){	
				texto = texto + "happyaku ";
				i++;
			}	
			
			else if(substring[i].equalsIgnoreCase("ichi") && i+1 < substringlength && substring[i+1].equalsIgnoreCase("sen")){	
				texto = texto + "sen ";
				i++;
			}
			else if(substring[i].equalsIgnoreCase("san") && i+1 < substringlength && substring[i+1].equalsIgnoreCase("sen")){	
				texto = texto + "san zen ";
				i++;
			}
			else if(substring[i].equalsIgnoreCase("hachi") && i+1 < substringlength && substring[i+1].equalsIgnoreCase("sen")){	
				texto = texto + "has sen ";
				i++;
			}

			
			
			else{
				texto = texto + substring[i] + " ";
			}

		}
		
		
		return texto;
	}



	private String traductor(char caracter) {

		// Any char outside the listed kanji leaves this empty string, so it adds no word.
		String texto ="";
				
		switch(caracter) {
        case '一':
            texto = "ichi ";
            break;
        case '二':
            texto = "ni ";
            break;
        case '三':
            texto = "san ";
            break;
        case '四':
            texto = "yon ";
            break;
        case '五':
            texto = "go ";
            break;
        case '六':
            texto = "roku ";
            break;
        case '七':
            texto = "nana ";
            break;
        case '八':
            texto = "hachi ";
            break;
        case '九':
            texto = "kyuu ";
            break;
        case '十':
            texto = "juu ";
            break;
        case '百':
            texto = "hyaku ";
            break;
        case '千':
            texto = "sen ";
            break;
        case '万':
            texto = "man ";
            break;
        case '億':
            texto = "oku ";
            break;

    }
		
		
	return texto;
		

	}


	// Builds the kanji form, adding the place-value kanji after each non-zero digit, and 万 or 億
	// after each group of four digits that is not all zero
	private String encuentraelValor(int entero){
		
		String valor = "";
		String numletras = String.valueOf(entero);
		int longitud = numletras.length();
		

		// Example for 12345678: the digits give 一千, 二百, 三十, then 四 plus 万 for the nonzero group
		// 1234, then 五千, 六百, 七十 and 八, so the result is 一千二百三十四万五千六百七十八 before filtering.
		for (int i = 0; i < longitud; i++) {
		    valor = valor + encuentravalor(Character.getNumericValue(numletras.charAt(i)));
		    // Positions count from the right: length-2, -6 and -10 are the tens of the ones, 万 and
		    // 億 groups, and the hundreds and thousands tests below step the same way; ten digits
		    // cover every positive int.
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
		    	// Reads up to four digits ending at the 万 digit, with Math.max keeping the start
		    	// at 0 for short numbers. For 100000000 that group is 0000, so no 万 is written and
		    	// the result is 一億.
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
		// Zero and any value outside 1 to 9 return the empty string, which is how zero digits
		// leave no kanji.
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
	
	

}

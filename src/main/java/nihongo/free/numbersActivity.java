/*
 * Main menu that routes the user to the converter, learning menu or quiz, or opens an external
 * store page. Every clickable view registers this activity as its listener, and onClick picks the
 * target by view id.
 */
package nihongo.free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import nihongo.num.free.R;

public class numbersActivity extends Activity  implements  View.OnClickListener {

    private com.google.android.gms.ads.AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        Button botonconversor = findViewById(R.id.boton_conversor);
        botonconversor.setOnClickListener(this);

        Button botonaprender= findViewById(R.id.boton_aprender);
        botonaprender.setOnClickListener(this);

        Button botonquiz = findViewById(R.id.boton_quiz);
        botonquiz.setOnClickListener(this);

        // The whole banner container is clickable, not just a child view inside it.
        RelativeLayout crossPromotion = findViewById(R.id.containerBannerWotd);
        crossPromotion.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        // Each case starts a new activity on top of this one. This menu stays on the back stack.
        switch (v.getId()) {

            case R.id.boton_aprender:
                iniciaLearn();
                break;

            case R.id.boton_conversor:
                iniciaConversor();
                break;

            case R.id.boton_quiz:
                iniciaQuiz();
                break;

            case R.id.containerBannerWotd:
                getApp();
                break;

        }
    }




    private void iniciaLearn(){

        Intent t = new Intent(this, menu_aprender.class);
        startActivity(t);
    }

    private void iniciaQuiz(){

        Intent t = new Intent(this, QuizMenu.class);
        startActivity(t);
    }

    private void iniciaConversor(){

        Intent t = new Intent(this, Conversor.class);
        startActivity(t);
    }

    /**
     * Opens the store page through an ACTION_VIEW intent, so any app that handles the link can
     * take it. startActivity throws ActivityNotFoundException if no installed app matches.
     */
    public void getApp()
    {
        final String url = "https://play.google.com/store/apps/details?id=com.example.promoapp";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}

package nihongo.free;

import android.widget.Button;

/**
 * Write quiz: Quiz's round turned round, the number in digits and the four answers in kanji.
 */
public class QuizRead extends Quiz {

	@Override
	void runAll() {
		super.runAll();
		numeroRandom.setText(numero);
		for (Button sol : new Button[] {sol1, sol2, sol3, sol4}) {
			sol.setText(filtraKanjis(encuentraelValor(Integer.parseInt(sol.getText().toString()))));
		}
	}
}

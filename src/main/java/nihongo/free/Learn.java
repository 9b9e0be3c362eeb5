package nihongo.free;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import nihongo.num.free.R;

/**
 * Word list: each row is a number with its kanji and its romaji.
 */
public class Learn extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.numeros)));
	}
}

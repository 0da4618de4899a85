// Stand-in for the PhotoPicker library's picker screen (not served by any registry): a plain list of
// the image files in the device's Pictures folder, newest first. Tapping a file selects it (tapping
// again deselects it); once as many as the intent's "MAX_COUNT" (default 9) are selected, or when
// "完成" is tapped with at least one selected, it finishes with RESULT_OK and the paths in
// "SELECTED_PHOTOS". Back cancels. There is no camera here, so "SHOW_CAMERA" has no effect.
package photopicker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

public class PhotoPickerActivity extends Activity {

	public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
	public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
	public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

	private static final int DEFAULT_MAX_COUNT = 9;

	private final List<File> photos = new ArrayList<File>();
	private final ArrayList<String> selected = new ArrayList<String>();
	private int maxCount;
	private ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, DEFAULT_MAX_COUNT);
		findPhotos();

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		Button done = new Button(this);
		done.setText("完成");
		done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!selected.isEmpty()) {
					finishWithSelection();
				}
			}
		});
		root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		List<String> names = new ArrayList<String>();
		for (File photo : photos) {
			names.add(photo.getName());
		}
		list = new ListView(this);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				toggle(position);
			}
		});
		root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);
	}

	private void findPhotos() {
		// Only files directly inside the public Pictures folder are listed, and its subfolders are
		// skipped, unlike the library's picker, which gathers images from the device's media
		// store.
		File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			String name = file.getName().toLowerCase();
			if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
					|| name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".webp"))) {
				photos.add(file);
			}
		}
		Collections.sort(photos, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(b.lastModified(), a.lastModified());
			}
		});
	}

	private void toggle(int position) {
		String path = photos.get(position).getAbsolutePath();
		if (selected.remove(path)) {
			list.setItemChecked(position, false);
			return;
		}
		selected.add(path);
		list.setItemChecked(position, true);
		if (selected.size() >= maxCount) {
			finishWithSelection();
		}
	}

	private void finishWithSelection() {
		Intent data = new Intent();
		data.putStringArrayListExtra(KEY_SELECTED_PHOTOS, selected);
		setResult(RESULT_OK, data);
		finish();
	}
}

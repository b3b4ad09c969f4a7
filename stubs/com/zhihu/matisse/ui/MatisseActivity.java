/*
 * A single list stands in for the library's thumbnail grid, with no album choice or preview, and
 * it takes its options from SelectionSpec.getInstance() in onCreate, so it follows the
 * SelectionCreator that was built last.
 */
package com.zhihu.matisse.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Matisse's picking screen (com.zhihu.matisse, not served by any registry here): lists
 * what the device's MediaStore holds of the chosen MIME types, newest first; a tap selects or
 * unselects an item (up to maxSelectable; with one, a tap replaces the choice); "Apply" returns the
 * chosen content URIs. Its views are built in code.
 */
public class MatisseActivity extends AppCompatActivity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final List<Uri> items = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private final ArrayList<Uri> selected = new ArrayList<>();
    private SelectionSpec spec;
    private Button apply;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) {
            setTheme(spec.themeId);
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        loadMedia();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button back = new Button(this);
        back.setText("Back");
        back.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText(items.isEmpty() ? "No media" : "Media");
        title.setGravity(Gravity.CENTER);
        apply = new Button(this);
        apply.setOnClickListener(v -> {
            // Only the list of URIs is returned here, while the library's activity also puts the
            // chosen file paths under a second extra, which its Matisse.obtainPathResult reads.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selected));
            finish();
        });
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(apply);
        root.addView(bar);

        ListView list = new ListView(this);
        adapter = new MediaAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(items.get(position));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateApply();
    }

    private void loadMedia() {
        List<String> args = new ArrayList<>();
        StringBuilder in = new StringBuilder();
        for (MimeType type : spec.mimeTypeSet) {
            in.append(in.length() == 0 ? "?" : ",?");
            args.add(type.toString());
        }
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE};
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                MediaStore.MediaColumns.MIME_TYPE + " IN (" + in + ")", args.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                boolean video = cursor.getString(2).startsWith("video/");
                items.add(ContentUris.withAppendedId(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
                names.add(cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
    }

    private void toggle(Uri uri) {
        if (selected.contains(uri)) {
            selected.remove(uri);
        } else if (spec.maxSelectable == 1) {
            selected.clear();
            selected.add(uri);
        } else if (selected.size() < spec.maxSelectable) {
            selected.add(uri);
        }
        adapter.notifyDataSetChanged();
        updateApply();
    }

    private void updateApply() {
        apply.setText("Apply (" + selected.size() + ")");
        apply.setEnabled(!selected.isEmpty());
    }

    private class MediaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(MatisseActivity.this);
                row.setGravity(Gravity.CENTER_VERTICAL);
                int size = (int) (getResources().getDisplayMetrics().widthPixels / 4 * spec.thumbnailScale);
                row.addView(new ImageView(MatisseActivity.this), new LinearLayout.LayoutParams(size, size));
                CheckBox check = new CheckBox(MatisseActivity.this);
                check.setClickable(false);
                check.setFocusable(false);
                row.addView(check);
            }
            Uri uri = items.get(position);
            ImageView thumbnail = (ImageView) row.getChildAt(0);
            if (spec.imageEngine != null) {
                spec.imageEngine.loadThumbnail(MatisseActivity.this, thumbnail.getLayoutParams().width, null, thumbnail, uri);
            }
            CheckBox check = (CheckBox) row.getChildAt(1);
            int index = selected.indexOf(uri);
            check.setChecked(index >= 0);
            check.setText(spec.countable && index >= 0 ? (index + 1) + ". " + names.get(position) : names.get(position));
            return row;
        }
    }
}

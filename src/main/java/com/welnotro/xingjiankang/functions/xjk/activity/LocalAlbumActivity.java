/*
 * Builds a list of image albums from the device's MediaStore and shows it in a grid. initData
 * reads the pick limits, and initView loads the albums and installs the adapter. The albums field
 * is shared by AlbumAdapter and onItemClick, so grid positions line up with list indexes. Tapping
 * an album starts LocalAlbumPreActivity for a result, passing that album's images and the limits.
 * A successful result is passed on unchanged to this activity's own caller.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.AlbumAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.AlbumEntity;
import com.welnotro.xingjiankang.functions.xjk.bean.ImageEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地相册: the device's images from MediaStore, grouped into albums by folder, newest first.
 * Picking an album opens LocalAlbumPreActivity; the pictures chosen there come back to the caller
 * as RESULT_OK with the "imagesPath" string list (file:// paths). Extras: "maxImageCount" (how
 * many pictures may be chosen) and "isSetPhoto" (choosing an avatar).
 */
public class LocalAlbumActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Request code for the album page; onActivityResult acts only on results that carry it.
     */
    static final int REQUEST_PRE = 1;

    Activity activity;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.album_grid)
    GridView albumGrid;

    /**
     * Defaults to 9 when the extra is absent. The value is passed on unchanged to the picker,
     * which applies it.
     */
    int maxImageCount;
    boolean isSetPhoto;
    /**
     * Replaced in initView by the result of loadAlbums. Grid position n maps to albums.get(n), so
     * this must stay the same list that was given to AlbumAdapter.
     */
    List<AlbumEntity> albums = new ArrayList<AlbumEntity>();

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_local_album;
    }

    @Override
    protected void initData() {
        activity = this;
        maxImageCount = getIntent().getIntExtra("maxImageCount", 9);
        isSetPhoto = getIntent().getBooleanExtra("isSetPhoto", false);
        title.setText("相册");
    }

    @Override
    protected void initView() {
        back.setOnClickListener(this);
        // The MediaStore query runs synchronously here, before the adapter is created.
        albums = loadAlbums();
        albumGrid.setAdapter(new AlbumAdapter(activity, albums));
        albumGrid.setOnItemClickListener(this);
    }

    /** Reads every image from MediaStore and groups them by folder name, newest first. */
    List<AlbumEntity> loadAlbums() {
        // A LinkedHashMap keeps albums in first-seen order. Rows arrive newest first, so each
        // album's position follows its newest image.
        Map<String, AlbumEntity> byName = new LinkedHashMap<String, AlbumEntity>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Only the file path and folder name columns are read, sorted by modification time in
        // descending order. If the cursor is null, the result is an empty list.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String data = cursor.getString(0);
                    String bucket = cursor.getString(1);
                    // Rows without a path are skipped, because no file URI can be built for them.
                    if (data == null) {
                        continue;
                    }
                    // Images with no folder name are grouped together under one album instead of
                    // being dropped.
                    if (bucket == null) {
                        bucket = "";
                    }
                    AlbumEntity album = byName.get(bucket);
                    if (album == null) {
                        album = new AlbumEntity();
                        album.setName(bucket);
                        album.setCoverUri("file://" + data);
                        album.setImages(new ArrayList<ImageEntity>());
                        byName.put(bucket, album);
                    }
                    ImageEntity image = new ImageEntity();
                    image.setPath("file://" + data);
                    album.getImages().add(image);
                }
            } finally {
                // The finally block closes the cursor even when reading a row throws.
                cursor.close();
            }
        }
        // Copies the map's values into an indexable list, in insertion order.
        return new ArrayList<AlbumEntity>(byName.values());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the same list the adapter shows, so it maps directly to the tapped
        // album.
        AlbumEntity album = albums.get(position);
        Intent intent = new Intent(activity, LocalAlbumPreActivity.class);
        intent.putExtra("albumName", album.getName());
        // Wrapping the images in an ArrayList gives putExtra a Serializable container.
        // LocalAlbumPreActivity reads it back with getSerializableExtra("images").
        intent.putExtra("images", new ArrayList<ImageEntity>(album.getImages()));
        intent.putExtra("maxImageCount", maxImageCount);
        intent.putExtra("isSetPhoto", isSetPhoto);
        startActivityForResult(intent, REQUEST_PRE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or any other request code leaves the album list open, so another
        // album can be chosen.
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen paths go straight back to whoever opened the album.
        if (requestCode == REQUEST_PRE && resultCode == RESULT_OK && data != null) {
            // Reuses the picker's own intent, so the caller reads the same imagesPath list.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only back is registered with this listener (in initView), so the switch has one case.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }
}

// Stand-in for EasyPhotos' album screen (library not served): lets the user pick pictures (and videos, if asked) in the
// device's own picker and hands them back as EasyPhotos does, a list of Photo under "keyOfEasyPhotosResult"; the
// picker's own answer (data Uri, ClipData) stays in the result too.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AlbumActivity extends Activity {

    /** 最多选择数量 */
    public static final String EXTRA_COUNT = "keyOfEasyPhotosCount";
    /** 是否可选视频 */
    public static final String EXTRA_VIDEO = "keyOfEasyPhotosVideo";

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (getIntent().getBooleanExtra(EXTRA_VIDEO, false)) {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType("image/*");
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int count = getIntent().getIntExtra(EXTRA_COUNT, uris.size());
        ArrayList<Photo> photos = new ArrayList<>();
        for (Uri uri : uris) {
            String path = path(uri);
            if (path != null && photos.size() < count) {
                photos.add(new Photo(uri, path));
            }
        }
        setResult(RESULT_OK, new Intent(data).putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        finish();
    }

    /** A file Uri's own path; other content is copied into the cache under its last path segment. */
    private String path(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(getCacheDir(), System.currentTimeMillis() + "_" + uri.getLastPathSegment());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            in.transferTo(out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}

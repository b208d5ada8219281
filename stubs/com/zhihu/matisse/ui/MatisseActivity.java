/*
 * Part of the Matisse stand-in: a window-less activity that opens the system's document picker
 * for the chosen media types (with the camera offered beside it when capture is on), applies
 * maxSelectable and the filters, tells the OnSelectedListener, and returns the picked Uris and
 * file paths to the caller. A content Uri without a file path is copied into the cache.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MatisseActivity extends Activity {

    private static final int REQUEST_PICK = 0x4d41;
    private static final String STATE_CAPTURE_PATH = "matisse.capture_path";
    private static final String STATE_CAPTURE_URI = "matisse.capture_uri";

    private SelectionSpec spec;
    private String capturePath;
    private Uri captureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spec = SelectionSpec.getInstance();
        if (savedInstanceState != null) {
            capturePath = savedInstanceState.getString(STATE_CAPTURE_PATH);
            captureUri = savedInstanceState.getParcelable(STATE_CAPTURE_URI);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        List<String> types = new ArrayList<>();
        if (spec.mimeTypeSet != null) {
            for (MimeType t : spec.mimeTypeSet) {
                types.add(t.toString());
            }
        }
        pick.setType(types.size() == 1 ? types.get(0) : "*/*");
        if (types.size() > 1) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1);
        Intent start = pick;
        Intent camera = spec.capture ? cameraIntent() : null;
        if (camera != null) {
            start = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        try {
            startActivityForResult(start, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相册", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CAPTURE_PATH, capturePath);
        outState.putParcelable(STATE_CAPTURE_URI, captureUri);
    }

    /** A camera intent that writes a new JPEG shared through the capture strategy's FileProvider. */
    private Intent cameraIntent() {
        if (spec.captureStrategy == null) {
            return null;
        }
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (camera.resolveActivity(getPackageManager()) == null) {
            return null;
        }
        File dir = spec.captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(dir, "JPEG_" + stamp + ".jpg");
        try {
            captureUri = FileProvider.getUriForFile(this, spec.captureStrategy.authority, file);
        } catch (IllegalArgumentException e) {
            return null;
        }
        capturePath = file.getAbsolutePath();
        camera.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return camera;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            List<Uri> picked = pickedUris(data);
            if (picked.isEmpty() && capturePath != null && new File(capturePath).length() > 0) {
                uris.add(captureUri);
                paths.add(capturePath);
            } else {
                for (Uri uri : picked) {
                    if (uris.size() >= spec.maxSelectable) {
                        break;
                    }
                    if (!passesFilters(uri)) {
                        continue;
                    }
                    String path = pathOf(uri);
                    if (path != null) {
                        uris.add(uri);
                        paths.add(path);
                    }
                }
            }
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (spec.onSelectedListener != null) {
            spec.onSelectedListener.onSelected(uris, paths);
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private boolean passesFilters(Uri uri) {
        if (spec.filters.isEmpty()) {
            return true;
        }
        ContentResolver resolver = getContentResolver();
        long size = -1;
        try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                size = c.getLong(0);
            }
        } catch (RuntimeException ignored) {
            // size unknown
        }
        Item item = new Item(uri, resolver.getType(uri), size);
        for (Filter filter : spec.filters) {
            IncapableCause cause = filter.filter(this, item);
            if (cause != null) {
                if (cause.form != IncapableCause.NONE && cause.message != null) {
                    Toast.makeText(this, cause.message, Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }
        return true;
    }

    /** The file behind uri: its path in the media store or on disk, else a copy in the cache. */
    private String pathOf(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor c = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String path = c.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // no DATA column: copy below
        }
        String name = null;
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                name = c.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no name
        }
        File dir = new File(getCacheDir(), "matisse");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File copy = new File(dir, System.currentTimeMillis() + "_" + (name != null ? name.replace('/', '_') : "picked"));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return copy.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}

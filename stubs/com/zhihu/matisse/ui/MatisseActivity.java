// Stand-in for Matisse's picking screen, as a plain activity: it asks the system picker for pictures of
// the chosen types, keeps at most maxSelectable that pass every filter (telling the user why others were
// left out) and returns their Uris in Matisse.EXTRA_RESULT_SELECTION.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one pick per launch. onCreate sends the wanted types to the system picker, and
 * onActivityResult trims and filters what comes back. It then clears SelectionCreator.current and
 * returns RESULT_CANCELED when no picture is left.
 */
public class MatisseActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SelectionCreator spec = SelectionCreator.current;
        if (spec != null && spec.themeId != 0) {
            setTheme(spec.themeId);
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (spec == null) {
            finish();
            return;
        }
        List<String> types = new ArrayList<>();
        for (MimeType type : spec.mimeTypes) {
            types.add(type.toString());
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1);
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SelectionCreator spec = SelectionCreator.current;
        List<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        ArrayList<Uri> accepted = new ArrayList<>();
        for (Uri uri : picked) {
            // Pictures past maxSelectable are dropped without notice, whereas Matisse blocks
            // selecting more in its own grid.
            if (spec != null && accepted.size() >= spec.maxSelectable) {
                break;
            }
            String reason = null;
            if (spec != null) {
                for (Filter filter : spec.filters) {
                    reason = filter.filter(this, uri);
                    if (reason != null) {
                        break;
                    }
                }
            }
            if (reason == null) {
                accepted.add(uri);
            } else {
                Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
            }
        }
        SelectionCreator.current = null;
        if (accepted.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, accepted);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}

/*
 * Static cache of emoji asset paths: loadFaceFiles lists assets/emoji once and stores each entry
 * as "emoji/<name>", and getFaces returns that shared list. The method is synchronized, so
 * concurrent first calls fill the list only once.
 */
package com.veldador.chatapp.view.face;

import android.content.Context;

import com.veldador.chatapp.ModuleApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji faces offered in the chat input: file names under assets/emoji, read once.
 */
public class FaceManager {

    private static final String FACE_DIR = "emoji";
    /**
     * getFaces returns this list object itself, so callers see it fill after loading, and any
     * change they make is seen by every caller.
     */
    private static final List<String> faces = new ArrayList<>();
    /**
     * Set after the first attempt even if listing threw, so a failed read is not retried. It stays
     * false when no application context exists yet, so a later call tries again.
     */
    private static boolean loaded = false;

    public static synchronized void loadFaceFiles() {
        if (loaded) {
            return;
        }
        Context context = ModuleApp.getInstance().getApplication();
        if (context == null) {
            return;
        }
        try {
            String[] names = context.getAssets().list(FACE_DIR);
            if (names != null) {
                for (String name : names) {
                    faces.add(FACE_DIR + "/" + name);
                }
            }
        } catch (Exception ignored) {
        }
        loaded = true;
    }

    public static List<String> getFaces() {
        return faces;
    }
}

package com.veldador.chatapp.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The picture loader handed to the Matisse picker for the chat background; the picker's
 * thumbnails are loaded with Glide.
 */
public class GlideEngine implements ImageEngine {
}

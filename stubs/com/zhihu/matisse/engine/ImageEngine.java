// Stand-in for Matisse: the app's picture loader handed to a pick (kept with its settings).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}

package com.ralverex.base.utils.compression;

import java.io.File;

/**
 * Callbacks for a compression run. onSuccess receives the compressed output file.
 */
public interface OnCompressListener {
    /**
     * Fired when the compression is started, override to handle in your own code
     */
    void onStart();

    /**
     * Fired when a compression returns successfully, override to handle in your own code
     */
    void onSuccess(File file);

    /**
     * Fired when a compression fails to complete, override to handle in your own code
     */
    void onError(Throwable e);
}

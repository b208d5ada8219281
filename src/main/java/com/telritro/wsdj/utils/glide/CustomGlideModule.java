/*
 * Configures Glide for the app: modules declared in the manifest are not scanned, and the memory
 * cache is capped at a fixed size.
 */
package com.telritro.wsdj.utils.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

public class CustomGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 1024 * 1024 * 40 = 41,943,040 bytes; past that size the LRU cache evicts the least
        // recently used entries.
        int memoryCacheSizeBytes = 1024 * 1024 * 40; // 40mb
        builder.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes));
    }

}

/*
 * Cache-key-bearing operation that turns a resource into one sized outWidth by outHeight.
 */
package engine;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
    Resource transform(GlideContext glideContext, Resource resource, int outWidth, int outHeight);
}

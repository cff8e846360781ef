// Stand-in for Glide's ResourceTranscoder, taking engine.Options.
package transcode;

import com.bumptech.glide.load.engine.Resource;

import engine.Options;

public interface ResourceTranscoder {
    Resource transcode(Resource resource, Options options);
}

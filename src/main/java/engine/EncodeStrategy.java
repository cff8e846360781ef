package engine;

/**
 * Which data a ResourceEncoder writes to the disk cache: the source data, the transformed
 * resource, or nothing.
 */
public enum EncodeStrategy {
    SOURCE, TRANSFORMED, NONE
}

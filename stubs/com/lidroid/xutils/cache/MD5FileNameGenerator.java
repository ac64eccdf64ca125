package com.lidroid.xutils.cache;

/**
 * Stand-in for xUtils 2's MD5FileNameGenerator (xUtils 2 is not served from Maven Central): it
 * asks for disk cache files named by a hash of the image URL. Glide, which BitmapUtils hands the
 * loading to, names its cache files by a hash of the key itself, so there is nothing to compute.
 */
public class MD5FileNameGenerator {
}

/*
 * Integer codes that tell image, video and audio uploads apart, numbered from one.
 */
package agi.wwyl.common.constants;

public class CommonUploadTypeConstants {
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int AUDIO = 3;
}

/*
 * Declares an empty class with no fields or methods.
 */
package agi.wwyl.common.picture;

public class ImagePreviewManager {
}

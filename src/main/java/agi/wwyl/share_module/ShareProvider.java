/*
 * Extends FileProvider with no added code, so it serves files through content URIs exactly as the
 * base class does.
 */
package agi.wwyl.share_module;

import androidx.core.content.FileProvider;

public class ShareProvider extends FileProvider {
}

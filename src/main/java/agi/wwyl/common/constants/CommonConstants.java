/*
 * Holds one shared string key named for show-content configuration.
 */
package agi.wwyl.common.constants;

public class CommonConstants {
    public static final String SHOW_CONTENT_CONFIG = "show_content_config";
}

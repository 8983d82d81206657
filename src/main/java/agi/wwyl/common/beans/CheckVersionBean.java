package agi.wwyl.common.beans;

/**
 * App update information handed to IUpdateVersionService; nothing in the app reads its fields.
 */
public class CheckVersionBean {
}

// Stand-in for the ActivityResultLauncher library's StartActivityLauncher (not served): only named as a parameter type.
package com.dylanc.activityresult.launcher;

public class StartActivityLauncher {
}

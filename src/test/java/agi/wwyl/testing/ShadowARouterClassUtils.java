package agi.wwyl.testing;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter.init() finds its generated route classes by scanning the APK's dex files, which Robolectric
 * cannot open (DexFile's natives are no-ops there: ARouter logs an NPE and finds 0 routes). This
 * shadow answers the same question from the JVM class path, so init() registers every route root,
 * provider index and interceptor exactly as on a device.
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {
  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, final String packageName) {
    return ARouterRoutes.classNames(packageName);
  }
}

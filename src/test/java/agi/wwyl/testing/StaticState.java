package agi.wwyl.testing;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric reuses one sandbox (class loader) for every test with the same configuration, so state the
 * app keeps in statics (ARouter's, cached singletons) outlives the test's Application; this clears it.
 */
public final class StaticState {
  private StaticState() {}

  /** Sets each named static field of the class back to null. */
  public static void clear(Class<?> c, String... fields) {
    try {
      for (String f : fields) {
        set(c, f, null);
      }
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Empties the static collection field of the named class. */
  public static void empty(String className, String field) {
    try {
      Field f = Class.forName(className).getDeclaredField(field);
      f.setAccessible(true);
      ((java.util.Collection<?>) f.get(null)).clear();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  public static void resetARouter() {
    try {
      set(ARouter.class, "hasInit", false);
      Class<?> internal = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
      set(internal, "hasInit", false);
      set(internal, "debuggable", false);
      set(internal, "interceptorService", null);
      Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
      Method clear = warehouse.getDeclaredMethod("clear");
      clear.setAccessible(true);
      clear.invoke(null);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  private static void set(Class<?> c, String field, Object value) throws ReflectiveOperationException {
    Field f = c.getDeclaredField(field);
    f.setAccessible(true);
    f.set(null, value);
  }
}

/*
 * Maps the app's four data-binding layouts to their generated binding classes. A layout resource
 * id is first turned into a small local index (1 to 4) through a sparse table. The root view's tag
 * is then checked against the expected "layout/<name>_0" string, and the matching binding is
 * built. A reverse table turns a tag back into a resource id. Two dependent mappers are listed so
 * that layouts this mapper does not know can be resolved by them.
 */
package com.teltevex.cloudclinic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltevex.cloudclinic.databinding.ActivityLoginBindingImpl;
import com.teltevex.cloudclinic.databinding.ActivityMainBindingImpl;
import com.teltevex.cloudclinic.databinding.ActivityPutCupboardBindingImpl;
import com.teltevex.cloudclinic.databinding.ActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPUTCUPBOARD = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  /**
   * Keyed by R.layout id. Values start at 1 so that the SparseIntArray default of 0 for an unknown
   * id means the layout is not one of these four.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_put_cupboard, LAYOUT_ACTIVITYPUTCUPBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, which skips the switch and reaches the final return
    // of null, leaving the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is expected on the root of a view inflated from one of these layouts; without it the
      // binding cannot be chosen, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Only variant 0 is accepted for each layout. For example, a view tagged
          // "layout/activity_login_0" under R.layout.activity_login gets an
          // ActivityLoginBindingImpl; any other tag throws IllegalArgumentException.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUTCUPBOARD: {
          if ("layout/activity_put_cupboard_0".equals(tag)) {
            return new ActivityPutCupboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_put_cupboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. The switch below has no cases, so even
    // a known id with a tagged first view ends at null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and a tag not in the map also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives "_all" for id 0 and null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are consulted for layouts outside this module: the first is the binding
    // library's base adapters, the second comes from the common package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belratro.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested holder, this class is initialised only on first access, so its map is built
   * only when a BR id is converted.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same holder pattern: the tag map is built the first time getLayoutId needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Inverse of INTERNAL_LAYOUT_ID_LOOKUP by tag. Each key must match the tag string that
      // getDataBinder checks for the same layout.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_put_cupboard_0", R.layout.activity_put_cupboard);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
    }
  }
}

/*
 * Maps this module's nine data-binding layouts to their binding classes, in both directions. A
 * layout resource id is first turned into a local index from 1 to 9 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the binding. getLayoutId goes the other way, from tag
 * to resource id, through InnerLayoutIdLookup. convertBrIdToString resolves binding-variable ids
 * through InnerBrLookup, and collectDependencies adds the base-adapters mapper so its ids resolve
 * as well.
 */
package com.belratro.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belratro.common.databinding.IncludeLoadRefreshBindingImpl;
import com.belratro.common.databinding.IncludeRefreshBindingImpl;
import com.belratro.common.databinding.IncludeRefreshFooterBindingImpl;
import com.belratro.common.databinding.IncludeRefreshHeadBindingImpl;
import com.belratro.common.databinding.IncludeTitleBarBindingImpl;
import com.belratro.common.databinding.WidgetEmptyPageBindingImpl;
import com.belratro.common.databinding.WidgetErrorPageBindingImpl;
import com.belratro.common.databinding.WidgetLayoutLoadingBindingImpl;
import com.belratro.common.databinding.WidgetNonetworkPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_INCLUDELOADREFRESH = 1;

  private static final int LAYOUT_INCLUDEREFRESH = 2;

  private static final int LAYOUT_INCLUDEREFRESHFOOTER = 3;

  private static final int LAYOUT_INCLUDEREFRESHHEAD = 4;

  private static final int LAYOUT_INCLUDETITLEBAR = 5;

  private static final int LAYOUT_WIDGETEMPTYPAGE = 6;

  private static final int LAYOUT_WIDGETERRORPAGE = 7;

  private static final int LAYOUT_WIDGETLAYOUTLOADING = 8;

  private static final int LAYOUT_WIDGETNONETWORKPAGE = 9;

  /**
   * Keyed by R.layout id with the local index as value; the capacity of 9 matches the nine put
   * calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_load_refresh, LAYOUT_INCLUDELOADREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_refresh, LAYOUT_INCLUDEREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_refresh_footer, LAYOUT_INCLUDEREFRESHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_refresh_head, LAYOUT_INCLUDEREFRESHHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_empty_page, LAYOUT_WIDGETEMPTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_error_page, LAYOUT_WIDGETERRORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_layout_loading, LAYOUT_WIDGETLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_nonetwork_page, LAYOUT_WIDGETNONETWORKPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get returns 0, the if is skipped and
    // null is returned, which lets the caller try the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is treated as an error and throws, rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 9 has a case that either returns or throws, so the null at the end
      // is reached only for unknown layout ids.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDELOADREFRESH: {
          // Only the exact "_0" tag is accepted; any other tag on a known layout throws
          // IllegalArgumentException, which names the tag it received.
          if ("layout/include_load_refresh_0".equals(tag)) {
            return new IncludeLoadRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_load_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREFRESH: {
          if ("layout/include_refresh_0".equals(tag)) {
            return new IncludeRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREFRESHFOOTER: {
          if ("layout/include_refresh_footer_0".equals(tag)) {
            return new IncludeRefreshFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_refresh_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEREFRESHHEAD: {
          if ("layout/include_refresh_head_0".equals(tag)) {
            return new IncludeRefreshHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_refresh_head is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETEMPTYPAGE: {
          if ("layout/widget_empty_page_0".equals(tag)) {
            return new WidgetEmptyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_empty_page is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETERRORPAGE: {
          if ("layout/widget_error_page_0".equals(tag)) {
            return new WidgetErrorPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_error_page is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLAYOUTLOADING: {
          if ("layout/widget_layout_loading_0".equals(tag)) {
            return new WidgetLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNONETWORKPAGE: {
          if ("layout/widget_nonetwork_page_0".equals(tag)) {
            return new WidgetNonetworkPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_nonetwork_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for a layout that yields several root views; a null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag throws just as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known id with a tagged view still falls through to null;
      // none of the nine layouts is bound through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, and callers read 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings checked in getDataBinder, so the two directions agree; a
    // missing key gives null from the map and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Added so layouts and ids from the base-adapters library also resolve when the mappers are
    // merged.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is data binding's "_all" entry, used when every bound property should refresh.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/include_load_refresh_0", com.belratro.common.R.layout.include_load_refresh);
      sKeys.put("layout/include_refresh_0", com.belratro.common.R.layout.include_refresh);
      sKeys.put("layout/include_refresh_footer_0", com.belratro.common.R.layout.include_refresh_footer);
      sKeys.put("layout/include_refresh_head_0", com.belratro.common.R.layout.include_refresh_head);
      sKeys.put("layout/include_title_bar_0", com.belratro.common.R.layout.include_title_bar);
      sKeys.put("layout/widget_empty_page_0", com.belratro.common.R.layout.widget_empty_page);
      sKeys.put("layout/widget_error_page_0", com.belratro.common.R.layout.widget_error_page);
      sKeys.put("layout/widget_layout_loading_0", com.belratro.common.R.layout.widget_layout_loading);
      sKeys.put("layout/widget_nonetwork_page_0", com.belratro.common.R.layout.widget_nonetwork_page);
    }
  }
}

/*
 * Resolves this module's one data-binding layout, pin_secure_session, into its binding class, and
 * lists the mappers of six other modules in collectDependencies. A tag string becomes a layout
 * resource id through LayoutIds. A resource id becomes a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP; the view's tag is then checked before a PinHost is built. A layout id
 * or tag this module does not know gives 0 or null rather than an error.
 */
package com.elrefen.securesession;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutRes;
import unnamed.PinHost;
import unnamed.StringConcatUtil;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lordalin.mistica.DataBinderMapperImpl());
    result.add(new com.elrefen.commons.DataBinderMapperImpl());
    result.add(new com.elrefen.palette.DataBinderMapperImpl());
    result.add(new com.elrefen.toolkit.DataBinderMapperImpl());
    result.add(new com.elrefen.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not this module's layout" and real
   * local codes start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.pin_secure_session, 1);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: any layout id other than pin_secure_session looks up as 0, skips the block and
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // Only the exact tag "layout/pin_secure_session_0" is accepted; any other non-null tag
          // throws, with the received tag appended to the message.
          if ("layout/pin_secure_session_0".equals(tag)) {
            return new PinHost(view, component);
          }
          throw new IllegalArgumentException(StringConcatUtil.concatWithPrefix(tag, "The tag for pin_secure_session is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unregistered tag also gives 0, the same answer as a null tag.
    Integer _tmpCode = LayoutIds.layoutCodes.get(tag);
    return _tmpCode == null ? 0 : _tmpCode;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static final class LayoutIds {
    public static final HashMap<String, Integer> layoutCodes = new HashMap<String, Integer>(1);

    static {
      layoutCodes.put("layout/pin_secure_session_0", LayoutRes.pin_secure_session);
    }
  }

  public static final class BrIdStrings {
    /**
     * Binding variable names indexed by id; convertBrIdToString returns null for an id not put
     * here, such as 3.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(3);

    static {
      idToName.put(0, "_all");
      idToName.put(1, "activity");
      idToName.put(2, "viewModel");
    }
  }

  @Override
  public final String convertBrIdToString(int id) {
    return BrIdStrings.idToName.get(id);
  }
}

/*
 * Turns a layout's root view into its binding object for four layouts: about, disclaimer, legal
 * and privacy policy. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * to a local number from 1 to 4. The root view's tag string is then checked before the matching
 * binding class is built. getLayoutId runs the other way, from tag string back to resource id, and
 * convertBrIdToString names binding ids. Unknown layouts yield null or 0, and collectDependencies
 * adds the data binding library's base-adapters mapper alongside this one.
 */
package com.brarovia.byteradioindia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarovia.byteradioindia.databinding.AboutActBindingImpl;
import com.brarovia.byteradioindia.databinding.DisclaimerActBindingImpl;
import com.brarovia.byteradioindia.databinding.LegalActBindingImpl;
import com.brarovia.byteradioindia.databinding.PrivacypolicyActBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ABOUTACT = 1;

  private static final int LAYOUT_DISCLAIMERACT = 2;

  private static final int LAYOUT_LEGALACT = 3;

  private static final int LAYOUT_PRIVACYPOLICYACT = 4;

  /**
   * SparseIntArray.get returns 0 for any id never put here, which is how layouts outside the four
   * are recognised.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarovia.byteradioindia.R.layout.about_act, LAYOUT_ABOUTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarovia.byteradioindia.R.layout.disclaimer_act, LAYOUT_DISCLAIMERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarovia.byteradioindia.R.layout.legal_act, LAYOUT_LEGALACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarovia.byteradioindia.R.layout.privacypolicy_act, LAYOUT_PRIVACYPOLICYACT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A local number of 0 means the layout is not one of the four, so the method falls through to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTACT: {
          // The tag must be exactly "layout/about_act_0"; a known layout with any other tag throws
          // instead of returning null.
          if ("layout/about_act_0".equals(tag)) {
            return new AboutActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_act is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCLAIMERACT: {
          if ("layout/disclaimer_act_0".equals(tag)) {
            return new DisclaimerActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disclaimer_act is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGALACT: {
          if ("layout/legal_act_0".equals(tag)) {
            return new LegalActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legal_act is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYPOLICYACT: {
          if ("layout/privacypolicy_act_0".equals(tag)) {
            return new PrivacypolicyActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacypolicy_act is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so null is returned at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here binds from several root views, so the switch has no cases and a known id
      // still ends in null once its tag is present.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Maps tags back to resource ids; for example "layout/legal_act_0" gives R.layout.legal_act,
    // while any unknown tag gives 0.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, giving "_all"; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is the only dependency listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised only on first use, so each table is built the first time
   * its lookup method runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/about_act_0", com.brarovia.byteradioindia.R.layout.about_act);
      sKeys.put("layout/disclaimer_act_0", com.brarovia.byteradioindia.R.layout.disclaimer_act);
      sKeys.put("layout/legal_act_0", com.brarovia.byteradioindia.R.layout.legal_act);
      sKeys.put("layout/privacypolicy_act_0", com.brarovia.byteradioindia.R.layout.privacypolicy_act);
    }
  }
}

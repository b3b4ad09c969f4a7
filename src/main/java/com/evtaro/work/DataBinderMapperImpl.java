/*
 * Maps this module's layout resource ids and view tags to binding classes, so the data binding
 * library can build the right binding object for an inflated view. A static table turns each
 * R.layout id into a private number from 1 to 37. The two getDataBinder overloads switch on that
 * number, check the root view's tag against the one tag string accepted for that layout, and then
 * either construct the matching binding or throw. getLayoutId runs the reverse path from tag
 * string back to R.layout id, convertBrIdToString turns a small binding-variable index into its
 * name, and collectDependencies hands back four other mappers for the library to consult. All
 * lookup tables are filled in static initializers and only read afterwards.
 */
package com.evtaro.work;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.databinding.WorkActCodeArticleBindingImpl;
import com.evtaro.work.databinding.WorkActCodeArticleSortBindingImpl;
import com.evtaro.work.databinding.WorkActCodeCreateBindingImpl;
import com.evtaro.work.databinding.WorkActCodeEditBindingImpl;
import com.evtaro.work.databinding.WorkActCodeFilesBindingImpl;
import com.evtaro.work.databinding.WorkActCodeImagesBindingImpl;
import com.evtaro.work.databinding.WorkActCodeTextBindingImpl;
import com.evtaro.work.databinding.WorkActCodeVcardBindingImpl;
import com.evtaro.work.databinding.WorkActCodeVideosBindingImpl;
import com.evtaro.work.databinding.WorkActCodeVoiceBindingImpl;
import com.evtaro.work.databinding.WorkActCodeVoicesBindingImpl;
import com.evtaro.work.databinding.WorkActRecordBindingImpl;
import com.evtaro.work.databinding.WorkActScanCodeBindingImpl;
import com.evtaro.work.databinding.WorkActToolColorBindingImpl;
import com.evtaro.work.databinding.WorkActToolEncrypBindingImpl;
import com.evtaro.work.databinding.WorkActToolTextBindingImpl;
import com.evtaro.work.databinding.WorkBannerBindingImpl;
import com.evtaro.work.databinding.WorkBannerItemBindingImpl;
import com.evtaro.work.databinding.WorkFragMakeBindingImpl;
import com.evtaro.work.databinding.WorkFragRecordBindingImpl;
import com.evtaro.work.databinding.WorkFragmentCodeTextBindingImpl;
import com.evtaro.work.databinding.WorkFragmentCodeVcardBindingImpl;
import com.evtaro.work.databinding.WorkGridMakeBindingImpl;
import com.evtaro.work.databinding.WorkGridRecordBindingImpl;
import com.evtaro.work.databinding.WorkIncludeCodeBaseBindingImpl;
import com.evtaro.work.databinding.WorkIncludeCodeBaseFragmentBindingImpl;
import com.evtaro.work.databinding.WorkIncludeCreateToolbarBindingImpl;
import com.evtaro.work.databinding.WorkIncludeToolBottomBindingImpl;
import com.evtaro.work.databinding.WorkIncludeToolFilesBindingImpl;
import com.evtaro.work.databinding.WorkItemEditBindingImpl;
import com.evtaro.work.databinding.WorkItemSelectColorBindingImpl;
import com.evtaro.work.databinding.WorkItemStyleBindingImpl;
import com.evtaro.work.databinding.WorkItemToolBindingImpl;
import com.evtaro.work.databinding.WorkLinerFileBindingImpl;
import com.evtaro.work.databinding.WorkLinerImageBindingImpl;
import com.evtaro.work.databinding.WorkLinerVideoBindingImpl;
import com.evtaro.work.databinding.WorkLinerVoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; every method reads the static tables, so any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers for the switch statements. They only need to be distinct and greater than
   * zero, because zero is what the lookup returns for a layout this class does not know. Their
   * declaration order does not matter.
   */
  private static final int LAYOUT_WORKACTCODEARTICLE = 1;

  private static final int LAYOUT_WORKACTCODEARTICLESORT = 2;

  private static final int LAYOUT_WORKACTCODECREATE = 3;

  private static final int LAYOUT_WORKACTCODEEDIT = 4;

  private static final int LAYOUT_WORKACTCODEFILES = 5;

  private static final int LAYOUT_WORKACTCODEIMAGES = 6;

  private static final int LAYOUT_WORKACTCODETEXT = 7;

  private static final int LAYOUT_WORKACTCODEVCARD = 8;

  private static final int LAYOUT_WORKACTCODEVIDEOS = 9;

  private static final int LAYOUT_WORKACTCODEVOICE = 10;

  private static final int LAYOUT_WORKACTCODEVOICES = 11;

  private static final int LAYOUT_WORKACTRECORD = 12;

  private static final int LAYOUT_WORKACTSCANCODE = 13;

  private static final int LAYOUT_WORKACTTOOLCOLOR = 14;

  private static final int LAYOUT_WORKACTTOOLENCRYP = 15;

  private static final int LAYOUT_WORKACTTOOLTEXT = 16;

  private static final int LAYOUT_WORKBANNER = 17;

  private static final int LAYOUT_WORKBANNERITEM = 18;

  private static final int LAYOUT_WORKFRAGMAKE = 19;

  /**
   * Declared ahead of the record fragment constant but numbered 21; the value 20 belongs to
   * LAYOUT_WORKFRAGRECORD below, so the set 1 to 37 still has no gaps or repeats. A new layout
   * needs an unused positive number such as 38.
   */
  private static final int LAYOUT_WORKFRAGMENTCODETEXT = 21;

  private static final int LAYOUT_WORKFRAGMENTCODEVCARD = 22;

  private static final int LAYOUT_WORKFRAGRECORD = 20;

  private static final int LAYOUT_WORKGRIDMAKE = 23;

  private static final int LAYOUT_WORKGRIDRECORD = 24;

  private static final int LAYOUT_WORKINCLUDECODEBASE = 25;

  private static final int LAYOUT_WORKINCLUDECODEBASEFRAGMENT = 26;

  private static final int LAYOUT_WORKINCLUDECREATETOOLBAR = 27;

  private static final int LAYOUT_WORKINCLUDETOOLBOTTOM = 28;

  private static final int LAYOUT_WORKINCLUDETOOLFILES = 29;

  private static final int LAYOUT_WORKITEMEDIT = 30;

  private static final int LAYOUT_WORKITEMSELECTCOLOR = 31;

  private static final int LAYOUT_WORKITEMSTYLE = 32;

  private static final int LAYOUT_WORKITEMTOOL = 33;

  private static final int LAYOUT_WORKLINERFILE = 34;

  private static final int LAYOUT_WORKLINERIMAGE = 35;

  private static final int LAYOUT_WORKLINERVIDEO = 36;

  private static final int LAYOUT_WORKLINERVOICE = 37;

  /**
   * Keyed by R.layout resource id and valued by the private numbers above; 37 is only the initial
   * capacity, matching the 37 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one layout resource with its private number. A layout missing from this block
    // is never matched by either getDataBinder overload, even if it has a case in the switch,
    // because the lookup then yields 0 and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_article, LAYOUT_WORKACTCODEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_article_sort, LAYOUT_WORKACTCODEARTICLESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_create, LAYOUT_WORKACTCODECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_edit, LAYOUT_WORKACTCODEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_files, LAYOUT_WORKACTCODEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_images, LAYOUT_WORKACTCODEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_text, LAYOUT_WORKACTCODETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_vcard, LAYOUT_WORKACTCODEVCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_videos, LAYOUT_WORKACTCODEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_voice, LAYOUT_WORKACTCODEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_code_voices, LAYOUT_WORKACTCODEVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_record, LAYOUT_WORKACTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_scan_code, LAYOUT_WORKACTSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_tool_color, LAYOUT_WORKACTTOOLCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_tool_encryp, LAYOUT_WORKACTTOOLENCRYP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_act_tool_text, LAYOUT_WORKACTTOOLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_banner, LAYOUT_WORKBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_banner_item, LAYOUT_WORKBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_frag_make, LAYOUT_WORKFRAGMAKE);
    // The record fragment takes number 20 here, between the make fragment's 19 and the text
    // fragment's 21, even though its constant is declared after both fragment-code constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_frag_record, LAYOUT_WORKFRAGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_fragment_code_text, LAYOUT_WORKFRAGMENTCODETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_fragment_code_vcard, LAYOUT_WORKFRAGMENTCODEVCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_grid_make, LAYOUT_WORKGRIDMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_grid_record, LAYOUT_WORKGRIDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_include_code_base, LAYOUT_WORKINCLUDECODEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_include_code_base_fragment, LAYOUT_WORKINCLUDECODEBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_include_create_toolbar, LAYOUT_WORKINCLUDECREATETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_include_tool_bottom, LAYOUT_WORKINCLUDETOOLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_include_tool_files, LAYOUT_WORKINCLUDETOOLFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item_edit, LAYOUT_WORKITEMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item_select_color, LAYOUT_WORKITEMSELECTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item_style, LAYOUT_WORKITEMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item_tool, LAYOUT_WORKITEMTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_liner_file, LAYOUT_WORKLINERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_liner_image, LAYOUT_WORKLINERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_liner_video, LAYOUT_WORKLINERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_liner_voice, LAYOUT_WORKLINERVOICE);
  }

  /**
   * Entry point for a single root view, where layoutId is an R.layout id and view is the inflated
   * root. Each successful call constructs a new binding; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for absent keys, which is why the check below uses > 0. For
    // example, a layout id belonging to another module gives 0, skips the switch and ends in the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so an untagged view of a
      // foreign layout just gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is treated as an error, not as a miss.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the single string recorded for that
      // layout, build the binding on an exact match, otherwise throw IllegalArgumentException
      // naming the layout and the received tag. equals is called on the literal, so a tag that is
      // not a String simply fails the match.
      switch(localizedLayoutId) {
        case  LAYOUT_WORKACTCODEARTICLE: {
          // Worked path: layoutId R.layout.work_act_code_article maps to 1 and lands here, and a
          // root tag of exactly layout/work_act_code_article_0 yields a
          // WorkActCodeArticleBindingImpl. Any other tag text, even one differing only in its
          // suffix, throws.
          if ("layout/work_act_code_article_0".equals(tag)) {
            return new WorkActCodeArticleBindingImpl(component, view);
          }
          // The received tag is concatenated into the message, so its toString output shows up in
          // the error.
          throw new IllegalArgumentException("The tag for work_act_code_article is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEARTICLESORT: {
          if ("layout/work_act_code_article_sort_0".equals(tag)) {
            return new WorkActCodeArticleSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_article_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODECREATE: {
          if ("layout/work_act_code_create_0".equals(tag)) {
            return new WorkActCodeCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_create is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEEDIT: {
          if ("layout/work_act_code_edit_0".equals(tag)) {
            return new WorkActCodeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEFILES: {
          if ("layout/work_act_code_files_0".equals(tag)) {
            return new WorkActCodeFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_files is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEIMAGES: {
          if ("layout/work_act_code_images_0".equals(tag)) {
            return new WorkActCodeImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_images is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODETEXT: {
          if ("layout/work_act_code_text_0".equals(tag)) {
            return new WorkActCodeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_text is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEVCARD: {
          if ("layout/work_act_code_vcard_0".equals(tag)) {
            return new WorkActCodeVcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_vcard is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEVIDEOS: {
          if ("layout/work_act_code_videos_0".equals(tag)) {
            return new WorkActCodeVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEVOICE: {
          if ("layout/work_act_code_voice_0".equals(tag)) {
            return new WorkActCodeVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTCODEVOICES: {
          if ("layout/work_act_code_voices_0".equals(tag)) {
            return new WorkActCodeVoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_code_voices is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTRECORD: {
          if ("layout/work_act_record_0".equals(tag)) {
            return new WorkActRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_record is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTSCANCODE: {
          if ("layout/work_act_scan_code_0".equals(tag)) {
            return new WorkActScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTTOOLCOLOR: {
          if ("layout/work_act_tool_color_0".equals(tag)) {
            return new WorkActToolColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_tool_color is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTTOOLENCRYP: {
          if ("layout/work_act_tool_encryp_0".equals(tag)) {
            return new WorkActToolEncrypBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_tool_encryp is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKACTTOOLTEXT: {
          if ("layout/work_act_tool_text_0".equals(tag)) {
            return new WorkActToolTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_act_tool_text is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBANNER: {
          if ("layout/work_banner_0".equals(tag)) {
            return new WorkBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBANNERITEM: {
          if ("layout/work_banner_item_0".equals(tag)) {
            return new WorkBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFRAGMAKE: {
          if ("layout/work_frag_make_0".equals(tag)) {
            return new WorkFragMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_frag_make is invalid. Received: " + tag);
        }
        // Reached through private number 20 even though this case sits after 19 in source; case
        // order has no effect on which case matches.
        case  LAYOUT_WORKFRAGRECORD: {
          if ("layout/work_frag_record_0".equals(tag)) {
            return new WorkFragRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_frag_record is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFRAGMENTCODETEXT: {
          if ("layout/work_fragment_code_text_0".equals(tag)) {
            return new WorkFragmentCodeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_fragment_code_text is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFRAGMENTCODEVCARD: {
          if ("layout/work_fragment_code_vcard_0".equals(tag)) {
            return new WorkFragmentCodeVcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_fragment_code_vcard is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKGRIDMAKE: {
          if ("layout/work_grid_make_0".equals(tag)) {
            return new WorkGridMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_grid_make is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKGRIDRECORD: {
          if ("layout/work_grid_record_0".equals(tag)) {
            return new WorkGridRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_grid_record is invalid. Received: " + tag);
        }
        // Unlike the other layouts, this one and the base-fragment layout below are built through
        // a View[] constructor. The lone view is wrapped in a one-element array so the same
        // constructor serves both overloads.
        case  LAYOUT_WORKINCLUDECODEBASE: {
          if ("layout/work_include_code_base_0".equals(tag)) {
            return new WorkIncludeCodeBaseBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for work_include_code_base is invalid. Received: " + tag);
        }
        // Same one-element wrapping as the case above; these two are the only layouts the array
        // overload also accepts.
        case  LAYOUT_WORKINCLUDECODEBASEFRAGMENT: {
          if ("layout/work_include_code_base_fragment_0".equals(tag)) {
            return new WorkIncludeCodeBaseFragmentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for work_include_code_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKINCLUDECREATETOOLBAR: {
          if ("layout/work_include_create_toolbar_0".equals(tag)) {
            return new WorkIncludeCreateToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_include_create_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKINCLUDETOOLBOTTOM: {
          if ("layout/work_include_tool_bottom_0".equals(tag)) {
            return new WorkIncludeToolBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_include_tool_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKINCLUDETOOLFILES: {
          if ("layout/work_include_tool_files_0".equals(tag)) {
            return new WorkIncludeToolFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_include_tool_files is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMEDIT: {
          if ("layout/work_item_edit_0".equals(tag)) {
            return new WorkItemEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMSELECTCOLOR: {
          if ("layout/work_item_select_color_0".equals(tag)) {
            return new WorkItemSelectColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_select_color is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMSTYLE: {
          if ("layout/work_item_style_0".equals(tag)) {
            return new WorkItemStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_style is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKITEMTOOL: {
          if ("layout/work_item_tool_0".equals(tag)) {
            return new WorkItemToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_item_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLINERFILE: {
          if ("layout/work_liner_file_0".equals(tag)) {
            return new WorkLinerFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_liner_file is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLINERIMAGE: {
          if ("layout/work_liner_image_0".equals(tag)) {
            return new WorkLinerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_liner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLINERVIDEO: {
          if ("layout/work_liner_video_0".equals(tag)) {
            return new WorkLinerVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_liner_video is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLINERVOICE: {
          if ("layout/work_liner_voice_0".equals(tag)) {
            return new WorkLinerVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_liner_voice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown here. Any known layout either returns a binding
    // or throws inside the switch, since every private number from 1 to 37 has a case.
    return null;
  }

  /**
   * Overload for a binding built from an array of root views. Only the first view's tag is
   * checked, and only two layouts are recognised.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and zero test as the single-view overload, so foreign layout ids again end in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view carries the tag that is checked; the remaining views are passed to the
      // binding unexamined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two code-base include layouts are handled. Any other known layout leaves this
      // switch without a match and reaches the null return, unlike the single-view overload, which
      // binds or throws for all 37.
      switch(localizedLayoutId) {
        case  LAYOUT_WORKINCLUDECODEBASE: {
          if ("layout/work_include_code_base_0".equals(tag)) {
            return new WorkIncludeCodeBaseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for work_include_code_base is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKINCLUDECODEBASEFRAGMENT: {
          if ("layout/work_include_code_base_fragment_0".equals(tag)) {
            return new WorkIncludeCodeBaseFragmentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for work_include_code_base_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null here covers both an unknown layout id and a known layout that has no multi-view case.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as layout/work_banner_0 into
   * R.layout.work_banner through the map in InnerLayoutIdLookup. It returns 0 for a null tag or
   * for any string not in the map, including tags of other modules' layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the result stays boxed until the null test on
    // the next line guards the unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by its index: 0 gives _all and 5 gives viewModel. An
   * index outside 0 to 5 gives null, as SparseArray.get does for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of four new mapper instances in a fixed order on every call; the capacity
   * of 4 matches the adds exactly. These let the library also resolve layouts and variable names
   * owned by the base adapters library and the three other packages listed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtaro.base.DataBinderMapperImpl());
    result.add(new com.evtaro.umeng.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only the first time sKeys is touched, which happens from
   * convertBrIdToString. The name table is therefore not built when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Indexes run densely from 0, and 6 is the initial capacity for the six entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Index 0 is paired with _all; the remaining five names follow in alphabetical order with
      // indexes 1 to 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bannerVM");
      sKeys.put(3, "toolBarVM");
      sKeys.put(4, "toolBottomVM");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Same holder arrangement for the tag-to-layout map. It is built on the first getLayoutId call
   * with a non-null tag, since a null tag returns before the map is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string that one getDataBinder case accepts, so a tag resolved here
     * maps to the layout id whose case would accept that same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Values are the module's own R.layout ids, fully qualified. These are the same ids used as
      // keys in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId output can be passed straight back into
      // getDataBinder.
      sKeys.put("layout/work_act_code_article_0", com.evtaro.work.R.layout.work_act_code_article);
      sKeys.put("layout/work_act_code_article_sort_0", com.evtaro.work.R.layout.work_act_code_article_sort);
      sKeys.put("layout/work_act_code_create_0", com.evtaro.work.R.layout.work_act_code_create);
      sKeys.put("layout/work_act_code_edit_0", com.evtaro.work.R.layout.work_act_code_edit);
      sKeys.put("layout/work_act_code_files_0", com.evtaro.work.R.layout.work_act_code_files);
      sKeys.put("layout/work_act_code_images_0", com.evtaro.work.R.layout.work_act_code_images);
      sKeys.put("layout/work_act_code_text_0", com.evtaro.work.R.layout.work_act_code_text);
      sKeys.put("layout/work_act_code_vcard_0", com.evtaro.work.R.layout.work_act_code_vcard);
      sKeys.put("layout/work_act_code_videos_0", com.evtaro.work.R.layout.work_act_code_videos);
      sKeys.put("layout/work_act_code_voice_0", com.evtaro.work.R.layout.work_act_code_voice);
      sKeys.put("layout/work_act_code_voices_0", com.evtaro.work.R.layout.work_act_code_voices);
      sKeys.put("layout/work_act_record_0", com.evtaro.work.R.layout.work_act_record);
      sKeys.put("layout/work_act_scan_code_0", com.evtaro.work.R.layout.work_act_scan_code);
      sKeys.put("layout/work_act_tool_color_0", com.evtaro.work.R.layout.work_act_tool_color);
      sKeys.put("layout/work_act_tool_encryp_0", com.evtaro.work.R.layout.work_act_tool_encryp);
      sKeys.put("layout/work_act_tool_text_0", com.evtaro.work.R.layout.work_act_tool_text);
      sKeys.put("layout/work_banner_0", com.evtaro.work.R.layout.work_banner);
      sKeys.put("layout/work_banner_item_0", com.evtaro.work.R.layout.work_banner_item);
      sKeys.put("layout/work_frag_make_0", com.evtaro.work.R.layout.work_frag_make);
      sKeys.put("layout/work_frag_record_0", com.evtaro.work.R.layout.work_frag_record);
      sKeys.put("layout/work_fragment_code_text_0", com.evtaro.work.R.layout.work_fragment_code_text);
      sKeys.put("layout/work_fragment_code_vcard_0", com.evtaro.work.R.layout.work_fragment_code_vcard);
      sKeys.put("layout/work_grid_make_0", com.evtaro.work.R.layout.work_grid_make);
      sKeys.put("layout/work_grid_record_0", com.evtaro.work.R.layout.work_grid_record);
      sKeys.put("layout/work_include_code_base_0", com.evtaro.work.R.layout.work_include_code_base);
      sKeys.put("layout/work_include_code_base_fragment_0", com.evtaro.work.R.layout.work_include_code_base_fragment);
      sKeys.put("layout/work_include_create_toolbar_0", com.evtaro.work.R.layout.work_include_create_toolbar);
      sKeys.put("layout/work_include_tool_bottom_0", com.evtaro.work.R.layout.work_include_tool_bottom);
      sKeys.put("layout/work_include_tool_files_0", com.evtaro.work.R.layout.work_include_tool_files);
      sKeys.put("layout/work_item_edit_0", com.evtaro.work.R.layout.work_item_edit);
      sKeys.put("layout/work_item_select_color_0", com.evtaro.work.R.layout.work_item_select_color);
      sKeys.put("layout/work_item_style_0", com.evtaro.work.R.layout.work_item_style);
      sKeys.put("layout/work_item_tool_0", com.evtaro.work.R.layout.work_item_tool);
      sKeys.put("layout/work_liner_file_0", com.evtaro.work.R.layout.work_liner_file);
      sKeys.put("layout/work_liner_image_0", com.evtaro.work.R.layout.work_liner_image);
      sKeys.put("layout/work_liner_video_0", com.evtaro.work.R.layout.work_liner_video);
      // Last of 37 entries. A new layout needs a line here, a line in the static block above, a
      // constant and a switch case, or the tag path and the id path will disagree.
      sKeys.put("layout/work_liner_voice_0", com.evtaro.work.R.layout.work_liner_voice);
    }
  }
}

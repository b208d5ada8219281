/*
 * Maps this module's data-binding layouts to their binding classes and back again. getDataBinder
 * turns an R.layout id into a dense local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding
 * class. getLayoutId goes the other way, from a tag to an R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names the variable ids that BR declares, and
 * collectDependencies returns the mappers of the binding modules listed there. All tables are
 * static and filled once in static initializers, and later lookups only read them.
 */
package com.ralverex.filedisk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.databinding.FileAlbumListItemBindingImpl;
import com.ralverex.filedisk.databinding.FileAppLayoutToolbarBindingImpl;
import com.ralverex.filedisk.databinding.FileCatelogPopupLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FileDiskPhotoDisplayBindingImpl;
import com.ralverex.filedisk.databinding.FileDisplayLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FileDownloadItemLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FileDownloadListAyoutBindingImpl;
import com.ralverex.filedisk.databinding.FileDownloadMainBindingImpl;
import com.ralverex.filedisk.databinding.FileEmptyListBindingImpl;
import com.ralverex.filedisk.databinding.FileItemRecyclerviewTreeBindingImpl;
import com.ralverex.filedisk.databinding.FileLayoutLocalFileListBindingImpl;
import com.ralverex.filedisk.databinding.FileLayoutLocalPhotoListBindingImpl;
import com.ralverex.filedisk.databinding.FileLayoutToolbarBindingImpl;
import com.ralverex.filedisk.databinding.FileListFragmentLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FileLocalFragmentBindingImpl;
import com.ralverex.filedisk.databinding.FileMainFragmentLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FileMainLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FileMainTopItemBindingImpl;
import com.ralverex.filedisk.databinding.FileMessageFileListLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FilePartitionListItemBindingImpl;
import com.ralverex.filedisk.databinding.FilePartitionListLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FilePhotoListGridItemBindingImpl;
import com.ralverex.filedisk.databinding.FileProjectListLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FileRecentFileGridItemBindingImpl;
import com.ralverex.filedisk.databinding.FileRecentFileListItemBindingImpl;
import com.ralverex.filedisk.databinding.FileRecyclerviewLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FileSearchLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FileSearchResultLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FileSortItemLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FileTypeItemLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FileUploadItemLayoutBindingImpl;
import com.ralverex.filedisk.databinding.FileUploadMainBindingImpl;
import com.ralverex.filedisk.databinding.FileUserAuthPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 33 layouts appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Dropping one breaks that layout in a different way. An unmapped id returns
 * null, a mapped id without a case leaves the switch and returns null, and a missing tag entry
 * makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 33 with no gaps or repeats. 0 is never used, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout outside
   * this table.
   */
  private static final int LAYOUT_FILEALBUMLISTITEM = 1;

  private static final int LAYOUT_FILEAPPLAYOUTTOOLBAR = 2;

  private static final int LAYOUT_FILECATELOGPOPUPLAYOUT = 3;

  private static final int LAYOUT_FILEDISKPHOTODISPLAY = 4;

  private static final int LAYOUT_FILEDISPLAYLAYOUT = 5;

  private static final int LAYOUT_FILEDOWNLOADITEMLAYOUT = 6;

  private static final int LAYOUT_FILEDOWNLOADLISTAYOUT = 7;

  private static final int LAYOUT_FILEDOWNLOADMAIN = 8;

  private static final int LAYOUT_FILEEMPTYLIST = 9;

  private static final int LAYOUT_FILEITEMRECYCLERVIEWTREE = 10;

  private static final int LAYOUT_FILELAYOUTLOCALFILELIST = 11;

  private static final int LAYOUT_FILELAYOUTLOCALPHOTOLIST = 12;

  private static final int LAYOUT_FILELAYOUTTOOLBAR = 13;

  private static final int LAYOUT_FILELISTFRAGMENTLAYOUT = 14;

  private static final int LAYOUT_FILELOCALFRAGMENT = 15;

  private static final int LAYOUT_FILEMAINFRAGMENTLAYOUT = 16;

  private static final int LAYOUT_FILEMAINLAYOUT = 17;

  private static final int LAYOUT_FILEMAINTOPITEM = 18;

  private static final int LAYOUT_FILEMESSAGEFILELISTLAYOUT = 19;

  private static final int LAYOUT_FILEPARTITIONLISTITEM = 20;

  private static final int LAYOUT_FILEPARTITIONLISTLAYOUT = 21;

  private static final int LAYOUT_FILEPHOTOLISTGRIDITEM = 22;

  private static final int LAYOUT_FILEPROJECTLISTLAYOUT = 23;

  private static final int LAYOUT_FILERECENTFILEGRIDITEM = 24;

  private static final int LAYOUT_FILERECENTFILELISTITEM = 25;

  private static final int LAYOUT_FILERECYCLERVIEWLAYOUT = 26;

  private static final int LAYOUT_FILESEARCHLAYOUT = 27;

  private static final int LAYOUT_FILESEARCHRESULTLAYOUT = 28;

  private static final int LAYOUT_FILESORTITEMLAYOUT = 29;

  private static final int LAYOUT_FILETYPEITEMLAYOUT = 30;

  private static final int LAYOUT_FILEUPLOADITEMLAYOUT = 31;

  private static final int LAYOUT_FILEUPLOADMAIN = 32;

  private static final int LAYOUT_FILEUSERAUTHPOPUP = 33;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants. The initial capacity of 33 equals
   * the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs a layout resource with its local id. For example, R.layout.file_empty_list
    // maps to 9, which selects the LAYOUT_FILEEMPTYLIST case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_album_list_item, LAYOUT_FILEALBUMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_app_layout_toolbar, LAYOUT_FILEAPPLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_catelog_popup_layout, LAYOUT_FILECATELOGPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_disk_photo_display, LAYOUT_FILEDISKPHOTODISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_display_layout, LAYOUT_FILEDISPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_download_item_layout, LAYOUT_FILEDOWNLOADITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_download_list_ayout, LAYOUT_FILEDOWNLOADLISTAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_download_main, LAYOUT_FILEDOWNLOADMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_empty_list, LAYOUT_FILEEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_item_recyclerview_tree, LAYOUT_FILEITEMRECYCLERVIEWTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_layout_local_file_list, LAYOUT_FILELAYOUTLOCALFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_layout_local_photo_list, LAYOUT_FILELAYOUTLOCALPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_layout_toolbar, LAYOUT_FILELAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_list_fragment_layout, LAYOUT_FILELISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_local_fragment, LAYOUT_FILELOCALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_main_fragment_layout, LAYOUT_FILEMAINFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_main_layout, LAYOUT_FILEMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_main_top_item, LAYOUT_FILEMAINTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_message_file_list_layout, LAYOUT_FILEMESSAGEFILELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_partition_list_item, LAYOUT_FILEPARTITIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_partition_list_layout, LAYOUT_FILEPARTITIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_photo_list_grid_item, LAYOUT_FILEPHOTOLISTGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_project_list_layout, LAYOUT_FILEPROJECTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_recent_file_grid_item, LAYOUT_FILERECENTFILEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_recent_file_list_item, LAYOUT_FILERECENTFILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_recyclerview_layout, LAYOUT_FILERECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_search_layout, LAYOUT_FILESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_search_result_layout, LAYOUT_FILESEARCHRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_sort_item_layout, LAYOUT_FILESORTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_type_item_layout, LAYOUT_FILETYPEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_upload_item_layout, LAYOUT_FILEUPLOADITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_upload_main, LAYOUT_FILEUPLOADMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_user_auth_popup, LAYOUT_FILEUSERAUTHPOPUP);
  }

  /**
   * Binds a single root view. An R.layout id outside the table yields null without reading the
   * view. A known id requires a tag on the view that names exactly that layout, or the method
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns 0, which skips the whole block and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in and compared with String.equals, so a tag
      // that is not an equal String never matches and reaches the throw in its case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here, before the switch, with a plain RuntimeException rather than
        // the IllegalArgumentException thrown for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. The tag must equal that layout's string ending in _0, or an
      // IllegalArgumentException reports the layout name and the tag received. Each case returns
      // or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_FILEALBUMLISTITEM: {
          // Example: a view tagged "layout/file_album_list_item_0" passed with
          // R.layout.file_album_list_item gets local id 1 and a FileAlbumListItemBindingImpl. The
          // same view passed with R.layout.file_empty_list reaches case 9 and throws, because its
          // tag names the album item layout.
          if ("layout/file_album_list_item_0".equals(tag)) {
            return new FileAlbumListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_album_list_item is invalid. Received: " + tag);
        }
        // file_app_layout_toolbar and file_layout_toolbar (local id 13) are separate layouts with
        // separate tags. A view from one passed with the other's id throws instead of binding.
        case  LAYOUT_FILEAPPLAYOUTTOOLBAR: {
          if ("layout/file_app_layout_toolbar_0".equals(tag)) {
            return new FileAppLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_app_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FILECATELOGPOPUPLAYOUT: {
          if ("layout/file_catelog_popup_layout_0".equals(tag)) {
            return new FileCatelogPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_catelog_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEDISKPHOTODISPLAY: {
          if ("layout/file_disk_photo_display_0".equals(tag)) {
            return new FileDiskPhotoDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_disk_photo_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEDISPLAYLAYOUT: {
          if ("layout/file_display_layout_0".equals(tag)) {
            return new FileDisplayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_display_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEDOWNLOADITEMLAYOUT: {
          if ("layout/file_download_item_layout_0".equals(tag)) {
            return new FileDownloadItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_download_item_layout is invalid. Received: " + tag);
        }
        // The layout name file_download_list_ayout and the class FileDownloadListAyoutBindingImpl
        // are spelled as shown. The tag string here, the R.layout reference and the
        // InnerLayoutIdLookup key must keep this exact spelling to match one another.
        case  LAYOUT_FILEDOWNLOADLISTAYOUT: {
          if ("layout/file_download_list_ayout_0".equals(tag)) {
            return new FileDownloadListAyoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_download_list_ayout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEDOWNLOADMAIN: {
          if ("layout/file_download_main_0".equals(tag)) {
            return new FileDownloadMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_download_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEEMPTYLIST: {
          if ("layout/file_empty_list_0".equals(tag)) {
            return new FileEmptyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_empty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEITEMRECYCLERVIEWTREE: {
          if ("layout/file_item_recyclerview_tree_0".equals(tag)) {
            return new FileItemRecyclerviewTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_item_recyclerview_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_FILELAYOUTLOCALFILELIST: {
          if ("layout/file_layout_local_file_list_0".equals(tag)) {
            return new FileLayoutLocalFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_layout_local_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FILELAYOUTLOCALPHOTOLIST: {
          if ("layout/file_layout_local_photo_list_0".equals(tag)) {
            return new FileLayoutLocalPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_layout_local_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FILELAYOUTTOOLBAR: {
          if ("layout/file_layout_toolbar_0".equals(tag)) {
            return new FileLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FILELISTFRAGMENTLAYOUT: {
          if ("layout/file_list_fragment_layout_0".equals(tag)) {
            return new FileListFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_list_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILELOCALFRAGMENT: {
          if ("layout/file_local_fragment_0".equals(tag)) {
            return new FileLocalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_local_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEMAINFRAGMENTLAYOUT: {
          if ("layout/file_main_fragment_layout_0".equals(tag)) {
            return new FileMainFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_main_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEMAINLAYOUT: {
          if ("layout/file_main_layout_0".equals(tag)) {
            return new FileMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEMAINTOPITEM: {
          if ("layout/file_main_top_item_0".equals(tag)) {
            return new FileMainTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_main_top_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEMESSAGEFILELISTLAYOUT: {
          if ("layout/file_message_file_list_layout_0".equals(tag)) {
            return new FileMessageFileListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_message_file_list_layout is invalid. Received: " + tag);
        }
        // The partition item (20) and partition list (21) layouts, and likewise the recent-file
        // grid item (24) and list item (25), are distinct entries. Binding a view from one with
        // the id of its sibling throws on the tag check.
        case  LAYOUT_FILEPARTITIONLISTITEM: {
          if ("layout/file_partition_list_item_0".equals(tag)) {
            return new FilePartitionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_partition_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEPARTITIONLISTLAYOUT: {
          if ("layout/file_partition_list_layout_0".equals(tag)) {
            return new FilePartitionListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_partition_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEPHOTOLISTGRIDITEM: {
          if ("layout/file_photo_list_grid_item_0".equals(tag)) {
            return new FilePhotoListGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_photo_list_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEPROJECTLISTLAYOUT: {
          if ("layout/file_project_list_layout_0".equals(tag)) {
            return new FileProjectListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_project_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILERECENTFILEGRIDITEM: {
          if ("layout/file_recent_file_grid_item_0".equals(tag)) {
            return new FileRecentFileGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_recent_file_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILERECENTFILELISTITEM: {
          if ("layout/file_recent_file_list_item_0".equals(tag)) {
            return new FileRecentFileListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_recent_file_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILERECYCLERVIEWLAYOUT: {
          if ("layout/file_recyclerview_layout_0".equals(tag)) {
            return new FileRecyclerviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_recyclerview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESEARCHLAYOUT: {
          if ("layout/file_search_layout_0".equals(tag)) {
            return new FileSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESEARCHRESULTLAYOUT: {
          if ("layout/file_search_result_layout_0".equals(tag)) {
            return new FileSearchResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_search_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILESORTITEMLAYOUT: {
          if ("layout/file_sort_item_layout_0".equals(tag)) {
            return new FileSortItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_sort_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILETYPEITEMLAYOUT: {
          if ("layout/file_type_item_layout_0".equals(tag)) {
            return new FileTypeItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_type_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEUPLOADITEMLAYOUT: {
          if ("layout/file_upload_item_layout_0".equals(tag)) {
            return new FileUploadItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_upload_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEUPLOADMAIN: {
          if ("layout/file_upload_main_0".equals(tag)) {
            return new FileUploadMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_upload_main is invalid. Received: " + tag);
        }
        // This is the last case and uses the top of the local id range. A layout added to
        // INTERNAL_LAYOUT_ID_LOOKUP needs a new unused constant and its own case here, or its view
        // would leave the switch and return null.
        case  LAYOUT_FILEUSERAUTHPOPUP: {
          if ("layout/file_user_auth_popup_0".equals(tag)) {
            return new FileUserAuthPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_user_auth_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every mapped
    // local id has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout bound from several root views. The first view's tag is the only one
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a layout in the table, the method only requires views[0] to
      // carry a tag, throwing if it does not, and then returns null. For example,
      // R.layout.file_main_layout with a tagged first view yields null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. 0 means unknown, the same
   * value INTERNAL_LAYOUT_ID_LOOKUP returns for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns a null Integer for an unknown tag, and that is turned into 0 rather than
    // unboxed, which would throw NullPointerException. Example: "layout/file_search_layout_0"
    // yields R.layout.file_search_layout, while "layout/file_search_layout" without the _0 suffix
    // yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0, 1 and 2 give "_all", "toolbarViewModel" and "viewModel". Any other id, such as 3,
   * returns null, because SparseArray.get is called without a default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list with new mapper instances on every call. The capacity of 6 matches the six
   * adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralverex.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time sKeys is touched, which is the first call to
   * convertBrIdToString, not when the outer class loads. Its ids and names match the constants in
   * BR, so a new BR variable needs an entry here as well.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table, read only by getLayoutId and built on its first call. Its
   * 33 keys are the same strings the getDataBinder switch compares against. A tag renamed in one
   * place must be renamed in the other, or the two methods disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is "layout/" plus the layout resource name plus "_0", and each value is the
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id. For example,
      // "layout/file_user_auth_popup_0" leads to R.layout.file_user_auth_popup and then to local
      // id 33.
      sKeys.put("layout/file_album_list_item_0", R.layout.file_album_list_item);
      sKeys.put("layout/file_app_layout_toolbar_0", R.layout.file_app_layout_toolbar);
      sKeys.put("layout/file_catelog_popup_layout_0", R.layout.file_catelog_popup_layout);
      sKeys.put("layout/file_disk_photo_display_0", R.layout.file_disk_photo_display);
      sKeys.put("layout/file_display_layout_0", R.layout.file_display_layout);
      sKeys.put("layout/file_download_item_layout_0", R.layout.file_download_item_layout);
      sKeys.put("layout/file_download_list_ayout_0", R.layout.file_download_list_ayout);
      sKeys.put("layout/file_download_main_0", R.layout.file_download_main);
      sKeys.put("layout/file_empty_list_0", R.layout.file_empty_list);
      sKeys.put("layout/file_item_recyclerview_tree_0", R.layout.file_item_recyclerview_tree);
      sKeys.put("layout/file_layout_local_file_list_0", R.layout.file_layout_local_file_list);
      sKeys.put("layout/file_layout_local_photo_list_0", R.layout.file_layout_local_photo_list);
      sKeys.put("layout/file_layout_toolbar_0", R.layout.file_layout_toolbar);
      sKeys.put("layout/file_list_fragment_layout_0", R.layout.file_list_fragment_layout);
      sKeys.put("layout/file_local_fragment_0", R.layout.file_local_fragment);
      sKeys.put("layout/file_main_fragment_layout_0", R.layout.file_main_fragment_layout);
      sKeys.put("layout/file_main_layout_0", R.layout.file_main_layout);
      sKeys.put("layout/file_main_top_item_0", R.layout.file_main_top_item);
      sKeys.put("layout/file_message_file_list_layout_0", R.layout.file_message_file_list_layout);
      sKeys.put("layout/file_partition_list_item_0", R.layout.file_partition_list_item);
      sKeys.put("layout/file_partition_list_layout_0", R.layout.file_partition_list_layout);
      sKeys.put("layout/file_photo_list_grid_item_0", R.layout.file_photo_list_grid_item);
      sKeys.put("layout/file_project_list_layout_0", R.layout.file_project_list_layout);
      sKeys.put("layout/file_recent_file_grid_item_0", R.layout.file_recent_file_grid_item);
      sKeys.put("layout/file_recent_file_list_item_0", R.layout.file_recent_file_list_item);
      sKeys.put("layout/file_recyclerview_layout_0", R.layout.file_recyclerview_layout);
      sKeys.put("layout/file_search_layout_0", R.layout.file_search_layout);
      sKeys.put("layout/file_search_result_layout_0", R.layout.file_search_result_layout);
      sKeys.put("layout/file_sort_item_layout_0", R.layout.file_sort_item_layout);
      sKeys.put("layout/file_type_item_layout_0", R.layout.file_type_item_layout);
      sKeys.put("layout/file_upload_item_layout_0", R.layout.file_upload_item_layout);
      sKeys.put("layout/file_upload_main_0", R.layout.file_upload_main);
      sKeys.put("layout/file_user_auth_popup_0", R.layout.file_user_auth_popup);
    }
  }
}

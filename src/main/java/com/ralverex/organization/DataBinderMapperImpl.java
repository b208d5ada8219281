/*
 * Maps this module's layout resource ids, view tags and binding variable ids to one another for
 * data binding. getDataBinder turns a layout id into a small private code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that code, checks the root view's tag against one
 * expected string and builds the matching binding class. getLayoutId runs the other way, from tag
 * to layout id, through InnerLayoutIdLookup, and convertBrIdToString reads variable names from
 * InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards, and collectDependencies returns six further mappers.
 */
package com.ralverex.organization;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.databinding.OrgContactsItemBindingImpl;
import com.ralverex.organization.databinding.OrgContactsListLayoutBindingImpl;
import com.ralverex.organization.databinding.OrgEditTypeBindingImpl;
import com.ralverex.organization.databinding.OrgGroupChildItemBindingImpl;
import com.ralverex.organization.databinding.OrgGroupCreateLayoutBindingImpl;
import com.ralverex.organization.databinding.OrgGroupMemberItemBindingImpl;
import com.ralverex.organization.databinding.OrgGroupMemberListLayoutBindingImpl;
import com.ralverex.organization.databinding.OrgGroupPostMemberListLayoutBindingImpl;
import com.ralverex.organization.databinding.OrgGroupPostionsListLayoutBindingImpl;
import com.ralverex.organization.databinding.OrgGroupTypeItemBindingImpl;
import com.ralverex.organization.databinding.OrgGroupTypeListLayoutBindingImpl;
import com.ralverex.organization.databinding.OrgHelperLayoutBindingImpl;
import com.ralverex.organization.databinding.OrgHelperMainLayoutBindingImpl;
import com.ralverex.organization.databinding.OrgHelperTypeDetailsLayoutBindingImpl;
import com.ralverex.organization.databinding.OrgHotIssueItemBindingImpl;
import com.ralverex.organization.databinding.OrgIssueDetailsLayoutBindingImpl;
import com.ralverex.organization.databinding.OrgIssueTypeItemBindingImpl;
import com.ralverex.organization.databinding.OrgItemRecyclerviewTreeBindingImpl;
import com.ralverex.organization.databinding.OrgItemUserGroupBindingImpl;
import com.ralverex.organization.databinding.OrgLayoutToolbarBindingImpl;
import com.ralverex.organization.databinding.OrgPositionsItemBindingImpl;
import com.ralverex.organization.databinding.OrgPositionsListLayoutBindingImpl;
import com.ralverex.organization.databinding.OrgRelatedMemberItemBindingImpl;
import com.ralverex.organization.databinding.OrgRelatedMemberListLayoutBindingImpl;
import com.ralverex.organization.databinding.OrgUserGroupLayoutBindingImpl;
import com.ralverex.organization.databinding.UserGroupMainLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown ids and tags give null, 0 or null rather than an exception; the only throws come from a
 * layout this mapper owns arriving with a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes run from 1 to 26, one per layout, and each must stay unique and nonzero.
   * SparseIntArray.get returns 0 for an absent key, so 0 in getDataBinder means the layout does
   * not belong to this mapper.
   */
  private static final int LAYOUT_ORGCONTACTSITEM = 1;

  private static final int LAYOUT_ORGCONTACTSLISTLAYOUT = 2;

  private static final int LAYOUT_ORGEDITTYPE = 3;

  private static final int LAYOUT_ORGGROUPCHILDITEM = 4;

  private static final int LAYOUT_ORGGROUPCREATELAYOUT = 5;

  private static final int LAYOUT_ORGGROUPMEMBERITEM = 6;

  private static final int LAYOUT_ORGGROUPMEMBERLISTLAYOUT = 7;

  /**
   * This code is 9 while the next constant is 8, so declaration order differs from numeric order.
   * Only the values matter, since they are compared in a switch and never iterated.
   */
  private static final int LAYOUT_ORGGROUPPOSTIONSLISTLAYOUT = 9;

  private static final int LAYOUT_ORGGROUPPOSTMEMBERLISTLAYOUT = 8;

  private static final int LAYOUT_ORGGROUPTYPEITEM = 10;

  private static final int LAYOUT_ORGGROUPTYPELISTLAYOUT = 11;

  private static final int LAYOUT_ORGHELPERLAYOUT = 12;

  private static final int LAYOUT_ORGHELPERMAINLAYOUT = 13;

  private static final int LAYOUT_ORGHELPERTYPEDETAILSLAYOUT = 14;

  private static final int LAYOUT_ORGHOTISSUEITEM = 15;

  private static final int LAYOUT_ORGISSUEDETAILSLAYOUT = 16;

  private static final int LAYOUT_ORGISSUETYPEITEM = 17;

  private static final int LAYOUT_ORGITEMRECYCLERVIEWTREE = 18;

  private static final int LAYOUT_ORGITEMUSERGROUP = 19;

  private static final int LAYOUT_ORGLAYOUTTOOLBAR = 20;

  private static final int LAYOUT_ORGPOSITIONSITEM = 21;

  private static final int LAYOUT_ORGPOSITIONSLISTLAYOUT = 22;

  private static final int LAYOUT_ORGRELATEDMEMBERITEM = 23;

  private static final int LAYOUT_ORGRELATEDMEMBERLISTLAYOUT = 24;

  private static final int LAYOUT_ORGUSERGROUPLAYOUT = 25;

  private static final int LAYOUT_USERGROUPMAINLAYOUT = 26;

  /**
   * Keys are R.layout ids and values are the private codes above. Capacity 26 matches the entry
   * count, so the array need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Adding a layout needs three matching entries: a code here, a case in getDataBinder and a tag
    // in InnerLayoutIdLookup. With only some of them, binding the layout returns null or throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_contacts_item, LAYOUT_ORGCONTACTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_contacts_list_layout, LAYOUT_ORGCONTACTSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_edit_type, LAYOUT_ORGEDITTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_group_child_item, LAYOUT_ORGGROUPCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_group_create_layout, LAYOUT_ORGGROUPCREATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_group_member_item, LAYOUT_ORGGROUPMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_group_member_list_layout, LAYOUT_ORGGROUPMEMBERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_group_post_member_list_layout, LAYOUT_ORGGROUPPOSTMEMBERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_group_postions_list_layout, LAYOUT_ORGGROUPPOSTIONSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_group_type_item, LAYOUT_ORGGROUPTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_group_type_list_layout, LAYOUT_ORGGROUPTYPELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_helper_layout, LAYOUT_ORGHELPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_helper_main_layout, LAYOUT_ORGHELPERMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_helper_type_details_layout, LAYOUT_ORGHELPERTYPEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_hot_issue_item, LAYOUT_ORGHOTISSUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_issue_details_layout, LAYOUT_ORGISSUEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_issue_type_item, LAYOUT_ORGISSUETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_item_recyclerview_tree, LAYOUT_ORGITEMRECYCLERVIEWTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_item_user_group, LAYOUT_ORGITEMUSERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_layout_toolbar, LAYOUT_ORGLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_positions_item, LAYOUT_ORGPOSITIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_positions_list_layout, LAYOUT_ORGPOSITIONSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_related_member_item, LAYOUT_ORGRELATEDMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_related_member_list_layout, LAYOUT_ORGRELATEDMEMBERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.org_user_group_layout, LAYOUT_ORGUSERGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_group_main_layout, LAYOUT_USERGROUPMAINLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.org_edit_type gives 3, which is LAYOUT_ORGEDITTYPE, while an id not put in
    // the table above gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids this mapper does not own skip the tag checks and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code the lookup can return, 1 to 26, has a case, and each case either returns a
      // binding or throws, so no known layout reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ORGCONTACTSITEM: {
          // Example: code 1 accepts only the tag "layout/org_contacts_item_0". A different
          // layout's tag, or a tag that is not a String, fails equals and throws
          // IllegalArgumentException with the received value.
          if ("layout/org_contacts_item_0".equals(tag)) {
            return new OrgContactsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_contacts_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGCONTACTSLISTLAYOUT: {
          if ("layout/org_contacts_list_layout_0".equals(tag)) {
            return new OrgContactsListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_contacts_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGEDITTYPE: {
          if ("layout/org_edit_type_0".equals(tag)) {
            return new OrgEditTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_edit_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGGROUPCHILDITEM: {
          if ("layout/org_group_child_item_0".equals(tag)) {
            return new OrgGroupChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_group_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGGROUPCREATELAYOUT: {
          if ("layout/org_group_create_layout_0".equals(tag)) {
            return new OrgGroupCreateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_group_create_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGGROUPMEMBERITEM: {
          if ("layout/org_group_member_item_0".equals(tag)) {
            return new OrgGroupMemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_group_member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGGROUPMEMBERLISTLAYOUT: {
          if ("layout/org_group_member_list_layout_0".equals(tag)) {
            return new OrgGroupMemberListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_group_member_list_layout is invalid. Received: " + tag);
        }
        // Code 8 is handled here before code 9 below, matching the order of the lookup puts rather
        // than the declaration order of the constants.
        case  LAYOUT_ORGGROUPPOSTMEMBERLISTLAYOUT: {
          if ("layout/org_group_post_member_list_layout_0".equals(tag)) {
            return new OrgGroupPostMemberListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_group_post_member_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGGROUPPOSTIONSLISTLAYOUT: {
          if ("layout/org_group_postions_list_layout_0".equals(tag)) {
            return new OrgGroupPostionsListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_group_postions_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGGROUPTYPEITEM: {
          if ("layout/org_group_type_item_0".equals(tag)) {
            return new OrgGroupTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_group_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGGROUPTYPELISTLAYOUT: {
          if ("layout/org_group_type_list_layout_0".equals(tag)) {
            return new OrgGroupTypeListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_group_type_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGHELPERLAYOUT: {
          if ("layout/org_helper_layout_0".equals(tag)) {
            return new OrgHelperLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_helper_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGHELPERMAINLAYOUT: {
          if ("layout/org_helper_main_layout_0".equals(tag)) {
            return new OrgHelperMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_helper_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGHELPERTYPEDETAILSLAYOUT: {
          if ("layout/org_helper_type_details_layout_0".equals(tag)) {
            return new OrgHelperTypeDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_helper_type_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGHOTISSUEITEM: {
          if ("layout/org_hot_issue_item_0".equals(tag)) {
            return new OrgHotIssueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_hot_issue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGISSUEDETAILSLAYOUT: {
          if ("layout/org_issue_details_layout_0".equals(tag)) {
            return new OrgIssueDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_issue_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGISSUETYPEITEM: {
          if ("layout/org_issue_type_item_0".equals(tag)) {
            return new OrgIssueTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_issue_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGITEMRECYCLERVIEWTREE: {
          if ("layout/org_item_recyclerview_tree_0".equals(tag)) {
            return new OrgItemRecyclerviewTreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_item_recyclerview_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGITEMUSERGROUP: {
          if ("layout/org_item_user_group_0".equals(tag)) {
            return new OrgItemUserGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_item_user_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGLAYOUTTOOLBAR: {
          if ("layout/org_layout_toolbar_0".equals(tag)) {
            return new OrgLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGPOSITIONSITEM: {
          if ("layout/org_positions_item_0".equals(tag)) {
            return new OrgPositionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_positions_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGPOSITIONSLISTLAYOUT: {
          if ("layout/org_positions_list_layout_0".equals(tag)) {
            return new OrgPositionsListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_positions_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGRELATEDMEMBERITEM: {
          if ("layout/org_related_member_item_0".equals(tag)) {
            return new OrgRelatedMemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_related_member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGRELATEDMEMBERLISTLAYOUT: {
          if ("layout/org_related_member_list_layout_0".equals(tag)) {
            return new OrgRelatedMemberListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_related_member_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGUSERGROUPLAYOUT: {
          if ("layout/org_user_group_layout_0".equals(tag)) {
            return new OrgUserGroupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for org_user_group_layout is invalid. Received: " + tag);
        }
        // Code 26, the highest the lookup holds; the tag string here must equal the key put for
        // this layout in InnerLayoutIdLookup.
        case  LAYOUT_USERGROUPMAINLAYOUT: {
          if ("layout/user_group_main_layout_0".equals(tag)) {
            return new UserGroupMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_group_main_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload taking an array of root views. It returns null for a null or empty array and for
   * every layout id. The one exception: for a layout this mapper owns, it throws when the first
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so any code leaves the switch and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder. Example: "layout/org_helper_layout_0" gives
   * R.layout.org_helper_layout. A null or unknown tag gives 0, which the lookups above treat as no
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once, the same value an unknown tag produces below.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block; the table is only
    // read afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 0 gives "_all", 1 gives "toolbarViewModel" and 2 gives "viewModel". Any other id
   * gives null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with six newly constructed mappers is built on every call; capacity 6 matches the
    // six adds below.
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
   * A nested holder class, so the Java class loader builds this table only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 2; capacity 3 matches the three puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * A nested holder like InnerBrLookup, built on first use by getLayoutId. Its 26 keys must equal
   * the tag strings tested in getDataBinder, and its values the keys of INTERNAL_LAYOUT_ID_LOOKUP,
   * so a tag read back through getLayoutId leads to the same binding.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/org_contacts_item_0", R.layout.org_contacts_item);
      sKeys.put("layout/org_contacts_list_layout_0", R.layout.org_contacts_list_layout);
      sKeys.put("layout/org_edit_type_0", R.layout.org_edit_type);
      sKeys.put("layout/org_group_child_item_0", R.layout.org_group_child_item);
      sKeys.put("layout/org_group_create_layout_0", R.layout.org_group_create_layout);
      sKeys.put("layout/org_group_member_item_0", R.layout.org_group_member_item);
      sKeys.put("layout/org_group_member_list_layout_0", R.layout.org_group_member_list_layout);
      sKeys.put("layout/org_group_post_member_list_layout_0", R.layout.org_group_post_member_list_layout);
      sKeys.put("layout/org_group_postions_list_layout_0", R.layout.org_group_postions_list_layout);
      sKeys.put("layout/org_group_type_item_0", R.layout.org_group_type_item);
      sKeys.put("layout/org_group_type_list_layout_0", R.layout.org_group_type_list_layout);
      sKeys.put("layout/org_helper_layout_0", R.layout.org_helper_layout);
      sKeys.put("layout/org_helper_main_layout_0", R.layout.org_helper_main_layout);
      sKeys.put("layout/org_helper_type_details_layout_0", R.layout.org_helper_type_details_layout);
      sKeys.put("layout/org_hot_issue_item_0", R.layout.org_hot_issue_item);
      sKeys.put("layout/org_issue_details_layout_0", R.layout.org_issue_details_layout);
      sKeys.put("layout/org_issue_type_item_0", R.layout.org_issue_type_item);
      sKeys.put("layout/org_item_recyclerview_tree_0", R.layout.org_item_recyclerview_tree);
      sKeys.put("layout/org_item_user_group_0", R.layout.org_item_user_group);
      sKeys.put("layout/org_layout_toolbar_0", R.layout.org_layout_toolbar);
      sKeys.put("layout/org_positions_item_0", R.layout.org_positions_item);
      sKeys.put("layout/org_positions_list_layout_0", R.layout.org_positions_list_layout);
      sKeys.put("layout/org_related_member_item_0", R.layout.org_related_member_item);
      sKeys.put("layout/org_related_member_list_layout_0", R.layout.org_related_member_list_layout);
      sKeys.put("layout/org_user_group_layout_0", R.layout.org_user_group_layout);
      sKeys.put("layout/user_group_main_layout_0", R.layout.user_group_main_layout);
    }
  }
}

/*
 * Turns an inflated Android layout into its typed ViewDataBinding for 80 layouts, and answers the
 * reverse lookups the DataBinderMapper contract asks for. A request arrives with an R.layout id.
 * INTERNAL_LAYOUT_ID_LOOKUP turns it into a dense internal id from 1 to 80, and (internalId - 1) /
 * 50 routes it to one of two switch methods. That method compares the root view's tag with one
 * exact string before constructing the matching BindingImpl. getLayoutId goes the other way
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are static,
 * filled in static initializers and only read afterwards.
 */
package com.telritro.wsdj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.databinding.ActivityAboutAppBindingImpl;
import com.telritro.wsdj.databinding.ActivityAddOrEditNoticeBindingImpl;
import com.telritro.wsdj.databinding.ActivityAddTypeLayoutBindingImpl;
import com.telritro.wsdj.databinding.ActivityAppDetailsLayoutBindingImpl;
import com.telritro.wsdj.databinding.ActivityAppManagerLayoutBindingImpl;
import com.telritro.wsdj.databinding.ActivityAppTypeListLayoutBindingImpl;
import com.telritro.wsdj.databinding.ActivityAuditMainLayoutBindingImpl;
import com.telritro.wsdj.databinding.ActivityAuthorityLayoutBindingImpl;
import com.telritro.wsdj.databinding.ActivityDaylistRemindBindingImpl;
import com.telritro.wsdj.databinding.ActivityDeptLeaderBindingImpl;
import com.telritro.wsdj.databinding.ActivityDeptMemberBindingImpl;
import com.telritro.wsdj.databinding.ActivityDeptPostListsBindingImpl;
import com.telritro.wsdj.databinding.ActivityDeptUserGroupListsBindingImpl;
import com.telritro.wsdj.databinding.ActivityDivisionListsBindingImpl;
import com.telritro.wsdj.databinding.ActivityEditInfoBindingImpl;
import com.telritro.wsdj.databinding.ActivityEditUserGroupNameBindingImpl;
import com.telritro.wsdj.databinding.ActivityLayoutVisibleIndexBindingImpl;
import com.telritro.wsdj.databinding.ActivityMyTeamBindingImpl;
import com.telritro.wsdj.databinding.ActivityMyUserGroupBindingImpl;
import com.telritro.wsdj.databinding.ActivityMyUserGroupDetailBindingImpl;
import com.telritro.wsdj.databinding.ActivityNewFriendsBindingImpl;
import com.telritro.wsdj.databinding.ActivityOperationRecordListsBindingImpl;
import com.telritro.wsdj.databinding.ActivityPersionalVersionQrCodeBindingImpl;
import com.telritro.wsdj.databinding.ActivityPostInfoBindingImpl;
import com.telritro.wsdj.databinding.ActivityPosterUserBindingImpl;
import com.telritro.wsdj.databinding.ActivityPrivacySettingBindingImpl;
import com.telritro.wsdj.databinding.ActivityRelativeDeptBindingImpl;
import com.telritro.wsdj.databinding.ActivityRelativePostBindingImpl;
import com.telritro.wsdj.databinding.ActivityRelativeUnitBindingImpl;
import com.telritro.wsdj.databinding.ActivityRelativeUserGroupBindingImpl;
import com.telritro.wsdj.databinding.ActivityScheduleDetailsBindingImpl;
import com.telritro.wsdj.databinding.ActivitySearchChatGroupBindingImpl;
import com.telritro.wsdj.databinding.ActivitySearchUserGroupBindingImpl;
import com.telritro.wsdj.databinding.ActivitySelectRelativePostBindingImpl;
import com.telritro.wsdj.databinding.ActivitySelectUserGroupPostBindingImpl;
import com.telritro.wsdj.databinding.ActivityStaffManagementBindingImpl;
import com.telritro.wsdj.databinding.ActivityStaffSettingBindingImpl;
import com.telritro.wsdj.databinding.ActivityUpadateRemarkBindingImpl;
import com.telritro.wsdj.databinding.ActivityUserGroupDetailBindingImpl;
import com.telritro.wsdj.databinding.ActivityUserGroupMemberListsBindingImpl;
import com.telritro.wsdj.databinding.ActivityUserGroupPostListBindingImpl;
import com.telritro.wsdj.databinding.ActivityUserGroupPostMemberListsBindingImpl;
import com.telritro.wsdj.databinding.ActivityUserGroupTypeListsBindingImpl;
import com.telritro.wsdj.databinding.ActivityWebviewLayoutBindingImpl;
import com.telritro.wsdj.databinding.BusinessSchedulePopupBindingImpl;
import com.telritro.wsdj.databinding.FragmentUserRegisterBindingImpl;
import com.telritro.wsdj.databinding.GetPacketPeopleItemBindingImpl;
import com.telritro.wsdj.databinding.ItemAuditLayoutBindingImpl;
import com.telritro.wsdj.databinding.ItemContactBindingImpl;
import com.telritro.wsdj.databinding.ItemContactBottomNewBindingImpl;
import com.telritro.wsdj.databinding.ItemDeptManagementBindingImpl;
import com.telritro.wsdj.databinding.ItemDeptNewBindingImpl;
import com.telritro.wsdj.databinding.ItemEntOperationRecordBindingImpl;
import com.telritro.wsdj.databinding.ItemPostSelectBindingImpl;
import com.telritro.wsdj.databinding.ItemRelativePostSelectBindingImpl;
import com.telritro.wsdj.databinding.ItemResourceTypeBindingImpl;
import com.telritro.wsdj.databinding.ItemRvCatalogLayoutBindingImpl;
import com.telritro.wsdj.databinding.ItemSearchUserGroupDeptBindingImpl;
import com.telritro.wsdj.databinding.ItemStaffAttribute2BindingImpl;
import com.telritro.wsdj.databinding.ItemStaffAttributeBindingImpl;
import com.telritro.wsdj.databinding.ItemUserGroupBindingImpl;
import com.telritro.wsdj.databinding.ItemUserGroupMenberBindingImpl;
import com.telritro.wsdj.databinding.ItemUserGroupMenberPostBindingImpl;
import com.telritro.wsdj.databinding.LayoutAccountToolbarBindingImpl;
import com.telritro.wsdj.databinding.LayoutAuditFilterBindingImpl;
import com.telritro.wsdj.databinding.LayoutAuditListBindingImpl;
import com.telritro.wsdj.databinding.LayoutCenterTitleToolbarBindingImpl;
import com.telritro.wsdj.databinding.LayoutGetRedPacketDetailsBindingImpl;
import com.telritro.wsdj.databinding.LayoutLineBindingImpl;
import com.telritro.wsdj.databinding.LayoutRecyclerviewBindingImpl;
import com.telritro.wsdj.databinding.LayoutSearchRecyclerviewBindingImpl;
import com.telritro.wsdj.databinding.LayoutSelectVisibleDeptBindingImpl;
import com.telritro.wsdj.databinding.LayoutToolbarBindingImpl;
import com.telritro.wsdj.databinding.LayoutToolbarContactBindingImpl;
import com.telritro.wsdj.databinding.LayoutToolbarConversationBindingImpl;
import com.telritro.wsdj.databinding.LayoutToolbarForContactBindingImpl;
import com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBindingImpl;
import com.telritro.wsdj.databinding.LayoutWkPostBindingImpl;
import com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBindingImpl;
import com.telritro.wsdj.databinding.RecyclerviewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so one instance can serve any number of lookups; every answer comes
 * from the static tables below. Adding a layout means keeping five places in step: the import, a
 * LAYOUT_ constant with the next free number, its put into INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * the switch method for its bucket, and its tag in InnerLayoutIdLookup. Missing the case makes
 * getDataBinder return null for that layout, and missing the tag entry makes getLayoutId return 0
 * for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 80 without gaps, in the alphabetical order of the layout names. 0
   * is never used as an id, which matters because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYADDOREDITNOTICE = 2;

  private static final int LAYOUT_ACTIVITYADDTYPELAYOUT = 3;

  private static final int LAYOUT_ACTIVITYAPPDETAILSLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYAPPMANAGERLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYAPPTYPELISTLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYAUDITMAINLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYAUTHORITYLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYDAYLISTREMIND = 9;

  private static final int LAYOUT_ACTIVITYDEPTLEADER = 10;

  private static final int LAYOUT_ACTIVITYDEPTMEMBER = 11;

  private static final int LAYOUT_ACTIVITYDEPTPOSTLISTS = 12;

  private static final int LAYOUT_ACTIVITYDEPTUSERGROUPLISTS = 13;

  private static final int LAYOUT_ACTIVITYDIVISIONLISTS = 14;

  private static final int LAYOUT_ACTIVITYEDITINFO = 15;

  private static final int LAYOUT_ACTIVITYEDITUSERGROUPNAME = 16;

  private static final int LAYOUT_ACTIVITYLAYOUTVISIBLEINDEX = 17;

  private static final int LAYOUT_ACTIVITYMYTEAM = 18;

  private static final int LAYOUT_ACTIVITYMYUSERGROUP = 19;

  private static final int LAYOUT_ACTIVITYMYUSERGROUPDETAIL = 20;

  private static final int LAYOUT_ACTIVITYNEWFRIENDS = 21;

  private static final int LAYOUT_ACTIVITYOPERATIONRECORDLISTS = 22;

  private static final int LAYOUT_ACTIVITYPERSIONALVERSIONQRCODE = 23;

  private static final int LAYOUT_ACTIVITYPOSTINFO = 24;

  private static final int LAYOUT_ACTIVITYPOSTERUSER = 25;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 26;

  private static final int LAYOUT_ACTIVITYRELATIVEDEPT = 27;

  private static final int LAYOUT_ACTIVITYRELATIVEPOST = 28;

  private static final int LAYOUT_ACTIVITYRELATIVEUNIT = 29;

  private static final int LAYOUT_ACTIVITYRELATIVEUSERGROUP = 30;

  private static final int LAYOUT_ACTIVITYSCHEDULEDETAILS = 31;

  private static final int LAYOUT_ACTIVITYSEARCHCHATGROUP = 32;

  private static final int LAYOUT_ACTIVITYSEARCHUSERGROUP = 33;

  private static final int LAYOUT_ACTIVITYSELECTRELATIVEPOST = 34;

  private static final int LAYOUT_ACTIVITYSELECTUSERGROUPPOST = 35;

  private static final int LAYOUT_ACTIVITYSTAFFMANAGEMENT = 36;

  private static final int LAYOUT_ACTIVITYSTAFFSETTING = 37;

  private static final int LAYOUT_ACTIVITYUPADATEREMARK = 38;

  private static final int LAYOUT_ACTIVITYUSERGROUPDETAIL = 39;

  private static final int LAYOUT_ACTIVITYUSERGROUPMEMBERLISTS = 40;

  private static final int LAYOUT_ACTIVITYUSERGROUPPOSTLIST = 41;

  private static final int LAYOUT_ACTIVITYUSERGROUPPOSTMEMBERLISTS = 42;

  private static final int LAYOUT_ACTIVITYUSERGROUPTYPELISTS = 43;

  private static final int LAYOUT_ACTIVITYWEBVIEWLAYOUT = 44;

  private static final int LAYOUT_BUSINESSSCHEDULEPOPUP = 45;

  private static final int LAYOUT_FRAGMENTUSERREGISTER = 46;

  private static final int LAYOUT_GETPACKETPEOPLEITEM = 47;

  private static final int LAYOUT_ITEMAUDITLAYOUT = 48;

  private static final int LAYOUT_ITEMCONTACT = 49;

  /**
   * 50 is the last id of the first bucket: (50 - 1) / 50 = 0, so this layout is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMCONTACTBOTTOMNEW = 50;

  /**
   * 51 opens the second bucket: (51 - 1) / 50 = 1, so this id and every later one has its case in
   * internalGetViewDataBinding1 and not in the first switch.
   */
  private static final int LAYOUT_ITEMDEPTMANAGEMENT = 51;

  private static final int LAYOUT_ITEMDEPTNEW = 52;

  private static final int LAYOUT_ITEMENTOPERATIONRECORD = 53;

  private static final int LAYOUT_ITEMPOSTSELECT = 54;

  private static final int LAYOUT_ITEMRELATIVEPOSTSELECT = 55;

  private static final int LAYOUT_ITEMRESOURCETYPE = 56;

  private static final int LAYOUT_ITEMRVCATALOGLAYOUT = 57;

  private static final int LAYOUT_ITEMSEARCHUSERGROUPDEPT = 58;

  private static final int LAYOUT_ITEMSTAFFATTRIBUTE = 59;

  private static final int LAYOUT_ITEMSTAFFATTRIBUTE2 = 60;

  private static final int LAYOUT_ITEMUSERGROUP = 61;

  private static final int LAYOUT_ITEMUSERGROUPMENBER = 62;

  private static final int LAYOUT_ITEMUSERGROUPMENBERPOST = 63;

  private static final int LAYOUT_LAYOUTACCOUNTTOOLBAR = 64;

  private static final int LAYOUT_LAYOUTAUDITFILTER = 65;

  private static final int LAYOUT_LAYOUTAUDITLIST = 66;

  private static final int LAYOUT_LAYOUTCENTERTITLETOOLBAR = 67;

  private static final int LAYOUT_LAYOUTGETREDPACKETDETAILS = 68;

  private static final int LAYOUT_LAYOUTLINE = 69;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 70;

  private static final int LAYOUT_LAYOUTSEARCHRECYCLERVIEW = 71;

  private static final int LAYOUT_LAYOUTSELECTVISIBLEDEPT = 72;

  private static final int LAYOUT_LAYOUTTOOLBAR = 73;

  private static final int LAYOUT_LAYOUTTOOLBARCONTACT = 74;

  private static final int LAYOUT_LAYOUTTOOLBARCONVERSATION = 75;

  private static final int LAYOUT_LAYOUTTOOLBARFORCONTACT = 76;

  private static final int LAYOUT_LAYOUTTOOLBARWHITEBACK = 77;

  private static final int LAYOUT_LAYOUTWKPOST = 78;

  private static final int LAYOUT_LAYOUTWORKBENCHTOOLBAR = 79;

  /**
   * 80 is the highest id and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. Ids up to 100 would still land in bucket 1. Id 101 would give (101 - 1) /
   * 50 = 2, a bucket getDataBinder has no case for, so it would return null until a third switch
   * method and a case for it were added.
   */
  private static final int LAYOUT_RECYCLERVIEWLAYOUT = 80;

  /**
   * Maps an R.layout resource int, which can be any value, to the dense internal id above. Reading
   * a missing key returns 0, and getDataBinder relies on that to reject layouts it does not know.
   * The initial capacity of 80 matches the number of entries, so the static block fills it without
   * growing the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Fills the table once, when the class is initialised and before any method can read it. Each
    // pair links a layout's resource id to its constant, and that pairing must match the switch
    // case that builds the layout's binding. Otherwise a view would be checked against another
    // layout's tag and rejected with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_or_edit_notice, LAYOUT_ACTIVITYADDOREDITNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_type_layout, LAYOUT_ACTIVITYADDTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_details_layout, LAYOUT_ACTIVITYAPPDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_manager_layout, LAYOUT_ACTIVITYAPPMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_type_list_layout, LAYOUT_ACTIVITYAPPTYPELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_main_layout, LAYOUT_ACTIVITYAUDITMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authority_layout, LAYOUT_ACTIVITYAUTHORITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daylist_remind, LAYOUT_ACTIVITYDAYLISTREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dept_leader, LAYOUT_ACTIVITYDEPTLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dept_member, LAYOUT_ACTIVITYDEPTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dept_post_lists, LAYOUT_ACTIVITYDEPTPOSTLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dept_user_group_lists, LAYOUT_ACTIVITYDEPTUSERGROUPLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_division_lists, LAYOUT_ACTIVITYDIVISIONLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_group_name, LAYOUT_ACTIVITYEDITUSERGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_visible_index, LAYOUT_ACTIVITYLAYOUTVISIBLEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team, LAYOUT_ACTIVITYMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_user_group, LAYOUT_ACTIVITYMYUSERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_user_group_detail, LAYOUT_ACTIVITYMYUSERGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_friends, LAYOUT_ACTIVITYNEWFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation_record_lists, LAYOUT_ACTIVITYOPERATIONRECORDLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_persional_version_qr_code, LAYOUT_ACTIVITYPERSIONALVERSIONQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_info, LAYOUT_ACTIVITYPOSTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_user, LAYOUT_ACTIVITYPOSTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relative_dept, LAYOUT_ACTIVITYRELATIVEDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relative_post, LAYOUT_ACTIVITYRELATIVEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relative_unit, LAYOUT_ACTIVITYRELATIVEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relative_user_group, LAYOUT_ACTIVITYRELATIVEUSERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_details, LAYOUT_ACTIVITYSCHEDULEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_chat_group, LAYOUT_ACTIVITYSEARCHCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user_group, LAYOUT_ACTIVITYSEARCHUSERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_relative_post, LAYOUT_ACTIVITYSELECTRELATIVEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_user_group_post, LAYOUT_ACTIVITYSELECTUSERGROUPPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_management, LAYOUT_ACTIVITYSTAFFMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_setting, LAYOUT_ACTIVITYSTAFFSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upadate_remark, LAYOUT_ACTIVITYUPADATEREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_group_detail, LAYOUT_ACTIVITYUSERGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_group_member_lists, LAYOUT_ACTIVITYUSERGROUPMEMBERLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_group_post_list, LAYOUT_ACTIVITYUSERGROUPPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_group_post_member_lists, LAYOUT_ACTIVITYUSERGROUPPOSTMEMBERLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_group_type_lists, LAYOUT_ACTIVITYUSERGROUPTYPELISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_layout, LAYOUT_ACTIVITYWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.business_schedule_popup, LAYOUT_BUSINESSSCHEDULEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_register, LAYOUT_FRAGMENTUSERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_packet_people_item, LAYOUT_GETPACKETPEOPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit_layout, LAYOUT_ITEMAUDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_bottom_new, LAYOUT_ITEMCONTACTBOTTOMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dept_management, LAYOUT_ITEMDEPTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dept_new, LAYOUT_ITEMDEPTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ent_operation_record, LAYOUT_ITEMENTOPERATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_select, LAYOUT_ITEMPOSTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relative_post_select, LAYOUT_ITEMRELATIVEPOSTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_type, LAYOUT_ITEMRESOURCETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_catalog_layout, LAYOUT_ITEMRVCATALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user_group_dept, LAYOUT_ITEMSEARCHUSERGROUPDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_attribute, LAYOUT_ITEMSTAFFATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_attribute2, LAYOUT_ITEMSTAFFATTRIBUTE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_group, LAYOUT_ITEMUSERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_group_menber, LAYOUT_ITEMUSERGROUPMENBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_group_menber_post, LAYOUT_ITEMUSERGROUPMENBERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_toolbar, LAYOUT_LAYOUTACCOUNTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audit_filter, LAYOUT_LAYOUTAUDITFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audit_list, LAYOUT_LAYOUTAUDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_center_title_toolbar, LAYOUT_LAYOUTCENTERTITLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_get_red_packet_details, LAYOUT_LAYOUTGETREDPACKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_line, LAYOUT_LAYOUTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_recyclerview, LAYOUT_LAYOUTSEARCHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_visible_dept, LAYOUT_LAYOUTSELECTVISIBLEDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_contact, LAYOUT_LAYOUTTOOLBARCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_conversation, LAYOUT_LAYOUTTOOLBARCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_for_contact, LAYOUT_LAYOUTTOOLBARFORCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_white_back, LAYOUT_LAYOUTTOOLBARWHITEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wk_post, LAYOUT_LAYOUTWKPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_workbench_toolbar, LAYOUT_LAYOUTWORKBENCHTOOLBAR);
    // This is the last entry. With it, each of the 80 constants is mapped once, so every case in
    // the two switch methods can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_layout, LAYOUT_RECYCLERVIEWLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case first checks that the root view's tag
   * is exactly that layout's tag string, and only then calls the constructor with the component
   * and view it was given. Any other tag is treated as a view inflated from a different layout. It
   * ends in IllegalArgumentException naming the expected layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 1 through 50 have cases here, and getDataBinder sends no other id. An id outside
    // that range would skip every case and reach the null return below.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTAPP: {
        // Calling equals on the string literal means a null tag fails the match instead of
        // throwing NullPointerException. getDataBinder, the only caller, has already turned a null
        // tag into a RuntimeException, so tag is non-null here in practice.
        if ("layout/activity_about_app_0".equals(tag)) {
          return new ActivityAboutAppBindingImpl(component, view);
        }
        // Concatenation puts the tag's toString() into the message. For example, a view tagged
        // "layout/item_contact_0" passed with R.layout.activity_about_app yields "The tag for
        // activity_about_app is invalid. Received: layout/item_contact_0".
        throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDOREDITNOTICE: {
        if ("layout/activity_add_or_edit_notice_0".equals(tag)) {
          return new ActivityAddOrEditNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_or_edit_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTYPELAYOUT: {
        if ("layout/activity_add_type_layout_0".equals(tag)) {
          return new ActivityAddTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPDETAILSLAYOUT: {
        if ("layout/activity_app_details_layout_0".equals(tag)) {
          return new ActivityAppDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPMANAGERLAYOUT: {
        if ("layout/activity_app_manager_layout_0".equals(tag)) {
          return new ActivityAppManagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_manager_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPTYPELISTLAYOUT: {
        if ("layout/activity_app_type_list_layout_0".equals(tag)) {
          return new ActivityAppTypeListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_type_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDITMAINLAYOUT: {
        if ("layout/activity_audit_main_layout_0".equals(tag)) {
          return new ActivityAuditMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORITYLAYOUT: {
        if ("layout/activity_authority_layout_0".equals(tag)) {
          return new ActivityAuthorityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authority_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYLISTREMIND: {
        if ("layout/activity_daylist_remind_0".equals(tag)) {
          return new ActivityDaylistRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daylist_remind is invalid. Received: " + tag);
      }
      // Example trace: getDataBinder(component, view, R.layout.activity_dept_leader) reads 10 from
      // the table, and (10 - 1) / 50 = 0 selects this method. A view tagged
      // "layout/activity_dept_leader_0" then gets a new ActivityDeptLeaderBindingImpl; any other
      // tag throws here.
      case  LAYOUT_ACTIVITYDEPTLEADER: {
        if ("layout/activity_dept_leader_0".equals(tag)) {
          return new ActivityDeptLeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dept_leader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPTMEMBER: {
        if ("layout/activity_dept_member_0".equals(tag)) {
          return new ActivityDeptMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dept_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPTPOSTLISTS: {
        if ("layout/activity_dept_post_lists_0".equals(tag)) {
          return new ActivityDeptPostListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dept_post_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPTUSERGROUPLISTS: {
        if ("layout/activity_dept_user_group_lists_0".equals(tag)) {
          return new ActivityDeptUserGroupListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dept_user_group_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIVISIONLISTS: {
        if ("layout/activity_division_lists_0".equals(tag)) {
          return new ActivityDivisionListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_division_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINFO: {
        if ("layout/activity_edit_info_0".equals(tag)) {
          return new ActivityEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSERGROUPNAME: {
        if ("layout/activity_edit_user_group_name_0".equals(tag)) {
          return new ActivityEditUserGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_group_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAYOUTVISIBLEINDEX: {
        if ("layout/activity_layout_visible_index_0".equals(tag)) {
          return new ActivityLayoutVisibleIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_layout_visible_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTEAM: {
        if ("layout/activity_my_team_0".equals(tag)) {
          return new ActivityMyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYUSERGROUP: {
        if ("layout/activity_my_user_group_0".equals(tag)) {
          return new ActivityMyUserGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_user_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYUSERGROUPDETAIL: {
        if ("layout/activity_my_user_group_detail_0".equals(tag)) {
          return new ActivityMyUserGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_user_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWFRIENDS: {
        if ("layout/activity_new_friends_0".equals(tag)) {
          return new ActivityNewFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPERATIONRECORDLISTS: {
        if ("layout/activity_operation_record_lists_0".equals(tag)) {
          return new ActivityOperationRecordListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operation_record_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSIONALVERSIONQRCODE: {
        if ("layout/activity_persional_version_qr_code_0".equals(tag)) {
          return new ActivityPersionalVersionQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_persional_version_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTINFO: {
        if ("layout/activity_post_info_0".equals(tag)) {
          return new ActivityPostInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTERUSER: {
        if ("layout/activity_poster_user_0".equals(tag)) {
          return new ActivityPosterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTING: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATIVEDEPT: {
        if ("layout/activity_relative_dept_0".equals(tag)) {
          return new ActivityRelativeDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relative_dept is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATIVEPOST: {
        if ("layout/activity_relative_post_0".equals(tag)) {
          return new ActivityRelativePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relative_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATIVEUNIT: {
        if ("layout/activity_relative_unit_0".equals(tag)) {
          return new ActivityRelativeUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relative_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATIVEUSERGROUP: {
        if ("layout/activity_relative_user_group_0".equals(tag)) {
          return new ActivityRelativeUserGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relative_user_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEDETAILS: {
        if ("layout/activity_schedule_details_0".equals(tag)) {
          return new ActivityScheduleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCHATGROUP: {
        if ("layout/activity_search_chat_group_0".equals(tag)) {
          return new ActivitySearchChatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_chat_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHUSERGROUP: {
        if ("layout/activity_search_user_group_0".equals(tag)) {
          return new ActivitySearchUserGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_user_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTRELATIVEPOST: {
        if ("layout/activity_select_relative_post_0".equals(tag)) {
          return new ActivitySelectRelativePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_relative_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTUSERGROUPPOST: {
        if ("layout/activity_select_user_group_post_0".equals(tag)) {
          return new ActivitySelectUserGroupPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_user_group_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFMANAGEMENT: {
        if ("layout/activity_staff_management_0".equals(tag)) {
          return new ActivityStaffManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFSETTING: {
        if ("layout/activity_staff_setting_0".equals(tag)) {
          return new ActivityStaffSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPADATEREMARK: {
        if ("layout/activity_upadate_remark_0".equals(tag)) {
          return new ActivityUpadateRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upadate_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERGROUPDETAIL: {
        if ("layout/activity_user_group_detail_0".equals(tag)) {
          return new ActivityUserGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERGROUPMEMBERLISTS: {
        if ("layout/activity_user_group_member_lists_0".equals(tag)) {
          return new ActivityUserGroupMemberListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_group_member_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERGROUPPOSTLIST: {
        if ("layout/activity_user_group_post_list_0".equals(tag)) {
          return new ActivityUserGroupPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_group_post_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERGROUPPOSTMEMBERLISTS: {
        if ("layout/activity_user_group_post_member_lists_0".equals(tag)) {
          return new ActivityUserGroupPostMemberListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_group_post_member_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERGROUPTYPELISTS: {
        if ("layout/activity_user_group_type_lists_0".equals(tag)) {
          return new ActivityUserGroupTypeListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_group_type_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWLAYOUT: {
        if ("layout/activity_webview_layout_0".equals(tag)) {
          return new ActivityWebviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSINESSSCHEDULEPOPUP: {
        if ("layout/business_schedule_popup_0".equals(tag)) {
          return new BusinessSchedulePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_schedule_popup is invalid. Received: " + tag);
      }
      // A fragment layout goes through the same exact-tag check as the activity layouts around it,
      // because the switch keys only on the internal id and not on the kind of layout.
      case  LAYOUT_FRAGMENTUSERREGISTER: {
        if ("layout/fragment_user_register_0".equals(tag)) {
          return new FragmentUserRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_register is invalid. Received: " + tag);
      }
      case  LAYOUT_GETPACKETPEOPLEITEM: {
        if ("layout/get_packet_people_item_0".equals(tag)) {
          return new GetPacketPeopleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for get_packet_people_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDITLAYOUT: {
        if ("layout/item_audit_layout_0".equals(tag)) {
          return new ItemAuditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      // Id 50 is the last case this method handles. The next id, 51, belongs to
      // internalGetViewDataBinding1, and a case for it placed here would never be reached.
      case  LAYOUT_ITEMCONTACTBOTTOMNEW: {
        if ("layout/item_contact_bottom_new_0".equals(tag)) {
          return new ItemContactBottomNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_bottom_new is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch, because every case either returns or
    // throws.
    return null;
  }

  /**
   * Applies the same tag check and construction as the first switch method, for internal ids 51 to
   * 80. getDataBinder picks between the two methods by bucket. A case added to the wrong method is
   * therefore never reached, and its layout yields null, not a binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 51 through 80 have cases here. getDataBinder would also route ids 81 to 100 to this
    // method, but with no case for them they would fall through to the null return.
    switch(internalId) {
      case  LAYOUT_ITEMDEPTMANAGEMENT: {
        if ("layout/item_dept_management_0".equals(tag)) {
          return new ItemDeptManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dept_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPTNEW: {
        if ("layout/item_dept_new_0".equals(tag)) {
          return new ItemDeptNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dept_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTOPERATIONRECORD: {
        if ("layout/item_ent_operation_record_0".equals(tag)) {
          return new ItemEntOperationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ent_operation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTSELECT: {
        if ("layout/item_post_select_0".equals(tag)) {
          return new ItemPostSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATIVEPOSTSELECT: {
        if ("layout/item_relative_post_select_0".equals(tag)) {
          return new ItemRelativePostSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relative_post_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESOURCETYPE: {
        if ("layout/item_resource_type_0".equals(tag)) {
          return new ItemResourceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVCATALOGLAYOUT: {
        if ("layout/item_rv_catalog_layout_0".equals(tag)) {
          return new ItemRvCatalogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_catalog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHUSERGROUPDEPT: {
        if ("layout/item_search_user_group_dept_0".equals(tag)) {
          return new ItemSearchUserGroupDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user_group_dept is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFATTRIBUTE: {
        if ("layout/item_staff_attribute_0".equals(tag)) {
          return new ItemStaffAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_attribute is invalid. Received: " + tag);
      }
      // item_staff_attribute and item_staff_attribute2 differ only by the suffix, and equals
      // compares whole strings. So a view tagged "layout/item_staff_attribute_0" passed with
      // R.layout.item_staff_attribute2 is rejected, not accepted as a near match.
      case  LAYOUT_ITEMSTAFFATTRIBUTE2: {
        if ("layout/item_staff_attribute2_0".equals(tag)) {
          return new ItemStaffAttribute2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_attribute2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERGROUP: {
        if ("layout/item_user_group_0".equals(tag)) {
          return new ItemUserGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERGROUPMENBER: {
        if ("layout/item_user_group_menber_0".equals(tag)) {
          return new ItemUserGroupMenberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_group_menber is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERGROUPMENBERPOST: {
        if ("layout/item_user_group_menber_post_0".equals(tag)) {
          return new ItemUserGroupMenberPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_group_menber_post is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACCOUNTTOOLBAR: {
        if ("layout/layout_account_toolbar_0".equals(tag)) {
          return new LayoutAccountToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUDITFILTER: {
        if ("layout/layout_audit_filter_0".equals(tag)) {
          return new LayoutAuditFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audit_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUDITLIST: {
        if ("layout/layout_audit_list_0".equals(tag)) {
          return new LayoutAuditListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCENTERTITLETOOLBAR: {
        if ("layout/layout_center_title_toolbar_0".equals(tag)) {
          return new LayoutCenterTitleToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_center_title_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGETREDPACKETDETAILS: {
        if ("layout/layout_get_red_packet_details_0".equals(tag)) {
          return new LayoutGetRedPacketDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_get_red_packet_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLINE: {
        if ("layout/layout_line_0".equals(tag)) {
          return new LayoutLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_line is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECYCLERVIEW: {
        if ("layout/layout_recyclerview_0".equals(tag)) {
          return new LayoutRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRECYCLERVIEW: {
        if ("layout/layout_search_recyclerview_0".equals(tag)) {
          return new LayoutSearchRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTVISIBLEDEPT: {
        if ("layout/layout_select_visible_dept_0".equals(tag)) {
          return new LayoutSelectVisibleDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_visible_dept is invalid. Received: " + tag);
      }
      // layout_toolbar and the four layout_toolbar_ variants after it each have their own tag
      // string. The exact comparison keeps a view inflated from one toolbar variant out of another
      // variant's binding class.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARCONTACT: {
        if ("layout/layout_toolbar_contact_0".equals(tag)) {
          return new LayoutToolbarContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARCONVERSATION: {
        if ("layout/layout_toolbar_conversation_0".equals(tag)) {
          return new LayoutToolbarConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARFORCONTACT: {
        if ("layout/layout_toolbar_for_contact_0".equals(tag)) {
          return new LayoutToolbarForContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_for_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARWHITEBACK: {
        if ("layout/layout_toolbar_white_back_0".equals(tag)) {
          return new LayoutToolbarWhiteBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_white_back is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWKPOST: {
        if ("layout/layout_wk_post_0".equals(tag)) {
          return new LayoutWkPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wk_post is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWORKBENCHTOOLBAR: {
        if ("layout/layout_workbench_toolbar_0".equals(tag)) {
          return new LayoutWorkbenchToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_workbench_toolbar is invalid. Received: " + tag);
      }
      // Id 80, the highest, closes the second bucket: (80 - 1) / 50 = 1.
      case  LAYOUT_RECYCLERVIEWLAYOUT: {
        if ("layout/recyclerview_layout_0".equals(tag)) {
          return new RecyclerviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_layout is invalid. Received: " + tag);
      }
    }
    // Same fallback as the first method: null for an id without a case.
    return null;
  }

  /**
   * Finds the binding for a single root view. The steps are: resource id to internal id, reject 0,
   * require a non-null tag, pick the switch method by bucket, then let that method match the tag
   * and construct the binding. It returns null for a layout not in the table and throws
   * RuntimeException for an untagged view. A view whose tag belongs to a different layout gets
   * IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, which covers any resource id that was
    // not put in the static block.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids start at 1, so a positive value means the layout is one of the 80 here. A 0 falls
    // through to the null return below without the view being touched.
    if(internalId > 0) {
      // Only the root view's tag is read. The switch method later compares it as a whole string,
      // so it has to be the layout's exact tag string.
      Object tag = view.getTag();
      // An untagged root view cannot be matched to any layout. It fails here with a
      // RuntimeException; a null return would look the same as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids into buckets of 50: ids 1 to 50 give 0 and 51 to 100 give 1.
      // Subtracting 1 first keeps id 50 in bucket 0. Without it, 50 / 50 = 1 would send
      // item_contact_bottom_new to the second method, which has no case for it, and the result
      // would be null.
      switch ((internalId - 1) / 50) {
        // Bucket 0, internal ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Bucket 1, internal ids 51 to 80.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Null for an unknown layout id, and also for a bucket above 1, which no current id reaches.
    return null;
  }

  /**
   * Overload for a binding built from several root views. It returns null for a null or empty
   * array and for a layout not in the table. It throws RuntimeException when a known layout's
   * first view has no tag. Every other input also ends in null, because no case here constructs a
   * binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload, with 0 meaning the layout is not in the
    // table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the other elements of the array are never read.
      Object tag = views[0].getTag();
      // Same rule as the single-view overload: for a known layout, an untagged first view is an
      // error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here, whatever the tag holds.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/layout_line_0" to the R.layout id that
   * InnerLayoutIdLookup pairs with it. It returns 0 for null and for any tag not in the table.
   * That is the same 0 the SparseIntArray gives for a missing key elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 straight away, without reaching the map.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup and runs its static block. Later calls
    // only read the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A found Integer is unboxed. A miss gives null, which is turned into 0 so the int return
    // never throws NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Only ids 0, 1 and 2 are known,
   * giving "_all", "toolbarViewModel" and "viewModel". Any other id, including a negative one,
   * returns null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here triggers InnerBrLookup's static initialiser; later
    // calls only read the array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists eight other mappers whose layouts this mapper does not cover: the base adapters mapper,
   * the com.chad.library mapper, three com.ralverex modules and three bindingcollectionadapter2
   * packages. A new list holding new instances is built on every call; nothing is cached between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight adds below, so the list never has to grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Each entry is named with its fully qualified class name. All of these classes share the
    // simple name DataBinderMapperImpl with this class, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ralverex.base.DataBinderMapperImpl());
    result.add(new com.ralverex.filedisk.DataBinderMapperImpl());
    result.add(new com.ralverex.organization.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    // The caller gets its own ArrayList and can change it without affecting what later calls
    // return.
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. As a nested static class it is
   * initialised on first use, not when DataBinderMapperImpl loads. A mapper that never converts
   * ids therefore never builds this table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is paired with "_all", and ids 1 and 2 name "toolbarViewModel" and "viewModel".
      // Changing a number here changes which name convertBrIdToString reports for that id. The
      // numbers must therefore stay in step with the ids passed to that method.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, initialised on first use like
   * InnerBrLookup. Its 80 keys are the same strings the switch methods compare tags against. Each
   * value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the matching constant. So
   * getLayoutId(tag), followed by getDataBinder on a view carrying that tag, reaches the case that
   * accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, including the "layout/" prefix and the "_0" suffix. A bare layout
     * name such as "layout_line" is not a key and maps to 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Worked round trip: "layout/activity_about_app_0" gives R.layout.activity_about_app here,
      // and that id gives 1 in INTERNAL_LAYOUT_ID_LOOKUP. (1 - 1) / 50 = 0 then picks
      // internalGetViewDataBinding0, whose first case accepts the same string and builds
      // ActivityAboutAppBindingImpl.
      sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
      sKeys.put("layout/activity_add_or_edit_notice_0", R.layout.activity_add_or_edit_notice);
      sKeys.put("layout/activity_add_type_layout_0", R.layout.activity_add_type_layout);
      sKeys.put("layout/activity_app_details_layout_0", R.layout.activity_app_details_layout);
      sKeys.put("layout/activity_app_manager_layout_0", R.layout.activity_app_manager_layout);
      sKeys.put("layout/activity_app_type_list_layout_0", R.layout.activity_app_type_list_layout);
      sKeys.put("layout/activity_audit_main_layout_0", R.layout.activity_audit_main_layout);
      sKeys.put("layout/activity_authority_layout_0", R.layout.activity_authority_layout);
      sKeys.put("layout/activity_daylist_remind_0", R.layout.activity_daylist_remind);
      sKeys.put("layout/activity_dept_leader_0", R.layout.activity_dept_leader);
      sKeys.put("layout/activity_dept_member_0", R.layout.activity_dept_member);
      sKeys.put("layout/activity_dept_post_lists_0", R.layout.activity_dept_post_lists);
      sKeys.put("layout/activity_dept_user_group_lists_0", R.layout.activity_dept_user_group_lists);
      sKeys.put("layout/activity_division_lists_0", R.layout.activity_division_lists);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_edit_user_group_name_0", R.layout.activity_edit_user_group_name);
      sKeys.put("layout/activity_layout_visible_index_0", R.layout.activity_layout_visible_index);
      sKeys.put("layout/activity_my_team_0", R.layout.activity_my_team);
      sKeys.put("layout/activity_my_user_group_0", R.layout.activity_my_user_group);
      sKeys.put("layout/activity_my_user_group_detail_0", R.layout.activity_my_user_group_detail);
      sKeys.put("layout/activity_new_friends_0", R.layout.activity_new_friends);
      sKeys.put("layout/activity_operation_record_lists_0", R.layout.activity_operation_record_lists);
      sKeys.put("layout/activity_persional_version_qr_code_0", R.layout.activity_persional_version_qr_code);
      sKeys.put("layout/activity_post_info_0", R.layout.activity_post_info);
      sKeys.put("layout/activity_poster_user_0", R.layout.activity_poster_user);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_relative_dept_0", R.layout.activity_relative_dept);
      sKeys.put("layout/activity_relative_post_0", R.layout.activity_relative_post);
      sKeys.put("layout/activity_relative_unit_0", R.layout.activity_relative_unit);
      sKeys.put("layout/activity_relative_user_group_0", R.layout.activity_relative_user_group);
      sKeys.put("layout/activity_schedule_details_0", R.layout.activity_schedule_details);
      sKeys.put("layout/activity_search_chat_group_0", R.layout.activity_search_chat_group);
      sKeys.put("layout/activity_search_user_group_0", R.layout.activity_search_user_group);
      sKeys.put("layout/activity_select_relative_post_0", R.layout.activity_select_relative_post);
      sKeys.put("layout/activity_select_user_group_post_0", R.layout.activity_select_user_group_post);
      sKeys.put("layout/activity_staff_management_0", R.layout.activity_staff_management);
      sKeys.put("layout/activity_staff_setting_0", R.layout.activity_staff_setting);
      sKeys.put("layout/activity_upadate_remark_0", R.layout.activity_upadate_remark);
      sKeys.put("layout/activity_user_group_detail_0", R.layout.activity_user_group_detail);
      sKeys.put("layout/activity_user_group_member_lists_0", R.layout.activity_user_group_member_lists);
      sKeys.put("layout/activity_user_group_post_list_0", R.layout.activity_user_group_post_list);
      sKeys.put("layout/activity_user_group_post_member_lists_0", R.layout.activity_user_group_post_member_lists);
      sKeys.put("layout/activity_user_group_type_lists_0", R.layout.activity_user_group_type_lists);
      sKeys.put("layout/activity_webview_layout_0", R.layout.activity_webview_layout);
      sKeys.put("layout/business_schedule_popup_0", R.layout.business_schedule_popup);
      sKeys.put("layout/fragment_user_register_0", R.layout.fragment_user_register);
      sKeys.put("layout/get_packet_people_item_0", R.layout.get_packet_people_item);
      sKeys.put("layout/item_audit_layout_0", R.layout.item_audit_layout);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_contact_bottom_new_0", R.layout.item_contact_bottom_new);
      sKeys.put("layout/item_dept_management_0", R.layout.item_dept_management);
      sKeys.put("layout/item_dept_new_0", R.layout.item_dept_new);
      sKeys.put("layout/item_ent_operation_record_0", R.layout.item_ent_operation_record);
      sKeys.put("layout/item_post_select_0", R.layout.item_post_select);
      sKeys.put("layout/item_relative_post_select_0", R.layout.item_relative_post_select);
      sKeys.put("layout/item_resource_type_0", R.layout.item_resource_type);
      sKeys.put("layout/item_rv_catalog_layout_0", R.layout.item_rv_catalog_layout);
      sKeys.put("layout/item_search_user_group_dept_0", R.layout.item_search_user_group_dept);
      sKeys.put("layout/item_staff_attribute_0", R.layout.item_staff_attribute);
      sKeys.put("layout/item_staff_attribute2_0", R.layout.item_staff_attribute2);
      sKeys.put("layout/item_user_group_0", R.layout.item_user_group);
      sKeys.put("layout/item_user_group_menber_0", R.layout.item_user_group_menber);
      sKeys.put("layout/item_user_group_menber_post_0", R.layout.item_user_group_menber_post);
      sKeys.put("layout/layout_account_toolbar_0", R.layout.layout_account_toolbar);
      sKeys.put("layout/layout_audit_filter_0", R.layout.layout_audit_filter);
      sKeys.put("layout/layout_audit_list_0", R.layout.layout_audit_list);
      sKeys.put("layout/layout_center_title_toolbar_0", R.layout.layout_center_title_toolbar);
      sKeys.put("layout/layout_get_red_packet_details_0", R.layout.layout_get_red_packet_details);
      sKeys.put("layout/layout_line_0", R.layout.layout_line);
      sKeys.put("layout/layout_recyclerview_0", R.layout.layout_recyclerview);
      sKeys.put("layout/layout_search_recyclerview_0", R.layout.layout_search_recyclerview);
      sKeys.put("layout/layout_select_visible_dept_0", R.layout.layout_select_visible_dept);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_contact_0", R.layout.layout_toolbar_contact);
      sKeys.put("layout/layout_toolbar_conversation_0", R.layout.layout_toolbar_conversation);
      sKeys.put("layout/layout_toolbar_for_contact_0", R.layout.layout_toolbar_for_contact);
      sKeys.put("layout/layout_toolbar_white_back_0", R.layout.layout_toolbar_white_back);
      sKeys.put("layout/layout_wk_post_0", R.layout.layout_wk_post);
      sKeys.put("layout/layout_workbench_toolbar_0", R.layout.layout_workbench_toolbar);
      // Last of the 80 entries. Each tag string appears once, so no put overwrites an earlier one,
      // and the map ends with exactly 80 keys.
      sKeys.put("layout/recyclerview_layout_0", R.layout.recyclerview_layout);
    }
  }
}

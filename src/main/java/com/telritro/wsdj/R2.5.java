package com.telritro.wsdj;

/**
 * R2 holds only static members, so callers read the constants straight from the nested class and
 * never need an R2 instance. Each field is a static final int set from a literal, which makes it a
 * compile-time constant. Java accepts such constants in annotation attributes and in switch case
 * labels, where ordinary fields are not allowed.
 */
public final class R2 {

    /**
     * Java copies a compile-time constant's value into every class that uses it. If a number here
     * changes, code compiled against the old number keeps the old number until that code is
     * recompiled too.
     */
    public final static class id {
        /**
         * The values start at 8679 and rise by exactly one per field, ending at 9176 on the last
         * field, so there are 498 constants (9176 - 8679 + 1). No two fields share a value. Two
         * equal constants used as case labels in the same switch would not compile, and as lookup
         * keys they would stand for the same entry.
         */
        public final static int surface_view = 8679;
        public final static int sv_content = 8680;
        public final static int svpn_auth_layout = 8681;
        public final static int svpn_auth_tabheader = 8682;
        public final static int svpn_certAuth_layout = 8683;
        public final static int svpn_certAuth_tabheader = 8684;
        public final static int svpn_certFile_select_imageView = 8685;
        public final static int svpn_certPassword_editView = 8686;
        public final static int svpn_certPath_editView = 8687;
        public final static int svpn_extraResource_tabheader = 8688;
        public final static int svpn_intraResource_tabheader = 8689;
        public final static int svpn_ip_editView = 8690;
        public final static int svpn_ip_textView = 8691;
        public final static int svpn_login_button = 8692;
        public final static int svpn_login_out = 8693;
        public final static int svpn_resource_tabheader = 8694;
        public final static int svpn_ticket_button = 8695;
        public final static int svpn_title = 8696;
        public final static int svpn_url_layout = 8697;
        public final static int svpn_userAuth_layout = 8698;
        public final static int svpn_userAuth_tabheader = 8699;
        public final static int svpn_userPassword_editView = 8700;
        public final static int svpn_username_editView = 8701;
        /**
         * The sort uses plain character codes, so uppercase letters (65 to 90) come before '_'
         * (95), and '_' comes before lowercase (97 to 122). That is why swCam 8702 and swEnc 8703
         * precede sw_remind 8704.
         */
        public final static int swCam = 8702;
        public final static int swEnc = 8703;
        public final static int sw_remind = 8704;
        public final static int sw_work_task_accept_time = 8705;
        public final static int sw_work_task_ahead_time = 8706;
        public final static int sw_work_task_feedback_time = 8707;
        public final static int sw_work_task_remind_time = 8708;
        /**
         * The names run swipeRefresh, swipeRevealLayout, swipe_content, because 'R' is less than
         * '_'. In the same way switchButton comes before switch_addCommonContact.
         */
        public final static int swipeRefresh = 8709;
        public final static int swipeRevealLayout = 8710;
        public final static int swipe_content = 8711;
        public final static int swipe_left = 8712;
        public final static int swipe_right = 8713;
        public final static int switchButton = 8714;
        public final static int switch_addCommonContact = 8715;
        /**
         * The character-by-character ordering puts t10 directly after t1: "t1" is a prefix of
         * "t10", so it sorts first. Then "t10" sorts before "t2" because '1' is less than '2'.
         * That gives t1 8716, t10 8717 and t2 8718.
         */
        public final static int t1 = 8716;
        public final static int t10 = 8717;
        public final static int t2 = 8718;
        public final static int t5 = 8719;
        public final static int t6 = 8720;
        public final static int t7 = 8721;
        public final static int t8 = 8722;
        public final static int t9 = 8723;
        /**
         * The same code order explains this run: tab 8724, tabMode 8725 ('M' is 77), tab_frame
         * 8726 ('_' is 95), and only after all tab_ names does tableLayout come at 8733 ('l' is
         * 108).
         */
        public final static int tab = 8724;
        public final static int tabMode = 8725;
        public final static int tab_frame = 8726;
        public final static int tab_indicator1 = 8727;
        public final static int tab_indicator2 = 8728;
        public final static int tab_layout = 8729;
        public final static int tab_layout2 = 8730;
        public final static int tab_read = 8731;
        public final static int tab_title = 8732;
        public final static int tableLayout = 8733;
        public final static int tabs = 8734;
        public final static int tag_accessibility_actions = 8735;
        public final static int tag_accessibility_clickable_spans = 8736;
        public final static int tag_accessibility_heading = 8737;
        public final static int tag_accessibility_pane_title = 8738;
        public final static int tag_on_apply_window_listener = 8739;
        public final static int tag_on_receive_content_listener = 8740;
        public final static int tag_on_receive_content_mime_types = 8741;
        public final static int tag_screen_reader_focusable = 8742;
        public final static int tag_state_description = 8743;
        public final static int tag_transition_group = 8744;
        public final static int tag_unhandled_key_event_manager = 8745;
        public final static int tag_unhandled_key_listeners = 8746;
        public final static int tag_window_insets_animation_callback = 8747;
        public final static int take_photo_button = 8748;
        public final static int take_picture_container = 8749;
        public final static int tbs_webView = 8750;
        public final static int teamManagerHelperFragment = 8751;
        public final static int telegram = 8752;
        public final static int tender_filter = 8753;
        public final static int test = 8754;
        public final static int test_checkbox_android_button_tint = 8755;
        public final static int test_checkbox_app_button_tint = 8756;
        public final static int test_h5 = 8757;
        public final static int test_radiobutton_android_button_tint = 8758;
        public final static int test_radiobutton_app_button_tint = 8759;
        public final static int text = 8760;
        public final static int text1 = 8761;
        public final static int text2 = 8762;
        /**
         * Capitalised suffixes sort ahead of the next lowercase ones within a prefix. textEnd,
         * textSize, textSpacerNoButtons, textSpacerNoTitle, textStart, textTop and textWatcher all
         * come before text_input1 at 8770.
         */
        public final static int textEnd = 8763;
        public final static int textSize = 8764;
        public final static int textSpacerNoButtons = 8765;
        public final static int textSpacerNoTitle = 8766;
        public final static int textStart = 8767;
        public final static int textTop = 8768;
        public final static int textWatcher = 8769;
        public final static int text_input1 = 8770;
        public final static int text_input2 = 8771;
        /**
         * Within one prefix, longer names follow shorter ones only when the shorter name is a
         * prefix of the longer one. text_input2 at 8771 comes before
         * text_input_dialog_ftp_password at 8772 because '2' (50) is less than '_' (95).
         */
        public final static int text_input_dialog_ftp_password = 8772;
        public final static int text_input_dialog_ftp_username = 8773;
        public final static int text_input_end_icon = 8774;
        public final static int text_input_error_icon = 8775;
        public final static int text_input_start_icon = 8776;
        public final static int text_view_accessed_title = 8777;
        public final static int text_view_audio_bitrate_title = 8778;
        public final static int text_view_audio_channels_title = 8779;
        public final static int text_view_audio_codec_title = 8780;
        public final static int text_view_audio_sample_rate_title = 8781;
        public final static int text_view_author_1_github = 8782;
        public final static int text_view_author_1_title = 8783;
        public final static int text_view_author_2_github = 8784;
        public final static int text_view_author_2_title = 8785;
        public final static int text_view_contributor_1_title = 8786;
        public final static int text_view_contributor_2_title = 8787;
        public final static int text_view_contributor_3_title = 8788;
        public final static int text_view_contributor_4_title = 8789;
        public final static int text_view_contributor_5_title = 8790;
        public final static int text_view_contributor_6_title = 8791;
        public final static int text_view_contributor_7_title = 8792;
        public final static int text_view_crop = 8793;
        public final static int text_view_dev_1_title = 8794;
        public final static int text_view_dev_2_title = 8795;
        public final static int text_view_dev_4_title = 8796;
        public final static int text_view_developer_1_github = 8797;
        public final static int text_view_developer_1_title = 8798;
        public final static int text_view_developer_2_github = 8799;
        public final static int text_view_developer_2_title = 8800;
        public final static int text_view_document_author_title = 8801;
        public final static int text_view_document_created_title = 8802;
        public final static int text_view_document_creator_title = 8803;
        public final static int text_view_document_format_title = 8804;
        public final static int text_view_document_keywords_title = 8805;
        public final static int text_view_document_location_title = 8806;
        public final static int text_view_document_modified_title = 8807;
        public final static int text_view_document_optimized_title = 8808;
        public final static int text_view_document_pages_title = 8809;
        public final static int text_view_document_paper_size_title = 8810;
        public final static int text_view_document_producer_title = 8811;
        public final static int text_view_document_security_title = 8812;
        public final static int text_view_document_size_title = 8813;
        public final static int text_view_document_subject_title = 8814;
        public final static int text_view_document_type_title = 8815;
        public final static int text_view_file_accessed = 8816;
        public final static int text_view_file_location = 8817;
        public final static int text_view_file_modified = 8818;
        public final static int text_view_file_name = 8819;
        public final static int text_view_file_size = 8820;
        public final static int text_view_file_type = 8821;
        public final static int text_view_ftp_password = 8822;
        public final static int text_view_ftp_path = 8823;
        public final static int text_view_ftp_port = 8824;
        public final static int text_view_ftp_status = 8825;
        public final static int text_view_ftp_url = 8826;
        public final static int text_view_ftp_username = 8827;
        public final static int text_view_general_album_title = 8828;
        public final static int text_view_general_artist_title = 8829;
        public final static int text_view_general_comment_title = 8830;
        public final static int text_view_general_container_title = 8831;
        public final static int text_view_general_duration_title = 8832;
        public final static int text_view_general_title_title = 8833;
        public final static int text_view_general_year_title = 8834;
        public final static int text_view_image_aperture_value_title = 8835;
        public final static int text_view_image_camera_brand_title = 8836;
        public final static int text_view_image_camera_model_title = 8837;
        public final static int text_view_image_creator_title = 8838;
        public final static int text_view_image_date_modified_title = 8839;
        public final static int text_view_image_date_taken_title = 8840;
        public final static int text_view_image_exposure_time_title = 8841;
        public final static int text_view_image_flash_title = 8842;
        public final static int text_view_image_focal_length_title = 8843;
        public final static int text_view_image_height_title = 8844;
        public final static int text_view_image_iso_title = 8845;
        public final static int text_view_image_software_title = 8846;
        public final static int text_view_image_type_title = 8847;
        public final static int text_view_image_width_title = 8848;
        public final static int text_view_location_title = 8849;
        public final static int text_view_modified_title = 8850;
        public final static int text_view_name_title = 8851;
        public final static int text_view_progress_bytes = 8852;
        public final static int text_view_progress_file = 8853;
        public final static int text_view_progress_file_name = 8854;
        public final static int text_view_progress_speed = 8855;
        public final static int text_view_progress_timer = 8856;
        public final static int text_view_progress_type = 8857;
        public final static int text_view_rotate = 8858;
        public final static int text_view_scale = 8859;
        public final static int text_view_size_title = 8860;
        public final static int text_view_source = 8861;
        public final static int text_view_spinner = 8862;
        public final static int text_view_title = 8863;
        /**
         * Names are ordered character by character, not by numeric value. Comparing
         * "translator_10_title" with "translator_1_title", both agree up to "translator_1". Then
         * '0' (code 48) meets '_' (code 95), so the 10 to 19 entries come before translator_1, at
         * 8864 to 8873, and translator_1 gets 8874.
         */
        public final static int text_view_translator_10_title = 8864;
        public final static int text_view_translator_11_title = 8865;
        public final static int text_view_translator_12_title = 8866;
        public final static int text_view_translator_13_title = 8867;
        public final static int text_view_translator_14_title = 8868;
        public final static int text_view_translator_15_title = 8869;
        public final static int text_view_translator_16_title = 8870;
        public final static int text_view_translator_17_title = 8871;
        public final static int text_view_translator_18_title = 8872;
        public final static int text_view_translator_19_title = 8873;
        public final static int text_view_translator_1_title = 8874;
        public final static int text_view_translator_2_title = 8875;
        public final static int text_view_translator_3_title = 8876;
        public final static int text_view_translator_4_title = 8877;
        public final static int text_view_translator_5_title = 8878;
        public final static int text_view_translator_6_title = 8879;
        public final static int text_view_translator_7_title = 8880;
        public final static int text_view_translator_8_title = 8881;
        public final static int text_view_translator_9_title = 8882;
        public final static int text_view_type_title = 8883;
        public final static int text_view_version_title = 8884;
        public final static int text_view_video_bitrate_title = 8885;
        public final static int text_view_video_codec_title = 8886;
        public final static int text_view_video_dimensions_title = 8887;
        public final static int text_view_video_frame_rate_title = 8888;
        public final static int texteditor = 8889;
        public final static int textinput_counter = 8890;
        public final static int textinput_error = 8891;
        public final static int textinput_helper_text = 8892;
        public final static int textinput_placeholder = 8893;
        public final static int textinput_prefix_text = 8894;
        public final static int textinput_suffix_text = 8895;
        public final static int texture_view = 8896;
        public final static int textview_second = 8897;
        public final static int third_app_dl_progress_text = 8898;
        public final static int third_app_dl_progressbar = 8899;
        public final static int third_app_warn_text = 8900;
        public final static int til_encrypt_password = 8901;
        public final static int til_encrypt_password_confirm = 8902;
        public final static int til_encrypt_save_as = 8903;
        public final static int time = 8904;
        public final static int time_layout = 8905;
        public final static int timepicker = 8906;
        public final static int timer = 8907;
        public final static int title = 8908;
        public final static int titleBar = 8909;
        public final static int titleDividerNoCustom = 8910;
        public final static int titleView = 8911;
        public final static int title_date = 8912;
        public final static int title_layout = 8913;
        public final static int title_location = 8914;
        public final static int title_md5 = 8915;
        public final static int title_name = 8916;
        public final static int title_result = 8917;
        public final static int title_scan = 8918;
        public final static int title_sha256 = 8919;
        public final static int title_size = 8920;
        public final static int title_template = 8921;
        /**
         * toastBackgroundView and toastTextView come before toast_filter for the same
         * uppercase-before-underscore reason. Likewise toolBar 8927 comes before tool_bar 8928,
         * and both come before toolbar 8930, which differs only in case and underscore.
         */
        public final static int toastBackgroundView = 8922;
        public final static int toastTextView = 8923;
        public final static int toast_filter = 8924;
        public final static int toggle = 8925;
        public final static int tool = 8926;
        public final static int toolBar = 8927;
        public final static int tool_bar = 8928;
        public final static int tool_barl = 8929;
        public final static int toolbar = 8930;
        public final static int toolbar_file = 8931;
        public final static int toolbar_title = 8932;
        public final static int tools_bar = 8933;
        public final static int top = 8934;
        public final static int topPanel = 8935;
        public final static int top_line = 8936;
        public final static int top_toolbar = 8937;
        public final static int total = 8938;
        public final static int touch_outside = 8939;
        public final static int training_layout = 8940;
        public final static int transitionToEnd = 8941;
        public final static int transitionToStart = 8942;
        public final static int transition_current_scene = 8943;
        public final static int transition_layout_save = 8944;
        public final static int transition_position = 8945;
        public final static int transition_scene_layoutid_cache = 8946;
        public final static int transition_transform = 8947;
        public final static int transparent_bg = 8948;
        public final static int triangle = 8949;
        /**
         * tv on its own comes first at 8950. It is followed by the camel-case tvCamera to tvTitle
         * entries (8951 to 8958), and only then by the tv_ group, because every uppercase letter
         * sorts below '_'.
         */
        public final static int tv = 8950;
        public final static int tvCamera = 8951;
        public final static int tvCheck = 8952;
        public final static int tvDesc = 8953;
        public final static int tvDialogContent = 8954;
        public final static int tvDialogTitle = 8955;
        public final static int tvShow = 8956;
        public final static int tvShowToast = 8957;
        public final static int tvTitle = 8958;
        /**
         * Digits (48 to 57) sort below uppercase letters. So tv_163 at 8959 comes before the
         * capitalised names tv_Message through tv_UserName (8960 to 8965), and those come before
         * the lowercase tv_abbr_name at 8966.
         */
        public final static int tv_163 = 8959;
        public final static int tv_Message = 8960;
        public final static int tv_PlayPause = 8961;
        public final static int tv_QQ = 8962;
        public final static int tv_Quit = 8963;
        public final static int tv_Stop = 8964;
        public final static int tv_UserName = 8965;
        public final static int tv_abbr_name = 8966;
        public final static int tv_abbr_name_l = 8967;
        public final static int tv_about_app = 8968;
        public final static int tv_account = 8969;
        /**
         * Within the tv_ group the usual prefix rule holds: tv_add 8970, tv_add_edit 8971,
         * tv_add_member_tip 8972. The bare name always takes the lowest number of its family.
         */
        public final static int tv_add = 8970;
        public final static int tv_add_edit = 8971;
        public final static int tv_add_member_tip = 8972;
        public final static int tv_add_post = 8973;
        public final static int tv_add_ress_name = 8974;
        public final static int tv_add_ress_name1 = 8975;
        public final static int tv_add_title = 8976;
        public final static int tv_add_to_friend = 8977;
        public final static int tv_address = 8978;
        public final static int tv_address_name = 8979;
        public final static int tv_admin = 8980;
        public final static int tv_ads = 8981;
        public final static int tv_advanced_search = 8982;
        public final static int tv_aggre = 8983;
        public final static int tv_agree = 8984;
        public final static int tv_agreement = 8985;
        public final static int tv_agreestatus = 8986;
        public final static int tv_alias = 8987;
        public final static int tv_all = 8988;
        public final static int tv_all_ready_handled_num = 8989;
        public final static int tv_all_ready_handled_num_tip = 8990;
        public final static int tv_all_ready_handled_num_tip2 = 8991;
        public final static int tv_amount = 8992;
        public final static int tv_annex = 8993;
        public final static int tv_answer = 8994;
        public final static int tv_appliaction = 8995;
        public final static int tv_applicat = 8996;
        public final static int tv_applicat_process = 8997;
        public final static int tv_application = 8998;
        public final static int tv_apply = 8999;
        /**
         * The values cross four digits to 9000 here with no break in the one-step sequence.
         * Nothing in this class treats 9000 or any other round number differently.
         */
        public final static int tv_apply_count = 9000;
        public final static int tv_apply_num = 9001;
        public final static int tv_apply_time = 9002;
        public final static int tv_approval_method = 9003;
        public final static int tv_approval_msg = 9004;
        public final static int tv_approval_time = 9005;
        public final static int tv_arrow = 9006;
        public final static int tv_asr_file_create_time = 9007;
        public final static int tv_asr_file_name = 9008;
        public final static int tv_assign_dept_tip = 9009;
        public final static int tv_bind_weixin = 9010;
        public final static int tv_binding_phone_tip = 9011;
        public final static int tv_birthday = 9012;
        public final static int tv_bottom = 9013;
        public final static int tv_brightness = 9014;
        public final static int tv_browse_size = 9015;
        public final static int tv_bssid = 9016;
        public final static int tv_bumen = 9017;
        public final static int tv_businame = 9018;
        public final static int tv_business_conent = 9019;
        public final static int tv_business_name = 9020;
        public final static int tv_by_email = 9021;
        public final static int tv_by_phone = 9022;
        public final static int tv_cache = 9023;
        public final static int tv_can_name = 9024;
        public final static int tv_can_type = 9025;
        public final static int tv_cancel = 9026;
        public final static int tv_catalog = 9027;
        public final static int tv_certPath = 9028;
        public final static int tv_change_pwd = 9029;
        /**
         * tv_change_pwd 8029 is not the value; it is 9029, and tv_change_pwd_by_original_pwd
         * follows at 9030. Its extra suffix places it right after the shorter name it extends.
         */
        public final static int tv_change_pwd_by_original_pwd = 9030;
        public final static int tv_chat_group_num = 9031;
        public final static int tv_chat_name = 9032;
        public final static int tv_chat_reply_content = 9033;
        public final static int tv_chat_title = 9034;
        public final static int tv_child = 9035;
        public final static int tv_child_footer = 9036;
        public final static int tv_clear_select = 9037;
        public final static int tv_clockRemind = 9038;
        public final static int tv_close = 9039;
        public final static int tv_collection_count = 9040;
        public final static int tv_commentcount = 9041;
        public final static int tv_commission_all_todo = 9042;
        public final static int tv_commission_apply = 9043;
        public final static int tv_commission_copy = 9044;
        public final static int tv_common_contact = 9045;
        public final static int tv_company = 9046;
        public final static int tv_company_name = 9047;
        public final static int tv_complaint = 9048;
        public final static int tv_confirm = 9049;
        public final static int tv_contact = 9050;
        public final static int tv_content = 9051;
        public final static int tv_content_2 = 9052;
        public final static int tv_content_2_fixed = 9053;
        public final static int tv_content_3 = 9054;
        public final static int tv_content_schedule = 9055;
        public final static int tv_content_temp = 9056;
        public final static int tv_content_version = 9057;
        public final static int tv_conversation = 9058;
        public final static int tv_count = 9059;
        public final static int tv_create = 9060;
        public final static int tv_create_chat = 9061;
        public final static int tv_create_dept = 9062;
        public final static int tv_create_size = 9063;
        public final static int tv_create_time = 9064;
        public final static int tv_create_time_tip = 9065;
        public final static int tv_create_title = 9066;
        public final static int tv_creater = 9067;
        public final static int tv_creator_name = 9068;
        public final static int tv_cs_person = 9069;
        public final static int tv_current = 9070;
        public final static int tv_customid = 9071;
        public final static int tv_customid_tip = 9072;
        public final static int tv_danwei = 9073;
        public final static int tv_date = 9074;
        public final static int tv_date_month = 9075;
        public final static int tv_date_week = 9076;
        public final static int tv_date_year = 9077;
        public final static int tv_day_list = 9078;
        public final static int tv_day_start = 9079;
        public final static int tv_dbj = 9080;
        public final static int tv_default_account = 9081;
        public final static int tv_delete = 9082;
        public final static int tv_deleteAccount = 9083;
        public final static int tv_delete_cancel = 9084;
        public final static int tv_delete_confirm = 9085;
        public final static int tv_delete_dept = 9086;
        public final static int tv_delete_file = 9087;
        public final static int tv_delete_post = 9088;
        public final static int tv_delete_tip = 9089;
        public final static int tv_dep_size = 9090;
        public final static int tv_dept = 9091;
        public final static int tv_dept_abbrname = 9092;
        public final static int tv_dept_admin = 9093;
        public final static int tv_dept_admin_num = 9094;
        public final static int tv_dept_charge = 9095;
        public final static int tv_dept_code_tip = 9096;
        public final static int tv_dept_in_charge = 9097;
        public final static int tv_dept_leader = 9098;
        public final static int tv_dept_leader_num = 9099;
        public final static int tv_dept_management_tip = 9100;
        public final static int tv_dept_member = 9101;
        public final static int tv_dept_member_size = 9102;
        public final static int tv_dept_member_tip = 9103;
        public final static int tv_dept_name = 9104;
        public final static int tv_dept_number = 9105;
        public final static int tv_dept_number_tip = 9106;
        public final static int tv_dept_post = 9107;
        public final static int tv_dept_post_tip = 9108;
        public final static int tv_dept_super_admin = 9109;
        public final static int tv_dept_super_admin_num = 9110;
        public final static int tv_dept_tip = 9111;
        public final static int tv_dept_type = 9112;
        public final static int tv_dept_type_code = 9113;
        public final static int tv_dept_type_name = 9114;
        public final static int tv_dept_type_num = 9115;
        public final static int tv_dept_type_sortno = 9116;
        public final static int tv_dept_type_tip = 9117;
        public final static int tv_dept_user_group = 9118;
        public final static int tv_dept_user_group_tip = 9119;
        public final static int tv_deptabbrname_tip = 9120;
        public final static int tv_deptname_tip = 9121;
        public final static int tv_des = 9122;
        public final static int tv_desc = 9123;
        public final static int tv_detail = 9124;
        public final static int tv_dialog = 9125;
        public final static int tv_dialog_cancel = 9126;
        public final static int tv_dialog_confirm = 9127;
        public final static int tv_dialog_content = 9128;
        public final static int tv_dialog_title = 9129;
        public final static int tv_directoryname = 9130;
        public final static int tv_directoryname_fixed = 9131;
        public final static int tv_done_num = 9132;
        public final static int tv_download = 9133;
        public final static int tv_duration = 9134;
        public final static int tv_duties = 9135;
        public final static int tv_duty = 9136;
        public final static int tv_duty_tip = 9137;
        public final static int tv_edit_dept = 9138;
        public final static int tv_email = 9139;
        public final static int tv_email_account = 9140;
        public final static int tv_email_title = 9141;
        public final static int tv_empty = 9142;
        public final static int tv_enclosure = 9143;
        public final static int tv_end = 9144;
        public final static int tv_end_day = 9145;
        public final static int tv_end_time = 9146;
        public final static int tv_enterpris = 9147;
        public final static int tv_enterpris_size = 9148;
        public final static int tv_enterprise_create_time = 9149;
        public final static int tv_enterprise_create_time_tip = 9150;
        public final static int tv_enterprise_name = 9151;
        public final static int tv_entertainment = 9152;
        public final static int tv_error = 9153;
        public final static int tv_es_name = 9154;
        public final static int tv_face_login = 9155;
        public final static int tv_feedback_cycle = 9156;
        public final static int tv_feedback_cycle_tip = 9157;
        public final static int tv_file = 9158;
        public final static int tv_file_amount = 9159;
        public final static int tv_file_auth = 9160;
        public final static int tv_file_content = 9161;
        public final static int tv_file_count = 9162;
        public final static int tv_file_name = 9163;
        public final static int tv_file_path = 9164;
        public final static int tv_file_position = 9165;
        public final static int tv_file_size = 9166;
        public final static int tv_file_time = 9167;
        public final static int tv_file_uploader = 9168;
        public final static int tv_finish = 9169;
        public final static int tv_folder_name = 9170;
        public final static int tv_footer = 9171;
        public final static int tv_forget_password = 9172;
        public final static int tv_form_name = 9173;
        public final static int tv_forward = 9174;
        public final static int tv_fre_tips = 9175;
        /**
         * This is the highest value in the class, 9176. A field added later in name order would
         * take 9177 if the one-step sequence is to continue.
         */
        public final static int tv_frequent_contacts = 9176;
    }

}

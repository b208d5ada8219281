/*
 * Holds the string route paths for activity pages as constants, grouped into nested classes by
 * feature. Each path is a private group prefix plus a page segment, so the first segment of every
 * path in a nested class is that class's prefix. For example, PAGER_LOGIN resolves to /sign/Login.
 */
package com.ralverex.base.router;

public class RouterActivityPath {

    public static class Main {
        private static final String MAIN = "/main";
        public static final String PAGER_MAIN = MAIN + "/Main";
        public static final String PRIVACY_POLICY= MAIN + "/privacyPolicy";
        public static final String PAGER_SPLASH= MAIN + "/splash";
    }

    public static class Sign {
        private static final String SIGN = "/sign";
        public static final String PAGER_LOGIN = SIGN + "/Login";//登录
    }

    public static class User {
        private static final String USER = "/user";
        public static final String PAGER_USERDETAIL = USER + "/UserDetail";//个人详情
    }

    public static class FileDisk {
        private static final String FILE_DISK = "/fileDisk";
        public static final String FILE_DISK_MAIN = FILE_DISK + "/fileDiskMain";
    }

    public static class UserGroupManager {
        private static final String USER_GROUP = "/userGroup";
        private static final String USER_GROUP2 = "/userGroup2";
        private static final String CONTACTS = "/contacts";
        private static final String DEPT = "/dept";
        private static final String POSTS_RESOURCE = "/posts";

        //用户组管理
        public static final String USER_GROUP_MANAGER = USER_GROUP + "/userGroupManager";
        /**
         * Built from the second prefix, so this path starts with /userGroup2 rather than
         * /userGroup like USER_GROUP_MANAGER.
         */
        public static final String USER_GROUP_SEARCH = USER_GROUP2 + "/userGroupSearch";

        //选择联系人
        public static final String SELECT_CONTACTS = CONTACTS + "/selectContacts";

        //选择组织架构
        public static final String SELECT_DEPT = DEPT + "/selectDept";

        //选择岗位资源
        public static final String SELECT_POSTS_RESOURCE = POSTS_RESOURCE + "/selectPosts";
    }

    public static class FileDiskShare {
        /**
         * The share route sits under the /app group, not under /fileDisk like FILE_DISK_MAIN.
         */
        private static final String FILE_DISK_SHARE = "/app";
        //文件夹分享会话
        public static final String FILE_DISK_SHARE_TO_CHAT = FILE_DISK_SHARE + "/fileShareToChat";
    }

    public static class TeamManager {
        private static final String TEAM_MANAGER = "/TeamManager";
        public static final String TEAM_MANAGER_HELPER = TEAM_MANAGER + "/helper";
    }
}

/*
 * Holds string route paths for fragment pages, each built from a private group prefix plus a page
 * segment, for example /home/Home.
 */
package com.ralverex.base.router;

public class RouterFragmentPath {

    public static class Home {
        private static final String HOME = "/home";
        public static final String PAGER_HOME = HOME + "/Home";
    }

    public static class Work {
        private static final String WORK = "/work";
        public static final String PAGER_WORK = WORK + "/Work";//工作页面碎片
    }

    public static class Msg {
        private static final String MSG = "/msg";
        /**
         * This path has three segments, /msg/msg/Msg, unlike the two-segment paths beside it.
         */
        public static final String PAGER_MSG = MSG + "/msg/Msg";
    }

    public static class User {
        private static final String USER = "/user";
        public static final String PAGER_ME = USER + "/Me";
    }
}

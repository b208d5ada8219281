/*
 * Holds, as compile-time constants, the base URL and the endpoint paths of the live-streaming
 * features. Paths starting with a slash replace a base URL's path when resolved against it, while
 * those without one are appended relative to it.
 */
package com.telritro.wsdj.base

/**
 * The # starts a fragment, so whatever is appended after it stays in the fragment and never
 * reaches the server as part of the path.
 */
const val BASE_URL = "http://203.0.113.61:1980/console/ng_index.html#/streams/"
const val USER_LIVE_ROOM = "/apppc/live/getRoomByUserid"
const val LIVE_ROOM_INFO = "/apppc/live/roominfo"
const val LIVE_ROOM_EXIT = "/apppc/live/exitRoom"
const val LIVE_ROOM_ISEXIT = "/apppc/live/isExitsRoom"
const val LIVE_ONLINE_PAGE = "/apppc/live/roompage"
const val LIVE_RECORD = "/apppc/live/record"
const val LIVE_MSG_PAGE = "/apppc/live/msgbyliveid"
const val LIVE_MSG_SEND = "/apppc/live/sendMsg"
const val LIVE_WATCH_PAGE = "/apppc/live/watchlog"
const val LIVE_PAGE = "/apppc/live/mylivelog"
const val LIVE_LIKE = "/apppc/live/islike"
const val LIVE_WATCH_USER = "/apppc/live/onlineusers"
const val LIVE_COLLECT = "/apppc/live/collect"
const val LIVE_COLLECT_CANCEL = "/apppc/live/collect/cancel"
const val LIVE_COLLECT_PAGE = "/apppc/live/collectpage"

const val LIVE_SAVE = "/apppc/live/save"
const val LIVE_CLOSE = "/apppc/live/stop"


const val IS_ONLIVE = "live/isonlive"

/**
 * The trailing underscore keeps this separate from LIVE_SAVE, which holds the /apppc form.
 */
const val LIVE_SAVE_ = "live/save"
const val LIVE_START = "live/start"
const val LIVE_STOP = "live/stop"

/**
 * Same as LIVE_MSG_PAGE, minus the /apppc prefix and leading slash.
 */
const val LIVE_MSG_PAGE_ = "live/msgbyliveid"
const val LIVE_INFO = "live/info"
const val LIVE_LIST = "live/livepage"

const val LIVE_WATCH_LIST = "live/watchusers"

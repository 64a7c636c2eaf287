/*
 * Shared constants for the live module: a cache directory path, a preference key, a role name,
 * cloud app ids and account types, identity codes and custom message ids. SDK_APPID and
 * ACCOUNT_TYPE in TencentAccount are mutable and are filled by TencentSDK.initTencentAppID from
 * the build type.
 */
package cn.fensator.tencentlivelibrary;

import com.fensator.base.base.BaseApplication;

import java.io.File;

public class Constants {

    /**
     * Built when the class first loads, so BaseApplication.getInstance() must already return the
     * running application; the path is the app's private files directory plus the subfolder
     * image_manager_disk_cache.
     */
    public static final String CACHE_PATH = BaseApplication.getInstance().getFilesDir().getPath() + File.separator + "image_manager_disk_cache";

    public static class SPKey {
        public final static String CURRENT_TENCENT_LIVE_STUDIO_ROOMID = "current_tencent_live_studio_roomid";
    }

    public static class TencentRole {

        public final static String NORMAL_MEMBER_ROLE = "Guest";
    }


    public static class TencentAccount {
        public final static int SDK_APPID_DEBUG = 1400000000;// 腾讯云SDKAPPID 调试环境
        public final static int SDK_APPID_RELEASE = 1400000001;// 腾讯云SDKAPPID 生产环境

        public final static int ACCOUNT_TYPE_DEBUG = 10000;// 腾讯云账户类型，与成员账号关联，详情查看账号集成说明
        public final static int ACCOUNT_TYPE_RELEASE = 10001;// 腾讯云账户类型，与成员账号关联，详情查看账号集成说明

        /**
         * Stays 0 until initTencentAppID assigns it for build types 0 to 4.
         */
        public static int SDK_APPID;
        public static int ACCOUNT_TYPE;
        public  static String WHITEBOARD_ID;

    }

    /**
     * 身份标识
     */
    public static class Idenfity {
        public final static int TYPE_TEACHER = 1;// 老师
        public final static int TYPE_ASSISTANT =  2;// 助教
        public final static int TYPE_STUDIENT = 3;// 学生
    }

    /**
     * 腾讯云直播自定义消息ID
     */
    public static class TencentCustomCommand {
        /**
         * Each id is 1 << 11, that is 2048, plus an offset, so KOO_ASSISTANT_IN_ROOM is 2049 and
         * KOO_ROOM_ALLOW_SPEAK is 2146; every id here falls between those two values.
         */
        public final static int KOO_ASSISTANT_IN_ROOM = (1 << 11) + 1;// 助教进入房间
        public final static int KOO_NORMAL_MSG = (1 << 11) + 2;// 普通消息
        public final static int KOO_USER_IN_ROOM = (1 << 11) + 3;// 用户进入房间
        public final static int KOO_USER_OUT_ROOM = (1 << 11) + 4;// 用户退出房间

        public final static int KOO_NO_SPEAK = (1 << 11) + 81;// 被禁言
        public final static int KOO_ALLOW_SPEAK = (1 << 11) + 82;// 可以发言了
        public final static int KOO_BOARD_SHOW = (1 << 11) + 11;//白板显示恢复
        public final static int KOO_SCREEM_SHOW = (1 << 11) + 12;//桌面共享显示恢复
        public final static int KOO_VIDEO_SHOW = (1 << 11) + 13;//视频显示恢复

        public final static int KOO_COURSE_START = (1 << 11) + 21;//上课
        public final static int KOO_COURSE_SLEEP = (1 << 11) + 22;//下课
        public final static int KOO_COURSE_END = (1 << 11) + 23;//下课

        // 赞赏 顶消息 房间禁言 允许发言
        public final static int KOO_PRAISE_MSG = (1 << 11) + 86;//赞赏
        public final static int KOO_TOP_MSG = (1 << 11) + 87;//顶消息
        public final static int KOO_ROOM_NO_SPEAK = (1 << 11) + 97;//房间禁言
        public final static int KOO_ROOM_ALLOW_SPEAK = (1 << 11) + 98;//允许发言
    }
}

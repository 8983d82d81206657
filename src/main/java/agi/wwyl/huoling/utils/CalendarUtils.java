/*
 * Adds, updates and deletes reminders in the device's system calendar through
 * CalendarProviderManager, and every operation sits behind a calendar read/write permission check.
 * Each public method wraps its private worker in a lambda and hands it to
 * checkCalendarPermissions. If both permissions are held, the worker runs at once; otherwise the
 * user is asked first, and the worker runs only after a full grant. Update and delete list every
 * event of the account from obtainCalendarAccountID and pick the target by title, so the title
 * acts as the event's key. The class is a lazily built singleton that keeps no per-call state.
 */
package agi.wwyl.huoling.utils;

import agi.wwyl.common.dialog.PermissionTipsDialog;
import agi.wwyl.common.dialog.PermissionToSetDialog;
import agi.wwyl.common.utils.JumpPermissionManagement;
import agi.wwyl.common.utils.LogUtils;
import agi.wwyl.huoling.utils.calendarprovider.calendar.CalendarEvent;
import agi.wwyl.huoling.utils.calendarprovider.calendar.CalendarProviderManager;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * 日历服务工具类
 */

public class CalendarUtils {
    /**
     * 双重校验锁单例
     */
    private static volatile CalendarUtils instance;
    /**
     * Deferred action that checkCalendarPermissions runs once both calendar permissions are held;
     * each public method passes its worker call as a lambda.
     */
    public interface OnPermissionChange {
        /**
         * 获取日历权限.
         */
        void onGranted();
    }

    private CalendarUtils() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock after the first build, the inner
     * test stops two threads that both saw null from creating two instances, and the volatile
     * field makes the finished object visible to other threads.
     */
    public static CalendarUtils getInstance() {
        if (instance == null) {
            synchronized (CalendarUtils.class) {
                if (instance == null) {
                    instance = new CalendarUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 在设备系统日历中添加事件
     */
    public void createCalendarRemind(FragmentActivity activity, String title,String startTime, String endTime) {
        // startTime and endTime are timestamps held as strings; they are parsed only when the
        // action runs, so a non-numeric value throws NumberFormatException after permission is
        // granted rather than here.
        checkCalendarPermissions(activity, () -> addCalendarEvent(activity,title,startTime,endTime));
    }

    /**
     * 更新日历提醒事件，根据title更新日历中的事件，若不存在则添加新事件
     */
    public void updateCalendarRemind(FragmentActivity activity, String oldTitle,String title, String startTime, String endTime) {
        // oldTitle picks the existing event to change and title is its new title; if no event has
        // oldTitle, a new event is created with title instead.
        checkCalendarPermissions(activity, () -> updateCalendarEvent(activity,oldTitle, title,startTime, endTime));
    }

    /**
     * 删除保存事件
     */
    public void deleteCalendarRemind(FragmentActivity activity,String title, String startTime, String endTime) {
        // The event to remove is chosen by its title alone.
        checkCalendarPermissions(activity, () -> deleteCalendarEvent(activity,title,startTime, endTime));
    }

    /**
     * 日历权限校验
     */
    private void checkCalendarPermissions(FragmentActivity activity,OnPermissionChange onPermissionChange){
        // Both READ and WRITE must be granted to skip the dialog; if either is missing, the full
        // request for both runs.
        if (!(XXPermissions.isGrantedPermission(activity, PermissionLists.getReadCalendarPermission()) && XXPermissions.isGrantedPermission(activity, PermissionLists.getWriteCalendarPermission()))) {
            //权限申请弹窗
            // The tips dialog is built anew on each call that lacks permission, so it holds
            // this call's activity and action and the singleton keeps none. The system
            // permission request starts only when the dialog invokes this lambda.
            PermissionTipsDialog permissionTipsDialog=new PermissionTipsDialog(activity, "火灵需要日历的读写权限", "应用需要您同意才能使用日历", () -> XXPermissions.with(activity)
                    .permission(PermissionLists.getReadCalendarPermission())
                    .permission(PermissionLists.getWriteCalendarPermission())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<IPermission> permissions, boolean all) {
                            // all is true only when every requested permission was granted; a
                            // partial grant, such as read without write, opens a dialog that leads
                            // to system settings and does not run the action.
                            if (all) {
                                onPermissionChange.onGranted();
                            } else {
                                PermissionToSetDialog.ConfirmDialogListener confirmDialogListener = () -> JumpPermissionManagement.GoToSetting(activity);
                                PermissionToSetDialog permissionToSetDialog = new PermissionToSetDialog(activity, "开启日历读写权限", "您的日历权限未开启，提醒功能将会受限", confirmDialogListener);
                                permissionToSetDialog.show();
                            }
                        }

                        @Override
                        public void onDenied(List<IPermission> permissions, boolean never) {
                            // never is true when the user has blocked further prompts, so only
                            // settings can grant access; a plain denial shows nothing and the
                            // action is dropped.
                            if (never) {
                                PermissionToSetDialog.ConfirmDialogListener confirmDialogListener = () -> JumpPermissionManagement.GoToSetting(activity);
                                PermissionToSetDialog permissionToSetDialog = new PermissionToSetDialog(activity, "开启日历读写权限", "您的日历权限未开启，提醒功能将会受限", confirmDialogListener);
                                permissionToSetDialog.show();
                            }
                        }
                    }));
            permissionTipsDialog.show();
        }else {
            // Already granted: the action runs synchronously on the calling thread, with no
            // dialog.
            onPermissionChange.onGranted();
        }
    }

    /**
     * 设置新事件
     *
     * @param title 事件标题
     * @param startTime 起始时间（时间戳）
     * @param endTime 结束时间（时间戳）
     */
    private void addCalendarEvent(FragmentActivity activity,String title, String startTime, String endTime) {
        // Both times go through Long.parseLong, so each must be a decimal timestamp string; the
        // two empty strings fill the remaining text fields of the event.
        int result = CalendarProviderManager.addCalendarEvent(activity, new CalendarEvent(title, "", "",
                Long.parseLong(startTime), Long.parseLong(endTime), 0, null));
        //返回值：0代表成功，-1代表失败，-2代表权限不足
        if (result == 0) {
            LogUtils.d("提醒创建成功");
        } else if (result == -1) {
            LogUtils.d("提醒创建失败");
        } else if (result == -2) {
            LogUtils.d("没有权限");
        }
    }

    /**
     * 更新日历事件
     * @param oldTitle 需更新事件标题
     * @param title 目标修改标题
     */
    private void updateCalendarEvent(FragmentActivity activity, String oldTitle, String title, String startTime, String endTime) {
        //获取用户指定account下的所有事件
        List<CalendarEvent> events = CalendarProviderManager.queryAccountEvent(activity, CalendarProviderManager.obtainCalendarAccountID(activity));

        //查询所有的事件数据
        if (events != null) {
            // The account has no events, so there is nothing to update and the reminder is added
            // as new.
            if (events.size() == 0) {
                addCalendarEvent(activity,title,startTime,endTime);
            } else {
                long eventID=-1;
                for (int i = 0; i < events.size(); i++) {
                    String eventTitle = events.get(i).getTitle();
                    // A null or empty oldTitle never matches, so it falls through to adding a new
                    // event. The loop does not stop at a match, so with duplicate titles the last
                    // one in list order is chosen.
                    if (!TextUtils.isEmpty(oldTitle) && oldTitle.equals(eventTitle)) {
                        //根据标题找到具体那个提醒数据
                        eventID = events.get(i).getId();
                    }
                }
                // -1 is the "no match" sentinel left by the loop.
                if(eventID==-1){
                    addCalendarEvent(activity,title,startTime,endTime);
                }else {
                    int result = CalendarProviderManager.updateCalendarEvent(activity, eventID, new CalendarEvent(title, "", "", Long.parseLong(startTime), Long.parseLong(endTime), 0, null));
                    // Only a result of exactly 1 is logged as success; any other value is logged
                    // as failure.
                    if (result == 1) {
                        LogUtils.d("更新成功");
                    } else {
                        LogUtils.e("更新失败");
                    }
                }
            }
        } else {
            // A null list means the query itself failed; in that case nothing is updated or added.
            LogUtils.e("查询失败");
        }
    }

    /**
     * 删除指定日历事件
     */
    private void deleteCalendarEvent(FragmentActivity activity, String title, String startTime, String endTime) {
        List<CalendarEvent> events = CalendarProviderManager.queryAccountEvent(activity, CalendarProviderManager.obtainCalendarAccountID(activity));
        //查询所有的事件数据
        if (events != null) {
            if (events.size() == 0) {
                LogUtils.e("查询不到提醒事件");
            } else {
                long eventID = -1;
                for (int i = 0; i < events.size(); i++) {
                    //根据标题找到具体那个提醒数据
                    if (title.equals(events.get(i).getTitle())) {
                        eventID = events.get(i).getId();
                    }
                }
                if (eventID != -1) {
                    int result = CalendarProviderManager.deleteCalendarEvent(activity, eventID);
                    if (result == 1) {
                        LogUtils.d("删除成功");
                    } else {
                        LogUtils.e("删除失败");
                    }
                } else {
                    // Events exist, but none carries this title, so nothing is deleted.
                    LogUtils.e("查询不到提醒事件");
                }
            }
        } else {
            // A null list means the query failed, as opposed to an empty account, which is logged
            // above as no events found.
            LogUtils.e("查询失败");
        }
    }

}

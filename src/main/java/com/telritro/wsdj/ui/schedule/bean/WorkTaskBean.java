/*
 * Plain data holder for one work task. It covers the task's identity, title and content, start and
 * end times, urgency, status, feedback cycle, creator and owner with their names, detail links for
 * app and PC, the creator's company id, source, difficulty, a deletion flag, attached files and
 * members. Every non-list value is a String, kept without parsing or validation, so times, levels
 * and flags stay in whatever text form they were set with. Fields are package-private, so code in
 * the same package can bypass the accessors.
 */
package com.telritro.wsdj.ui.schedule.bean;

import java.util.List;

public class WorkTaskBean {
    /**
     * Identifies the task; RefreshScheduleDetailEvent carries a value under the same name next to
     * a start time.
     */
    String missionid;
    String title;
    String content;
    /**
     * Start time is stored as text, just as missionendtime is; the two are never compared or
     * checked for order here.
     */
    String starttime;
    String missionendtime;//截止时间
    String emergencydegree;//紧急程度
    String missionstatus;//任务状态
    String feedbackcycle;//反馈周期
    String iuserid;//协同日程创建人
    String iusername;//协同日程创建人姓名
    String responsible;//任务负责人
    String responsiblename;//任务负责人姓名
    String taskappurl;//app端对应的任务详情Url地址
    String taskpcurl;//pc端对应的任务详情Url地址
    String qyid;//创建人企业id
    String tasksource;//任务来源
    String difficultylevel;//任务难度等级
    /**
     * The flag stays a String, so callers decide which text value means deletion is allowed.
     */
    String candelete;//是否可以删除

    /**
     * files and members start null and stay null until their setters run, so callers must check
     * for null before iterating.
     */
    List<TaskFile2> files;
    List<TaskMenberBean> members;//成员列表

    public String getMissionid() {
        return missionid;
    }

    public void setMissionid(String missionid) {
        this.missionid = missionid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getMissionendtime() {
        return missionendtime;
    }

    public void setMissionendtime(String missionendtime) {
        this.missionendtime = missionendtime;
    }

    public String getEmergencydegree() {
        return emergencydegree;
    }

    public void setEmergencydegree(String emergencydegree) {
        this.emergencydegree = emergencydegree;
    }

    public String getMissionstatus() {
        return missionstatus;
    }

    public void setMissionstatus(String missionstatus) {
        this.missionstatus = missionstatus;
    }

    public String getFeedbackcycle() {
        return feedbackcycle;
    }

    public void setFeedbackcycle(String feedbackcycle) {
        this.feedbackcycle = feedbackcycle;
    }

    public String getIuserid() {
        return iuserid;
    }

    public void setIuserid(String iuserid) {
        this.iuserid = iuserid;
    }

    public String getIusername() {
        return iusername;
    }

    public void setIusername(String iusername) {
        this.iusername = iusername;
    }

    public String getResponsible() {
        return responsible;
    }

    public void setResponsible(String responsible) {
        this.responsible = responsible;
    }

    public String getResponsiblename() {
        return responsiblename;
    }

    public void setResponsiblename(String responsiblename) {
        this.responsiblename = responsiblename;
    }

    public String getTaskappurl() {
        return taskappurl;
    }

    public void setTaskappurl(String taskappurl) {
        this.taskappurl = taskappurl;
    }

    public String getTaskpcurl() {
        return taskpcurl;
    }

    public void setTaskpcurl(String taskpcurl) {
        this.taskpcurl = taskpcurl;
    }

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean.
     */
    public List<TaskFile2> getFiles() {
        return files;
    }

    public void setFiles(List<TaskFile2> files) {
        this.files = files;
    }

    public List<TaskMenberBean> getMembers() {
        return members;
    }

    /**
     * Stores the given list reference directly, so later changes by the caller are seen through
     * getMembers.
     */
    public void setMembers(List<TaskMenberBean> members) {
        this.members = members;
    }

    public String getTasksource() {
        return tasksource;
    }

    public void setTasksource(String tasksource) {
        this.tasksource = tasksource;
    }

    public String getDifficultylevel() {
        return difficultylevel;
    }

    public void setDifficultylevel(String difficultylevel) {
        this.difficultylevel = difficultylevel;
    }

    public String getCandelete() {
        return candelete;
    }

    public void setCandelete(String candelete) {
        this.candelete = candelete;
    }
}

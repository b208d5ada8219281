/*
 * Groups the values of one search query, including a time range, file type, ordering and page
 * number. Fields are package-private, assigned in one constructor, and have no accessors or
 * checks.
 */
package com.ralverex.filedisk.beans;

public class SearchParams {
    String userid;
    String query;
    String startTime;
    String endTime;
    String fileType;
    String orderParam;
    String desc;
    String levelCode;
    int pageNumber;

    public SearchParams(String userid,String query,String startTime,String endTime,String fileType,String orderParam,String desc,String levelCode,int pageNumber){
        this.userid = userid;
        this.query = query;
        this.startTime = startTime;
        this.endTime = endTime;
        this.fileType = fileType;
        this.orderParam = orderParam;
        this.desc = desc;
        this.levelCode = levelCode;
        this.pageNumber = pageNumber;
    }
}

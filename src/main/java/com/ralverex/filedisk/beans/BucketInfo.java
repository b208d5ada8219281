/*
 * Holds one image folder's name, numeric id, cover image URL and cover id, and item count as plain
 * mutable fields. The fields are public and also have getters and setters, so callers may use
 * either; neither route validates or copies anything.
 */
package com.ralverex.filedisk.beans;

/**
 * 图片文件夹实体
 **/
public class BucketInfo {
    //图片文件夹名字
    public String bunketName;
    //图片文件夹ID
    public long bunketId;
    //图片文件夹封面URl
    public String bucketCoverUrl;
    //图片文件夹封面ID
    public String bucketCoverId;
    //图片文件夹内容数量
    public int count;

    /**
     * Leaves both name strings and the cover fields null, and the id and count at zero, until
     * setters or direct field writes fill them.
     */
    public BucketInfo() {
    }

    /**
     * Stores the five values exactly as given, with no null or range checks, so a null name or a
     * negative count passes straight through.
     */
    public BucketInfo(String bunketName, long bunketId, String bucketCoverUrl, String bucketCoverId, int count) {
        this.bunketName = bunketName;
        this.bunketId = bunketId;
        this.bucketCoverUrl = bucketCoverUrl;
        this.bucketCoverId = bucketCoverId;
        this.count = count;
    }

    public String getBunketName() {
        return bunketName;
    }

    public void setBunketName(String bunketName) {
        this.bunketName = bunketName;
    }

    public long getBunketId() {
        return bunketId;
    }

    public void setBunketId(long bunketId) {
        this.bunketId = bunketId;
    }

    public String getBucketCoverUrl() {
        return bucketCoverUrl;
    }

    public void setBucketCoverUrl(String bucketCoverUrl) {
        this.bucketCoverUrl = bucketCoverUrl;
    }

    public String getBucketCoverId() {
        return bucketCoverId;
    }

    public void setBucketCoverId(String bucketCoverId) {
        this.bucketCoverId = bucketCoverId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // Builds a debug string that prints the numeric id in single quotes like the strings, for
        // example bunketId='7', while count is printed bare.
        return "BucketInfo{" +
                "bunketName='" + bunketName + '\'' +
                ", bunketId='" + bunketId + '\'' +
                ", bucketCoverUrl='" + bucketCoverUrl + '\'' +
                ", bucketCoverId='" + bucketCoverId + '\'' +
                ", count=" + count +
                '}';
    }
}

package com.ralverex.filedisk.beans;

import java.util.ArrayList;
import java.util.List;

/** 最近 / 共享文件的分页结果。 */
public class ShareFileData {
    private List<ShareFile> list = new ArrayList<>();
    private boolean hasNextPage;
    private int total;

    public List<ShareFile> getList() {
        return list;
    }

    public void setList(List<ShareFile> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

package com.ralverex.filedisk.beans;

import java.util.ArrayList;
import java.util.List;

/** 文件搜索的分页结果。 */
public class FileSearchResult {
    private boolean hasNextPage;
    private List<FileList> list = new ArrayList<>();
    private int total;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<FileList> getList() {
        return list;
    }

    public void setList(List<FileList> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

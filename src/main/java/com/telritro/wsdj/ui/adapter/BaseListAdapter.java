/*
 * Base for ListView adapters over a list of T. It answers count, item and id from dataList and
 * hands row building to a subclass's getConvertView. It also supplies a colored-text helper and a
 * resource lookup, and implements the network CallBack with empty bodies that subclasses can
 * override. dataList is the caller's own list reference, so changes made through addList or by the
 * caller show up in the next getCount.
 */
package com.telritro.wsdj.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telritro.wsdj.net.httpservice.CallBack;
import com.telritro.wsdj.utils.ResponseUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * @description 通用的adapter
 */

public abstract class BaseListAdapter<T> extends BaseAdapter implements CallBack {
    protected static final String tag = BaseListAdapter.class.getSimpleName();
    protected Context mContext;
    protected List<T> dataList;
    protected LayoutInflater mInflater;
    protected List<T> addList;

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Replaces the reference only; the view refreshes only after the caller calls
     * notifyDataSetChanged.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public void addList(List<T> addSource) {
        // Requires a non-null, modifiable dataList; like setDataList, it does not notify the view.
        dataList.addAll(addSource);
    }

    public BaseListAdapter(Context context, List<T> dataSource) {
        this.mContext = context;
        this.dataList = dataSource;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        if (dataList != null && dataList.size() > 0)
            return dataList.size();
        else
            return 0;
    }

    @Override
    public T getItem(int arg0) {
        // Returns null for a null or empty list; otherwise the index must be in range or List.get
        // throws.
        if (dataList != null && dataList.size() > 0)
            return dataList.get(arg0);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getConvertView(position, convertView, parent);
    }

    public abstract View getConvertView(int position, View convertView, ViewGroup parent);

    public SpannableStringBuilder getTextStyle(String text, int color) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // The span covers the whole text, and SPAN_EXCLUSIVE_INCLUSIVE extends it to characters
        // later appended at the end.
        style.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    protected String getResString(int id) {
        return mContext.getResources().getString(id);
    }

    @Override
    public void getResult(String url, String result, int callbackCode, ResponseUtil util) throws IOException {

    }

    @Override
    public void getFail(String url, String result, int callbackCode) {

    }

    @Override
    public void getError(Call call, IOException e) {

    }
}

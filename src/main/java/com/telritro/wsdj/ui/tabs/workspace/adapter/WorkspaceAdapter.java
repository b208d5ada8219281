/*
 * Feeds an expandable list where each group row shows a type name and each child row shows an
 * app's logo and title, plus a delete icon. Rows come from the list given to the constructor or to
 * addList. Group and child stable ids are both read from getWpId. Child rows report item taps and
 * delete taps to the WkOnClickAndDeleteListener, using the positions they were bound at. The
 * public itemState field decides at bind time whether delete icons appear, and group rows do not
 * toggle from a touch because the click check returns false.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.telritro.coremodule.utils.MmkvUtil;
import com.telritro.wsdj.R;
import com.telritro.wsdj.model.workspace.WkChild;
import com.telritro.wsdj.model.workspace.WorkspaceBean;
import com.telritro.wsdj.ui.tabs.workspace.holder.WpChildViewHolder;
import com.telritro.wsdj.ui.tabs.workspace.holder.WpGroupViewHolder;

import java.util.List;

public class WorkspaceAdapter extends AbstractExpandableItemAdapter<WpGroupViewHolder, WpChildViewHolder> {

    private List<WorkspaceBean> wbList;
    private WkOnClickAndDeleteListener wkListener;
    private Context context;

    /**
     * 0 hides every child's delete icon and any other value shows it. Visibility is set only while
     * binding, so a caller that changes this must rebind the rows, for example through
     * notifyDataSetChanged or addList.
     */
    public int itemState=0;

    public WorkspaceAdapter(Context context, List<WorkspaceBean> workspaceBeanList,WkOnClickAndDeleteListener wkListener) {
        // This is set in the constructor, before the adapter is attached, because RecyclerView
        // rejects a change to this flag once the adapter has observers.
        setHasStableIds(true);
        wbList=workspaceBeanList;
        this.wkListener=wkListener;
        this.context=context;
    }

    @Override
    public int getGroupCount() {
        return wbList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return wbList.get(groupPosition).getChildrens().size();
    }

    @Override
    public long getGroupId(int groupPosition) {

        // This method need to return a stable (i.e. non-changing) unique ID for the specified group position.
        return wbList.get(groupPosition).getWpId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // This method need to return a stable (i.e. non-changing) unique ID for the specified child position in the specified group.
        return wbList.get(groupPosition).getChildrens().get(childPosition).getWpId();
    }

    @Override
    public WpGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wp_group_item, parent, false);

        return new WpGroupViewHolder(v);
    }

    @Override
    public WpChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wp_child_item, parent, false);
        return new WpChildViewHolder(v);

    }

    @Override
    public void onBindGroupViewHolder(WpGroupViewHolder holder, int groupPosition, int viewType) {

        WorkspaceBean wb=wbList.get(groupPosition);
        holder.tvTitle.setText(wb.getTypename());

    }

    @Override
    public void onBindChildViewHolder(WpChildViewHolder holder, final int groupPosition, final int childPosition, int viewType) {

        WorkspaceBean wb = wbList.get(groupPosition);
        final  WkChild group = wb.getChildrens().get(childPosition);

        // When the name is null, the title is cleared and the icon shows the default image.
        if (group.getH5appname()!=null) {
            holder.childTitle.setText(""+group.getH5appname());
            // An inline logo is read as a data URI such as data:image/png;base64,<payload>. Only
            // the text after the first comma is decoded; without a comma it is loaded as a URL.
            if (group.getH5applogo().contains("base64") && group.getH5applogo().contains(",")) {
                byte[] decode = Base64.decode(group.getH5applogo().substring(group.getH5applogo().indexOf(",") + 1), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                holder.ivItem.setImageBitmap(bitmap);
            } else {
                // The token from MmkvUtil is appended as an access_token query parameter. Glide
                // keys its cache on this full string, so a new token gives a new cache entry even
                // for the same logo.
                Glide.with(context).load(group.getH5applogo()+"?access_token="+MmkvUtil.getInstance().getToken()).
                        diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.wk).error(R.drawable.wk).dontAnimate().
                        centerCrop().into(holder.ivItem);
            }
        } else {
            holder.childTitle.setText("");
            // Loading a null model replaces any request still pending on this recycled holder, so
            // an earlier child's logo cannot land here; Glide then shows the wk drawable.
            Glide.with(context).load((String) null).placeholder(R.drawable.wk).error(R.drawable.wk).dontAnimate().
                    into(holder.ivItem);
        }

        // Both values are rewritten on every bind because a holder is reused across groups and
        // positions.
        holder.childCountInGroup=wb.getChildrens().size();

        holder.childPosition=childPosition;

        if (itemState==0){
            holder.ivDelete.setVisibility(View.GONE);
        }else {
            holder.ivDelete.setVisibility(View.VISIBLE);
        }


        // The listeners keep groupPosition and childPosition from this bind, so they stay correct
        // only while data changes go through a full rebind such as addList.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wkListener.OnDeleteItemListener(groupPosition,childPosition);
            }
        });

        holder.llChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wkListener.OnClickListener(groupPosition,childPosition,group);
            }
        });


    }

    @Override
    public boolean onHookGroupCollapse(int groupPosition, boolean fromUser) {
        Log.i("Workspace","groupPosition == "+groupPosition+"    fromUser=="+fromUser);
        // Returning true lets a collapse requested through the expandable item manager go ahead;
        // the call itself is only logged.
        return true;
    }


    @Override
    public boolean onCheckCanExpandOrCollapseGroup(WpGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        Log.i("Workspace","groupPosition=="+groupPosition+"  expand="+expand +"  x=="+x+"  y=="+y);
        // Returning false means a touch on a group row does not expand or collapse it through the
        // library.
        return false;
    }



    /**
     * Keeps the given list reference instead of copying it, then rebinds every row, which also
     * applies a changed itemState.
     */
    public void addList(List<WorkspaceBean> workspaceBeanList){
        wbList=workspaceBeanList;
        notifyDataSetChanged();
    }



}

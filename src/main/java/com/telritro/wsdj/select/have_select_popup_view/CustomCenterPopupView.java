/*
 * Shows a centred popup listing already-selected departments, posts or user groups, each row with
 * a delete icon. A constructor fills selectItemLists from a code-to-Post map, a Post list or an
 * id-to-name map. onCreate then binds that list to a vertical RecyclerView and picks the row icon
 * from type. Deleting a row removes it from the list and from selectedDeptMap, and updates the
 * opening activity's selection when from and the context both match. It then posts
 * NotifySelectDataChangeBean on EventBus and dismisses once no rows remain. baseQuickAdapter is
 * only set in onCreate, so setContentList must wait until the popup has been created.
 */
package com.telritro.wsdj.select.have_select_popup_view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telritro.wsdj.R;
import com.telritro.wsdj.select.select_dept_post.SelectDeptPostActivity;
import com.telritro.wsdj.select.select_relative_post.SelectRelativePostActivity;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CustomCenterPopupView extends CenterPopupView {

    /**
     * Rows built by the constructors; passed as the adapter's data in onCreate and indexed by
     * adapter position when a row is deleted.
     */
    private List<SelectItemBean> selectItemLists = new ArrayList<>();
    public BaseQuickAdapter baseQuickAdapter;
    /**
     * Matched against TYPE_DEPT, TYPE_POST and TYPE_USER_GROUP in convert; any other value sets no
     * icon from code.
     */
    private String type;
    public OnClickVerticalAttachPopupViewListener listener;
    /**
     * Only the third constructor replaces this with the caller's own map, so deletions then remove
     * entries from that caller's map; otherwise it stays empty and removals from it do nothing.
     */
    private HashMap<String, String> selectedDeptMap = new HashMap();
    public static String TYPE_DEPT = "TYPE_DEPT";
    public static String TYPE_USER_GROUP = "TYPE_USER_GROUP";
    public static String TYPE_POST = "TYPE_POST";
    /**
     * Chooses which activity's selection is updated on delete; the third constructor leaves it
     * empty, so neither activity branch runs for that popup.
     */
    private String from = "";
    public static String SelectRelativePost = "SelectRelativePostActivity";
    public static String SelectDeptPost = "SelectDeptPostActivity";

    /**
     * Each entry's key becomes the row id and the Post's name its label; rows follow HashMap
     * iteration order, not insertion order.
     */
    public CustomCenterPopupView(Context context, String type, HashMap<String, Post> classifyContactTreeBeans, String from) {
        super(context);
        this.type = type;
        this.from = from;
        Iterator iterator = classifyContactTreeBeans.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            selectItemLists.add(new SelectItemBean((String) entry.getKey(), ((Post) entry.getValue()).getPostname()));
        }

    }

    /**
     * Rows keep list order, with each Post's code as the row id so deletion can match it against
     * codes later.
     */
    public CustomCenterPopupView(Context context, String type, List<Post> classifyContactTreeBeans, String from) {
        super(context);
        this.type = type;
        this.from = from;
        for (Post post : classifyContactTreeBeans
        ) {
            selectItemLists.add(new SelectItemBean(post.getCode(), post.getPostname()));

        }

    }
    public CustomCenterPopupView(Context context, HashMap<String, String> selectedDeptMap, String type) {
        super(context);
        this.type = type;
        this.selectedDeptMap = selectedDeptMap;

        Iterator iterator = selectedDeptMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            selectItemLists.add(new SelectItemBean((String) entry.getKey(), (String) entry.getValue()));
        }
    }

    /**
     * The rows bind SelectItemBean, so each name becomes one. A name carries no id, so deleting its
     * row changes no selection held elsewhere.
     */
    public void setContentList(List<String> list) {
        List<SelectItemBean> items = new ArrayList<>();
        for (String name : list) {
            items.add(new SelectItemBean(null, name));
        }
        baseQuickAdapter.setList(items);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_attach_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv_have_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(baseQuickAdapter = new BaseQuickAdapter<SelectItemBean, BaseViewHolder>(R.layout.item_have_select, selectItemLists) {

            @Override
            protected void convert(BaseViewHolder helper, SelectItemBean item) {
                if (type.equals(TYPE_DEPT)) {
                    helper.setImageDrawable(com.zx.dmxd.R.id.iv_portrait, getContext().getDrawable(R.mipmap.icon_dept));
                } else if (type.equals(TYPE_POST)) {
                    helper.setImageDrawable(com.zx.dmxd.R.id.iv_portrait, getContext().getDrawable(R.mipmap.icon_post));
                } else if (type.equals(TYPE_USER_GROUP)) {
                    helper.setImageDrawable(com.zx.dmxd.R.id.iv_portrait, getContext().getDrawable(R.mipmap.icon_user_group));
                }
                helper.setText(com.zx.dmxd.R.id.tv_name, item.getName());

            }
        });
        // Registers the delete icon for child clicks; without it onItemChildClick never fires for
        // iv_delete.
        baseQuickAdapter.addChildClickViewIds(R.id.iv_delete);
        baseQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // The row is read before it is removed because its id is still needed for the
                    // map and activity updates below.
                    SelectItemBean item = selectItemLists.get(position);
                    selectItemLists.remove(position);
                    selectedDeptMap.remove(item.getId());
                    // Both checks must pass: from must name the activity and the popup's context
                    // must be that activity instance itself.
                    if (from.equals(SelectRelativePost
                    )) {
                        if (getContext() instanceof SelectRelativePostActivity) {
                            SelectRelativePostActivity activity = (SelectRelativePostActivity) getContext();
                            activity.selectedPostMap.remove(item.getId());
                            // Removes the post from the activity's own map, then calls
                            // RefreshSelectData directly, apart from the EventBus post below.
                            activity.RefreshSelectData(new NotifySelectDataChangeBean());
                        }
                    }
                    if (from.equals(SelectDeptPost
                    )) {
                        if (getContext() instanceof SelectDeptPostActivity) {
                            SelectDeptPostActivity activity = (SelectDeptPostActivity) getContext();
                            // Rebuilds presentSelectLists without every post whose code equals the
                            // id; a null id matches none, so all posts are kept.
                            List<Post> temp = new ArrayList<>();
                            for (Post post : activity.presentSelectLists) {
                                if (!post.getCode().equals(item.getId())) {
                                    temp.add(post);
                                }
                            }
                            activity.presentSelectLists = new ArrayList<>(temp);
                        }
                    }
                    baseQuickAdapter.notifyDataSetChanged();

                    // Posted on every delete whatever from holds, in addition to any direct
                    // activity update above.
                    EventBus.getDefault().post(new NotifySelectDataChangeBean());
                    // The popup closes once no rows remain.
                    if (selectItemLists.isEmpty()) {
                        CustomCenterPopupView.this.dismiss();
                    }
                }
            }
        });
    }


    public void setOnClickVerticalAttachPopupViewListener(OnClickVerticalAttachPopupViewListener listener1) {
        this.listener = listener1;
    }

    public interface OnClickVerticalAttachPopupViewListener {
        int clickPosition(int position);
    }

    /**
     * Inner, non-static class, so each row bean holds a reference to its popup; id is null for
     * rows made by setContentList.
     */
    public class SelectItemBean {
        String id;
        String name;

        public SelectItemBean(String id, String name) {

            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

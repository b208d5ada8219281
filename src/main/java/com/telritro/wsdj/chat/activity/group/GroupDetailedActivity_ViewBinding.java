/*
 * Binds the views of a GroupDetailedActivity layout to the activity's fields and routes clicks on
 * nine of them to the activity's single onClick method. The constructor looks up each required id
 * under a source view, casts it to the field's type and stores it on the target. Clickable views
 * are also kept in this object's own fields. unbind reverses the work: it clears the target's
 * fields, detaches every listener and drops its references, and it may run only once per binding.
 */
package com.telritro.wsdj.chat.activity.group;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class GroupDetailedActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private GroupDetailedActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners. The last four (empty record,
     * flock member, query record, notice) have no matching field on the activity.
     */
    private View titleLeftView;
    private View backView;
    private View addMemberView;
    private View groupNameView;
    private View exitGroupChatView;
    private View emptyRecordView;
    private View flockMemberView;
    private View queryRecordView;
    private View noticeView;

    public GroupDetailedActivity_ViewBinding(GroupDetailedActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched in the whole
        // activity layout; the activity must already have its content set.
        this(target, target.getWindow().getDecorView());
    }

    public GroupDetailedActivity_ViewBinding(final GroupDetailedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming this description when the id is absent,
        // so every view bound here must exist in the layout. The same view then gets both a field
        // and a click listener.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitle' and method 'onClick'");
        target.tvTitle = Utils.castView(view, R.id.tv_title_left, "field 'tvTitle'", TextView.class);
        titleLeftView = view;
        // Each listener is a DebouncingOnClickListener, which drops extra clicks that arrive
        // before the previous one has been let through. It passes the clicked view to
        // target.onClick, so the activity tells the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_session_name = Utils.findRequiredViewAsType(source, R.id.tv_session_name, "field 'tv_session_name'", TextView.class);
        target.tv_member_count = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tv_member_count'", TextView.class);
        target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
        target.tvNoticeSetting = Utils.findRequiredViewAsType(source, R.id.tv_notice_setting, "field 'tvNoticeSetting'", TextView.class);
        // The back arrow and its container use ids from the com.zx.dmxd resource class rather than
        // this module's R, so they must be present in that package's resources.
        view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, com.zx.dmxd.R.id.iv_back, "field 'iv_back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice_title, "field 'ivNotice'", ImageView.class);
        target.llBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_add_member, "field 'llAddMember' and method 'onClick'");
        target.llAddMember = Utils.castView(view, R.id.ll_add_member, "field 'llAddMember'", LinearLayout.class);
        addMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rv_cluster_member = Utils.findRequiredViewAsType(source, R.id.rv_cluster_member, "field 'rv_cluster_member'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onClick'");
        target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
        groupNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_exit_group_chat, "field 'btExitGroupChat' and method 'onClick'");
        target.btExitGroupChat = Utils.castView(view, R.id.bt_exit_group_chat, "field 'btExitGroupChat'", Button.class);
        exitGroupChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound for the click only: the view is not stored on the activity, just in this object
        // for later unbinding.
        view = Utils.findRequiredView(source, R.id.ll_empty_record, "method 'onClick'");
        emptyRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_flock_member, "method 'onClick'");
        flockMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_query_record, "method 'onClick'");
        queryRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onClick'");
        noticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GroupDetailedActivity target = this.target;
        // Reading and clearing target first makes unbind fail fast on a second call instead of
        // dereferencing listener views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_session_name = null;
        target.tv_member_count = null;
        target.tvNoticeContent = null;
        target.tvNoticeSetting = null;
        target.iv_back = null;
        target.ivNotice = null;
        target.llBack = null;
        target.llAddMember = null;
        target.rv_cluster_member = null;
        target.rlGroupName = null;
        target.btExitGroupChat = null;

        // Removes each listener so the views stop holding the anonymous listeners, which capture
        // the activity, then drops the view reference.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        backView.setOnClickListener(null);
        backView = null;
        addMemberView.setOnClickListener(null);
        addMemberView = null;
        groupNameView.setOnClickListener(null);
        groupNameView = null;
        exitGroupChatView.setOnClickListener(null);
        exitGroupChatView = null;
        emptyRecordView.setOnClickListener(null);
        emptyRecordView = null;
        flockMemberView.setOnClickListener(null);
        flockMemberView = null;
        queryRecordView.setOnClickListener(null);
        queryRecordView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
    }
}

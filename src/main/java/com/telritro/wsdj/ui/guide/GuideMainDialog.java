/*
 * A full-screen onboarding overlay whose layout holds several guide layers, one per host screen.
 * The type string, the simple class name of the host screen, decides in onCreate which layer is
 * shown and which buttons are wired. Hosts pass positions so hint images can line up with real
 * views: setDistanceLayoutY must be called before the popup is created, and showMyFragmentGuide
 * after. Finish-style buttons notify OnListenClick.onClickExit and dismiss the overlay. Next-style
 * buttons report their view id through onClickNext and leave it open.
 */
package com.telritro.wsdj.ui.guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telritro.coremodule.utils.ConstantUtils;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.main.MainActivity;
import com.telritro.wsdj.ui.tabs.contact.personinfo.PersonalDetailsActivity;
import com.telritro.wsdj.ui.tabs.my.MyFragment;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.JoinOrCreateActivity;
import com.telritro.wsdj.ui.tabs.my.switch_team.SwitchTeamActivity;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.orhanobut.logger.Logger;

public class GuideMainDialog extends FullScreenPopupView implements View.OnClickListener {
    private LinearLayout guideMain;

    private RelativeLayout guideMy;
    private RelativeLayout guidePersonalDetailsActivity;

    private RelativeLayout guideJoinOrCreateActivity;
    private RelativeLayout guideSwitchTeamActivity;
    /**
     * May stay null. Exit buttons still dismiss the overlay; next buttons then do nothing.
     */
    public OnListenClick onListenClick;
    /**
     * Compared against getSimpleName() of the host classes. A value that matches none wires no
     * buttons.
     */
    private String type;
    /**
     * llChangeTeam, llModified and llJoinCreate are only looked up in the MainActivity branch, so
     * their setters do nothing for other types.
     */
    private RelativeLayout llChangeTeam;
    /**
     * Top margin for the team items layer. It is read only in the PersonalDetailsActivity branch
     * of onCreate.
     */
    private int distanceLayoutY;
    private LinearLayout llModified;
    private LinearLayout llJoinCreate;

    public GuideMainDialog(Context context, String type) {
        super(context);
        this.type = type;
    }

    /**
     * Must be called before the popup is created, because onCreate reads the value when it builds
     * the layer.
     */
    public void setDistanceLayoutY(int distanceLayoutY) {
        this.distanceLayoutY = distanceLayoutY;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        guideMain = findViewById(R.id.guide_main);
        guideMy = findViewById(R.id.guide_myfragment);
        guidePersonalDetailsActivity = findViewById(R.id.guide_PersonalDetailsActivity);
        guideJoinOrCreateActivity = findViewById(R.id.guide_JoinOrCreateActivity);
        guideSwitchTeamActivity = findViewById(R.id.guide_SwitchTeamActivity);
        // Each branch hides the earlier layers it knows about and shows its own. Layers not set
        // here keep their layout defaults.
        if (type.equals(MainActivity.class.getSimpleName())) {
            llModified = findViewById(R.id.ll_modified);
            llJoinCreate = findViewById(R.id.ll_join_create);
            llChangeTeam = findViewById(R.id.rl_change_team);
            guideMain.setVisibility(VISIBLE);
            guideMy.setVisibility(GONE);
            ImageView iv_main_next = findViewById(R.id.iv_main_next);
            ImageView iv_head_next = findViewById(R.id.iv_head_next);
            iv_main_next.setOnClickListener(this);
            iv_head_next.setOnClickListener(this);
        } else if (type.equals(MyFragment.class.getSimpleName())) {
            guideMain.setVisibility(GONE);
            guideMy.setVisibility(VISIBLE);
            ImageView iv_modified = findViewById(R.id.iv_modified);
            ImageView iv_join = findViewById(R.id.iv_join);
            iv_join.setOnClickListener(this);
            iv_modified.setOnClickListener(this);
        } else if (type.equals(PersonalDetailsActivity.class.getSimpleName())) {
            guideMain.setVisibility(GONE);
            guideMy.setVisibility(GONE);
            guidePersonalDetailsActivity.setVisibility(VISIBLE);
            ImageView iv_modified_details = findViewById(R.id.iv_modified_details2);
            ImageView iv_modified_finish = findViewById(R.id.iv_modified_finish);
            LinearLayout ll_team_items = findViewById(R.id.ll_team_items);
            iv_modified_finish.setOnClickListener(this);
            // Zero or a negative value keeps the layout's own placement. A value of 200, for
            // example, pushes the items 200 down from the top.
            if (distanceLayoutY > 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, distanceLayoutY, 0, 0);
                ll_team_items.setLayoutParams(layoutParams);
            }
        } else if (type.equals(JoinOrCreateActivity.class.getSimpleName())) {
            guideMain.setVisibility(GONE);
            guideMy.setVisibility(GONE);
            guidePersonalDetailsActivity.setVisibility(GONE);
            guideJoinOrCreateActivity.setVisibility(VISIBLE);
            ImageView iv_top = findViewById(R.id.iv_top);
            ImageView iv_teams_finish = findViewById(R.id.iv_teams_finish);
            // Two specific package names get the join-only image; every other package gets the
            // join-or-create image.
            if(ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxt") || ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxtt")){
                iv_top.setImageResource(R.drawable.icon_guide_join_team2);

            }else{
                iv_top.setImageResource(R.drawable.icon_guide_join_create_team);

            }
            iv_teams_finish.setOnClickListener(this);
        } else if (type.equals(SwitchTeamActivity.class.getSimpleName())) {
            guideMain.setVisibility(GONE);
            guideMy.setVisibility(GONE);
            guidePersonalDetailsActivity.setVisibility(GONE);
            guideJoinOrCreateActivity.setVisibility(GONE);
            guideSwitchTeamActivity.setVisibility(VISIBLE);
            ImageView iv_top = findViewById(R.id.iv_change);
            ImageView iv_finish = findViewById(R.id.iv_change_finish);
            iv_finish.setOnClickListener(this);
        }

        Logger.d("distanceLayoutY：" + distanceLayoutY);
    }

    /**
     * Switches to the My layer and places two hint images at the given top margins. For example,
     * joinLayoutY 300 gives image_join a 300 top margin. It uses findViewById, so it must run
     * after onCreate has inflated the content.
     */
    public void showMyFragmentGuide(int joinLayoutY, int changeTeamLayoutY) {
        Logger.d("joinLayoutY：" + joinLayoutY + "--changeLayoutY:" + changeTeamLayoutY);
        guideMain.setVisibility(GONE);
        guideMy.setVisibility(VISIBLE);
        ImageView imgJoinTeam = findViewById(R.id.iv_modified);
        ImageView tv_core = findViewById(R.id.iv_join);
        ImageView image_join = findViewById(R.id.image_join);
        ImageView iv_change_team = findViewById(R.id.iv_change_team);
        ImageView iv_change = findViewById(R.id.iv_change);
        ImageView iv_exit = findViewById(R.id.iv_exit);
        //加入或创建团队
        if(ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxt") || ConstantUtils.getAPPContext().getPackageName().equals("com.zx.zxtt")){
            tv_core.setImageResource(R.drawable.btn_guide_join_team);
        }else{
            tv_core.setImageResource(R.drawable.btn_guide_join_create_team);
        }
        // The params types must match each image's parent layout: LinearLayout for image_join and
        // RelativeLayout for iv_change.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, joinLayoutY, 0, 0);
        image_join.setLayoutParams(linearParams);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, changeTeamLayoutY, 0, 0);
        iv_change.setLayoutParams(layoutParams);
        // Wires the next and exit buttons of the My layer, which onCreate's MyFragment branch only
        // partly sets up.
        iv_change_team.setOnClickListener(this);
        iv_exit.setOnClickListener(this);
        tv_core.setOnClickListener(this);
        imgJoinTeam.setOnClickListener(this);
    }


    /**
     * Null-guarded because the view only exists after the MainActivity branch of onCreate has run.
     */
    public void setLlModifiedVisible(boolean isVisible) {
        if (llModified != null)
            llModified.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setLlJoinCreateVisible(boolean isVisible) {
        if (llJoinCreate != null)
            llJoinCreate.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setLlChangeTeam(boolean isVisible) {
        if (llChangeTeam != null)
            llChangeTeam.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Exit group: the listener is notified before the overlay is dismissed.
            case R.id.iv_change_finish://完成
            case R.id.iv_modified_finish:
            case R.id.iv_exit:
            case R.id.iv_teams_finish:
                if (onListenClick != null)
                    onListenClick.onClickExit();
                dismiss();
                break;
            //next
            case R.id.iv_main_next:
            case R.id.iv_head_next:
            case R.id.iv_change_team:
            case R.id.iv_modified:
            case R.id.iv_join:
                if (onListenClick != null)
                    onListenClick.onClickNext(v.getId());
                break;
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_guide_menu;
    }

    /**
     * Callback contract for the host screen: onClickExit when the guide ends, onClickNext with the
     * clicked view's id to advance.
     */
    public interface OnListenClick {
        void onClickExit();

        void onClickNext(int v);
    }

    public void setOnListenClick(OnListenClick onListenClick) {
        this.onListenClick = onListenClick;
    }

}

/*
 * Opens a department page from a search result and hosts it. startActivity puts the result's tag
 * id and username into the intent as "deptid" and "deptname". init reads them back, sets the
 * global ConstantUtil.isSearch flag, and adds a DeptRootFragment built from those values to
 * fl_container.
 */
package com.telritro.wsdj.search.contact.dept;

import android.content.Context;
import android.content.Intent;

import com.telritro.coremodule.base.BaseMainFragment;
import com.telritro.wsdj.AppActivity2;
import com.telritro.wsdj.R;
import com.telritro.wsdj.base.util.ConstantUtil;
import com.telritro.wsdj.model.contact.ContactsList;

public class DeptContainerActivity extends AppActivity2 implements BaseMainFragment.OnBackToFirstListener {

    private String deptname,deptid;

    public static void startActivity(Context context, ContactsList deptBean) {
        Intent intent = new Intent(context, DeptContainerActivity.class);
        // The department id is taken from tag_id and the name from username, not from the nickname
        // the search list shows.
        intent.putExtra("deptid", deptBean.getTag_id());
        intent.putExtra("deptname", deptBean.getUsername());
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dept_container;
    }

    @Override
    public void init() {
        ConstantUtil.isSearch = true;
        if (getIntent() != null) {
            deptname = getIntent().getStringExtra("deptname");
            deptid = getIntent().getStringExtra("deptid");
        }
        // The fragment is added only when the container is empty, so a restored fragment is reused
        // after the activity is recreated rather than being doubled.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, DeptRootFragment.newInstance(deptname, deptid))
                    .commit();
        }
    }

    /**
     * Required by OnBackToFirstListener; going back to the first fragment does nothing here.
     */
    @Override
    public void onBackToFirstFragment() {

    }


}
